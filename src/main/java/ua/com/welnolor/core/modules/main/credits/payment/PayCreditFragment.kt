/*
 * Drives the loan repayment screen: the user picks a card to pay from, and the amount is either
 * prefilled from the loan's minimum payment or set to the full total when the full-repayment
 * switch is on. Loan data, the total amount and flags come from the fragment arguments, read again
 * on every access. Typing in the amount field is debounced into setFeeFrom, which disables the
 * action button until the view model's commission data arrives and enables it again. The selected
 * card (currentCardFrom, currentItemFrom, globalCardListFrom) is shared by the card display, the
 * validator and the fee text. A send-pay result opens the success screen with the amount and the
 * commission.
 */
package ua.com.welnolor.core.modules.main.credits.payment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.example.core.utils.LogUtils
import com.example.domain.cardList.model.Card
import com.example.domain.loans.model.ActiveLoanModel
import com.example.domain.loans.model.CreditCommissionModel
import com.example.domain.loans.model.CreditConstructorModel
import com.example.domain.loans.model.CreditSendPayModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.Validator
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.CreditsViewModel
import ua.com.welnolor.core.modules.main.credits.creditDetails.CreditType
import ua.com.welnolor.core.modules.main.credits.paySuccess.PayCreditSuccessFragment
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.databinding.FragmentPayCreditBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.ViewUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

class PayCreditFragment : BaseViewBindingFragment<FragmentPayCreditBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_pay_credit

    override val viewModel by viewModel<CreditsViewModel>()

    override val navigator: StubNavigator = getKoinScope().get()

    override fun initToolbar(): ToolbarInfo = ToolbarInfo(title = getString(R.string.loans__loan_repayment))

    override fun initViews() {
        super.initViews()

        // The amount field gets the screen background, accent text and a 16sdp top padding; the
        // left, right and bottom padding are kept as they are.
        binding.moneyComponentView.editText.apply {
            setBackgroundColor(requireContext().getColor(R.color.color_on_background))
            setTextColor(requireContext().getColor(R.color.token_text_accent_big_master))
            setPadding(paddingLeft, resources.getDimensionPixelSize(R.dimen._16sdp), paddingRight, paddingBottom)
        }

        // The payable cards are loaded and sorted once; currentItemFrom is an index into this
        // sorted list, so the list must keep this order while the screen is alive.
        globalCardListFrom = CardFilterUtilsKt.getPayAvailableCardsLoansPay()
        globalCardListFrom.sortWith(CardFilterUtilsKt.CardsComparator())

        binding.cardPayData.cardFromContainer.setBackgroundColor(requireContext().getColor(
            R.color.color_credit_background_item))

        // The sheet offers every payable card except the one already selected; while no card is
        // selected, the offered list stays empty.
        binding.cardPayData.cardFromContainer.setOnClickListener {
            val listFrom = arrayListOf<Card>()

            for (card in globalCardListFrom) {
                // исключилось выбранное значение
                if (currentCardFrom != null
                    && currentCardFrom?.id != card.id
                ) {
                    listFrom.add(card)
                }
            }
            // The chosen card is mapped back to its position in the full list, then the card
            // display and the validator are rebuilt for the new selection.
            val dialog = SelectCardBottomSheet {
                currentItemFrom = globalCardListFrom.indexOf(it)

                initCardFromAdapter()
                setValidator()
            }

            dialog.arguments = bundleOf(
                "TITLE" to R.string.from_the_card,
                "ITEMS" to listFrom
            )
            dialog.show(childFragmentManager, SelectCardBottomSheet::class.java.name)
        }

        // добавляем обработчик клика на кнопку
        binding.tvAction.setOnClickListener {
            // This check must come before validation, because the validator dereferences
            // currentCardFrom with !!.
            if (currentCardFrom == null) {
                val error: String = requireContext().getString(R.string.loans_error_no_cards)
                InAppFragmentDialog.showError(error, requireActivity())
                return@setOnClickListener
            }

            setValidator()

            // задаем проверку валидации
            if (!validator.validate()) {
                return@setOnClickListener
            }

            // The button is hidden only after every validator rule has passed.
            binding.tvAction.gone()
        }

        // The amount component shows only the loan's own currency; the loan and its currency must
        // be present in the arguments, or the !! throws here.
        binding.moneyComponentView.updateCurrenciesWithWithNewDesign(listOf(mLoan!!.currency!!.toInt()))

        // Валидация
        if (currentCardFrom != null) {
            setValidator()
        }

        binding.moneyComponentView.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.moneyComponentView.textInputLayout.hint = null
                ViewUtils.setSelectionInEnd(binding.moneyComponentView.editText)
            }
        }

        // Bundle.getBoolean gives false for a missing key, and a missing arguments Bundle gives
        // null, which orFalse turns into false, so editing is disabled unless the flag is set.
        binding.moneyComponentView.isEnabled = enabledAmt.orFalse()

        // Отрицательная ли сумма минимального платежа?
        safeLet(mLoan?.loanDebt, mLoan?.amountPayMin) { debt, amountPayment ->

            // Да, отрицательная
            return@safeLet if (amountPayment.toFloat() < 0.0f) {
                if (amountPayment.replace("-", "").toFloat() > debt.replace("-", "").toFloat()) {
                    binding.moneyComponentView.editText.requestFocus()
                    binding.moneyComponentView.setText(getFormattedAmount(debt.toFloat()))
                } else {
                    binding.moneyComponentView.editText.requestFocus()
                    // берем сумму для оплаты
                    binding.moneyComponentView.setText(getFormattedAmount(amountPayment.toFloat()))
                }
            } else {
                // нет
                binding.moneyComponentView.textInputLayout.editText?.setText("0.00")
            }
        }

        binding.moneyComponentView.removeAllTips()
        // Switching off restores the same prefill as on first display and hides the full-payment
        // commission block. Switching on shows that block for the CW loan type and puts the total
        // amount in the field. Manual editing is allowed only while the switch is off.
        binding.swExtinguishAgain.setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
            try {

                binding.moneyComponentView.editText.requestFocus()

                if (!b) {
                    if (mLoan!!.loanDebt != null && mLoan!!.amountPayMin != null) {
                        when {
                            mLoan!!.amountPayMin!!.toFloat() < 0.0f -> {
                                if (mLoan!!.amountPayMin!!.replace("-", "").toFloat() > mLoan!!.loanDebt!!.replace("-", "").toFloat()) {
                                    binding.moneyComponentView.editText.requestFocus()
                                    binding.moneyComponentView.setText(getFormattedAmount(mLoan!!.loanDebt!!.toFloat()))
                                } else {
                                    binding.moneyComponentView.editText.requestFocus()
                                    binding.moneyComponentView.setText(getFormattedAmount(mLoan!!.amountPayMin!!.toFloat()))
                                }
                            }
                            else -> {
                                binding.moneyComponentView.textInputLayout.editText?.setText("0.00")
                            }
                        }
                        binding.fullPayComissLay.gone()
                    }
                } else {
                    // Полное погашение
                    if (mLoan!!.codeTech != null) {
                        if (mLoan!!.codeTech == CreditType.CW.value) {
                            binding.fullPayComissLay.visibility = View.VISIBLE
                        }
                    }

                    binding.moneyComponentView.setText(getFormattedAmount(totalAmount!!.toFloat()))
                }

                binding.moneyComponentView.isEnabled = !b
            } catch (nfe: NumberFormatException) {
                // ignore
            }
        }

        // Each completed edit pushes an event into inputEnded instead of recalculating directly,
        // so the fee check can be debounced.
        textWatcher = AmountFormatterTextWatcher().getTextWatcher(binding.moneyComponentView.editText) {
            inputEnded.onNext(Unit)
        }

        // отображаем в вводимых параметрах
        binding.moneyComponentView.editText.addTextChangedListener(textWatcher)
        // The field takes digits and a decimal separator.
        binding.moneyComponentView.editText.inputType = InputType.TYPE_CLASS_NUMBER or
            InputType.TYPE_NUMBER_FLAG_DECIMAL

        // Only the last edit in a 400 ms pause reaches setFeeFrom, which runs on the main thread
        // because it touches views; stream errors are only logged.
        inputEnded.debounce(400, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setFeeFrom()
            }, {
                LogUtils.log("$it")
            }).also { disposer.add(it) }

        // This runs after the messages already queued, so the first fee check sees the prefilled
        // amount.
        binding.moneyComponentView.post { setFeeFrom() }

        initCardFromAdapter()
    }

    override fun onDestroyView() {
        // clear() disposes the subscriptions but leaves the CompositeDisposable usable, so a
        // recreated view can add new ones to the same field.
        disposer.clear()
        super.onDestroyView()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.constructorLiveData) {
            // A constructor response that requests full repayment turns the switch on, which also
            // calls the switch listener when the state changes. The same visibility, amount and
            // enabled steps are then applied here directly, so they also happen when the switch
            // was already on.
            if (it.repayLoanFull != null && it.repayLoanFull == true) {
                binding.swExtinguishAgain.isChecked = true
                if (mLoan!!.codeTech != null) {
                    if (mLoan!!.codeTech == CreditType.CW.value) {
                        binding.fullPayComissLay.visibility = View.VISIBLE
                    }
                }
                binding.moneyComponentView.setText(getFormattedAmount(totalAmount!!.toFloat()))
                binding.moneyComponentView.isEnabled = !binding.swExtinguishAgain.isChecked
            } else {
                setFeeFrom()
            }
        }

        // ПОЛУЧАЕМ КОМИССИЮ
        bindDataTo(viewModel.commissionLiveData) {
            val payCards: ArrayList<Card> = CardFilterUtilsKt.getPayAvailableCardsLoansPay()
            payCards.sortWith(CardFilterUtilsKt.CardsComparator())

            // This re-enables the button that setFeeFrom disabled, once commission data has come
            // in.
            binding.tvAction.isEnabled = true

            // The fee line uses Locale.ENGLISH, so the decimal point is always a dot, with two
            // decimals. Example: comissA "12.5" and comissB "3" give 15.50, followed by the card
            // currency symbol.
            if (getTotalCommission() > 0.0) {
                binding.tvFeeFrom.text =
                    String.format(
                        Locale.ENGLISH, "%s %.2f %s",
                        getString(R.string.common_comission),
                        getTotalCommission(),
                        CardsUtils.getRuSymbolCcy(currentCardFrom?.currencyCode)
                    )

                binding.tvFeeFrom.visible()
            } else {
                binding.tvFeeFrom.gone()
            }
        }

        bindDataTo(viewModel.commissionErrorLiveData) { error ->
            InAppFragmentDialog.showError(error, requireActivity())
        }

        bindDataTo(viewModel.sendPayLiveData) { cmData ->
            goToPayLoanSuccessFragment(cmData)
        }

    }

    // отображаем выбранную карту списания
    private fun initCardFromAdapter() {
        // With no payable cards, currentCardFrom stays null, which later makes the action button
        // and setFeeFrom show the no-cards error.
        if (globalCardListFrom.isEmpty()) {
            return
        }

        // Shows the selected card's picture, its balance with the currency symbol, its name and
        // its masked number, then re-runs the fee check for the new card.
        currentCardFrom = globalCardListFrom[currentItemFrom]
        currentCardFrom!!.design?.loadMini(binding.cardPayData.cardImage, 0)

        binding.cardPayData.cardAmount.text =
            String.format(
                "%s %s",
                currentCardFrom!!.balance.getWithCurrency(null),
                CardsUtils.getRuSymbolCcy(currentCardFrom!!.currencyCode)
            )
        binding.cardPayData.cardName.text = currentCardFrom!!.name
        binding.cardPayData.cardNumber.text = currentCardFrom!!.maskNumberIfFull

        setFeeFrom()
    }

    /**
     * Navigation needs all three: a send-pay result, a non-zero amount and the constructor data;
     * if any is missing, nothing happens.
     */
    private fun goToPayLoanSuccessFragment(data: CreditSendPayModel?) {
        val constructorData: CreditConstructorModel? = viewModel.constructorLiveData.value

        if (data == null) return
        if (getAmount() == 0.0) return

        if (constructorData == null) return

        val bundle = Bundle()
        bundle.putString(
            "SUM",
            getAmount().toString()
        )
        bundle.putString(
            "COMMISSION",
            if (getTotalCommission() == 0.0) "0.0" else getTotalCommission().toString()
        )
        bundle.putParcelable("data", data)
        bundle.putParcelable("constructor_data", constructorData)
        CoreManager.showFragment(
            requireActivity(),
            PayCreditSuccessFragment::class.java, bundle
        )
    }

    /**
     * Disables the action button until commissionLiveData emits again. A zero amount hides the fee
     * line; a non-zero amount with no card selected shows the no-cards error.
     */
    private fun setFeeFrom() {
        binding.tvAction.isEnabled = false

        if (getAmount() == 0.0) {
            binding.tvFeeFrom.visibility = View.GONE
        } else {
            if (currentCardFrom == null) {
                val error: String = requireContext().getString(R.string.loans_error_no_cards)
                InAppFragmentDialog.showError(error, requireActivity())
            }
        }
    }

    private fun getEditReciveier(): String? {
        return if (isShow!!) {
            enableAccount!!
        } else {
            getString(R.string.loans__repayment_account)
        }
    }

    private fun getPaymentId(): String? {
        val data: CreditConstructorModel? = viewModel.constructorLiveData.value

        if (data != null) {
            return data.payment_id
        }

        return null
    }

    private fun getAmount(): Double {
        // Normalises the field text to two decimal places and removes all whitespace before
        // parsing; any parse failure counts as 0.0, which the callers treat as no amount entered.
        return try {
            val string: String =
                AmountFormatter.format(binding.moneyComponentView.editText.text.toString(), null, numAfterPoint = 2).toString()
            string.replace(Regex("\\s+"), "").toDouble()
        } catch (nfe: NumberFormatException) {
            0.0
        }
    }

    private fun setValidator() {
        // Clearing first keeps a single amount rule, however many times this is called.
        validator.clear()

        validator.makeCustom(object : Validator.ValidateObject(
            validator,
            binding.moneyComponentView.editText,
            null
        ) {
            override fun onValidate(): Boolean {
                val currentCardCtn: Card = currentCardFrom!!
                val balance = currentCardCtn.balance
                // The text is parsed on its own terms: commas become dots and whitespace is
                // removed; unreadable text becomes 0.0 and so fails the minimum check.
                val num: Double = binding.moneyComponentView.text
                    .replace(",", ".")
                    .replace(Regex("\\s+"), "")
                    .toDoubleOrNull() ?: 0.0


                // The rules are checked in order: at least 0.01, no more than the card balance,
                // and no more than the total amount without its sign. The first failure shows its
                // error and stops. Example: with a balance of 1000 and a total of "-800", an input
                // of 900 passes the balance rule but fails the total rule.
                if (num < 0.01) {
                    val format: String = getString(R.string.loans_error_min_amount)
                    val min = String.format(format, 0.01)
                    InAppFragmentDialog.showError(min.replace(",", "."), requireActivity())

                    return false
                } else if (num > balance) {
                    val format: String = getString(R.string.loans_error_max_amount)
                    InAppFragmentDialog.showError(format, requireActivity())

                    return false
                } else if (num > totalAmount!!.replace("-", "").toDouble()) {
                    val format: String = getString(R.string.loans_error_max_payment)
                    val max = String.format(format, totalAmount)
                    InAppFragmentDialog.showError(max, requireActivity())

                    return false
                }
                return true
            }
        })
    }

    // считается комиссия на сумму для пополнения
    private fun getTotalCommission(): Double {
        val data: CreditCommissionModel? = viewModel.commissionLiveData.value

        // The commission is the sum of both parts, and it counts as zero unless both parts are
        // present.
        return if (data != null && data.comissA != null && data.comissB != null) {
            data.comissA!!.toDouble() + data.comissB!!.toDouble()
        } else {
            0.0
        }
    }

    /**
     * The sign is dropped before formatting, which is how negative loan amounts are shown as
     * positive in the field.
     */
    private fun getFormattedAmount(amount: Float) =
        AmountFormatter.format(abs(amount).toString(), null, numAfterPoint = 2).toString()

    companion object {

        // The argument keys below are what the getters further down read from the fragment
        // arguments.
        const val LOAN = "loan"
        const val MFO_ABANK: String = "307770"
        const val OKPO_ABANK: String = "14360080"
        const val TOTAL_AMOUNT: String = "total_amount"
        const val CONTRACT_TYPE = "contractType"
        const val CONTRACT_NUMBER = "contractNumber"
        const val ENABLEACCOUNT: String = "enableaccount"
        const val ENABLED_AMT_EXTRA_KEY = "enabledAmt"
        const val SHOW_ACCOUNT = "SHOW_ACCOUNT"

        private const val PLACEHOLDER = "0.00"
    }

    private var currentCardFrom: Card? = null

    private var globalCardListFrom: ArrayList<Card> = arrayListOf()

    // индекс выбранной карты списания
    private var currentItemFrom: Int = 0

    private val enableAccount: String?
        get() =  arguments?.getString(ENABLEACCOUNT)

    private val totalAmount: String?
        get() =  arguments?.getString(TOTAL_AMOUNT)

    private val contractType: String?
        get() =  arguments?.getString(CONTRACT_TYPE)

    private val contractNumber: String?
        get() =  arguments?.getString(CONTRACT_NUMBER)

    private val enabledAmt: Boolean?
        get() = arguments?.getBoolean(ENABLED_AMT_EXTRA_KEY)

    private val isShow: Boolean?
        get() = arguments?.getBoolean(SHOW_ACCOUNT)

    /**
     * API 33 and later use the typed getParcelable, and older versions cast the untyped result. A
     * missing key, a wrong type or any exception while reading gives null.
     */
    private val mLoan: ActiveLoanModel?
        get() = arguments
            ?.let {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(LOAN, ActiveLoanModel::class.java)
                    } else {
                        it.getParcelable<Parcelable>(LOAN) as? ActiveLoanModel
                    }
                } catch (e: Exception) {
                    null
                }
            }

    private var textWatcher: TextWatcher? = null

    /**
     * Carries one event per completed edit into the 400 ms debounce set up in initViews.
     */
    private val inputEnded = PublishSubject.create<Unit>()
    private val disposer = CompositeDisposable()
}
