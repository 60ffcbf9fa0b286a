/*
 * Holds the card model and optional account type for an additional card's settings.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import com.example.domain.walletSettings.model.CardItemModel

data class AdditionalCardSettingsState(
    val cardItemModel: CardItemModel,
    val accountType: String?,
)
