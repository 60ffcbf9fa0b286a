/*
 * Shows the header of an account statement: currency badge, formatted balance, IBAN, tax number
 * and optional credit and debt limit lines. All of these come from an AccountHeaderInfo parcelled
 * in the fragment arguments under ACCOUNT_HEADER. The view model is shared with the host activity,
 * which serves the requisites action and keeps the motion layout progress. onResume restores that
 * progress, while setTransitionProgress lets the host move it live and does nothing when
 * bindingNullable is null.
 */
package ua.com.welnolor.core.modules.main.business.statements.fragments.statement

import android.annotation.SuppressLint
import android.os.Build
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.statements.AccountStatementNavigator
import ua.com.welnolor.core.modules.main.business.statements.model.statement.AccountHeaderInfo
import ua.com.welnolor.core.modules.main.business.statements.vm.AccStatementViewModel
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentAccountHeaderBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.formatIban
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.clickWithDebounce

class AccountHeaderFragment :
    BaseViewBindingFragment<FragmentAccountHeaderBinding>() {

    override val layoutRes = R.layout.fragment_account_header

    /**
     * Scoped to the activity, so this fragment gets the activity's instance; requireArguments
     * throws if the fragment has no arguments.
     */
    override val viewModel: AccStatementViewModel by activityViewModel<AccStatementViewModel> {
        parametersOf(requireArguments())
    }

    override val navigator: AccountStatementNavigator = get()

    /**
     * Read once and cached. It is null when there are no arguments, when the stored value is
     * another type, or when reading throws. From API 33 the typed getParcelable is used; older
     * versions use the untyped call plus a type check.
     */
    private val headerInfo: AccountHeaderInfo? by lazy {
        arguments?.let {
           try {
               val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                   it.getParcelable(ACCOUNT_HEADER, AccountHeaderInfo::class.java)
               else
                   it.getParcelable<Parcelable>(ACCOUNT_HEADER)
                       .takeIf { it is AccountHeaderInfo }

               parcelable as? AccountHeaderInfo
           } catch (e: Exception) {
               null
           }
        }
    }

    override fun initViews() {
        super.initViews()
        binding.run {
            ivRequisites.clickWithDebounce {
                viewModel.showRequisites(requireActivity(), headerInfo)
            }
            // With a null headerInfo, both helpers leave the text fields empty and the limit lines
            // untouched.
            fetchAccountInfo(binding = this)
            setCreditDebtLimit(binding = this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Puts the transition back at the position stored in the shared view model, so the header
        // keeps its state when it returns to the foreground.
        binding.motionLayout.progress = viewModel.progress
    }

    fun setTransitionProgress(progress: Float) {
        bindingNullable?.run {
            motionLayout.progress = progress
        }
    }

    @SuppressLint("SetTextI18n")
    private fun fetchAccountInfo(binding: FragmentAccountHeaderBinding) {
        binding.run {
            tvCurrency.text = headerInfo?.currency
            safeLet(headerInfo?.currencyTextColor, headerInfo?.currencyBgColor, ::setColorCurrency)

            tvBalance.text =
                AmountFormatter.format(
                    value = headerInfo?.balance?.toDoubleOrNull().orZero(),
                    currency = CardsUtils.getRuSymbolCcy(headerInfo?.currencyCode),
                )

            tvIban.text = headerInfo?.iban?.formatIban(false)
            tvERDPOU.text = headerInfo?.inn
        }
    }

    private fun setCreditDebtLimit(binding: FragmentAccountHeaderBinding) {
        // Each limit line is filled only when its text exists; neither view is hidden here.
        headerInfo?.creditLimitSpanText.also { text ->
            setTextIfNotNull(text, binding.tvCreditLimit)
        }
        headerInfo?.debtLimitSpanText.also { text ->
            setTextIfNotNull(text, binding.tvDebtLimit)
        }
    }

    private fun setTextIfNotNull(
        text: SpannableStringBuilder?,
        textView: TextView,
    ) {
        // Null text leaves the view's visibility and text as they were, so a view hidden in the
        // layout stays hidden.
        text?.let {
            textView.visible()
            textView.text = it
        }
    }

    private fun setColorCurrency(
        @ColorInt textColor: Int,
        @ColorInt bgColor: Int,
    ) {
        binding.run {
            tvCurrency.setTextColor(textColor)
            // SRC_ATOP tints only the drawable's drawn pixels with bgColor, so the badge keeps its
            // shape.
            tvCurrency.background.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    bgColor,
                    BlendModeCompat.SRC_ATOP,
                )
        }
    }

    companion object {
        /**
         * Key under which callers must put the AccountHeaderInfo in the arguments.
         */
        const val ACCOUNT_HEADER = "account_header"
    }
}
