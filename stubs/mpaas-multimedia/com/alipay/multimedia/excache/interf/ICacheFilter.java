// Stand-in for the mPaaS multimedia ICacheFilter (closed SDK): lets a caller keep a source out of
// the local cache proxy.
package com.alipay.multimedia.excache.interf;

public interface ICacheFilter {
    /** True to play this source directly, without the cache proxy. */
    boolean onFilterSupportCache(String url, String fileId);
}
