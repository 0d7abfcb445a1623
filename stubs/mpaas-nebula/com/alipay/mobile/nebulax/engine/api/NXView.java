// Stand-in for NebulaX's NXView (closed mPaaS SDK): the view of a NebulaX engine's page.
package com.alipay.mobile.nebulax.engine.api;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.mobile.nebulax.kernel.node.Node;

public interface NXView {
    Bundle getStartParams();

    String getAppId();

    EngineProxy getProxy();

    Node getNode();

    Activity getActivity();
}
