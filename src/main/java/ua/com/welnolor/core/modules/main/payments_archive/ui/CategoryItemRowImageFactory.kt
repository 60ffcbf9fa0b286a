/*
 * Factory that creates an empty ImageView for the row's logo. CategoryItemContentLambda passes
 * this factory to AndroidView.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import android.content.Context
import android.widget.ImageView

internal object CategoryItemRowImageFactory : (Context) -> ImageView {
    override fun invoke(context: Context) = ImageView(context)
}
