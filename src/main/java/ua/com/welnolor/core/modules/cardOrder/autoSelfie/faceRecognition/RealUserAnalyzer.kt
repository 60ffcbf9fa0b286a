/*
 * Decides, for each camera frame, whether a detected face may move the guided selfie flow to its
 * next state. The frame is turned into a bitmap through NV21 and JPEG, rotated, cropped to the
 * face bounding box and aligned by eye and nose landmarks. It is then scored by a TensorFlow Lite
 * model that is loaded lazily from the first model asset that exists. Outside the Task and
 * TaskReady states, a score below 60 lets analyzeFace pick the next state from border containment
 * and the task's checks; any other score keeps the current state. If the native libraries or the
 * model are missing, inference is skipped and the score is 0.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.faceRecognition

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.YuvImage

import androidx.camera.core.ImageProxy

import com.example.core.utils.LogUtils
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceLandmark

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel

import org.tensorflow.lite.Interpreter

import ua.com.welnolor.core.utils.extensions.crop
import ua.com.welnolor.core.utils.extensions.rotateBitmap

class RealUserAnalyzer(private val context: Context) {
    /**
     * Set to true by loadInterpreter when the native libraries are missing or no listed asset
     * exists, so spoofResult skips inference for the life of this instance.
     */
    private var modelUnavailable = false

    /**
     * Built on first read, by spoofResult or close. Kotlin's lazy caches a null result too, so a
     * failed load is never retried.
     */
    private val antiSpoofInterpreter: Interpreter? by lazy {
        try {
            loadInterpreter(context.assets)
        } catch (e: Exception) {
            LogUtils.log("Failed to initialize TensorFlow Lite interpreter: ${e.message}")
            LogUtils.log(e)
            null
        }
    }

    companion object {
        private var nativeLibrariesLoaded = false

        /**
         * Runs once, when the class is initialized. If the first library loads and the second does
         * not, the flag stays false and no model is loaded.
         */
        init {
            try {
                System.loadLibrary("tensorflowlite_jni")
                System.loadLibrary("tensorflowlite_gpu_jni")
                nativeLibrariesLoaded = true
                LogUtils.log("Successfully loaded TensorFlow Lite native libraries")
            } catch (e: UnsatisfiedLinkError) {
                LogUtils.log("Failed to load native TensorFlow Lite libraries: ${e.message}")
                nativeLibrariesLoaded = false
            } catch (e: Exception) {
                LogUtils.log("Failed to load native TensorFlow Lite libraries: ${e.message}")
                nativeLibrariesLoaded = false
            }
        }

        fun areNativeLibrariesLoaded(): Boolean = nativeLibrariesLoaded
    }

    /**
     * If no frame has been scored yet, reading antiSpoofInterpreter here runs the lazy loader
     * first, just so the new interpreter can be closed.
     */
    fun close() {
        try {
            antiSpoofInterpreter?.close()
        } catch (e: Exception) {
            LogUtils.log("Error closing interpreter: ${e.message}")
            LogUtils.log(e)
        }
    }

    /**
     * Searches the asset paths in order and memory-maps the model. A failure inside the mapping
     * block returns null without setting modelUnavailable. With a null interpreter, spoofResult
     * still scores 0.
     */
    private fun loadInterpreter(assets: AssetManager): Interpreter? {
        if (!areNativeLibrariesLoaded()) {
            LogUtils.log("Cannot load interpreter: TensorFlow Lite native libraries not available")
            modelUnavailable = true
            return null
        }
        
        // Order matters: the first path that exists is the only one mapped. For example, if
        // mobile_net.tflite exists but is corrupt, the efficientdet files are never tried.
        val paths = arrayOf("mobile_net.tflite", "assets/mobile_net.tflite", "ml/mobile_net.tflite", "efficientdet-lite2.tflite", "efficientdet-lite1.tflite", "efficientdet-lite0.tflite")
        for (path in paths) {
            try {
                // Existence is tested by opening and closing a stream, so a missing file costs
                // only one caught exception.
                if (!assetExists(assets, path)) {
                    LogUtils.log("Model file $path does not exist in assets")
                    continue
                }
                
                // The first existing model file decides the result, even when it cannot be loaded
                return assets.openFd(path).use { fileDescriptor ->
                    try {
                        FileInputStream(fileDescriptor.fileDescriptor).use { inputStream ->
                            try {
                                val fileChannel = inputStream.channel
                                val startOffset = fileDescriptor.startOffset
                                val declaredLength = fileDescriptor.declaredLength
                                
                                // AssetFileDescriptor reports a negative length when it is
                                // unknown, and mapping such a region would fail.
                                if (declaredLength <= 0) {
                                    LogUtils.log("Invalid declared length for model $path")
                                    null
                                } else {
                                    try {
                                        // The mapping stays valid after the use blocks close the
                                        // channel and the descriptor, so the interpreter can keep
                                        // reading it.
                                        val mappedByteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
                                        val options = Interpreter.Options()
                                        options.setNumThreads(2)
                                        options.setUseXNNPACK(true)
                                        
                                        val interpreter = Interpreter(mappedByteBuffer, options)
                                        LogUtils.log("Successfully loaded TensorFlow Lite model: $path")
                                        interpreter
                                    } catch (e: Exception) {
                                        LogUtils.log("Failed to initialize interpreter for $path: ${e.message}")
                                        null
                                    }
                                }
                            } catch (e: Exception) {
                                LogUtils.log("Failed to work with file channel for $path: ${e.message}")
                                null
                            }
                        }
                    } catch (e: Exception) {
                        LogUtils.log("Failed to open input stream for $path: ${e.message}")
                        null
                    }
                }
            } catch (e: Exception) {
                LogUtils.log("Failed to load ML model from $path: ${e.message}")
                continue
            }
        }
        
        // Reached only when no path exists or every openFd call threw.
        LogUtils.log("Failed to load ML model from all paths")
        modelUnavailable = true
        return null
    }
    
    private fun assetExists(assets: AssetManager, filename: String): Boolean {
        return try {
            val inputStream = assets.open(filename)
            inputStream.close()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Any failed step in building the bitmap (conversion, crop, alignment) yields a null
     * faceBitmap, which spoofResult scores as 100 when a model is loaded.
     */
    fun analyze(
        faceRectF: RectF,
        borderRect: RectF,
        face: Face,
        imageProxy: ImageProxy,
        currentState: AnalyzeResult,
        currentTask: RecognizeTask,
    ): AnalyzeResult {
        val faceBitmap = getBitmap(imageProxy)
            .getOrNull()?.run {
                crop(
                    face.boundingBox.left, face.boundingBox.top,
                    face.boundingBox.width(), face.boundingBox.height()
                ).getOrNull()
                    ?.let { alignBitmapByLandmarks(it, face.allLandmarks).getOrNull() }
            }

        // States already in Task or TaskReady are not scored again. Example: a model output of
        // 0.42 gives 42, which is below 60, so analyzeFace runs; 0.75 gives 75, so the state is
        // kept.
        return when (currentState) {
            is AnalyzeResult.Task, is AnalyzeResult.TaskReady -> analyzeFace(
                faceRectF,
                borderRect,
                face,
                currentState,
                currentTask
            )

            else -> if (spoofResult(faceBitmap) < 60) {
                analyzeFace(
                    faceRectF,
                    borderRect,
                    face,
                    currentState,
                    currentTask
                )
            } else {
                currentState
            }
        }
    }

    /**
     * Returns a score from 0 to 100 by truncating the model's single float output times 100. For
     * example, 0.599 gives 59, which still passes the check in analyze. With no libraries or no
     * model the score is 0, and any exception that escapes is also mapped to 0.
     */
    private fun spoofResult(faceBitmap: Bitmap?): Int = runCatching {
        var spoofValue = 0
        
        if (areNativeLibrariesLoaded() && !modelUnavailable) {
            antiSpoofInterpreter?.run {
                // With the model loaded, a frame it cannot score (no face bitmap, a failed
                // inference) counts as a spoof, not as a real face.
                spoofValue = 100
                faceBitmap?.let {
                    preprocessBitmap(it).getOrNull()?.let { inputBuffer ->
                        val outputs = arrayOf(inputBuffer)
                        // Sized for one 4-byte float, the model's only output at index 0, read
                        // back after a rewind.
                        val outputBuffer = ByteBuffer.allocateDirect(4).apply {
                            order(ByteOrder.nativeOrder())
                        }
                        val outputMap = mutableMapOf<Int, Any>(0 to outputBuffer)
                        
                        try {
                            this.runForMultipleInputsOutputs(outputs, outputMap)
                            outputBuffer.rewind()
                            spoofValue = (outputBuffer.float * 100).toInt()
                        } catch (e: Exception) {
                            LogUtils.log("Error during inference: ${e.message}")
                        }
                    }
                }
            }
        } else {
            LogUtils.log("Native libraries not loaded or model unavailable - skipping ML inference")
        }
        
        spoofValue
    }.onFailure {
        LogUtils.log("Failed in spoofResult: ${it.message}")
        LogUtils.log(it)
    }.getOrDefault(0)

    /**
     * Packs the resized image as row-major RGB floats, dropping alpha, into 224 × 224 × 3 × 4 =
     * 602,112 bytes. Each channel maps through (v − 128) / 128, so 0 becomes −1.0 and 255 becomes
     * 0.9921875.
     */
    private fun preprocessBitmap(bitmap: Bitmap): Result<ByteBuffer> = runCatching {
        val resized = Bitmap.createScaledBitmap(bitmap, MOBILE_NET_IMAGE_SIZE, MOBILE_NET_IMAGE_SIZE, true)
        val buffer = ByteBuffer.allocateDirect(1 * 224 * 224 * 3 * 4).apply {
            order(ByteOrder.nativeOrder())
        }
        
        // The literal 224 here and in the allocation must stay equal to MOBILE_NET_IMAGE_SIZE.
        // Otherwise getPixel reads out of range, or the buffer overflows.
        for (y in 0 until 224) {
            for (x in 0 until 224) {
                val pixel = resized.getPixel(x, y)
                buffer.putFloat(((((pixel shr 16 and 0xFF) - IMAGE_MEAN) / IMAGE_STD)))
                buffer.putFloat((((pixel shr 8 and 0xFF) - IMAGE_MEAN) / IMAGE_STD))
                buffer.putFloat((((pixel and 0xFF) - IMAGE_MEAN) / IMAGE_STD))
            }
        }
        buffer
    }.onFailure { LogUtils.log(it) }

    /**
     * Outside the border, the result is always DetectFace. Inside it, in TaskReady or
     * CapturePhoto, capturePhoto decides between CapturePhoto and keeping the state. In any other
     * state, isReady picks TaskReady, or else Task carrying textRes. RectF.contains is false for
     * an empty border.
     */
    private fun analyzeFace(
        faceRect: RectF,
        borderRect: RectF,
        face: Face,
        currentState: AnalyzeResult,
        currentTask: RecognizeTask
    ): AnalyzeResult {
        val isInsideBorder = borderRect.contains(faceRect)

        val isInsideBorderAndTask = isInsideBorder &&
                (currentState is AnalyzeResult.TaskReady || currentState is AnalyzeResult.CapturePhoto)

        return if (isInsideBorder && isInsideBorderAndTask && currentTask.capturePhoto(face)) {
            AnalyzeResult.CapturePhoto
        } else if (isInsideBorder && isInsideBorderAndTask) {
            currentState
        } else if (isInsideBorder && currentTask.isReady(face)) {
            AnalyzeResult.TaskReady
        } else if (isInsideBorder) {
            AnalyzeResult.Task(currentTask.textRes)
        } else {
            AnalyzeResult.DetectFace
        }
    }

    /**
     * The matrix ops are post-concatenated, so they apply in order: eye midpoint to origin,
     * rotation by the eye angle, scaling, then the nose shift. Missing landmarks return the input
     * bitmap unchanged as a success.
     */
    private fun alignBitmapByLandmarks(
        bitmap: Bitmap,
        landmarks: List<FaceLandmark>,
        noseRatio: Float = 0.4f,
        eyeDistanceRatio: Float = 0.3f
    ): Result<Bitmap> = runCatching {
        // Get required landmark positions
        val leftEye = landmarks.find { it.landmarkType == FaceLandmark.LEFT_EYE }?.position
        val rightEye = landmarks.find { it.landmarkType == FaceLandmark.RIGHT_EYE }?.position
        val noseBase = landmarks.find { it.landmarkType == FaceLandmark.NOSE_BASE }?.position

        if (leftEye == null || rightEye == null || noseBase == null) {
            return@runCatching bitmap
        }

        // Create transformation matrix
        val matrix = Matrix()

        // Translate to center between eyes
        val centerX = (leftEye.x + rightEye.x) / 2
        val centerY = (leftEye.y + rightEye.y) / 2
        matrix.postTranslate(-centerX, -centerY)

        // Rotate to align eyes horizontally
        val eyeAngle = Math.atan2(
            (rightEye.y - leftEye.y).toDouble(),
            (rightEye.x - leftEye.x).toDouble()
        ) * 180 / Math.PI
        matrix.postRotate(eyeAngle.toFloat(), 0f, 0f)

        // Scale to match eye distance target
        val currentEyeDistance = rightEye.x - leftEye.x
        // Example: width 200 × 0.3 gives 60. With eyes 40 px apart the scale is 1.5. Eyes with
        // equal x divide by zero and give an infinite or NaN float instead of an exception.
        val targetEyeDistance = bitmap.width * eyeDistanceRatio
        val scale = targetEyeDistance / currentEyeDistance
        matrix.postScale(scale, scale)

        // Position nose at target height
        val targetNoseY = bitmap.height * noseRatio
        matrix.postTranslate(0f, targetNoseY - noseBase.y * scale)

        // Apply transformation
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }.onFailure { LogUtils.log(it) }

    /**
     * Rotates about the origin, and createBitmap sizes the result to the rotated bounds, so 90 or
     * 270 degrees swaps width and height.
     */
    private fun Bitmap.rotate(rotation: Float): Result<Bitmap> = runCatching {
        Matrix().apply { postRotate(rotation) }.let { matrix ->
            Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
        }
    }.onFailure { LogUtils.log(it) }

    /**
     * The Y bytes are followed by the remaining bytes of the V plane, which matches NV21 when that
     * buffer holds V and U interleaved. The U plane is not read.
     */
    private fun getBitmap(imageProxy: ImageProxy): Result<Bitmap?> = runCatching {
        val yBuffer = imageProxy.planes[0].buffer
        val vuBuffer = imageProxy.planes[2].buffer

        val ySize = yBuffer.remaining()
        val vuSize = vuBuffer.remaining()

        val nv21 = ByteArray(ySize + vuSize)
        yBuffer.get(nv21, 0, ySize)
        vuBuffer.get(nv21, ySize, vuSize)

        // Failures from here on are logged and give a successful null result. The outer onFailure
        // catches only the plane copy above.
        try {
            val yuvImage = YuvImage(nv21, ImageFormat.NV21, imageProxy.width, imageProxy.height, null)
            val out = ByteArrayOutputStream()
            
            // Validate rectangle bounds before compression
            val rect = Rect(0, 0, yuvImage.width, yuvImage.height)
            // The rectangle is taken from the image's own size, so only a zero or negative width
            // or height can fail this check.
            if (rect.width() <= 0 || rect.height() <= 0 || rect.right > yuvImage.width || rect.bottom > yuvImage.height) {
                throw IllegalArgumentException("Invalid rectangle dimensions for YUV compression")
            }
            // JPEG quality 50 trades detail for speed, since the decoded frame is only cropped and
            // scored.
            yuvImage.compressToJpeg(rect, 50, out)

            val imageBytes = out.toByteArray()
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)?.run {
                // Rotating by rotationDegrees makes the bitmap match the orientation the camera
                // reports for the frame.
                rotate(imageProxy.imageInfo.rotationDegrees.toFloat()).getOrNull()
            }
        } catch (e: Exception) {
            LogUtils.log(e)
            null
        }
    }.onFailure { LogUtils.log(it) }
}

/**
 * A mean and std of 128 center byte values around zero, giving the [−1, 0.992] range used in
 * preprocessBitmap.
 */
private const val IMAGE_MEAN = 128.0f
private const val IMAGE_STD = 128.0f
private const val MOBILE_NET_IMAGE_SIZE = 224
