/*
 * Holds view holders that fill row layouts from CommonRow items. Most bind methods copy the item's
 * title and value into tvTitle and tvValue, then resolve textColor as a color resource against the
 * root view's context. MoneyboxHolder spreads a list of moneybox items over four text views chosen
 * by group type. RowValueHolder reads the font size mode from preferences on every bind.
 * RegularityRowHolder puts the item's day into a period description.
 */
package ua.com.welnolor.core.modules.base.success

import android.annotation.SuppressLint
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.newDeposits.model.GroupType
import com.example.domain.newDeposits.model.MoneyboxItem
import ua.com.welnolor.R
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemCardRowValueBinding
import ua.com.welnolor.databinding.ItemDataRowBinding
import ua.com.welnolor.databinding.ItemMoneyboxSuccessBinding
import ua.com.welnolor.databinding.ItemRowRegularityValueBinding
import ua.com.welnolor.databinding.ItemRowValueBinding
import ua.com.welnolor.databinding.ItemSpanableDataRowBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

object RowHolder {

    /**
     * The value goes through setHtmlText instead of a plain text assignment, so the value string
     * is read as markup.
     */
    class DataHtmlRowHolder : Holder<CommonRow.DataHtmlRow, ItemDataRowBinding>() {
        override fun bind(binding: ItemDataRowBinding, item: CommonRow.DataHtmlRow) {
            binding.tvTitle.text = item.title
            binding.tvValue.setHtmlText(item.value)
            // textColor must be a color resource id; ContextCompat.getColor throws
            // Resources.NotFoundException when no color resource matches, so a raw ARGB value here
            // would fail.
            binding.tvValue.setTextColor(ContextCompat.getColor(binding.root.context, item.textColor))
        }
    }

    class DataRowHolder : Holder<CommonRow.DataRow, ItemDataRowBinding>() {
        override fun bind(binding: ItemDataRowBinding, item: CommonRow.DataRow) {
            binding.tvTitle.text = item.title
            binding.tvValue.text = item.value
            binding.tvValue.setTextColor(ContextCompat.getColor(binding.root.context, item.textColor))
        }
    }

    class DataSpannableRowHolder : Holder<CommonRow.DataSpannableRow, ItemSpanableDataRowBinding>() {
        override fun bind(binding: ItemSpanableDataRowBinding, item: CommonRow.DataSpannableRow) {
            binding.tvTitle.text = item.title
            binding.tvValue.text = item.value
            binding.tvValue.setTextColor(ContextCompat.getColor(binding.root.context, item.textColor))
        }
    }

    class DataCardRowHolder : Holder<CommonRow.DataCardRow, ItemCardRowValueBinding>() {
        override fun bind(binding: ItemCardRowValueBinding, item: CommonRow.DataCardRow) {
            binding.tvTitle.text = item.title
            binding.tvValue.text = item.value
            // When card or its design is null, loadMini is not called and imageView16 keeps
            // whatever it showed from an earlier bind.
            item.card?.design?.loadMini(binding.imageView16, 0)
            binding.tvValue.setTextColor(ContextCompat.getColor(binding.root.context, item.textColor))
        }
    }

    class MoneyboxHolder : Holder<CommonRow.Moneybox, ItemMoneyboxSuccessBinding>() {
        @SuppressLint("SetTextI18n", "StringFormatInvalid")
        override fun bind(binding: ItemMoneyboxSuccessBinding, item: CommonRow.Moneybox) = with(binding) {
            // Each item lands in the view for its groupType. Two items of the same group overwrite
            // each other, so the last one wins. A group with no item leaves its view untouched.
            item.items.forEach { moneybox ->
                when (moneybox.groupType) {
                    is GroupType.CreditGroup -> tvCreditGroup.setCondition(moneybox)
                    is GroupType.DebitGroup -> tvDebitGroup.setCondition(moneybox)
                    is GroupType.RegularGroup -> tvRegularGroup.setCondition(moneybox)
                    is GroupType.RoundGroup -> tvRoundGroup.setCondition(moneybox)
                }
            }
        }

        // Shows the first positive value among percent, amount and rounding step
        private fun TextView.setCondition(item: MoneyboxItem) {
            // Only the first match applies. For example, percent 0, amount 50 and roundedTo 10
            // gives the amount text "50" plus the ccy_ua string.
            when {
                // A null check does not smart-cast these properties, so !! repeats the check
                // before the comparison.
                item.percent != null && item.percent!! > 0 -> {
                    text = "${item.percent} %"
                }
                item.amount != null && item.amount!! > 0 -> {
                    text = "${item.amount} ${context.getString(R.string.ccy_ua)}"
                }
                item.roundedTo != null && item.roundedTo!! > 0 -> {
                    // The to_uah resource is used as a format string, and roundedTo fills its
                    // placeholder.
                    text = String.format(context.getString(R.string.to_uah), item.roundedTo)
                }
                else -> {
                    // Leaving the text empty makes the visibility condition below false for this
                    // view.
                    text = empty()
                }
            }
            // This runs after every branch, so visibility always follows the text that was just
            // set.
            goneIfEmpty()
        }

        private fun TextView.goneIfEmpty() {
            visibleIfOrGone {
                text.isNullOrEmpty().not()
            }
        }

        private fun empty() = ""
    }

    class RowValueHolder(private val sharedPreferencesProvider: SharedPreferencesProvider) : Holder<CommonRow.Row, ItemRowValueBinding>() {
        override fun bind(binding: ItemRowValueBinding, item: CommonRow.Row) {
            binding.tvTitle.text = item.title
            binding.tvValue.text = item.value
            binding.tvValue.setTextColor(ContextCompat.getColor(binding.root.context, item.textColor))

            // The mode is read again on each bind and must equal this string exactly. In any other
            // mode the sizes are not touched here.
            if (sharedPreferencesProvider.getFontSizeMode() == "SYSTEM_FONT_SIZE") {
                // Dip units do not scale with the user's font scale setting, unlike sp, so both
                // texts stay at 14 regardless of that setting.
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)
                binding.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)
            }
        }
    }
    class RegularityRowHolder : Holder<CommonRow.RegularityRow, ItemRowRegularityValueBinding>() {
        override fun bind(binding: ItemRowRegularityValueBinding, item: CommonRow.RegularityRow) {
            // takeIf turns an empty subName into null, so the check below catches both null and
            // empty. For example, subName "every %s" with day 5 shows "every 5". Every %s in the
            // string is replaced.
            item.regularModel.subName.takeIf { it.isNullOrEmpty().not() }.let { str ->
                if (str.isNullOrEmpty()) {
                    binding.regularityDateTv.gone()
                } else {
                    binding.regularityDateTv.visible()
                    binding.regularityDateTv.text = str?.replace("%s", item.day.toString())
                }
            }
            // periodName is set whether or not the date line is shown.
            binding.regularityTv.text = item.regularModel.periodName
        }
    }
}
