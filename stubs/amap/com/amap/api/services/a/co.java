// Stand-in for the AMap search SDK's obfuscated cipher "co" (closed SDK, not served). The SDK's key
// and scheme are not here, so the bytes pass unchanged.
package com.amap.api.services.a;

public class co extends cm_2 {
    @Override
    public byte[] b(byte[] data) {
        return data;
    }
}
