/*
 * Empty final class with no members, giving no instances or behaviour.
 */
package com.alipay.mobile.canvas.api;

public final class CanvasApi {
}
