package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.scanner.analyzer

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QrCodeAnalyzer(
    private val onQrCodeScanned: (String) -> Unit,
) : ImageAnalysis.Analyzer {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val reader = QRCodeReader()

    override fun analyze(imageProxy: ImageProxy) {
        scope.launch {
            // The luminance (Y) plane alone is enough to find a QR code.
            val plane = imageProxy.planes.firstOrNull()
            if (plane == null) {
                imageProxy.close()
                return@launch
            }
            val buffer = plane.buffer
            val data = ByteArray(buffer.remaining())
            buffer.get(data)

            val source = PlanarYUVLuminanceSource(
                data,
                plane.rowStride,
                imageProxy.height,
                0,
                0,
                imageProxy.width,
                imageProxy.height,
                false
            )
            // A frame without a readable code throws; it is skipped and the next one is tried.
            val text = runCatching {
                reader.decode(BinaryBitmap(HybridBinarizer(source))).text
            }.getOrNull()
            reader.reset()

            if (!text.isNullOrEmpty()) onQrCodeScanned(text)

            // The frame is released only after this pause, which throttles analysis
            delay(IbanAnalyzer.THROTTLE_TIMEOUT_MS)

        }.invokeOnCompletion { e ->
            if (e != null) e.printStackTrace()
            imageProxy.close()
        }
    }
}
