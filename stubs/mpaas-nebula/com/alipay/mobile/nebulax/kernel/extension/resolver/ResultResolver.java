// Stand-in for NebulaX's ResultResolver (closed mPaaS SDK): folds the results of all extensions
// of a point into the one answer of the call.
package com.alipay.mobile.nebulax.kernel.extension.resolver;

import java.util.List;

public interface ResultResolver {
    Object resolve(List resultList);
}
