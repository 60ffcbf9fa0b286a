/*
 * Loads images with Picasso into ImageViews, either resized to a fixed card size or at full size.
 * Full-size loads store each bitmap in a map keyed by URL, so loadSkinFromCache can set it later
 * without another request. Targets stay in pendingTargets from onPrepareLoad until success or
 * failure removes them.
 */
package ua.com.welnolor.utils.picasso_jpg_helper

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

object JpgCacheUtil {

    private var imageReadyCallback: ((String) -> Unit)? = null

    //key is url, value is an pic's BitMap
    private val cachedSkinsMap = mutableMapOf<String, Bitmap>()

    //strong references to targets until their loads complete
    private val pendingTargets = mutableSetOf<Target>()
    const val CARD_WIDTH = 1000
    const val CARD_HEIGHT = 800

    /**
     * Resizes to CARD_WIDTH by CARD_HEIGHT (1000 by 800) and calls postLoad only on success;
     * errors are ignored.
     */
    fun preloadCardPreviewImage(url: String, imageView: ImageView, postLoad: () -> Unit) {
        Picasso.get()
            .load(url)
            .noPlaceholder()
            .resize(CARD_WIDTH, CARD_HEIGHT)
            .into(imageView, object : Callback {
                override fun onSuccess() = postLoad.invoke()

                override fun onError(e: Exception?) {}
            })
    }

    fun setCallback(imageReadyCallback: (String) -> Unit) {
        this.imageReadyCallback = imageReadyCallback
    }

    fun preloadWithoutSize(url: String, imageView: ImageView) {
        Picasso.get().load(url)
            .noPlaceholder()
            .into(object : Target {
                // The bitmap is cached before it is shown, so later loadSkinFromCache calls for
                // this URL succeed.
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                    pendingTargets.remove(this)
                    cachedSkinsMap[url] = bitmap
                    imageView.setImageBitmap(bitmap)
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    pendingTargets.remove(this)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    pendingTargets.add(this)
                }
            })
    }

    /**
     * Returns false when the URL has no cached bitmap, leaving the caller to load it some other
     * way.
     */
    fun loadSkinFromCache(url: String, view: ImageView): Boolean {
        if (cachedSkinsMap.containsKey(url)) {
            view.setImageBitmap(cachedSkinsMap[url])
            return true
        }
        return false
    }
}
