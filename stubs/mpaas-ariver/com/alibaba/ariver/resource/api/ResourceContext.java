// Stand-in for Ariver's ResourceContext (closed mPaaS SDK): the package resources of a running app.
package com.alibaba.ariver.resource.api;

public interface ResourceContext {
    ResourceProvider getContentProvider();
}
