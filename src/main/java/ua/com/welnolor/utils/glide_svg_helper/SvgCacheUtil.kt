package ua.com.welnolor.utils.glide_svg_helper

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Decoded SVG pictures kept for the whole process, keyed by url; entries are never removed.
 */
object SvgCacheUtil {

    //key is url, value is the decoded picture
    private val cachedSkinsMap = mutableMapOf<String, PictureDrawable>()
    const val CARD_WIDTH = 1000
    const val CARD_HEIGHT = 800

    /**
     * Loads the url at 1000x800 into the cache; errors are ignored.
     */
    fun preloadCardPreviewImage(context: Context, url: String) {
        GlideApp.with(context.applicationContext)
            .`as`(PictureDrawable::class.java)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .load(url)
            .listener(object : RequestListener<PictureDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<PictureDrawable>,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: PictureDrawable,
                    model: Any,
                    target: Target<PictureDrawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    cachedSkinsMap[url] = resource
                    return false
                }
            })
            .preload(CARD_WIDTH, CARD_HEIGHT)
    }

    /**
     * Returns false when the url is not cached, so the caller must load it another way.
     */
    fun loadFromCache(url: String, imageView: ImageView): Boolean {
        val picture = cachedSkinsMap[url] ?: return false
        imageView.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null)
        imageView.setImageDrawable(picture)
        return true
    }

    fun loadSkinFromCache(url: String, imageView: ImageView): Boolean = loadFromCache(url, imageView)
}
