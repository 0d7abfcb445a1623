// Stand-in for the mPaaS multimedia IUrlSelector (closed SDK): gets the url chosen for playing.
package com.alipay.multimedia.excache.interf;

public interface IUrlSelector {
    void onUrlSelected(String originUrl, String playUrl, boolean needCacheStream, boolean hasCache);
}
