/*
 * AndroidView update callback that loads the category's icon into the ImageView it receives.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import android.widget.ImageView

import com.example.domain.paymentsArchive.model.ArchiveCategoryModel

import ua.com.welnolor.utils.extensions.loadImage

internal class CategoryItemLogoImageLoader(private val category: ArchiveCategoryModel) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        // The second argument is passed as 0 on every call, whatever the category.
        view.loadImage(category.iconLink, 0)
    }
}
