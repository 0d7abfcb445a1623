/*
 * Sends comment, reply, like and level-option requests for a video item and stores each outcome in
 * its own UnPeekMutableLiveData for observers. Every method except uploadPhoto passes three
 * lambdas to request: a call that builds any JSON body and calls VideoCommApiServiceImpl, a
 * success handler and an error handler. The handlers wrap results in Result.Success or
 * Result.Error. uploadPhoto goes through VODWrapper instead, gathers uploaded URLs into the shared
 * photoPaths list and publishes with postValue.
 */
package com.dalrerel.md_video.model

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.android.baseconfig.base.DataApiResult
import com.android.baseconfig.common.config.HttpConstant
import com.dalrerel.aiot.common.app.vod.VODUploadCallbackEx
import com.dalrerel.aiot.common.app.vod.VODWrapper
import com.dalrerel.aiot.common.entity.LevelOption
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.ktnet.livedata.UnPeekMutableLiveData
import com.dalrerel.aiot.common.ktnet.request
import com.dalrerel.md_video.api.VideoCommApiServiceImpl
import com.dalrerel.md_video.entity.SubCommItemBean
import com.dalrerel.md_video.entity.VideoCommListBean
import okhttp3.RequestBody

/**
 * Each operation has its own LiveData, so an observer of one result is not notified by the others;
 * callers pick the field that matches the method they called.
 */
class VideoCommModel : BaseKtViewModel() {

    /**
     * Only loadVideoCommData reads this; loadSubCommMore passes its own literal 10.
     */
    private val pageSize: Int = 10

    /**
     * Created on first access, so building the ViewModel makes no service object until a request
     * runs.
     */
    private val apiService: VideoCommApiServiceImpl by lazy { VideoCommApiServiceImpl() }
    var videoCommListResult = UnPeekMutableLiveData<Result<DataApiResult<ArrayList<VideoCommListBean>>>>()
    var videoSubCommListResult = UnPeekMutableLiveData<Result<DataApiResult<ArrayList<SubCommItemBean>>>>()

    var videoCommAddResult : UnPeekMutableLiveData<Result<VideoCommListBean>> = UnPeekMutableLiveData<Result<VideoCommListBean>>()
    var videoSubCommAddResult : UnPeekMutableLiveData<Result<SubCommItemBean>> = UnPeekMutableLiveData<Result<SubCommItemBean>>()

    var commLikeResult = UnPeekMutableLiveData<Result<String>>()
    var commLikeCancelResult = UnPeekMutableLiveData<Result<String>>()
    var subCommLikeResult = UnPeekMutableLiveData<Result<String>>()
    var subCommLikeCancelResult = UnPeekMutableLiveData<Result<String>>()
    /**
     * Unlike the other fields, this holds the LevelOption itself, not a Result, so observers see
     * success as a value and failure as null.
     */
    val levelLabels = UnPeekMutableLiveData<LevelOption>()

    fun getLevels(externalId: String?, type: Int){
        request(
            {
                // A null externalId is sent as an empty string rather than skipping the request.
                apiService.getLevelOption(externalId.orEmpty(), type)
            },
            {
                levelLabels.value = it
            },
            {
                // Observers must handle null here, since this is the only failure signal for
                // levels.
                levelLabels.value = null
            }
        )
    }
    //图片上传
    val uploadResult = UnPeekMutableLiveData<Result<ArrayList<String>>>()

    /**
     * Shared by every uploadPhoto call on this ViewModel; the Success value posted below is this
     * same list object, so a later call clearing it also empties what an earlier observer
     * received.
     */
    private val photoPaths = ArrayList<String>()
    fun uploadPhoto(pathList: ArrayList<String>) {
        photoPaths.clear()
        // Local to each call and captured by the callback, so one upload's failure does not block
        // a later upload's Success.
        var failed = false
        VODWrapper.sharedWrapper().uploadImageFiles(pathList, object: VODUploadCallbackEx {
            override fun onStart() {
            }

            override fun onProgress(progress: Int) {
            }

            // A null fileUrl is skipped, so the posted list can be shorter than pathList. For
            // three paths, success is posted once position reaches 2, unless a file has failed.
            override fun onSuccess(position: Int, fileUrl: String?) {
                fileUrl?.let { photoPaths.add(it) }
                if (!failed && position >= pathList.size - 1) {
                    // postValue is used here because this runs inside the upload callback rather
                    // than inside request, and LiveData's postValue may be called from any thread.
                    uploadResult.postValue(Result.Success(photoPaths))
                }
            }

            override fun onFailed(msg: String) {
                // Any single failure posts an error, and no Success follows; URLs already collected
                // stay in photoPaths until the next call.
                failed = true
                uploadResult.postValue(Result.Error(msg))
            }

            override fun onGetVoucher() {
            }
        })
    }

    val commentResult = UnPeekMutableLiveData<Result<VideoCommListBean>>()
    val replyResult = UnPeekMutableLiveData<Result<SubCommItemBean>>()
    /**
     * Optional fields are added to the body only when non-null and non-empty; e.g. with an empty
     * image list, null level id and null video list, the JSON carries just externalId,
     * commentContent and type.
     */
    fun interactComment(externalId: String,
                        commentContent: String,
                        commentImageList: ArrayList<String>?,
                        commentLevelId: String?,
                        commentVideoList: ArrayList<String>?,
                        commentLevelSubContentList: ArrayList<String>? = null,
                        type: Int){
        request(
            {
                // A fastjson JSONObject, indexed like a map, unlike the org.json objects used by
                // the add and like methods below.
                val obj = JSONObject()
                obj["externalId"] = externalId
                obj["commentContent"] = commentContent
                obj["type"] = type
                commentImageList?.let {
                    if(it.isNotEmpty()){
                        val array = JSONArray()
                        for (string in it) {
                            array.add(string)
                        }
                        obj["commentImageList"] = array
                    }
                }
                commentLevelId?.let {
                    if(it.isNotEmpty()){
                        obj["commentLevelId"] = commentLevelId
                    }
                }
                commentVideoList?.let {
                    if(it.isNotEmpty()){
                        val array = JSONArray()
                        for(string in it){
                            array.add(string)
                        }
                        obj["commentVideoList"] = array
                    }
                }
                commentLevelSubContentList?.let {
                    if(it.isNotEmpty()){
                        val array = JSONArray()
                        for(string in it){
                            array.add(string)
                        }
                        obj["commentLevelSubContentList"] = array
                    }
                }
                // The JSON string is sent with the media type in HttpConstant.JSON; the same
                // pattern builds every request body in this class.
                val body = RequestBody.create(HttpConstant.JSON, obj.toString())
                apiService.interactComment(body)
            },
            {
                // The API result is wrapped as-is; the error lambda's argument is likewise passed
                // straight into Result.Error.
                commentResult.value = Result.Success(it)
            },
            {
                commentResult.value = Result.Error(it)
            }
        )
    }

    fun interactReply(commentId: String,
                        replyContent: String,
                        replyId: String?,
                        replyImageList: ArrayList<String>?){
        request(
            {
                val obj = JSONObject()
                obj["commentId"] = commentId
                obj["replyContent"] = replyContent
                // Set without the empty check that addReply applies, so an empty replyId string is
                // sent as a field.
                obj["replyId"] = replyId
                replyImageList?.let {
                    if(it.isNotEmpty()){
                        val array = JSONArray()
                        for (string in it) {
                            array.add(string)
                        }
                        obj["replyImageList"] = array
                    }
                }
                val body = RequestBody.create(HttpConstant.JSON, obj.toString())
                apiService.interactReply(body)
            },
            {
                replyResult.value = Result.Success(it)
            },
            {
                replyResult.value = Result.Error(it)
            }
        )
    }

    fun loadVideoCommData(recipeId:String?, currentPage: Int) {
        request(
            {
                // The second argument is always 1 here, and each page asks for pageSize (10) items
                // at the given currentPage.
                apiService.getCommList(recipeId.orEmpty(), 1, currentPage, pageSize)
            },
            {
                videoCommListResult.value = Result.Success(it)
            },
            {
                videoCommListResult.value = Result.Error(it)
            }
        )
    }

    fun addComm(recipeId:String?, commentContent: String?) {
        request(
            {
                // With org.json, put with a null value removes the key, so a null commentContent
                // or recipeId is left out of the body.
                val obj = org.json.JSONObject()
                obj.put("commentContent", commentContent)
                obj.put("recipeId", recipeId)
                val body = RequestBody.create(HttpConstant.JSON, obj.toString())
                apiService.addComm(body)
            },
            {
                videoCommAddResult.value = Result.Success(it)
            },
            {
                videoCommAddResult.value = Result.Error(it)
            }
        )
    }

    /**
     * replyId defaults to an empty string, which is skipped below, so a reply to the top-level
     * comment sends only commentId and replyContent.
     */
    fun addReply(commentId: String?, replyContent: String, replyId: String?="") {
        request(
            {
                val obj = org.json.JSONObject()
                obj.put("commentId", commentId)
                obj.put("replyContent", replyContent)
                replyId?.let {
                    if(it.isNotEmpty()){
                        obj.put("replyId", replyId)
                    }
                }
                val body = RequestBody.create(HttpConstant.JSON, obj.toString())
                apiService.addSubComm(body)
            },
            {
                videoSubCommAddResult.value = Result.Success(it)
            },
            {
                videoSubCommAddResult.value = Result.Error(it)
            }
        )
    }



    /**
     * Posts the page to videoSubCommListResult and also hands it to block, letting a caller append
     * replies to a specific comment without observing the shared LiveData.
     */
    fun loadSubCommMore(
        commentId: String?,
        page: Int,
        block: (DataApiResult<ArrayList<SubCommItemBean>>) -> Unit = { _ -> }
    ) {
        request(
            {
                // Page size is a literal 10 here, equal to pageSize but not linked to it; changing
                // pageSize leaves reply pages at 10.
                apiService.loadSubCommMore(commentId.orEmpty(), page, 10)
            },
            {
                videoSubCommListResult.value = Result.Success(it)
                // block runs only when the result is non-null, after the LiveData has been set; on
                // error it is not called.
                it?.let {
                    block(it)
                }
            },
            {
                videoSubCommListResult.value = Result.Error(it)
            }
        )
    }

    /**
     * block runs only on success, after commLikeResult is set, so a caller can update its own row
     * state; the default does nothing.
     */
    fun commLike(commentId: String?, block: () -> Unit = {}) {
        request(
            {
                // The body has only commentId; a null id is dropped by org.json's put, giving an
                // empty object.
                val obj = org.json.JSONObject()
                obj.put("commentId", commentId)
                val body = RequestBody.create(HttpConstant.JSON, obj.toString())
                apiService.commLike(body)
            },
            {
                commLikeResult.value = Result.Success(it)
                block()
            },
            {
                commLikeResult.value = Result.Error(it)
            }
        )
    }

    /**
     * Same flow as commLike but reports through commLikeCancelResult; block again runs only after
     * a successful call.
     */
    fun commLikeCancel(commentId: String?, block: () -> Unit = {}) {
        request(
            {
                val obj = org.json.JSONObject()
                obj.put("commentId", commentId)
                val body = RequestBody.create(HttpConstant.JSON, obj.toString())
                apiService.commLikeCancel(body)
            },
            {
                commLikeCancelResult.value = Result.Success(it)
                block()
            },
            {
                commLikeCancelResult.value = Result.Error(it)
            }
        )
    }

    /**
     * Likes a reply, keyed by replyId instead of commentId, and reports through subCommLikeResult.
     */
    fun subCommLike(replyId: String?, block: () -> Unit = {}) {
        request(
            {
                val obj = org.json.JSONObject()
                obj.put("replyId", replyId)
                val body = RequestBody.create(HttpConstant.JSON, obj.toString())
                apiService.subCommLike(body)
            },
            {
                subCommLikeResult.value = Result.Success(it)
                block()
            },
            {
                subCommLikeResult.value = Result.Error(it)
            }
        )
    }

    /**
     * Reverses subCommLike; the body holds only replyId, and block runs only on success.
     */
    fun subCommLikeCancel(replyId: String?, block: () -> Unit = {}) {
        request(
            {
                val obj = org.json.JSONObject()
                obj.put("replyId", replyId)
                val body = RequestBody.create(HttpConstant.JSON, obj.toString())
                apiService.subCommLikeCancel(body)
            },
            {
                subCommLikeCancelResult.value = Result.Success(it)
                block()
            },
            {
                subCommLikeCancelResult.value = Result.Error(it)
            }
        )
    }
}
