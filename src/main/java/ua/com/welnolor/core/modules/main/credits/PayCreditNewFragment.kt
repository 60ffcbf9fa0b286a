/*
 * Runs a loan repayment screen where the user enters an amount, picks a source card, sees the
 * commission and submits the payment. The credit, the payment constructor and a preselected card
 * come from the fragment arguments. The view model answers with commission, constructor and
 * payment results through live data observed in subscribeViewModel. A debounced observer on the
 * amount field, the full-repayment switch and card selection all validate the amount and request
 * commission. They share cardFrom, currentConstructor, commission and lastCommissionRequest, and
 * the next button stays disabled while a commission request is pending.
 */
package ua.com.welnolor.core.modules.main.credits

import android.os.Build
import android.os.Parcelable
import android.text.InputType
import android.text.TextWatcher
import com.example.core.api.Consts
import com.example.domain.cardList.model.Card
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.loans.model.GetConstructorLoanModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.creditDetails.CreditType
import ua.com.welnolor.core.modules.main.credits.model.CreditModelNew
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentPayCreditNewBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.orEmpty
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class PayCreditNewFragment : BaseViewBindingFragment<FragmentPayCreditNewBinding>() {

    override val layoutRes: Int = R.layout.fragment_pay_credit_new
    override val viewModel: CreditsViewModel by activityViewModel()
    /**
     * The navigator is resolved from the Koin scope when the fragment is constructed, not lazily.
     */
    override val navigator: CreditsNavigator = getKoinScope().get()
    override val toolbarViewRes: Int? = R.id.toolbarView

    /**
     * Assigned in initViews; being lateinit, reading it earlier throws.
     */
    private lateinit var textWatcher: TextWatcher

    private var cardFrom: Card? = null
    /**
     * Filled in initViews and handed as a copy to the card picker.
     */
    private lateinit var globalCardList: ArrayList<Card>
    /**
     * Starts as the constructor argument and is replaced by every getConstructorLiveData emission.
     * Its paymentId goes into commission and payment requests, and while it is null
     * hideCommissionLoader keeps the next button disabled.
     */
    private var currentConstructor: GetConstructorLoanModel? = null
    /**
     * Passed to the success screen; updated by both commission and constructor responses, with a
     * null commission stored as an empty string.
     */
    private var commission: String = "0"
    /**
     * Whitespace-stripped amount of the last commission request, so the debounced observer can
     * skip repeats; for example, after the switch requests "1200.50", typing the same value sends
     * nothing.
     */
    private var lastCommissionRequest: String = "0"

    /**
     * Re-reads the "credit" argument on every call. From API 33 the typed overload is used; older
     * versions use a cast that yields null on a type mismatch, and any exception also yields null.
     */
    private fun getCredit(): CreditModelNew? {
        return try {
            arguments?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("credit", CreditModelNew::class.java)
                } else {
                    getParcelable<Parcelable>("credit") as? CreditModelNew
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same lookup as getCredit for the "constructor" argument; a null result keeps the next button
     * disabled in initViews.
     */
    private fun getConstructor(): GetConstructorLoanModel? {
        return try {
            arguments?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("constructor", GetConstructorLoanModel::class.java)
                } else {
                    getParcelable<Parcelable>("constructor") as? GetConstructorLoanModel
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same lookup for "selected_card", used only to match a card by hashPan.
     */
    private fun getSelectedCard(): Card? {
        return try {
            arguments?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("selected_card", Card::class.java)
                } else {
                    getParcelable<Parcelable>("selected_card") as? Card
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(title = getString(R.string.loan_repayment_txt))
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // The error emission's value is passed straight to hideCommissionLoader as
        // enableConfirmBtn.
        bindDataTo(viewModel.getCommissionErrorLiveData, ::hideCommissionLoader)

        // A successful commission always re-enables the button, provided currentConstructor is
        // set.
        bindDataTo(viewModel.getCommissionLiveData) {
            hideCommissionLoader(true)
            commission = it.commission ?: ""
            binding.comissTv.text =
                getString(R.string.commission_) + " " + (it.commission?.getWithCurrency("UAH")
                    .orEmpty())
        }

        // The amount sent to the success screen is the field text with all whitespace removed,
        // matching how amounts are read everywhere in this screen.
        bindDataTo(viewModel.sendLoanPayLiveData) {
            navigator.goToPaymentSuccess(
                it,
                currentConstructor,
                binding.amountLimitInput.text.toString().replace("\\s+".toRegex(), ""),
                commission
            )
        }

        // A new constructor arrives after a card change in setCurrentCard; later commission and
        // payment requests use its paymentId.
        bindDataTo(viewModel.getConstructorLiveData) {
            currentConstructor = it
            commission = it.commission ?: ""
            binding.comissTv.text =
                getString(R.string.commission_) + " " + (it?.commission?.getWithCurrency("UAH")
                    .orEmpty())
        }
    }

    override fun initViews() {
        super.initViews()
        // Sorted by balance minus limit, highest first. For example, balance 5000 with limit 2000
        // gives 3000 and comes before balance 2500 with limit 0.
        globalCardList = CardFilterUtilsKt.getPayAvailableCardsLoansPay()
            .sortedByDescending { it.balance - it.limit }
            .toCollection(arrayListOf())

        // With no cards the switch is disabled and cardFrom stays null, so the debounced observer
        // returns before validating.
        if (globalCardList.isEmpty()) {
            InAppFragmentDialog.showError(
                getString(R.string.loans_error_no_cards),
                requireActivity()
            )
            binding.limitAmountSwitch.disable()
        }

        currentConstructor = getConstructor()

        // Full repayment prefills the absolute debt, e.g. "-1200.50" becomes "1200.50", and checks
        // the switch.
        if (currentConstructor?.repaymentFull == true) {
            binding.amountLimitInput.setText(
                getCredit()?.loan?.loanDebt?.replace(
                    "-",
                    ""
                )
            )
            showFullRepaymentMessage()
            binding.limitAmountSwitch.isChecked = true
        } else {
            // With amountPayMin present and amountPayPlan nonzero, the minimum is used; otherwise
            // the plan amount. For example, min "-300" with plan "-1000" gives "300", and plan "0"
            // gives "0".
            binding.amountLimitInput.setText(
                if (!getCredit()?.loan?.amountPayMin?.replace(
                        "-",
                        ""
                    ).isNullOrEmpty()
                ) {
                    if (getCredit()?.loan?.amountPayPlan?.replace("-", "")
                            ?.toFloat().orZero() != 0F
                    ) {
                        getCredit()?.loan?.amountPayMin?.replace("-", "") ?: ""
                    } else {
                        getCredit()?.loan?.amountPayPlan?.replace("-", "") ?: ""
                    }
                } else {
                    getCredit()?.loan?.amountPayPlan?.replace("-", "") ?: ""
                }
            )
            if (getCredit()?.loan?.amountPayMin?.toFloat().orZero() > 0f) {
                binding.amountLimitInput.setText("0")
            }
            binding.limitAmountSwitch.isChecked = false
        }

        // The filter gets a pattern of up to nine digits, then optionally a point and up to two
        // digits, e.g. "123456789.99".
        binding.amountLimitInput.filters =
            arrayOf(NumAfterPoints("[0-9]{0,9}+([.][0-9]{0,2})?$"))
        binding.amountLimitInput.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        textWatcher = AmountFormatterTextWatcher().getTextWatcher(binding.amountLimitInput)
        // The watcher is attached only after the initial setText calls above.
        binding.amountLimitInput.addTextChangedListener(textWatcher)

        // Prefers the card whose hashPan matches the selected_card argument, else the first sorted
        // card, else null when the list is empty.
        cardFrom = globalCardList.firstOrNull { it.hashPan == getSelectedCard()?.hashPan }
            ?: globalCardList.firstOrNull()

        commission = currentConstructor?.commission ?: ""

        // Set up credit type labels
        binding.creditTxtTv.text = when (getCredit()?.loan?.codeTech) {
            CreditType.CW.value -> {
                binding.creditTv.text =
                    getCredit()?.loan?.loanDebt?.replace("-", "")
                        ?.getWithCurrency(getCredit()?.loan?.currency)
                CoreManager.getString(R.string.debt)
            }

            CreditType.CY.value -> {
                binding.creditTv.text =
                    getCredit()?.loan?.amountPurchase?.replace("-", "")
                        ?.getWithCurrency(getCredit()?.loan?.currency)
                CoreManager.getString(R.string.amount_purchase_txt)
            }

            else -> {
                binding.creditTv.text =
                    getCredit()?.loan?.contractAmount?.replace("-", "")
                        ?.getWithCurrency(getCredit()?.loan?.currency)
                CoreManager.getString(R.string.cred_amount)
            }
        }

        binding.monthlyPayTv.text =
            getCredit()?.loan?.amountPayPlan?.getWithCurrency(getCredit()?.loan?.currency)

        binding.cardFromView.currentCard = cardFrom

        // Only presses by the user act here, so setting isChecked in code (here in initViews and
        // in the debounced observer) never refills the field.
        binding.limitAmountSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (isChecked) {
                    showFullRepaymentMessage()
                    binding.amountLimitInput.setText(
                        getCredit()?.loan?.loanDebt?.replace(
                            "-",
                            ""
                        )
                    )
                    // Full repayment requests commission for the whole debt and records it in
                    // lastCommissionRequest, so the debounced observer does not repeat the same
                    // request.
                    viewModel.getCommission(
                        cardFrom?.hashPan.orEmpty(),
                        binding.amountLimitInput.text.toString().replace("\\s+".toRegex(), ""),
                        currentConstructor?.paymentId.orEmpty()
                    )
                    lastCommissionRequest =
                        binding.amountLimitInput.text.toString().replace("\\s+".toRegex(), "")
                    amountValidate(
                        binding.amountLimitInput.text.toString().replace("\\s+".toRegex(), ""),
                        false,
                        false
                    )
                    showCommissionLoader()

                } else {
                    // Turning full repayment off shows the advance-repay banner only when
                    // auto-debiting info is set, then restores the same suggested amount as
                    // initViews.
                    if (currentConstructor?.infoAutoDebiting == true) {
                        binding.constraintLayout26.visible()
                        binding.tvRepayTxt.text = getString(R.string.advance_repay_txt)
                    } else {
                        binding.constraintLayout26.gone()
                    }
                    binding.amountLimitInput.setText(
                        if (!getCredit()?.loan?.amountPayMin?.replace(
                                "-",
                                ""
                            ).isNullOrEmpty()
                        ) {
                            if (getCredit()?.loan?.amountPayPlan?.replace("-", "")
                                    ?.toFloat().orZero() != 0F
                            ) {
                                getCredit()?.loan?.amountPayMin?.replace("-", "") ?: ""
                            } else {
                                getCredit()?.loan?.amountPayPlan?.replace("-", "") ?: ""
                            }
                        } else {
                            getCredit()?.loan?.amountPayPlan?.replace("-", "") ?: ""
                        }
                    )
                    if (getCredit()?.loan?.amountPayMin?.toFloat().orZero() > 0f) {
                        binding.amountLimitInput.setText("0")
                    }
                    amountValidate(
                        binding.amountLimitInput.text.toString().replace("\\s+".toRegex(), ""),
                        false,
                        false
                    )
                    lastCommissionRequest =
                        binding.amountLimitInput.text.toString().replace("\\s+".toRegex(), "")

                    // Normalizes through Float, e.g. "300" becomes "300.0". Commission is
                    // requested only when the text parses and is nonzero, so an empty field sends
                    // nothing.
                    val sendAmount =
                        binding.amountLimitInput.text.toString().replace("\\s+".toRegex(), "")
                            .toFloatOrNull()?.toString() ?: ""
                    if (sendAmount.toFloatOrNull() != 0F && sendAmount.toFloatOrNull() != null) {
                        viewModel.getCommission(
                            cardFrom?.hashPan.orEmpty(),
                            sendAmount,
                            currentConstructor?.paymentId.orEmpty()
                        )
                        showCommissionLoader()
                    }
                }
            }
        }

        // The initial label uses the constructor argument's commission until a response replaces
        // it.
        binding.comissTv.text =
            getString(R.string.commission_) + " " + (currentConstructor?.commission?.getWithCurrency(
                "UAH"
            )
                .orEmpty())

        // Debounced text changes are delivered on the main thread; the subscription is handed to
        // addDisposable.
        val disposable = binding.amountLimitInput.textObserver(Consts.DEFAULT_DEBOUNCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                val updatedText = text.replace("\\s+".toRegex(), "")
                // This is a string comparison with the absolute debt, so "1200.5" does not check
                // the switch when the debt is "1200.50".
                binding.limitAmountSwitch.isChecked =
                    getCredit()?.loan?.loanDebt?.replace("-", "") == updatedText

                if (currentConstructor?.infoAutoDebiting == true && !binding.limitAmountSwitch.isChecked) {
                    binding.constraintLayout26.visible()
                    binding.tvRepayTxt.text = getString(R.string.advance_repay_txt)
                } else {
                    showFullRepaymentMessage()
                }

                // Without a card there is no validation and no commission request.
                if (cardFrom == null) return@subscribe

                // An empty field disables next. A valid amount requests commission only if it
                // differs from the last request.
                if (text.isEmpty()) {
                    binding.nextBtn.disable()
                } else if (amountValidate(
                        updatedText,
                        true,
                        false
                    )
                ) {
                    if (lastCommissionRequest != updatedText) {
                        lastCommissionRequest = updatedText
                        // toFloat cannot fail here, because amountValidate already parsed the same
                        // text to at least 0.01.
                        val sendAmount = updatedText.toFloat().toString()
                        viewModel.getCommission(
                            cardFrom?.hashPan.orEmpty(),
                            sendAmount,
                            currentConstructor?.paymentId ?: ""
                        )
                        showCommissionLoader()
                    }
                }
            }
        addDisposable(disposable)


        // An unparseable or sub-0.01 prefill counts as zero and leaves the next button disabled.
        if (binding.amountLimitInput.text.toString()
                .replace("\\s+".toRegex(), "")
                .toFloatOrNull().orZero() < 0.01
        ) {
            binding.nextBtn.disable()
        }

        binding.cardFromView.setOnClickListener {
            requireActivity().hideKeyboard()
            showSelectCardDialog()
        }

        binding.nextBtn.setOnClickListener {
            // Passing inputChange false and visibleAlert true shows the balance and debt dialogs
            // but not the minimum-amount dialog.
            if (amountValidate(
                    binding.amountLimitInput.text.toString()
                        .replace("\\s+".toRegex(), ""), false, true
                )
            ) {
                val amount =
                    binding.amountLimitInput.text.toString().replace("\\s+".toRegex(), "")
                        .toFloat().toString()
                // The payment result comes back through sendLoanPayLiveData, which navigates to
                // the success screen.
                viewModel.sendPay(
                    amount,
                    currentConstructor?.paymentId ?: ""
                )
            }
        }

        if (getConstructor() == null) {
            binding.nextBtn.disable()
        }

        // The initial commission request does not show the loader and leaves lastCommissionRequest
        // at "0".
        if (binding.amountLimitInput.text.replace("\\s+".toRegex(), "").isNotEmpty()) {
            if (binding.amountLimitInput.text.replace("\\s+".toRegex(), "").toFloat() > 0.0) {
                val sendAmount =
                    binding.amountLimitInput.text.toString().replace("\\s+".toRegex(), "")
                        .toFloat().toString()
                if (cardFrom != null) {
                    viewModel.getCommission(
                        cardFrom?.hashPan.orEmpty(),
                        sendAmount,
                        currentConstructor?.paymentId ?: ""
                    )
                }
            }
        }
        amountValidate(
            binding.amountLimitInput.text.toString().replace("\\s+".toRegex(), ""),
            false,
            false
        )
        // This must follow amountValidate, which enables the button on success; without a
        // constructor argument the button is disabled again.
        if (getConstructor() == null) {
            binding.nextBtn.disable()
        }
        // The initial banner for auto-debiting, shown only when full repayment is off.
        if (currentConstructor?.infoAutoDebiting == true && !binding.limitAmountSwitch.isChecked) {
            binding.constraintLayout26.visible()
            binding.tvRepayTxt.text = getString(R.string.advance_repay_txt)
        }
    }

    /**
     * The picker gets a copy of the card list and calls setCurrentCard after a choice.
     */
    private fun showSelectCardDialog() {
        binding.cardFromView.showCards(
            requireActivity(),
            R.string.from_the_card_txt,
            ArrayList(globalCardList)
        ) { setCurrentCard() }
    }

    /**
     * CY or FQ show the part-payment text with an error icon, CW shows the early-payment text, and
     * any other codeTech hides the banner.
     */
    private fun showFullRepaymentMessage() {
        if (getCredit()?.loan?.codeTech == CreditType.CY.value || getCredit()?.loan?.codeTech == CreditType.FQ.value) {
            binding.constraintLayout26.visible()
            binding.tvRepayTxt.text = getString(R.string.part_payment_full_rep_txt)
            binding.ivError.resolveIconModel(IconLocal(R.attr.color_bg_fixed_master, Icons.icon_error.getIconUrl()))

        } else if (getCredit()?.loan?.codeTech == CreditType.CW.value) {
            binding.constraintLayout26.visible()
            binding.tvRepayTxt.text = getString(R.string.early_payment_message_tv)
        } else {
            binding.constraintLayout26.gone()
        }
    }

    /**
     * After a card change, the amount is revalidated against the new balance and a new constructor
     * is requested. A zero or unparseable amount is sent as an empty string, and the response
     * updates currentConstructor and commission through live data.
     */
    private fun setCurrentCard() {
        cardFrom = binding.cardFromView.currentCard
        amountValidate(
            binding.amountLimitInput.text.toString().replace("\\s+".toRegex(), ""),
            false,
            false
        )

        val amountValue = binding.amountLimitInput.text
            .toString()
            .replace("\\s+".toRegex(), "")
            .toFloatOrNull()
            .orZero()
        viewModel.getConstructor(
            cardFrom?.hashPan.orEmpty(),
            if (amountValue <= 0F) "" else amountValue.toString(),
            getCredit()?.loan?.currency ?: "",
            getCredit()?.loan?.contractRef ?: "",
            getCredit()?.loan?.info?.contractNum ?: "",
            getCredit()?.loan?.loanType ?: "",
            getCredit()?.loan?.contractAccount ?: "",
            null,
            null,
            getCredit()?.loan?.codeTech ?: "",
            getCredit()?.loan?.contractDateStart ?: ""
        )
    }

    /**
     * Checks run in order: at least 0.01, no more than the card balance, no more than the absolute
     * loan debt. The first failure returns false without touching the button, and success enables
     * next. For example, with balance 500 and debt 800, 600 fails on balance; with no card the
     * balance is zero, so every amount fails.
     */
    private fun amountValidate(amount: String, inputChange: Boolean, visibleAlert: Boolean = true): Boolean {
        val balance = cardFrom?.balance.orZero()
        val data = amount.toDoubleOrNull().orZero()

        if (data < 0.01) {
            if (inputChange && visibleAlert) {
                InAppFragmentDialog.showError(
                    String.format(CoreManager.getString(R.string.loans_error_min_amount), 0.01)
                        .replace(",", "."),
                    requireActivity()
                )
            }
            return false
        } else if (data > balance) {
            if (visibleAlert) {
                InAppFragmentDialog.showError(
                    CoreManager.getString(R.string.loans_error_max_amount),
                    requireActivity()
                )
            }
            return false
        } else if (data > getCredit()?.loan?.loanDebt?.replace("-", "")?.toDouble().orZero()) {
            if (visibleAlert) {
                InAppFragmentDialog.showError(
                    String.format(
                        CoreManager.getString(R.string.loans_error_max_payment),
                        getCredit()?.loan?.loanDebt?.replace("-", "")?.toDouble().orZero()
                    ),
                    requireActivity()
                )
            }
            return false
        } else {
            binding.nextBtn.enable()
            return true
        }
    }

    /**
     * Next stays disabled until a commission response or error calls hideCommissionLoader.
     */
    private fun showCommissionLoader() {
        binding.nextBtn.disable()
        binding.loaderView.visible()
    }

    private fun hideCommissionLoader(enableConfirmBtn: Boolean) {
        // The nullable binding is used because a response may arrive after the view is gone; the
        // button is enabled only when a constructor is present.
        bindingNullable?.nextBtn?.enableIfOrDisable { enableConfirmBtn && currentConstructor != null }
        bindingNullable?.loaderView?.gone()
    }
}
