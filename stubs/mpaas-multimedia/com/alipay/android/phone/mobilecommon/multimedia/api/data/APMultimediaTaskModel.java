// Stand-in for the mPaaS multimedia task model (closed SDK, not served): one download task.
package com.alipay.android.phone.mobilecommon.multimedia.api.data;

public class APMultimediaTaskModel {
}
