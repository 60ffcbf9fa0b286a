/*
 * Binds an OpenCertificationCard into a row that works in one of two modes chosen by
 * isShowMultipleSelect. In single mode, tapping the row passes the card to onClick and an arrow is
 * shown. In multiple mode, the arrow is hidden and a checkbox writes its state into the item's
 * isSelected flag. Each checkbox change reports the card's hashPan to onSelectCard.
 */
package ua.com.welnolor.core.modules.base.dialog.card.adapter

import com.example.domain.cardList.model.Card
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemCardForSelectNewBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class CardNewHolder(
    private val isVisibleAmount: Boolean,
    private val onClick: (item: Card) -> Unit,
    private val onSelectCard: (hash: String) -> Unit,
    private val isShowMultipleSelect: Boolean,
) : Holder<OpenCertificationCard, ItemCardForSelectNewBinding>() {
    override fun bind(binding: ItemCardForSelectNewBinding, item: OpenCertificationCard) =
        with(binding) {
            // The old listener is removed before restoring the checked state, so a recycled row
            // does not report a change for its previous item.
            cbSelect.setOnCheckedChangeListener(null)
            cbSelect.isChecked = item.isSelected
            item.card.design.loadMini(binding.cardImage, 0)
            binding.cardAmount.text =
                item.card.balance.getWithCurrency(CardsUtils.getRuSymbolCcy(item.card.currencyCode))
            binding.cardAmount.visibleIfOrGone { isVisibleAmount }
            cardName.text = item.card.name
            cardNumber.text = item.card.formattedNumber
            // Which branch runs is fixed per holder, so every row of one list uses the same mode.
            if (!isShowMultipleSelect) {
                root.setOnClickListener {
                    onClick(item.card)
                }
                binding.arrow.visible()
            } else {
                binding.arrow.gone()
                binding.cbSelect.visible()
                // The new state is stored in the item first, so it survives rebinding, then the
                // card is reported by hashPan.
                binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
                    item.isSelected = isChecked
                    onSelectCard(item.card.hashPan)
                }
                binding.root.setOnClickListener {
                    // A row tap flips the checkbox, which fires the listener above; with
                    // isSelected false, the box becomes checked and isSelected turns true.
                    binding.cbSelect.isChecked = !item.isSelected
                }
            }
        }

}
