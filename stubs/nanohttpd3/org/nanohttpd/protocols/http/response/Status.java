/*
 * Stand-in for NanoHTTPD 3.x (org.nanohttpd.protocols.http.response.Status): the statuses handlers
 * answer with, each handing on to the served NanoHTTPD 2.3.1 status of the same name.
 */
package org.nanohttpd.protocols.http.response;

import fi.iki.elonen.NanoHTTPD;

public enum Status implements NanoHTTPD.Response.IStatus {
    OK(NanoHTTPD.Response.Status.OK),
    PARTIAL_CONTENT(NanoHTTPD.Response.Status.PARTIAL_CONTENT),
    BAD_REQUEST(NanoHTTPD.Response.Status.BAD_REQUEST),
    UNAUTHORIZED(NanoHTTPD.Response.Status.UNAUTHORIZED),
    FORBIDDEN(NanoHTTPD.Response.Status.FORBIDDEN),
    INTERNAL_ERROR(NanoHTTPD.Response.Status.INTERNAL_ERROR);

    private final NanoHTTPD.Response.Status status;

    Status(NanoHTTPD.Response.Status status) {
        this.status = status;
    }

    @Override
    public String getDescription() {
        return status.getDescription();
    }

    @Override
    public int getRequestStatus() {
        return status.getRequestStatus();
    }
}
