/*
 * Loads rating level options, uploads images through VODWrapper, and submits new comments, comment
 * edits and replies as JSON request bodies. Each network call goes through request() with a
 * success lambda and a failure lambda, and each lambda writes an UnPeekMutableLiveData field that
 * the screen observes. Image upload is callback-driven rather than routed through request(). Its
 * callbacks collect returned image names into the shared photoPaths list and report through
 * uploadResult. New comments and replies both report on commentResult, so an observer of that
 * field cannot tell which of the two calls produced a given result.
 */
package com.dalrerel.aiot.common.models

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.android.baseconfig.common.config.HttpConstant
import com.dalrerel.aiot.common.api.UserInteractionsKtServiceImpl
import com.dalrerel.aiot.common.app.vod.VODUploadCallbackEx
import com.dalrerel.aiot.common.app.vod.VODWrapper
import com.dalrerel.aiot.common.entity.LevelOption
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.ktnet.request
import com.dalrerel.aiot.common.ktnet.livedata.UnPeekMutableLiveData
import okhttp3.RequestBody

class RecipeCommentsVM : BaseKtViewModel() {

    /**
     * Created lazily, on the first call that uses it, and then shared by every request in this
     * ViewModel.
     */
    private val apiService by lazy { UserInteractionsKtServiceImpl() }

    /**
     * Set to null when the level request fails, so observers must handle a null value as the
     * failure case.
     */
    val levelLabels = UnPeekMutableLiveData<LevelOption>()

    val commentResult = UnPeekMutableLiveData<Result<String>>()

    val commentModifyResult = UnPeekMutableLiveData<Result<String>>()

    /**
     * Written with postValue, which may be called from any thread, unlike the value setter the
     * other results use.
     */
    val uploadResult = UnPeekMutableLiveData<Result<ArrayList<String>>>()

    /**
     * Cleared at the start of each uploadPhoto call. After a batch finishes it holds only the
     * image names returned for that batch.
     */
    val photoPaths = ArrayList<String>()

    fun getLevels(externalId: String?, type: Int) {
        request({ apiService.getLevelOption(externalId, type) }, {
            levelLabels.value = it
        }, {
            levelLabels.value = null
        })
    }

    fun uploadPhoto(pathList: ArrayList<String>) {
        photoPaths.clear()
        // Local to each call and captured by the callback object, so a failure in one batch does
        // not suppress success in a later one.
        var failed = false
        VODWrapper.sharedWrapper()
            .uploadImageFiles(pathList, object : VODUploadCallbackEx {
                override fun onStart() {
                }

                override fun onProgress(progress: Int) {
                }

                // position is a zero-based index into pathList. For example, with 3 paths, Success
                // is posted once a callback arrives with position 2 or higher.
                override fun onSuccess(position: Int, imageName: String?) {
                    imageName?.let {
                        photoPaths.add(it)
                    }
                    // Success is posted once the callback reports the last index (size - 1) and no
                    // file in this batch has failed, so
                    // photoPaths holds only the names that arrived non-null by then; a null
                    // imageName still counts toward completion but adds nothing to the list.
                    if (!failed && position >= pathList.size - 1) {
                        uploadResult.postValue(Result.Success(photoPaths))
                    }
                }

                override fun onFailed(message: String?) {
                    // Any failed file posts an Error; earlier successes stay in photoPaths, but a
                    // later onSuccess for the last index no longer posts Success.
                    failed = true
                    uploadResult.postValue(Result.Error(message))
                }

                override fun onGetVoucher() {
                }

            })
    }

    /**
     * Adds externalId, commentContent and type to every body. The level id and the three lists are
     * added only when they are non-null and non-empty, so an empty list drops the key rather than
     * sending an empty array.
     */
    fun interactComment(
        externalId: String,
        commentContent: String,
        commentImageList: ArrayList<String>?,
        commentLevelId: String?,
        commentVideoList: ArrayList<String>?,
        commentLevelSubContentList: ArrayList<String>? = null,
        type: Int
    ) {
        request({
            val jsonObject = JSONObject()
            jsonObject["externalId"] = externalId
            jsonObject["commentContent"] = commentContent
            jsonObject["type"] = type
            if (!commentImageList.isNullOrEmpty()) {
                val jsonArrayImage = JSONArray()
                for (s in commentImageList) {
                    jsonArrayImage.add(s)
                }
                jsonObject["commentImageList"] = jsonArrayImage
            }
            if (!commentLevelId.isNullOrEmpty()) {
                jsonObject["commentLevelId"] = commentLevelId
            }
            if (!commentVideoList.isNullOrEmpty()) {
                val jsonArrayVideo = JSONArray()
                for (s in commentVideoList) {
                    jsonArrayVideo.add(s)
                }
                jsonObject["commentVideoList"] = jsonArrayVideo
            }
            if (!commentLevelSubContentList.isNullOrEmpty()) {
                val jsonArrayDetail = JSONArray()
                for (s in commentLevelSubContentList) {
                    jsonArrayDetail.add(s)
                }
                jsonObject["commentLevelSubContentList"] = jsonArrayDetail
            }
            // Serializes the object into a request body tagged with the HttpConstant.JSON media
            // type.
            val requestBody = RequestBody.create(HttpConstant.JSON, jsonObject.toString())
            apiService.interactComment(requestBody)
        }, {
            // The posted value is the fixed string "success"; nothing from the server response
            // reaches observers.
            commentResult.value = Result.Success("success")
        }, {
            commentResult.value = Result.Error(it as Exception)
        })
    }

    /**
     * Builds the same body as interactComment, except that it is keyed by commentId instead of
     * externalId. It sends to the modify endpoint and reports on commentModifyResult.
     */
    fun interactCommentModify(
        commentId: String,
        commentContent: String,
        commentImageList: ArrayList<String>?,
        commentLevelId: String?,
        commentVideoList: ArrayList<String>?,
        commentLevelSubContentList: ArrayList<String>? = null,
        type: Int
    ) {
        request({
            val jsonObject = JSONObject()
            jsonObject["commentId"] = commentId
            jsonObject["commentContent"] = commentContent
            jsonObject["type"] = type
            if (!commentImageList.isNullOrEmpty()) {
                val jsonArrayImage = JSONArray()
                for (s in commentImageList) {
                    jsonArrayImage.add(s)
                }
                jsonObject["commentImageList"] = jsonArrayImage
            }
            if (!commentLevelId.isNullOrEmpty()) {
                jsonObject["commentLevelId"] = commentLevelId
            }
            if (!commentVideoList.isNullOrEmpty()) {
                val jsonArrayVideo = JSONArray()
                for (s in commentVideoList) {
                    jsonArrayVideo.add(s)
                }
                jsonObject["commentVideoList"] = jsonArrayVideo
            }
            if (!commentLevelSubContentList.isNullOrEmpty()) {
                val jsonArrayDetail = JSONArray()
                for (s in commentLevelSubContentList) {
                    jsonArrayDetail.add(s)
                }
                jsonObject["commentLevelSubContentList"] = jsonArrayDetail
            }
            val requestBody = RequestBody.create(HttpConstant.JSON, jsonObject.toString())
            apiService.interactCommentModify(requestBody)
        }, {
            commentModifyResult.value = Result.Success("success")
        }, {
            commentModifyResult.value = Result.Error(it as Exception)
        })
    }

    /**
     * Sends a reply body with the comment id, text and optional reply id. Images are included only
     * when the list is non-empty.
     */
    fun interactReply(
        commentId: String,
        replyContent: String,
        replyId: String?,
        replyImageList: ArrayList<String>?
    ) {
        request({
            val jsonObject = JSONObject()
            jsonObject["commentId"] = commentId
            jsonObject["replyContent"] = replyContent
            // Put without a null check. fastjson's default serialization omits entries whose value
            // is null, so a null replyId is left out of the JSON.
            jsonObject["replyId"] = replyId
            if (!replyImageList.isNullOrEmpty()) {
                val jsonArrayImage = JSONArray()
                for (s in replyImageList) {
                    jsonArrayImage.add(s)
                }
                jsonObject["replyImageList"] = jsonArrayImage
            }
            val requestBody = RequestBody.create(HttpConstant.JSON, jsonObject.toString())
            apiService.interactReply(requestBody)
        }, {
            // Reports on commentResult, the same field interactComment uses, so a pending comment
            // result and a reply result overwrite each other.
            commentResult.value = Result.Success("success")
        }, {
            commentResult.value = Result.Error(it as Exception)
        })
    }

}
