package ua.com.welnolor.core.utils.extensions

import android.graphics.Bitmap

/**
 * A copy of the width x height area whose top-left corner is at (x, y); a failure when the area
 * does not lie inside the bitmap.
 */
fun Bitmap.crop(x: Int, y: Int, width: Int, height: Int): Result<Bitmap> =
    runCatching { Bitmap.createBitmap(this, x, y, width, height) }
