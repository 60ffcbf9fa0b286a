/*
 * Runs a demo card-to-card transfer screen: the user has a sender card, enters or scans a
 * recipient card, then types an amount, and the Next button finally shows info from the
 * DemoFlowModel passed in the arguments. A valid recipient goes through btnNext to
 * constructorSuccess and then setCommission; each amount edit is debounced into getCommission,
 * which runs validationSendPay to enable Next. Transfer data always comes from a freshly built
 * P2pModel, produced after Handler delays. Two overlay click views are kept opposite: one reopens
 * card selection, the other collapses it. The Next click listener is cleared on every amount edit
 * and reattached by setNextVisible.
 */
package ua.com.welnolor.core.modules.demo.transferToCard

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.example.core.api.Consts
import com.example.domain.cardList.model.Card
import com.example.domain.p2p.model.P2pModel
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.apcore.permission.model.Permission
import ua.com.welnolor.core.modules.base.dialog.currency.model.Currency
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.demo.DemoFlowModel
import ua.com.welnolor.core.modules.views.InputAmountTransferView
import ua.com.welnolor.core.modules.views.TransferToCardView
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentTransferToCardBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.invisibleWithAnimation
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visibleWithAnimation
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.views.motion.MotionView
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * Transfer to card
 */

class DemoTransferToCardFragment : BaseViewBindingFragment<FragmentTransferToCardBinding>() {

    companion object {
        /**
         * Given in dp and converted to pixels before use as the top padding of the second
         * commission line.
         */
        private const val TV_COMMISSION_PADDING = 12
        /**
         * Joins label, number and currency with single spaces, for example "label 0.01 UAH".
         */
        private const val RULE_ERROR_FORMAT = "%s %s %s"
        /**
         * Shown in the empty-amount error and used when the minimum-payment string resource does
         * not parse as a number.
         */
        const val MIN_PAYMENT = 0.01
        /**
         * Links the card.io launch in openScanner to its result in onActivityResult.
         */
        const val MY_SCAN_REQUEST_CODE = 8080
    }

    override val layoutRes: Int = R.layout.fragment_transfer_to_card
    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()

    /**
     * Uses the typed getParcelable overload on API 33 and newer, and the deprecated untyped one
     * plus a safe cast below that. Any exception becomes null. Because of the final cast, the
     * arguments must hold a DemoFlowModel under this key.
     */
    private fun getDemoFlowModel(): DemoFlowModel {
        return (try {
            arguments?.let { bun ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bun.getParcelable("DEMO_FLOW_MODEL_KEY", DemoFlowModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bun.getParcelable<Parcelable>("DEMO_FLOW_MODEL_KEY") as? DemoFlowModel
                }
            }
        } catch (_: Exception) {
            null
        }) as DemoFlowModel
    }

    override fun onResume() {
        super.onResume()
        // Hides the keyboard now and again 300 ms later on the main looper, so one shown after
        // resuming also closes.
        context?.mainLooper?.let { looper ->
            Handler(looper).postDelayed({
                hideKeyboard()
            }, 300)
        }
        hideKeyboard()
    }

    /**
     * Switches the window to pan mode when leaving; initViews sets resize mode while the screen is
     * active.
     */
    override fun onPause() {
        hideKeyboard()
        Tool.setSoftInputPanMode(activity)
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes and cancelled scans without a result extra.
        if (requestCode == MY_SCAN_REQUEST_CODE && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val scanResult = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            binding.cardToView.cardNumber = scanResult?.cardNumber
            // Posted so btnNext runs after the view has taken the scanned number.
            binding.cardToView.post { btnNext() }
        }
    }

    /**
     * Returns true when back only reopened card selection, so the screen stays open.
     */
    override fun customOnBackPressed(): Boolean {
        return onBackClicked()
    }

    override fun initViews() {
        // Set before super.initViews so the layout resizes around the keyboard from the start.
        Tool.setSoftInputResizeMode(activity)
        super.initViews()
        binding.toolbarView.initToolbar(
            navigator,
            ToolbarInfo(
                title = CoreManager.getString(R.string.template_visa_master),
                onStartClick = {
                    if (!onBackClicked()) navigator.back()
                }
            )
        )

        // currentCard comes from the base class; when it is null, the sender view starts empty.
        currentCard?.let { initCardFromAdapter(it) }
        // Hides Next until a recipient is confirmed; setCommission shows it again.
        confirmBottomView()
        initAmountView()
        addListeners()

        binding.nextButton.setButtonText(R.string.p2p_to_send)
    }

    /**
     * Both commissions are labelled in UAH whatever the selected currency. isEnable decides
     * whether Next starts enabled.
     */
    private fun setCommission(
        p2p: P2pModel,
        isEnable: Boolean,
    ) {
        binding.inputAmountView.apply {
            setCommissions(
                rates = p2p.rates,
                commissionA = p2p.comissA,
                currencyA = "UAH",
                commissionB = p2p.comissB,
                currencyB = "UAH"
            )
            hideLoader()
        }

        // Compared against a fixed payment type code to choose whether the button shows a comment
        // line.
        val isKapporatPassport = "K2KAVO" == getP2p().paymentTypeCode

        binding.nextButton.run {
            enableOrDisable(isEnable)
            if (isKapporatPassport) {
                setWithoutComment()
            } else {
                setWithComment()
            }
        }
        setNextVisible(true)
    }

    /**
     * Checks recipient then sender, stopping at the first missing one. A manual-entry recipient
     * passes without a card object. The 300 ms loader ends in constructorSuccess unless the view
     * was destroyed meanwhile.
     */
    private fun btnNext() {
        if (!binding.cardToView.isManual && binding.cardToView.card == null) {
            val error = CoreManager.getString(R.string.not_reciver_card)
            showError(error)
            return
        }
        if (binding.cardFromView.card == null) {
            showError(getCurrentCardFromError())
            return
        }
        showLoader()
        Handler(Looper.myLooper() ?: return).postDelayed({
            if (bindingNullable == null) return@postDelayed
            hideLoader()
            constructorSuccess(getP2p())
        }, 300)
    }

    private fun getCurrentCardFromError(): String {
        return CoreManager.getString(R.string.not_sender_card)
    }

    /**
     * Expanded means the card picker is open. When it is collapsed, this reopens it and reports
     * the back press as handled; otherwise false lets the toolbar or system navigate back.
     */
    private fun onBackClicked(): Boolean {
        hideKeyboard()
        val isInstallOtherCard = !binding.cardFromView.isExpanded
        if (isInstallOtherCard) clickOnCardContainer()
        return isInstallOtherCard
    }

    /**
     * Next only shows the demo flow's info; nothing is sent.
     */
    private fun onNextClicked() {
        hideKeyboard()
        showToast()
    }

    private fun showToast() {
        val activity = activity ?: return
        getDemoFlowModel().showInfo(activity)
    }

    /**
     * Returns false on the first failed rule after showing its error. Rules: amount above zero;
     * for foreign transfers, amount at least min; fee within balance when there are no rates;
     * model total within balance for foreign or rated transfers.
     */
    private fun validationSendPay(): Boolean {
        val amount = binding.inputAmountView.amount?.toDoubleOrNull().orZero()
        val fee = binding.inputAmountView.commission?.toDoubleOrNull().orZero()
        val p2p = getP2p()
        // Built from the model, not the typed amount: amountUAH "100" plus comissA 1.5 gives
        // 101.5, which fails against a balance of 90.
        val sum = p2p.amountUAH?.toDoubleOrNull().orZero() + p2p.comissA.orZero()
        val currentCurrency = binding.inputAmountView.currency
        val balance = binding.cardFromView.card?.balance.orZero()
        // The minimum is read from a string resource chosen by currency; a value that does not
        // parse as a number falls back to 0.01.
        val minPayment = when {
            "UAH" == currentCurrency?.symbol -> R.string.p2p_min_payment_abroad
            else -> R.string.p2p_min_payment_abroad_usd_euro
        }
        val min = (getString(minPayment).toDoubleOrNull()
            ?: MIN_PAYMENT).toDouble()

        // Blank or unparsable input becomes 0.0 through orZero, so it lands here.
        if (amount == 0.0) {
            val view = String.format(
                RULE_ERROR_FORMAT,
                getString(R.string.min_sum_p2p),
                MIN_PAYMENT,
                getString(R.string.biplan_ccy)
            )
            showError(view)
            return false
        }
        // An empty or null isForeign skips the minimum check, so domestic amounts only need to be
        // above zero.
        if (getP2p().isForeign.isNullOrEmpty().not() && amount < min) {
            val view = String.format(
                RULE_ERROR_FORMAT,
                getString(R.string.min_sum_p2p),
                min,
                CardsUtils.getSmallRuNameCcy(currentCurrency?.symbol)
            )
            showError(view)
            return false
        }
        if ((fee > balance) && getP2p().rates == null) {
            showError(getString(R.string.p2p_insufficient_funds))
            return false
        }
        if ((getP2p().isForeign.isNullOrEmpty().not() || getP2p().rates != null) && sum > balance) {
            showError(getString(R.string.p2p_insufficient_funds))
            return false
        }

        return true
    }

    private fun addListeners() {
        binding.cardToView.setChangeStateListener(object :
            TransferToCardView.ChangeStateListener {
            override fun onStateChanged(state: TransferToCardView.ViewState) {
                // Manual entry hides the amount step until a recipient is confirmed again.
                if (TransferToCardView.ViewState.MANUAL == state) {
                    bindingNullable?.cvAmountContainer?.gone()
                }
            }

            override fun onClearData() { /*nothing*/
            }

            override fun onSelectInput() { /*nothing*/
            }
        })
        subscriptionDisposer
        binding.cardToView.setInputCardNumberErrorListener(object :
            TransferToCardView.CardToInputListener {

            // Any edit hides the amount block. Clearing the field reopens the sender picker,
            // posted so it runs after the current layout pass. Typing collapses the sender picker
            // if it is open.
            override fun afterTextChanged(value: String) {
                bindingNullable?.cvAmountContainer?.gone()
                if (value.isBlank()) {
                    binding.rvContacts.post {
                        bindingNullable?.cardFromView?.expandView()
                    }
                } else if (binding.cardFromView.isExpanded) {
                    binding.cardFromView.collapseView()
                }
            }

            // Both a card number and a phone number lead to the same confirmation path.
            override fun cardNumberSuccess(number: String) {
                btnNext()
            }

            override fun phoneNumberSuccess(phone: String) {
                btnNext()
            }

            override fun cardNumberError() {
                showError(CoreManager.getString(R.string.enter_card_number_error))
            }
        })

        binding.cardToView.setChooseCardVisible(false)

        binding.cardToView.setScanCardClickListener { checkCameraPermissions() }

        binding.vClickOnCardContainer.setOnClickListener {
            clickOnCardContainer()
        }

        // Inverse of clickOnCardContainer: collapses the cards, swaps which overlay takes clicks,
        // hides contacts and shows Next.
        binding.vClickOnAmountContainer.setOnClickListener {
            hideKeyboard()
            collapseViews(binding.cardFromView, binding.cardToView)
            binding.vClickOnCardContainer.visible()
            binding.vClickOnAmountContainer.gone()
            binding.rvContacts.goneWithAnimation(300)
            setNextVisible(true)
        }

        binding.inputAmountView.setChangeStateListener(object :
            InputAmountTransferView.ChangeStateListener {
            override fun onInputAmountSelected() { /*nothing*/
            }

            override fun onSwitchChecked(isChecked: Boolean) { /*nothing*/
            }

            // Removes Next's action while an amount is being typed; setNextVisible reattaches it
            // once getCommission finishes.
            override fun beforeAmountChanged() {
                binding.nextButton.setOnClickListener(null)
            }

            override fun onActionDone() {
                hideKeyboard()
            }
        })
    }

    /**
     * Opens both card views for editing and hides Next. Only the amount overlay stays clickable,
     * so a tap there returns to the collapsed state.
     */
    private fun clickOnCardContainer() {
        hideKeyboard()
        binding.vClickOnAmountContainer.visible()
        expandViews(binding.cardFromView, binding.cardToView)
        binding.vClickOnCardContainer.gone()
        setNextVisible(false)
    }

    private fun checkCameraPermissions() {
        try {
            // The scanner opens only when camera permission is granted; exceptions from the
            // request are dropped and nothing opens.
            permissionController.requestPermissions(object : PermissionListener {
                override fun onGranted() {
                    openScanner()
                }

                override fun onDenied(permissions: List<String>): Boolean {
                    return false
                }
            }, Permission(Manifest.permission.CAMERA))
        } catch (_: Exception) {
        }
    }

    /**
     * card.io is asked only for the number, with no expiry, CVV or postal code; the result comes
     * back through onActivityResult.
     */
    private fun openScanner() {
        val scanIntent = Intent(activity, CardIOActivity::class.java)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
        scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false)
        scanIntent.putExtra(
            CardIOActivity.EXTRA_SCAN_INSTRUCTIONS,
            getString(R.string.scan_instruction)
        )
        startActivityForResult(scanIntent, MY_SCAN_REQUEST_CODE)
    }

    /**
     * Fills the recipient view from the model's destination and collapses the cards. Next is
     * hidden, then shown again by setCommission.
     */
    private fun constructorSuccess(p2p: P2pModel) {
        binding.cardToView.setMaskedCardNumber(p2p.destination?.text)
        binding.cardToView.setBankName(p2p.destination?.topic)
        binding.cardToView.setCardLogoUrl(p2p.destination?.cardLogoUrl)
        collapseViews(binding.cardFromView, binding.cardToView)

        binding.vClickOnCardContainer.visible()
        binding.vClickOnAmountContainer.gone()
        confirmBottomView()
        setCommission(
            p2p,
            isEnable = (binding.inputAmountView.amount.isNullOrBlank() ||
                    binding.inputAmountView.amount == "0").not()

        )
        // Posted so the amount block appears after collapsing. The keyboard opens one more frame
        // later, once the block is laid out.
        binding.cardToView.post {
            bindingNullable?.cvAmountContainer?.visibleWithAnimation(300)
            bindingNullable?.cvAmountContainer?.post { bindingNullable?.inputAmountView?.showKeyboard() }
            bindingNullable?.rvContacts?.goneWithAnimation(duration = 300)
        }
        hideLoader()
    }

    /**
     * Always reattaches the Next action, restoring the one cleared by beforeAmountChanged.
     */
    private fun setNextVisible(isNextVisible: Boolean) {
        binding.nextButton.visibleIfOrGone { isNextVisible }
        binding.nextButton.setOnClickListener {
            onNextClicked()
        }
    }

    private fun confirmBottomView() {
        binding.nextButton.gone()
        binding.nextButton.setOnClickListener {
            onNextClicked()
        }
    }

    /**
     * Each call returns a new default model, so no transfer state carries over between calls.
     */
    private fun getP2p(): P2pModel {
        return P2pModel()
    }

    private fun hideLoader() {
        binding.loaderView.gone()
    }

    private fun showLoader() {
        binding.loaderView.visible()
    }

    /**
     * Sets the sender card. Takes its currency only for non-foreign transfers. Clears the
     * recipient if it is the same card, so a card cannot pay itself.
     */
    private fun initCardFromAdapter(card: Card) {
        binding.cardFromView.card = card

        if (getP2p().isForeign.isNullOrEmpty()) {
            binding.inputAmountView.currency = Currency(card.currency)
        }

        if (card.id == binding.cardToView.card?.id) {
            initCardToAdapter(null)
        }
    }

    private fun initAmountView() {
        // Edits reach getCommission at most once per 400 ms of quiet. The subscription is
        // registered with addDisposable so the base class can dispose it.
        binding.inputAmountView.editText.textObserver(
            millisecond = 400
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { getCommission() }.also { addDisposable(it) }

        binding.inputAmountView.commissionB
            .setPadding(0, Tool.convertToPx(requireContext(), TV_COMMISSION_PADDING), 0, 0)

        // Starts with an empty amount, so validation begins at zero.
        binding.inputAmountView.editText.text?.clear()
        binding.inputAmountView.editText.hint = getString(R.string.payment_hint_sum)
        binding.inputAmountView.editText.setHintTextColor(
            ContextCompat.getColor(requireContext(), R.color.color_text_hint)
        )
    }

    /**
     * Disables Next and shows the field loader. After Consts.DEFAULT_DEBOUNCE, it re-enables Next
     * only if validationSendPay passes, for about 400 ms plus that delay after the last keystroke.
     * Skipped if the view is gone.
     */
    private fun getCommission() {
        binding.nextButton.enableOrDisable(false)
        bindingNullable?.inputAmountView?.showLoader()

        Handler(Looper.myLooper() ?: return).postDelayed({
            if (bindingNullable == null) return@postDelayed
            bindingNullable?.inputAmountView?.hideLoader()
            setNextVisible(true)
            binding.nextButton.enableOrDisable(validationSendPay())
        }, Consts.DEFAULT_DEBOUNCE)
    }

    /**
     * The cards' background hides while the cards are expanded and shows again when collapseViews
     * runs.
     */
    private fun expandViews(vararg views: MotionView) {
        views.forEach { it.expandView() }
        binding.vCardsBackground.invisibleWithAnimation(200)
    }

    private fun collapseViews(vararg views: MotionView) {
        views.forEach { it.collapseView() }
        binding.vCardsBackground.visibleWithAnimation(200)
    }

    /**
     * Picks the amount currency: a UAH sender takes the recipient's currency, otherwise the
     * sender's. For example, USD to UAH gives USD, UAH to EUR gives EUR, and UAH with no recipient
     * gives an empty code.
     */
    private fun initCardToAdapter(card: Card?) {
        val fromCard = binding.cardFromView.card
        binding.cardToView.card = card

        val currentCurrency: String = if (fromCard?.currency == "UAH") {
            card?.currency.orEmpty()
        } else {
            fromCard?.currency.orEmpty()
        }
        binding.inputAmountView.currency = Currency(currentCurrency)
        // The dropdown arrow appears only when the currencies differ. Two null currencies count as
        // equal, so no arrow is shown.
        val drawableEnd = if (binding.cardFromView.card?.currency == card?.currency) {
            0
        } else {
            R.drawable.ic_arrow_down_green
        }
        binding.inputAmountView.setCurrencyDrawable(drawableEnd)
    }

    private fun showError(string: String) {
        // Skipped when the fragment is not attached to an activity.
        activity?.let { InAppFragmentDialog.showError(string, it) }
    }

    /**
     * Closes both inputs' keyboards and moves focus to the card overlay so no field grabs it
     * again. Uses bindingNullable, so once the view is destroyed only the activity-level hide
     * runs.
     */
    private fun hideKeyboard() {
        bindingNullable?.cardToView?.hideKeyboard()
        bindingNullable?.inputAmountView?.hideKeyboard()
        bindingNullable?.vClickOnCardContainer?.requestFocus()
        activity?.hideKeyboard()
    }
}
