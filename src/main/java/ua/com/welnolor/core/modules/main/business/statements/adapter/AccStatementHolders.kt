/*
 * Binds statement rows and transaction-detail rows for RecyclerView adapters built on the shared
 * Holder base. StatementHolder fills one transaction row and reports its transactionID on tap,
 * while the company-info and purpose holders copy model fields straight into text views.
 * DetailsTransactionHistoryHolder builds a nested BaseViewBindingAdapter on each bind and
 * registers the private status-item holder for AccountTransactionStatusHistoryItem. It loads the
 * history list into that adapter and shows the last entry as the collapsed summary. Tapping the
 * arrow hands the whole container to the caller, and a Unit payload arriving in bindPayload
 * toggles the nested list and rotates the arrow.
 */
package ua.com.welnolor.core.modules.main.business.statements.adapter

import android.view.View

import androidx.core.view.isVisible

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.business.statements.model.details.AccountDetailsTransactionHistoryContainer
import ua.com.welnolor.core.modules.main.business.statements.model.details.AccountTransactionStatusHistoryItem
import ua.com.welnolor.core.modules.main.business.statements.model.details.CompanyInfo
import ua.com.welnolor.core.modules.main.business.statements.model.details.PurposeItem
import ua.com.welnolor.core.modules.main.business.statements.model.statement.AccountTransactionItem
import ua.com.welnolor.databinding.ItemAccountDetailsTransactionCompanyInfoBinding
import ua.com.welnolor.databinding.ItemAccountDetailsTransactionHistoryBinding
import ua.com.welnolor.databinding.ItemAccountDetailsTransactionPurposeBinding
import ua.com.welnolor.databinding.ItemAccountDetailsTransactionStatusHistoryBinding
import ua.com.welnolor.databinding.ItemBusinessAccStatementBinding
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

object AccStatementHolders {

    /**
     * Renders one AccountTransactionItem row; onItemClick receives the item's transactionID, not
     * the adapter position.
     */
    class StatementHolder(
        private val onItemClick: (Int) -> Unit,
    ) : Holder<AccountTransactionItem, ItemBusinessAccStatementBinding>() {

        override fun bind(binding: ItemBusinessAccStatementBinding, item: AccountTransactionItem) {
            binding.tvTitle.text = item.title
            binding.tvDescription.text = item.desc
            binding.tvAmount.text = item.amount.getWithCurrency(item.currency)
            binding.ivIcon.setImageResource(item.image)
            // amountColor is a theme attribute, so it is resolved through the row's context to a
            // concrete color before it is applied.
            binding.tvAmount.setTextColor(binding.root.context.resolveColorFromAttr(item.amountColor))
            // The listener is replaced on every bind, so a recycled row reports the transactionID
            // of the item it currently shows.
            binding.root.setOnClickListener { onItemClick(item.transactionID) }
        }
    }


    class DetailsTransactionCompanyInfoHolder:
        Holder<CompanyInfo, ItemAccountDetailsTransactionCompanyInfoBinding>() {

        override fun bind(binding: ItemAccountDetailsTransactionCompanyInfoBinding, item: CompanyInfo) {
            binding.tvTitle.setText(item.title)
            binding.tvName.setText(item.name)
            binding.tvEdrpou.setText(item.edrpou)
            binding.tvIban.setText(item.iban)
            binding.tvBank.setText(item.bankName)
        }
    }

    class DetailsTransactionPurposeHolder:
        Holder<PurposeItem, ItemAccountDetailsTransactionPurposeBinding>() {

        override fun bind(binding: ItemAccountDetailsTransactionPurposeBinding, item: PurposeItem) {
            binding.tvPurpose.setText(item.info)
        }
    }

    /**
     * arrowClick receives the whole container whose arrow was tapped, not just its position.
     */
    class DetailsTransactionHistoryHolder(
        private val arrowClick: (AccountDetailsTransactionHistoryContainer) -> Unit
    ): Holder<AccountDetailsTransactionHistoryContainer, ItemAccountDetailsTransactionHistoryBinding>() {

        override fun bind(binding: ItemAccountDetailsTransactionHistoryBinding, item: AccountDetailsTransactionHistoryContainer) {
            // A fresh nested adapter and holder are created on every bind, so nothing registered
            // here carries over to the next bind of a recycled row.
            val adapter = BaseViewBindingAdapter()
            val itemHolder = DetailsTransactionHistoryItemHolder()
            // Register the status history item type with its layout and holder
            val viewType = adapter.entities.size
            if (!adapter.entities.containsKey(AccountTransactionStatusHistoryItem::class.java)) {
                adapter.entities[AccountTransactionStatusHistoryItem::class.java] = viewType
            }
            adapter.itemsTyped[viewType] = BaseAdapterItemModel(
                R.layout.item_account_details_transaction_status_history,
                itemHolder
            )
            adapter.itemTypes.add(viewType)
            adapter.itemsLoaded(item.historyList)
            binding.rvHistory.adapter = adapter

            // The last history entry serves as the collapsed summary; with an empty list the
            // subtitle and image are left untouched.
            item.historyList.lastOrNull()?.let { holderItem ->
                binding.tvSubTitle.setText(holderItem.name)
                binding.ivImage.setImageResource(holderItem.icon)
            }

            // The click only reports the container; the expand or collapse itself happens in
            // bindPayload when a Unit payload arrives.
            binding.flArrowContainer.setOnClickListener {
                arrowClick(item)
            }
        }

        override fun bindPayload(
            binding: ItemAccountDetailsTransactionHistoryBinding,
            payload: Any
        ) {
            // Only a Unit payload counts as a toggle, and any other payload is ignored. The
            // current visibility of rvHistory decides the direction: if it is visible it is hidden
            // and the arrow rotates back to 0°, and if it is hidden it is shown and the arrow
            // flips to 180°.
            if (payload is Unit) {
                if (binding.rvHistory.isVisible) {
                    binding.rvHistory.gone()
                    animate(binding.ivArrow, 0f)
                } else {
                    binding.rvHistory.visible()
                    animate(binding.ivArrow, 180f)
                }
            }
        }

        private fun animate(arrow: View, rotation: Float) {
            // rotationX turns the arrow around its horizontal axis, so 180° shows it upside down;
            // the change runs over ANIM_DURATION milliseconds, which is 500.
            arrow.animate().apply {
                duration = ANIM_DURATION
                rotationX(rotation)
            }.start()
        }

        companion object {
            private const val ANIM_DURATION = 500L
        }
    }

    /**
     * Private to this object and created only by DetailsTransactionHistoryHolder to fill the
     * nested status list.
     */
    private class DetailsTransactionHistoryItemHolder:
        Holder<AccountTransactionStatusHistoryItem, ItemAccountDetailsTransactionStatusHistoryBinding>() {

        override fun bind(
            binding: ItemAccountDetailsTransactionStatusHistoryBinding,
            item: AccountTransactionStatusHistoryItem
        ) {
            binding.ivImage.setImageResource(item.icon)
            binding.tvTitle.setText(item.name)
            binding.tvText.setText(item.text)
            binding.tvDate.setText(item.dateTime)
            // tvText collapses when the item has no text, and each connector line is shown only
            // when its flag is set.
            binding.tvText.visibleIfOrGone { item.text != null }
            binding.vTopLine.visibleIfOrGone { item.showTopLine }
            binding.vBottomLine.visibleIfOrGone { item.showBottomLine }
        }

    }
}
