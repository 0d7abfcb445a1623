/*
 * Stand-in for NanoHTTPD 3.x (org.nanohttpd.protocols.http.response.Response): a response of the
 * served NanoHTTPD 2.3.1, so a 2.3.1 server sends it as it is. (Status is written out in full: the
 * simple name would mean the inherited NanoHTTPD.Response.Status.)
 */
package org.nanohttpd.protocols.http.response;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import fi.iki.elonen.NanoHTTPD;

public class Response extends NanoHTTPD.Response {

    protected Response(org.nanohttpd.protocols.http.response.Status status, String mimeType, InputStream data, long totalBytes) {
        super(status, mimeType, data, totalBytes);
    }

    /** Sent with chunked transfer encoding, as its length is not known in advance. */
    public static Response newChunkedResponse(org.nanohttpd.protocols.http.response.Status status, String mimeType, InputStream data) {
        return new Response(status, mimeType, data, -1);
    }

    public static Response newFixedLengthResponse(org.nanohttpd.protocols.http.response.Status status, String mimeType, String txt) {
        // Always UTF-8 here, whatever charset mimeType names. NanoHTTPD encodes with that charset.
        byte[] bytes = txt == null ? new byte[0] : txt.getBytes(StandardCharsets.UTF_8);
        return new Response(status, mimeType, new ByteArrayInputStream(bytes), bytes.length);
    }
}
