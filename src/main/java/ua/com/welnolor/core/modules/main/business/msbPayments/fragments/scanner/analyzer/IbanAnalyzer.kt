/*
 * Runs ML Kit Latin text recognition on each CameraX frame in an IO coroutine and reports the
 * first IBAN-looking line through the callback. The recognized text is split into lines, and each
 * line is reduced to digits, 'U' and 'A' before it is matched against Consts.UA_IBAN_PATTERN. A
 * frame is closed only in invokeOnCompletion, after recognition ends and a 1000 ms pause, so
 * frames are held back while one is in progress.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.scanner.analyzer

import android.annotation.SuppressLint

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.example.core.api.Consts
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class IbanAnalyzer(
    private val onIbanScanned: (String) -> Unit,
) : ImageAnalysis.Analyzer {

    /**
     * SupervisorJob stops one failed frame's coroutine from cancelling the scope for later frames.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    private val ibanPatter = Pattern.compile(Consts.UA_IBAN_PATTERN)

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        scope.launch {
            val mediaImage = imageProxy.image
            if (mediaImage == null) {
                imageProxy.close()
                return@launch
            }

            val image = InputImage.fromMediaImage(
                mediaImage,
                imageProxy.imageInfo.rotationDegrees
            )

            // Bridges the ML Kit Task to the coroutine, and the complete listener resumes it after
            // both success and failure.
            suspendCoroutine<Unit> { continuation ->
                textRecognizer.process(image)
                    .addOnSuccessListener { visionText ->
                        val text = visionText.text
                        val strings = text.split("\n")
                        val ibanLine = strings.firstOrNull {
                            // matches() needs the whole filtered line to fit the pattern. For
                            // example, "IBAN UA12 3456" becomes "AUA123456", because the 'A' of
                            // "IBAN" survives the filter.
                            val filter = filterOnlyIbanSymbols(it)
                            ibanPatter.matcher(filter).matches()
                        }?.let {
                            // Filters again so that the callback gets the cleaned string, not the
                            // raw line.
                            filterOnlyIbanSymbols(it)
                        }

                        if (!ibanLine.isNullOrEmpty()) onIbanScanned(ibanLine)

                    }.addOnCompleteListener { continuation.resume(Unit) }
            }
            // The frame is released only after this pause, which throttles analysis
            delay(THROTTLE_TIMEOUT_MS)

        }.invokeOnCompletion { e ->
            if (e != null) e.printStackTrace()
            // Runs on normal finish, exception or cancellation, so the frame is released on every
            // path through the launch.
            imageProxy.close()
        }
    }

    private fun filterOnlyIbanSymbols(text: String): String {
        return text.toCharArray()
            .filter { it.isDigit() || it == 'U' || it == 'A' }
            .joinToString(separator = "") {
                it.toString()
            }
    }

    companion object {
        const val THROTTLE_TIMEOUT_MS = 1000L
    }
}
