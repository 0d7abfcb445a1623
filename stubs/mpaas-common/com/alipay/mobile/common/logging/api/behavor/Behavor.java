// Stand-in for the mPaaS behaviour-log record (closed SDK, not served).
package com.alipay.mobile.common.logging.api.behavor;

import java.util.Map;

public class Behavor {
    private String seedID;
    private String behaviourPro;
    private String param1;
    private String param2;
    private Map<String, String> extParam;

    public void setSeedID(String seedID) {
        this.seedID = seedID;
    }

    public void setBehaviourPro(String behaviourPro) {
        this.behaviourPro = behaviourPro;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public void setExtParam(Map<String, String> extParam) {
        this.extParam = extParam;
    }

    @Override
    public String toString() {
        return "Behavor{seedID=" + seedID + ", behaviourPro=" + behaviourPro + ", param1=" + param1
                + ", param2=" + param2 + ", extParam=" + extParam + "}";
    }
}
