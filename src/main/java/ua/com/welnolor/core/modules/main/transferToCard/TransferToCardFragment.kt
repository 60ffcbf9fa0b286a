/*
 * Runs a card-to-card transfer screen. The user picks a sender card, chooses a recipient (own
 * card, typed card number, phone, contact or saved template), enters an amount and sends. Choosing
 * a recipient calls btnNext, which asks the view model for a constructor result;
 * constructorSuccess then collapses the card views, opens the amount input and requests a
 * commission, and debounced amount edits request it again. The latest constructor result, read
 * through getP2p, is the shared state behind the currency, validation and success logic. Sending
 * runs validationSendPay, which may open a recipient-data dialog that re-enters onNextClicked,
 * then calls sendPay; a reply carrying baseConfirm leads to SMS confirmation and a second send
 * with a confirmation reference, otherwise the success screen opens.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import com.example.core.api.Consts
import com.example.core.utils.LogUtils
import com.example.domain.cardList.model.Card
import com.example.domain.info.model.InfoModel
import com.example.domain.p2p.model.CardAliasModel
import com.example.domain.p2p.model.P2pModel
import com.example.domain.p2p.model.P2pSuccessModel
import com.example.domain.payments.model.PaymentTemplate
import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.referral.ReferralLinkModel
import com.example.domain.tools.models.ToolsContact
import com.example.domain.tools.models.ToolsCountry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.apcore.permission.model.Permission
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.currency.model.Currency
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.new_referral.NewReferralViewModel
import ua.com.welnolor.core.modules.main.transferToCard.adapter.ContactPermissionDeniedHolder
import ua.com.welnolor.core.modules.main.transferToCard.adapter.ContactsHolder
import ua.com.welnolor.core.modules.main.transferToCard.adapter.R2PHolder
import ua.com.welnolor.core.modules.main.transferToCard.adapter.TemplatesHolder
import ua.com.welnolor.core.modules.main.transferToCard.adapter.TemplatesWrapper
import ua.com.welnolor.core.modules.main.transferToCard.dialog.RecipientDataDialog.RecipientData
import ua.com.welnolor.core.modules.main.transferToCard.dialog.RecipientDataDialog.RecipientDataType
import ua.com.welnolor.core.modules.main.transferToCard.dialog.ToInviteContactBottomSheet
import ua.com.welnolor.core.modules.main.transferToCard.dialog.TransferTemplateSelectedDialog
import ua.com.welnolor.core.modules.main.transferToCard.model.ContactPermissionDeniedModel
import ua.com.welnolor.core.modules.main.transferToCard.model.R2PModel
import ua.com.welnolor.core.modules.views.InputAmountTransferView
import ua.com.welnolor.core.modules.views.TransferToCardView
import ua.com.welnolor.core.utils.analytics.models.ButtonTappedAnalytics
import ua.com.welnolor.core.utils.analytics.models.CardAnalytics
import ua.com.welnolor.core.utils.analytics.models.P2PAnalytics
import ua.com.welnolor.core.utils.analytics.models.P2pPaymentsAnalytics
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentTransferToCardBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.getShared
import ua.com.welnolor.utils.setShared
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.goneView
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.invisibleWithAnimation
import ua.com.welnolor.utils.extensions.openApplicationSettings
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.shareText
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleWithAnimation
import ua.com.welnolor.utils.keyboard.keyboardState.KeyboardStateEvent
import ua.com.welnolor.utils.keyboard.keyboardState.KeyboardUnregisterEvent
import ua.com.welnolor.views.motion.MotionView
import ua.com.welnolor.views.motion.ToolbarContentDescription
import ua.com.welnolor.views.motion.ToolbarInfo

class TransferToCardFragment :
    BaseViewBindingFragment<FragmentTransferToCardBinding>() {
    companion object {
        /**
         * Top padding for the recipient-side commission line, converted by Tool.convertToPx in
         * initAmountView before being applied.
         */
        private const val TV_COMMISSION_PADDING = 12
        /**
         * Shortest accepted recipient name or surname; validateRecipientData treats a value of
         * zero or one character as missing and opens the recipient dialog.
         */
        const val MIN_NAME_LENGTH = 2
        /**
         * First page and page size for the template request made in initViews when no template
         * came in the arguments.
         */
        const val PAGE_NUMBER = 1
        const val PAGE_SIZE = 20
        /**
         * Fallback minimum amount: always used in the zero-amount message, and used as the limit
         * when the minimum read from string resources doesn't parse as a number.
         */
        const val MIN_PAYMENT = 0.01
        /**
         * Argument keys read in onReceiveParams: a PaymentTemplateInfo parcelable and a repayment
         * flag that enables an extra balance check.
         */
        const val TEMPLATE = "template"
        const val IS_FROM_REPAYMENT = "is_repayment"
        /**
         * Three slots filled as minimum-sum label, minimum amount, currency name, e.g. the label,
         * then 0.01, then the name CardsUtils returns.
         */
        private const val RULE_ERROR_FORMAT = "%s %s %s"
        /**
         * Checked in fillInfo: when an unmatched template receiver value contains this text, it is
         * requested as phoneB.
         */
        private const val CARD_MASK = "****"
        const val MY_SCAN_REQUEST_CODE = 8080
        /**
         * Permission request codes. The first comes from initViews; the second comes from tapping
         * the denied-contacts row and can lead to app settings.
         */
        const val CONTACT_REQUEST_CODE = 1
        const val CONTACT_SETTINGS_REQUEST_CODE = 10101
    }

    override val viewModel: TransferToCardViewModel by viewModel()
    override val layoutRes: Int =
        R.layout.fragment_transfer_to_card

    override val navigator: TransferToCardNavigator = getKoinScope().get()

    /**
     * Set from IS_FROM_REPAYMENT; when true, validateAmount adds a check against the rate-scaled
     * balance.
     */
    private var isFromRepayment = false

    /**
     * Points the base buttons list at rvContacts, so template, request-to-pay, contact and
     * permission rows all share this one list.
     */
    override val rvButtonsRes = R.id.rvContacts

    /**
     * Adds four row kinds to the base adapter. Each kind takes entities.size as its type number,
     * maps its model class to that number if the class isn't mapped yet, then binds layout and
     * holder to it. Example: with no base entries, ToolsContact gets 0, the permission row 1,
     * TemplatesWrapper 2 and R2PModel 3.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            val contactsHolder = ContactsHolder(
                { onContactClick(it) },
                { onContactLongClick(it) },
                { onToInviteClick() },
                subscriptionDisposer
            )
            val contactsType = entities.size
            if (!entities.containsKey(ToolsContact::class.java)) {
                entities[ToolsContact::class.java] = contactsType
            }
            itemsTyped[contactsType] = BaseAdapterItemModel(R.layout.item_contact, contactsHolder)
            itemTypes.add(contactsType)

            val permissionDeniedHolder = ContactPermissionDeniedHolder { onPermissionDeniedClick() }
            val permissionDeniedType = entities.size
            if (!entities.containsKey(ContactPermissionDeniedModel::class.java)) {
                entities[ContactPermissionDeniedModel::class.java] = permissionDeniedType
            }
            itemsTyped[permissionDeniedType] =
                BaseAdapterItemModel(R.layout.item_contact_permission_denied, permissionDeniedHolder)
            itemTypes.add(permissionDeniedType)

            val templatesType = entities.size
            if (!entities.containsKey(TemplatesWrapper::class.java)) {
                entities[TemplatesWrapper::class.java] = templatesType
            }
            itemsTyped[templatesType] = BaseAdapterItemModel(R.layout.item_transfer_templates, templatesHolder)
            itemTypes.add(templatesType)

            // Tapping the request-to-pay row logs the event and opens the payment request screen,
            // the same target as r2pLayout in initViews.
            val r2pHolder = R2PHolder {
                abAnalytics.p2p.sendClientEvent(P2PAnalytics.EventType.PAYMENT_REQUEST_BUTTON, "p2p_payments")
                navigator.goToPaymentRequest()
            }
            val r2pType = entities.size
            if (!entities.containsKey(R2PModel::class.java)) {
                entities[R2PModel::class.java] = r2pType
            }
            itemsTyped[r2pType] = BaseAdapterItemModel(R.layout.r2p_item, r2pHolder)
            itemTypes.add(r2pType)
        }
    }

    /**
     * Template row callbacks: a tap pays with the template, a long press opens the edit/delete
     * menu, "more" opens the full picker, and title edits toggle the save bar.
     */
    private var templatesHolder = TemplatesHolder(
        { goPaymentWithTemplate(it) },
        { template, view -> onLongClick(template, view) },
        { templatesMoreSelected(it) },
        { newText, oldText -> onTemplateTextChanged(newText, oldText) }
    )

    /**
     * Keyboard visibility subscription, made in onCreate and released in onDestroy.
     */
    private lateinit var register: KeyboardUnregisterEvent
    /**
     * Holds only the amount-text subscriptions; it is cleared each time the cards expand and
     * disposed in onDestroy.
     */
    private val disposable = CompositeDisposable()
    private val referralViewModel: NewReferralViewModel = getKoinScope().get()

    /**
     * Template being applied. It comes from the arguments or a template tap, is cleared when the
     * recipient input is cleared, and is read by fillInfo, the card picker and btnNext as
     * templateName.
     */
    private var template: PaymentTemplateInfo? = null
    private var infoModel: InfoModel? = null
    /**
     * Built at send time from the recipient's typed number or card hashPan and handed to the
     * success screen.
     */
    private var templatesModel: PaymentTemplate? = null
    /**
     * Becomes true at the end of the first fillInfo; before that, btnNext shows no message when no
     * sender card is set.
     */
    private var infoFilled = false

    /**
     * Both card lists are read once when the fragment object is built, and each card's number is
     * trimmed in place by changeCardMask.
     */
    private val cardsFrom: ArrayList<Card> = CardFilterUtilsKt.getPayAvailableCardsP2p().changeCardMask()
    private val cardsTo: ArrayList<Card> = CardFilterUtilsKt.getReceiveAvailableCardsP2p().changeCardMask()

    /**
     * Name, surname and, for foreign transfers, country entries shown in the recipient dialog;
     * initRecipientData creates them lazily and the dialog fills them in.
     */
    private val recipientData = mutableListOf<RecipientData>()

    /**
     * Each access builds a new handler around the current binding's view, which is null once the
     * view is gone.
     */
    private val canBuyCurrencyHandler get() = CanBuyCurrencyInfoCardHandler(bindingNullable?.canBuyCurrency)
    private val infoBlockHandler get() = InfoBlockHandler(bindingNullable?.infoBlock)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scanner's card number arrives under "scanned_card". One post sets the number on the
        // recipient view and a second post calls btnNext, so the request runs after the view has
        // taken the number.
        setFragmentResultListener("scanned_card") { _, bundle ->
            bundle.getString("scanned_card")?.let { scannedCard ->
                bindingNullable?.cardToView?.post {
                    bindingNullable?.cardToView?.cardNumber = scannedCard
                    bindingNullable?.cardToView?.post {
                        btnNext(cardB = scannedCard)
                    }
                }
            }
        }
        // When the keyboard closes, the template edit bar's Back action is clicked, which leaves
        // title edit mode.
        register = KeyboardStateEvent.registerEventListener(requireActivity()) { isOpen ->
            if (!isOpen) {
                bindingNullable?.templateEditActions?.tvBack?.callOnClick()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the keyboard 300 ms after resume through the main looper; nothing is scheduled
        // without a context.
        context?.mainLooper?.let {
            Handler(it)
                .postDelayed({
                    hideKeyboard()
                }, 300)
        }
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    /**
     * The back press is consumed when onBackClicked re-expands the collapsed cards; otherwise the
     * default back handling runs.
     */
    override fun customOnBackPressed(): Boolean {
        return onBackClicked()
    }

    override fun initViews() {
        super.initViews()
        logEvent(P2PAnalytics.EventType.START)

        binding.tvTitle.text = getString(
            if (template?.isRefill == true) {
                R.string.mandatory_text
            } else {
                R.string.template_visa_master
            }
        )
        // The toolbar start button shares the back logic and leaves the screen only when the cards
        // were already expanded.
        binding.toolbarView.initToolbar(
            navigator,
            ToolbarInfo(
                title = "",
                endIcon = R.drawable.ic_new_archive_circle,
                endIsVisible = true,
                contentDescription = ToolbarContentDescription(
                    endIcon = getString(R.string.talk_back_archive)
                ),
                onStartClick = {
                    if (!onBackClicked()) {
                        navigator.back()
                    }
                },
                onEndClick = { navigator.goArchive() }
            )
        )

        // Preselects the payable card whose hashPan matches the current card, falling back to the
        // first payable card; with no payable cards none is set.
        val card = cardsFrom.firstOrNull {
            it.hashPan == currentCard?.hashPan
        } ?: cardsFrom.firstOrNull()
        card?.let { initCardFromAdapter(it) }

        initContactsAdapter()
        confirmBottomView()
        initAmountView()
        addListeners()
        viewModel.getInfoModel()

        binding.r2pLayout.setOnClickListener {
            navigator.goToPaymentRequest()
        }

        // fillInfo(true) applies an argument template and can also match the recipient card by its
        // last four digits. Contacts and templates are loaded only when there is no such template.
        fillInfo(true)
        if (this.template == null) {
            checkContactPermission(CONTACT_REQUEST_CODE)
            viewModel.getTemplates(PAGE_NUMBER, PAGE_SIZE)
        }
        binding.nextButton.setButtonText(R.string.p2p_to_send)
        binding.nextButton.setAnalytics(abAnalytics)
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // From API 33 the typed getParcelable is used; older versions use the untyped call with a
        // safe cast. A missing or mismatched value, or any exception, leaves template null.
        template = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(TEMPLATE, PaymentTemplateInfo::class.java)
            } else {
                arguments?.getParcelable<Parcelable>(TEMPLATE) as? PaymentTemplateInfo
            }
        } catch (e: Exception) {
            null
        }
        isFromRepayment = arguments?.getBoolean(IS_FROM_REPAYMENT) == true
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each LiveData is routed to its handler; the pairs from templatesLiveData and
        // selectedAdditionalCard are destructured first.
        bindDataTo(viewModel.templatesLiveData) { (item, isLoaded) ->
            setTemplates(item, isLoaded)
        }
        bindDataTo(viewModel.selectedAdditionalCard) { (contact, additionalCard) ->
            selectedAdditionalCard(contact, additionalCard)
        }
        bindDataTo(viewModel.selectedTemplateLiveData) {
            goPaymentWithTemplate(it)
        }
        // When the info model enables r2p, a request-to-pay row goes in at position 0, or at
        // position 1 if a templates row already holds 0, so templates stay first.
        bindDataTo(viewModel.infoLiveData) {
            infoModel = it
            if (it.menus?.r2p == true) {
                val r2pModel = R2PModel()
                val isTemplateLoaded =
                    buttonsAdapter
                        .items
                        .getOrNull(0) as? TemplatesWrapper
                if (isTemplateLoaded == null) {
                    buttonsAdapter.itemAdded(0, r2pModel)
                } else {
                    buttonsAdapter.itemAdded(1, r2pModel)
                }
                binding.rvContacts.scrollToPosition(0)
            }
        }
        bindDataTo(viewModel.clientContactsLiveData) { items ->
            contactsLoaded(items)
        }
        bindDataTo(viewModel.filteredContactsLiveData) { items ->
            filteredContactsLoaded(items)
        }
        bindDataTo(viewModel.constructorLiveData) {
            constructorSuccess(it)
        }
        bindDataTo(viewModel.constructorErrorLiveData) {
            constructorError()
        }
        bindDataTo(viewModel.commissionLiveData) {
            setCommission(it, true)
        }
        bindDataTo(viewModel.commissionErrorLiveData) {
            setCommission(it, false)
        }
        bindDataTo(viewModel.sendPayLiveData) {
            sendPaySuccess(it)
        }
        bindDataTo(viewModel.sendPayErrorLiveData) {
            sendPayError()
        }
        // Fires after the SMS confirmation requested in sendPaySuccess; sendPayConfirm sends again
        // with the returned reference.
        bindDataTo(viewModel.confirmSuccessLiveData) {
            sendPayConfirm(it)
        }
        bindDataTo(viewModel.selectedFromCardLiveData) {
            cardFromSelected(it)
        }
        bindDataTo(viewModel.selectedToCardLiveData) {
            cardToSelected(it)
        }
        bindDataTo(viewModel.selectedCurrencyLiveData) {
            currencySelected(it)
        }
        bindDataTo(viewModel.toolsCountriesLiveData) {
            toolsCountriesLoaded(it)
        }
        // Replaces the whole list with the single permission-denied row.
        bindDataTo(viewModel.contactPermissionDeniedLiveData) { model ->
            buttonsAdapter.itemsLoaded(listOf(model))
        }
        bindDataTo(referralViewModel.referralLinkLiveData) {
            shareLink(it)
        }
    }

    /**
     * Stores the link text and, when it is present, the current session id, so onToInviteClick can
     * reuse the link in the same session. A missing text stores an empty link and shares nothing.
     */
    fun shareLink(link: ReferralLinkModel) {
        requireActivity().setShared("REFERRAL_LINK", link.textMessage.orEmpty())
        link.textMessage?.let {
            requireActivity().setShared(
                "LAST_LINK_REQUEST_SESSION",
                SessionData.sid
            )
            shareText(it)
        }
    }

    /**
     * Applies to foreign transfers only. The input currency becomes USD when the sender card is in
     * UAH or has no currency, otherwise the sender card's currency, and the currency arrow is
     * shown.
     */
    private fun checkIsForeign() {
        if (getP2p()?.isForeign.isNullOrEmpty().not()) {
            val currencyCode = if (binding.cardFromView.card?.currency == "UAH") {
                "USD"
            } else {
                binding.cardFromView.card?.currency ?: "USD"
            }
            val currency = Currency(currencyCode)
            binding.inputAmountView.currency = currency
            binding.inputAmountView.setCurrencyDrawable(R.drawable.ic_arrow_down_green)
        }
    }

    private fun setCommission(
        p2p: P2pModel,
        enableButton: Boolean
    ) {
        val cardCurrency = binding.cardFromView.card?.currency
        val amountText = bindingNullable?.inputAmountView?.amount
        val amountCurrency = bindingNullable?.inputAmountView?.currency?.symbol

        // Drops stale replies: if the reply names a send amount or currency that differs from what
        // is entered now, nothing changes. E.g. a reply for sendAmount "100" that arrives after
        // the user typed "150" returns here.
        if ((p2p.sendAmount != null && amountText != p2p.sendAmount)
            || (p2p.sendCurrency != null && amountCurrency != p2p.sendCurrency)
        ) {
            return
        }

        binding.inputAmountView.apply {
            // The recipient-side commission is labelled in UAH here; the sender side uses the
            // sender card's currency, or null without a card.
            setCommissions(
                rates = p2p.rates,
                commissionA = p2p.comissA,
                currencyA = cardCurrency,
                commissionB = p2p.comissB,
                currencyB = "UAH"
            )

            hideLoader()

            val isK2KAVO = getP2p()?.paymentTypeCode == "K2KAVO"

            binding.nextButton.run {
                // Next is enabled only for a successful reply whose amount also passes
                // validateAmount with commission.
                enableOrDisable(if (enableButton) validateAmount(withCommission = true) else false)

                // K2KAVO payments hide the comment field; an error reply shows and expands it; any
                // other case leaves the comment state as it is.
                when {
                    isK2KAVO -> setWithoutComment()
                    enableButton.not() -> {
                        setWithComment()
                        expandView()
                    }
                }
            }
        }
        setNextVisible(true)
    }

    /**
     * The same send path as onNextClicked, but carrying the SMS confirmation reference. Nothing is
     * sent without a constructor result and paymentId, or when validation fails.
     */
    fun sendPayConfirm(confirmRef: String?) {
        hideKeyboard()
        logEvent(P2PAnalytics.EventType.INPUT_SUM_SEND)
        getP2p()?.let { p2p ->
            if (validationSendPay(ignoreRecipientData = false)) {
                p2p.paymentId?.let { paymentId ->
                    val cardNumber =
                        if (bindingNullable?.cardToView?.isManual == true) {
                            binding.cardToView.cardNumber
                        } else {
                            null
                        }
                    val hashPanB =
                        if (bindingNullable?.cardToView?.isManual != true) {
                            binding.cardToView.card?.hashPan
                        } else {
                            null
                        }

                    templatesModel = PaymentTemplate("", cardNumber, hashPanB)

                    logEvent(P2PAnalytics.EventType.MAKE_TRANSFER)

                    // Sends the amount adjusted for the recipient-commission option, not the raw
                    // typed text.
                    val amount = binding.inputAmountView.amountWithRecipientCommission
                    var countryCode: String? = null
                    var fName: String? = null
                    var lName: String? = null

                    // Recipient data goes out only for foreign transfers or when the constructor
                    // asked for a name; otherwise residency and both names stay null.
                    val skipRecipientData = p2p.isForeign.isNullOrEmpty() && getP2p()?.needName != true
                    if (!skipRecipientData) {
                        // Country entries contribute their code and name entries their value; a
                        // later entry of the same type overwrites an earlier one.
                        recipientData.forEach {
                            when (it.type) {
                                RecipientDataType.COUNTRY -> countryCode = it.code
                                RecipientDataType.NAME -> fName = it.value
                                RecipientDataType.SURNAME -> lName = it.value
                            }
                        }
                    }
                    viewModel.sendPay(
                        paymentId = paymentId,
                        amount = amount,
                        currency = bindingNullable?.inputAmountView?.currency?.symbol,
                        residency = countryCode,
                        nameB = fName,
                        lastnameB = lName,
                        comment = binding.nextButton.getComment(),
                        confirmRef = confirmRef
                    )
                }
            }
        }
    }

    private fun sendPayError() {
        // Five seconds after a send error, validation runs again with recipient data ignored, and
        // any exception it throws is logged.
        Looper.getMainLooper()?.let {
            val handler = Handler(it)
            val runnable = Runnable {
                try {
                    validationSendPay(ignoreRecipientData = true)
                } catch (e: Exception) {
                    LogUtils.log(e)
                }
            }
            handler.postDelayed(runnable, 5000L)
        }
    }

    fun sendPaySuccess(p2pSuccessModel: P2pSuccessModel) {
        // A reply with baseConfirm leads to SMS confirmation instead of the success screen; the
        // confirmed reference returns through confirmSuccessLiveData.
        if (p2pSuccessModel.baseConfirm != null) {
            p2pSuccessModel.baseConfirm?.let {
                viewModel.confirmationRequiredEds(
                    it,
                    R.string.confirm_payment_by_sms_txt,
                    true
                )
            }
        } else {
            getP2p()?.let { p2p ->
                val amount = if (p2p.isForeign.isNullOrEmpty().not()) {
                    binding.inputAmountView.amount?.toDouble().orZero()
                } else if (isCurrencyExchange()) {
                    val inputCurrency = binding.inputAmountView.currency?.symbol
                    val cardCurrency = binding.cardFromView.card?.currency
                    if (inputCurrency != cardCurrency) {
                        binding.inputAmountView.sum
                    } else {
                        binding.inputAmountView.amount?.toDouble().orZero()
                    }
                } else {
                    binding.inputAmountView.amount?.toDouble().orZero()
                }

                // With a rate string present the commission line shows amountUAH (0 if missing);
                // otherwise it repeats the shown amount.
                val sendAmount = if (p2p.rate.isNullOrEmpty().not()) {
                    p2p.amountUAH?.toDouble().orZero()
                } else {
                    amount
                }

                // The commission currency is the input currency only when a rate is present and
                // the transfer isn't a cross exchange; it is null otherwise.
                val sendCurrency = when {
                    p2p.rate.isNullOrEmpty().not() -> {
                        if (isCrossExchange()) {
                            null
                        } else {
                            binding.inputAmountView.currency?.symbol
                        }
                    }
                    else -> null
                }

                // Currency of the shown amount: the input currency for foreign transfers,
                // sumCurrency for a cross exchange, the sender card's currency for other
                // exchanges, and the input currency otherwise.
                val sendAmountToCurrency =
                    if (p2p.isForeign.isNullOrEmpty().not())
                        binding.inputAmountView.currency?.symbol
                    else {
                        if (isCrossExchange()) {
                            binding.inputAmountView.sumCurrency
                        } else {
                            if (isCurrencyExchange()) {
                                binding.cardFromView.card?.currency
                            } else {
                                binding.inputAmountView.currency?.symbol
                            }
                        }
                    }

                // Rewrites the rates for the success screen. USD→EUR gets rateA 1.0 and rateB
                // takes the old rateA, e.g. 0.92 becomes rateB. EUR→USD swaps the two currencies
                // and sets rateA 1.0. Otherwise, with a rate string present, ccyA becomes UAH. The
                // !! calls follow checks that both currencies equal fixed strings.
                val mockP2pRates = if (
                    "USD" == p2p.rates?.ccyA && "EUR" == p2p.rates?.ccyB
                ) {
                    p2p.rates?.copy(
                        rateA = 1.0,
                        rateB = p2p.rates?.rateA.orZero(),
                    )
                } else if (
                    "EUR" == p2p.rates?.ccyA && "USD" == p2p.rates?.ccyB
                ) {
                    p2p.rates?.copy(
                        ccyA = p2p.rates?.ccyB!!,
                        ccyB = p2p.rates?.ccyA!!,
                        rateA = 1.0
                    )
                } else {
                    if (p2p.rate.isNullOrEmpty().not()) {
                        p2p.rates?.copy(
                            ccyA = "UAH"
                        )
                    } else {
                        p2p.rates
                    }
                }

                navigator.goToSuccess(
                    cardTo = binding.cardToView.card,
                    amount = amount,
                    commissionAmount = sendAmount,
                    currency = sendAmountToCurrency,
                    commissionCurrency = sendCurrency,
                    p2p = p2p.copy(
                        rates = mockP2pRates
                    ),
                    p2pSuccessModel = p2pSuccessModel,
                    templatesModel = templatesModel,
                    isCommissionOn = binding.inputAmountView.swIncludeCommission.isChecked,
                    isCrossExchange = isCrossExchange()
                )
            }
        }
    }

    /**
     * Requests the constructor for the current sender and recipient; the reply reaches
     * constructorSuccess or constructorError. cardB, phoneB and hashPanB carry a typed card, a
     * phone, or a contact's additional card.
     */
    private fun btnNext(
        cardB: String? = null,
        phoneB: String? = null,
        contactName: String? = null,
        hashPanB: String? = null
    ) {
        abAnalytics.card.logEvent(CardAnalytics.EventType.SENT_TO_CARD)
        logEvent(P2PAnalytics.EventType.SELECT_NEXT)
        bindingNullable?.let { binding ->
            val isManual = binding.cardToView.isManual
            // When the recipient is a picked card rather than manual input, a missing card stops
            // here with an info message.
            if (isManual.not()) {
                if (binding.cardToView.card == null) {
                    showInfo(CoreManager.getString(R.string.not_reciver_card))
                    return
                }
            }
            if (binding.cardFromView.card != null) {
                // The amount view's own loader shows only when an amount is already typed.
                showLoader()
                val amount = binding.inputAmountView.amount
                if (amount.isNullOrBlank().not()) {
                    bindingNullable?.inputAmountView?.showLoader()
                }
                viewModel.getConstructor(
                    hashPanA = binding.cardFromView.card?.hashPan.orEmpty(),
                    hashPanB = if (isManual) {
                        hashPanB
                    } else {
                        binding.cardToView.card?.hashPan
                    },
                    cardB = cardB,
                    phoneB = phoneB,
                    amount = if (amount.isNullOrBlank() || amount == "0") {
                        null
                    } else {
                        amount
                    },
                    currency = binding.inputAmountView.currency?.symbol,
                    contactName = contactName,
                    templateName = template?.name
                )
            } else {
                // With no sender card an info message appears, but only once fillInfo has
                // finished, so setup calls stay silent.
                if (infoFilled) {
                    showInfo(getCurrentCardFromError())
                }
            }
        }
    }

    /**
     * Returns true and re-expands the cards when they are collapsed; returns false when they are
     * already expanded, so the caller leaves the screen.
     */
    private fun onBackClicked(): Boolean {
        hideKeyboard()
        logEvent(P2PAnalytics.EventType.SELECT_BACK)
        logEvent(P2PAnalytics.EventType.GO_BACK_ONE)
        val isExpanded = bindingNullable?.cardFromView?.isExpanded.orFalse()
        val isNeededToCollapse = isExpanded.not()
        if (isExpanded.not()) {
            clickOnCardContainer()
        }
        return isNeededToCollapse
    }

    /**
     * Validates and then sends with no confirmation reference. Validation may open the recipient
     * dialog and return false; the dialog's callback re-enters here through checkRecipientData.
     */
    private fun onNextClicked() {
        hideKeyboard()
        logEvent(P2PAnalytics.EventType.INPUT_SUM_SEND)
        getP2p()?.let { p2p ->
            if (validationSendPay(ignoreRecipientData = false)) {
                p2p.paymentId?.let { paymentId ->
                    val cardNumber =
                        if (bindingNullable?.cardToView?.isManual == true) {
                            binding.cardToView.cardNumber
                        } else {
                            null
                        }
                    val hashPanB =
                        if (bindingNullable?.cardToView?.isManual != true) {
                            binding.cardToView.card?.hashPan
                        } else {
                            null
                        }

                    templatesModel = PaymentTemplate("", cardNumber, hashPanB)

                    logEvent(P2PAnalytics.EventType.MAKE_TRANSFER)

                    val amount = binding.inputAmountView.amountWithRecipientCommission
                    var countryCode: String? = null
                    var fName: String? = null
                    var lName: String? = null

                    val skipRecipientData = p2p.isForeign.isNullOrEmpty() && getP2p()?.needName != true
                    if (!skipRecipientData) {
                        recipientData.forEach {
                            when (it.type) {
                                RecipientDataType.COUNTRY -> countryCode = it.code
                                RecipientDataType.NAME -> fName = it.value
                                RecipientDataType.SURNAME -> lName = it.value
                            }
                        }
                    }
                    viewModel.sendPay(
                        paymentId = paymentId,
                        amount = amount,
                        currency = bindingNullable?.inputAmountView?.currency?.symbol,
                        residency = countryCode,
                        nameB = fName,
                        lastnameB = lName,
                        comment = binding.nextButton.getComment(),
                        confirmRef = null
                    )
                }
            }
        }
    }

    // checks that the card balance covers the amount
    private fun validateAmount(withCommission: Boolean): Boolean {
        val amountText = bindingNullable?.inputAmountView?.amount

        // Missing or unparsable text counts as 0.
        val amount = amountText?.toDoubleOrNull().orZero()
        // With commission this is amountUAH plus comissA from the constructor reply, e.g. "2750"
        // and 27.5 give 2777.5; without commission it is the typed amount.
        val commissionAmount = if (withCommission) {
            getP2p()?.let { p2p ->
                val amountUAH = p2p.amountUAH
                amountUAH?.toDoubleOrNull().orZero() + p2p.comissA.orZero()
            }.orZero()
        } else {
            amount
        }

        val cardBalance = bindingNullable
            ?.cardFromView
            ?.card
            ?.balance
            .orZero()

        // With rates and a non-zero rateB the balance is scaled by it, e.g. 3000 × 0.025 = 75;
        // otherwise the raw balance is used.
        val cardBalanceEvaluated =
            if (getP2p()?.rates != null) {
                val rates = getP2p()?.rates
                val rateBalanced = rates?.rateB.orZero()
                val balanceByRates = if (rateBalanced != 0.0) {
                    rateBalanced * cardBalance
                } else {
                    cardBalance
                }
                balanceByRates
            } else {
                cardBalance
            }
        // With commission the total is the amount view's commission text parsed as a number;
        // without commission it is the typed amount.
        val allAmount = if (withCommission) {
            bindingNullable?.inputAmountView?.commission?.toDoubleOrNull().orZero()
        } else {
            amount
        }

        // First check: a total above the raw balance fails only for domestic transfers where both
        // cards share a currency.
        if (allAmount > cardBalance) {
            if (!isCurrencyExchange() && getP2p()?.isForeign.isNullOrEmpty()) {
                showError(getString(R.string.p2p_insufficient_funds))
                return false
            }
        }
        // Second check, for foreign transfers or replies without rates: the commission amount
        // above the raw balance fails unless the currencies differ.
        if (getP2p()?.isForeign.isNullOrEmpty().not() || getP2p()?.rates == null) {
            if (!isCurrencyExchange() && commissionAmount > cardBalance) {
                showError(getString(R.string.p2p_insufficient_funds))
                return false
            }
        }
        // Runs only in the repayment flow when scaling changed the balance. A domestic currency
        // exchange fails when the commission amount exceeds the rate-scaled balance.
        if (isFromRepayment && cardBalanceEvaluated != cardBalance) {
            if (getP2p()?.isForeign.isNullOrEmpty()) {
                if (getP2p()?.rates != null && isCurrencyExchange() && commissionAmount > cardBalanceEvaluated) {
                    showError(getString(R.string.p2p_insufficient_funds))
                    return false
                }
            }
        }

        return true
    }

    /**
     * Checks in order: a non-zero amount, the foreign minimum, the cross-exchange minimum, the
     * balance with commission, then recipient data. The first failure shows an error (or opens
     * input) and returns false.
     */
    private fun validationSendPay(ignoreRecipientData: Boolean): Boolean {
        val amountText = bindingNullable?.inputAmountView?.amount
        val amount = amountText?.toDoubleOrNull().orZero()

        val currency = bindingNullable?.inputAmountView?.currency

        // The minimum comes from a string resource chosen by currency and parsed as a number; if
        // the parse fails, MIN_PAYMENT is used.
        val minPayment = context?.getString(
            if ("UAH" == currency?.symbol) {
                R.string.p2p_min_payment_abroad
            } else {
                R.string.p2p_min_payment_abroad_usd_euro
            }
        )?.toDoubleOrNull() ?: MIN_PAYMENT

        // A zero amount is rejected with MIN_PAYMENT in the message, whatever minPayment turned
        // out to be.
        if (amount == 0.0) {
            showError(
                String.format(
                    RULE_ERROR_FORMAT,
                    getString(R.string.min_sum_p2p),
                    MIN_PAYMENT,
                    CardsUtils.getRuNameCcy(currency?.symbol)
                )
            )
            return false
        }
        if (getP2p()?.isForeign.isNullOrEmpty().not() && amount < minPayment) {
            showError(
                String.format(
                    RULE_ERROR_FORMAT,
                    getString(R.string.min_sum_p2p),
                    minPayment,
                    CardsUtils.getRuNameCcy(currency?.symbol)
                )
            )
            return false
        }
        if (isCrossExchange() && amount < minPayment) {
            showError(
                String.format(
                    RULE_ERROR_FORMAT,
                    getString(R.string.min_sum_p2p),
                    minPayment,
                    CardsUtils.getRuNameCcy(currency?.symbol)
                )
            )
            return false
        }
        if (validateAmount(withCommission = true).not()) {
            return false
        }
        // needName is checked before the foreign case. It builds name fields without a country,
        // while foreign transfers add a country entry and go through the country list.
        if (getP2p()?.needName == true) {
            initRecipientData(false)
            val isValid = validateRecipientData(
                isForeign = null,
                ignoreRecipientData = ignoreRecipientData
            )
            return isValid
        }
        if (getP2p()?.isForeign.isNullOrEmpty().not()) {
            initRecipientData(true)
            val isValid = validateRecipientData(
                isForeign = getP2p()?.isForeign,
                ignoreRecipientData = ignoreRecipientData
            )
            return isValid
        }
        return true
    }

    /**
     * Name and surname entries are created once, prefilled from the reply's fName and lName, and
     * keep the labels chosen at that time. The country entry sits at index 0 only for foreign
     * transfers, giving [COUNTRY, NAME, SURNAME], and is removed otherwise.
     */
    private fun initRecipientData(isForeign: Boolean) {
        if (recipientData.isEmpty()) {
            val name = RecipientData(
                title = getString(
                    if (isForeign) {
                        R.string.p2p_name
                    } else {
                        R.string.p2p_name_short
                    }
                ),
                type = RecipientDataType.NAME
            )
            name.prepareValue = getP2p()?.fName
            recipientData.add(name)

            val surname = RecipientData(
                title = getString(
                    if (isForeign) {
                        R.string.p2p_surname
                    } else {
                        R.string.p2p_surname_short
                    }
                ),
                type = RecipientDataType.SURNAME
            )
            surname.prepareValue = getP2p()?.lName
            recipientData.add(surname)

        }
        if (isForeign) {
            val hasCountry = recipientData.firstOrNull {
                it.type == RecipientDataType.COUNTRY
            }
            if (hasCountry == null) {
                val country = RecipientData(
                    title = getString(R.string.p2p_enter_country),
                    type = RecipientDataType.COUNTRY
                )
                recipientData.add(0, country)
            }
        } else {
            recipientData
                .firstOrNull {
                    it.type == RecipientDataType.COUNTRY
                }
                ?.let { country ->
                    recipientData.remove(country)
                }
        }
    }

    /**
     * Any entry shorter than MIN_NAME_LENGTH, with null counted as empty, marks the data invalid.
     * Invalid data opens input: foreign transfers fetch countries, whose reply opens the dialog in
     * toolsCountriesLoaded; other transfers open the dialog now with an empty country list.
     */
    private fun validateRecipientData(isForeign: String?, ignoreRecipientData: Boolean): Boolean {
        var isValid = true == ignoreRecipientData.not()
        recipientData.map {
            val value = it.value.orEmpty()
            if (value.length.orZero() < MIN_NAME_LENGTH) {
                isValid = false
            }
        }
        if (isValid.not()) {
            if (isForeign.isNullOrEmpty().not()) {
                viewModel.getCountries()
            } else {
                navigator.showRecipientDataDialog(
                    recipientData = recipientData,
                    isForeign = isForeign,
                    toolsCountries = emptyList(),
                    callback = {
                        checkRecipientData(it)
                    }
                )
            }
        }
        return isValid
    }

    /**
     * Dialog callback: a valid result retries onNextClicked, whose recipient-data check now
     * passes.
     */
    fun checkRecipientData(isValid: Boolean) {
        hideKeyboard()
        if (isValid) {
            onNextClicked()
        }
    }

    private fun addListeners() {
        // Wires the recipient, sender, scanner, amount and currency controls; every handler reads
        // the current binding when it fires.
        binding.cardToView.setChangeStateListener(object : TransferToCardView.ChangeStateListener {
            override fun onStateChanged(state: TransferToCardView.ViewState) {
                // Switching to manual entry resets the contact filter and hides the amount card
                // and info blocks until a new recipient is resolved.
                if (state == TransferToCardView.ViewState.MANUAL) {
                    viewModel.filterContacts("")
                    bindingNullable?.cvAmountContainer?.gone()
                    infoBlockHandler.handle(null)
                    bindingNullable?.canBuyCurrency?.root?.gone()
                    bindingNullable?.infoBlock?.root?.gone()
                }
            }

            override fun onSelectInput() {
                logEvent(P2PAnalytics.EventType.SELECT_INPUT)
            }

            // Clearing the recipient drops the applied template, so later requests send no
            // templateName.
            override fun onClearData() {
                template = null
            }
        })
        binding.cardToView.setInputCardNumberErrorListener(object :
            TransferToCardView.CardToInputListener {
            // Each keystroke hides the amount card and info blocks and filters contacts by the
            // text. An empty field expands the sender card after rvContacts lays out; a non-empty
            // field collapses it.
            override fun afterTextChanged(value: String) {
                bindingNullable?.cvAmountContainer?.gone()
                infoBlockHandler.handle(null)
                bindingNullable?.canBuyCurrency?.root?.gone()
                bindingNullable?.canBuyCurrency?.root?.gone()
                viewModel.filterContacts(value)
                if (value.isBlank()) {
                    binding.rvContacts.post {
                        bindingNullable?.cardFromView?.expandView()
                    }
                } else {
                    if (binding.cardFromView.isExpanded) {
                        binding.cardFromView.collapseView()
                    }
                }
            }

            // A complete card number or phone resets the input currency to the sender card's
            // currency, then requests the constructor.
            override fun cardNumberSuccess(card: String) {
                clearCurrency()
                btnNext(cardB = card)
            }

            override fun phoneNumberSuccess(phone: String) {
                clearCurrency()
                btnNext(phoneB = phone)
            }

            override fun cardNumberError() {
                showError(CoreManager.getString(R.string.enter_card_number_error))
            }
        }
        )
        binding.cardToView.findViewById<View>(R.id.etPhoneOrName)?.let {
            it.contentDescription =
                getString(R.string.talk_back_transfer_to_card_to)
        }
        // The recipient picker lists own receivable cards except the current sender card, compared
        // by id; when none remain, nothing opens.
        binding.cardToView.setCardToClickListener {
            abAnalytics.p2pPayments.sendClientEvent(P2pPaymentsAnalytics.EventType.SELECTED_CARD_B)
            hideKeyboard()
            activity?.supportFragmentManager?.let { fragmentManager ->
                cardsTo
                    .filter {
                        it.id != binding.cardFromView.card?.id
                    }
                    .let {
                        if (it.isNotEmpty()) {
                            viewModel.selectCard(
                                false,
                                ArrayList(it),
                                fragmentManager
                            )
                        }
                    }
            }
        }
        // The sender picker excludes the current sender card and passes both chosen cards and the
        // refill flag to the view model.
        binding.cardFromView.setCardFromClickListener {
            abAnalytics.p2pPayments.sendClientEvent(P2pPaymentsAnalytics.EventType.SELECTED_CARD_A)
            hideKeyboard()
            activity?.supportFragmentManager?.let { fragmentManager ->
                cardsFrom
                    .filter {
                        it.id != binding.cardFromView.card?.id
                    }
                    .let {
                        if (it.isNotEmpty()) {
                            viewModel.selectCard(
                                true, ArrayList(it),
                                fragmentManager,
                                cardFrom = binding.cardFromView.card,
                                cardTo = binding.cardToView.card,
                                isRefill = template?.isRefill == true
                            )
                        }
                    }
            }
        }
        binding.cardFromView.contentDescription = getString(R.string.talk_back_transfer_to_card_from)
        binding.cardFromView.findViewById<View>(R.id.ivChooseCard)?.let {
            it.contentDescription =
                getString(R.string.talk_back_transfer_to_card_from)
        }
        // Scanning starts with a camera permission request; the number returns through the
        // "scanned_card" result registered in onCreate.
        binding.cardToView.setScanCardClickListener {
            abAnalytics.p2pPayments.sendClientEvent(P2pPaymentsAnalytics.EventType.SCAN_NUMBER)
            checkCameraPermissions()
        }

        binding.vClickOnCardContainer.setOnClickListener { clickOnCardContainer() }

        // Opening the amount area needs a recipient number or phone and a paymentId from a
        // constructor reply. It then collapses the cards, hides the contact list, shows Next and
        // opens the amount keyboard.
        binding.vClickOnAmountContainer.setOnClickListener {
            hideKeyboard()
            if (binding.cardToView.havePhoneOrCardNumber()) {
                if (getP2p()?.paymentId.isNullOrBlank().not()) {
                    collapseViews(binding.cardFromView, binding.cardToView)
                    binding.vClickOnCardContainer.visible()
                    binding.vClickOnAmountContainer.gone()
                    binding.rvContacts.goneWithAnimation(300L)
                    setNextVisible(true)
                    binding.inputAmountView.showKeyboard()
                }
            }
        }

        binding.inputAmountView.setChangeStateListener(object :
            InputAmountTransferView.ChangeStateListener {
            // Removes Next's click handler while the amount changes; setNextVisible and
            // confirmBottomView attach it again.
            override fun beforeAmountChanged() {
                binding.nextButton.setOnClickListener(null)
            }

            override fun onSwitchChecked(isChecked: Boolean) {
                logEvent(P2PAnalytics.EventType.INPUT_ADD_COMMISSION)
            }

            override fun onInputAmountSelected() {
                logEvent(P2PAnalytics.EventType.INPUT_SUM)
            }

            override fun onActionDone() {
                hideKeyboard()
            }
        })

        // Foreign transfers offer a fixed USD, EUR, UAH choice.
        binding.inputAmountView.setSelectCurrencyClickListener {
            hideKeyboard()
            activity?.supportFragmentManager?.let { fragmentManager ->
                val additionalCar = getP2p()?.isForeign.isNullOrEmpty().not()
                if (additionalCar) {
                    viewModel.selectCurrency(
                        fragmentManager,
                        listOf("USD", "EUR", "UAH")
                    )
                } else {
                    // Offer the sender's and the recipient's card currencies
                    viewModel.selectCurrency(
                        fragmentManager,
                        listOf(
                            binding.cardFromView.card?.currency.orEmpty(),
                            binding.cardToView.card?.currency.orEmpty()
                        )
                    )
                }
            }
        }
    }

    /**
     * Reverses the collapse: shows the amount-area overlay, expands both cards (which stops the
     * amount listeners), hides the card-area overlay and hides Next.
     */
    private fun clickOnCardContainer() {
        hideKeyboard()
        bindingNullable?.vClickOnAmountContainer?.visible()
        safeLet(bindingNullable?.cardFromView, bindingNullable?.cardToView) { cardView, cardTo ->
            expandViews(cardView, cardTo)
        }
        bindingNullable?.vClickOnCardContainer?.gone()
        setNextVisible(false)
    }

    /**
     * A newly picked recipient card updates the input currency and requests a new constructor.
     */
    fun cardToSelected(cardTo: Card) {
        initCardToAdapter(cardTo)
        btnNext()
    }

    /**
     * A currency change requests the commission at once, without waiting for the amount debounce.
     */
    fun currencySelected(currency: Currency) {
        binding.inputAmountView.currency = currency
        getCommission()
    }

    fun cardFromSelected(cardFrom: Card) {
        initCardFromAdapter(cardFrom)
        validator.validate()
        val isManual = binding.cardToView.isManual
        // The card id only tests whether a recipient card is picked; outside manual mode btnNext
        // takes the selected card's hashPan itself, so hashPanB is passed as null.
        val cardBHashPan =
            if (isManual.not()) {
                binding.cardToView.card?.id
            } else {
                null
            }
        val cardB =
            if (isManual) {
                binding.cardToView.cardNumber
            } else {
                null
            }
        val phone =
            binding.cardToView.phoneNumber

        // The constructor is requested again only when a recipient is known: a picked card, a
        // typed number or a phone.
        if (cardBHashPan != null || cardB != null || phone.isNullOrBlank().not()) {
            btnNext(cardB = cardB, phoneB = phone, hashPanB = null)
        }
    }

    private fun initContactsAdapter() {
        // Adds the spacing decoration only while no adapter is attached to the list.
        if (binding.rvContacts.adapter == null) {
            binding.rvContacts.addItemDecoration(
                OffsetItemDecoration(
                    binding.root.context.resources.getDimensionPixelSize(R.dimen._8sdp),
                    binding.root.context.resources.getDimensionPixelSize(R.dimen._34sdp)
                )
            )
        }
    }

    private fun checkContactPermission(requestCode: Int) {
        // If the permission is already granted, contacts load now. Otherwise the system prompt
        // opens and the answer comes back to onRequestPermissionsResult with this code.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS), requestCode
            )
        } else {
            viewModel.loadContacts(false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty result array, as when the request is interrupted, counts as denied.
        val enabled = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        when (requestCode) {
            CONTACT_REQUEST_CODE -> {
                if (enabled) {
                    viewModel.loadContacts(isJustGrunted = true)
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.READ_CONTACTS
                        ).not()
                    ) {
                        viewModel.contactsPermissionDenied()
                    } else {
                        viewModel.contactsPermissionDenied()
                    }
                }
            }

            // For the settings code, a denial with no rationale to show, as after a permanent
            // denial, sends the user to the app settings.
            CONTACT_SETTINGS_REQUEST_CODE -> {
                if (enabled) {
                    viewModel.loadContacts(isJustGrunted = true)
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.READ_CONTACTS
                        ).not()
                    ) {
                        openApplicationSettings(CONTACT_SETTINGS_REQUEST_CODE)
                    }
                }
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        // Releases the keyboard listener before the base teardown and disposes the amount
        // subscriptions after it.
        register.unregister()
        super.onDestroy()
        disposable.dispose()
    }

    private fun setTemplates(item: TemplatesWrapper, isLoaded: Boolean) {
        // An empty template list changes nothing. A loaded list goes to position 0: it is inserted
        // when no templates row is there and replaces position 0 otherwise. A non-loaded update
        // replaces every TemplatesWrapper row in place.
        if (item.templates.isNotEmpty()) {
            val isTemplateLoaded = buttonsAdapter.items.getOrNull(0) as? TemplatesWrapper
            if (isLoaded) {
                if (isTemplateLoaded == null) {
                    buttonsAdapter.itemAdded(0, item)
                } else {
                    buttonsAdapter.apply {
                        if (items.size > 0) {
                            items[0] = item
                            notifyItemChanged(0)
                        } else {
                            items.add(item)
                            notifyItemInserted(items.indexOf(item))
                        }
                    }
                }
            } else {
                buttonsAdapter.apply {
                    items.forEachIndexed { index, existing ->
                        if (existing is TemplatesWrapper) {
                            items[index] = item
                            notifyItemChanged(index)
                        }
                    }
                }
            }
            binding.rvContacts.visibleWithAnimation(300L)
            binding.rvContacts.layoutManager?.scrollToPosition(0)
        }
    }

    fun templatesMoreSelected(templateGet: PaymentTemplateGet) {
        activity?.supportFragmentManager?.let {
            abAnalytics.p2pPayments.sendClientEvent(P2pPaymentsAnalytics.EventType.ALL_TEMPLATES)
            viewModel.selectTemplate(it, templateGet)
        }
    }

    fun contactsLoaded(items: List<Any>) {
        // Removes the permission-denied row, then fills an empty list or appends to a non-empty
        // one, so existing template and request-to-pay rows stay ahead of the contacts.
        buttonsAdapter
            .items
            .firstOrNull {
                it is ContactPermissionDeniedModel
            }
            ?.let {
                buttonsAdapter.remove(it)
            }

        if (buttonsAdapter.items.isEmpty()) {
            buttonsAdapter.itemsLoaded(items)
        } else {
            buttonsAdapter.itemsAdded(items)
        }
        binding.rvContacts.visibleWithAnimation(300L)
    }

    fun filteredContactsLoaded(items: List<Any>) {
        // Filter results replace the whole list, including any template and request-to-pay rows.
        buttonsAdapter.itemsLoaded(items)
        binding.rvContacts.visibleWithAnimation(300L)
    }

    private fun fillInfo(needSelectUserCard: Boolean) {
        // Applies the current template's amount, sender card and recipient. With
        // needSelectUserCard true a recipient card can also match by the last four digits of
        // receiverPan; with false the digits are compared with an empty string, so the hashPan
        // check does the matching. infoFilled is set even when there is no template.
        template?.let {
            if (it.amount > 0) {
                // E.g. 150.5 becomes "150.50"; the English locale keeps a dot as the decimal
                // separator.
                binding.inputAmountView.amount = String.format(Locale.ENGLISH, "%.2f", it.amount)
            }

            // The sentinel sender value clears the sender card. An unknown sender hash leaves the
            // current card, and refill templates also warn that the card is missing.
            if (template?.senderHashPan != "UNSELECT_SENDER_CARD_ID") {
                cardsFrom.firstOrNull { card ->
                    card.hashPan == template?.senderHashPan
                }?.let {
                    initCardFromAdapter(it)
                } ?: let {
                    if (template?.isRefill == true) {
                        InAppFragmentDialog.showInfo(
                            getString(R.string.perm_attention),
                            getString(R.string.p2p_missing_card),
                            requireActivity()
                        )
                    }
                }
            } else {
                initCardFromAdapter(null)
            }

            val receiverPan = if (needSelectUserCard) {
                template?.receiverPan?.takeLast(4)
            } else {
                ""
            }
            // A matched own card becomes the recipient and a constructor request follows; cardB is
            // sent only if the view is in manual mode.
            cardsTo.firstOrNull { card ->
                card.number.takeLast(4) == receiverPan ||
                    card.hashPan == template?.receiverPan
            }?.let {
                initCardToAdapter(it)
                binding.cardToView.let { card ->
                    val cardNumber: String? =
                        if (card.isManual) card.cardNumber else null
                    btnNext(cardB = cardNumber)
                }
            } ?: let {
                // With no match, the raw receiverPan goes into the input, and a value containing
                // CARD_MASK is requested as phoneB.
                binding.cardToView.cardNumber = template?.receiverPan
                template?.receiverPan?.let {
                    if (it.contains(CARD_MASK)) {
                        btnNext(phoneB = template?.receiverPan)
                    }
                }
            }
        }
        infoFilled = true
    }

    private fun checkCameraPermissions() {
        try {
            // When the camera permission is granted the scanner opens; on denial onDenied returns
            // false.
            getPermissionController()
                .requestPermissions(object : PermissionListener {
                    override fun onGranted() {
                        openScanner()
                    }

                    override fun onDenied(deniedPermissions: List<String>): Boolean {
                        return false
                    }
                }, Permission(Manifest.permission.CAMERA))
        } catch (error: Exception) {
        }
    }

    private fun openScanner() {
        abAnalytics.buttons.logEvent(ButtonTappedAnalytics.EventType.SCAN)
        navigator.goToScanCamera()
    }

    /**
     * Fills the recipient from the contact, resets the currency to the sender card's, and requests
     * the constructor by phone with the contact's name.
     */
    fun onContactClick(contact: ToolsContact) {
        abAnalytics.p2pPayments.sendClientEvent(P2pPaymentsAnalytics.EventType.CONTACT_P2P)
        binding.rvContacts.layoutManager?.scrollToPosition(0)
        binding.cardToView.setPhone(
            contact.fio,
            contact.phone,
            contact.image
        )
        clearCurrency()
        btnNext(phoneB = contact.phone, contactName = contact.fio)
    }

    private fun showToInviteDialog(contact: ToolsContact) {
        activity?.supportFragmentManager?.let {
            // The contact reaches the sheet through a static field as a copy; the sheet's action
            // shares the invite link.
            ToInviteContactBottomSheet.toolsContact = contact.copy()
            ToInviteContactBottomSheet.show(it) {
                onToInviteClick()
            }
        }
    }

    private fun onToInviteClick() {
        // Acts only when toolsLogin allows client contacts. A link stored in the current session
        // is shared again; any other case requests a new link, which reaches shareLink.
        viewModel.toolsLogin?.run {
            if (availableClientContacts) {
                val inviteLastSession: String =
                    requireActivity().getShared("LAST_LINK_REQUEST_SESSION", "")

                if (inviteLastSession == SessionData.sid) {
                    val inviteLink: String =
                        requireActivity().getShared("REFERRAL_LINK", "")
                    shareText(inviteLink)
                } else {
                    // The session is recorded in shareLink once the link arrives.
                    referralViewModel.getLink()
                }
            }
        }
    }

    fun onContactLongClick(contact: ToolsContact) {
        // A long press on a client who allows phone transfers loads their additional cards for
        // picking, and the pick returns through selectedAdditionalCard. Any other contact gets the
        // invite sheet.
        viewModel.toolsLogin?.run {
            if (availableClientContacts) {
                if (contact.isClient == true && contact.phoneTransferPermit == true) {
                    activity?.supportFragmentManager?.let {
                        viewModel.getAdditionalCards(contact, it)
                    }
                } else {
                    showToInviteDialog(contact)
                }
            }
        }
    }

    fun onPermissionDeniedClick() {
        checkContactPermission(CONTACT_SETTINGS_REQUEST_CODE)
    }

    /**
     * Overload for a template: it applies the template through goPaymentWithTemplate.
     */
    fun onPermissionDeniedClick(template: PaymentTemplateInfo) {
        goPaymentWithTemplate(template)
    }

    fun onLongClick(template: PaymentTemplateInfo, view: View) {
        // Edit swaps the row's title for an EditText and binds the shared edit bar: Back drops
        // focus and hides the bar, Save sends the new title to updateTemplate. The keyboard opens
        // 100 ms later with the cursor at the end.
        TransferTemplateSelectedDialog.show(
            view = view,
            fragmentManager = childFragmentManager,
            deleteClick = {
                viewModel.deleteTemplate(template)
            },
            editClick = {
                val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.gone()
                val tvEditTitle = view.findViewById<EditText>(R.id.etTitle)

                tvEditTitle?.let {
                    it.visible()
                    binding.templateEditActions.tvBack.setOnClickListener { _ ->
                        tvEditTitle.clearFocus()
                        binding.templateEditActions.clTemplateEditActions.goneView()
                        tvEditTitle.context.hideKeyboard(tvEditTitle)
                    }
                    binding.templateEditActions.tvSave.setOnClickListener { _ ->
                        val newTitle = tvEditTitle.text.toString()
                        tvEditTitle.clearFocus()
                        binding.templateEditActions.clTemplateEditActions.goneView()
                        tvEditTitle.context.hideKeyboard(tvEditTitle)
                        viewModel.updateTemplate(template, newTitle)
                    }
                    tvEditTitle.postDelayed({
                        Tool.showKeyboard(tvEditTitle)
                        tvEditTitle.setSelection(tvEditTitle.text.toString().length)
                    }, 100)
                }
            }
        )
    }

    fun onTemplateTextChanged(newText: String?, oldText: String?) {
        // The edit bar shows only while the text differs from the original; Save is enabled only
        // for a changed, non-blank title.
        val isEnabled = newText != oldText
        binding.templateEditActions.clTemplateEditActions.visibleIfOrGone { isEnabled }
        binding.cardToView.enable()
        if (!isEnabled || newText.isNullOrBlank()) {
            binding.templateEditActions.tvSave.disable()
        } else {
            binding.templateEditActions.tvSave.enable()
        }
    }

    fun goPaymentWithTemplate(template: PaymentTemplateInfo) {
        abAnalytics.p2pPayments.sendClientEvent(P2pPaymentsAnalytics.EventType.TEMPLATE_P2P)
        binding.rvContacts.layoutManager?.scrollToPosition(0)
        // The template is applied on the recipient view's next post; fillInfo(false) matches the
        // recipient card by hashPan.
        this.template = template
        binding.cardToView.post {
            fillInfo(false)
        }
    }

    /**
     * Shows the resolved recipient, swaps in a matching own card by hashPanB, collapses the cards
     * and shows the commission. enableButton is true only for a non-blank amount other than "0".
     */
    fun constructorSuccess(p2p: P2pModel) {
        binding.cardToView.setMaskedCardNumber(p2p.destination?.text)
        binding.cardToView.setBankName(p2p.destination?.topic)
        binding.cardToView.setCardLogoUrl(p2p.destination?.cardLogoUrl)
        p2p.hashPanB?.let { hashPanB ->
            cardsTo.firstOrNull {
                it.hashPan == hashPanB
            }
                ?.let {
                    initCardToAdapter(it)
                }
        }
        collapseViews(binding.cardFromView, binding.cardToView)
        binding.vClickOnCardContainer.visible()
        binding.vClickOnAmountContainer.gone()
        confirmBottomView()
        val amountText = binding.inputAmountView.amount
        checkIsForeign()
        setCommission(
            p2p = p2p,
            enableButton = amountText.isNullOrBlank().not() && amountText != "0"
        )
        // Posted so the amount card and info blocks appear after layout; the contact list is
        // hidden and emptied.
        binding.cardToView.post {
            bindingNullable?.cvAmountContainer?.visibleWithAnimation(300L)
            canBuyCurrencyHandler.handle(p2p.canBuyCurrency)
            infoBlockHandler.handle(p2p.infoBlock)
            bindingNullable?.rvContacts?.goneWithAnimation(300L)
            buttonsAdapter.itemsLoaded(emptyList())
        }

        // After Consts.DEFAULT_DEBOUNCE the card loader hides and the amount keyboard opens.
        activity?.apply {
            Handler(this.mainLooper).run {
                val runnable = Runnable {
                    hideLoader()
                    bindingNullable?.cvAmountContainer?.post {
                        bindingNullable?.inputAmountView?.showKeyboard()
                    }
                }
                postDelayed(
                    runnable,
                    Consts.DEFAULT_DEBOUNCE
                )
            }
        }
    }

    private fun constructorError() {
        // Disables Next and hides the card loader after the same delay used on success.
        binding.nextButton.enableOrDisable(false)
        activity?.apply {
            Handler(this.mainLooper).run {
                val runnable = Runnable {
                    hideLoader()
                }
                postDelayed(runnable, Consts.DEFAULT_DEBOUNCE)
            }
        }
    }

    private fun setNextVisible(isVisible: Boolean) {
        bindingNullable?.nextButton?.let {
            it.visibleIfOrGone { isVisible }
        }
        // Attaches onNextClicked again each time, because beforeAmountChanged removes it on every
        // amount edit.
        bindingNullable?.nextButton?.setOnClickListener {
            onNextClicked()
        }
    }

    private fun confirmBottomView() {
        // Next starts hidden; it appears after a commission reply or when the amount area is
        // opened.
        binding.nextButton.gone()
        binding.nextButton.setOnClickListener {
            onNextClicked()
        }
    }

    private fun hideLoader() {
        bindingNullable?.flCardLoaderContainer?.gone()
    }

    private fun showLoader() {
        binding.flCardLoaderContainer.visible()
    }

    private fun initAmountView() {
        initAmountViewListeners()
        binding.inputAmountView.commissionB.setPadding(
            0,
            Tool.convertToPx(requireContext(), TV_COMMISSION_PADDING),
            0,
            0
        )
        binding.inputAmountView.editText.text?.clear()
        binding.inputAmountView.editText.hint = getString(R.string.payment_hint_sum)
        binding.inputAmountView.editText.setHintTextColor(
            ContextCompat.getColor(requireContext(), R.color.color_text_hint)
        )
    }

    private fun initAmountViewListeners() {
        // Clearing first stops repeated collapses from stacking subscriptions. Each text change at
        // once disables Next and clears the view model's compositeDisposable; the AMOUNT_DEBOUNCE
        // stream then requests the commission.
        clearAmountViewListeners()
        disposable.add(
            binding.inputAmountView.editText.textObserver()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.nextButton.enableOrDisable(false)
                    viewModel.compositeDisposable.clear()
                }
        )
        disposable.add(
            binding.inputAmountView.editText.textObserver(
                millisecond = Consts.AMOUNT_DEBOUNCE
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { getCommission() }
        )
    }

    private fun clearAmountViewListeners() {
        disposable.clear()
    }

    private fun getCommission() {
        // Stops early when the typed amount alone fails validateAmount. Otherwise it disables Next
        // and requests the commission with the same recipient fields as the constructor; the reply
        // goes to setCommission.
        if (validateAmount(withCommission = false).not()) {
            return
        }
        val amountText = bindingNullable?.inputAmountView?.amount
        binding.nextButton.enableOrDisable(false)
        bindingNullable?.inputAmountView?.showLoader()
        val isManual = bindingNullable?.cardToView?.isManual == true
        viewModel.getCommission(
            paymentId = getP2p()?.paymentId.orEmpty(),
            hashPanA = bindingNullable?.cardFromView?.card?.hashPan.orEmpty(),
            hashPanB = if (isManual.not()) {
                bindingNullable?.cardToView?.card?.hashPan
            } else {
                null
            },
            cardB = if (isManual) {
                bindingNullable?.cardToView?.cardNumber
            } else {
                null
            },
            phoneB = bindingNullable?.cardToView?.phoneNumber,
            amount = amountText,
            currency = bindingNullable?.inputAmountView?.currency?.symbol
        )
    }

    /**
     * Amount listeners live only while the cards are collapsed: expanding removes them and
     * collapsing adds them back.
     */
    private fun expandViews(vararg view: MotionView) {
        clearAmountViewListeners()
        view.forEach { it.expandView() }
        binding.vCardsBackground.invisibleWithAnimation(200L)
    }

    private fun collapseViews(vararg view: MotionView) {
        initAmountViewListeners()
        view.forEach { it.collapseView() }
        binding.vCardsBackground.visibleWithAnimation(200L)
    }

    private fun getP2p(): P2pModel? {
        // Latest constructor reply held by the view model; it can be null, and every caller here
        // checks for that.
        return viewModel.currentP2pModelLiveData.value
    }

    private fun showError(error: String) {
        activity?.let {
            InAppFragmentDialog.showError(error, it)
        }
    }

    private fun showInfo(info: String) {
        activity?.let {
            InAppFragmentDialog.showInfo(info, it)
        }
    }

    private fun hideKeyboard() {
        bindingNullable?.cardToView?.hideKeyboard()
    }

    private fun logEvent(event: P2PAnalytics.EventType) {
        abAnalytics.p2p.logEvent(event)
    }

    fun toolsCountriesLoaded(toolsCountries: List<ToolsCountry>) {
        // Preselects the country code already chosen, or else the constructor's isForeign value.
        val currentCode = recipientData
            .firstOrNull { it.type == RecipientDataType.COUNTRY }
            ?.code
        val code = if (currentCode != null) {
            currentCode
        } else {
            getP2p()?.isForeign
        }
        navigator.showRecipientDataDialog(
            recipientData = recipientData,
            isForeign = code,
            toolsCountries = toolsCountries,
            callback = {
                checkRecipientData(it)
            }
        )
    }

    private fun initCardFromAdapter(card: Card?) {
        // Sets the sender card. Foreign transfers let checkIsForeign pick the currency; otherwise
        // a set recipient card's currency wins. E.g. a UAH sender with a USD recipient gives USD
        // input with the arrow, while equal currencies give no drawable. If the sender and
        // recipient ids match, the recipient is cleared.
        binding.cardFromView.card = card
        if (getP2p()?.isForeign.isNullOrEmpty().not()) {
            checkIsForeign()
        } else {
            val cardToCurrency = binding.cardToView.card?.currency
            val currency =
                if (binding.cardToView.card != null && cardToCurrency != null) {
                    cardToCurrency
                } else {
                    card?.currency
                }
            val inputCurrency = Currency(
                currency.orEmpty()
            )
            binding.inputAmountView.currency = inputCurrency
            val currencyDrawable =
                if (currency == card?.currency)
                    0
                else
                    R.drawable.ic_arrow_down_green
            binding.inputAmountView.setCurrencyDrawable(currencyDrawable)
        }
        if (card?.id == binding.cardToView.card?.id) {
            initCardToAdapter(null)
        }
    }

    private fun initCardToAdapter(card: Card?) {
        // Input currency follows the recipient card, and a null card gives an empty code; the
        // arrow shows when the sender and recipient currencies differ.
        binding.cardToView.card = card
        val inputCurrency = Currency(
            card?.currency.orEmpty()
        )
        binding.inputAmountView.currency = inputCurrency
        val currencyDrawable =
            if (binding.cardFromView.card?.currency == card?.currency)
                0
            else
                R.drawable.ic_arrow_down_green
        binding.inputAmountView.setCurrencyDrawable(currencyDrawable)
    }

    private fun clearCurrency() {
        // Resets to the sender card's currency with no arrow before a request by typed number,
        // phone or contact.
        val card = binding.cardFromView.card
        val inputCurrency = Currency(
            card?.currency.orEmpty()
        )
        binding.inputAmountView.currency = inputCurrency
        binding.inputAmountView.setCurrencyDrawable(0)
    }

    private fun selectedAdditionalCard(
        contact: ToolsContact,
        additionalCard: CardAliasModel
    ) {
        // Shows the contact as recipient and requests the constructor by phone plus the additional
        // card's hash, which btnNext sends in manual mode.
        binding.cardToView.setPhone(
            contact.fio,
            contact.phone,
            contact.image
        )
        btnNext(phoneB = contact.phone, hashPanB = additionalCard.hash)
    }

    private fun getCurrentCardFromError(): String {
        return CoreManager.getString(R.string.not_sender_card)
    }

    /**
     * True when the sender isn't UAH and a recipient card exists whose currency isn't UAH, e.g.
     * USD to EUR, and also USD to USD.
     */
    private fun isCrossExchange() =
        "UAH" != bindingNullable?.cardFromView?.card?.currency &&
            bindingNullable?.cardToView?.card != null &&
            "UAH" != bindingNullable?.cardToView?.card?.currency

    /**
     * True when a recipient card exists with a currency other than the sender's, e.g. UAH to USD;
     * a typed number or phone never counts.
     */
    private fun isCurrencyExchange() =
        binding.cardToView.card != null && binding.cardFromView.card?.currency != binding.cardToView.card?.currency

    // drops the leading character of the masked card number
    private fun ArrayList<Card>.changeCardMask(): ArrayList<Card> {
        // Changes the shared Card objects in place and returns the same list; a value too short to
        // cut is kept as it is.
        forEach {
            it.number = try {
                it.maskNumberIfFull.substring(1)
            } catch (e: IndexOutOfBoundsException) {
                it.maskNumberIfFull
            }
        }
        return this
    }
}
