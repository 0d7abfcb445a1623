// Stand-in for the Ariver file ability's H5ResourceHandlerUtil (closed mPaaS SDK): turns local file
// ids into the "https://resource/" urls pages use. No local-id registry exists in this container,
// so a resource url maps to no file.
package com.alibaba.ariver.commonability.file;

public final class H5ResourceHandlerUtil {
    private H5ResourceHandlerUtil() {
    }

    public static String localIdToUrl(String localId, String type) {
        return "https://resource/" + localId + "." + type;
    }

    /** The local file of a resource url, or null when none is known. */
    public static String apUrlToFilePath(String url) {
        return null;
    }
}
