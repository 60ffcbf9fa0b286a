/*
 * Checks card-order document photos and publishes the outcomes through three LiveData channels.
 * calculatePhotoQuality decodes a chosen photo from a Uri, and onFrameReceived samples every third
 * camera frame. Both run PhotoValidationUtils.checkPhotoQuality and, on a pass, give a mutable
 * copy of the bitmap to the object detector. The detector listener sends AUTO-source results to
 * checkAutoPhotoResult, which may go on to text recognition and autoPhotoLiveData, and sends other
 * sources to checkPhotoResult, which posts to photoQualityLiveData. The isPhotoProcessing and
 * isCalculatePhotoQuality flags decide when frames are dropped, and the docType, step, config,
 * photoUri and bitmapBuffer fields carry the latest request's context into the detector callbacks.
 */
package ua.com.welnolor.core.utils.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.camera.core.ImageProxy
import androidx.lifecycle.MutableLiveData
import com.example.core.utils.LogUtils
import com.example.domain.cardOrder.model.AutoValidationRejectReason
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.CardOrderDocType
import com.example.domain.cardOrder.model.CardOrderSourcesType
import com.example.domain.cardOrder.model.CardOrderValidationConfig
import org.tensorflow.lite.task.vision.detector.Detection
import ua.com.welnolor.core.modules.application.ApplicationA24

/**
 * Every result is published with postValue, which LiveData accepts from any thread.
 * autoPhotoLiveData receives final auto captures, validationLiveData receives per-frame verdicts,
 * and photoQualityLiveData receives verdicts for the Uri-based check.
 */
class AutoPhotoUtils(
    private val autoPhotoLiveData: MutableLiveData<AutoPhotoResult>,
    private val validationLiveData: MutableLiveData<AutoPhotoValidationResult>,
    private val photoQualityLiveData: MutableLiveData<AutoPhotoValidationResult>
) {
    /**
     * Mutable copy of the most recently decoded image, replaced on every sampled frame or photo.
     * checkDocumentEdges measures against it, and checkTextRecognition copies from it.
     */
    private var bitmapBuffer: Bitmap? = null
    /**
     * While true, onFrameReceived drops frames. Success paths leave it set. Rejections, errors, a
     * null text-recognition result and clearPhotoProcessing clear it.
     */
    private var isPhotoProcessing = false
    /**
     * Guards calculatePhotoQuality against re-entry, and while it is set onFrameReceived also
     * drops every frame.
     */
    private var isCalculatePhotoQuality = false
    private var frameCounter = 0

    private var docType: CardOrderDocType? = null
    /**
     * Stays -1 until the first request. After that it holds currentPhotoPage, which the detection
     * rules compare with 1 and 2.
     */
    private var step = -1
    private var autoValidationConfig: CardOrderValidationConfig? = null
    private var photoUri: Uri? = null

    fun calculatePhotoQuality(photoUri: Uri?, cardOrder: CardOrder, sourcesType: CardOrderSourcesType) {
        if (isCalculatePhotoQuality) {
            return
        }
        isCalculatePhotoQuality = true
        try {
            // The context is stored before any early return so that detector callbacks read this
            // request's document type, page and Uri.
            step = cardOrder.currentPhotoPage
            docType = cardOrder.docType
            this.photoUri = photoUri
            autoValidationConfig = cardOrder.autoValidationConfig

            if (photoUri == null) {
                photoQualityLiveData.postValue(AutoPhotoValidationResult(false, sourcesType, null, null))
                return
            }

            val bitmap = try {
                // A null stream from openInputStream leaves bitmap null. A failed decode is logged
                // and also gives null, and both cases are rejected just below.
                ApplicationA24.instance.contentResolver.openInputStream(photoUri)?.use { inputStream ->
                    val options = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 }
                    BitmapFactory.decodeStream(inputStream, null, options)
                }
            } catch (e: Exception) {
                LogUtils.log(e)
                null
            }
            // If the decoded bitmap has no config, the buffer becomes null as well.
            bitmapBuffer = bitmap?.config?.let { bitmap.copy(it, true) }

            if (bitmap == null) {
                photoQualityLiveData.postValue(AutoPhotoValidationResult(false, sourcesType, photoUri, null))
                return
            }

            // The first value of the pair is the pass or fail verdict, and the second is the
            // reject reason used only on failure.
            val validationResult = PhotoValidationUtils.checkPhotoQuality(bitmap, docType, autoValidationConfig)
            val isValid = validationResult.first
            val rejectReason = validationResult.second

            val imageRotationDegrees = PhotoValidationUtils.getRotationFromUri(photoUri)
            if (isValid) {
                try {
                    // The detector receives its own mutable copy, so later changes to it cannot
                    // affect bitmap.
                    bitmap.config?.let { bitmap.copy(it, true) }?.also {
                        objectDetectorHelper.detect(it, imageRotationDegrees, docType, sourcesType)
                    }
                } catch (e: Exception) {
                    LogUtils.log(e)
                    // If detection throws, the photo is reported as valid with no reason. The
                    // outer catch does the same for any other exception.
                    photoQualityLiveData.postValue(AutoPhotoValidationResult(true, sourcesType, photoUri, null))
                }
            } else {
                photoQualityLiveData.postValue(AutoPhotoValidationResult(false, sourcesType, photoUri, rejectReason))
            }
        } catch (e: Exception) {
            LogUtils.log(e)
            photoQualityLiveData.postValue(AutoPhotoValidationResult(true, sourcesType, photoUri, null))
        } finally {
            // Runs on every exit, including the early returns, so the guard is always released.
            isCalculatePhotoQuality = false
        }
    }

    fun onFrameReceived(imageProxy: ImageProxy, cardOrder: CardOrder, sourcesType: CardOrderSourcesType) {
        try {
            // The counter cycles 1, 2, 0, and only the call that brings it back to 0 goes on. Out
            // of frames one to six, only frames three and six are processed.
            frameCounter = (frameCounter + 1) % 3
            if (frameCounter != 0 || isPhotoProcessing || isCalculatePhotoQuality) {
                // Skipped frames must still be closed, because CameraX analysis delivers no
                // further image until the current ImageProxy is released.
                imageProxy.close()
                return
            }

            LogUtils.logt("FrameReceived", "Start")
            isPhotoProcessing = true
            step = cardOrder.currentPhotoPage
            docType = cardOrder.docType
            autoValidationConfig = cardOrder.autoValidationConfig

            val imageRotationDegrees =
                imageProxy.imageInfo.rotationDegrees
            val bitmap = PhotoValidationUtils.toBitmap(imageProxy)
            bitmapBuffer = bitmap?.config?.let { bitmap.copy(it, true) }

            // The proxy is closed once rotation and bitmap have been taken from it, before the
            // slower checks begin.
            imageProxy.close()

            if (bitmap == null) {
                LogUtils.logt("FrameReceived", "bitmap == null")
                isPhotoProcessing = false
            } else {
                val validationResult = PhotoValidationUtils.checkPhotoQuality(bitmap, docType, autoValidationConfig)
                val isValid = validationResult.first
                LogUtils.logt("FrameReceived", "isValid -> $isValid")
                // A passing frame keeps the pipeline locked until the detector result decides. A
                // failing frame frees it at once.
                isPhotoProcessing = isValid
                if (isValid) {
                    bitmap.config?.let { bitmap.copy(it, true) }?.also {
                        objectDetectorHelper.detect(it, imageRotationDegrees, docType, sourcesType)
                    }
                } else {
                    validationLiveData.postValue(AutoPhotoValidationResult(false, sourcesType, null, null))
                }
            }
        } catch (e: Exception) {
            LogUtils.logt("FrameReceived", "exception -> $e")
            isPhotoProcessing = false
            // The proxy may already have been closed above, so a failure here is only logged.
            try {
                imageProxy.close()
            } catch (closeException: Exception) {
                LogUtils.log(closeException)
            }
        }
    }

    /**
     * Success paths leave isPhotoProcessing true, so frame sampling stays stopped until a caller
     * invokes this.
     */
    fun clearPhotoProcessing() {
        isPhotoProcessing = false
    }

    /**
     * Declared before objectDetectorHelper because property initializers run in order. The helper
     * receives this object when it is constructed.
     */
    private val detectorListener = object : ObjectDetectorHelper.DetectorListener {
        // Clears both flags so that neither entry point stays blocked after a detector error.
        override fun onError(error: String) {
            isPhotoProcessing = false
            isCalculatePhotoQuality = false
            LogUtils.log(error)
        }

        override fun onResults(
            results: List<Detection>,
            imageHeight: Int,
            imageWidth: Int,
            image: Bitmap?,
            sourcesType: CardOrderSourcesType,
            hasObjectsOverlap: Boolean
        ) {
            when (sourcesType) {
                CardOrderSourcesType.AUTO -> checkAutoPhotoResult(results, image, sourcesType, hasObjectsOverlap)
                else -> checkPhotoResult(results, image, sourcesType, hasObjectsOverlap)
            }
        }
    }

    private val objectDetectorHelper =
        ObjectDetectorHelper(
            threshold = 0.3f,
            context = ApplicationA24.instance.applicationContext,
            objectDetectorListener = detectorListener
        )

    /**
     * Handles the camera-frame path. It needs a detected document, meaning a BOOK or TV label,
     * plus per-document rules before any capture reaches text recognition.
     */
    private fun checkAutoPhotoResult(
        results: List<Detection>?,
        image: Bitmap?,
        sourcesType: CardOrderSourcesType,
        hasObjectsOverlap: Boolean
    ) {
        LogUtils.logt("checkAutoPhotoResult", "image -> ${image == null} hasObjectsOverlap -> $hasObjectsOverlap")
        if (image == null || hasObjectsOverlap) {
            validationLiveData.postValue(AutoPhotoValidationResult(false, sourcesType, null, null))
            isPhotoProcessing = false
        } else {
            // A true verdict is posted before the label rules run, so it does not mean a capture
            // will follow.
            validationLiveData.postValue(AutoPhotoValidationResult(true, sourcesType, null, null))
            val labels = mutableListOf<String>()
            val isBookDetected: Boolean
            results?.forEach { detection -> labels.addAll(detection.categories.map { it.label }) }
            isBookDetected = labels.contains(ObjectDetectorHelper.ObjectType.BOOK()) || labels.contains(ObjectDetectorHelper.ObjectType.TV())
            LogUtils.logt("checkAutoPhotoResult", "labels -> $labels")
            when (docType) {
                CardOrderDocType.PASSPORT, CardOrderDocType.INTERNATIONAL_PASSPORT -> {
                    // On passport page 1 a PERSON label is also required, while other pages need
                    // only the document. For example, step 1 with only BOOK clears the flag and
                    // captures nothing.
                    if ((step == 1) && isBookDetected && labels.contains(ObjectDetectorHelper.ObjectType.PERSON())) {
                        checkTextRecognition(image, sourcesType)
                    } else if ((step != 1) && isBookDetected) {
                        checkTextRecognition(image, sourcesType)
                    } else {
                        isPhotoProcessing = false
                    }
                }
                CardOrderDocType.ID_CARD -> {
                    // An ID card passes with document plus PERSON on any step, or with the
                    // document alone on step 2.
                    if (isBookDetected && labels.contains(ObjectDetectorHelper.ObjectType.PERSON())) {
                        checkTextRecognition(image, sourcesType)
                    } else if ((step == 2) && isBookDetected) {
                        checkTextRecognition(image, sourcesType)
                    } else {
                        isPhotoProcessing = false
                    }
                }
                CardOrderDocType.ITN -> {
                    if (isBookDetected) {
                        checkTextRecognition(image, sourcesType)
                    } else {
                        isPhotoProcessing = false
                    }
                }
                else -> isPhotoProcessing = false
            }
        }
    }

    /**
     * Handles the Uri path and posts a single verdict per photo to photoQualityLiveData, together
     * with photoUri.
     */
    private fun checkPhotoResult(
        results: List<Detection>?,
        image: Bitmap?,
        sourcesType: CardOrderSourcesType,
        hasObjectsOverlap: Boolean = false
    ) {
        val labels = mutableListOf<String?>()
        results?.forEach { detection -> labels.addAll(detection.categories.map { it.label }) }

        // Check if document is present at all
        val isDocumentPresentAndNotCovered = labels.contains(ObjectDetectorHelper.ObjectType.BOOK() ) || labels.contains(ObjectDetectorHelper.ObjectType.TV())
        if (!isDocumentPresentAndNotCovered) {
            LogUtils.logt("TEST_DATA", "Document not present, rejecting photo")
            // With no BOOK or TV label the photo is rejected as COVER, and the remaining checks
            // are skipped.
            photoQualityLiveData.postValue(AutoPhotoValidationResult(false, sourcesType, photoUri, AutoValidationRejectReason.COVER))
            isCalculatePhotoQuality = false
            return
        }

        var newState = true
        var rejectReason: AutoValidationRejectReason? = null

        // Check if document edges are being cropped, skip check for international_passport
        if (docType != CardOrderDocType.INTERNATIONAL_PASSPORT) {
            // Edges are measured against bitmapBuffer, the copy stored when the photo was decoded,
            // and not against the detector's image.
            val edgesNotCropped = PhotoValidationUtils.checkDocumentEdges(results, bitmapBuffer)
            LogUtils.logt("TEST_DATA", "edgesNotCropped -> $edgesNotCropped")
            if (!edgesNotCropped) {
                newState = false
                rejectReason = AutoValidationRejectReason.BORDER
                LogUtils.logt("TEST_DATA", "Document edges cropped, rejecting photo")
            }

            // Check if document or person is overlapped by other objects
            if (hasObjectsOverlap && newState) { // Only check if previous check passed
                newState = false
                rejectReason = AutoValidationRejectReason.COVER
                LogUtils.logt("TEST_DATA", "Document or person is overlapped by other objects")
            }
        }

        // Each later check runs only while newState is still true, so the first reason found is
        // kept. Cropped edges combined with an overlap report BORDER.
        if ((image == null) && newState) {
            newState = false
            rejectReason = AutoValidationRejectReason.COVER
        }


        isCalculatePhotoQuality = newState
        photoQualityLiveData.postValue(AutoPhotoValidationResult(newState, sourcesType, photoUri, rejectReason))
    }

    private fun checkTextRecognition(image: Bitmap?, sourcesType: CardOrderSourcesType) {
        LogUtils.logt(
            "checkAutoPhotoResult",
            "image -> ${image == null} docType -> $docType  step -> $step  "
        )
        // && binds tighter than ||, so this holds for ITN and international passports on any step,
        // and for ID cards only on step 2.
        if (CardOrderDocType.ITN == docType
            || CardOrderDocType.INTERNATIONAL_PASSPORT == docType
            || CardOrderDocType.ID_CARD == docType && step == 2) {

            // An international passport needs text beginning with P, then a letter or <, then
            // three capital letters. Every other type needs a run of 10 to 12 digits.
            val pattern = if (docType == CardOrderDocType.INTERNATIONAL_PASSPORT) {
                "P[A-Z<][A-Z]{3}.*"
            } else {
                "[0-9]{10,12}"
            }

            // The recognizer receives a bitmap created from bitmapBuffer in addition to the
            // detector's image.
            val bitmap = bitmapBuffer?.let { Bitmap.createBitmap(it) }
            TextRecognitionUtil.checkTextRecognition(image, bitmap, sourcesType, pattern) { res ->
                if (res != null)
                    // A non-null result is posted and the pipeline stays locked. A null result
                    // re-opens frame sampling.
                    autoPhotoLiveData.postValue(res)
                else
                    isPhotoProcessing = false
            }
        } else {
            // Every other document and step combination posts the image directly, with no
            // recognized text.
            autoPhotoLiveData.postValue(AutoPhotoResult(image, null, sourcesType ))
        }
    }

    class AutoPhotoResult(val bitmap: Bitmap?, val recognizedText: String?, val sourcesType: CardOrderSourcesType)
    class AutoPhotoValidationResult(val isValid: Boolean, val sourcesType: CardOrderSourcesType, val photoUri: Uri?, val rejectReason: AutoValidationRejectReason?)
}
