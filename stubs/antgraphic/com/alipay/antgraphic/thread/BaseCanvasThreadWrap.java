// Stand-in for AntGraphic's BaseCanvasThreadWrap (closed mPaaS canvas SDK): the thread a canvas
// renders on.
package com.alipay.antgraphic.thread;

public abstract class BaseCanvasThreadWrap {
    public abstract void post(Runnable runnable);
}
