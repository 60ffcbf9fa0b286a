/*
 * Shows one IBAN payment account: a currency image, the balance with its currency symbol, the
 * account name and a shortened IBAN. Setting currentAccount fills all of these, and
 * currentCardNumber only overwrites the number text. Whichever of the two is set last decides what
 * the number field shows.
 */
package ua.com.welnolor.core.modules.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.domain.msbPayments.model.IbanPaymentAccount
import ua.com.welnolor.R
import ua.com.welnolor.databinding.ViewSelectedAccountBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.gone

class SelectedAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private var bindingNullable: ViewSelectedAccountBinding? = null
    private val binding: ViewSelectedAccountBinding
        get() {
            return bindingNullable ?: throw IllegalArgumentException("Required value was null.")
        }

    init {
        bindingNullable =
            ViewSelectedAccountBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Assigning null stores null but leaves the previous display in place.
     */
    var currentAccount: IbanPaymentAccount? = null
        set(value) {
            field = value
            value?.let { resolveCard(it) }
        }

    /**
     * Only replaces the number text and does not touch the other fields. Null changes nothing on
     * screen.
     */
    var currentCardNumber: String? = null
        set(value) {
            field = value
            value?.let {
                resolveNumber(it)
            }
        }

    fun goneArrow(){
        binding.ivChooseAccount.gone()
    }
    private fun resolveCard(account: IbanPaymentAccount) {

        when {
            // The currency is compared as a string, so "840" selects the USD image, "978" the euro
            // image, and anything else, including a null currency, the UAH image.
            account.currency?.toString() == "840" -> {
                binding.ivAccountImage.setImageResource(
                    R.drawable.ic_usd_card_unavailable
                )
            }
            account.currency?.toString() == "978" -> {
                binding.ivAccountImage.setImageResource(
                    R.drawable.ic_euro_card_unavailable
                )
            }
            else -> {
                binding.ivAccountImage.setImageResource(
                    R.drawable.ic_uah_card_unavailable
                )
            }
        }

        // With the "%s %s" format, a balance of 100.5 becomes "100.5" followed by a space and the
        // symbol. A null currency is passed on as the string "null".
        binding.tvAccountAmount.text = String.format(
            AMOUNT_FORMATTING,
            account.balanceAvailable.toString(),
            CardsUtils.getRuSymbolCcy(account.currency.toString())
        )

        binding.tvAccountName.text = account.accountName

        // Keeps the first two and last four characters, so "UA1234567890" becomes "UA**7890". An
        // IBAN of six characters or fewer is shown whole.
        if (account.iban.length > 6) {
            binding.tvAccountNumber.text = account.iban.substring(
                0,
                2
            ) + "**" + account.iban.substring(account.iban.length - 4, account.iban.length)
        } else {
            binding.tvAccountNumber.text = account.iban
        }
    }

    private fun resolveNumber(number: String) {
        binding.tvAccountNumber.text = number
    }

    companion object {
        private const val AMOUNT_FORMATTING = "%s %s"
    }

}
