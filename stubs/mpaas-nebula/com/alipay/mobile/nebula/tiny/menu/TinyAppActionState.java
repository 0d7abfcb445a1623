// Stand-in for Nebula's TinyAppActionState (closed mPaaS SDK): the state of a mini-program the
// option menu shows, named by an action such as "location".
package com.alipay.mobile.nebula.tiny.menu;

public class TinyAppActionState {
    private final String action;

    public TinyAppActionState(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
