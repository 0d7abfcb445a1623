package com.talrarex.wificonfiglib.security;

/**
 * Encrypts the configuration payload in place of the built-in SimpleCipherUtil.
 */
public interface ITouchEncryptor {
    /**
     * Takes the plain payload and returns the bytes to send instead.
     */
    byte[] encrypt(byte[] src);
}
