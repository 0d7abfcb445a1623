/*
 * Stand-in for NanoHTTPD 3.x (org.nanohttpd.protocols.http.request.Method): the request methods,
 * named as in the served NanoHTTPD 2.3.1 enum so sessions convert by name.
 */
package org.nanohttpd.protocols.http.request;

public enum Method {
    GET, PUT, POST, DELETE, HEAD, OPTIONS, TRACE, CONNECT, PATCH, PROPFIND, PROPPATCH, MKCOL, MOVE, COPY, LOCK, UNLOCK
}
