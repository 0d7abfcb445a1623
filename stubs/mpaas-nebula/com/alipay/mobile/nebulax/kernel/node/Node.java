// Stand-in for NebulaX's kernel Node (closed mPaaS SDK): an app or page in the node tree that
// extensions are looked up from.
package com.alipay.mobile.nebulax.kernel.node;

public interface Node {
}
