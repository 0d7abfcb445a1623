/*
 * Intent extra key under which MediaPreviewActivity reads its MediaPreviewInfoBean.
 */
package com.dalrerel.aiot.common.ui.view.mediapreview

const val MEDIA_INFO = "MEDIA_INFO"
