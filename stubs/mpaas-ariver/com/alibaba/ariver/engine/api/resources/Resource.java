// Stand-in for the Ariver engine's Resource (closed mPaaS SDK): one file of a mini-program package.
package com.alibaba.ariver.engine.api.resources;

import java.io.InputStream;

public interface Resource {
    InputStream getStream();
}
