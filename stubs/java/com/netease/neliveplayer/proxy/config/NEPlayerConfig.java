// Stand-in for the NetEase player SDK (com.netease.neliveplayer): private settings handed to PlayerManager.init.
package com.netease.neliveplayer.proxy.config;

public class NEPlayerConfig {
}
