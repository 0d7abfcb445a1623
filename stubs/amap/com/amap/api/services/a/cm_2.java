// Stand-in for the AMap search SDK's obfuscated cipher type "cm" (closed SDK, not served): turns
// request bytes into their encoded form.
package com.amap.api.services.a;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class cm_2 {
    public abstract byte[] b(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
