/*
 * Turns an image-edit request into multipart form parts and runs it as a coroutine job.
 * requestEdit marks the state as loading and takes a uid from the shared holder. It wraps the uid,
 * both image files, the prompt, the request type's name and the two flags as named parts. It then
 * launches ApiRequestCoroutine with these parts and the raw inputs. The LiveData fields are what
 * the screen observes.
 */
package com.selvirix.aivi.view.imageedit.recreate.prompt

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.selvirix.aivi.view.base.BaseViewModel
import app.common.DebugLog
import common.ReqType
import app.data.imageedit.ImageEditDao
import app.data.imageedit.ImageEditData
import app.proto.encoding.CommonUtil
import java.io.File
import prompt.ApiRequestCoroutine
import app.dorrinex.CalraLixRepository
import app.dorrinex.UserRepository

class ImageEditPromptViewModel(
    val repository: CalraLixRepository,
    val recreateDao: ImageEditDao,
    val dataStore: UserRepository
) : BaseViewModel() {

    /**
     * Read on each requestEdit call, so the retry part carries whatever value this has at that
     * moment.
     */
    var retried = false

    val maskBitmapResult = MutableLiveData<Bitmap>()

    val isLoading = MutableLiveData<Boolean>()

    val isSuccess = MutableLiveData<Boolean>()
    val isFailure = MutableLiveData<Boolean>()

    /**
     * errorTest defaults to false and travels as its own text part.
     */
    fun requestEdit(originFile: File, maskedFile: File, prompt: String, reqType: ReqType, errorTest: Boolean = false) {
        setStateLoading()
        // Shared uid holder, created on first use
        var session = DebugLog.instance
        if (session == null) {
            session = DebugLog()
            DebugLog.instance = session
        }
        // Throws if the holder has no uid; this happens before any part is built or any job is
        // launched.
        val uid = session.getUid()!!
        val uidPart = CommonUtil.createTextPart(uid, "uid")
        val imagePart = CommonUtil.createImagePart(originFile, "image")
        val maskPart = CommonUtil.createImagePart(maskedFile, "mask")
        val promptPart = CommonUtil.createTextPart(prompt, "prompt")
        // The constant's name, not its ordinal, is what gets sent.
        val reqTypePart = CommonUtil.createTextPart(reqType.name, "reqType")
        // retried is a Boolean, so this part carries the text "true" or "false".
        val retryPart = CommonUtil.createTextPart(retried.toString(), "retry")
        val errorTestPart = CommonUtil.createTextPart(errorTest.toString(), "errorTest")
        launchJob(
            ApiRequestCoroutine(
                this, uidPart, imagePart, maskPart, promptPart, reqTypePart, retryPart, errorTestPart,
                originFile, maskedFile, prompt, reqType, null
            )
        )
    }

    /** A retry names the request's type by its ordinal. */
    fun requestEdit(originFile: File, maskedFile: File, prompt: String, reqType: Int, errorTest: Boolean) =
        requestEdit(originFile, maskedFile, prompt, ReqType.values()[reqType], errorTest)

    /**
     * errorTest is left out here, so it is always sent as false through the default argument.
     */
    fun startRequest(originFile: File, maskedFile: File, prompt: String, reqType: ReqType) =
        requestEdit(originFile, maskedFile, prompt, reqType)

    /**
     * Passes the record straight to the DAO and returns the DAO's result.
     */
    fun insertImageEdit(data: ImageEditData) = recreateDao.insert(data)
}
