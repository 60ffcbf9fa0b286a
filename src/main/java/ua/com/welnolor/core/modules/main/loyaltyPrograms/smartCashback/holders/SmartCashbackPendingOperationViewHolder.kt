/*
 * Binds a pending cashback operation into a row, reading partner texts through getTextByLocale and
 * formatting the amounts with the operation's currency.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.holders

import com.example.domain.loyaltyPrograms.model.SmartCashbackPendingOperation
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemSmartCashbsckPendingOperationBinding
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.loadCircleImage

class SmartCashbackPendingOperationViewHolder :
    Holder<SmartCashbackPendingOperation, ItemSmartCashbsckPendingOperationBinding>() {

    override fun bind(binding: ItemSmartCashbsckPendingOperationBinding, item: SmartCashbackPendingOperation) {
        binding.ivIcon.loadCircleImage(item.partner?.logo)
        binding.tvStoreName.text = binding.root.context.getTextByLocale(item.partner?.name)
        // Category and time frame are joined on two lines; a null localized text is concatenated
        // as the string "null" by Kotlin's nullable plus.
        binding.tvOrderInfo.text = binding.root.context.getTextByLocale(item.partner?.category) + "\n" +
                binding.root.context.getTextByLocale(item.cashbackTimeFrame)

        // The total and inactive amounts share one currency; if amount is null, both views get
        // null text.
        binding.tvAmount.text = item.amount?.total?.getWithCurrency(item.amount?.currency)
        binding.tvCashback.text = item.amount?.inactive?.getWithCurrency(item.amount?.currency)

    }
}
