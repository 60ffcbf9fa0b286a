/*
 * Extension functions that load images into ImageView with Glide and into Compose with Coil, plus
 * bitmap helpers that trim, tint and circle-crop. Most ImageView loaders return early when
 * context.isNotAvailable() is true, then build a Glide request whose placeholder, error chain,
 * disk strategy and crop differ per function. URLs containing ".svg" go to PictureDrawable
 * requests, and the icon paths rasterize the result into a bitmap so resolveColor can tint it from
 * a theme attribute. ImageIconModel runs a separate pipeline: updateCacheIfNeeded fetches bytes
 * over OkHttp into IconCacheDao on the IO dispatcher, and buildImageRequest turns the cached
 * entity into a Coil request.
 */
package ua.com.welnolor.utils.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.createBitmap
import androidx.core.widget.ImageViewCompat

import coil.ImageLoader
import coil.compose.SubcomposeAsyncImage
import coil.decode.SvgDecoder
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.example.data.icons.dao.IconCacheDao
import com.example.data.icons.entity.IconCacheEntity
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.IconModel
import com.example.domain.icons.model.IconServer
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.common.KoinProvider
import ua.com.welnolor.utils.glide_svg_helper.GlideApp
import ua.com.welnolor.utils.glide_svg_helper.SvgCacheUtil
import ua.com.welnolor.utils.glide_svg_helper.SvgSoftwareLayerSetter

/**
 * Loads url into the view. On failure the view is either hidden with gone() or, when placeholder
 * is non-null, given that resource; with neither, the view keeps whatever it showed.
 */
fun ImageView.image(
    url: String?,
    placeholder: Int? = null,
    shouldGoneIfError: Boolean = false
) {
    if (context.isNotAvailable()) return
    Glide.with(context)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                if (shouldGoneIfError) {
                    this@image.gone()
                } else {
                    if (placeholder != null) {
                        this@image.setImageResource(placeholder)
                    }
                }
                // Returning true marks the failure as handled, so Glide does not apply an error
                // drawable of its own on top of the gone/placeholder choice above.
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide deliver the drawable to the ImageView as usual.
                return false
            }
        })
        .into(this)
}

/**
 * Same failure handling as image(), but the loaded bitmap is transformed by RoundedCorners(12).
 * The radius is in pixels, so the visible rounding shrinks on denser screens.
 */
fun ImageView.imageWithRoundedCorner(
    url: String?,
    placeholder: Int? = null,
    shouldGoneIfError: Boolean = false
) {
    if (context.isNotAvailable()) return
    Glide.with(context)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                if (shouldGoneIfError) {
                    this@imageWithRoundedCorner.gone()
                } else {
                    if (placeholder != null) {
                        this@imageWithRoundedCorner.setImageResource(placeholder)
                    }
                }
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
        .into(this)
}

/**
 * Resolves a drawable by its resource name at runtime; an unknown name gives id 0. The request is
 * bound to the application context, so it is not tied to an Activity's lifecycle.
 */
fun ImageView.loadDrawable(name: String, errorPlaceholder: Int) {
    if (context.isNotAvailable()) return
    GlideApp.with(context.applicationContext)
        .load(
            resources.getIdentifier(
                name,
                "drawable",
                context.packageName
            )
        ).error(errorPlaceholder)
        .into(this)
}


/**
 * Two-stage chain: primaryUrl first, then secondaryUrl through Glide's error request, and finally
 * the placeholder resource if the second load also fails.
 */
fun ImageView.loadImage(
    primaryUrl: String?,
    secondaryUrl: String?,
    placeholder: Int
) {
    if (context.isNotAvailable()) return
    GlideApp.with(context)
        .load(primaryUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(placeholder)
        .error(
            GlideApp.with(this)
                .load(secondaryUrl ?: resources.getIdentifier("apple", "drawable", context.packageName))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(placeholder)
        )
        .into(this)
}

fun ImageView.loadImage(
    url: String?,
    @DrawableRes placeholderId: Int?,
) {
    if (context.isNotAvailable()) return
    if (url != null && url.contains(".svg")) {
        loadSvgImage(url, placeholderId.orZero())
        return
    }
    // An IllegalArgumentException from building or starting the request is swallowed, so the call
    // then leaves the view unchanged.
    try {
        val request = GlideApp.with(context).load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        if (placeholderId != null) {
            request.placeholder(placeholderId)
        }
        request.into(this)
    } catch (_: IllegalArgumentException) {
    }
}

/**
 * Like loadImage(url, placeholderId) but reports the outcome through listener: the drawable on
 * success, null on failure. The view itself is still filled by Glide in both cases.
 */
fun ImageView.loadImage(
    url: String?,
    placeholder: Int,
    listener: ((Drawable?) -> Unit),
) {
    if (!context.isNotAvailable()) {
        try {
            GlideApp.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Called directly inside the Glide callback, unlike the success path
                        // below, which is posted to the main looper.
                        listener(null)

                        // Returning false keeps Glide's normal failure handling for the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Posting to the main looper delays listener until the current callback
                        // returns. Returning false still lets Glide set the drawable on the view.
                        Looper.getMainLooper()
                            ?.let { Handler(it).post { listener(resource) } }
                        return false
                    }
                })
                .placeholder(placeholder)
                .into(this)
        } catch (_: IllegalArgumentException) {
        }
    }
}

/**
 * If url fails, Glide starts the fallbackUrl request with the same placeholder. If that one fails
 * too, no error drawable is set, so the placeholder remains.
 */
fun ImageView.loadImageWithError(
    url: String?,
    placeholder: Int,
    fallbackUrl: String?
) {
    if (!context.isNotAvailable()) {
        try {
            GlideApp.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(
                    GlideApp.with(context)
                        .load(fallbackUrl)
                        .placeholder(placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .placeholder(placeholder)
                .into(this)
        } catch (_: IllegalArgumentException) {
        }
    }
}

/**
 * Circle-crops the loaded image with Glide's built-in transform; no placeholder or error drawable
 * is set.
 */
fun ImageView.loadCircleImage(
    url: String?
) {
    if (context.isNotAvailable()) return
    Glide.with(this)
        .load(url)
        .apply(RequestOptions.circleCropTransform())
        .into(this)
}

/**
 * Circle-cropped image from [imageUrl]: [placeholderResource] shows while it loads, and
 * [errorResource] when loading fails or the url is null.
 */
fun ImageView.loadCircleImage(
    imageUrl: String?,
    errorResource: Int,
    placeholderResource: Int
) {
    if (context.isNotAvailable()) return
    Glide.with(this)
        .load(imageUrl)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(placeholderResource)
        .error(errorResource)
        .fallback(errorResource)
        .into(this)
}

/**
 * Same circle crop as loadCircleImage(url), but the source is a resource id.
 */
fun ImageView.loadCircleImageFromRes(
    res: Int
) {
    if (context.isNotAvailable()) return
    Glide.with(this)
        .load(res)
        .apply(RequestOptions.circleCropTransform())
        .into(this)
}

/**
 * Loads an SVG as a PictureDrawable. Glide is started only when SvgCacheUtil.loadFromCache reports
 * that it did not already serve this url into the view. DiskCacheStrategy.DATA keeps the raw
 * downloaded SVG on disk rather than a decoded result.
 */
fun ImageView.loadSvgImage(url: String, placeholder: Int) {
    if (context.isNotAvailable()) return
    if (SvgCacheUtil.loadFromCache(url, this))
        return
    GlideApp.with(context.applicationContext)
        .`as`(PictureDrawable::class.java)
        .listener(SvgSoftwareLayerSetter())
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .placeholder(placeholder)
        .load(url)
        .into(this)
}

/**
 * Picks the loader by URL text: a ".svg" substring selects the card SVG path; everything else goes
 * to loadImage(url, placeholder).
 */
fun ImageView.loadCardDesign(url: String, placeholder: Int?) {
    when {
        url.contains(".svg") -> loadSvgCardImage(url, placeholder)
        else -> loadImage(url, placeholder)
    }
}

/**
 * Shows the placeholder at once, then fetches the SVG through loadSvgImageWithCallback. That fetch
 * never writes to the view itself, so setImageDrawable as onReady is what finally replaces the
 * placeholder.
 */
fun ImageView.loadSvgCardImage(url: String, placeholder: Int?) {
    if (context.isNotAvailable()) return
    if (SvgCacheUtil.loadFromCache(url, this)) {
        return
    } else {
        // No onFailed is passed, so on a failed fetch the placeholder set here stays visible.
        placeholder?.let(::setImageResource)
        loadSvgImageWithCallback(url, ::setImageDrawable)
    }
}

/**
 * Fetches an SVG as a PictureDrawable without binding it to this view. preload(1000, 800) decodes
 * into a 1000x800 target, and the result reaches callers only through onReady, which is posted to
 * the main looper. onFailed runs directly in the failure callback, and both listener methods
 * return false.
 */
fun ImageView.loadSvgImageWithCallback(
    url: String,
    onReady: (PictureDrawable) -> Unit = {},
    onFailed: () -> Unit = {}
) {
    if (context.isNotAvailable()) return
    GlideApp.with(context.applicationContext)
        .`as`(PictureDrawable::class.java)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .error(ua.com.welnolor.R.drawable.card_type_3)
        .load(url)
        .listener(
            object : RequestListener<PictureDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<PictureDrawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    onFailed()
                    return false
                }

                override fun onResourceReady(
                    resource: PictureDrawable,
                    model: Any,
                    target: Target<PictureDrawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    Looper.getMainLooper()
                        ?.let { Handler(it).post { onReady(resource) } }
                    return false
                }

            }
        )
        .preload(1000, 800)
}

/**
 * Fetches the SVG with submit(), so Glide never writes to the view. On success it rasterizes and
 * trims the picture via scaleImageToHeight, sets the bitmap, then calls success. The disk strategy
 * defaults to NONE, so each call downloads again unless cashStrategy says otherwise.
 */
fun ImageView.loadSvgInto(url: String, placeholder: Int, cashStrategy: DiskCacheStrategy = DiskCacheStrategy.NONE, success: () -> Unit = {}) {
    if (context.isNotAvailable()) return
    GlideApp.with(context.applicationContext)
        .`as`(PictureDrawable::class.java)
        .listener(SvgSoftwareLayerSetter())
        .load(url)
        .diskCacheStrategy(cashStrategy)
        .placeholder(placeholder)
        .listener(object : RequestListener<PictureDrawable> {
            override fun onResourceReady(
                resource: PictureDrawable,
                model: Any,
                target: Target<PictureDrawable?>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Both posts go to the same main-thread message queue in order, so success() runs
                // only after the trimmed image has been set.
                Looper.getMainLooper()?.let { looper ->
                    Handler(looper).post {
                        setImageDrawable(scaleImageToHeight(resource))
                    }
                }
                Looper.getMainLooper()?.let { looper ->
                    Handler(looper).post {
                        success()
                    }
                }
                // true tells Glide the result was consumed here.
                return true
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<PictureDrawable?>,
                isFirstResource: Boolean
            ): Boolean {
                // Failures are consumed silently: the view keeps whatever it showed, and success
                // is not called.
                return true
            }
        }).submit()
}

/**
 * Draws the PictureDrawable at its intrinsic size into an ARGB_8888 bitmap, then trims the
 * transparent margins. No resizing happens beyond that. Intrinsic width and height must be
 * positive for createBitmap to succeed.
 */
private fun scaleImageToHeight(drawable: PictureDrawable): Drawable {
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawPicture(drawable.picture)
    // The BitmapDrawable takes Resources.getSystem(), so its density comes from the system
    // resources, not from the app's configuration.
    val cropedBitmap = bitmap.getTrimmedByAlpha()
    return BitmapDrawable(Resources.getSystem(), cropedBitmap)
}

/**
 * Crops away fully empty outer rows and columns. A pixel counts as empty only when its whole ARGB
 * int is 0. Example: a 10x10 bitmap with content only in rows 3..6 and columns 2..7 gives top=3,
 * bottom=7, left=2, right=8, so the result is a 6x4 crop. If every pixel is 0, the bounds stay at
 * 0..height and 0..width, and the full area is returned.
 */
fun Bitmap.getTrimmedByAlpha(): Bitmap {
    var top = 0
    var bottom = height
    var left = 0
    var right = width

    // Check rows from top and bottom
    val emptyLineHorizontal = IntArray(width) { 0 }
    // One reusable buffer for row scans. Each getPixels call overwrites it with a single row of
    // width pixels.
    val lineHorizontal = IntArray(width)
    // Top
    for (y in 0 until height) {
        getPixels(lineHorizontal, 0, width, 0, y, width, 1)
        // contentEquals against the all-zero array detects the first row holding any non-zero
        // pixel.
        if (!emptyLineHorizontal.contentEquals(lineHorizontal)) {
            top = y
            break
        }
    }
    // Bottom
    for (y in (height - 1) downTo top) {
        // The bottom scan stops at top, so rows already known to be empty are not scanned again.
        getPixels(lineHorizontal, 0, width, 0, y, width, 1)
        if (!emptyLineHorizontal.contentEquals(lineHorizontal)) {
            bottom = y + 1
            break
        }
    }

    // Check columns from left and right
    val emptyLineVertical = IntArray(bottom - top) { 0 }
    // Column scans cover only the rows between top and bottom. getPixels is called with stride 1
    // and width 1, so each column lands as a contiguous array of bottom - top values.
    val lineVertical = IntArray(bottom - top)
    // Left
    for (x in 0 until width) {
        getPixels(lineVertical, 0, 1, x, top, 1, bottom - top)
        if (!emptyLineVertical.contentEquals(lineVertical)) {
            left = x
            break
        }
    }
    // Right
    for (x in (width - 1) downTo left) {
        getPixels(lineVertical, 0, 1, x, top, 1, bottom - top)
        if (!emptyLineVertical.contentEquals(lineVertical)) {
            right = x + 1
            break
        }
    }

    // bottom and right are exclusive bounds, so their differences give the crop size directly.
    return Bitmap.createBitmap(this, left, top, right - left, bottom - top)
}

/**
 * Bitmap circle-crop with optional placeholder and error drawables. The memory cache is skipped,
 * and disk caching defaults to NONE, so every call loads afresh. A call passing only url resolves
 * to the single-parameter overload, not this one, because Kotlin prefers the candidate that needs
 * no default arguments.
 */
fun ImageView.loadCircleImage(url: String?, @DrawableRes placeholderRes: Int? = null, @DrawableRes errorRes: Int? = null, cashStrategy: DiskCacheStrategy = DiskCacheStrategy.NONE) {
    if (context.isNotAvailable()) return
    var request = GlideApp.with(context)
        .asBitmap()
        .diskCacheStrategy(cashStrategy)
        .skipMemoryCache(true)
        .load(url)
    // The builder is reassigned so that each option is applied only when its id is non-null.
    placeholderRes?.let { request = request.placeholder(it) }
    errorRes?.let { request = request.error(it) }
    request.circleCrop().into(this)
}

/**
 * Same as the cache-less variant, but with the memory cache on and DiskCacheStrategy.DATA, so the
 * source bytes are reused across calls.
 */
fun ImageView.loadCircleImageWithCache(url: String?,
                                       @DrawableRes placeholderRes: Int? = null,
                                       @DrawableRes errorRes: Int? = null) {
    if (context.isNotAvailable()) return
    var request = GlideApp.with(context)
        .asBitmap()
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .skipMemoryCache(false)
        .load(url)
    placeholderRes?.let { request = request.placeholder(it) }
    errorRes?.let { request = request.error(it) }
    request.circleCrop().into(this)
}

/**
 * Loads a content or file Uri as a circle-cropped bitmap, keeping the source data on disk.
 */
fun ImageView.loadWithUri(uri: Uri?) {
    if (context.isNotAvailable()) return
    GlideApp.with(context)
        .asBitmap()
        .load(uri)
        .circleCrop()
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(this)
}

/**
 * Same Uri load as loadWithUri, without the circle crop.
 */
fun ImageView.loadWithUriWithoutCircle(uri: Uri?) {
    if (context.isNotAvailable()) return
    GlideApp.with(context)
        .asBitmap()
        .load(uri)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(this)
}

/**
 * Loads a raw resource through Glide, so the format is decoded by whichever decoders Glide has
 * registered.
 */
fun ImageView.loadFromRaw(@RawRes res: Int) {
    if (context.isNotAvailable()) return
    GlideApp.with(context)
        .load(res)
        .into(this)
}

/**
 * Shows an IconModel, tinted by resolveColor when a color resolves. SVG icons are fetched
 * off-view, rasterized and tinted pixel by pixel. Other images are loaded normally and tinted
 * through the view's tint list.
 */
fun ImageView.resolveIconModel(item: IconModel) {
    when {
        // Если это SVG, подготавливаем и цвеирум изображение в рантайме
        item.url?.contains(".svg") == true -> {
            loadSvgImageWithCallback(item.url ?: "", onReady = { drawable ->
                when (drawable) {
                    null -> setImageDrawable(null)
                    else -> {
                        context.resolveColor(item)?.let { color ->
                            setImageBitmap(
                                drawableToBitmap(drawable).tintImage(color)
                            )
                        } ?: setImageDrawable(drawable)
                    }
                }
            })
        }

        // Если это PNG, назначаем изображение и используем ImageViewCompat для тинтинга
        else -> {
            // loadImage is given 0 as the placeholder id.
            loadImage(item.url, 0)
            // The tint list is set right away and applies to whatever drawable the view shows
            // later. A null color clears any tint left from an earlier icon on a reused view.
            ImageViewCompat.setImageTintList(
                this,
                context.resolveColor(item)?.let { colorInt ->
                    ColorStateList.valueOf(colorInt)
                }
            )
        }
    }
}

// Метод для разрешения R.attr по строковому имени
private fun Context.resolveColorAttr(color: String): Int =
    resolveColorFromAttr(resources.getIdentifier(color, "attr", packageName))

/**
 * Returns null when no attribute has that name, because getIdentifier yields 0; otherwise the
 * attribute's color is resolved for Compose.
 */
private fun Context.resolveColorAttrCompose(attrName: String): Color? {
    val resId = resources.getIdentifier(attrName, "attr", packageName)
    return if (resId != 0) resolveColorFromAttrComposable(resId) else null
}

// Вспомогательная функция для преобразования Drawable в Bitmap
private fun drawableToBitmap(drawable: Drawable): Bitmap = (drawable as? BitmapDrawable)?.bitmap
    ?: (if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
        // A non-bitmap drawable is rendered at its intrinsic size. A BitmapDrawable's own bitmap
        // is returned instead, without drawing.
        Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    } else {
        // Drawables without a positive intrinsic size are drawn into a 1x1 bitmap.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }).also { bitmap ->
        val canvas = Canvas(bitmap)
        // The bounds must match the canvas, or the drawable would draw at whatever bounds it had
        // before.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
    }

// Функция для применения тинта к изображению
private fun Bitmap.tintImage(@ColorInt color: Int): Bitmap {
    val paint = Paint().apply {
        // SRC_IN keeps each source pixel's alpha and replaces its color, so the shape stays and
        // every opaque pixel becomes color.
        colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
    val tintedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(tintedBitmap)
    canvas.drawBitmap(this, 0f, 0f, paint)
    return tintedBitmap
}

// Хелпер для разрешения цвета
private fun Context.resolveColor(model: IconModel): Int? = when (model) {
    is IconLocal -> model.color?.let { colorId -> // colorId: Int? — id атрибута цвета
        resolveColorFromAttr(colorId)
    }

    is IconServer -> model.color?.let { colorAttrName -> // colorAttrName: String? — имя атрибута цвета
        resolveColorAttr(colorAttrName)
    }

    else -> null
}

/**
 * Compose counterpart of resolveColor: an IconLocal color is read with getColorAttribute, an
 * IconServer color by attribute name, and any other model gives null.
 */
@Composable
private fun Context.resolveColorCompose(model: IconModel): Color? = when (model) {
    is IconLocal -> model.color?.let { colorId ->
        getColorAttribute(colorId)
    }

    is IconServer -> model.color?.let { colorAttrName ->
        resolveColorAttrCompose(colorAttrName)
    }

    else -> null
}

/**
 * With no icon, draws the static image resource. Otherwise it hosts an ImageView through
 * AndroidView and delegates to ImageView.resolveIconModel.
 */
@Composable
fun ButtonData.resolveIconModel(
    modifier: Modifier,
) {
    when (icon) {
        // Если icon отсутствует, показываем ресурс image
        null -> Image(
            painter = painterResource(this.image),
            contentDescription = null,
            modifier = modifier
        )

        else -> {
            // icon was checked non-null by the when branch and is copied to a local value for the
            // lambdas below.
            val iconModel = icon!!
            // Используем AndroidView для отображения ImageView в Compose
            AndroidView(
                factory = { ctx ->
                    ImageView(ctx).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // CENTER_INSIDE only scales the icon down, keeping its aspect ratio, and
                        // never enlarges it past its own size.
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                        // The icon is applied in factory, and again in update, which also runs on
                        // recomposition.
                        this.resolveIconModel(iconModel)
                    }
                },
                modifier = modifier,
                update = { imageView ->
                    // Используем расширение resolveIconModel для ImageView
                    imageView.resolveIconModel(iconModel)
                }
            )
        }
    }
}

/**
 * Renders an IconModel through the icon cache. A LaunchedEffect keyed on the URL fetches or reuses
 * an IconCacheEntity on Dispatchers.IO and stores it in finalImageRequest. Once the entity is set,
 * it becomes a Coil request, and the success slot draws the painter with an optional tint. While
 * no entity exists (blank URL, failed fetch with no cache), nothing is drawn.
 */
@Composable
fun ImageIconModel(
    iconModel: IconModel,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current // Получаем контекст Android

    // Инициализируем ImageLoader с поддержкой SVG
    val imageLoader = remember {
        // The loader is remembered, so it is built once per composition slot. It caches in memory
        // only and decodes SVG through SvgDecoder.
        ImageLoader(context)
            .newBuilder()
            .memoryCachePolicy(CachePolicy.ENABLED) // Включаем кэширование в памяти
            .memoryCache {
                MemoryCache.Builder(context)
                    .strongReferencesEnabled(true)
                    .build()
            }
            .diskCachePolicy(CachePolicy.DISABLED) // Отключаем кэширование на диске
            .components {
                add(SvgDecoder.Factory()) // Добавляем поддержку SVG через SvgDecoder
            }
            .build()
    }

    // Извлекаем цвет для тинтинга из IconModel (IconLocal или IconServer)
    val colorInt = context.resolveColorCompose(iconModel)

    // Время жизни кэша иконок: 48 часов
    val cacheExpiryMillis = 172_800_000L

    // Инициализируем OkHttpClient для загрузки иконок
    val okHttpClient = remember { OkHttpClient() }

    // Получаем DAO для работы с кэшем иконок через Koin
    val iconCacheDao: IconCacheDao = remember {
        KoinProvider.getIconCacheDao(ApplicationA24.instance)
    }
    // This state holder has no key, so after the URL changes the previous entity stays displayed
    // until the new fetch stores its result.
    val finalImageRequest = remember { mutableStateOf<IconCacheEntity?>(null) }

    // The suspend block is remembered per iconModel, DAO and client. A new iconModel gives a new
    // lambda, which also restarts the LaunchedEffect below.
    val coroutineLaunch: suspend CoroutineScope.() -> Unit = remember(iconModel, iconCacheDao, okHttpClient) {
        {
            val url = iconModel.url
            if (!url.isNullOrBlank()) {
                // Выполняем проверку и обновление кэша в фоновом потоке
                withContext(Dispatchers.IO) {
                    val result =
                        updateCacheIfNeeded(
                            iconCacheDao,
                            okHttpClient,
                            url,
                            cacheExpiryMillis
                        )
                    // Written from the IO dispatcher; the snapshot state system applies the change
                    // and schedules recomposition.
                    finalImageRequest.value = result
                }
            }
        }
    }
    // Используем LaunchedEffect с ключом iconModel.url, чтобы перезапускать лоадер при изменении URL
    LaunchedEffect(iconModel.url, coroutineLaunch)

    // Если запись кэша получена, рендерим изображение с SubcomposeAsyncImage
    val iconCacheEntity = finalImageRequest.value
    // Each distinct entity rebuilds its ImageRequest once, through remember(iconCacheEntity).
    if (iconCacheEntity != null) {
        val currentRequest =
            remember(iconCacheEntity) {
                buildImageRequest(
                    context,
                    iconCacheEntity,
                    cacheExpiryMillis,
                    iconModel
                )
            }
        // Only the success slot is customized, so the tint is applied only to a successfully
        // loaded painter.
        SubcomposeAsyncImage(
            model = currentRequest,
            contentDescription = null, // null, если описание не нужно
            imageLoader = imageLoader,
            modifier = modifier,
            success = { state ->
                val painter: Painter = state.painter
                val colorFilter =
                    colorInt?.let { colorValue ->
                        ColorFilter.tint(
                            colorValue
                        )
                    }

                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = modifier,
                    colorFilter = colorFilter
                )
            }
        )
    }
}

/**
 * Функция проверяет актуальность кэша и при необходимости загружает данные с сервера.
 *
 * @param dao DAO для работы с кэшем иконок.
 * @param okHttpClient OkHttpClient для выполнения HTTP-запросов.
 * @param url URL изображения или SVG.
 * @param cacheExpiryMillis Время жизни кэша в миллисекундах.
 * @return Обновлённый IconCacheEntity или null.
 */
suspend fun updateCacheIfNeeded(
    dao: IconCacheDao,
    okHttpClient: OkHttpClient,
    url: String,
    cacheExpiryMillis: Long
): IconCacheEntity? {
    // Получаем существующий кэш из БД
    val existing = dao.getIcon(url)

    // Определяем время истечения кэша
    val expiredBefore = System.currentTimeMillis() - cacheExpiryMillis

    // Очищаем устаревшие данные из БД
    dao.clearExpiredIcons(expiredBefore)

    // Проверяем, актуален ли существующий кэш
    if (existing != null && existing.timestamp >= expiredBefore) {
        // Example with the 48-hour expiry: at time T, expiredBefore is T - 172800000. A row
        // stamped T - 1h passes the check and is returned with no network call.
        return existing // Возвращаем актуальный кэш
    }

    // The HTTP status code is not examined; only the Content-Type header decides which branch
    // stores the body.
    try {
        // Выполняем GET-запрос
        val response =
            FirebasePerfOkHttpClient.execute(
                okHttpClient.newCall(
                    Request.Builder().url(url).build()
                )
            )

        // Получаем Content-Type из заголовков ответа
        val contentType = response.header("Content-Type") ?: ""

        // Types are matched by substring and case-insensitively, so "image/svg+xml; charset=utf-8"
        // takes the SVG branch.
        when {
            // Если это SVG
            contentType.contains("image/svg", ignoreCase = true) -> {
                // string() reads the whole body and closes it.
                val svgText = response.body?.string()
                // An empty SVG body skips the insert and falls through to returning existing.
                if (!svgText.isNullOrEmpty()) {
                    // Создаём новую запись кэша с SVG-контентом
                    val cacheEntry =
                        IconCacheEntity(
                            url = url,
                            imageData = null,
                            svgContent = svgText,
                            timestamp = System.currentTimeMillis()
                        )
                    // The fresh entity is written with the current time, so it stays valid for
                    // another cacheExpiryMillis.
                    dao.insertIcon(cacheEntry)
                    return cacheEntry
                }
            }

            // Если это PNG, JPEG или WEBP
            contentType.contains("image/png", ignoreCase = true) ||
                    contentType.contains("image/jpeg", ignoreCase = true) ||
                    contentType.contains("image/webp", ignoreCase = true) -> {
                // bytes() reads and closes the body. An empty or null body falls through to
                // returning existing.
                val imageBytes = response.body?.bytes()
                if (imageBytes != null && imageBytes.isNotEmpty()) {
                    // Создаём новую запись кэша с бинарными данными
                    val cacheEntry =
                        IconCacheEntity(
                            url = url,
                            imageData = imageBytes,
                            svgContent = null,
                            timestamp = System.currentTimeMillis()
                        )
                    dao.insertIcon(cacheEntry)
                    return cacheEntry
                }
            }

            else -> {
                // Any other type, such as text/html from an error page, is logged and stored
                // nowhere.
                println("Unknown Content-Type: $contentType")
                response.close()
            }
        }
    } catch (error: Exception) {
        error.printStackTrace() // Логируем исключение
    }

    // existing was read before clearExpiredIcons ran, so an expired row can still be returned here
    // after a failed fetch, though it is gone from the database.
    return existing // Возвращаем существующий кэш, если что-то пошло не так
}

/**
 * Turns a cache entity into a Coil request, checking its age again against cacheExpiryMillis.
 * Fresh SVG text is passed as bytes with SvgDecoder. Fresh image bytes are passed directly. Any
 * other case falls back to loading iconModel.url.
 */
fun buildImageRequest(
    context: Context,
    cachedIcon: IconCacheEntity?,
    cacheExpiryMillis: Long,
    iconModel: IconModel
): ImageRequest {
    // Проверяем, что кэш существует и ещё не устарел
    if (cachedIcon != null && cachedIcon.timestamp >= System.currentTimeMillis() - cacheExpiryMillis) {
        // SVG content is checked before imageData, so an entity holding both is decoded as SVG.
        return when {
            // Если в кэше есть SVG-контент
            cachedIcon.svgContent != null ->
                ImageRequest.Builder(context)
                    .data(cachedIcon.svgContent?.toByteArray())
                    .decoderFactory(SvgDecoder.Factory())
                    .build()
            // Если в кэше есть бинарные данные изображения
            cachedIcon.imageData != null ->
                ImageRequest.Builder(context)
                    .data(cachedIcon.imageData)
                    .build()
            // Если кэш пустой, используем iconModel.url для генерации запроса
            else ->
                ImageRequest.Builder(context)
                    .data(iconModel.url) // Используем URL из iconModel
                    .build()
        }
    } else {
        // Если кэш устарел или отсутствует, создаём запрос с iconModel.url
        return ImageRequest.Builder(context)
            .data(iconModel.url) // Используем URL из iconModel
            .build()
    }
}

/**
 * Circular, optionally tinted icon with placeholder and error handling. SVG URLs are rasterized,
 * tinted and cropped by createCircularBitmap. Other URLs use Glide's circleCrop, with the tint
 * applied in a custom target.
 */
fun ImageView.loadCircleIconModel(
    item: IconModel,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null
) {
    if (context.isNotAvailable()) return
    when {
        // Если это SVG, подготавливаем и цвеирум изображение в рантайме
        item.url?.contains(".svg") == true -> {
            // On failure, onFailed shows the error resource, or the placeholder if error is null.
            loadSvgImageWithCallback(
                item.url ?: "",
                onReady = { drawable ->
                    when (drawable) {
                        null -> {
                            // Use error or placeholder resource if drawable failed to load
                            error?.let { setImageResource(it) }
                                ?: placeholder?.let { setImageResource(it) }
                        }

                        else -> {
                            context.resolveColor(item)?.let { color ->
                                setImageBitmap(
                                    drawableToBitmap(drawable).tintImage(color)
                                        .createCircularBitmap()
                                )
                            } ?: setImageBitmap(drawableToBitmap(drawable).createCircularBitmap())
                        }
                    }
                },
                onFailed = {
                    // Called when SVG loading fails - show placeholder or error
                    error?.let { setImageResource(it) }
                        ?: placeholder?.let { setImageResource(it) }
                }
            )
        }

        // Иначе загружаем изображение через Glide и тинтуем полученный битмап
        else -> {
            // Without an explicit error, the placeholder also serves as the error drawable; when
            // both are null, 0 is passed.
            GlideApp.with(context)
                .asBitmap()
                .load(item.url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(placeholder ?: 0)
                .error(error ?: placeholder ?: 0)
                .circleCrop()
                .into(object : ImageViewTarget<Bitmap>(this) {
                    // Only loaded bitmaps pass through here; placeholder and error drawables go
                    // through the untouched setDrawable path, so they are never tinted.
                    override fun setResource(resource: Bitmap?) {
                        resource?.let { bitmap ->
                            context.resolveColor(item)?.let { color ->
                                val tintedBitmap = bitmap.tintImage(color)
                                view.setImageBitmap(tintedBitmap)
                            } ?: run {
                                view.setImageBitmap(bitmap)
                            }
                        }
                    }

                })
        }
    }
}

/**
 * Builds a size x size bitmap, with size = min(width, height). A filled circle is drawn first,
 * then the scaled and shifted source is composited over it with SRC_IN, so only pixels inside the
 * circle survive.
 */
private fun Bitmap.createCircularBitmap(): Bitmap? {
    val size = min(this.width, this.height)
    val output = createBitmap(size, size)
    val canvas = Canvas(output)

    val paint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
        isDither = true
    }

    // Прозрачный фон и круглая маска
    canvas.drawARGB(0, 0, 0, 0)
    // This opaque circle is the mask: SRC_IN below keeps source pixels only where it has alpha.
    canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
    // The xfermode is set after the circle is drawn, so it affects only the bitmap drawn later.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    // Вычисляем масштаб и смещение
    val matrix = Matrix()
    // Square images take the else branch. Example: 100x100 gives scale 1.39 and offset (139 - 100)
    // / 2 = 19.5, so the translation is (-19.5, -19).
    if (this.width < this.height) {
        // Изображение "вытянутое" (книжное)
        val scale = (size.toFloat() / this.width) * 1.2f // Увеличиваем немного масштаб для выравнивания
        val offset = (this.height * scale - size) / 2
        matrix.setScale(scale, scale)
        // Example: 100x200 gives size 100, scale 1.2 and offset (240 - 100) / 2 = 70, so the image
        // moves up by 80.5 and its horizontal position is unchanged.
        matrix.postTranslate(0f, -offset * 1.15f) // Корректируем смещение
    } else {
        // Изображение "ширококий" (альбомное)
        val scale = (size.toFloat() / this.height) * 1.39f // Увеличиваем немного масштаб для выравнивания
        val offset = (this.width * scale - size) / 2
        matrix.setScale(scale, scale)
        // Example: 200x100 gives size 100, scale 1.39 and offset (278 - 100) / 2 = 89, so the
        // translation is (-89, -19).
        matrix.postTranslate(-offset, -size * 0.19f) // Корректируем смещение
    }

    // Рисуем изображение
    canvas.drawBitmap(this, matrix, paint)

    return output
}
