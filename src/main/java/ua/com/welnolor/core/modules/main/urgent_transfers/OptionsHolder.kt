/*
 * Shows one delivery option as a list row and hands the whole item to the supplied callback when
 * the row is tapped; the fee label's currency depends on which branch below matches.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import android.annotation.SuppressLint
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.DeliveryOtionItemBinding
import com.example.domain.transfers.model.DeliveryOptionsListModel

class OptionsHolder(
    private val onItemClick: (DeliveryOptionsListModel) -> Unit
) : Holder<DeliveryOptionsListModel, DeliveryOtionItemBinding>() {
    companion object {
        /**
         * Matched by exact string equality against deliveryOptionDisplayName, so any difference in
         * case or spacing falls through to the default branch.
         */
        const val MIN_SERVICE = "10 Minute Service"
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun bind(binding: DeliveryOtionItemBinding, item: DeliveryOptionsListModel) {
        binding.root.setOnClickListener { onItemClick.invoke(item) }
        binding.textView141.text = "${CoreManager.getString(R.string.type_mong)} ${item.deliveryOptionDisplayName}"
        binding.tvCurrency.text = item.transferCurrency
        binding.amountTv.text = "${item.transferAmount} ${item.transferCurrency}"
        binding.exchangeRate.text = item.transferExchangeRate
        // A present promotion info shows the fee with no currency; otherwise this option uses the
        // send currency from additionalResponse, and every other option uses the transfer
        // currency.
        if (item.additionalResponse?.arrayOfPromotionInfo?.promotionInfo != null) {
            binding.commissionTv.text = item.transferTotalFeeAmount
        } else if (item.deliveryOptionDisplayName == MIN_SERVICE) {
            binding.commissionTv.text = "${item.transferTotalFeeAmount} ${item.additionalResponse?.sendAmountInfo?.sendCurrency}"
        } else {
            binding.commissionTv.text = "${item.transferTotalFeeAmount} ${item.transferCurrency}"
        }
    }
}
