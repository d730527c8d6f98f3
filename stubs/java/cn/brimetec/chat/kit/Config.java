// Stand-in for the Wildfire UI kit (app's fork): the kit's settings; no organization server is set.
package cn.brimetec.chat.kit;

public class Config {
    public static String ORG_SERVER_ADDRESS = "";
    public static String VIDEO_SAVE_DIR;
    public static String AUDIO_SAVE_DIR;
    public static String PHOTO_SAVE_DIR;
    public static String FILE_SAVE_DIR;
}
