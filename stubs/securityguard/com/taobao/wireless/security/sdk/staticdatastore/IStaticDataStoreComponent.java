// Stand-in for Alibaba SecurityGuard's static data store component (closed vendor SDK, not served).
package com.taobao.wireless.security.sdk.staticdatastore;

public interface IStaticDataStoreComponent {
    /** The stored value for the key, or null when none is stored. */
    String getExtraData(String key);
}
