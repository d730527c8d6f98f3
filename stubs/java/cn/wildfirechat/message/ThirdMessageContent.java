// Stand-in for the Wildfire IM client SDK (as the app's fork has it): the app's card message (course, exam, plan,
// guidance, replay, document), told apart by contentType.
package cn.wildfirechat.message;

public class ThirdMessageContent extends MessageContent {
    private final String contentId;
    private final String contentTitle;
    private final String contentType;
    private final String contentName;
    private final String teacher;
    private final String imageStrUrl;
    private final String categoryId;
    private final String courseType;
    /** The course-library card's share link id. */
    private final String link;

    public ThirdMessageContent(String id, String msg, String type, String avatar, String tea, String pic, String exa, String pack) {
        this(id, msg, type, avatar, tea, pic, exa, pack, null);
    }

    public ThirdMessageContent(String id, String msg, String type, String avatar, String tea, String pic, String exa, String pack, String pdf) {
        contentId = id;
        contentTitle = msg;
        contentType = type;
        contentName = avatar;
        teacher = tea;
        imageStrUrl = pic;
        categoryId = exa;
        courseType = pack;
        link = pdf;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContentName() {
        return contentName;
    }

    public String getImageStrUrl() {
        return imageStrUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCourseType() {
        return courseType;
    }

    @Override
    public String digest() {
        return "[" + contentName + "]";
    }
}
