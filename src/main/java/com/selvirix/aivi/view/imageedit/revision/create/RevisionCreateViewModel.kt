/*
 * Sends the source bitmap and prompt to the repository's ControlNet request and turns the streamed
 * responses into LiveData the screen observes. Callers must set image, fileName, prompt and
 * controlnetModelId before requestControlNet, since all are lateinit and are read inside the job.
 * A processing response waits the reported eta and then passes the fetchResult name to
 * QueryRevisionImageCoroutine. A success response downloads the result, publishes it to
 * resultBitmap and records the request through RevisionDao.
 */
package com.selvirix.aivi.view.imageedit.revision.create

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.DebugLog
import app.common.NumberLabels
import app.data.imageedit.RevisionDao
import app.data.imageedit.RevisionData
import app.dorrinex.CalraLixRepository
import app.dorrinex.UserRepository
import app.revision.create.QueryRevisionImageCoroutine
import com.selvirix.aivi.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.net.URL
import java.util.Locale

class RevisionCreateViewModel(
    val repository: CalraLixRepository,
    val store: UserRepository,
    private val revisionDao: RevisionDao
) : BaseViewModel() {

    fun requestControlNet() {
        setStateLoading()
        launchJob {
            // Throws if no token is stored, ending the job before any request is sent.
            val authToken = DebugLog.instance.getToken()!!

            val stream = ByteArrayOutputStream()
            // Reads the image property; the Base64 local declared below shadows it only from that
            // point on.
            image.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val byteArray: ByteArray = stream.toByteArray()
            val image = Base64.encodeToString(byteArray, Base64.DEFAULT)

            val prompt = getPrompt()
            val modelName = getControlnetModelId()
                .lowercase(Locale.ROOT)


            repository.requestControlNet(
                authToken = authToken,
                image = image,
                prompt = prompt,
                model = modelName,
                thinking = NumberLabels.toLabel(modelIndex).toInt(),
                isisrc = retried
            ).collect { response ->
                if(!response.isSuccess) {
                    val code = response.result?.resultCode
                    val message = response.result?.displayMessage

                    // Codes 420/421: retry once with the flag set, then report the limit
                    if(code == 420 || code == 421) {
                        if(retried) {
                            setStateError()
                            quotaExceeded.value = true
                        }
                        else {
                            retried = true
                            // The retry starts a fresh job with retried sent as isisrc, and this
                            // collector then stops handling the failed response.
                            requestControlNet()
                        }
                        return@collect
                    }

                    setStateError()
                    postErrorMessage(message)
                    resultBitmap.value = null
                    return@collect
                }

                // Responses with no data or status are ignored, leaving the state as it was set so
                // far.
                val status = response.data?.status ?: return@collect
                when(status) {
                    "processing" -> {
                        val eta = response.data?.eta ?: return@collect
                        // The eta is in seconds: an eta of 5 suspends this collector for 5000 ms
                        // before the query job is launched.
                        delay(eta.toLong() * 1000L)
                        val name = response.data?.fetchResult!!
                        launchJob(QueryRevisionImageCoroutine(this@RevisionCreateViewModel, name))
                    }

                    "success" -> {
                        val url = URL(response.data?.image)
                        val connection = url.openConnection()
                        val stream = withContext(Dispatchers.IO) { connection.getInputStream() }
                        // use closes the stream after decoding, and decodeStream gives null for
                        // bytes it cannot decode.
                        val resultBitmap = withContext(Dispatchers.IO) { stream.use { BitmapFactory.decodeStream(it) } }

                        setStateError()
                        this@RevisionCreateViewModel.resultBitmap.value = resultBitmap

                        // The getters are read again here, so the row holds the values current
                        // when the result arrives.
                        saveRevisionData(
                            fileName = getFileName(),
                            generatePrompt = getPrompt(),
                            controlnetModel = getControlnetModelId()
                        )
                    }
                }

            }
        }
    }

    fun saveRevisionData(fileName: String, generatePrompt: String, controlnetModel: String) {
        val data = RevisionData(
            fileName = fileName,
            prompt = generatePrompt, sample = 0,
            controlnetModel = controlnetModel
        )

        // Runs on the IO dispatcher and is not awaited.
        viewModelScope.launch(Dispatchers.IO) {
            revisionDao.insert(data)
        }
    }

    /**
     * Set to the downloaded bitmap on success and to null on a failure other than 420 or 421.
     */
    val resultBitmap   = MutableLiveData<Bitmap>()
    val resultList     = MutableLiveData<List<String>>()
    val loading        = MutableLiveData<Boolean>()
    val quotaExceeded  = MutableLiveData<Boolean>()

    lateinit var image: Bitmap

    fun getFileName() = fileName
    internal lateinit var fileName: String

    fun getPrompt() = prompt
    internal lateinit var prompt: String

    fun getControlnetModelId() = controlnetModelId
    internal lateinit var controlnetModelId: String

    /**
     * Sent as isisrc; the first 420 or 421 response sets it, so a second such response raises
     * quotaExceeded.
     */
    var retried = false

    /**
     * Converted through NumberLabels.toLabel and toInt for the thinking parameter of each request.
     */
    var modelIndex = 1
}
