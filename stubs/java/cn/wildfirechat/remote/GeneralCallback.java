// Stand-in for the Wildfire IM client SDK: result of a call that returns nothing.
package cn.wildfirechat.remote;

public interface GeneralCallback {
    void onSuccess();

    void onFail(int errorCode);
}
