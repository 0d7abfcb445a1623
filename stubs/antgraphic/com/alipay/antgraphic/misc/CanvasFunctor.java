// Stand-in for AntGraphic's CanvasFunctor (closed mPaaS canvas SDK): a native GL functor that a
// hardware canvas calls; 0 is no handle.
package com.alipay.antgraphic.misc;

public interface CanvasFunctor {
    long getNativeHandle();
}
