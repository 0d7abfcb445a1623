package com.alipay.multimedia.network;

import com.alipay.multimedia.common.config.item.PlayerConf;
import com.alipay.multimedia.common.logging.MLog;
import com.alipay.multimedia.network.multicache.MultiCachedHttpHandler;
import com.alipay.multimedia.utils.MusicUtils;

import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

/**
 * The local HTTP proxy the player plays cached music through: a server on 127.0.0.1 (any free
 * port) whose requests go to the music handler, started at the first use.
 */
public class LocalNetworkProxy extends NanoHTTPD {
    private static final MLog logger = MusicUtils.getPlayLogger("LocalNetworkProxy");
    private static LocalNetworkProxy instance;

    private final IMusicHttpHandler handler;

    private LocalNetworkProxy() {
        super("127.0.0.1", 0);
        handler = PlayerConf.supportMultiInsCacheSwitchOn() ? new MultiCachedHttpHandler() : new AllCachedHttpHandler();
    }

    public static synchronized LocalNetworkProxy getInstance() {
        if (instance == null) {
            instance = new LocalNetworkProxy();
            try {
                instance.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
            } catch (IOException e) {
                logger.e("start local proxy fail", e);
            }
        }
        return instance;
    }

    /** The base url of the proxy, e.g. "http://127.0.0.1:40123/". */
    public static String getRequestUrl() {
        return "http://127.0.0.1:" + getInstance().getListeningPort() + "/";
    }

    @Override
    public Response serve(IHTTPSession session) {
        return handler.handle(org.nanohttpd.protocols.http.IHTTPSession.of(session));
    }

    public void stopMusicFile(String url, boolean isError) {
        handler.stopMusicFile(url, isError);
    }
}
