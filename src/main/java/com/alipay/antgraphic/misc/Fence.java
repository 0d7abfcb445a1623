package com.alipay.antgraphic.misc;

/**
 * A monitor object: one side waits on it, the other notifies it.
 */
public class Fence {
}
