// Stand-in for the Aliyun VOD upload SDK's VodUploadResult (closed vendor SDK, not served).
package com.alibaba.sdk.android.vod.upload.model;

/**
 * Holds no video id, unlike the Aliyun SDK's result.
 */
public class VodUploadResult {
}
