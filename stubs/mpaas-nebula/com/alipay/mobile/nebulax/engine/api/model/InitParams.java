// Stand-in for NebulaX's InitParams (closed mPaaS SDK): what an engine view starts with.
package com.alipay.mobile.nebulax.engine.api.model;

import android.os.Bundle;

public class InitParams {
    public Bundle startParams;
}
