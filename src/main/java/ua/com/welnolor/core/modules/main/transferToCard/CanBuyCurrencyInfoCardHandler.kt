/*
 * Shows or hides a message card from a CanBuyCurrency value: non-null fades the card in with a
 * message whose formatted amount is bold, null fades it out; with a null binding, handle does
 * nothing.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import android.text.SpannableStringBuilder
import com.example.domain.p2p.model.CanBuyCurrency
import ua.com.welnolor.R
import ua.com.welnolor.databinding.ItemCanBuyCurrencyMessageBinding
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.makeBoldSpanText
import ua.com.welnolor.utils.extensions.visibleWithAnimation

class CanBuyCurrencyInfoCardHandler(
    private val layout: ItemCanBuyCurrencyMessageBinding?
) {
    fun handle(canBuyCurrency: CanBuyCurrency?) {
        if (canBuyCurrency != null) {
            layout?.root?.visibleWithAnimation(300L)
            layout?.tvText?.text = getText(canBuyCurrency)
        } else {
            layout?.root?.goneWithAnimation(300L)
        }
    }

    /**
     * Decimals follow amount % 1, so 150.0 gives 0 and 150.5 gives 2; the same string is both
     * inserted into the message and bolded, so the two match.
     */
    private fun getText(canBuyCurrency: CanBuyCurrency): SpannableStringBuilder {
        // Whole amounts are shown without decimals
        val amount = canBuyCurrency.amount.getWithCurrency(
            canBuyCurrency.currency,
            if (canBuyCurrency.amount % 1 == 0.0) 0 else 2
        ).toString()
        val message = layout?.root?.context
            ?.getString(R.string.p2p_can_buy_currency_message, amount)
        // Without a context the message is empty.
        return (message ?: "").makeBoldSpanText(listOf(amount))
    }
}
