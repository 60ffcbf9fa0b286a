/*
 * Binds one ChapterItem by setting its title from a string resource and giving the inner list a
 * new adapter. That adapter can render open cards, closed cards, loans and deposits. For each of
 * the four item classes it records a class-to-type entry in entities, a layout and holder in
 * itemsTyped, and the type in itemTypes, then loads the chapter's items. Click and selection
 * callbacks from the constructor are forwarded to the holders, and card clicks carry a flag
 * telling whether the card is closed.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details.adapter

import com.example.domain.certificates.model.ClosedCard
import com.example.domain.certificates.model.LoansModel
import com.example.domain.newDeposits.model.DepositDetails

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.dialog.card.adapter.CardNewHolder
import ua.com.welnolor.core.modules.base.dialog.card.adapter.CardsHolderClosedCard
import ua.com.welnolor.core.modules.base.dialog.card.adapter.OpenCertificationCard
import ua.com.welnolor.core.modules.main.credits.adapter.CreditsHolder
import ua.com.welnolor.core.modules.main.deposits.adapter.DepositsHolder
import ua.com.welnolor.databinding.ReferencesAndStatementsDetailsMenuItemBinding

class ReferencesAndStatementsOfAccountDetailsViewHolder(
    private val onClickCard: (String, Boolean) -> Unit,
    private val onClickCredit: (String, String) -> Unit,
    private val onClickDepo: (String) -> Unit,
    private val onSelectDeposit: (String) -> Unit,
    private val onSelectCard: (String) -> Unit,
) : Holder<ChapterItem, ReferencesAndStatementsDetailsMenuItemBinding>() {

    override fun bind(
        binding: ReferencesAndStatementsDetailsMenuItemBinding,
        item: ChapterItem
    ) {
        binding.title.text =
            binding.root.context.getString(item.title)
        // A new adapter is created on every bind and replaces the one previously set on rvButtons.
        binding.rvButtons.adapter = BaseViewBindingAdapter().apply {
            // Each item class gets its own view type, layout and holder
            val cardNewHolder = CardNewHolder(
                true,
                { onClickCard(it.hashPan, false) },
                onSelectCard,
                item.isShowMultipleSelect
            )
            // The type id is the current size of entities, so on an empty map open cards get 0,
            // closed cards 1, loans 2 and deposits 3, in registration order.
            val cardType = entities.size
            if (!entities.containsKey(OpenCertificationCard::class.java)) {
                entities[OpenCertificationCard::class.java] = cardType
            }
            // Open and closed cards share the item_card_for_select_new layout but use different
            // holders.
            itemsTyped[cardType] = BaseAdapterItemModel(R.layout.item_card_for_select_new, cardNewHolder)
            itemTypes.add(cardType)

            // A closed card's hashPan may be null and is then passed as an empty string. The true
            // flag tells onClickCard the card is closed, while open cards pass false.
            val cardsHolderClosedCard = CardsHolderClosedCard(
                true,
                { onClickCard(it.hashPan ?: "", true) },
                onSelectCard,
                item.isShowMultipleSelect
            )
            val closedCardType = entities.size
            if (!entities.containsKey(ClosedCard::class.java)) {
                entities[ClosedCard::class.java] = closedCardType
            }
            itemsTyped[closedCardType] =
                BaseAdapterItemModel(R.layout.item_card_for_select_new, cardsHolderClosedCard)
            itemTypes.add(closedCardType)

            // The loan holder takes no selection callback or multiple-select flag, only
            // onClickCredit and isActive.
            val creditCertificationHolder =
                CreditsHolder.CreditCertificationHolder(onClickCredit, item.isActive)
            val creditType = entities.size
            if (!entities.containsKey(LoansModel::class.java)) {
                entities[LoansModel::class.java] = creditType
            }
            itemsTyped[creditType] =
                BaseAdapterItemModel(R.layout.item_active_credit_new_more, creditCertificationHolder)
            itemTypes.add(creditType)

            // The deposit holder receives both its click and selection callbacks, plus the
            // multiple-select and active flags from the chapter.
            val depositCertificationHolder = DepositsHolder.DepositCertificationHolder(
                onClickDepo,
                onSelectDeposit,
                item.isShowMultipleSelect,
                item.isActive
            )
            val depositType = entities.size
            if (!entities.containsKey(DepositDetails::class.java)) {
                entities[DepositDetails::class.java] = depositType
            }
            itemsTyped[depositType] =
                BaseAdapterItemModel(R.layout.item_deposit_new_more, depositCertificationHolder)
            itemTypes.add(depositType)

            // Items are loaded only after all four classes are registered, so each item's class
            // can be matched against entities. An item of any other class has no registered type.
            itemsLoaded(item.chapterItems)
        }
    }
}
