// Stand-in for the Alipay share SDK's SendMessageToZFB (closed vendor SDK, not served).
package com.alipay.share.sdk.openapi;

public class SendMessageToZFB {
    public static class Req {
        public APMediaMessage message;
        public String transaction;
        public int scene;
    }
}
