package com.alipay.antgraphic;

/**
 * An event listener for {@link CanvasElement#addEventListener}; every event does nothing unless
 * overridden.
 */
public class CanvasSimpleEventListener extends CanvasSimpleLifeCycleListener {
}
