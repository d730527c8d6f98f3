// Stand-in for the Wildfire IM client SDK: told which server the client connects to.
package cn.wildfirechat.remote;

public interface OnConnectToServerListener {
    void onConnectToServer(String host, String ip, int port);
}
