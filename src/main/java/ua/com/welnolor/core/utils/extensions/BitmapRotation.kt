package ua.com.welnolor.core.utils.extensions

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * A copy turned clockwise by rotation degrees; the bitmap itself when rotation is 0.
 */
fun Bitmap.rotateBitmap(rotation: Int): Bitmap {
    if (rotation == 0) return this
    val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
