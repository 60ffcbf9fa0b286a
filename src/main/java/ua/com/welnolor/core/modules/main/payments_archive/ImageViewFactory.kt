/*
 * Creates a plain ImageView for a given context, for use as a view factory.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import android.content.Context
import android.widget.ImageView

data object ImageViewFactory : (Context) -> ImageView {
    override fun invoke(context: Context): ImageView = ImageView(context)
}
