/*
 * Builds and parses query strings for URLs served by the local network proxy. The gen methods
 * start from the proxy's request URL and add the real URL and JSON extra Base64-encoded, plus an
 * optional file id and a build type; the parse methods read those keys back into ParseResult
 * objects, with resultCode 0 on success. The encrypt pair differs by adding a signature when
 * building and checking a sign value when parsing, if PlayerConf requires it.
 */
package com.alipay.multimedia.excache.url;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.multimedia.common.config.item.PlayerConf;
import com.alipay.multimedia.common.logging.MLog;
import com.alipay.multimedia.network.LocalNetworkProxy;
import com.alipay.multimedia.network.ParseResult;
import com.alipay.multimedia.utils.HttpdUtils;
import com.alipay.multimedia.utils.MusicUtils;

public class UrlUtils {
    private static final MLog logger = MusicUtils.getPlayLogger("UrlUtils");

    private UrlUtils() {
    }

    /**
     * realUrl must be non-empty, else IllegalArgumentException is thrown. The real url is added
     * through addBase64EncodeUrlKVWithSign, and parseRealUrlForEncryptUrl looks for a sign= value.
     */
    public static String genLocalForEncryptUrl(String realUrl, String fileId, String jsonExtra, boolean appendFileId, String buildType) {
        StringBuilder resultUrlBuilder = new StringBuilder(256);
        resultUrlBuilder.append(LocalNetworkProxy.getRequestUrl());
        if (TextUtils.isEmpty(realUrl)) {
            throw new IllegalArgumentException("realUrl is empty or null");
        }
        resultUrlBuilder.append("?");

        HttpdUtils.addBase64EncodeUrlKVWithSign(resultUrlBuilder,
                "realurl=", realUrl, "&");

        HttpdUtils.addBase64EncodeUrlKV(resultUrlBuilder,
                "jsonextra=", jsonExtra, "&");

        if (appendFileId) {
            HttpdUtils.addUrlKV(resultUrlBuilder, "myfileid=", fileId, "&");
        }

        HttpdUtils.addUrlKV(resultUrlBuilder, "myBuildType=", buildType, "&");

        // Newlines are stripped, such as any a Base64 line wrap could insert, so the URL stays on
        // one line; the logged text is the unstripped builder content.
        String result = resultUrlBuilder.toString().replace("\n", "");
        logger.i("genLocalForEncryptUrl.result=" + resultUrlBuilder.toString());
        return result;
    }

    /**
     * Same layout as genLocalForEncryptUrl, but the real url carries no signature.
     */
    public static String genLocalForCommonUrl(String realUrl, String fileId, String jsonExtra, boolean appendFileId, String buildType) {
        StringBuilder resultUrlBuilder = new StringBuilder(256);
        resultUrlBuilder.append(LocalNetworkProxy.getRequestUrl());
        if (TextUtils.isEmpty(realUrl)) {
            throw new IllegalArgumentException("realUrl is empty or null");
        }
        resultUrlBuilder.append("?");

        HttpdUtils.addBase64EncodeUrlKV(resultUrlBuilder,
                "realurl=", realUrl, "&");

        HttpdUtils.addBase64EncodeUrlKV(resultUrlBuilder,
                "jsonextra=", jsonExtra, "&");

        if (appendFileId) {
            HttpdUtils.addUrlKV(resultUrlBuilder, "myfileid=", fileId, "&");
        }

        HttpdUtils.addUrlKV(resultUrlBuilder, "myBuildType=", buildType, "&");

        String result = resultUrlBuilder.toString().replace("\n", "");
        logger.i("genLocalForEncryptUrl.result=" + resultUrlBuilder.toString());
        return result;
    }

    /**
     * A missing realurl gives resultCode 2. Otherwise the value is Base64-decoded with NO_WRAP
     * into a string in the platform default charset; malformed Base64 makes Base64.decode throw
     * IllegalArgumentException out of this method.
     */
    public static ParseResult parseRealUrlForCommonUrl(String queryString) {
        ParseResult parseResult = new ParseResult();

        String realurl = HttpdUtils.parseValue("realurl=", queryString, "&");
        if (TextUtils.isEmpty(realurl)) {
            parseResult.resultCode = 2;
            logger.e("serve.realurl not found.");
            parseResult.resultMsg = "real url not found.";
            return parseResult;
        }
        byte[] decodeData = Base64.decode(realurl, Base64.NO_WRAP);
        realurl = new String(decodeData);
        parseResult.content = realurl;
        parseResult.resultMsg = "success";
        parseResult.resultCode = 0;

        return parseResult;
    }

    public static ParseResult parseRealUrlForEncryptUrl(String queryString) {
        ParseResult parseResult = new ParseResult();

        String realurl = HttpdUtils.parseValue("realurl=", queryString, "&");
        if (TextUtils.isEmpty(realurl)) {
            parseResult.resultCode = 2;
            logger.e("serve.realurl not found.");
            parseResult.resultMsg = "real url not found.";
            return parseResult;
        }

        // The sign is checked against the still-encoded realurl value, before decoding. With
        // verification on, a missing or mismatched sign gives resultCode 3; with it off the sign
        // is not checked.
        String sign = HttpdUtils.parseValue("sign=", queryString, "&");
        if (PlayerConf.needVerifyPlayUrlSign()) {
            if (TextUtils.isEmpty(sign) || !(MusicUtils.verify(realurl, sign))) {
                parseResult.resultCode = 3;
                parseResult.resultMsg = "verify sign failed.";
                return parseResult;
            }
        }

        byte[] decodeData = Base64.decode(realurl, Base64.NO_WRAP);
        realurl = new String(decodeData);
        parseResult.content = realurl;
        parseResult.resultMsg = "success";
        parseResult.resultCode = 0;

        return parseResult;
    }

    /**
     * The file id comes from the fid field of the decoded jsonextra JSON. When jsonextra or fid is
     * absent, the ParseResult keeps its default fields, so callers must check resultCode or
     * content.
     */
    public static ParseResult parseFileId(String queryString) {
        String fileId = null;
        String jsonExtra = HttpdUtils.decodeValue("jsonextra=", queryString, "&");
        ParseResult parseResult = new ParseResult();
        if (!TextUtils.isEmpty(jsonExtra)) {
            JSONObject jsonObject = JSON.parseObject(jsonExtra);
            fileId = jsonObject.getString("fid");
            if (!TextUtils.isEmpty(fileId)) {
                parseResult.resultCode = 0;
                parseResult.resultMsg = "success";
                parseResult.content = fileId;
            }
        }
        return parseResult;
    }

    /**
     * Reads the plain myfileid value added by the gen methods when appendFileId is true.
     */
    public static ParseResult parseMyFileId(String queryString) {
        String fileId = HttpdUtils.parseValue("myfileid=", queryString, "&");
        ParseResult parseResult = new ParseResult();
        if (!TextUtils.isEmpty(fileId)) {
            parseResult.resultCode = 0;
            parseResult.resultMsg = "success";
            parseResult.content = fileId;
        }
        return parseResult;
    }

    /**
     * content and resultCode 0 are set before parsing the number. For "abc", parseInt throws, so
     * the result keeps resultCode 0 and content "abc", but resultMsg becomes "parseBuildType
     * failed" and value is left unset.
     */
    public static ParseResult parseBuildType(String queryString) {
        String stringValue = HttpdUtils.parseValue("myBuildType=", queryString, "&");
        ParseResult parseResult = new ParseResult();
        try {
            int value = -1;
            if (!TextUtils.isEmpty(stringValue)) {
                parseResult.resultCode = 0;
                parseResult.resultMsg = "success";
                parseResult.content = stringValue;
                value = Integer.parseInt(stringValue);
                parseResult.value = value;
            } else {
                parseResult.resultMsg = "parseBuildType failed";
            }
        } catch (Exception e) {
            parseResult.resultMsg = "parseBuildType failed";
        }
        return parseResult;
    }

    /**
     * Maps the four flag combinations to build types: file id encrypted 1, file id plain 3, plain
     * url encrypted 2, plain url unencrypted 4.
     */
    public static int obtainUrlType(boolean isFileId, boolean isEncrypt) {
        if (isFileId) {
            if (isEncrypt) {
                return 1;
            } else {
                return 3;
            }
        } else {
            if (isEncrypt) {
                return 2;
            } else {
                return 4;
            }
        }
    }
}
