/*
 * Groups Context and Activity helpers: resolving theme attributes into pixel sizes, colors and raw
 * values, rendering a drawable into a bitmap, copying text to the clipboard, sharing a bitmap as a
 * JPEG file, launching the Play in-app review flow, and toggling the hiding of overlay windows.
 * The helpers stand alone and share no state apart from the default clipboard label.
 */
package ua.com.welnolor.utils.extensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

import com.example.core.utils.LogUtils
import com.google.android.play.core.review.ReviewManagerFactory

import java.io.File
import java.io.FileOutputStream

private const val COPY_CARD_NUMBER_KEY = "card number"

fun Context.resolveDimenFromAttr(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs true, references are followed; the size is then read through resourceId, so
    // the attribute must lead to a dimension resource.
    this.theme.resolveAttribute(attrRes, typedValue, true)
    return this.resources.getDimensionPixelSize(typedValue.resourceId)
}

fun Context.resolveColorFromAttr(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    this.theme.resolveAttribute(attrRes, typedValue, true)
    // The success flag is not checked, so an unresolved attribute returns the TypedValue default
    // of 0.
    return typedValue.data
}

fun Context.resolveColorFromAttrComposable(@AttrRes attrRes: Int): Color {
    val typedValue = TypedValue()
    val theme = this.theme
    // Unlike the plain variant, a failed lookup gives Color.Unspecified; on success, data is read
    // as a packed ARGB int.
    if (theme.resolveAttribute(attrRes, typedValue, true)) {
        return Color(typedValue.data)
    }
    return Color.Unspecified
}

fun Context.resolveTextAppearanceFromAttr(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    // Returns the raw data field without checking whether resolution succeeded, the same way
    // resolveColorFromAttr does.
    this.theme.resolveAttribute(attrRes, typedValue, true)
    return typedValue.data
}

fun getBitmap(context: Context, @DrawableRes resId: Int): Bitmap {
    val drawable = ContextCompat.getDrawable(context, resId)
        ?: return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)

    val canvas = Canvas()
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
    )
    canvas.setBitmap(bitmap)
    // Bounds match the bitmap so the drawable fills it at its intrinsic size.
    drawable.setBounds(
        0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
    )
    drawable.draw(canvas)
    return bitmap
}

fun Activity.copyTextToClipboard(
    text: String,
    label: String = COPY_CARD_NUMBER_KEY,
    success: () -> (Unit),
) {
    (this.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let {
        // success runs only when the clipboard service was obtained and the clip was set.
        it.setPrimaryClip(ClipData.newPlainText(label, text))
        success.invoke()
    }
}

fun Activity.shareCreatedImage(bitmap: Bitmap) {
    var fos: FileOutputStream? = null
    try {
        val file = File(this.getNewImageFilePath())
        fos = FileOutputStream(file)
        // Quality 100 is the highest JPEG setting; any failure here or in sharing is logged, and
        // finally flushes and closes the stream if it was opened.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        shareImageFile(file)
    } catch (e: Exception) {
        LogUtils.log(e)
    } finally {
        fos?.flush()
        fos?.close()
    }
}

fun Activity.tryOpenReviewDialog() {
    val manager = ReviewManagerFactory.create(this)
    val request = manager.requestReviewFlow()
    // The review flow runs in two async steps: requestReviewFlow produces the ReviewInfo that
    // launchReviewFlow needs, and a failed request is only logged.
    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            // We can get the ReviewInfo object
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(this, reviewInfo)
            flow.addOnCompleteListener {
                // The result of the review flow is ignored.
            }
        } else {
            LogUtils.log(task.exception)
        }
    }
}

/**
 * Hides non-system overlay windows drawn over this activity
 */
fun Activity.hideOverlayWindows() {
    // setHideOverlayWindows exists from API 31 (S); on older versions the call is skipped.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) window?.setHideOverlayWindows(true)
}

/**
 * Does the opposite of [hideOverlayWindows]
 */
fun Activity.showOverlayWindows() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) window?.setHideOverlayWindows(false)
}
