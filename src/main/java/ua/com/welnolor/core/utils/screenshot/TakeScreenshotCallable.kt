/*
 * Captures a view as a bitmap through a Callable that can be submitted to an executor. The view is
 * held weakly, so a pending capture doesn't keep a discarded view alive. Instances come only from
 * the nested Factory.
 */
package ua.com.welnolor.core.utils.screenshot

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap
import com.example.core.utils.LogUtils
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

class TakeScreenshotCallable private constructor(view: View) : Callable<Bitmap?> {

    private val viewRef: WeakReference<View> = WeakReference(view)

    override fun call(): Bitmap? {
        val view: View = viewRef.get() ?: return null
        return try {
            // drawToBitmap throws if the view isn't laid out yet; that case is logged and gives
            // null.
            view.drawToBitmap()
        } catch (e: Exception) {
            LogUtils.log(e)
            null
        }
    }

    class Factory {
        fun create(view: View): Callable<Bitmap?> = TakeScreenshotCallable(view)
    }

}
