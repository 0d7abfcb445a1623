package com.dalrerel.aiot.websocket;

/**
 * Wrapper class for the module's resources.
 */
public final class R {

    private R() {}
}
