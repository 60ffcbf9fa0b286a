/*
 * Shows one loan statement entry as a list row with its title, amount with currency, date and a
 * click callback. The callback receives the whole item and is supplied by whoever creates the
 * holder. The amount's text colour comes from a theme attribute, resolved against the
 * application-wide theme and chosen by the amount's sign.
 */
package ua.com.welnolor.core.modules.main.credits.statement.adapter

import android.util.TypedValue
import com.example.domain.loans.model.LoansStatementModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.ItemCreditStatementBinding
import ua.com.welnolor.utils.extensions.getWithCurrency

object CreditStatementHolder {

    class StatementHolder(private val onClick: (item: LoansStatementModel) -> Unit) :
        Holder<LoansStatementModel, ItemCreditStatementBinding>() {

        override fun bind(binding: ItemCreditStatementBinding, item: LoansStatementModel) {
            binding.tvDescription.text = item.title
            binding.tvAmount.text = item.amount?.getWithCurrency(item.currency)
            // The TypedValue receives the resolved attribute, and with resolveRefs true its data
            // holds the colour int passed to setTextColor. For example, -150 resolves color_red,
            // while 150 or 0 resolves colorOnSurfaceVariant10 because the test is strict.
            val value = TypedValue()
            // Negative amounts are highlighted in red
            ApplicationA24.instance.theme.resolveAttribute(
                if (item.amount?.toFloat().orZero() < 0f)
                    R.attr.color_red
                else
                    R.attr.colorOnSurfaceVariant10,
                value,
                true
            )
            binding.tvAmount.setTextColor(value.data)
            binding.tvDate.text = item.date
            binding.root.setOnClickListener {
                onClick(item)
            }
        }

    }
}
