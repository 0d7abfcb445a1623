// Stand-in for the mPaaS push notification info (closed SDK, not served): what a third-party push
// proxy makes of a message. No third-party message reaches this host, so none is made.
package com.alipay.pushsdk.data;

public class NotifierInfo {
}
