// Stand-in for the Ariver engine's IEmbedViewManager (closed mPaaS SDK): the native views placed in
// one page.
package com.alibaba.ariver.engine.api.embedview;

public interface IEmbedViewManager {
}
