// Stand-in for the Ariver kernel's EmbedViewMetaInfo (closed mPaaS SDK): the registration of one
// embed view type.
package com.alibaba.ariver.kernel.api.extension.registry;

public class EmbedViewMetaInfo {
}
