// Stand-in for Alibaba SecurityGuard's SecurityGuardManager (closed vendor SDK, not served).
// There is no secure store here: the static data store holds no secrets.
package com.taobao.wireless.security.sdk;

import android.content.Context;

import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent;

public class SecurityGuardManager {
    private static SecurityGuardManager instance;

    private SecurityGuardManager() {
    }

    public static synchronized SecurityGuardManager getInstance(Context context) {
        if (instance == null) {
            instance = new SecurityGuardManager();
        }
        return instance;
    }

    public IStaticDataStoreComponent getStaticDataStoreComp() {
        // No key is stored for any name.
        return key -> null;
    }
}
