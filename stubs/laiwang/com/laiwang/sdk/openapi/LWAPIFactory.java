// Stand-in for the Laiwang share SDK's LWAPIFactory (closed vendor SDK, not served; its members
// keep the SDK's short name a that the callers use). The installed check asks the PackageManager;
// this stand-in has no channel to the Laiwang app, so a message is never delivered.
package com.laiwang.sdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.laiwang.sdk.message.IILWMessage;

public class LWAPIFactory {
    private static final String LAIWANG_PACKAGE = "com.alibaba.android.babylon";

    /** The API for the app with this id, secret and display name. */
    public static ILWAPI a(final Context context, String appId, String appSecret, String appName) {
        return new ILWAPI() {
            @Override
            public void a(IILaiwangApiCallback callback) {
            }

            @Override
            public boolean a() {
                try {
                    context.getPackageManager().getPackageInfo(LAIWANG_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public void a(Context context, IILWMessage message) {
                Log.w("LWAPIFactory", "Laiwang share is not available, message not sent: " + message);
            }
        };
    }

    /** A share message with title, text, link, local image path, image url, source name and share code. */
    public static IILWMessage a(String title, String text, String url, String localImage, String imageUrl,
                                String sourceName, String shareCode) {
        return new Message(title, url, shareCode);
    }

    private static final class Message implements IILWMessage {
        private final String title;
        private final String url;
        private final String shareCode;
        private String appId;
        private String clientTag;

        Message(String title, String url, String shareCode) {
            this.title = title;
            this.url = url;
            this.shareCode = shareCode;
        }

        @Override
        public void a(String appId) {
            this.appId = appId;
        }

        @Override
        public void c(String clientTag) {
            this.clientTag = clientTag;
        }

        @Override
        public String toString() {
            return shareCode + " \"" + title + "\" " + url + " from " + appId + " (" + clientTag + ")";
        }
    }
}
