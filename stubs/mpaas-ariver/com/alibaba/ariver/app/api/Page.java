// Stand-in for the Ariver kernel's Page (closed mPaaS SDK): one page of a running mini-program.
package com.alibaba.ariver.app.api;

public interface Page {
    String getPageURI();
}
