/*
 * Binds one category row of a spending history: icon, name, amount and cashback text, and two
 * stacked progress bars scaled against the holder's totalAmount.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.holders

import android.annotation.SuppressLint
import com.example.domain.loyaltyPrograms.model.AtbCategoriesHistoryModel
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.ItemAtbCategoriesHistoryBinding
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.loadImage

class AtbCategoriesHistoryViewHolder : Holder<AtbCategoriesHistoryModel, ItemAtbCategoriesHistoryBinding>() {
    /**
     * Divisor for both bars. When it is 0.0 at bind time it is replaced by 1.0, so the division
     * never uses zero.
     */
    var totalAmount: Double = 0.0

    @SuppressLint("SetTextI18n")
    override fun bind(
        binding: ItemAtbCategoriesHistoryBinding,
        item: AtbCategoriesHistoryModel
    ) = with(binding) {

        imageStatements.loadImage(item.categoryIcon, 0)

        description.text = item.categoryName
        amount.text = item.amount?.getWithCurrency("UAH")
        cashback.text = item.amountSale?.getWithCurrency("UAH")
        if (totalAmount == 0.0)
            totalAmount = 1.0

        // Example with amount 50, amountSale 5 and totalAmount 200: this bar gets 45*100/200 = 22
        // after truncation and progressBar gets 25. The value below is then raised to at least 1.
        var progress1 = (((item.amount.orZero() - item.amountSale.orZero()) * 100) / totalAmount).toInt()
        val progress2 = ((item.amount.orZero() * 100) / totalAmount).toInt()
        if (progress1 < 1)
            progress1 = 1
        progressBar.progress = progress2
        progress.progress = progress1

        progressBar.isEnabled = false
        progress.isEnabled = false
    }
}
