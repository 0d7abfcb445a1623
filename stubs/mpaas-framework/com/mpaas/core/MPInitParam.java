// Stand-in for the mPaaS MPInitParam (closed SDK, not served): the init parameters of the mPaaS
// components (e.g. the mini-program container's), kept in the order added.
package com.mpaas.core;

import java.util.ArrayList;
import java.util.List;

public class MPInitParam {
    private final List<Object> componentInitParams = new ArrayList<>();

    public static MPInitParam obtain() {
        return new MPInitParam();
    }

    public MPInitParam addComponentInitParam(Object param) {
        componentInitParams.add(param);
        return this;
    }

    public List<Object> getComponentInitParams() {
        return componentInitParams;
    }
}
