/*
 * Binds a monthly withdrawal-history card. The title is a month name, and the subtitle joins a
 * prefix string with the month's total in UAH. The container is then refilled with one inflated
 * row per operation, each showing a date, a text and an amount.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.holders

import android.content.Context
import android.view.LayoutInflater
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.ItemCashbackCategoryBinding
import ua.com.welnolor.databinding.ViewCashbackWithdrawalHistoryBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.orEmpty
import com.example.domain.loyaltyPrograms.model.CashbackWithdrawalHistory
import java.util.Date

class CashbackWithdrawalHistoryViewHolder : Holder<CashbackWithdrawalHistory, ItemCashbackCategoryBinding>() {

    override fun bind(binding: ItemCashbackCategoryBinding, item: CashbackWithdrawalHistory): Unit = with(binding) {
        tvTitle.text = try {
            // Month is 1-based, so month 3 reads index 2. A null month becomes 0, giving index -1;
            // that index, like any other out of range, throws and leaves an empty title.
            DatesHelper.monthNames[item.month.orZero() - 1]
        } catch (e: Exception) {
            ""
        }
        tvSubTitle.text = binding.root.context.getString(R.string.lp_cb_derived) + " " +
                item.amountTotal?.orZero()?.getWithCurrency("UAH").orEmpty()
        tvBtnSelectCategories.gone()
        // The container is cleared because the holder is reused and rows are appended below.
        llCategoriesContainer.removeAllViews()
        val inflater = binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        item.operations?.forEach {
            val bindingItem = ViewCashbackWithdrawalHistoryBinding.inflate(inflater)
            // The date is parsed as year-month-day and shown as month and day. A null or
            // unparseable date shows the current date instead.
            bindingItem.tvDate.text = DatesHelper.DateFormatters.monthAndDateFormatter.format(it.date?.let {
                try {
                    DatesHelper.DateFormatters.yearMonthDayFormatter.parse(it)
                } catch (e: Exception) {
                    Date()
                }
            } ?: Date())
            bindingItem.tvDescription.text = it.text
            bindingItem.tvAmount.text = it.amount?.getWithCurrency("UAH")
            llCategoriesContainer.addView(bindingItem.root)
        }
    }
}
