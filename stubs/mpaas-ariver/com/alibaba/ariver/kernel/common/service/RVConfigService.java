// Stand-in for the Ariver kernel's RVConfigService (closed mPaaS SDK): the container's switches,
// given by a host through RVProxy.
package com.alibaba.ariver.kernel.common.service;

public interface RVConfigService {
    String getConfig(String key, String defaultValue);
}
