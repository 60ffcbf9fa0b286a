/*
 * Shows installment terms for a credit limit that arrives as a fragment argument, and lets the
 * user step through its schemes with the plus and minus buttons. For new-terms stages, the user
 * also types an amount; after validation it requests a fresh scheme list, and termsLiveData then
 * replaces the schemes while keeping the selected term where it can. The Next button starts either
 * a new loan or a confirmation through the view model. Its result comes back through LiveData and
 * goes to the navigator, carrying only currentScheme. initViews and initToolbar show limit data
 * only if onReceiveParams has already stored installmentLimit.
 */
package ua.com.welnolor.core.modules.main.credits.installment.fragments

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.example.core.utils.LogUtils
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.InstallmentSchemeModel
import com.example.domain.loans.model.InstallmentStage
import com.example.domain.loans.model.LoanModelType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentNavigator
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentViewModel
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.core.utils.analytics.models.InstallmentsAnalytics
import ua.com.welnolor.databinding.FragmentCreditInstallmentSchemeOldBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

class CreditInstallmentSchemeOldFragment : BaseViewBindingFragment<FragmentCreditInstallmentSchemeOldBinding>() {

    override val viewModel: CreditInstallmentViewModel by viewModel()
    override val navigator: CreditInstallmentNavigator = get()

    override val layoutRes = R.layout.fragment_credit_installment_scheme_old
    override val toolbarViewRes: Int? = R.id.toolbarView

    /**
     * Parsed from arguments in onReceiveParams; its schemes are later swapped for each list that
     * arrives on termsLiveData.
     */
    private var installmentLimit: InstallmentLimitModel? = null
    /**
     * The selected scheme, written by setScheme and the terms observer and read when building the
     * confirmation payload and the Next request.
     */
    private var currentScheme: InstallmentSchemeModel? = null
    /**
     * One-shot flag, so only the first focus clears the prefilled minimum and later focus keeps
     * what the user typed.
     */
    private var needChangeAmt = true
    private var amountFormatterTextWatcher: TextWatcher? = null

    override fun initViews() {
        super.initViews()
        // When no limit could be parsed, initUI is skipped and the screen keeps its layout
        // defaults, though the button listeners are still set.
        installmentLimit?.let { initUI(it) }

        setSchemeClickListeners()

        binding.tvAction.setOnClickListener { onNextClicked() }
    }

    override fun initToolbar(): ToolbarInfo {
        // Falls back to an empty title when the limit or its texts are missing.
        val toolbarTitle = installmentLimit?.texts?.title ?: ""
        val infoIcon = R.drawable.ic_service_info

        val onInfoClicked = {
            abAnalytics.installments.logEvent(InstallmentsAnalytics.EventType.INSTALLMENT_INFO)
            viewModel.getInfo(LoanModelType.RASSROCHKA.id.lowercase(Locale.ENGLISH))
        }
        return ToolbarInfo(
            toolbarTitle, endIcon = infoIcon, endIsVisible = true, onEndClick = onInfoClicked
        )
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)

        // Any exception while reading the argument yields null. On older APIs the as? cast also
        // turns a parcelable of another type into null.
        installmentLimit = try {
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("INSTALLMENT_LIMIT", InstallmentLimitModel::class.java)
                } else @Suppress("DEPRECATION") (it.getParcelable<Parcelable>("INSTALLMENT_LIMIT") as? InstallmentLimitModel)
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.infoModelLiveData, navigator::goToInstallmentInfo)
        // Both routes replace the model's schemes with a one-element list holding currentScheme,
        // or with null when nothing is selected.
        bindDataTo(viewModel.startConfirmModelLiveData) {
            navigator.goToConfirmInstallment(
                it.copy(schemes = currentScheme?.let { s ->  listOf(s) }),
                null,
                null
            )
        }
        bindDataTo(viewModel.newLoanLiveData) {
            navigator.goToConfirmInstallment(
                it.copy(schemes = currentScheme?.let { s ->  listOf(s) }),
                null,
                null
            )
        }
        bindDataTo(viewModel.termsLiveData) {
            // If installmentLimit is null, the copy does nothing and only currentScheme is
            // updated.
            installmentLimit = installmentLimit?.copy(schemes = it.schemes)
            // Keeps the same term when the new list has it. For example, with current srok "12"
            // and new terms 6, 12, 24, it stays on 12; otherwise it falls back to the last scheme.
            currentScheme = it.schemes?.find { s -> s.srok == currentScheme?.srok } ?: it.schemes?.lastOrNull()
            currentScheme?.let { s -> setScheme(s) }
        }
    }

    private fun initUI(installmentLimit: InstallmentLimitModel) {
        // Before any selection, the last scheme in the list is the initial one.
        val scheme = currentScheme ?: installmentLimit.schemes?.lastOrNull()

        with(binding) {
            sumCredit.text = installmentLimit.texts?.sum
            sumCreditHeder.text = installmentLimit.texts?.sum
            // New-terms stages label this field with selectMonth, other stages with term.
            srockTv.text = installmentLimit.texts?.run {
                if (isNewInstallment(installmentLimit.stage?.stage)) selectMonth else term
            }
            monthPayTv.text = installmentLimit.texts?.monthPayment
            // With limitText "Limit", minimum 500.0 and limit "20000", this gives "Limit
            // 500-20000" followed by the UAH symbol from CardsUtils.
            limitText.text = installmentLimit.texts?.limitText?.let { limitText ->
             "$limitText ${installmentLimit.installmentMinSum?.toInt()}" +
                    "-${installmentLimit.limit} ${CardsUtils.getRuSymbolCcy("UAH")}"
            }

            // New-terms stages get an editable amount that is validated between the minimum sum
            // and the limit; a missing bound becomes 0.0.
            if (isNewInstallment(installmentLimit.stage?.stage)) {
                validator.clear()
                validator.makeAmmount(
                    etAmt,
                    installmentLimit.texts?.sum ?: "",
                    installmentLimit.installmentMinSum?.toDouble() ?: 0.0,
                    installmentLimit.limit?.toDoubleOrNull() ?: 0.0
                )

                inputCont.visible()
                sumCont.gone()

                // Typed text is normalized by dropping whitespace and turning a comma into a dot,
                // so "1 500,5" becomes "1500.5". Only a valid amount requests new terms, and
                // stream errors are just logged.
                addDisposable(
                    binding.etAmt.textObserver(800)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map {
                            it.replace("\\s+".toRegex(), "").replace(",", ".")
                        }
                        .subscribe(
                            {
                                // validateAmount also recolors the limit hint and shows or hides
                                // Next.
                                if (validateAmount()) {
                                    loadNewSchemes(it)
                                }
                            },
                            {
                                LogUtils.log(it)
                            }

                        )
                )

                // The formatter is attached before setText below, so the prefilled minimum goes
                // through the same formatting as typed input.
                amountFormatterTextWatcher =
                    AmountFormatterTextWatcher().getTextWatcher(binding.etAmt)
                binding.etAmt.filters = arrayOf<InputFilter>(NumAfterPoints())
                binding.etAmt.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                binding.etAmt.addTextChangedListener(amountFormatterTextWatcher)
                binding.etAmt.setText(this@CreditInstallmentSchemeOldFragment.installmentLimit?.installmentMinSum?.toString())
                // The prefilled minimum amount is cleared on the first focus
                binding.etAmt.setOnFocusChangeListener { _, focused ->
                    if (focused and needChangeAmt) {
                        binding.etAmt.setText("")
                        needChangeAmt = false
                    }
                }
            } else {
                // Other stages show the fixed sum instead of the input.
                inputCont.gone()
                sumCont.visible()
            }

            scheme?.let {
                // amountTv is set only here; setScheme does not refresh it when the scheme
                // changes.
                amountTv.text = it.amount?.getWithCurrency("UAH")
                setScheme(it)
            }
        }
    }

    private fun setSchemeClickListeners() {
        // Both listeners share this index, which is re-read from currentScheme and the current
        // scheme list on each tap. When
        // currentScheme is null or not in the list, indexOf gives -1: minus stays disabled, the
        // first plus moves to 0, and minus at -1 leaves the scheme unchanged.
        var index = installmentLimit?.schemes?.indexOf(currentScheme) ?: 0
        // With no scheme list, maxIndex falls back to index, which is 0, so plus starts out
        // looking disabled.
        var maxIndex = installmentLimit?.schemes?.lastIndex ?: index

        fun syncIndex() {
            index = installmentLimit?.schemes?.indexOf(currentScheme) ?: 0
            maxIndex = installmentLimit?.schemes?.lastIndex ?: index
        }

        // i is the last valid index; the listener redraws both buttons and applies the scheme at
        // index when that index is in range.
        fun clickListener(i: Int) = with(binding) {
            setBtnMinusDisableOrEnable(index > 0)
            setBtnPlusDisableOrEnable(index < i)

            // An index of -1 is skipped, so no scheme is applied in that case.
            if (index in 0..i) {
                installmentLimit?.schemes?.get(index)?.let { scheme -> setScheme(scheme) }
            }
        }

        // Initial button looks. For example, with three schemes and the last one selected, index
        // and maxIndex are both 2, so minus looks enabled and plus disabled.
        setBtnMinusDisableOrEnable(index > 0)
        setBtnPlusDisableOrEnable(index < maxIndex)

        // syncIndex runs first because termsLiveData may have replaced the list and currentScheme
        // since the last tap.
        binding.minusBtn.setOnClickListener {
            syncIndex()
            if (index > 0) index--
            clickListener(maxIndex)
            sendMinusEvent()
        }

        binding.plusBtn.setOnClickListener {
            syncIndex()
            if (index < maxIndex) index++
            clickListener(maxIndex)
            sendPlusEvent()
        }
    }

    /**
     * New-terms stages log the FUTURE events and other stages the CURRENT ones; the same split is
     * used for minus and Next.
     */
    private fun sendPlusEvent() {
        if (isNewInstallment(installmentLimit?.stage?.stage))
            abAnalytics.installments.logEvent(InstallmentsAnalytics.EventType.INSTALLMENT_FUTURE_PLUS)
        else
            abAnalytics.installments.logEvent(InstallmentsAnalytics.EventType.INSTALLMENT_CURRENT_PLUS)
    }

    private fun sendMinusEvent() {
        if (isNewInstallment(installmentLimit?.stage?.stage))
            abAnalytics.installments.logEvent(InstallmentsAnalytics.EventType.INSTALLMENT_FUTURE_MINUS)
        else
            abAnalytics.installments.logEvent(InstallmentsAnalytics.EventType.INSTALLMENT_CURRENT_MINUS)
    }

    /**
     * Shows the term and the minimum monthly payment of the chosen scheme.
     */
    private fun setScheme(scheme: InstallmentSchemeModel) {
        currentScheme = scheme
        binding.amountMonthTv.text = scheme.srok
        binding.monthPayAmountTV.text =
            scheme.minPay?.getWithCurrency("UAH")
    }

    private fun validateAmount(): Boolean {
        val isValidAmount = validator.validate()
        // A valid amount keeps the hint gray and shows Next; an invalid one turns it red and hides
        // Next, so no loan can start with a rejected amount.
        binding.limitText.setTextColor(
            ContextCompat.getColor(
                binding.limitText.context,
                if (isValidAmount) R.color.content_gray_style_color else R.color.color_smart_red_dark_icon
            )
        )
        changeNextVisibility(isValidAmount)
        return isValidAmount
    }

    private fun changeNextVisibility(visible: Boolean) {
        binding.tvAction.visibleIfOrGone { visible }
    }

    private fun loadNewSchemes(amount: String) {
        // The normalized amount string is sent as is, and the resulting schemes come back on
        // termsLiveData.
        viewModel.getTerms(LoanModelType.PREPAID.id, amount, null)
    }

    private fun onNextClicked() {
        // New-terms stages start a new loan from the typed amount, normalized the same way as in
        // the text stream, plus the selected term; the reply arrives on newLoanLiveData. Other
        // stages confirm with the scheme code and the limit ref, with empty strings when either is
        // missing.
        if (isNewInstallment(installmentLimit?.stage?.stage)) {
            abAnalytics.installments.logEvent(InstallmentsAnalytics.EventType.INSTALLMENT_FUTURE_TERM_NEXT)
            viewModel.newLoan(
                LoanModelType.PREPAID.id,
                binding.etAmt.text?.toString()?.replace("\\s+".toRegex(), "")?.replace(",", ".") ?: "",
                currentScheme?.srok ?: "",
                null
            )
        } else {
            abAnalytics.installments.logEvent(InstallmentsAnalytics.EventType.INSTALLMENT_CURRENT_TERM_NEXT)
            viewModel.startConfirmation(
                LoanModelType.RASSROCHKA.id.lowercase(Locale.ENGLISH),
                currentScheme?.shCode ?: "",
                installmentLimit?.ref ?: "",
                null
            )
        }
    }

    /**
     * Only the look changes: an enabled button gets a white icon on a light green circle, and a
     * disabled one gets a circled icon on a transparent background. Clicks still arrive, and the
     * index checks in the listeners keep them in bounds.
     */
    private fun setBtnPlusDisableOrEnable(isEnable: Boolean) = binding.plusBtn.apply {
        setImageResource(if (isEnable) R.drawable.ic_plus_white_32 else R.drawable.ic_new_circle_plus)

        if (isEnable) setBackgroundResource(R.drawable.shape_circle_light_green)
        else setBackgroundColor(Color.TRANSPARENT)
    }

    private fun setBtnMinusDisableOrEnable(isEnable: Boolean) = binding.minusBtn.apply {
        setImageResource(if (isEnable) R.drawable.ic_minus_white else R.drawable.ic_new_circle_minus)

        if (isEnable) setBackgroundResource(R.drawable.shape_circle_light_green)
        else setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * A null stage counts as not new; only NEW_TERMS and NEW_RESET_TERMS return true.
     */
    private fun isNewInstallment(stage: String?) = stage?.let {
        stage == InstallmentStage.NEW_TERMS() || stage == InstallmentStage.NEW_RESET_TERMS()
    } ?: false
}
