// Stand-in for the Wildfire IM client SDK: a shared location, told by its title.
package cn.wildfirechat.message;

public class LocationMessageContent extends MessageContent {
    private final String title;

    public LocationMessageContent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String digest() {
        return "[位置]" + title;
    }
}
