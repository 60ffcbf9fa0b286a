package ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.bottomSheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * image and name are resource ids; imageTing may be left null.
 */
data class SendDocumentModel(
    @DrawableRes val image: Int,
    @StringRes val name: Int,
    val action: SendDocumentAction,
    @DrawableRes val imageTing: Int? = null
)
