/*
 * Shows the details of one card transaction that arrives in the fragment arguments.
 * onReceiveParams must run before initViews because it fills the transaction field that initViews
 * reads. If reading that argument fails, the field stays null and no view is filled. initViews
 * writes the purpose, date and amount, then decides success from the response code. That result
 * controls the balance card, the failure icon and, through getAmountColor, the amount's text
 * color.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentFundraiserStatementDetailsNewBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import com.example.domain.card_statement.model.TransactionModel

class FundraiserStatementDetailsFragment :
    BaseViewBindingFragment<FragmentFundraiserStatementDetailsNewBinding>() {

    companion object {
        const val TRANSACTION = "transaction_key"
        /**
         * Response code that marks a successful transaction; initViews compares it to the
         * transaction's response by string equality.
         */
        const val SUCCESS_TRANSACTION_RESPONSE = "1"
    }

    private var transaction: TransactionModel? = null

    override val layoutRes: Int = R.layout.fragment_fundraiser_statement_details_new

    override val viewModel: StubViewModel by viewModel()

    override val navigator: StubNavigator = get()

    override val toolbarViewRes: Int? = R.id.toolbarView

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Any exception while reading the argument leaves transaction null, so initViews then
        // skips all view setup.
        transaction = try {
            // API 33 and above use the typed overload; older versions read an untyped Parcelable,
            // and the safe cast turns a value of another type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(TRANSACTION, TransactionModel::class.java)
            } else {
                arguments?.getParcelable<Parcelable>(TRANSACTION) as? TransactionModel
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun initViews() {
        super.initViews()
        transaction?.let { data ->
            val trimmedCode = CardsUtils.getRuSymbolCcy(data.accountAmount?.currency?.toString() ?: "")
            val operationAmount = data.accountAmount?.value?.getWithCurrency(trimmedCode)
            binding.operationDescription.text = data.purpose
            binding.statementDate.text = data.dateTime
            binding.operationAmount.text = operationAmount

            // A transaction without a response code is treated as successful
            val isSuccess: Boolean = transaction?.response.let { it == null || it == SUCCESS_TRANSACTION_RESPONSE }
            if (isSuccess) {
                with(binding.tvBalance) {
                    text = data.balance?.available?.getWithCurrency(trimmedCode)
                }
                binding.cvSuccessDescription.visible()
            } else {
                binding.ivStatementIcon.setImageResource(R.drawable.ic_close_red)
                binding.cvSuccessDescription.gone()
            }

            binding.operationAmount.setTextColor(binding.operationAmount.context.resolveColorFromAttr(getAmountColor(isSuccess)))
            // This runs after the branch above, so it sets the card's final visibility: shown only
            // for a successful transaction while balance hiding is off.
            binding.cvSuccessDescription.visibleIfOrGone {
                sharedPrefsProvider.shouldHideBalance().not() && isSuccess
            }
            binding.statementImage.loadImage(data.iconPath, R.drawable.apple)
        }
    }

    /**
     * Returns a theme color attribute that the caller resolves. A success with a negative amount,
     * such as -150.0, gives colorOnSurface. A success with a zero, positive or missing amount
     * (missing counts as 0.0) gives the accent color. Any failure gives colorOnSurfaceVariant4.
     */
    private fun getAmountColor(isSuccess: Boolean): Int {
        return if (isSuccess) {
            if ((transaction?.accountAmount?.value?.orZero() ?: 0.0) < 0.0) {
                R.attr.colorOnSurface
            } else {
                R.attr.color_text_accent_big_master
            }
        } else {
            R.attr.colorOnSurfaceVariant4
        }
    }

}
