// Stand-in for the Youku player SDK's UpsCacheManager, the cache of Youku video service answers
// (closed vendor SDK, not served). Nothing is cached here, so there is nothing to remove.
package com.youku.playerservice;

public class UpsCacheManager {
    public static void removeCache(String vid) {
    }
}
