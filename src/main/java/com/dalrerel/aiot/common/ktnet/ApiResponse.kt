/*
 * Wraps the server's reply; a null code counts as failure and is reported as code -1.
 */
package com.dalrerel.aiot.common.ktnet

/**
 * 描述　:接口返回的外层，与 BaseApiResultData 相同：{"code":0,"msg":"","data":...}，只有 code 0 算成功
 */
data class ApiResponse<T>(val code: Int?, val msg: String?, val data: T) : BaseResponse<T>() {

    override fun isSucces() = code == 0

    override val responseData: T
        get() = data

    override val responseCode: Int
        get() = code ?: -1

    override val responseMsg: String?
        get() = msg
}
