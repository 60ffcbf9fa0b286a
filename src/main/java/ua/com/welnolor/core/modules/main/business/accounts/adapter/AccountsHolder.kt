/*
 * Binds one account row: it shows the available balance with a currency symbol and the formatted
 * IBAN, colours the currency badge and balance by numeric currency code, then shows or hides the
 * credit-limit and debt rows. bind sets text and colours first, then delegates the limit rows to
 * setCreditDebtLimit, and attaches the click listeners last. Holder views can be rebound to other
 * accounts, so the debt row keeps its original text colours in its tag, letting a later bind undo
 * the debt colour.
 */
package ua.com.welnolor.core.modules.main.business.accounts.adapter

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.domain.business.accounts.model.AccountStatement
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.ItemFopAccountBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.formatIban
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

object AccountsHolder {

    class AccountHolder(
        private val onClick: (model: AccountStatement.Account) -> Unit,
        private val onCopyClick: (account: AccountStatement.Account) -> Unit,
    ) : Holder<AccountStatement.Account, ItemFopAccountBinding>() {
        override fun bind(binding: ItemFopAccountBinding, item: AccountStatement.Account) {
            val symbol = CardsUtils.getRuSymbolCcy(item.currency)
            binding.tvBalance.text = AmountFormatter.format(
                item.balanceAvailable?.toDoubleOrNull().orZero(), symbol
            )
            binding.tvIban.text = item.iban?.formatIban(false)
            item.currency?.let {
                // The currency is held as numeric text, so it is parsed to an int before lookup,
                // and an unparsable code also goes through orZero.
                binding.tvCurrency.text = CardsUtils.getCcyStringForNumber(it.toIntOrNull().orZero())
                // Only these three codes recolour the row; any other code leaves the badge and
                // balance colours as they were.
                when (it) {
                    "980" -> {
                        with (binding) {
                            // One colour is passed, so the balance text takes the badge background
                            // colour.
                            setColor(
                                tvCurrency, tvBalance,
                                ContextCompat.getColor(root.context, R.color.color_on_surface_variant6)
                            )
                        }
                    }
                    "840" -> {
                        with (binding) {
                            // This case passes a separate text colour, so the balance differs from
                            // the badge background.
                            setColor(
                                tvCurrency, tvBalance,
                                ContextCompat.getColor(root.context, R.color.token_bg_fixed_master),
                                ContextCompat.getColor(root.context, R.color.token_text_accent_big_master)
                            )
                        }
                    }
                    "978" -> {
                        with (binding) {
                            setColor(
                                tvCurrency, tvBalance,
                                ContextCompat.getColor(root.context, R.color.color_on_surface_variant7)
                            )
                        }
                    }
                    else -> {}
                }
            }
            setCreditDebtLimit(binding, item)
            // Listeners are set again on each bind, so a reused view reports the item it now
            // shows.
            binding.root.setOnClickListener { onClick(item) }
            binding.ivCopy.setOnClickListener { onCopyClick(item) }
        }

        /**
         * Both limit and debt must be non-null to show the rows. With limit 5000 and debt 0, the
         * balance row shows. With debt -100, the first test fails, so the debt branch runs
         * whatever the limit is. With limit 0 and debt 0, both rows are hidden.
         */
        private fun setCreditDebtLimit(binding: ItemFopAccountBinding, item: AccountStatement.Account) {
            val creditLimit = item.limit
            val debt = item.debt
            val symbol = CardsUtils.getRuSymbolCcy(item.currency)
            if (creditLimit != null && debt != null) {
                with (binding) {
                    tvCreditLimitTitle.text = root.context.getString(R.string.cs_credit_limit)
                    tvCreditLimit.text = AmountFormatter.format(creditLimit, symbol)
                    when {
                        (creditLimit != 0.0 && debt >= 0.0) -> {
                            tvDebtLimitTitle.text = root.context.getString(R.string.personalTools)
                            tvDebtLimit.text = AmountFormatter.format(
                                item.balance?.toDoubleOrNull().orZero(), symbol
                            )
                            (tvDebtLimit.tag as? ColorStateList)?.let { tvDebtLimit.setTextColor(it) }
                            llCreditLimit.visible()
                            llDebtLimit.visible()
                        }
                        debt < 0.0 -> {
                            tvDebtLimitTitle.text = root.context.getString(R.string.debt)
                            tvDebtLimit.text = AmountFormatter.format(debt, symbol)
                            // Only the debt branch sets this text color. The original colors are kept in the
                            // tag so the balance branch can restore them.
                            if (tvDebtLimit.tag == null) tvDebtLimit.tag = tvDebtLimit.textColors
                            tvDebtLimit.setTextColor(binding.root.context.getColor(R.color.color_base_variant23))
                            llCreditLimit.visible()
                            llDebtLimit.visible()
                        }
                        else -> {
                            // Reached only when debt is zero or positive and the limit is exactly
                            // 0.0.
                            llCreditLimit.gone()
                            llDebtLimit.gone()
                        }
                    }
                }
            } else {
                // A null limit or debt hides both rows, even if the other value is present.
                binding.llCreditLimit.gone()
                binding.llDebtLimit.gone()
            }
        }

        // The balance text uses the background color unless a separate text color is given
        private fun setColor(tvCurrency: TextView, tvBalance: TextView, background: Int, color: Int = background) {
            // SRC_IN keeps the drawable's shape and replaces its colours with the given one.
            tvCurrency.background.setColorFilter(background, PorterDuff.Mode.SRC_IN)
            tvBalance.setTextColor(color)
        }
    }

}
