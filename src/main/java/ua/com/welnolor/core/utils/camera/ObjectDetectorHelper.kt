/*
 * Finds a document-like object in a camera frame with a TensorFlow Lite Task Vision detector and
 * reports the outcome through DetectorListener. Construction tries each name in AVAILABLE_MODELS
 * in turn, copying the model from assets into filesDir. If loading fails, isModelUnavailable is
 * set, and every later detect call goes to provideFallbackResponse, which crops a fixed margin and
 * reports no detections. Otherwise detect rotates the frame by quarter turns, runs the detector
 * and picks the best book- or tv-labelled box by score times area. It passes the rotated bitmap on
 * only when that box sits inside the frame with a margin. threshold, numThreads, maxResults and
 * currentDelegate are read only inside setupObjectDetector, so changing them after construction
 * does not affect a detector already built.
 */
package ua.com.welnolor.core.utils.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import com.example.core.utils.LogUtils
import com.example.domain.cardOrder.model.CardOrderDocType
import com.example.domain.cardOrder.model.CardOrderSourcesType
import java.io.File
import org.tensorflow.lite.gpu.CompatibilityList
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.Rot90Op
import org.tensorflow.lite.task.core.BaseOptions
import org.tensorflow.lite.task.vision.detector.Detection
import org.tensorflow.lite.task.vision.detector.ObjectDetector

/**
 * currentDelegate is matched against the DELEGATE_ constants in the companion; any value other
 * than GPU or NNAPI leaves the base options on their default, and getModelInfo reports such values
 * as Unknown.
 */
@Suppress("DEPRECATION")
class ObjectDetectorHelper(
    var threshold: Float = 0.5f,
    var numThreads: Int = 2,
    var maxResults: Int = 3,
    var currentDelegate: Int = 0,
    val context: Context,
    val objectDetectorListener: DetectorListener?
) {
    /**
     * Null until setupObjectDetector loads a model; the detector is only ever assigned there.
     */
    private var objectDetector: ObjectDetector? = null
    /**
     * Once set, nothing in this class clears it, so every later detect call goes straight to the
     * fallback without trying to load a model again.
     */
    private var isModelUnavailable: Boolean = false
    /**
     * Asset name of the model that loaded; it is read only by getModelInfo.
     */
    private var currentModel: String = ""
    
    /**
     * setupObjectDetector catches Throwable for each model itself, so this catch only sees
     * failures while building the options or checking the delegate; both a null detector and an
     * exception mark the model unavailable.
     */
    init {
        try {
            setupObjectDetector()
            if (objectDetector == null) {
                LogUtils.log("TensorFlow model initialization failed during init")
                isModelUnavailable = true
            }
        } catch (e: Exception) {
            LogUtils.log("Exception during TensorFlow model initialization: ${e.message}")
            LogUtils.log(e)
            isModelUnavailable = true
        }
    }

    /**
     * imageRotation is in degrees. Each call ends in onError or onResults, except after a
     * detection exception, where the listener gets onError followed by the fallback onResults.
     */
    fun detect(image: Bitmap, imageRotation: Int, docType: CardOrderDocType?, sourcesType: CardOrderSourcesType) {
        // EARLY CHECK: Skip processing if image is already recycled
        if (image.isRecycled) {
            objectDetectorListener?.onError("Cannot process recycled bitmap")
            return
        }

        // If the models couldn't be loaded, provide a fallback response
        if (isModelUnavailable) {
            LogUtils.log("TensorFlow model is unavailable, providing fallback response")
            provideFallbackResponse(image, docType, sourcesType)
            return
        }

        if (objectDetector == null) {
            try {
                setupObjectDetector()
                if (objectDetector == null) {
                    LogUtils.log("Could not initialize object detector, providing fallback response")
                    isModelUnavailable = true
                    provideFallbackResponse(image, docType, sourcesType)
                    return
                }
            } catch (e: Exception) {
                LogUtils.log(e)
                isModelUnavailable = true
                provideFallbackResponse(image, docType, sourcesType)
                return
            }
        }

        // ---------- 1) Rotate input image by integer-steps (90°) only ----------
        val steps = -(imageRotation.coerceAtLeast(0) / 90) % 4
        // For example, imageRotation 90 gives steps -1, 270 gives -3 and 360 gives 0; negative
        // rotations are clamped to 0. Rot90Op turns counter-clockwise for positive steps, so this
        // turns the frame clockwise by the rotation, matching the positive postRotate in
        // rotateBitmapBy90Steps.
        val imageProcessor = ImageProcessor.Builder()
            .add(Rot90Op(steps))
            .build()

        // A preprocessing failure reports only onError and leaves isModelUnavailable unchanged, so
        // the next frame tries detection again.
        val tensorImage = try {
            imageProcessor.process(TensorImage.fromBitmap(image))
        } catch (e: Exception) {
            LogUtils.log(e)
            objectDetectorListener?.onError("Failed to process image: ${e.message}")
            return
        }

        // Bitmap rotated the same way as the model input
        val modelInputBitmap = rotateBitmapBy90Steps(image, -steps)

        // ---------- 2) Run detection on the rotated model input ----------
        val results = try {
            // The fallback here receives the rotated bitmap rather than the original frame; the
            // return inside run exits detect itself, not just the lambda.
            objectDetector?.detect(tensorImage) ?: run {
                LogUtils.log("Object detector is null during detect() call")
                isModelUnavailable = true
                provideFallbackResponse(modelInputBitmap, docType, sourcesType)
                return
            }
        } catch (e: Exception) {
            // Any detection exception disables the detector for the rest of this instance's life,
            // so later frames go straight to the fallback.
            LogUtils.log(e)
            isModelUnavailable = true
            objectDetectorListener?.onError("Object detection failed: ${e.message}")
            provideFallbackResponse(modelInputBitmap, docType, sourcesType)
            return
        }

        // ---------- 3) Suppose there are no conflicting elements ----------
        val overlap = false
        // The overlap value is fixed at false; the final onResults below also passes a literal
        // false.
        LogUtils.logt("OVERLAP_CHECK", "hasOverlap -> $overlap")

        // ---------- 4) Select the best document-like object ----------
        val bestDoc = selectBestDoc(results)

        // With no book or tv detection, the raw results still go to the listener with a null
        // image; positional arguments put height before width.
        if (bestDoc == null) {
            LogUtils.logt("detect", "!isDetectDocument")
            objectDetectorListener?.onResults(
                results,
                tensorImage.height,
                tensorImage.width,
                null,
                sourcesType,
                overlap
            )
            return
        }

        // ---------- 5) Check that the box is completely inside the frame with indentation ----------
        val box = RectF(bestDoc.boundingBox) // coordinates in modelInputBitmap

        // A null docType also takes the 12-pixel margin.
        val marginPx = when (docType) {
            CardOrderDocType.ID_CARD, CardOrderDocType.INTERNATIONAL_PASSPORT -> 5f
            else -> 12f
        }
        // For a passport, only the top edge is exempt, so a box touching the top of the frame can
        // still count as fully inside.
        val ignoreTop = docType == CardOrderDocType.INTERNATIONAL_PASSPORT
        val isDetectDocument = isFullyInsideWithMargin(
            box = box,
            imgW = tensorImage.width,
            imgH = tensorImage.height,
            marginPx = marginPx,
            ignoreTop = ignoreTop
        )

        // ---------- 6) Pass the image only when the document is fully inside the frame ----------
        val croppedImage: Bitmap? = if (isDetectDocument) {
            // Despite its name, croppedImage is the whole rotated frame, not a crop of the box.
            modelInputBitmap
        } else null

        // ---------- 7) Return the results ----------
        objectDetectorListener?.onResults(
            results = results,
            imageHeight = tensorImage.height,
            imageWidth = tensorImage.width,
            image = croppedImage,
            sourcesType = sourcesType,
            hasObjectsOverlap = false
        )
    }

    /**
     * Gets information about the current model and its status
     */
    fun getModelInfo(): String {
        // The delegate shown is the requested one, so GPU is reported even when the device lacked
        // GPU support and the default options were used.
        return if (objectDetector != null) {
            "Model: $currentModel, Delegate: ${getDelegateName()}, Threads: $numThreads"
        } else {
            "No model loaded, using fallback mode"
        }
    }

    /**
     * firstOrNull stops at the first model whose lambda returns true. objectDetector and
     * currentModel are set as side effects inside the lambda, and the result is used only to tell
     * whether any model loaded.
     */
    private fun setupObjectDetector() {
        // Create an option builder with base options and specific options for an object detector.
        val optionsBuilder = ObjectDetector.ObjectDetectorOptions.builder()
            .setScoreThreshold(threshold)
            .setMaxResults(maxResults)

        // Set general detection options, including number of used threads.
        val baseOptionsBuilder = BaseOptions.builder()
            .setNumThreads(numThreads)

        // Use the specified delegate
        when (currentDelegate) {
            DELEGATE_GPU -> {
                if (CompatibilityList().isDelegateSupportedOnThisDevice) {
                    baseOptionsBuilder.useGpu()
                } else {
                    // The error is reported, but setup continues with default base options, so a
                    // detector may still load without the GPU.
                    objectDetectorListener?.onError("GPU is not supported on this device")
                }
            }
            DELEGATE_NNAPI -> {
                baseOptionsBuilder.useNnapi()
            }
        }

        optionsBuilder.setBaseOptions(baseOptionsBuilder.build())

        // First check which models are available and try loading them based on priority
        val loadedModel = AVAILABLE_MODELS.firstOrNull { modelName ->
            try {
                // Check if the model file exists in assets
                val assetManager = context.assets
                // The asset root is listed again for every candidate model; only files at the top
                // level of assets are found.
                val assetList = assetManager.list("")?.toList() ?: emptyList()
                val modelExists = modelName in assetList
                
                LogUtils.log("Checking model: $modelName, exists: $modelExists")
                
                if (!modelExists) {
                    LogUtils.log("Model file $modelName not found, trying next one")
                    return@firstOrNull false
                }
                
                    // Local copy of the model that the Task API can load directly
                    val tempFile = File(context.filesDir, modelName)
                    
                    // Only copy file if it doesn't exist or is empty
                    if (!tempFile.exists() || tempFile.length() == 0L) {
                        // Copying into a .part file and renaming it afterwards means an
                        // interrupted copy never leaves a partial file under the final name, which
                        // the exists-and-nonempty check above would otherwise accept as valid.
                        val partFile = File(context.filesDir, "$modelName.part")
                        try {                    // Copy the model from assets to the local file
                            assetManager.open(modelName).use { inputStream ->
                                partFile.outputStream().use { outputStream ->
                                    val buffer = ByteArray(4 * 1024) // 4K buffer
                                    var read: Int
                                    // read returns -1 at end of stream; each chunk writes only the
                                    // bytes actually read into the 4 KB buffer.
                                    while (inputStream.read(buffer).also { read = it } != -1) {
                                        outputStream.write(buffer, 0, read)
                                    }
                                    outputStream.flush()
                                }
                            }
                            // A failed rename is thrown into the catch below, so the .part file is
                            // deleted and the next model is tried.
                            if (!partFile.renameTo(tempFile)) throw java.io.IOException("Could not move $modelName into place")
                            LogUtils.log("Copied model file $modelName to ${tempFile.absolutePath}")
                        } catch (e: Exception) {
                            partFile.delete()
                            LogUtils.log("Failed to copy model file $modelName: ${e.message}")
                            return@firstOrNull false
                        }
                    }          // Now try to initialize from the local file
                    // A nonempty copy left by an earlier run or instance is reused without being
                    // compared to the asset.
                    if (tempFile.exists() && tempFile.length() > 0) {
                        // Only UnsatisfiedLinkError is handled here; other exceptions reach the
                        // outer catch and move on to the next model.
                        try {
                            // Try to load model from file - this may fail with UnsatisfiedLinkError
                            objectDetector = ObjectDetector.createFromFileAndOptions(
                                tempFile,
                                optionsBuilder.build()
                            )
                            currentModel = modelName
                            LogUtils.log("Successfully loaded model: $modelName")
                            return@firstOrNull true
                        } catch (e: UnsatisfiedLinkError) {
                            LogUtils.log("Failed to load $modelName from file: ${e.message}")
                            
                            // Try alternative approach: load model into buffer and create detector from that
                            try {
                                // The buffer size comes from the cached file, but it is filled
                                // from the asset stream. The loop stops when the buffer is full or
                                // the stream ends, and flip sets the limit to the bytes read.
                                val modelBuffer = java.nio.ByteBuffer.allocateDirect(tempFile.length().toInt())
                                assetManager.open(modelName).use { inputStream ->
                                    val channel = java.nio.channels.Channels.newChannel(inputStream)
                                    modelBuffer.order(java.nio.ByteOrder.nativeOrder())
                                    while (modelBuffer.hasRemaining() && channel.read(modelBuffer) >= 0) { }
                                    modelBuffer.flip()
                                }
                                
                                objectDetector = ObjectDetector.createFromBufferAndOptions(
                                    modelBuffer,
                                    optionsBuilder.build()
                                )
                                currentModel = modelName
                                LogUtils.log("Successfully loaded $modelName using ByteBuffer")
                                return@firstOrNull true
                            } catch (e2: UnsatisfiedLinkError) {
                                LogUtils.log("Failed to load $modelName from buffer: ${e2.message}")
                                
                                // Try original method
                                try {
                                    // The third attempt loads by asset name through the context
                                    // instead of from the copied file.
                                    objectDetector = ObjectDetector.createFromFileAndOptions(
                                        context,
                                        modelName,
                                        optionsBuilder.build()
                                    )
                                    currentModel = modelName
                                    LogUtils.log("Successfully loaded $modelName using original method")
                                    return@firstOrNull true
                                } catch (e3: UnsatisfiedLinkError) {
                                    LogUtils.log("All loading methods failed for $modelName: ${e3.message}")
                                    return@firstOrNull false
                                }
                            }
                        }
                    } else {
                        return@firstOrNull false
                    }
            } catch (e: Throwable) {
                LogUtils.log("Exception while trying model $modelName: ${e.message}")
                false
            }
        }
        
        // If no model was loaded, report the error
        if (loadedModel == null) {
            LogUtils.log("All model attempts failed")
            objectDetectorListener?.onError("Failed to load any object detection model")
        }
    }

    private fun rotateBitmapBy90Steps(src: Bitmap, stepsRaw: Int): Bitmap {
        // Normalizes any step count to 0..3, for example -1 becomes 3 and 5 becomes 1.
        val steps = ((stepsRaw % 4) + 4) % 4
        // Returns the same instance, not a copy, when no rotation is needed.
        if (steps == 0) return src
        val m = Matrix().apply { postRotate(90f * steps) }
        // createBitmap might crash if the bitmap has already been recycled
        return try {
            // The filter flag asks for bilinear filtering; on failure the unrotated source is
            // returned, whose width and height are swapped relative to a rotated frame for odd
            // step counts.
            Bitmap.createBitmap(src, 0, 0, src.width, src.height, m, true)
        } catch (e: Exception) {
            // If rotation fails, return the original
            src
        }
    }

    private fun isFullyInsideWithMargin(
        box: RectF,
        imgW: Int,
        imgH: Int,
        marginPx: Float,
        ignoreTop: Boolean
    ): Boolean {
        // For example, with a 640x480 image and margin 12, a box whose right edge is 630 fails
        // because it passes 628; a box exactly at the margin still passes.
        if (!ignoreTop && box.top < marginPx) return false
        if (box.left < marginPx) return false
        if (box.right > imgW - marginPx) return false
        if (box.bottom > imgH - marginPx) return false
        return true
    }

    /**
     * Grows each side by pct of the box's own size and then clamps to the image. For example, a
     * 100x50 box with pct 0.1 grows by 10 px horizontally and 5 px vertically on each side.
     */
    private fun expandRectF(r: RectF, w: Int, h: Int, pct: Float): RectF {
        val dx = r.width() * pct
        val dy = r.height() * pct
        return RectF(
            (r.left - dx).coerceAtLeast(0f),
            (r.top - dy).coerceAtLeast(0f),
            (r.right + dx).coerceAtMost(w.toFloat()),
            (r.bottom + dy).coerceAtMost(h.toFloat())
        )
    }

    /**
     * Clamping keeps the origin inside the image and the width and height at least 1. For example,
     * on a 100x80 image, left -5 and right 120 give x 0 and width 100, and a rect whose right lies
     * left of its left edge gets width 1.
     */
    private fun safeRectCrop(image: Bitmap, r: RectF): Bitmap? {
        val x = r.left.coerceIn(0f, (image.width - 1).toFloat()).toInt()
        val y = r.top.coerceIn(0f, (image.height - 1).toFloat()).toInt()
        val x2 = r.right.coerceIn(1f, image.width.toFloat()).toInt()
        val y2 = r.bottom.coerceIn(1f, image.height.toFloat()).toInt()
        val w = (x2 - x).coerceAtLeast(1)
        val h = (y2 - y).coerceAtLeast(1)
        return try {
            Bitmap.createBitmap(image, x, y, w, h)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Selects the book- or TV-labelled detection with the highest score multiplied by box area
     */
    private fun selectBestDoc(results: List<Detection>): Detection? {
        // invoke lowercases the enum names, so these match the labels "book" and "tv".
        val docLabels = setOf(ObjectType.BOOK(), ObjectType.TV())

        val docs = results.filter { det ->
            det.categories.any { it.label in docLabels }
        }
        if (docs.isEmpty()) return null

        // The strict comparison keeps the earlier detection when two scores tie.
        var best = docs.first()
        var bestArea = areaOf(best)
        for (d in docs.drop(1)) {
            val a = areaOf(d)
            if (bestArea < a) {
                best = d
                bestArea = a
            }
        }
        return best
    }
    private fun areaOf(det: Detection): Float {
        // The score is the highest over all categories of the detection, not only the document
        // labels. For example, score 0.8 with a 200x100 box gives 16000.
        val score = det.categories.maxOfOrNull { it.score } ?: 0f
        val w = det.boundingBox.width()
        val h = det.boundingBox.height()
        return score * w * h
    }

    // Delegate names for information
    private fun getDelegateName(): String {
        return when (currentDelegate) {
            DELEGATE_CPU -> "CPU"
            DELEGATE_GPU -> "GPU"
            DELEGATE_NNAPI -> "NNAPI"
            else -> "Unknown"
        }
    }

    /**
     * Provides a fallback response when object detection cannot be performed
     * This will crop the original image and return it with empty detection results
     */
    private fun provideFallbackResponse(
        image: Bitmap,
        docType: CardOrderDocType?,
        sourcesType: CardOrderSourcesType
    ) {
        LogUtils.log("Providing fallback response for object detection")
        
        // Simple cropping strategy to focus on the most likely area containing the document
        val w = image.width
        val h = image.height
        // A null docType takes the factor 10.
        val cropFactor = when (docType) {
            CardOrderDocType.ID_CARD -> 8f
            CardOrderDocType.ITN -> 6f
            else -> 10f
        }
        
        // For example, a 1080x1920 ID_CARD image gives a margin of 135 and a crop rect of 135,135
        // to 945,1785.
        val margin = minOf(w, h) / cropFactor
        val cropRect = RectF(
            margin,
            margin,
            w - margin,
            h - margin
        )
        
        // safeRectCrop already turns createBitmap failures into null, so this catch covers only
        // other exceptions.
        val croppedImage = try {
            safeRectCrop(image, cropRect)
        } catch (e: Exception) {
            LogUtils.log(e)
            null
        }
        
        // Provide empty detection results
        objectDetectorListener?.onResults(
            ArrayList(),
            image.height,
            image.width,
            croppedImage,
            sourcesType,
            false
        )
    }

    enum class ObjectType {
        PERSON, BOOK, TV;

        /**
         * Lets callers write ObjectType.BOOK() to get the lowercase label string that the detector
         * categories are compared with.
         */
        operator fun invoke(): String = this.name.lowercase()
    }

    interface DetectorListener {
        fun onError(error: String)
        /**
         * Height comes before width, and callers here pass these arguments by position.
         */
        fun onResults(
            results: List<Detection>,
            imageHeight: Int,
            imageWidth: Int,
            image: Bitmap?,
            sourcesType: CardOrderSourcesType,
            hasObjectsOverlap: Boolean = false
        )
    }

    companion object {
        /**
         * currentDelegate defaults to 0, which is DELEGATE_CPU, and that leaves the base options
         * unchanged.
         */
        const val DELEGATE_CPU = 0
        const val DELEGATE_GPU = 1
        const val DELEGATE_NNAPI = 2
        
        // Models tried in this order
        val AVAILABLE_MODELS = listOf(
            "mobile_net.tflite",
            "efficientdet-lite2.tflite",
            "efficientdet-lite1.tflite",
            "efficientdet-lite0.tflite"
        )
    }
}
