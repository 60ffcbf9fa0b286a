/*
 * Fills one month row of the regular-payments list from a RegularPaymentsCalendarListModel. It
 * parses the item's month and shows it with its year and a status label. The row is colored one
 * way when it is the current month of the current year and another way otherwise. A month with no
 * payments swaps to separate empty-state views. Every row ends with a payment count, a word form
 * picked by getPaymentsStr and the total amount in UAH.
 */
package ua.com.welnolor.core.modules.main.regularPayments.holder

import android.annotation.SuppressLint

import com.example.domain.regularPayments.model.RegularPaymentsCalendarListModel

import java.util.Calendar

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.ItemCalendarDateRegularPaymentBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.common.date.getMonthNumber
import ua.com.welnolor.utils.common.date.getYearNumber
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible

class RegularPaymentsDateHolder(
    private val onItemClick: (item: RegularPaymentsCalendarListModel) -> Unit
): Holder<RegularPaymentsCalendarListModel, ItemCalendarDateRegularPaymentBinding>() {

    @SuppressLint("StringFormatMatches", "SetTextI18n")
    override fun bind(
        binding: ItemCalendarDateRegularPaymentBinding,
        item: RegularPaymentsCalendarListModel
    ) {
        // The month string is parsed with a year-month pattern, so the item carries only year and
        // month. The result is nullable, and the later calls reach it through safe calls.
        val date = DatesHelper.getDataFromString(item.month.toString(), "yyyy-MM")
        val stringMonth = DatesHelper.getMonthString(date)
        val dateNow = Calendar.getInstance().time
        val monthNow = dateNow.getMonthNumber()
        val monthItem = date?.getMonthNumber()

        // Both month and year must match the current date, because comparing months alone would
        // also mark the same month of another year as current.
        if (monthNow == monthItem && dateNow.getYearNumber() == date?.getYearNumber()){
            binding.dateTv.text =  stringMonth + " " +  date.getYearNumber() + "," + " " + CoreManager.getString(R.string.days_left_txt)
            binding.dateTv.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurface))
            binding.contentTv.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurface))
            binding.stokeView.setBackgroundColor(binding.root.context.resolveColorFromAttr(R.attr.color_bg_fixed_master))
        } else {
            // Any other month, earlier or later, gets the second label and the variant color on
            // both texts and the stroke.
            binding.dateTv.text =stringMonth + " " + date?.getYearNumber() + "," + " " + CoreManager.getString(R.string.days_future_txt)
            binding.dateTv.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant2))
            binding.contentTv.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant2))
            binding.stokeView.setBackgroundColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant2))
        }

        // Both branches set visibility on all four text views, so a reused binding never keeps the
        // previous row's mix of empty and filled views. The empty variant shows only month and
        // year, without the label.
        if (item.regularPayments.isNullOrEmpty()){
            binding.apply {
                binding.dateTv.invisible()
                binding.dateTvEmpty.visible()
                binding.dateTvEmpty.text =  stringMonth + " " + date?.getYearNumber()
                binding.contentTv.invisible()
                binding.contentTvEmpty.visible()

            }
        } else {
            binding.apply {
                binding.dateTv.visible()
                binding.dateTvEmpty.invisible()
                binding.contentTv.visible()
                binding.contentTvEmpty.invisible()
            }

        }

        // The shown number is the raw totalCount text, or 0 when it is null, while the word form
        // uses its parsed integer. For example, a count of 21 takes the first form and 12 takes
        // the third.
        val paymentCount = item.totalCount?.toInt().orZero()
        val count = getPaymentsStr(paymentCount)
        binding.contentTv.text = (item.totalCount ?: "0") + " " + count + " " + item.totalAmount?.getWithCurrency("UAH")

    }

    /**
     * Picks the word form by the last digits: ending in 1 (not 11) takes the first form, ending in
     * 2 to 4 (not 12 to 14) the second, and everything else (including 0, 5, 11 and 25) the third.
     */
    private fun getPaymentsStr(paymentCount: Int): String {
        return when {
            paymentCount % 10 == 1 && paymentCount % 100 != 11 -> {
                CoreManager.getString(R.string.one_payment_count)!!
            }

            paymentCount % 10 in 2..4 && paymentCount % 100 !in 12..14 -> {
                CoreManager.getString(R.string.more_payment_count)!!
            }
            else -> {
                CoreManager.getString(R.string.more_then_5_count)!!
            }
        }
    }
}
