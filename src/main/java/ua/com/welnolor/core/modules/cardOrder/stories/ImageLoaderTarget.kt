/*
 * Adapts a Glide target to two callbacks that carry the URL, so one listener can tell many loads
 * apart.
 */
package ua.com.welnolor.core.modules.cardOrder.stories

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ImageLoaderTarget(
    private val url: String,
    width: Int,
    height: Int,
    private val callback: (String, Drawable) -> Unit,
    private val failCallback: (String) -> Unit
) : SimpleTarget<Drawable>(width, height) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        callback(url, resource)
    }

    /**
     * A cleared load is reported through failCallback.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        failCallback(url)
    }
}
