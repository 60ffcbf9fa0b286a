/*
 * Lets the user exchange money between a source account and a target account. Both account lists
 * come from the screen model, and the first entry of each is shown by default. Each value from the
 * amount field is checked against the max amount and the source balance, and then a commission
 * quote is requested from the view model. The Compose button starts addPay. Its result asks for
 * signature confirmation, a successful confirmation calls paymentSignature, and the signature
 * result opens the success screen, built from the selected accounts and the latest commission.
 */
package ua.com.welnolor.core.modules.main.business.currencyExchange.fragments

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.recyclerview.widget.RecyclerView
import com.example.domain.business.currencyExchange.model.AccountModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeCommissionModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangePaymentSignatureModel
import com.example.domain.business.currencyExchange.model.CurrencySaleConfirmModel
import com.google.accompanist.themeadapter.material.MdcTheme
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.business.currencyExchange.dialog.AccountsDialog
import ua.com.welnolor.core.modules.main.business.currencyExchange.model.SuccessCurrencyExchangePayModel
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentMsbCurrencyExchangeBinding
import ua.com.welnolor.databinding.ItemMsbCurrencyAccountBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.invisibleWithAnimation
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visibleWithAnimation

class MsbCurrencyExchangeFragment : BaseMsbCurrencyExchangeFragment<FragmentMsbCurrencyExchangeBinding>() {

    override val layoutRes: Int = R.layout.fragment_msb_currency_exchange
    override fun getRecycler(): RecyclerView = binding.currencyData

    /**
     * The setter keeps the currency label beside the amount field in step with the chosen source
     * account, so every assignment, including the dialog pick, updates it.
     */
    private var selectedFromAcc: AccountModel? = null
        set(value) {
            field = value
            binding.amountCurrency.text = CardsUtils.getCcyStringForNumber(value?.currency)
        }

    private var selectedToAcc: AccountModel? = null
    private var fromAcc: List<AccountModel> = emptyList()
    private var toAcc: List<AccountModel> = emptyList()
    /**
     * isEnabled is Compose state, so setting it from the validation code recomposes the button
     * hosted in viewBottom.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.msb_currency_ex_sign_and_send)
    )

    /**
     * Only a USD source account uses the USD buy rate. Any other currency, UAH included, falls
     * back to the EUR buy rate. Missing rates give an empty string, which is then passed as-is to
     * getCommission and addPay.
     */
    private fun getRate(): String {
        return if (CardsUtils.getCcyStringForNumber(selectedFromAcc?.currency) == "USD") {
            model?.rates?.usd?.buy ?: ""
        } else model?.rates?.eur?.buy ?: ""
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        model?.let {
            // apply changes the AccountModel objects themselves, so the image set here is what
            // setAccInfo later reads from the same instances.
            fromAcc = it.accounts.from.map { acc -> acc.apply { image = getAccImage(acc.currency) } }
            toAcc = it.accounts.to.map { acc -> acc.apply { image = getAccImage(acc.currency) } }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet { BaseButton(button) { confirmClick() } }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    override fun initViews(): Unit = with(binding) {
        super.initViews()
        setCommission()
        // With an empty list the selection stays null and no click listener is attached, so the
        // account picker cannot be opened for that side.
        fromAcc.firstOrNull()?.let { acc ->
            selectedFromAcc = acc
            setAccInfo(acc, accFrom, true) { showSelectDialog(fromAcc, true) }
        }
        toAcc.firstOrNull()?.let { acc ->
            selectedToAcc = acc
            setAccInfo(acc, accTo, true) { showSelectDialog(toAcc, false) }
        }
        // Restores the button state from the amount kept in the view model, so a non-empty stored
        // amount enables the button before any new input.
        button.isEnabled.value = viewModel.amountLiveData.value.orEmpty().isNotEmpty()
        // When the layout is resized (keyboard shown) while the amount is edited, collapse the app bar and scroll down
        binding.root?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                val current = Rect(left, top, right, bottom)
                val old = Rect(oldLeft, oldTop, oldRight, oldBottom)
                // Only a change in size counts. A layout that moves without resizing leaves the
                // app bar and scroll position alone.
                if (current.width() != old.width() || current.height() != old.height()) {
                    // The callback reads bindingNullable rather than binding, so a released
                    // binding makes every step a no-op.
                    if (bindingNullable?.amountInput?.isFocused == true) {
                        bindingNullable?.appBarLayout?.setExpanded(false, true)
                        val bottom = bindingNullable?.nsContent?.bottom.orZero()
                        bindingNullable?.nsContent?.smoothScrollTo(0, bottom)
                    }
                }
            }
        })
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.payAddedLiveData, ::handlePayResult)
        bindDataTo(viewModel.commissionLivaData, ::handleCommission)
        bindDataTo(viewModel.commissionLoaderLiveData, ::handleCommissionLoader)
        bindDataTo(viewModel.paymentSignatureLiveData, ::handlePaymentSignature)
        // Any confirmation error finishes the whole activity once the error dialog is dismissed.
        bindDataTo(viewModel.errorConfirmationLiveData) {
            removeLoader()
            InAppFragmentDialog.showError(
                text = it,
                activity = requireActivity(),
                dismissListener = object : InAppFragmentDialog.DismissListener {
                    override fun onDismiss() {
                        requireActivity().finish()
                    }
                })
        }
        // Signing uses the stored pay result. Without one nothing is sent, and a missing confirm
        // object sends an empty confirmRef.
        bindDataTo(viewModel.successConfirmationLiveData) {
            viewModel.payAddedLiveData.value?.apply {
                viewModel.paymentSignature(paymentId, confirm?.confirmRef
                    ?: "")
            }
        }
        bindDataTo(viewModel.errorSsmConfirmationLiveData) {
            InAppFragmentDialog.showError(it, requireActivity())
        }
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener { navigator.back() }
        // Text events are handled on the main thread. The subscription is held by
        // subscriptionDisposer, which controls when it stops.
        subscriptionDisposer.add(
            binding.amountInput
                .textObserver(400)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { amountInputObserve(it) })
        // The formatter may put spaces into the text, which is why amountInputObserve and
        // confirmClick strip whitespace before parsing.
        binding.amountInput.addTextChangedListener(AmountFormatterTextWatcher().getTextWatcher(binding.amountInput))
    }

    /**
     * Before any quote exists, both fields show zero in UAH.
     */
    private fun setCommission() {
        handleCommission(
            viewModel.commissionLivaData.value
                ?: CurrencyExchangeCommissionModel(
                    (0.0).getWithCurrency("UAH"),
                    (0.0).getWithCurrency("UAH"),
                )
        )
    }

    /**
     * The raw text is stored first, then whitespace is removed and the value parsed. Unparsable
     * text counts as 0, for example "1 500.5" becomes 1500.5 and "abc" becomes 0.
     */
    private fun amountInputObserve(it: String) {
        viewModel.storeInputAmount(it)
        val cleanAmount = it.replace("\\s".toRegex(), "")
        val amount = cleanAmount.toDoubleOrNull().orZero()
        val maxAmount = model?.maxAmount?.toDoubleOrNull()
        // The max check uses >=, so an amount exactly equal to the max is rejected. With max 1000
        // and balance 800, typing 1000 shows 800 as the limit. With balance 1200, it shows 1000.
        if (maxAmount != null && amount >= maxAmount) {
            // The shown limit is the smaller of the max amount and the available balance
            val limit = if (maxAmount >= selectedFromAcc?.balanceAvailable.orZero()) {
                selectedFromAcc?.let { acc ->
                    acc.balanceAvailable.getWithCurrency(CardsUtils.getCcyStringForNumber(acc.currency))
                }
            } else {
                maxAmount.getWithCurrency(CardsUtils.getCcyStringForNumber(selectedFromAcc?.currency))
            }
            val maxValueString = getString(R.string.msb_currency_ex_amount_error)
            disableNextBtnWithError("$maxValueString $limit")
            return
        }
        // Below the max, an amount over the balance disables the button, a positive amount
        // requests a commission, and zero resets both fields to 0 UAH.
        if (amount > selectedFromAcc?.balanceAvailable.orZero()) {
            val message = getString(R.string.msb_currency_ex_error)
            disableNextBtnWithError(message)
        } else if (amount > 0) {
            button.isEnabled.value = true
            viewModel.getCommission(selectedFromAcc?.currency, cleanAmount, getRate())
        } else {
            button.isEnabled.value = false
            handleCommission(CurrencyExchangeCommissionModel("0", "0"))
        }
    }

    private fun disableNextBtnWithError(error: String) {
        button.isEnabled.value = false
        InAppFragmentDialog.showError(error, requireActivity())
    }

    /**
     * The amount is parsed from the field again and sent as Double.toString, so "1 500" is sent as
     * "1500.0". The loader added here is removed by handlePaymentSignature or by a confirmation
     * error.
     */
    private fun confirmClick() {
        requireContext().hideKeyboard(binding.amountInput)
        val sum =
            binding.amountInput.text.toString().replace("\\s".toRegex(), "").toDoubleOrNull()
                .orZero()
        addLoader()
        abAnalytics.fop.sendClientEvent(FopAnalytics.EventType.CreateCurrencyExchange, "fop_events")
        viewModel.addPay(selectedFromAcc, selectedToAcc, sum.toString(), getRate())
    }

    /**
     * Any currency other than EUR or USD gets the UAH icon.
     */
    private fun getAccImage(currency: Int) = when (CardsUtils.getCcyStringForNumber(currency)) {
        "EUR" -> R.drawable.ic_account_eur_small
        "USD" -> R.drawable.ic_account_usd_small
        else -> R.drawable.ic_account_uah_small
    }

    /**
     * The keyboard is hidden first, and the dialog is posted on the main looper 150 ms later. A
     * pick updates the selection and row without re-binding its click listener, then rechecks the
     * current amount against the new account.
     */
    private fun showSelectDialog(items: List<AccountModel>, from: Boolean) {
        requireActivity().hideKeyboard()
        Handler(Looper.getMainLooper()).postDelayed({
            val dialog = AccountsDialog.newInstance(
                title = getString(R.string.msb_currency_ex_accounts_title),
                list = items,
                onClick = {
                    if (from) selectedFromAcc = it else selectedToAcc = it
                    setAccInfo(it, if (from) binding.accFrom else binding.accTo)
                    amountInputObserve(binding.amountInput.text.toString())
                }
            )
            dialog.show(childFragmentManager, "AccountsDialog")
        }, ANIM_DURATION)
    }

    /**
     * Both values are turned back into doubles, so anything unparsable shows as 0 UAH.
     */
    private fun handleCommission(commission: CurrencyExchangeCommissionModel) {
        binding.tvCommission.text = commission.commission.toString().withUAH()
        binding.tvSum.text = commission.sum.toString().withUAH()
    }

    private fun handlePaymentSignature(model: CurrencyExchangePaymentSignatureModel) {
        removeLoader()
        // The written-off amount is the formatted field text, while the created amount and the
        // commission come from the last quote, or empty strings when there is none.
        val payModel = SuccessCurrencyExchangePayModel(
            fromAcc = selectedFromAcc,
            toAcc = selectedToAcc,
            amountWriteOff = binding.amountInput.text.toString(),
            amountCreated = viewModel.commissionLivaData.value?.sum?.toString() ?: "",
            commission = viewModel.commissionLivaData.value?.commission?.toString().orEmpty(),
            paymentId = model.paymentId,
            timer = model.cancelTimer,
            rate = getRate()
        )
        navigator.goToSuccessScreen(payModel)
    }

    private fun String.withUAH() = this.toDoubleOrNull().orZero().getWithCurrency("UAH")

    /**
     * Without a confirm object the flow stops here and no signature request is made.
     */
    private fun handlePayResult(model: CurrencySaleConfirmModel) {
        val confirm = model.confirm ?: return
        viewModel.confirmationRequiredEds(confirm, R.string.msb_currency_ex_sign_btn, true)
    }

    /**
     * While loading, the sum fades out, and the loader appears only after the commission fade
     * ends. The reverse waits for the loader to hide before both values fade in.
     */
    private fun handleCommissionLoader(show: Boolean) = if (show) hideSumAndCommission() else showSumAndCommission()

    private fun hideSumAndCommission() = binding.run {
        tvSum.invisibleWithAnimation(ANIM_DURATION)
        tvCommission.invisibleWithAnimation(ANIM_DURATION) {
            clLoader.visibleWithAnimation(ANIM_DURATION)
        }
    }

    private fun showSumAndCommission() = binding.run {
        clLoader.invisibleWithAnimation(ANIM_DURATION) {
            tvSum.visibleWithAnimation(ANIM_DURATION)
            tvCommission.visibleWithAnimation(ANIM_DURATION)
        }
    }

    companion object {
        private const val ANIM_DURATION = 150L

        /**
         * Keeps the first 2 and last 4 characters and replaces everything between them with the
         * mask, so "UA1234567890" becomes "UA**7890". Text shorter than 6 characters makes
         * replaceRange throw, because the end would fall before the start.
         */
        fun setIbanMask(text: String, mask: String): String {
            val maskStart = 2
            val maskEnd = text.length - LAST_SHOWN_NUMBERS
            return text.replaceRange(maskStart, maskEnd, mask)
        }

        fun setAccInfo(
            account: AccountModel,
            accBinding: ItemMsbCurrencyAccountBinding,
            setOnClick: Boolean = false,
            onClick: (AccountModel) -> Unit = { }
        ) {
            val ccy = CardsUtils.getCcyStringForNumber(account.currency)
            account.image?.let { accBinding.ivAcc.setImageResource(it) }
            accBinding.tvDesc.text = setIbanMask(account.iban, MASK)
            // The string is read through CoreManager.activity because this companion function has
            // no fragment context.
            accBinding.tvName.text = CoreManager.activity.getString(R.string.msb_currency_ex_acc, ccy)
            // Whole balances are shown without decimals: 1500.0 % 1 is 0.0, so 0 digits, while
            // 1500.25 gets 2.
            accBinding.tvBalance.text =
                account.balanceAvailable.getWithCurrency(
                    ccy,
                    if (account.balanceAvailable % 1 == DEFAULT_EMPTY_VALUE) 0 else 2
                )

            // Listeners are attached only when asked. Both the row and its chooser icon pass this
            // row's account to onClick.
            if (setOnClick) with(accBinding) {
                root.setOnClickListener { onClick(account) }
                ivChooseCard.setOnClickListener { onClick(account) }
            }
        }

        private const val LAST_SHOWN_NUMBERS = 4
        private const val MASK = "**"
        private const val DEFAULT_EMPTY_VALUE = 0.0
    }
}
