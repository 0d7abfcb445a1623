package com.alipay.multimedia.network;

/**
 * The result of reading one parameter of a local proxy url: code 0 is success, with the text in
 * content and a number in value.
 */
public class ParseResult {
    public int resultCode = -1;
    public String resultMsg;
    public String content;
    public int value = -1;

    public boolean isSuccess() {
        return resultCode == 0;
    }
}
