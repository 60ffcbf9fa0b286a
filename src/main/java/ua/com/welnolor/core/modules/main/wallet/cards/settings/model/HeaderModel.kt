/*
 * Wraps one string resource id as a Parcelable, with the implementation generated by @Parcelize.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class HeaderModel(
    @StringRes val headerTitle: Int
) : Parcelable
