// Stand-in for the mPaaS framework's MetaInfoCfg (closed SDK, not served): a bundle's list of the
// micro applications and services it brings, read by QuinoxlessFramework.init.
package com.alipay.mobile.framework;

import java.util.List;
import java.util.Map;

public abstract class MetaInfoCfg {
    /** Adds the bundle's descriptions to the map, keyed by bundle name. */
    public abstract void initDescriptionsWithMap(Map<String, List<MicroDescription<?>>> descriptions);
}
