/*
 * Binds one Card into a selectable row: it shows the mini design image when present, or an icon
 * chosen by design id otherwise. It also shows the masked number, name and balance with a currency
 * symbol, and reports the card to onClick when the row is tapped.
 */
package ua.com.welnolor.core.modules.base.dialog.card.adapter

import com.example.domain.cardList.model.Card
import ua.com.welnolor.apcore.cards.CardManagerKt
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemCardForSelectBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.visibleIfOrGone

internal class CardHolder(
    private val isVisibleAmount: Boolean,
    private val onClick: (item: Card) -> Unit,
) : Holder<Card, ItemCardForSelectBinding>() {
    override fun bind(binding: ItemCardForSelectBinding, item: Card) = with(binding) {
        // Without a mini design image, the icon is chosen from designId instead.
        if (item.design.mini == null)
            CardManagerKt.setCardSmallIcon(item.designId, binding.cardImage)
        else
            item.design.loadMini(binding.cardImage, 0)
        cardNumber.text = item.maskNumberIfFull
        cardName.text = item.name
        cardAmount.text = item.balance.getWithCurrency(CardsUtils.getRuSymbolCcy(item.currencyCode))
        // The balance text is set either way, but it is shown only when isVisibleAmount is true.
        cardAmount.visibleIfOrGone { isVisibleAmount }
        root.setOnClickListener {
            onClick(item)
        }
    }
}
