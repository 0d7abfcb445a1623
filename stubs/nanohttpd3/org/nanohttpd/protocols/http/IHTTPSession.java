/*
 * Stand-in for NanoHTTPD 3.x (org.nanohttpd.protocols.http.IHTTPSession): the request as handlers
 * read it. of() hands on a session of the served NanoHTTPD 2.3.1 (fi.iki.elonen), so a 2.3.1
 * server can pass its requests to 3.x handlers.
 */
package org.nanohttpd.protocols.http;

import org.nanohttpd.protocols.http.request.Method;

import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

public interface IHTTPSession {

    Map<String, String> getHeaders();

    Method getMethod();

    String getQueryParameterString();

    String getUri();

    static IHTTPSession of(final NanoHTTPD.IHTTPSession session) {
        return new IHTTPSession() {
            @Override
            public Map<String, String> getHeaders() {
                return session.getHeaders();
            }

            @Override
            public Method getMethod() {
                return session.getMethod() == null ? null : Method.valueOf(session.getMethod().name());
            }

            @Override
            public String getQueryParameterString() {
                return session.getQueryParameterString();
            }

            @Override
            public String getUri() {
                return session.getUri();
            }
        };
    }
}
