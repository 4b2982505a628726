/*
 * Finds faces in a batch of photos and, when at least ten contain exactly one face, keeps only
 * those, crops each to a face-centred square, filters it with BitmapHelper.applyRenderScript and
 * publishes the results as Base64 JPEG strings. detectFaces fills five lists indexed by photo
 * position and starts one detector task per photo, giving each callback the view model and that
 * index. processFaces treats a null count as a photo still waiting for its answer. The lists must
 * stay the same length and aligned by index, since every later step pairs them by position.
 */
package com.selvirix.aivi.view.avatar.create.image

import android.graphics.Bitmap
import android.renderscript.RenderScript
import android.util.Base64

import androidx.lifecycle.MutableLiveData

import com.selvirix.aivi.view.base.BaseApp
import com.selvirix.aivi.view.base.BaseViewModel
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector

import app.screens.BitmapHelper

import java.io.ByteArrayOutputStream

import avatar.select.FaceDetectErrorCallback
import avatar.select.FaceDetectSuccessCallback
import avatar.select.ResetFaceCountCallback

import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetectorOptions

import java.util.Collections

class AvatarSelectImageViewModel : BaseViewModel() {

    val tag = "AvatarSelectImageViewModel"
    val faceDetector: FaceDetector
    val faceCounts = MutableLiveData<List<Int?>>()
    val faceCount = MutableLiveData<Int>()
    val resultImages = MutableLiveData<List<String>>()
    lateinit var faceList: ArrayList<Face>
    lateinit var faceCropList: ArrayList<Bitmap>
    lateinit var resultList: ArrayList<Bitmap>
    lateinit var faceCountList: ArrayList<Int?>
    lateinit var originalBitmapList: ArrayList<Bitmap>

    init {
        faceDetector = FaceDetection.getClient(FaceDetectorOptions.Builder().build())
    }

    /**
     * Every call first publishes how many counts are filled in, and returns while any is still
     * null. It can therefore run after each answer and does the crop work only when the last one
     * arrives.
     */
    fun processFaces() {
        val count = faceCountList.count { it != null }

        if (faceCountList.contains(null)) {
            faceCount.value = count
            return
        }

        faceCount.value = count
        // only crop when at least ten images contain exactly one face
        val hasEnoughSingleFaces = faceCountList.count { it == 1 } > 9
        // With nine or fewer single-face photos, a copy of the per-photo counts is published in
        // place of images.
        if (!hasEnoughSingleFaces) {
            faceCounts.value = faceCountList.toList()
            return
        }

        // Walks the counts from the end so that removing a position never shifts one still to be
        // visited. For example, with counts [1,0,1,2], reversed index 0 (count 2) removes position
        // 3 and reversed index 2 (count 0) removes position 1.
        faceCountList.reversed().forEachIndexed{ index, face ->
            if(face != 1){
                val reversedIndex = faceCountList.size - 1 - index
                faceList.removeAt(reversedIndex)
                faceCropList.removeAt(reversedIndex)
                resultList.removeAt(reversedIndex)
                originalBitmapList.removeAt(reversedIndex)
            }
        }
        // The counts are trimmed last because they guide the removals above; afterwards every
        // entry is 1.
        faceCountList.removeIf { it != 1 }

        for ((index, face) in faceList.withIndex()) {

            var bitmap = originalBitmapList[index]
            //set the height and width
            val iHeight = bitmap.height
            val iWidth = bitmap.width
            //create the new image with crop face length
            bitmap = when {
                // For a portrait photo, this takes a width-sized square slid vertically to centre
                // the face, clamped at the top and bottom edges. For a 1000x1600 photo, face
                // centre Y 300 gives top 0, Y 1300 gives top 600, and Y 800 gives top 300.
                iWidth < iHeight -> {
                    val middleWidth = iWidth / 2
                    when {
                        middleWidth > face.boundingBox.centerY() -> {
                            Bitmap.createBitmap(bitmap, 0, 0, iWidth, iWidth)
                        }
                        iHeight - middleWidth < face.boundingBox.centerY() -> {
                            Bitmap.createBitmap(
                                bitmap,
                                0,
                                iHeight - iWidth,
                                iWidth,
                                iWidth
                            )
                        }
                        else -> {
                            Bitmap.createBitmap(
                                bitmap,
                                0,
                                face.boundingBox.centerY() - middleWidth,
                                iWidth,
                                iWidth
                            )
                        }
                    }
                }
                // Landscape photos are handled the same way along X, with a height-sized square.
                iWidth > iHeight -> {
                    val middleHeight = iHeight / 2
                    when {
                        middleHeight > face.boundingBox.centerX() -> {
                            Bitmap.createBitmap(bitmap, 0, 0, iHeight, iHeight)
                        }
                        iWidth - middleHeight < face.boundingBox.centerX() -> {
                            Bitmap.createBitmap(
                                bitmap,
                                iWidth - iHeight,
                                0,
                                iHeight,
                                iHeight
                            )
                        }
                        else -> {
                            Bitmap.createBitmap(
                                bitmap,
                                face.boundingBox.centerX() - middleHeight,
                                0,
                                iHeight,
                                iHeight
                            )
                        }
                    }
                }
                else -> bitmap
            }
            // The crop replaces this photo's slot with a mutable ARGB_8888 copy.
            faceCropList[index] = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        }
        // A single RenderScript context serves the whole batch and is destroyed once every crop is
        // filtered.
        val renderScript = RenderScript.create(BaseApp.contextHolder.get())

        for ((index, face) in faceCropList.withIndex()) {
            resultList[index] = BitmapHelper.applyRenderScript(renderScript, face)
        }
        renderScript.destroy()

        // Each result is compressed to JPEG at quality 100; Base64.DEFAULT wraps the encoded text
        // with line breaks.
        resultImages.setValue(resultList.map {
            val baos = ByteArrayOutputStream()
            it.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val imageBytes: ByteArray = baos.toByteArray()
            return@map Base64.encodeToString(imageBytes, Base64.DEFAULT)
        })
    }

    /**
     * Sizes the five lists for these photos, then asks the face detector about each one; every
     * answer lands in processFaces.
     */
    fun detectFaces(bitmaps: List<Bitmap>) {
        // The crop and result lists start as copies of the input, and their slots are overwritten
        // later.
        originalBitmapList = ArrayList(bitmaps)
        faceCropList = ArrayList(bitmaps)
        resultList = ArrayList(bitmaps)
        // Null counts and faces fill every slot up front, so later writes and removals can address
        // any position.
        faceCountList = ArrayList(Collections.nCopies<Int?>(bitmaps.size, null))
        faceList = ArrayList(Collections.nCopies<Face>(bitmaps.size, null))
        bitmaps.forEachIndexed { index, bitmap ->
            faceDetector.process(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener(FaceDetectSuccessCallback(this, index))
                .addOnFailureListener(FaceDetectErrorCallback(this, index))
                .addOnCanceledListener(ResetFaceCountCallback(this, index))
        }
    }
}
