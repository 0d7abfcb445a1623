/*
 * Holds one selectable device tag, either for a model sub-type or for a single pid, with a mutable
 * check flag.
 */
package com.dalrerel.aiot.common.entity

data class DeviceTagBean(
    val modelSubTypeCode: String?,
    val modelSubTypeId: String?,
    val modelSubTypeName: String?,
    val pid:String?,
    var isCheck:Boolean = false,
    var deviceName:String?
) {
    /**
     * Pid-only form: all sub-type fields are null and the tag starts unchecked.
     */
    constructor(pid:String?,deviceName:String?) : this(null,null,null,pid,false,deviceName)
    /**
     * Sub-type form: pid is always null here.
     */
    constructor(modelSubTypeCode: String?,modelSubTypeId:String?,modelSubTypeName:String?,isCheck: Boolean,deviceName:String?) : this(
        modelSubTypeCode,modelSubTypeId,modelSubTypeName,null,isCheck,deviceName
    )
}
