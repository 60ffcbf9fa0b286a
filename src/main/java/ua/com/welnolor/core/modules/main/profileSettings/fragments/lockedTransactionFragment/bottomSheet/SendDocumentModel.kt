package ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.bottomSheet

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * image and name are resource ids; imageTing is a colour attribute of the theme and may be left
 * null.
 */
data class SendDocumentModel(
    @DrawableRes val image: Int,
    @StringRes val name: Int,
    val action: SendDocumentAction,
    @AttrRes val imageTing: Int? = null
)
