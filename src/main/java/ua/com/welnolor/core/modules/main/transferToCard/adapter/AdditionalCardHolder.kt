/*
 * Binds one selectable alias card row, showing its design icon, name and masked number, and
 * reports the tapped card through onClick.
 */
package ua.com.welnolor.core.modules.main.transferToCard.adapter

import com.example.domain.p2p.model.CardAliasModel
import ua.com.welnolor.apcore.cards.CardManagerKt
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemCardForSelectBinding

class AdditionalCardHolder(
    private val onClick: (CardAliasModel) -> Unit
) : Holder<CardAliasModel, ItemCardForSelectBinding>() {

    override fun bind(binding: ItemCardForSelectBinding, item: CardAliasModel) {
        CardManagerKt.setCardSmallIcon(item.designId, binding.cardImage)
        binding.cardName.text = item.name
        binding.cardNumber.text = item.mask
        // The listener captures this item, so a recycled view reports the card it was last bound
        // to.
        binding.root.setOnClickListener { onClick(item) }
    }
}
