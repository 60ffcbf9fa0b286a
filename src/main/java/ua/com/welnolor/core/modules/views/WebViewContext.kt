/*
 * Builds a context whose resources come from the innermost non-wrapper base context, ignoring
 * every wrapper in between. That context is wrapped in CustomContextWrapper and themed with the
 * AppCompat light theme.
 */
package ua.com.welnolor.core.modules.views

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.ContextThemeWrapper

import ua.com.welnolor.R

/**
 * Follows baseContext through every ContextWrapper layer, ContextThemeWrapper included, and
 * returns the resources of the first context that is not a wrapper.
 */
private fun findOriginalResources(context: Context): Resources =
    if (context is ContextWrapper) {
        findOriginalResources(context.baseContext)
    } else {
        context.resources
    }

internal fun Context.unwrapCustomContext(): Context {
    return ContextThemeWrapper(
        CustomContextWrapper(
            this,
            findOriginalResources(this),
        ),
        R.style.Theme_AppCompat_Light,
    )
}
