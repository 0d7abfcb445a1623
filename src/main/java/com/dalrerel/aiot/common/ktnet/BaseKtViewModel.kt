package com.dalrerel.aiot.common.ktnet

import androidx.lifecycle.ViewModel

/**
 * 描述　:kotlin 版 ViewModel 基类，请求用 request（在 viewModelScope 里执行）
 */
open class BaseKtViewModel : ViewModel()
