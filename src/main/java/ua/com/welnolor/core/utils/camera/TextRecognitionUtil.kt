/*
 * Runs on-device ML Kit Latin text recognition on a bitmap and reports whether any recognised line
 * matches a caller's regular expression. textRecognition flattens the recogniser's blocks into
 * plain lines; checkTextRecognition normalises each line and delivers the match, with the separate
 * image bitmap, through an asynchronous callback.
 */
package ua.com.welnolor.core.utils.camera

import android.graphics.Bitmap

import com.example.core.utils.LogUtils
import com.example.domain.cardOrder.model.CardOrderSourcesType
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

object TextRecognitionUtil {

    data class RecognizedLine(val text: String)

    /**
     * OCR runs on bitmapBuffer, but the result carries image. When bitmapBuffer is null nothing
     * runs and the callback is not called.
     */
    fun checkTextRecognition(image: Bitmap?,
                             bitmapBuffer: Bitmap?,
                             sourcesType: CardOrderSourcesType,
                             regularExpression: String,
                             callback: (AutoPhotoUtils.AutoPhotoResult?) -> Unit
                             ) {
        try {
            bitmapBuffer?.let {
                textRecognition(image = it)?.addOnCompleteListener { task ->
                    val visionText = try {
                        task.result
                    } catch (e: Exception) {
                        emptyList()
                    }
                    var cutText: String? = null
                    // Spaces, commas and dots are stripped before a full-string match, so "12
                    // 345.6" is tested as "123456"; if several lines match, the last one wins.
                    for (line in visionText) {
                        val text = line.text
                            .replace(" ", "")
                            .replace(",", "")
                            .replace(".", "")
                        if (regularExpression.toRegex().matches(text)) {
                            cutText = text
                        }
                    }

                    if (cutText == null) {
                        callback(null)
                    } else {
                        callback(
                            AutoPhotoUtils.AutoPhotoResult(
                                bitmap = image,
                                recognizedText = cutText,
                                sourcesType = sourcesType,
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    /**
     * A new recogniser is created per call and closed in the continuation once processing has
     * finished.
     */
    private fun textRecognition(image: Bitmap): Task<List<RecognizedLine>> {
        val iamgeRecognition = InputImage.fromBitmap(image, 0)
        val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        return recognizer.process(iamgeRecognition).continueWith { task ->
            recognizer.close()
            val recognizedLines = task
                .result
                .textBlocks
                .flatMap { it.lines }
                .map { it.toRecognizedLine() }
            recognizedLines
        }
    }

    private fun Text.Line.toRecognizedLine() = RecognizedLine(
        text = text,
    )

}
