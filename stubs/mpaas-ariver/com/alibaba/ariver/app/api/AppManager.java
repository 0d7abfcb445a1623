// Stand-in for the Ariver kernel's AppManager (closed mPaaS SDK), reached through RVProxy: the
// stack of running mini-programs. No mini-program engine runs here, so the stack stays empty.
package com.alibaba.ariver.app.api;

import java.util.Stack;

public class AppManager {
    private final Stack<App> appStack = new Stack<>();

    public Stack<App> getAppStack() {
        return appStack;
    }
}
