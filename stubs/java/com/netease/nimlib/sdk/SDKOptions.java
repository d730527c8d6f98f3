// Stand-in for the NetEase IM SDK: start-up options (kept, no server is reached).
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    public boolean preloadAttach;
    public boolean disableAwake;
}
