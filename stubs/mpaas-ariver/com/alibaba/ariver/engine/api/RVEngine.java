// Stand-in for the Ariver engine's RVEngine (closed mPaaS SDK): a render engine and its node tree.
package com.alibaba.ariver.engine.api;

import com.alibaba.ariver.kernel.api.node.Node;

public interface RVEngine {
    Node getNode();
}
