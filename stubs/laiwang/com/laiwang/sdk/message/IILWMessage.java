// Stand-in for the Laiwang share SDK's IILWMessage (closed vendor SDK, not served; its members
// keep the SDK's short names a and c that the callers use).
package com.laiwang.sdk.message;

public interface IILWMessage {
    /** Sets the app id of the sender. */
    void a(String appId);

    /** Sets the SDK client tag. */
    void c(String clientTag);
}
