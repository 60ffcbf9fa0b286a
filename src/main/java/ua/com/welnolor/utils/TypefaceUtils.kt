package ua.com.welnolor.utils

import android.content.Context
import android.graphics.Typeface

/**
 * The system Roboto faces by name, created once each.
 */
object TypefaceUtils {

    enum class Type(val familyName: String) {
        robotoRegular("sans-serif"),
        robotoLight("sans-serif-light")
    }

    private val cache = HashMap<Type, Typeface>()

    @JvmStatic
    fun get(context: Context?, type: Type): Typeface =
        cache.getOrPut(type) { Typeface.create(type.familyName, Typeface.NORMAL) }
}
