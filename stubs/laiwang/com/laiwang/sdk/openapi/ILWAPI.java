// Stand-in for the Laiwang share SDK's ILWAPI (closed vendor SDK, not served; its members keep
// the SDK's short names that the callers use).
package com.laiwang.sdk.openapi;

import android.content.Context;

import com.laiwang.sdk.message.IILWMessage;

public interface ILWAPI {
    /** Told of the Laiwang app's answers. */
    class IILaiwangApiCallback {
    }

    /** Sets the callback. */
    void a(IILaiwangApiCallback callback);

    /** Whether the Laiwang app is installed. */
    boolean a();

    /** Sends the message to the Laiwang app. */
    void a(Context context, IILWMessage message);
}
