// Stand-in for Nebula's H5EventFilter (closed mPaaS SDK): the actions an H5 plugin takes, which it
// adds in onPrepare.
package com.alipay.mobile.h5container.api;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class H5EventFilter {
    private final Set<String> actions = new CopyOnWriteArraySet<>();

    public void addAction(String action) {
        actions.add(action);
    }

    public boolean hasAction(String action) {
        return actions.contains(action);
    }
}
