/*
 * Holds one static boolean flag, shared process-wide and false at start.
 */
package com.dalrerel.nfc.lib.common;

public class NFCException {

    public static boolean isRemoteException = false;
}
