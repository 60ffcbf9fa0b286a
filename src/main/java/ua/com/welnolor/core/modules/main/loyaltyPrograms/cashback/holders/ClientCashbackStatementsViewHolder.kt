/*
 * Binds one cashback transaction row. It loads the icon from a URL as a circle, shows the term
 * owner and condition, and formats the cashback amount with the currency symbol CardsUtils returns
 * for the item's currency.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.holders

import com.example.domain.loyaltyPrograms.model.ClientCashbackTransaction
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemCashbackStatementBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class ClientCashbackStatementsViewHolder : Holder<ClientCashbackTransaction, ItemCashbackStatementBinding>() {

    override fun bind(binding: ItemCashbackStatementBinding, item: ClientCashbackTransaction) = with(binding) {
        ivCategoryIcon.loadCircleImage(item.iconUrl)
        tvDescription.text = item.termOwner
        tvCondition.text = item.condition
        tvAmount.text = item.amountCashback?.getWithCurrency(CardsUtils.getRuSymbolCcy(item.currency))
        // The condition line is hidden when the condition is null or blank.
        tvCondition.visibleIfOrGone { !item.condition.isNullOrBlank() }
    }
}
