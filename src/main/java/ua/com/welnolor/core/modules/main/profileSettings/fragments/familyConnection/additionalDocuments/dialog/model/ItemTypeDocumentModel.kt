/*
 * Describes one menu row: icon, title, an optional colour for tinting the icon, and the document
 * type reported on tap.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.additionalDocuments.dialog.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.example.domain.actualizationDocuments.model.TypeDocuments

data class ItemTypeDocumentModel(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @ColorRes val imageTing: Int? = null,
    val action: TypeDocuments
)
