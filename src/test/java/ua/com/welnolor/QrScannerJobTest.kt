package ua.com.welnolor

import android.Manifest
import android.hardware.Camera
import android.view.View
import android.widget.EditText
import com.budiyev.android.codescanner.CodeScanner
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import ua.com.welnolor.core.modules.main.qr.QrScannerFragment
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardFragment
import ua.com.welnolor.core.modules.views.InputAmountTransferView
import java.math.BigDecimal

/** The QR scanner from the app's start: the main screen's QR button, the phone's camera shows a code. */
class QrScannerJobTest : PhoneJobTest() {
    /** An NV21 preview frame of [width] x [height] that shows the QR code of [text] in its middle, black on white. */
    private fun frame(text: String, width: Int, height: Int): ByteArray {
        val side = minOf(width, height)
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        val left = (width - side) / 2
        val top = (height - side) / 2
        // the chroma planes grey (128), the luminance black for a dark module, white elsewhere
        val frame = ByteArray(width * height * 3 / 2) { 128.toByte() }
        for (y in 0 until height) for (x in 0 until width) {
            val dark = x - left in 0 until side && y - top in 0 until side && code.get(x - left, y - top)
            frame[y * width + x] = if (dark) 0 else 255.toByte()
        }
        return frame
    }

    /** The value of the private field [name] of [owner]. */
    private inline fun <reified T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    /**
     * The QR button on the main screen opens the scanner on the phone's back camera; the camera shows the
     * QR of the link another client of the bank shared to top up their card with 250.00: the bank recognises its
     * link and the app opens the card transfer to that card with that amount, freeing the camera.
     */
    @Test
    fun topUpAnotherClientsCardByLink() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val link = server.state.topUpLinks.values.single()

        val screen = openFromMain { it.findViewById<View>(R.id.ivQrCodeContainer).click() }
        val scanner = topScreen(screen) as QrScannerFragment
        val camera: Camera = field(field<CodeScanner>(scanner, "codeScanner"), "camera")
        assertTrue(shadowOf(camera).isPreviewing)
        val size = camera.parameters.previewSize
        shadowOf(camera).invokePreviewCallback(frame(link.url(), size.width, size.height))

        val root = screen.window.decorView
        assertTrue(screen.supportFragmentManager.fragments.toString(), Phone.settleUntil(20) { topScreen(screen) is TransferToCardFragment })
        Phone.settle(2)
        assertEquals(link.pan, root.findViewById<EditText>(R.id.etPhoneOrName).text.toString().filter(Char::isDigit))
        assertEquals(0, link.amount.compareTo(BigDecimal(root.findViewById<InputAmountTransferView>(R.id.inputAmountView).amount)))
        assertTrue(shadowOf(camera).isReleased)
    }
}
