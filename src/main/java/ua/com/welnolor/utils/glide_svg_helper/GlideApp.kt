package ua.com.welnolor.utils.glide_svg_helper

import android.app.Activity
import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.caverock.androidsvg.SVG
import java.io.InputStream

/**
 * Entry point for Glide loads that may decode SVG: the first call registers the SVG decoder and
 * transcoder, so `as(PictureDrawable::class.java)` loads an SVG url.
 */
object GlideApp {

    @Volatile
    private var svgRegistered = false

    @JvmStatic
    fun with(context: Context): RequestManager = register(context).let { Glide.with(context) }

    @JvmStatic
    fun with(activity: Activity): RequestManager = register(activity).let { Glide.with(activity) }

    @JvmStatic
    fun with(activity: FragmentActivity): RequestManager = register(activity).let { Glide.with(activity) }

    @JvmStatic
    fun with(fragment: Fragment): RequestManager = register(fragment.requireContext()).let { Glide.with(fragment) }

    @JvmStatic
    fun with(view: View): RequestManager = register(view.context).let { Glide.with(view) }

    private fun register(context: Context) {
        if (svgRegistered) return
        synchronized(this) {
            if (svgRegistered) return
            Glide.get(context).registry
                .register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
                .append(InputStream::class.java, SVG::class.java, SvgDecoder())
            svgRegistered = true
        }
    }
}
