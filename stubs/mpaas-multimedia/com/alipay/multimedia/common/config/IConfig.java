// Stand-in for the mPaaS multimedia IConfig (closed SDK): a config item that the config center copies
// and updates from a pushed value.
package com.alipay.multimedia.common.config;

public interface IConfig {
    IConfig clone();

    Object update(Object source);
}
