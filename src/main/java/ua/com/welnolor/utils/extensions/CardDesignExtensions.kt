/*
 * Loads card-design images into ImageViews, using Picasso for raster URLs and Glide for SVG, mps
 * and mini images. Picasso loads try the offline cache first and repeat the request over the
 * network only if that fails. Glide loads share one set of disk-cache options and a signature made
 * from the URL plus a stored time stamp, so cached entries get a new key once that stamp is
 * refreshed. For the nfc, skin and preview loaders, the view's tag holds the last requested URL,
 * so a late SVG result is applied only if the view still wants it. Every entry point returns early
 * for a null view or an unavailable context.
 */
package ua.com.welnolor.utils.extensions

import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.example.core.utils.LogUtils
import com.example.domain.cardList.model.CardDesign
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import ua.com.welnolor.R
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs
import ua.com.welnolor.utils.glide_svg_helper.GlideApp
import ua.com.welnolor.utils.setShared

/**
 * Shared by loadImageGlide and the SVG path, and caches both source data and decoded resources;
 * the SVG path narrows this to DATA.
 */
private val requestOptions: RequestOptions = RequestOptions()
  .diskCacheStrategy(DiskCacheStrategy.ALL)

/**
 * Unlike loadImage, this neither sets the view tag nor checks for SVG, and it has no
 * IllegalArgumentException guard.
 */
fun CardDesign.loadTone(imageView: ImageView?, placeholder: Int?) {
    if ((imageView != null) && !imageView.context.isNotAvailable()) {
        Picasso.get()
            .load(tone)
            .networkPolicy(NetworkPolicy.OFFLINE)
            .apply { placeholder?.let { placeholder(it) } }
            .into(imageView, object : Callback {
                override fun onSuccess() {}

                // An offline-cache miss lands here and triggers a plain network load with no
                // further callback.
                override fun onError(e: Exception?) {
                    Picasso.get()
                        .load(tone)
                        .apply { placeholder?.let { placeholder(it) } }
                        .into(imageView)
                }
            })
    }
}

/**
 * Prefers nfc, falls back to skin, and passes an empty string when both are null.
 */
fun CardDesign.loadNfcOrSkin(imageView: ImageView?, placeholder: Int?) =
    loadImage(imageView, nfc ?: skin ?: "", placeholder)

fun CardDesign.loadSkin(imageView: ImageView?, placeholder: Int?) =
    loadImage(imageView, skin ?: "", placeholder)

fun CardDesign.loadPreview(imageView: ImageView?, placeholder: Int?) =
    loadImage(imageView, preview ?: "", placeholder)

fun CardDesign.loadMps(imageView: ImageView?, placeholder: Int?) =
    loadImageGlide(imageView, mps ?: "", placeholder)

/**
 * Same as the two-argument overload with no placeholder.
 */
fun CardDesign.loadMini(imageView: ImageView?) =
    loadImageGlide(imageView, mini ?: "", null)

fun CardDesign.loadMini(imageView: ImageView?, placeholder: Int?) =
    loadImageGlide(imageView, mini ?: "", placeholder)

private fun loadImage(imageView: ImageView?, url: String, placeholder: Int?) {
    imageView ?: return
    if (imageView.context.isNotAvailable()) return
    // The tag is compared by loadSvgCardImage when its drawable arrives, so a reused view that was
    // given a newer URL ignores the older result.
    imageView.tag = url
    // Any URL containing ".svg" anywhere, including in a query string, takes the Glide SVG path.
    if (url.contains(".svg")) {
        loadSvgCardImage(imageView, url, placeholder)
    } else
        try {
            Picasso.get()
                .load(url)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .apply { placeholder?.let { placeholder(it) } }
                .into(imageView, object : Callback {
                    override fun onSuccess() {}

                    override fun onError(e: Exception?) {
                        Picasso.get()
                            .load(url)
                            .apply { placeholder?.let { placeholder(it) } }
                            .into(imageView)
                    }
                })
        } catch (e: IllegalArgumentException) {
            // Picasso rejects bad request arguments with this exception; it is logged instead of
            // crashing the caller.
            LogUtils.log(e)
        }
}

private fun loadImageGlide(imageView: ImageView?, url: String, placeholderId: Int?) {
    imageView ?: return
    if (imageView.context.isNotAvailable()) return

    try {
        // Glide is bound to the view's own context here, while the SVG path uses the application
        // context.
        GlideApp.with(imageView.context)
            .load(url)
            .apply(requestOptions)
            .signature(imageView.savedSignature(url))
            .apply { placeholderId?.let { placeholder(it) } }
            .into(imageView)
    } catch (e: IllegalArgumentException) {
        LogUtils.log(e)
    }
}

private fun loadSvgCardImage(
    imageView: ImageView,
    url: String,
    placeholder: Int?
) {
    if (imageView.context.isNotAvailable()) return
    // The placeholder is set directly because the SVG request is a preload and never draws into
    // the view itself.
    placeholder?.let { imageView.setImageResource(it) }
    imageView.loadSvgCardImageWithCallback(
        url = url,
        onReady = { if (imageView.tag == url) imageView.setImageDrawable(it) }
    )
}

/**
 * Preloads a PictureDrawable at a fixed 1000x800 and hands it over only through the listener
 * callbacks, using the application context so the request does not follow an activity's lifecycle.
 */
private fun ImageView.loadSvgCardImageWithCallback(
    url: String,
    onReady: (PictureDrawable) -> Unit = {},
    onFailed: () -> Unit = {},
) {
    if (context.isNotAvailable()) return
    GlideApp.with(context.applicationContext)
        .`as`(PictureDrawable::class.java)
        .apply(requestOptions)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .signature(savedSignature(url))
        .error(R.drawable.card_type_3)
        .load(url)
        .listener(object : RequestListener<PictureDrawable> {
            override fun onResourceReady(
                resource: PictureDrawable,
                model: Any,
                target: Target<PictureDrawable>,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                onReady(resource)
                // Returning false lets Glide carry on with its normal handling after the callback.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<PictureDrawable>,
                isFirstResource: Boolean,
            ): Boolean {
                onFailed()
                return false
            }
        }).preload(1000, 800)
}

private const val CACHE_DURATION = 172_800_000 // 2 days = 172_800, milliseconds = 172_800_000
private const val CACHE_TIME_STAMP = "glide_time_stamp"
/**
 * Reads the stored stamp (default 0), replaces it with the current time once it is older than
 * CACHE_DURATION, and keys the request as URL plus stamp. For example, on the first call the saved
 * value is 0, so the stamp becomes the current time and is stored. Calls within the next 48 hours
 * reuse that key. After that, a new stamp gives every URL a new key, and Glide refetches the
 * image.
 */
private fun ImageView.savedSignature(url: String): Key {
    val context = context
    val defValue: Any = 0L
    val prefs = context.getPrefs()
    // defValue is a Long, so the getLong branch is the one that runs.
    var saved = when (defValue) {
            is Boolean -> prefs.getBoolean(CACHE_TIME_STAMP, defValue)
            else -> prefs.getLong(CACHE_TIME_STAMP, (defValue as Number).toLong())
    } as Long

    sharedPrefs?.registerOnSharedPreferenceChangeListener { _, key ->
        if (key == CACHE_TIME_STAMP) {
                val changedPrefs = context.getPrefs()
                val value = when (defValue) {
                    is Boolean -> changedPrefs.getBoolean(CACHE_TIME_STAMP, defValue)
                    is Long -> changedPrefs.getLong(CACHE_TIME_STAMP, defValue)
                    is Int -> changedPrefs.getInt(CACHE_TIME_STAMP, defValue)
                    is String -> changedPrefs.getString(CACHE_TIME_STAMP, defValue) ?: ""
                    is Float -> changedPrefs.getFloat(CACHE_TIME_STAMP, defValue)
                    else -> throw Exception("Cannot cast to any type")
                } as Long
        }
    }

    val current =  System.currentTimeMillis()
    // The test is strictly greater than, so a stamp exactly 172,800,000 ms old is kept.
    if (current - saved > CACHE_DURATION) {
        saved = current
        context.setShared(CACHE_TIME_STAMP, saved)
    }

    return ObjectKey(url + saved)
}
