// Stand-in for the mPaaS scan result (closed SDK, not served): the decoded text of one code.
package com.alipay.android.phone.scancode.export.adapter;

public class MPScanResult {
    public String text;
}
