/*
 * Binds a selectable card row on the token-styled background, showing the wrapped card's mini
 * design, name and masked number. The radio button mirrors item.isChecked. A tap toggles it,
 * stores the new state back on the wrapper and passes the wrapper to onClick.
 */
package ua.com.welnolor.core.modules.main.transferToCard.adapter

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.transferToCard.model.CardAliasWrapper
import ua.com.welnolor.databinding.ItemSelectCardBinding
import ua.com.welnolor.utils.extensions.loadMini

class SelectCardWithTokenColorHolder(
    private val onClick: (CardAliasWrapper) -> Unit
) : Holder<CardAliasWrapper, ItemSelectCardBinding>() {

    override fun bind(binding: ItemSelectCardBinding, item: CardAliasWrapper) {
        binding.rootContainer.setBackgroundResource(R.drawable.shape_new_bg_selected_card_stateful_token)
        item.card.design.loadMini(binding.cardImage, 0)
        binding.cardName.text = item.card.name
        binding.cardNumber.text = item.card.maskNumberIfFull
        binding.rbCard.isChecked = item.isChecked
        binding.root.setOnClickListener {
            // This flips only this row, and unchecking other rows is left to onClick.
            binding.rbCard.isChecked = !binding.rbCard.isChecked
            item.isChecked = binding.rbCard.isChecked
            onClick(item)
        }
    }
}
