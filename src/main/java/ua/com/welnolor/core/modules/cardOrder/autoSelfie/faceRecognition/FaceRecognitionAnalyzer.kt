/*
 * Runs ML Kit face detection on CameraX frames on a background coroutine. analyze launches work on
 * the IO scope, wraps the frame's media image with its rotation, and suspends until the detector's
 * task completes. Detected faces go to the callback together with the still-open frame. The frame
 * is closed once the coroutine ends.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.faceRecognition

import android.annotation.SuppressLint

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.example.core.utils.LogUtils
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class FaceRecognitionAnalyzer(
    private val onFaceDetected: (List<Face>, ImageProxy) -> Unit
) : ImageAnalysis.Analyzer {

    /**
     * SupervisorJob keeps one failed frame's coroutine from cancelling the scope, so later frames
     * can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Accurate mode with all landmarks, classification and contours, so the faces given to the
     * callback carry that data.
     */
    private val highAccuracyOpts = FaceDetectorOptions.Builder()
        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
        .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
        .build()


    private val detector: FaceDetector = FaceDetection.getClient(highAccuracyOpts)

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {

        // analyze returns at once, and the frame stays open until this coroutine finishes.
        scope.launch {
            val mediaImage = imageProxy.image

            if (mediaImage == null) {
                imageProxy.close()
                return@launch
            }

            val image =
                InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

            // Suspend until detection finishes, whether it succeeded or failed
            return@launch suspendCoroutine { continuation ->
                detector.process(image)
                    .addOnSuccessListener { faces ->
                        onFaceDetected(faces, imageProxy)
                    }
                    .addOnFailureListener {
                        // On failure the error is only logged, and onFaceDetected is not called
                        // for this frame.
                        LogUtils.log(it)
                    }
                    .addOnCompleteListener {
                        // The complete listener runs after both success and failure, so the
                        // coroutine resumes and finishes in both cases.
                        continuation.resume(Unit)
                    }
            }
        }.invokeOnCompletion {
            it?.printStackTrace()
            // This runs after the callback has returned, so onFaceDetected must finish using the
            // ImageProxy before returning.
            imageProxy.close()
        }
    }
}
