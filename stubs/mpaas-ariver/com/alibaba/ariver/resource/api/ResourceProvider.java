// Stand-in for Ariver's resource provider (closed mPaaS SDK): finds a file of an app package by url.
package com.alibaba.ariver.resource.api;

import com.alibaba.ariver.engine.api.resources.Resource;

public interface ResourceProvider {
    /** The file at url, or null. */
    Resource getContent(String url);
}
