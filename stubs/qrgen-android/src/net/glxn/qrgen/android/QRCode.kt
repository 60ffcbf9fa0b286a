/*
 * Stand-in for QRGen's Android module (net.glxn.qrgen:android), which no registry here serves.
 * Really renders: QRCode.from(text).withSize(w, h).withColor(on, off).bitmap() encodes the text
 * with zxing (served) and draws it into an ARGB bitmap of that size, on-colour modules over the
 * off colour.
 */
package net.glxn.qrgen.android

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

class QRCode private constructor(private val text: String) {

    private var width = 125
    private var height = 125
    private var onColor = 0xFF000000.toInt()
    private var offColor = 0xFFFFFFFF.toInt()

    fun withSize(width: Int, height: Int): QRCode = apply {
        this.width = width
        this.height = height
    }

    fun withColor(onColor: Int, offColor: Int): QRCode = apply {
        this.onColor = onColor
        this.offColor = offColor
    }

    fun bitmap(): Bitmap {
        val matrix = QRCodeWriter().encode(
            text, BarcodeFormat.QR_CODE, width, height,
            mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
        )
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            val row = y * matrix.width
            for (x in 0 until matrix.width) {
                pixels[row + x] = if (matrix.get(x, y)) onColor else offColor
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        @JvmStatic
        fun from(text: String): QRCode = QRCode(text)
    }
}
