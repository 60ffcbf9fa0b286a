/*
 * Callback for card items that ignores the item and does nothing.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import com.example.domain.walletSettings.model.CardItemModel

internal object CardItemNoOpHandler : (CardItemModel) -> Unit {
    override fun invoke(it: CardItemModel) = Unit
}
