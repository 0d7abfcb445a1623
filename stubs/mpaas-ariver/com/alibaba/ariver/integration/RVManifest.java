// Stand-in for Ariver's RVManifest (closed mPaaS SDK): what a project registers with the
// container, here its embed views by type.
package com.alibaba.ariver.integration;

import com.alibaba.ariver.kernel.api.extension.registry.EmbedViewMetaInfo;

import java.util.Map;

public interface RVManifest {
    Map<String, EmbedViewMetaInfo> getEmbedViews();
}
