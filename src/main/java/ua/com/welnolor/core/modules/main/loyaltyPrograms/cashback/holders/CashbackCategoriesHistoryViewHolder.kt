/*
 * Binds one month of cashback history: a month-name title, a subtitle with the total accumulated
 * in UAH, and one inflated row per category, each row passing taps on its main container to
 * onClick. The category container is emptied first so that a reused holder does not keep rows from
 * an earlier item.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.holders

import android.content.Context
import android.view.LayoutInflater
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.ItemCashbackCategoryBinding
import ua.com.welnolor.databinding.ViewCashbackCategoryHistoryBinding
import com.example.domain.loyaltyPrograms.model.CashbackCategoriesHistory
import com.example.domain.loyaltyPrograms.model.CashbackHistoryCategory
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImage

class CashbackCategoriesHistoryViewHolder(
    private val onClick: (CashbackHistoryCategory) -> Unit
) : Holder<CashbackCategoriesHistory, ItemCashbackCategoryBinding>() {
    override fun bind(binding: ItemCashbackCategoryBinding, item: CashbackCategoriesHistory) {

        // month is 1-based, so month 3 reads monthNames[2]. A null month becomes 0, which gives
        // index -1 and throws; the catch then leaves the title empty.
        binding.tvTitle.text = try {
            DatesHelper.monthNames[item.month.orZero() - 1]
        } catch (e: Exception) {
            ""
        }

        // Null amounts count as zero, so amounts 10.0, null and 5.5 give 15.5. Null categories
        // give 0.0.
        val accumulated = item.categories?.sumOf { it.amount.orZero() } ?: 0.0
        binding.tvSubTitle.text =
            binding.root.context.getString(R.string.lp_cb_accumulated) + " " + accumulated.getWithCurrency("UAH")

        // The select-categories button is always hidden for history items.
        binding.tvBtnSelectCategories.gone()

        binding.llCategoriesContainer.removeAllViews()
        val inflater = binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


        // When categories is null, the container stays empty after being cleared above.
        item.categories?.forEach { category ->
            val view = ViewCashbackCategoryHistoryBinding.inflate(inflater)

            view.ivCategoryIcon.loadCircleImage(category.iconUrl)
            view.tvDescription.text = category.title
            view.tvAmount.text = category.amount?.getWithCurrency("UAH")

            view.mainContainer.setOnClickListener {
                onClick.invoke(category)
            }

            binding.llCategoriesContainer.addView(view.root)
        }
    }
}
