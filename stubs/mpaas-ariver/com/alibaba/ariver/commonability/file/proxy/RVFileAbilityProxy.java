// Stand-in for the Ariver file ability's RVFileAbilityProxy (closed mPaaS SDK): the host's answer
// to who the user is and which local id a file has; set through RVProxy by a host, none here.
package com.alibaba.ariver.commonability.file.proxy;

public interface RVFileAbilityProxy {
    String getUserId();

    String queryLocalIdByPath(String path);
}
