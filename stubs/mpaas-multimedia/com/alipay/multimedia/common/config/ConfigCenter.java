// Stand-in for the mPaaS multimedia ConfigCenter (closed SDK): holds the config items, updated from
// the config service. No config is pushed here, so the player config keeps its defaults.
package com.alipay.multimedia.common.config;

import com.alipay.multimedia.common.config.item.PlayerConf;

public class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    private final PlayerConf playerConf = new PlayerConf();

    public static ConfigCenter get() {
        return INSTANCE;
    }

    public PlayerConf getPlayerConfig() {
        return playerConf;
    }
}
