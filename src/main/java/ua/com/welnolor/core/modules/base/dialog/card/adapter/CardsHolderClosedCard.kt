/*
 * Binds a ClosedCard into the same row layout that CardNewHolder uses, with the same single and
 * multiple selection modes. In single mode, a row tap passes the card to onClick. In multiple
 * mode, a checkbox keeps the item's isSelected flag. Unlike CardNewHolder, the image is always a
 * fixed drawable, and the balance may be null. A change is reported to onSelectCard only when the
 * card has a hashPan.
 */
package ua.com.welnolor.core.modules.base.dialog.card.adapter

import com.example.domain.certificates.model.ClosedCard
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemCardForSelectNewBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class CardsHolderClosedCard(
    private val isVisibleAmount: Boolean,
    private val onClick: (item: ClosedCard) -> Unit,
    private val onSelectCard: (hash: String) -> Unit,
    private val isShowMultipleSelect: Boolean,
) : Holder<ClosedCard, ItemCardForSelectNewBinding>() {
    override fun bind(binding: ItemCardForSelectNewBinding, item: ClosedCard) =
        with(binding) {
            // The listener is detached before the saved state is set, so rebinding a recycled row
            // does not trigger a selection callback.
            cbSelect.setOnCheckedChangeListener(null)
            cbSelect.isChecked = item.isSelected
            cardImage.setImageResource(R.drawable.ic_card_black)
            // A null balance sets the amount text to null instead of formatting it.
            cardAmount.text =
                item.balance?.getWithCurrency(CardsUtils.getRuSymbolCcy(item.currency.toString()))
            binding.cardAmount.visibleIfOrGone { isVisibleAmount }
            cardName.text = item.name
            cardNumber.text = item.mask
            if (!isShowMultipleSelect) {
                root.setOnClickListener {
                    onClick(item)
                }
                binding.arrow.visible()
            } else {
                binding.arrow.gone()
                binding.cbSelect.visible()
                binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
                    item.isSelected = isChecked
                    // Cards without a hashPan still change isSelected but are not reported.
                    item.hashPan?.let {
                        onSelectCard(it)
                    }
                }
                binding.root.setOnClickListener {
                    // Toggling the checkbox fires its listener, which updates isSelected and
                    // reports the card.
                    binding.cbSelect.isChecked = !item.isSelected
                }
            }
        }

}
