/*
 * Scores camera photos of documents for blur, contrast and brightness, checks that a detected
 * document lies inside the frame, turns CameraX frames into bitmaps and reads EXIF rotation.
 * checkPhotoQuality drives the private helpers in a fixed order: each raw measure (Laplacian
 * variance, luma standard deviation, mean luma) is mapped by a Float extension to a score in 0..1
 * and compared with a threshold. The first failing check stops the run and names its reject
 * reason. OpenCV Mats are created and released inside each helper, so no native memory outlives a
 * call.
 */
package ua.com.welnolor.core.utils.camera

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.media.ExifInterface
import android.net.Uri
import android.os.Build

import androidx.camera.core.ImageProxy
import androidx.core.graphics.get

import com.example.core.utils.LogUtils
import com.example.core.utils.storage.FileUtils
import com.example.domain.cardOrder.model.AutoValidationRejectReason
import com.example.domain.cardOrder.model.CardOrderDocType
import com.example.domain.cardOrder.model.CardOrderValidationConfig

import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfDouble
import org.opencv.imgproc.Imgproc
import org.tensorflow.lite.task.vision.detector.Detection

import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.utils.extensions.orZero

import kotlin.math.sqrt

object PhotoValidationUtils {

    /**
     * Laplacian variance that counts as fully sharp is 1.5 times this value; ITN documents use the
     * lower constant.
     */
    private const val BLURRINESS_DOC = 800
    private const val BLURRINESS_ITN = 200

    /**
     * Returns true with a null reason only when all three scores pass. Blur and contrast
     * thresholds are the first entries of the config lists, falling back through orZero when the
     * config or list is absent, while the brightness threshold is fixed at 0.5.
     */
    fun checkPhotoQuality(image: Bitmap,
                          docType: CardOrderDocType?,
                          autoValidationConfig: CardOrderValidationConfig?): Pair<Boolean, AutoValidationRejectReason?> {
        LogUtils.logt("autoValidationConfig", "autoValidationConfig -> $autoValidationConfig")
        val blur = calculateBlurriness(image).calculateBlurrinessScore(docType)

        if (blur < autoValidationConfig?.blur?.firstOrNull().orZero()) {
            LogUtils.logt("BLUR", "blur -> ${false}")
            return false to AutoValidationRejectReason.BLUR
        }

        val contrast = calculateImageContrast(image).calculateContrastScore()
        if (contrast < autoValidationConfig?.contrast?.firstOrNull().orZero()) {
            LogUtils.logt("CONTRAST", "contrast -> ${false}")
            return false to AutoValidationRejectReason.CONTRAST
        }

        val brightnessScore = calculateImageBrightness(image).calculateBrightnessScore()

        if (brightnessScore < 0.5) {
            LogUtils.logt("BLUR", "Brightness -> ${false}")
            return false to AutoValidationRejectReason.BLUR
        }

        return true to null
    }

    /**
     * Takes the bounding box of the last detection with a BOOK category and accepts the frame only
     * if that box lies fully inside a rectangle the size of the bitmap; no such detection, or any
     * exception, gives false.
     */
    fun checkDocumentEdges(results: List<Detection>?, bitmap: Bitmap?): Boolean {
        return try {
            var documentBox: RectF? = null
            results?.forEach {
                it.categories.forEach { category ->
                    if (category.label == ObjectDetectorHelper.ObjectType.BOOK()) {
                        documentBox = it.boundingBox
                    }
                }
            }
            LogUtils.logt("TEST_DATA", "documentBox -> $documentBox")

            if (documentBox == null) return false
            val width = bitmap?.width?.toFloat().orZero()
            val height = bitmap?.height?.toFloat().orZero()
            val bitmapBox = RectF(0f, 0f, width, height)
            LogUtils.logt("TEST_DATA", "bitmapBox -> $bitmapBox")
            LogUtils.logt("TEST_DATA", "width -> $width")
            LogUtils.logt("TEST_DATA", "height -> $height")

            // If all four corners are within the bitmap's bounds,
            // then the document is fully contained.
            return bitmapBox.contains(documentBox!!)
        } catch (e: Exception) {
            LogUtils.log(e)
            false
        }
    }

    /**
     * Copies plane 0 straight into an ARGB_8888 bitmap. Rows in the buffer may be padded: with
     * width 640, pixelStride 4 and rowStride 2624, rowPadding is 64 bytes, so the bitmap is built
     * 656 pixels wide to take whole rows and then cropped back to 640.
     */
    fun toBitmap(image: ImageProxy): Bitmap? {
        try {
            val planes = image.planes
            val buffer = planes[0].buffer
            val pixelStride = planes[0].pixelStride
            val rowStride = planes[0].rowStride
            val rowPadding = rowStride - pixelStride * image.width
            // create bitmap
            var bitmap = Bitmap.createBitmap(
                image.width + rowPadding / pixelStride,
                image.height, Bitmap.Config.ARGB_8888
            )
            bitmap.copyPixelsFromBuffer(buffer)
            if (rowPadding > 0)
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, image.width, image.height)
            return bitmap
        } catch (e: Exception) {
            LogUtils.log(e)
            return null
        }
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees; every other tag value, a missing
     * EXIF, or a stream that cannot be opened gives 0. Before Android N the EXIF is read from a
     * resolved file path rather than the stream.
     */
    fun getRotationFromUri(uri: Uri): Int {
        return ApplicationA24.instance.contentResolver.openInputStream(uri)?.use { inputStream ->
            val exif = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ExifInterface(inputStream)
            } else {
                val realPath = FileUtils.getRealPath(ApplicationA24.instance, uri)
                realPath?.let { ExifInterface(it) }
            }

            when (exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        }.orZero()
    }

    /**
     * Converts to grayscale and applies a Laplacian into 64-bit floats so negative edge responses
     * are kept, then squares the standard deviation; sharp edges give a large variance, blur a
     * small one.
     */
    private fun varianceOfLaplacian(image: Mat): Double {
        val mat = Mat()
        Imgproc.cvtColor(image, mat, Imgproc.COLOR_RGBA2GRAY)
        val laplacian = Mat()
        Imgproc.Laplacian(mat, laplacian, CvType.CV_64F)

        val mean = MatOfDouble()
        val std = MatOfDouble()

        Core.meanStdDev(laplacian, mean, std)

        // Native Mats are released by hand because the JVM garbage collector does not free their
        // pixel memory promptly.
        val variance = std[0, 0][0] * std[0, 0][0]
        mat.release()
        laplacian.release()
        mean.release()
        std.release()
        return variance
    }

    private fun calculateBlurriness(bitmap: Bitmap): Float {
            val matrix = Mat()
            Utils.bitmapToMat(bitmap, matrix)
            val laplacian = this.varianceOfLaplacian(matrix)
            matrix.release()
            return laplacian.toFloat()
    }

    /**
     * Averages Rec. 601 luma (0..255) over every fourth pixel in each direction, about one pixel
     * in sixteen; an empty bitmap returns 127, a mid grey.
     */
    private fun calculateImageBrightness(bitmap: Bitmap): Float {
        var totalBrightness = 0f
        var pixelCount = 0

        for (y in 0 until bitmap.height step 4) {
            for (x in 0 until bitmap.width step 4) {
                val pixel = bitmap[x, y]
                val brightness = (Color.red(pixel) * 0.299f + Color.green(pixel) * 0.587f + Color.blue(pixel) * 0.114f)
                totalBrightness += brightness
                pixelCount++
            }
        }

        return if (pixelCount > 0) totalBrightness / pixelCount else 127f
    }

    /**
     * Standard deviation of the same sampled luma around the mean from calculateImageBrightness,
     * so the bitmap is scanned twice.
     */
    private fun calculateImageContrast(bitmap: Bitmap): Float {
        val meanBrightness = calculateImageBrightness(bitmap)
        var variance = 0f
        var pixelCount = 0

        for (y in 0 until bitmap.height step 4) {
            for (x in 0 until bitmap.width step 4) {
                val pixel = bitmap[x, y]
                val brightness = (Color.red(pixel) * 0.299f + Color.green(pixel) * 0.587f + Color.blue(pixel) * 0.114f)
                val difference = brightness - meanBrightness
                variance += difference * difference
                pixelCount++
            }
        }

        return if (pixelCount > 0) sqrt((variance / pixelCount).toDouble()).toFloat() else 0f
    }

    /**
     * Score is variance over 1.5 times the ideal, capped at 1: a document with variance 600 scores
     * 600/1200 = 0.5, while an ITN with 600 scores 600/300, capped to 1.
     */
    private fun Float.calculateBlurrinessScore(docType: CardOrderDocType?): Float {
        val ideal = if (docType == CardOrderDocType.ITN) BLURRINESS_ITN.toFloat() else BLURRINESS_DOC.toFloat()
        val max = minOf(1f, this / (ideal * 1.5f))
        LogUtils.logt("BLUR", "calculateBlurrinessScore -> $max")
        return max
    }

    /**
     * Piecewise score: 30 gives 0.3, 75 gives 0.75, 100..180 gives 1, 190 gives 1 - 10/40 = 0.75,
     * and 220 gives 1 - 20/55 ≈ 0.64; the above-200 branch is tested before the lower ones.
     */
    private fun Float.calculateBrightnessScore(): Float {
        val brightness = this
        val score = when {
            brightness < 50f -> brightness / 100f
            brightness > 200f -> 1f - (brightness - 200f) / 55f
            brightness < 100f -> 0.5f + (brightness - 50f) / 100f
            brightness <= 180f -> 1f
            else -> 1f - (brightness - 180f) / 40f
        }.coerceIn(0f, 1f)
        LogUtils.logt("BLUR", "Brightness -> $score")
        return score
    }

    /**
     * Contrast 10 gives 0.25, 30 gives 0.75, 40..70 gives 1, 85 gives 0.75, and 100 or more is
     * held at 0.5.
     */
    private fun Float.calculateContrastScore(): Float {
        val contrast = this
        val score = when {
            contrast < 20f -> contrast / 40f
            contrast < 40f -> 0.5f + (contrast - 20f) / 40f
            contrast <= 70f -> 1f
            contrast < 100f -> 1f - (contrast - 70f) / 60f
            else -> 0.5f
        }.coerceIn(0f, 1f)

        LogUtils.logt("CONTRAST", "calculateContrastScore -> $score")

        return score
    }
}
