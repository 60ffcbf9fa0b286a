/*
 * Shows a parts-payment offer for a credit and moves it through its steps. It reads the model
 * passed in the arguments, fills the screen in initUI, and maps the model's step to an
 * ActionCodeType so that setState can choose which views to show. Later steps arrive from the view
 * model's LiveData: responses after startConfirm and confirmLoan go back into setState, a
 * confirmation reference triggers confirmLoan, and a cancel response or an error leads to
 * navigation. The selected term schema is kept in termIncrease. The term picker, setScheme and
 * setTermIncrease overwrite it, and every startConfirm, confirmLoan and getDocument call reads it.
 */
package ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import com.example.domain.loans.model.ActionCodeType
import com.example.domain.loans.model.HiddenPartsPaymentNewModel
import com.example.domain.loans.model.NewSchemaPartPaymentsModel
import com.example.domain.loans.model.NewTextsPartPaymentsModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.main.credits.widget.LoanTermModel
import ua.com.welnolor.core.utils.extensions.ViewExtensions
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentHiddenCreditPartPaymentBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.dp
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.getWithCurrencyOrNull
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.loadSvgInto
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleWithAnimation

/**
 * The generic argument ties the fragment to its binding class. The base class supplies binding,
 * bindingNullable, sharedPrefsProvider and the initViews/subscribeViewModel hooks that are
 * overridden here.
 */
class HiddenCreditPartsPaymentFragment : BaseConfirmFragment<FragmentHiddenCreditPartPaymentBinding>() {

    companion object {
        /**
         * Argument key under which getModel looks up the parcelled HiddenPartsPaymentNewModel.
         */
        const val MODEL = "SigningScreenModel"
        const val ALL_COUNT = 26
        const val MTPL = "MTPL"

        const val AVAILABLE_DELAY = 100L
    }

    /**
     * Copied from the argument model in initUI. It is read by the document-link taps and by the
     * SUCCESS branch, which writes it into the model sent to the success screen.
     */
    private var orderId: String? = null
    /**
     * Currently selected term schema. It stays null until setScheme or setTermIncrease runs, and
     * while it is null every accept, confirm and document action silently does nothing because
     * each is wrapped in safeLet.
     */
    private var termIncrease: NewSchemaPartPaymentsModel? = null
    private var bufModel: HiddenPartsPaymentNewModel? = null

    override val layoutRes: Int = R.layout.fragment_hidden_credit_part_payment
    override val viewModel: HiddenCreditPartsPaymentViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily.
     */
    override val navigator: HiddenCreditPartsPaymentNavigator =
        getKoinScope().get<HiddenCreditPartsPaymentNavigator>()

    private var shortUrl = ""

    /**
     * Posts to the main looper, so the delayed back navigation runs on the UI thread.
     */
    private val errorHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so that errorState and onDestroyView can cancel the exact callback they
     * posted.
     */
    private val errorBackRunnable = Runnable { navigator.back() }

    /**
     * On API 33 and above it uses the typed getParcelable overload; below that it uses the
     * deprecated untyped call with a safe cast. Any exception, or a missing key, yields null. The
     * arguments are looked up again on every call, so callers never hold a cached copy.
     */
    @Suppress("DEPRECATION")
    private fun getModel(): HiddenPartsPaymentNewModel? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable(
                    MODEL,
                    HiddenPartsPaymentNewModel::class.java
                )
            else (arguments?.getParcelable(MODEL) as? HiddenPartsPaymentNewModel)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * initUI must come first so that orderId and termIncrease are filled before setState reads
     * them. If getByType yields null for the step, no state-specific setup happens.
     */
    override fun initViews() {
        super.initViews()
        initUI()
        ActionCodeType.getByType(getModel()?.step)?.let { state ->
            setState(state, getModel())
        }
    }

    /**
     * Wires each LiveData to a handler. The confirm responses re-enter setState through
     * setSuccessState and setConfirmDataModel, a confirmation reference string goes to
     * goToConfirm, and cancellations and errors lead to navigation.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.confirmLoanLiveData, ::setSuccessState)
        bindDataTo(viewModel.startConfirmLiveData, ::setConfirmDataModel)
        bindDataTo(viewModel.confirmSuccessLiveData, ::goToConfirm)
        bindDataTo(viewModel.cancelLoanLiveData, ::goToError)
        bindDataTo(viewModel.errorLiveData, ::errorState)

        // A document response without a shortUrl is ignored, so no preview opens.
        bindDataTo(viewModel.getDocumentLiveData) {
            it.shortUrl?.let { url -> showPdf(url) }
        }
    }

    /**
     * Switches the window to ADJUST_RESIZE only when it is not already set, before super.onResume
     * runs.
     */
    override fun onResume() {
        if (activity?.window?.attributes?.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        super.onResume()
    }

    /**
     * Puts the window back to hidden/pan soft-input mode and closes the keyboard before pausing,
     * undoing what onResume set.
     */
    override fun onPause() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        Tool.hideSoftKeyboard(activity)
        super.onPause()
    }

    /**
     * Cancels a pending error-back callback so that navigator.back cannot fire after the view is
     * gone.
     */
    override fun onDestroyView() {
        errorHandler.removeCallbacks(errorBackRunnable)
        super.onDestroyView()
    }

    /**
     * Needs the chosen schema, the orderId from the arguments and the reference. If any of them is
     * null, confirmLoan is never called.
     */
    internal fun goToConfirm(confirmRef: String) {
        safeLet(termIncrease, getModel()?.orderId, confirmRef) { term, orderId, confirmReference ->
            viewModel.confirmLoan(orderId, term, confirmReference)
        }
    }

    /**
     * Opens the contract preview sheet with only the URL; both other ContractInfo fields are
     * passed as null.
     */
    private fun showPdf(pdfUri: String) {
        PreviewContractBottomSheetDialog.show(
            activity?.supportFragmentManager,
            PreviewContractBottomSheetDialog.ContractInfo(
                pdfUri,
                null,
                null
            )
        )
    }

    /**
     * Chooses the term length: the schema's srok when terms can change, otherwise
     * termsBeforeVideocall's srok. A non-numeric or missing srok gives null, and then 6 is used.
     * For example, "12" gives 12 and null gives 6.
     */
    private fun setUpTermsLay() {
        val canChangeTerms = getModel()?.canChangeTerms ?: false
        val schemaName: Int? = if (canChangeTerms) {
            getModel()?.schema?.srok?.toIntOrNull()
        } else {
            getModel()?.termsBeforeVideocall?.srok?.toIntOrNull()
        }
        shortUrl = getModel()?.contractInfo?.shortUrl.toString()

        (termIncrease ?: getModel()?.schema ?: getModel()?.termsBeforeVideocall)?.let {
            setScheme(it)
        }

        initCircleSeekBar(canChangeTerms, schemaName ?: 6)
    }

    /**
     * Runs once from initViews. It sets orderId, the header logo, the amount and the texts, and
     * applies the starting schema through setScheme.
     */
    private fun initUI() {
        val canChangeTerms = getModel()?.canChangeTerms ?: false

        orderId = getModel()?.orderId
        binding.viewHeader.ivBack.setOnClickListener { CoreManager.coreBack() }

        val schemaName: Int? = if (canChangeTerms) {
            getModel()?.schema?.srok?.toIntOrNull()
        } else {
            getModel()?.termsBeforeVideocall?.srok?.toIntOrNull()
        }
        shortUrl = getModel()?.contractInfo?.shortUrl.toString()

        (termIncrease ?: getModel()?.schema ?: getModel()?.termsBeforeVideocall)?.let {
            setScheme(it)
        }

        getModel()?.let { model ->
            binding.viewHeader.ivLogo.loadSvgInto(
                url = getModel()?.logo.toString(),
                placeholder = R.drawable.ic_abank_circle
            ) {
                // A logo whose intrinsic height is under 200 px is centred unscaled with 3 dp
                // horizontal padding; a taller one is cropped to fill. The padding is set inside
                // updateLayoutParams, which reassigns the params and so requests a layout pass.
                if (binding.viewHeader.ivLogo.drawable.intrinsicHeight < 200) {
                    binding.viewHeader.ivLogo.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    binding.viewHeader.ivLogo.updateLayoutParams<ViewGroup.LayoutParams> {
                        binding.viewHeader.ivLogo.setPadding(3.dp, 0, 3.dp, 0)
                    }
                } else {
                    binding.viewHeader.ivLogo.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
            val symbol = CardsUtils.getRuSymbolCcy("980")
            // When terms can change, the termsIncrease entry whose srok matches the schema's
            // becomes termIncrease through setPayment. Otherwise termsBeforeVideocall is used as
            // is.
            if (canChangeTerms) {
                val termsSize = model.schema?.srok?.toIntOrNull()
                termsSize?.let { setPayment(it) }
            } else {
                model.termsBeforeVideocall?.let { setTermIncrease(it) }
            }
            // bindingNullable is used here, so a binding that is already gone skips the amount
            // instead of throwing.
            bindingNullable?.viewHeader?.tvSum?.text =
                model.amount.getWithCurrencyOrNull(symbol)
            model.texts?.let { initText(it) }
        }
    }

    /**
     * Records the schema as termIncrease. A positive komisAmount shows the extra payment; zero or
     * null hides the commission text. Sub-messages appear only when there is no
     * termsBeforeVideocall. For example, komisAmount "0" takes the else branch.
     */
    private fun setScheme(schema: NewSchemaPartPaymentsModel) {
        val symbol = CardsUtils.getRuSymbolCcy("980")
        termIncrease = schema
        if (schema.komisAmount?.toDouble().orZero() > 0.0) {
            binding.termsLay.showMorePayment(schema.komisAmount.toString())
            if (getModel()?.termsBeforeVideocall == null)
                binding.termsLay.showSubMessage(getModel()?.texts?.overpaymentByIncrease ?: "")
        } else {
            binding.tvEveryMonthPaymentComiss.goneWithAnimation(300L)
            binding.termsLay.hideMorePayment()
            if (getModel()?.termsBeforeVideocall == null) {
                binding.termsLay.showSubMessage(
                    getModel()?.texts?.limitEnough?.noOverpayments
                        ?: getModel()?.texts?.noOverpayments ?: ""
                )
            }
        }
        binding.tvEveryMonthPayment.text = schema.minPay.toString().getWithCurrencyOrNull(symbol)
    }

    /**
     * The whole body runs only while bindingNullable is non-null, so steps that arrive after the
     * view is destroyed are dropped. The title is set before the when, and some branches then
     * overwrite it.
     */
    private fun setState(type: ActionCodeType, model: HiddenPartsPaymentNewModel?) {
        bindingNullable?.let {
            binding.viewHeader.tvHeader.text = model?.texts?.title
            when (type) {
                // Both not-enough-cash steps show the card panel and hide the term switcher until
                // the user accepts.
                ActionCodeType.NOT_ENOUGH_CASH_CARD, ActionCodeType.NOT_ENOUGH_CASH_LIMIT -> {
                    binding.cvNotEnoughCash.visible()
                    binding.viewSwitcherContainer.gone()
                    binding.tvEveryMonthPayment.gone()
                    binding.tvNotEnoughCashSubBody.visible()
                    binding.tvEveryMonthPaymentHeader.gone()
                    binding.tvEveryMonthPaymentComiss.goneWithAnimation(300)
                    binding.tvTitleConfirmCash.visible()

                    binding.tvTitleConfirmCash.setHtmlText(model?.texts?.creditDocument)

                    // with(ViewExtensions) brings the handleUrlTap extension into scope. A tap
                    // requests the document for the tapped link only once both orderId and
                    // termIncrease are set.
                    with(ViewExtensions) {
                        binding.tvTitleConfirmCash.handleUrlTap {
                            safeLet(orderId, termIncrease) { order, term ->
                                viewModel.getDocument(order, term, it)
                            }
                        }
                    }

                    binding.tvBody.gone()
                    model?.let { model ->
                        binding.tvNotEnoughCashBody.setText(model.texts?.additionalPayment
                            ?: model.texts?.increaseLimit)
                        binding.tvNotEnoughCashSubBody.text =
                            model.texts?.raiseLimit ?: model.texts?.debiting
                        binding.tvNotEnoughCashHeader.text = model.texts?.information
                        binding.tvNotEnoughCashSum.text =
                            model.texts?.informationAmount?.replace("\$amount", model.prepaid.toString())
                        binding.btnAccept.text = model.texts?.button
                        binding.tvDecline.text = model.texts?.cancel

                        // The card is found by its hashed number; if none matches, the name,
                        // balance and number fields are set to null.
                        val card = CardFilterUtilsKt.getCardByHashPan(model.hashPan)
                        card?.design?.loadMini(binding.ivCardIcon, 0)

                        binding.tvCardName.text = card?.name
                        binding.tvCardBalance.text =
                            card?.let { it.balance.getWithCurrency(null) }
                        binding.tvCardNumber.text = card?.number
                    }
                    binding.btnAccept.visible()
                    // The first tap turns the screen into the term-selection view with the
                    // limitEnough texts. It ends by calling initAcceptButton, which replaces this
                    // very listener, so the next tap starts confirmation instead.
                    binding.btnAccept.setOnClickListener {
                        setUpTermsLay()
                        binding.tvEveryMonthPaymentHeader.text =
                            model?.texts?.limitEnough?.monthlyPayment
                        // The commission line is revealed only when the chosen schema's commission
                        // is non-zero; null counts as zero.
                        if (termIncrease?.komisAmount?.toDouble().orZero() != 0.0)
                            binding.tvEveryMonthPaymentComiss.visibleWithAnimation(300)

                        binding.termsLay.setPartPaymentFlow(model)

                        binding.btnAccept.text = model?.texts?.limitEnough?.button
                        binding.tvDecline.text = model?.texts?.limitEnough?.cancel

                        binding.tvTitleConfirm.visible()
                        binding.tvTitleConfirm.setHtmlText(model?.texts?.creditDocument)

                        with(ViewExtensions) {
                            binding.tvTitleConfirm.handleUrlTap {
                                safeLet(orderId, termIncrease) { order, term ->
                                    viewModel.getDocument(order, term, it)
                                }
                            }
                        }

                        binding.viewHeader.tvHeader.text = model?.texts?.limitEnough?.title
                        binding.cvNotEnoughCash.gone()
                        binding.tvTitleConfirmCash.gone()
                        binding.viewSwitcherContainer.visible()

                        initAcceptButton(model?.texts?.limitEnough?.button) {
                            safeLet(termIncrease, model?.orderId) { term, orderId ->
                                viewModel.startConfirm(orderId, term)
                            }
                        }
                    }
                }
                // The user can pay now: terms are set up and accept starts confirmation with the
                // chosen schema.
                ActionCodeType.ENOUGH_CASH -> {
                    setUpTermsLay()

                    initAcceptButton(model?.texts?.button) {
                        safeLet(termIncrease, model?.orderId) { term, orderId ->
                            viewModel.startConfirm(orderId, term)
                        }
                    }

                    // Buttons are hidden before the cancel request so they cannot be tapped again
                    // while it runs.
                    initCancelButton(model?.texts?.cancel) {
                        hideButtons()
                        model?.orderId?.let { orderId ->
                            viewModel.cancelPartPayment(orderId)
                        }
                    }

                    binding.tvEveryMonthPaymentHeader.text =
                        model?.texts?.monthlyPayment

                    binding.termsLay.setPartPaymentFlow(model)

                    binding.viewHeader.tvHeader.text = model?.texts?.title

                    binding.tvTitleConfirm.visible()
                    binding.tvTitleConfirmCash.gone()

                    binding.tvTitleConfirm.setHtmlText(model?.texts?.creditDocument)

                    with(ViewExtensions) {
                        binding.tvTitleConfirm.handleUrlTap {
                            safeLet(orderId, termIncrease) { order, term ->
                                viewModel.getDocument(order, term, it)
                            }
                        }
                    }

                    binding.cvNotEnoughCash.gone()
                    binding.tvEveryMonthPayment.gone()
                    binding.tvEveryMonthPaymentHeader.gone()
                    binding.viewSwitcherContainer.visible()
                }
                // Returns with only the title changed; no other views are touched.
                ActionCodeType.VIDEOCALL -> {
                    return
                }
                // Like ENOUGH_CASH, but the view switcher advances to its next child and the terms
                // sub-message is hidden.
                ActionCodeType.AFTER_VIDEOCALL -> {
                    setUpTermsLay()

                    initAcceptButton(model?.texts?.button) {
                        safeLet(termIncrease, model?.orderId) { term, orderId ->
                            viewModel.startConfirm(orderId, term)
                        }
                    }

                    initCancelButton(model?.texts?.cancel) {
                        hideButtons()
                        model?.orderId?.let { orderId ->
                            viewModel.cancelPartPayment(orderId)
                        }
                    }

                    binding.tvEveryMonthPaymentHeader.text =
                        model?.texts?.monthlyPayment

                    binding.termsLay.setPartPaymentFlow(model)

                    binding.viewHeader.tvHeader.text = model?.texts?.title

                    binding.tvEveryMonthPayment.gone()
                    binding.tvEveryMonthPaymentHeader.gone()
                    binding.tvTitleConfirm.visible()
                    binding.tvTitleConfirmCash.gone()
                    binding.viewSwitcherContainer.showNext()
                    binding.termsLay.hideSubMessage()

                    binding.tvTitleConfirm.setHtmlText(model?.texts?.creditDocument)

                    with(ViewExtensions) {
                        binding.tvTitleConfirm.handleUrlTap {
                            safeLet(orderId, termIncrease) { order, term ->
                                viewModel.getDocument(order, term, it)
                            }
                        }
                    }

                    binding.cvNotEnoughCash.gone()
                    binding.viewSwitcherContainer.visible()
                }
                ActionCodeType.CONFIRM_LOAN -> {
                    // Disables the term layout so the schema cannot change while confirmation is
                    // in progress.
                    binding.termsLay.isEnabled = false
                    model?.confirmData?.let {
                        viewModel.confirmationRequiredEds(it)
                    }
                }
                ActionCodeType.SUCCESS -> {
                    // Clears the stored key with an empty string before leaving by either end
                    // step.
                    sharedPrefsProvider.setScsPchKey("")
                    // The success screen gets this fragment's orderId and selected schema in place
                    // of the values in the incoming model.
                    model?.copy(
                        orderId = orderId,
                        schema = termIncrease
                    )?.let {
                        navigator.goToSuccess(it)
                    }
                }
                ActionCodeType.CANCEL_LOAN -> {
                    sharedPrefsProvider.setScsPchKey("")
                    model?.let {
                        // Amount and store are taken from the argument model, replacing those in
                        // the incoming model.
                        navigator.goToError(
                            model.copy(amount = getModel()?.amount, store = getModel()?.store)
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the picker entries from termsIncrease, using srok as both id and label (null becomes
     * ""). The selection is the entry equal to srok, otherwise the one matching the current
     * schema, otherwise none. For example, srok 6 with terms "3","6","12" selects "6".
     */
    private fun initCircleSeekBar(canChangeTerms: Boolean, srok: Int) {
        val currentSchema = termIncrease ?: getModel()?.schema ?: getModel()?.termsBeforeVideocall
        val termsInfo = mutableListOf<LoanTermModel>()
        getModel()?.termsIncrease?.forEach {
            termsInfo.add(LoanTermModel(it?.srok ?: "", it?.srok ?: ""))
        }
        val selected =
            termsInfo.firstOrNull { it.id == srok.toString() } ?: termsInfo.firstOrNull {
                it.id == currentSchema?.srok
            }
        binding.termsLay.setInfoTxt(getString(R.string.vygoda_term_txt))
        // currentSchema is captured once at setup, so the haptic check compares against the
        // starting schema, not the previous selection.
        binding.termsLay.setupRecyclerView(termsInfo, selected, false) { model ->
            val changedSchema =
                getModel()?.termsIncrease?.firstOrNull { it?.srok == model?.id }

            if (changedSchema != currentSchema)
                binding.root.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)

            // The minimum payment is shown only when it is non-zero, formatted with the "UAH"
            // currency code.
            if (changedSchema?.minPay?.toFloat().orZero() != 0f)
                binding.termsLay.showMinPayment(changedSchema?.minPay?.getWithCurrency("UAH").toString())
            if (changedSchema?.komisAmount?.toFloat().orZero() > 0f) {
                binding.termsLay.showMorePayment(changedSchema?.komisAmount)
                if (getModel()?.termsBeforeVideocall == null)
                    binding.termsLay.showSubMessage(
                        getModel()?.texts?.overpaymentByIncrease ?: ""
                    )
            } else {
                binding.termsLay.hideMorePayment()
                if (getModel()?.termsBeforeVideocall == null) {
                    binding.termsLay.showSubMessage(getModel()?.texts?.limitEnough?.noOverpayments
                        ?: getModel()?.texts?.noOverpayments ?: "")
                }
            }

            // setScheme stores the match as termIncrease. An id with no matching schema leaves the
            // previous selection in place.
            changedSchema?.let { setScheme(it) }
        }
    }

    /**
     * Handles the confirmLoan response: its step drives the next state, and an unknown step is
     * ignored.
     */
    internal fun setSuccessState(hiddenPartsPaymentModel: HiddenPartsPaymentNewModel) {
        ActionCodeType.getByType(hiddenPartsPaymentModel.step)?.let { setState(it, hiddenPartsPaymentModel) }
    }

    /**
     * The error screen keeps the argument model and takes only texts and flow from the response.
     * Nothing happens if the arguments hold no model.
     */
    internal fun goToError(hiddenPartsPaymentModel: HiddenPartsPaymentNewModel) {
        sharedPrefsProvider.setScsPchKey("")
        getModel()?.let {
            val model = it.copy(
                texts = hiddenPartsPaymentModel.texts,
                flow = hiddenPartsPaymentModel.flow
            )
            navigator.goToError(model)
        }
    }

    /**
     * Handles the startConfirm response; its step and model, not the arguments, drive setState.
     */
    internal fun setConfirmDataModel(hiddenPartsPaymentModel: HiddenPartsPaymentNewModel) {
        ActionCodeType.getByType(hiddenPartsPaymentModel.step)?.let { step ->
            bufModel = getModel()?.copy(texts = hiddenPartsPaymentModel.texts)
            setState(step, hiddenPartsPaymentModel)
        }
    }

    internal fun errorState(error: Throwable) {
        // Goes back 5000 ms after the latest error, whatever its type. The handler posts to
        // the main looper.
        errorHandler.removeCallbacks(errorBackRunnable)
        errorHandler.postDelayed(errorBackRunnable, 5000)
    }

    /**
     * Fills the store name, title and monthly-payment header, and sets up cancel with the argument
     * model's orderId.
     */
    private fun initText(paymentModel: NewTextsPartPaymentsModel) {
        binding.viewHeader.tvSumTitle.text = getModel()?.store
        binding.viewHeader.tvHeader.text = paymentModel.title?.let { "$it" }
        binding.tvEveryMonthPaymentHeader.text =
            paymentModel.monthlyPayment

        initCancelButton(paymentModel.cancel) {
            hideButtons()
            getModel()?.orderId?.let { orderId -> viewModel.cancelPartPayment(orderId) }
        }
    }

    /**
     * A null text hides the cancel control. The label goes on tvDecline, while visibility and
     * clicks are on tvCancel. Each call replaces the previous listener.
     */
    private fun initCancelButton(text: String?, listener: () -> Unit) {
        text?.let {
            binding.tvDecline.text = it
            binding.tvCancel.visibleWithAnimation(300)
            binding.tvCancel.setOnClickListener { listener.invoke() }
        } ?: binding.tvCancel.goneWithAnimation(300)
    }

    /**
     * A null text hides the accept button; otherwise the label and the listener are replaced.
     */
    private fun initAcceptButton(text: String?, listener: () -> Unit) {
        text?.let {
            binding.btnAccept.text = it
            binding.btnAccept.visibleWithAnimation(300)
            binding.btnAccept.setOnClickListener { listener.invoke() }
        } ?: binding.btnAccept.goneWithAnimation(300)
    }

    private fun hideButtons() {
        binding.tvCancel.goneWithAnimation(300)
        binding.btnAccept.goneWithAnimation(300)
    }

    /**
     * Finds the term whose srok, read as an Int, equals progress. Null entries never match, and no
     * match leaves termIncrease unchanged.
     */
    private fun setPayment(progress: Int) {
        getModel()?.termsIncrease?.firstOrNull {
            it?.srok?.toInt() == progress
        }?.let { setTermIncrease(it) }
    }

    /**
     * Stores the term and shows its minimum payment, repeating it in the terms layout only when it
     * is non-zero.
     */
    private fun setTermIncrease(termIncrease: NewSchemaPartPaymentsModel) {
        this.termIncrease = termIncrease

        val symbol = CardsUtils.getRuSymbolCcy("980")

        binding.tvEveryMonthPayment.text = termIncrease.minPay.getWithCurrencyOrNull(symbol)

        if (termIncrease.minPay?.toFloat().orZero() != 0f)
            binding.termsLay.showMinPayment(termIncrease.minPay.getWithCurrencyOrNull(symbol).toString())
    }

    /**
     * Returns true for every back press; the base class decides what that result does.
     */
    override fun customOnBackPressed(): Boolean {
        return true
    }
}
