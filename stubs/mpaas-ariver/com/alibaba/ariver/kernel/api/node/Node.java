// Stand-in for the Ariver kernel's Node (closed mPaaS SDK): an element of the app/page tree.
package com.alibaba.ariver.kernel.api.node;

public interface Node {
    /** This node or the nearest ancestor of the given type, or null. */
    <T> T bubbleFindNode(Class<T> type);
}
