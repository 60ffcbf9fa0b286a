/*
 * Casts a view's layout params to the reified type the caller asks for.
 */
package ua.com.welnolor.core.modules.main.profileSettings.stories.transformers.animations

import android.view.View
import android.view.ViewGroup

internal inline fun <reified T : ViewGroup.LayoutParams> View.getParams(): T =
    layoutParams as T
