// Stand-in for the AMap search SDK's obfuscated class "de" (closed SDK, not served): one step of a
// chain that transforms request data; a step may hand on to the next one.
package com.amap.api.services.a;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class de {
    protected de next;

    public de() {
    }

    public de(de next) {
        this.next = next;
    }

    protected abstract byte[] a(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
