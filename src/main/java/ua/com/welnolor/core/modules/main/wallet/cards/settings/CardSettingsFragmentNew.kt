/*
 * Card settings screen for one card. It shows the card's details and turns taps on its buttons,
 * switches and info rows into view-model requests, navigator moves, dialogs and Google Play
 * services wallet calls. Data moves one way: view-model LiveData results arrive through the
 * bindings set up in subscribeViewModel, are kept in fields such as cardSettings and reissueCheck,
 * and drive UI methods such as initCardSettings, which re-requests buttons, wallet state, internet
 * limit, requisites, credit limit and spending control. A SmartStatement argument read in
 * onReceiveParams is consumed after the button list arrives, replaying the matching tap after a
 * 500 ms delay. The Google API clients are created in onAttach and disconnected in onDetach, and
 * pending delayed work is dropped in onDestroyView. Card reissue takes two steps: a check result
 * picks a screen or a create call, and the stored check is read again when the create result
 * arrives.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.HapticFeedbackConstants
import android.view.ViewTreeObserver

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf

import com.example.core.utils.LogUtils
import com.example.domain.business.credit.model.CreditLimitField
import com.example.domain.business.credit.model.MsbCreditLimit
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.cardRequsits.model.CardRequisitesContent
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.clientCabinet.model.ThemeClientSettingType
import com.example.domain.commonwallet.model.CardCvvModel
import com.example.domain.commonwallet.model.CardSettingsModel
import com.example.domain.commonwallet.model.CardSpendingControl
import com.example.domain.commonwallet.model.ChangeInternetLimitResult
import com.example.domain.commonwallet.model.NewCardLimitModel
import com.example.domain.commonwallet.model.NewCardLimitState
import com.example.domain.more.model.CardKey
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.identity.intents.model.UserAddress
import com.google.android.gms.pay.PayClient
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.nio.charset.StandardCharsets

import org.koin.android.ext.android.getKoinScope

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.dialogs.progress.ProgressBarDialog
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.card_reissue.ButtonState
import ua.com.welnolor.core.modules.main.card_reissue.ChoiceState
import ua.com.welnolor.core.modules.main.card_reissue.StageState
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.dialog.otp.ConfirmOtpNewDialog
import ua.com.welnolor.core.modules.main.gpay.GPayContract
import ua.com.welnolor.core.modules.main.gpay.GPayPresenter
import ua.com.welnolor.core.modules.main.gpay.domain.enums.GPayStatus
import ua.com.welnolor.core.modules.main.gpay.domain.model.AddToGPayModel
import ua.com.welnolor.core.modules.main.wallet.base.BaseCardSettingsFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.adapter.CardSettingsHolders
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.CashLimitBottomSheetDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.ChangePinDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.CreditLimitDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.CreditLimitMsbDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.DepositPropertyDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.DoubleConversionDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.NewInternetLimitDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.RequisitesBottomSheet
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.SendStatementsToEmailBottomSheet
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.SendToEmailBottomSheet
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.TransferOutsideDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.CardStatementPreviewBottomSheet
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerDialogFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.spendingControl.CardSpendingControlDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsButton
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsButtonAction
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsSwitchButton
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsSwitchButtonAction
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.SmartStatement
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.analytics.models.CardSettingsAnalytics
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.google.GoogleApiUtils
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.extensions.applyBlurMaskFilter
import ua.com.welnolor.utils.extensions.applyClearMaskFilter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.bindNullableDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.copyTextToClipboard
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.hideOverlayWindows
import ua.com.welnolor.utils.extensions.isNotEmpty
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.setSecure
import ua.com.welnolor.utils.extensions.shareFile
import ua.com.welnolor.utils.extensions.showOverlayWindows
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

/**
 * The fragment is also the ChangePinDialog listener, so a finished PIN flow calls goToSuccess
 * here. It is the GPayContract.View for the GPayPresenter built in initViews, and several of those
 * view callbacks are left empty below.
 */
class CardSettingsFragmentNew :
    BaseCardSettingsFragment(),
    ChangePinDialog.ChangePinListener, GPayContract.View {

    /**
     * Resolved from the Koin scope when the fragment instance is constructed. The same instance is
     * handed to GPayPresenter and to NewInternetLimitDialog, so all of them read and post to one
     * set of LiveData.
     */
    override val viewModel: CardSettingsViewModel = getKoinScope().get()
    override val navigator: CardSettingsNavigator = getKoinScope().get()
    /**
     * The settings last emitted for the current card. It is null until the first emission, and
     * every init method below reads it with safe calls, so running them before data arrives only
     * hides or skips sections.
     */
    private var cardSettings: CardSettingsModel? = null
    /**
     * Nullable because getBoolean on a null arguments bundle yields null. orFalse treats that as
     * no scroll. It is reset to false after the single scroll done by the layout listener in
     * initViews.
     */
    private var scrollDown: Boolean? = false
    /**
     * A pending action requested by the caller. Every handling branch sets it to null before
     * acting, so one argument triggers its action at most once, even though actionSmartStatement
     * runs on every button list emission.
     */
    private var smartStatement: SmartStatement? = null
    /**
     * Set by reissuePlasticCard and reissueCard before a create request is sent. createRealResult,
     * reissueResult and getCardsList read it when the create result comes back, so it must hold
     * the check belonging to that request.
     */
    private var reissueCheck: CardReissueCheck? = null
    /**
     * Created in onAttach from the host activity. It is passed to every TapAndPay call, and
     * onDetach disconnects it if it is still connected.
     */
    private var googleApiClient: GoogleApiClient? = null
    private var tapAndPay: TapAndPay? = null
    private var walletClient: PayClient? = null
    /**
     * Built in initViews with the card current at that time. onCardChanged later replaces its card
     * so wallet actions follow the selected card.
     */
    private var presenter: GPayPresenter? = null
    private var contractPermissionLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Bound to the main looper, so posted smart-statement work touches views on the UI thread. Its
     * queue is cleared in onDestroyView.
     */
    private val smartStatementHandler = Handler(Looper.getMainLooper())
    /**
     * Registered with TapAndPay in initViews. Any wallet data change re-requests the Google Pay
     * button state, which comes back through gPayLoaded.
     */
    private val dataChangedListener = TapAndPay.DataChangedListener {
        initGPayButton()
    }


    /**
     * stopAutoManage runs before the new client is assigned. On a first attach the field is still
     * null, so the call does nothing, but on a re-attach it releases the previous client from the
     * activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        stopAutoManage()
        googleApiClient = GoogleApiUtils.getGoogleApi(requireActivity())
        walletClient = GoogleApiUtils.getApiClient(requireActivity())
        tapAndPay = GoogleApiUtils.getTapAndPay()
    }

    /**
     * The ActivityResultLauncher is registered here because the Activity Result API accepts
     * registrations only before the fragment reaches the STARTED state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        abAnalytics.cardSettings.sendEvent(
            CardSettingsAnalytics.Action.CardSettings,
            currentCard?.name
        )
        // Every result delivered to this launcher is passed unchanged to handleActivityResult.
        contractPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            handleActivityResult(it)
        }
    }

    /**
     * Reads the optional SmartStatement and scroll flag from the arguments. Any exception while
     * unparcelling becomes null, so a bad argument only means no pending action.
     */
    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        smartStatement = try {
            // API 33 and above use the typed getParcelable overload. Older releases use the
            // untyped call with a safe cast, which also yields null when the stored object is some
            // other Parcelable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    SMART_STATEMENT,
                    SmartStatement::class.java
                )
            } else {
                arguments?.getParcelable<Parcelable>(SMART_STATEMENT) as? SmartStatement
            }
        } catch (exception: Exception) {
            null
        }
        // Stays null when no arguments were passed. The layout listener treats that the same as
        // false.
        scrollDown = arguments?.getBoolean(CARD_SETTINGS_SCROLL)
    }

    /**
     * Adds a progress-button view type on top of the base adapter's types. The new type number is
     * the count of classes already mapped. For example, with two classes mapped as 0 and 1,
     * CardSettingsButton gets type 2, and its layout and holder are stored under 2.
     */
    override fun initButtonsAdapter() = super.initButtonsAdapter().apply {
        // The holder sends taps to onClickButton, so progress buttons use the same dispatch as
        // every other settings button.
        val holder = CardSettingsHolders.BaseProgressButtonViewHolder(::onClickButton)
        val itemType = entities.size
        entities.putIfAbsent(CardSettingsButton::class.java, itemType)
        itemsTyped[itemType] =
            BaseAdapterItemModel(R.layout.item_base_progress_button, holder)
        itemTypes.add(itemType)
    }

    /**
     * The base bindings are set first, then this screen's. Each binding below links one view-model
     * stream to the UI method that handles its result.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each new settings object replaces the field and re-runs the whole section setup, so
        // switching cards refreshes every dependent block.
        bindDataTo(viewModel.getCardSettingsLiveData()) {
            cardSettings = it
            initCardSettings()
        }
        // The button list arriving is the point where adapter items exist. That makes it the
        // trigger for replaying a pending SmartStatement and for adding the cash-limit amount to
        // its button.
        bindDataTo(viewModel.buttonsLiveData) {
            viewModel.getCardLimitLiveData().isNotEmpty()
            actionSmartStatement()
            setCashLimit()
        }
        bindDataTo(viewModel.getTopUpCardByLinkLiveData(), navigator::showTopUpCardByLink)
        // Each emission pairs a reissue check with a flag. The ReissuePlasticCard button asks with
        // true and ReissueCard with false. The true path goes straight to a real-card create
        // unless the check carries error text. The false path uses the full decision tree in
        // reissueCard.
        bindDataTo(viewModel.getCheckCardReissueLiveData()) {
            val (check, isReal) = it
            if (isReal) {
                if (check.error_text.isNullOrEmpty()) {
                    reissuePlasticCard(check)
                } else {
                    navigator.goToInfo(check.error_text)
                }
            } else {
                reissueCard(check)
            }
        }
        // A virtual-card create result goes to reissueResult. A real-card create result is handled
        // by the getCreateRealLiveData binding further down.
        bindDataTo(viewModel.getCreateVirtualLiveData(), ::reissueResult)
        // A nullable binding, because a null button means the wallet button must be hidden, not
        // ignored.
        bindNullableDataTo(viewModel.getGPayButtonLiveData(), ::gPayLoaded)
        // Closes the progress dialog that onClickSwitchButton opens before an unlock request.
        bindDataTo(viewModel.getUnlockCardLiveData()) {
            ProgressBarDialog.cancel(requireActivity())
        }
        bindDataTo(viewModel.getCardSkinLiveData()) {
            navigator.goToCardDesign(it)
        }
        bindDataTo(viewModel.getRequisitesLiveData(), ::showRequisite)
        bindDataTo(viewModel.getCardStatementPreViewLiveData(), ::showStatementsByCardPreview)
        bindDataTo(viewModel.getCardLimitMsbLiveData(), ::creditLimitLoadedMsb)
        bindDataTo(viewModel.getPartnersLiveData(), navigator::goToPartners)
        // The emitted value is ignored. createRealResult relies only on the stored reissueCheck
        // and the current card.
        bindDataTo(viewModel.getCreateRealLiveData()) { createRealResult() }
        // An unlock that needs confirmation shows an OTP dialog. A confirmed code repeats the
        // unlock with the confirmation reference, and a failed one does nothing here.
        bindDataTo(viewModel.getConfirmLiveData()) { baseConfirm ->
            ConfirmOtpNewDialog.showDialog(
                confirm = baseConfirm,
                onConfirm = {
                    viewModel.unlockCardWithOtp(
                        currentCard?.hashPan.orEmpty(),
                        baseConfirm.confirmRef
                    )
                },
                onError = {},
                fragmentManager = childFragmentManager
            )
        }
        bindDataTo(viewModel.getInternetPaymentLimitLiveData(), ::internetPaymentLimit)
        bindDataTo(viewModel.getInternetPaymentLimitErrorLiveData()) {
            internetPaymentLimitError()
        }
        bindDataTo(viewModel.getCardCvvLiveData(), ::initCvv)
        // Only the first button keyed YELLOW_CARD_KEY counts. Its dark or light URL is chosen by
        // night mode, and an empty string is sent when that variant is missing. A list without
        // such a button causes no navigation.
        bindDataTo(viewModel.getCardsLiveData()) {
            it.firstOrNull { button -> button.key == CardKey.YELLOW_CARD_KEY }
                ?.let { button ->
                    navigator.goToTariffs(
                        button.buttonName,
                        (if (isNightMode) button.url?.dark else button.url?.light) ?: ""
                    )
                }
        }
        // The non-null assertion throws if a null model is ever emitted on this stream.
        bindDataTo(viewModel.getChildSecuritySettingButtons()) { model ->
            navigator.goToChildSettings(currentCard, model!!)
        }
        bindDataTo(viewModel.getVygodaToWallet(), ::jsonToWallet)
        bindDataTo(viewModel.getVirtualCardInfoLiveData(), navigator::goToPlatinumInfo)
        // The emitted value is ignored. Every emission opens the same error screen built from the
        // two platinum strings.
        bindDataTo(viewModel.getPlatinumNotAvailable()) {
            navigator.goToErrorScreen(
                getString(R.string.platinum_title),
                getString(R.string.platinum_text)
            )
        }
        bindDataTo(viewModel.getSpendingControlSettingsLiveData(), ::showSpendingControlDialog)
    }

    /**
     * Cards are refreshed only when a card list was loaded before, and only when a current card
     * exists. A screen that never loaded cards skips the reload.
     */
    override fun updateUi() {
        if (viewModel.cardsLD.value != null) {
            currentCard?.let { viewModel.updateCards(it) }
        }
    }

    /**
     * Paired with onStop: the status bar appearance and the overlay windows are switched while the
     * screen is visible and restored when it stops.
     */
    override fun onStart() {
        super.onStart()
        setAppearanceLightStatusBars(false)
        activity?.hideOverlayWindows()
    }

    override fun onStop() {
        // Restores light status bar icons only in day mode, which reverses the forced dark setting
        // made in onStart.
        setAppearanceLightStatusBars(isNightMode.not())
        activity?.showOverlayWindows()
        super.onStop()
    }

    /**
     * Called with every result of the launcher registered in onCreate. An error dialog is shown
     * only when the result code check below passes, and otherwise nothing happens.
     */
    private fun handleActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == ADD_TO_GOOGLE_WALLET_REQUEST_CODE && activityResult.resultCode == 2) {
            InAppFragmentDialog.showError(
                text = getString(R.string.error_happened),
                activity = requireActivity()
            )
        }
    }

    /**
     * Runs after a real-card create succeeds. With no stored check it does nothing. Otherwise it
     * opens the created-card screen with an empty system and the address change flag set.
     */
    private fun createRealResult() {
        reissueCheck?.let {
            navigator.goToCardCreatedReal(
                it, currentCard?.id, system = "", card = currentCard,
                cardNumber = cardSettings?.number,
                changeAdress = true
            )
        }
    }

    /**
     * Handles a virtual-card create result. Only the first list entry is read, so an empty list
     * leaves create null. Null error text and null canTokenized then send the flow to the
     * non-tokenizable branch, where safeLet gets a null first argument.
     */
    fun reissueResult(result: List<CardCreate>) {
        val create = result.firstOrNull()
        // Non-empty error text sends the user to the process screen. That screen opens only when
        // the stored check has a virtualCardSys, and the method returns in either case.
        if (!create?.error_text.isNullOrEmpty()) {
            reissueCheck?.virtualCardSys?.let {
                navigator.goToProcces(
                    create,
                    currentCard?.id,
                    it,
                    reissueCheck
                )
            }
            return
        }

        // A tokenizable card needs its fresh Card object, so the card list is reloaded before
        // navigating. Any other result navigates at once with the data it already has.
        if (create?.canTokenized == true) {
            getCardsList(create)
        } else {
            safeLet(
                create, reissueCheck?.virtualCardSys
            ) { reissueRes, virtualCardSys ->
                navigator.goToCardNoTok(
                    reissueRes,
                    currentCard?.id,
                    virtualCardSys,
                    currentCard,
                    reissueCheck
                )
            }
        }
    }

    /**
     * Forces a card list reload and then looks for the card whose hashPan matches the created one.
     * The Single runs on the IO scheduler and is observed on the main thread. Its disposable joins
     * subscriptionDisposer, so it is disposed together with the screen's other subscriptions.
     */
    private fun getCardsList(cardCreate: CardCreate) {
        viewModel.loadCards(forceUpdate = true) { single ->
            subscriptionDisposer.add(
                single.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { cards ->
                            val card = cards?.find {
                                // With no match, or a null list, card is null and the created-card
                                // screen still opens without a card object. Load errors are only
                                // logged and do not navigate.
                                cardCreate.hashPan == it.hashPan
                            }
                            reissueCheck?.virtualCardSys?.let {
                                navigator.goToCardCreated(
                                    cardCreate,
                                    currentCard?.id,
                                    it,
                                    card,
                                    reissueCheck
                                )
                            }
                        },
                        { LogUtils.log(it) }
                    )
            )
        }
    }

    /**
     * Wires view listeners once the binding exists. The CVV container is marked secure before any
     * CVV can be shown in it.
     */
    override fun initViews() {
        super.initViews()
        binding.flCVVContainer.setSecure()
        binding.flCVVContainer.setOnClickListener {
            getCvv()
        }
        // The presenter shares the fragment's view model. It gets the current card here and a new
        // one on each onCardChanged.
        presenter = GPayPresenter(this, currentCard, viewModel)

        tapAndPay?.registerDataChangedListener(googleApiClient, dataChangedListener)
        // Waits for a layout pass in which the buttons adapter has items, then performs the
        // requested scroll to the bottom once. If no scroll was requested, the listener stays
        // registered and re-checks on later layouts.
        binding.data.rvButtons.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // bindingNullable guards against layout callbacks that arrive after the view
                // binding has been released.
                bindingNullable?.let {
                    if (binding.data.rvButtons.adapter == null ||
                        (binding.data.rvButtons.adapter as BaseViewBindingAdapter).itemCount <= 0
                    ) return@let
                    if (scrollDown.orFalse()) {
                        // The list is scrolled to its last item and the outer scroll view to its
                        // bottom, so the last button ends up in view.
                        binding.data.rvButtons.smoothScrollToPosition(
                            buttonsAdapter.itemCount - 1
                        )
                        binding.scrollView.smoothScrollTo(0, binding.scrollView.bottom)
                        scrollDown = false
                        // Removed only after the scroll, so the scroll happens once per screen, as
                        // scrollDown is also reset.
                        binding.data.rvButtons.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            }
        })

        // Tap and long press both copy. The long-press listeners use the copy methods' Boolean
        // result to decide whether the press is consumed.
        binding.tvCardNumber.clickWithDebounce { copyCardNumber() }
        binding.tvCardNumber.setOnLongClickListener { copyCardNumber() }
        binding.tvCardExpireDate.clickWithDebounce { copyExpireDate() }
        binding.tvCardExpireDate.setOnLongClickListener { copyExpireDate() }
        // copyCVV returns false while the CVV is masked, so a long press on the masked value is
        // not consumed and nothing is copied.
        binding.tvCardCVV.clickWithDebounce { copyCVV() }
        binding.tvCardCVV.setOnLongClickListener { copyCVV() }

        binding.tvIban.clickWithDebounce { copyIBAN() }
        binding.tvIban.setOnLongClickListener { copyIBAN() }
        // This icon is made visible by initScreenInfo only when screen info replaces the expiry
        // date. It then explains why the date is missing.
        binding.ivExpInfo.clickWithDebounce {
            InAppFragmentDialog.showInfo(
                text = CoreManager.getString(R.string.cs_copy_card_expiration_info),
                activity = requireActivity()
            )
        }
        // Runs the section setup with whatever settings are present now. If none have arrived yet,
        // every block is set up in its empty state, and the settings binding runs it again later.
        initCardSettings()
    }

    /**
     * The PIN value is not used. Every successful change shows the same success message.
     */
    override fun goToSuccess(pin: String) {
        navigator.goToSuccess(getString(R.string.card_pin_changed))
    }

    override fun checkTokenStatus() {}

    override fun enableProgress(isShow: Boolean) {}

    override fun makeCardDefault(tokenReferenceId: String, tsp: Int) {}

    override fun showTokenStatus(status: GPayStatus) {}

    override fun progressVisibility(isVisible: Boolean) {}

    /**
     * Builds a push tokenization request from the presenter's model. Address fields that are
     * missing become empty strings, and the second address line and the country code are always
     * empty. The request is sent through TapAndPay with the fragment's activity and the literal
     * request code 2.
     */
    override fun addCard(model: AddToGPayModel) {
        val address = model.userAddress
        val userAddress: UserAddress = UserAddress.newBuilder()
            .setAddress1(address?.address ?: "")
            .setAddress2("")
            .setCountryCode("")
            .setLocality(address?.locality ?: "")
            .setAdministrativeArea(address?.administrativeArea ?: "")
            .setName(address?.name ?: "")
            .setPhoneNumber(address?.phoneNumber ?: "")
            .setPostalCode(address?.postalCode ?: "")
            .build()
        val pushTokenizeRequest = PushTokenizeRequest.Builder()
            .setOpaquePaymentCard(model.opc)
            .setNetwork(model.cardNetwork)
            .setTokenServiceProvider(model.tokenServiceProvider)
            .setDisplayName(model.displayName)
            .setLastDigits(model.lastDigits)
            .setUserAddress(userAddress)
            .build()
        tapAndPay?.pushTokenize(
            googleApiClient, requireActivity(),
            pushTokenizeRequest,
            2
        )
    }


    /**
     * Dropping queued callbacks keeps a delayed smart-statement action from touching views after
     * they are destroyed.
     */
    override fun onDestroyView() {
        smartStatementHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Auto-manage is stopped and the client disconnected only when it is connected. A client that
     * never connected is left as it is.
     */
    override fun onDetach() {
        googleApiClient?.let {
            if (it.isConnected) {
                stopAutoManage()
                googleApiClient?.disconnect()
            }
        }
        super.onDetach()
    }

    /**
     * The single refresh point for card-dependent sections. It runs from initViews and on every
     * settings emission, and most of its steps start view-model requests whose results come back
     * through the bindings.
     */
    private fun initCardSettings() {
        initButtons()
        initGPayButton()
        initScreenInfo()
        getInternetLimit()
        initRequisites()
        getCreditLimit()
        initSpendingControl()
    }

    /**
     * The card is shown only when spendingControl is exactly true. A tap requests the current
     * settings, which come back through showSpendingControlDialog.
     */
    private fun initSpendingControl() {
        binding.data.cvSpendingControl.visibleIfOrGone {
            cardSettings?.spendingControl == true
        }
        binding.data.cvSpendingControl.setOnClickListener {
            viewModel.getSpendingControlSettings(hashPan = currentCard?.hashPan)
        }
    }
    /**
     * Receives the pass JSON produced after an AddVygodaToWallet tap and hands it to the wallet
     * client with the screen's Google Wallet request code. Without a client nothing happens.
     */
    fun jsonToWallet(json: String) {
        walletClient?.savePasses(
            json,  requireActivity(),
            ADD_TO_GOOGLE_WALLET_REQUEST_CODE
        )
    }

    /**
     * Does nothing when the fragment is not attached or when no client exists.
     */
    private fun stopAutoManage() {
        activity?.let {
            googleApiClient?.stopAutoManage(it)
        }
    }

    /**
     * Sends a request only when the API client, the TapAndPay instance and the settings all exist.
     * The resulting button, or null, returns through gPayLoaded.
     */
    private fun initGPayButton() {
        safeLet(googleApiClient, tapAndPay, cardSettings) { googleApi, payApi, settings ->
            viewModel.initGPayButton(currentCard, googleApi, payApi, settings)
        }
    }

    /**
     * With no screen info, the expiry date comes from the card. With screen info, the expiry block
     * is hidden and the info icon is shown. The info card's visibility and texts follow the same
     * null check.
     */
    private fun initScreenInfo() {
        val screenInfo = cardSettings?.screenInfo
        if (screenInfo == null) {
            binding.tvCardExpireDate.text = currentCard?.expDate
        } else {
            binding.flCardExpireDate.gone()
            binding.ivExpInfo.visible()
        }
        binding.data.tvScreenInfoTitle.text = screenInfo?.header
        binding.data.tvScreenInfoSubtitle.text = screenInfo?.body
        binding.data.cvScreenInfoContainer.visibleIfOrGone {
            screenInfo != null
        }
        // A tap starts the deep link, or an empty link when the screen info has none or was absent
        // when the listener was set.
        binding.data.cvScreenInfoContainer.setOnClickListener {
            FragmentEnvironment.startWithDeepLink(screenInfo?.deeplink.orEmpty(), true, false)
        }
    }

    /**
     * Both lists are rebuilt from the current card and settings. The regular buttons come back
     * through buttonsLiveData, which also drives the smart-statement replay.
     */
    private fun initButtons() {
        viewModel.initButtons(currentCard, cardSettings, requireContext(), true)
        viewModel.initSwitchButtons(currentCard, cardSettings)
    }


    /**
     * The received cvc is decoded by parseCvc before it is shown, and the reveal is reported as ON
     * to analytics.
     */
    fun initCvv(cardCvvModel: CardCvvModel) {
        showCvv(parseCvc(cardCvvModel.cvc))
        abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.CvvCode, ON_SVV_KEY)
    }

    /**
     * Adds the cash withdrawal exemption amount, formatted in the card currency, on a new line
     * under the CashLimit button's subtitle. For a subtitle Limit and an exemption of 500, the
     * subtitle becomes Limit, a line break, then 500 formatted by AmountFormatter. A missing
     * amount counts as zero.
     */
    private fun setCashLimit() {

        // Returns when settings are missing or when the list has no CashLimit button.
        val cashLimitButton = cardSettings?.let {
            buttonsAdapter.getAllItems().filterIsInstance<CardSettingsButton>()
                .firstOrNull { button ->
                    button.action == CardSettingsButtonAction.CashLimit
                }
        } ?: return

        val subTitle = cashLimitButton.subtitle
        val extraSubtitle = AmountFormatter.format(
            cardSettings?.withDrawCash?.balanceExemption.orZero(),
            currentCard?.currency
        )
        cashLimitButton.subtitle =
            subTitle.toString() + "\n" + extraSubtitle
    }

    /**
     * The internet limit is requested only when its state is exactly true and a value exists. A
     * false or missing state hides the block, which later reappears through internetPaymentLimit
     * or internetPaymentLimitError.
     */
    private fun getInternetLimit() {
        val hasInternetLimit = cardSettings?.internetLimit?.state == true
        if (hasInternetLimit) {
            cardSettings?.internetLimit?.value?.let { viewModel.setInternetLimit(it) }
        } else {
            binding.data.cvInetPaymentsContainer.gone()
        }
    }

    /**
     * The requisites row is shown only when the flag is exactly true. A tap loads requisites,
     * which come back through showRequisite.
     */
    private fun initRequisites() {
        if (cardSettings?.requisites == true) {
            binding.data.cvRequisitesContainer.visible()

            binding.data.cvRequisitesContainer.setOnClickListener {
                getRequisites()
            }
        } else binding.data.cvRequisitesContainer.gone()
    }


    /**
     * Toggles the CVV. Haptic feedback fires even when the card does not allow CVV display. The
     * display is blocked only when flCvv is false, while a null flag lets the request through.
     */
    private fun getCvv() {
        binding.flCVVContainer.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        if (currentCard?.descriptionStatus?.flCvv == false) return

        // Any text other than the placeholder means a CVV is showing, so this tap hides it.
        // Otherwise a new CVV is requested for the card, and the answer arrives through initCvv.
        if (binding.tvCardCVV.text != CVC) {
            hideCvv()
            abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.CvvCode, OFF_SVV_KEY)
        } else {
            currentCard?.hashPan?.let { viewModel.getCvvNew(it) }
        }
    }

    /**
     * While the CVV is visible, the card number is blurred. hideCvv restores both the placeholder
     * and the clear number.
     */
    private fun showCvv(cvc: String) {
        binding.tvCardCVV.text = cvc
        binding.tvCardNumber.applyBlurMaskFilter()
    }


    private fun hideCvv() {
        binding.tvCardCVV.text = CVC
        binding.tvCardNumber.applyClearMaskFilter()
    }

    /**
     * Base64-decodes the cvc as UTF-8 text, XORs it character by character with the session id,
     * and keeps the part before the first comma. Text with no comma is returned whole.
     */
    private fun parseCvc(cvc: String): String {
        val key =
            String(Base64.decode(cvc, Base64.DEFAULT), StandardCharsets.UTF_8)
        return decryptStringWithXORFromHex(key, SessionData.sid).split(",")[0]
    }

    /**
     * Each output character is the code of the input character XORed with the code of the key
     * character at the same index. The key must be at least as long as the input, or indexing
     * throws StringIndexOutOfBoundsException. An empty input gives an empty string.
     */
    private fun decryptStringWithXORFromHex(input: String, key: String): String {
        val decrypted = StringBuilder()
        for (i in input.indices) {
            val decryptedChar = (input[i].code xor key[i].code)
            decrypted.append(Char(decryptedChar))
        }
        return decrypted.toString()
    }

    /**
     * Shows the internet payments card with its current state and opens the limit dialog on tap. A
     * pending InternetLimit smart statement is consumed here, once the limit is known, rather than
     * in actionSmartStatement.
     */
    fun internetPaymentLimit(limit: NewCardLimitModel) {
        binding.data.cvInetPaymentsContainer.visible()
        setInetPaymentInfo(limit)
        binding.data.cvInetPaymentsContainer.clickWithDebounce {
            abAnalytics.cardSettings.sendEvent(
                CardSettingsAnalytics.Action.CardSettingsNewInternetLimit,
                currentCard?.name
            )
            openNewInetLimit()
        }

        if (smartStatement is SmartStatement.InternetLimit) {
            smartStatement = null
            openNewInetLimit()
        }
    }

    /**
     * On a limit load error the card stays visible with an error text, but its arrow is hidden and
     * taps are disabled.
     */
    private fun internetPaymentLimitError() {
        binding.data.cvInetPaymentsContainer.visible()
        binding.data.ivNext.gone()
        binding.data.cvInetPaymentsContainer.setOnClickListener(null)
        binding.data.tvInetPaymentSubtitle.setText(R.string.cs_inet_payment_limit_error)
    }

    /**
     * The when covers both limit states. OFF shows a plain text, and ON shows the enabled text
     * with the remaining amount highlighted.
     */
    private fun setInetPaymentInfo(limit: NewCardLimitModel) {
        val switchStateOfLimit: CharSequence = when (limit.limit) {
            NewCardLimitState.OFF -> getString(R.string.cs_inet_payment_limit_off)
            NewCardLimitState.ON -> getSpanInetPaymentText(limit.remainLimitValue)
        }
        binding.data.tvInetPaymentSubtitle.text = switchStateOfLimit
    }

    /**
     * Joins the enabled text and the remaining amount, or the no-limit text, with a line break and
     * colors from the amount to the end. With enabled text On and amount 500, the string is On, a
     * line break, 500; indexOf gives 3 and the span covers positions 3 to 6.
     */
    private fun getSpanInetPaymentText(remainLimit: Double?): SpannableStringBuilder {
        val noLimitStr = getString(R.string.cs_inet_payment_limit_no_limit)
        val remainLimitStr: CharSequence = remainLimit?.getWithCurrency(currentCard?.currency)
            ?: noLimitStr
        val builder =
            getString(R.string.cs_inet_payment_limit_on) + "\n" + remainLimitStr
        val spannable = SpannableStringBuilder(builder)
        spannable.setSpan(
            ForegroundColorSpan(
                requireContext().resolveColorFromAttr(
                    R.attr.color_text_accent_small_master
                )
            ),
            builder.indexOf(remainLimitStr.toString()),
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Prefers a limit already changed in this session over the one first loaded. If neither
     * exists, the dialog does not open. A saved limit updates the subtitle through limitUpdated.
     */
    private fun openNewInetLimit() {
        val limit = viewModel.getChangedInternetPaymentLimitLiveData().value
            ?: viewModel.getInternetPaymentLimitLiveData().value

        limit?.let {
            NewInternetLimitDialog.showDialog(
                limit = it,
                card = currentCard,
                viewModel = viewModel,
                limitUpdated = { newLimit -> setInetPaymentInfo(newLimit) },
                fragmentManager = childFragmentManager
            )
        }
    }

    private fun inetLimitChanged(data: ChangeInternetLimitResult) {
        currentCard?.let { viewModel.getInternetLimit(it) }

        activity?.let {
            InAppFragmentDialog.showSuccess(
                text = data.message,
                activity = it
            )
        }
    }


    /**
     * A null button hides the wallet button. Otherwise the button gets its title and a tap handler
     * bound to this button's status, replacing any earlier handler.
     */
    fun gPayLoaded(button: CardSettingsButton?) {
        if (button == null) {
            binding.data.gPayBtn.gone()
        } else {
            binding.data.gPayBtn.apply {
                clickWithDebounce { onClickGPayBtn(button.gPayStatus) }
                binding.data.tvAdd.text = button.title
                visible()
            }
        }
    }

    /**
     * Any status other than NO_ADDED, including null, opens the wallet result screen. NO_ADDED
     * starts adding the card: the active wallet id is fetched, then the presenter receives it
     * together with the device hardware id.
     */
    private fun onClickGPayBtn(gPayStatus: GPayStatus?) {
        if (gPayStatus != GPayStatus.NO_ADDED) {
            navigator.goToGPayResult(currentCard)
            abAnalytics.cardSettings.sendEvent(
                CardSettingsAnalytics.Action.GooglePaySettings,
                getCardName()
            )
        } else {
            abAnalytics.cardSettings.sendEvent(
                CardSettingsAnalytics.Action.GooglePay,
                getCardName()
            )

            val getActiveWalletIdResult = tapAndPay?.getActiveWalletId(googleApiClient)
            getActiveWalletIdResult?.setResultCallback(object :
                ResultCallback<TapAndPay.GetActiveWalletIdResult> {
                override fun onResult(result: TapAndPay.GetActiveWalletIdResult) {
                    if (result.status.isSuccess) {
                        val walletId = result.activeWalletId
                        presenter?.addCard(walletId, GoogleApiUtils.getHardWareId())
                    } else {
                        // Only this one failure status code shows an error. Any other unsuccessful
                        // status ends with no message.
                        if (result.status.statusCode == 15009) {
                            InAppFragmentDialog.showError(
                                text = getString(R.string.gpay_err_new),
                                activity = requireActivity()
                            )
                        }
                    }
                }
            })
        }
    }

    private fun getCardName(): String? {
        return currentCard?.name
    }

    /**
     * Routes a button tap by its action. The same method runs for real taps and for taps replayed
     * by actionSmartStatement, so analytics events fire in both cases.
     */
    fun onClickButton(button: ButtonData) {
        when (button.action) {
            // A card with a non-empty cardTypeMsb uses the MSB dialog, which needs the
            // creditLimitMsb that creditLimitLoadedMsb attaches to the button. Before that load,
            // the tap opens nothing. The CardSettingsCredLimit event is sent on both paths.
            CardSettingsButtonAction.CreditLimit -> {
                if (!currentCard?.cardTypeMsb.isNullOrEmpty()) {
                    safeLet(
                        (button as? CardSettingsButton)?.creditLimitMsb,
                        childFragmentManager
                    ) { limit, fm ->
                        CreditLimitMsbDialog(limit) {
                            viewModel.changeCreditLimitMsb(
                                it,
                                currentCard?.hashPan
                            )
                            abAnalytics.cardSettings.sendEvent(
                                CardSettingsAnalytics.Action.CardSettingsCredLimitSave,
                                it.toString()
                            )
                        }.show(fm, "CreditLimitMsbDialog")
                    }
                } else {
                    safeLet(currentCard, childFragmentManager) { card, fm ->
                        smartStatement = null
                        CreditLimitDialog.show(
                            fragmentManager = fm,
                            card = card,
                            saveLimit = { newLimit ->
                                currentCard?.hashPan?.let { hashPan ->
                                    viewModel.changeCreditLimit(
                                        hashPan,
                                        newLimit.toInt()
                                    )
                                }
                                abAnalytics.cardSettings.sendEvent(
                                    CardSettingsAnalytics.Action.CardSettingsCredLimitSave,
                                    newLimit
                                )
                            }
                        )
                    }
                }
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.CardSettingsCredLimit,
                    getCardName()
                )
            }
            CardSettingsButtonAction.CardDesign -> {
                // The theme is picked by night mode and invoked to get the value passed to the
                // request. The designs come back through getCardSkinLiveData and open the design
                // screen.
                viewModel.getCardDesigns(
                    hashPan = currentCard?.hashPan,
                    theme = (if (isNightMode) ThemeClientSettingType.DARK else ThemeClientSettingType.LIGHT)()
                )
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.CardSettingsDesign,
                    getCardName()
                )
            }
            CardSettingsButtonAction.ChangePin -> {
                ChangePinDialog.showFragment(
                    fragmentManager = childFragmentManager,
                    hashPan = currentCard?.hashPan,
                    action = ChangePinDialog.PinAction.CHANGE_FROM_SETTINGS
                )
                abAnalytics.cardSettings.logEvent(CardSettingsAnalytics.EventType.CARD_SETTINGS_CHANGE_PIN)
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.CardSettingsChangePin,
                    getCardName()
                )
            }
            CardSettingsButtonAction.SecuritySettings -> {
                navigator.goToProfileSettings()
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.CardSettingsSecurity,
                    getCardName()
                )
            }
            // The stored scs key is passed, or an empty string when none is stored.
            CardSettingsButtonAction.AtbActivation -> {
                navigator.goToAtbActivation(
                    sharedPrefsProvider.getScsKey().orEmpty(),
                    ActivationCardType.ATB
                )
            }

            CardSettingsButtonAction.Requisites -> {
                getRequisites()
            }

            // The link comes back through getTopUpCardByLinkLiveData, which forwards it to the
            // navigator.
            CardSettingsButtonAction.TopUpCardByLink -> {
                viewModel.getTopUpCardLink(currentCard?.hashPan)
                abAnalytics.cardSettings.logEvent(CardSettingsAnalytics.EventType.CARD_SETTINGS_DETAILS)
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.TopUpCardByLink,
                    getCardName()
                )
            }

            // Opens a date picker first. The chosen date leads to a statement preview through
            // getCardStatementPreViewLiveData.
            CardSettingsButtonAction.CardStatement -> {
                getStatementsByCard(currentCard?.hashPan.orEmpty())
                abAnalytics.cardSettings.logEvent(CardSettingsAnalytics.EventType.CARD_SETTINGS_STATEMENT)
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.CardSettingsStatement,
                    getCardName()
                )
            }
            // Both reissue buttons start the same check. Only the flag differs, and it decides
            // which path the check binding in subscribeViewModel takes.
            CardSettingsButtonAction.ReissuePlasticCard -> {
                currentCard?.let { viewModel.checkCardReissue(it, true) }
            }
            CardSettingsButtonAction.ReissueCard -> {
                currentCard?.let { viewModel.checkCardReissue(it, false) }
            }
            CardSettingsButtonAction.ActivationCard -> {
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.CardSettingsCardActivate,
                    getCardName()
                )
                // Card activation reuses the PIN dialog in activation mode. The MSB variant below
                // differs only in its action and title.
                ChangePinDialog.showFragment(
                    fragmentManager = childFragmentManager,
                    hashPan = currentCard?.hashPan,
                    action = ChangePinDialog.PinAction.ACTIVATION
                )
            }
            CardSettingsButtonAction.MsbActivationCard -> {
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.CardSettingsCardActivate,
                    getCardName()
                )
                ChangePinDialog.showFragment(
                    fragmentManager = childFragmentManager,
                    hashPan = currentCard?.hashPan,
                    action = ChangePinDialog.PinAction.MSB_ACTIVATION,
                    title = getString(R.string.cs_card_activate_msb)
                )
            }
            CardSettingsButtonAction.Partners -> {
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.CardSettingsPartnersUr,
                    getCardName()
                )
                // The partner list comes back through getPartnersLiveData and opens the partners
                // screen.
                viewModel.getPartners()
            }
            CardSettingsButtonAction.CashLimit -> {
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.CardSettingsBalanceExemption,
                    getCardName()
                )
                // The sheet shows the card's cash withdrawal data in its currency, with an empty
                // currency code when the card has none. Confirming requests the card tariffs.
                CashLimitBottomSheetDialog.show(
                    fragmentManager = childFragmentManager,
                    withDrawCash = cardSettings?.withDrawCash,
                    currency = currentCard?.currency.orEmpty(),
                    confirm = {
                        viewModel.cardTariffs()
                    }
                )
            }
            CardSettingsButtonAction.CashOrder -> {
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.OrderCash
                )
                navigator.goToOrderCash()
            }
            CardSettingsButtonAction.AddVygodaToWallet -> {
                // The pass JSON comes back through getVygodaToWallet and is saved with
                // jsonToWallet.
                viewModel.getJsonForWallet()
            }

            CardSettingsButtonAction.CardService -> {
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.CardService,
                    currentCard?.name
                )
                navigator.goToPremiumService(cardSettings?.vipCardService)
            }

            CardSettingsButtonAction.AddClickToPay -> {
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.ClickToPay,
                    getCardName()
                )
                navigator.goToAddClickToPay(cardSettings?.clickToPay?.url)
            }
            CardSettingsButtonAction.ClickToPaySettings -> {
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.ClickToPay,
                    getCardName()
                )
                navigator.goToClickToPaySettings()
            }
            CardSettingsButtonAction.ParentalControl -> {
                // Runs only for a card with a hashPan. The settings come back through
                // getChildSecuritySettingButtons and open the child settings screen.
                currentCard?.hashPan?.let { viewModel.getChildSecuritySettings(it) }

            }
            CardSettingsButtonAction.PremiumCardPrintProgress -> {
                navigator.navigateToPremiumCardPrint(cardSettings?.buttonReopenCardObj)
            }
            CardSettingsButtonAction.PremiumCardUpStatusToPremium -> {
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.UpgradeToPlatinum
                )
                // If platinum is not available, the answer arrives through getPlatinumNotAvailable
                // and opens the error screen.
                viewModel.checkAvailabilityPlatinum()
            }
            CardSettingsButtonAction.HrivnaArrowsCurrency -> {
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.Subscriptions,
                    currentCard?.name
                )
                navigator.goToSubscriptions()
            }
        }
    }

    /**
     * Shared by the requisites row and the Requisites button. The result opens the requisites
     * sheet through showRequisite.
     */
    private fun getRequisites() {
        viewModel.getRequisites(hashPan = currentCard?.hashPan)
        abAnalytics.cardSettings.logEvent(CardSettingsAnalytics.EventType.CARD_SETTINGS_DETAILS)
    }

    /**
     * Stores the check first, because createRealResult reads it when the real create finishes. The
     * payment system comes from the physical button, or is empty when that button or its value is
     * missing.
     */
    private fun reissuePlasticCard(check: CardReissueCheck) {
        reissueCheck = check
        viewModel.cardCreateReal(
            cardId = currentCard?.id.orEmpty(),
            virtualCardSys = check.buttonPhysical?.virtualCardSys.orEmpty(),
            cardTypeMsb = currentCard?.cardTypeMsb
        )
    }


    /**
     * Chooses the reissue path in a fixed order: error text, then a stage or partner product that
     * creates a virtual card at once, then the diia partner branch, then the stage, button and
     * choice checks for every other card. The check is stored before any branch, so a later create
     * result can find it.
     */
    private fun reissueCard(check: CardReissueCheck) {
        reissueCheck = check
        if (check.error_text.orEmpty().isNotEmpty()) {
            navigator.goToInfo(check.error_text)
            return
        }
        // A WDTP stage or an EV or made_in_ukraine partner product creates a virtual card at once,
        // provided both the card id and the payment system are known.
        if (check.stage == StageState.WDTP.type
            || currentCard?.partnerProduct == Card.PartnerProduct.EV
            || currentCard?.partnerProduct == Card.PartnerProduct.made_in_ukraine
        ) {
            safeLet(
                currentCard?.id,
                check.virtualCardSys
            ) { id, virtualCardSys ->
                viewModel.cardCreateVirtual(
                    cardId = id,
                    virtualCardSys = virtualCardSys,
                    cardTypeMsb = currentCard?.cardTypeMsb
                )
            }
            return
        }
        when (currentCard?.partnerProduct) {
            Card.PartnerProduct.diia_card,
            Card.PartnerProduct.diia_card_old -> {
                // chooseCardSys is read as text, so only true in any letter case opens the payment
                // system choice. Null or any other text creates the virtual card directly.
                if (check.chooseCardSys.toBoolean()) {
                    currentCard?.id?.let { cardId ->
                        navigator.goToCheckPaySystem(
                            data = check, cardId = cardId
                        )
                    }
                } else {
                    safeLet(
                        currentCard?.id,
                        check.virtualCardSys
                    ) { id, virtualCardSys ->
                        viewModel.cardCreateVirtual(
                            cardId = id,
                            virtualCardSys = virtualCardSys,
                            cardTypeMsb = currentCard?.cardTypeMsb
                        )
                    }
                }
            }
            else -> {
                // These two stages end the flow here, before the button check.
                // NO_CHANGE_ADDRESS_NP shows the address info, and REOPEN_PLATINUM asks for
                // virtual card info with fixed parameters, whose answer opens the platinum info
                // screen.
                if (check.stage == StageState.NO_CHANGE_ADDRESS_NP.type) {
                    navigator.goToInfoAddress(
                        address = check.address,
                        card = currentCard
                    )
                    return
                } else if (check.stage == StageState.REOPEN_PLATINUM.type) {
                    viewModel.getVirtualCardInfo(
                        productType = "KUN",
                        currency = 980,
                        product = "platinum"
                    )
                    return
                }
                // Only CREATE and ACTIVATE buttons lead anywhere. A check with any other button
                // value is stored and nothing else happens.
                if (check.button == ButtonState.CREATE.type) {
                    abAnalytics.cardSettings.logEvent(CardSettingsAnalytics.EventType.CARD_SETTINGS_REISSUE)
                    abAnalytics.cardSettings.sendEvent(
                        CardSettingsAnalytics.Action.CardSettingsCardReissue,
                        getCardName()
                    )
                    // choiceReopen picks the branch. VIRTUAL_REAL asks the user to choose the card
                    // type. VIRTUAL and REAL open address screens for the address stages.
                    // Otherwise VIRTUAL shows virtual info, while REAL creates the real card at
                    // once.
                    if (check.choiceReopen.equals(ChoiceState.VIRTUAL_REAL.type)) {
                        navigator.goToCardTypeCheck(
                            check,
                            currentCard?.id.orEmpty(),
                            cardSettings?.number,
                            currentCard
                        )
                    } else if (check.choiceReopen.equals(ChoiceState.VIRTUAL.type)) {
                        if (check.stage == StageState.CHANGE_ADDRESS_NP.type) {
                            navigator.goToCardCreatedReal(
                                check,
                                currentCard?.id,
                                system = "",
                                card = currentCard,
                                cardNumber = cardSettings?.number,
                                changeAdress = true
                            )
                        } else if (check.stage == StageState.CHANGE_ADDRESS.type) {
                            navigator.goToCardCreatedReal(
                                check,
                                currentCard?.id,
                                system = "",
                                card = currentCard,
                                cardNumber = cardSettings?.number,
                                changeAdress = true
                            )
                        } else if (check.stage == StageState.NO_CHANGE_ADDRESS_NP.type) {
                            navigator.goToInfoAddress(
                                address = check.address,
                                card = currentCard
                            )
                        } else navigator.goToInfoVirtual(
                            data = check,
                            cardId = currentCard?.id.orEmpty()
                        )
                    } else if (check.choiceReopen.equals(ChoiceState.REAL.type)) {
                        if (check.stage == StageState.CHANGE_ADDRESS_NP.type) {
                            navigator.goToCardCreatedReal(
                                check,
                                currentCard?.id,
                                system = "",
                                card = currentCard,
                                cardNumber = cardSettings?.number,
                                changeAdress = true
                            )
                        } else if (check.stage == StageState.CHANGE_ADDRESS.type) {
                            navigator.goToCardCreatedReal(
                                check,
                                currentCard?.id,
                                system = "",
                                card = currentCard,
                                cardNumber = cardSettings?.number,
                                changeAdress = true
                            )
                        } else if (check.stage == StageState.NO_CHANGE_ADDRESS_NP.type) {
                            navigator.goToInfoAddress(
                                address = check.address,
                                card = currentCard
                            )
                        } else {
                            // An empty card id or payment system is sent when either is missing.
                            // The result returns through getCreateRealLiveData.
                            viewModel.cardCreateReal(
                                cardId = currentCard?.id.orEmpty(),
                                virtualCardSys = check.virtualCardSys.orEmpty(),
                                cardTypeMsb = currentCard?.cardTypeMsb
                            )
                        }
                    }
                } else if (check.button == ButtonState.ACTIVATE.type) {
                    abAnalytics.cardSettings.sendEvent(
                        CardSettingsAnalytics.Action.CardSettingsCardActivate,
                        getCardName()
                    )
                    // Activation info opens only when the settings carry a card number. Without
                    // one, the analytics event above is still sent and no screen opens.
                    val cardNumber = cardSettings?.number
                    if (cardNumber != null) {
                        navigator.goToCardActivateInfo(
                            cardNumber,
                            cardId = currentCard?.id.orEmpty(),
                            scsKey = sharedPrefsProvider.getScsKey() ?: ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs when an MSB credit limit arrives. It returns if the limit or the CreditLimit button is
     * missing. Otherwise it sets the subtitle to the amount in the card currency, ends the loading
     * state and attaches the limit for the MSB dialog. A null value is shown as zero.
     */
    fun creditLimitLoadedMsb(creditLimit: MsbCreditLimit) {
        val limit: CreditLimitField = creditLimit.limit ?: return
        val creditLimitButton = buttonsAdapter.getAllItems().filterIsInstance<CardSettingsButton>()
            .firstOrNull { button ->
                button.action == CardSettingsButtonAction.CreditLimit
            } ?: return

        creditLimitButton.subtitle = limit.value.orZero()
            .getWithCurrency(currentCard?.currency)
        creditLimitButton.isContentLoading = false
        creditLimitButton.creditLimitMsb = creditLimit
        // Every CreditLimit button in the items list is replaced by the updated one and redrawn,
        // so each matching row shows the new amount.
        buttonsAdapter.items.forEachIndexed { index, item ->
            if (item is CardSettingsButton && item.action == CardSettingsButtonAction.CreditLimit) {
                buttonsAdapter.items[index] = creditLimitButton
                buttonsAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * The picked date is sent together with this card's hashPan. The callback does nothing if the
     * fragment is no longer attached to an activity.
     */
    private fun getStatementsByCard(hashPan: String) = DatePickerDialogFragment.show(
        fragmentManager = childFragmentManager,
        builder = DatePickerDialogFragment.Builder(
            title = R.string.card_statement,
            color = R.color.token_text_accent_big_master,
            buttonText = R.string.show,
            callback = { date ->
                activity?.let { viewModel.checkDateAndGetStatements(date, hashPan, it) }
            }
        )
    )

    /**
     * The file and date from the statement request are passed to the preview sheet under string
     * keys, which the sheet must read with the same names. The send action opens the e-mail sheet,
     * and the share action shares the file.
     */
    fun showStatementsByCardPreview(data: Pair<DatePickerModel, File>) =
        CardStatementPreviewBottomSheet(
            onClickSendEmail = { sendToEmail() },
            onClickShare = { activity?.shareFile(it) },
        ).apply {
            arguments = bundleOf(
                "FILE_KEY" to data.second,
                "DATE_MODEL_KEY" to data.first,
                "TITLE_TEXT_KEY" to R.string.card_statement,
                "SHOW_DATE_KEY" to true
            )
        }.show(childFragmentManager, CardStatementPreviewBottomSheet::class.java.name)

    /**
     * The sheet opens on the activity's fragment manager with the client's e-mail filled in, or
     * left empty. The entered address is sent with this card's hashPan for the statement.
     */
    private fun sendToEmail() {
        SendStatementsToEmailBottomSheet.showDialog(
            dialog = SendStatementsToEmailBottomSheet(
                dialogTitle = getString(R.string.send_statement_to_mail),
                sendClick = { email ->
                    viewModel.checkDateAndSendStatements(
                        hashPan = currentCard?.hashPan.orEmpty(),
                        email = email
                    )
                },
                email = viewModel.toolsLogin?.clientData?.email.orEmpty()
            ),
            fragmentManager = requireActivity().supportFragmentManager
        )
    }

    /**
     * Opens the e-mail sheet for requisites, filled with the client's e-mail or left empty. The
     * entered address and the card's hashPan go to the view model.
     */
    private fun showEmailDialog() {
        SendToEmailBottomSheet.show(
            fragmentManager = childFragmentManager,
            email = viewModel.toolsLogin?.clientData?.email.orEmpty(),
            onClick = { email ->
                viewModel.getRequisitesToEmail(currentCard?.hashPan, email)
            }
        )
    }

    /**
     * Each opening is reported to analytics before the sheet appears. The sheet's item taps go to
     * onItemClick along with the same list.
     */
    fun showRequisite(requisites: List<CardRequisitesContent>) {
        abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.CardSettingsDetails, getCardName())
        val dialog = RequisitesBottomSheet(
            requisites = requisites,
            onItemClick = { onItemClick(it, requisites) }
        )
        dialog.show(childFragmentManager, RequisitesBottomSheet::class.java.name)
    }

    /**
     * The plain-text form is built before the branch, even though only Share uses it. SendToMail
     * opens the e-mail sheet instead.
     */
    private fun onItemClick(button: RequisitesBottomSheet.RequisiteButton, requsits: List<CardRequisitesContent>) {
        val text = dataToString(requsits)
        when (button.action) {
            RequisitesBottomSheet.RequisiteButtonAction.SendToMail -> {
                abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.RequisitionsEmail, getCardName())
                showEmailDialog()
            }
            RequisitesBottomSheet.RequisiteButtonAction.Share -> {
                abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.RequisitionsShare, getCardName())
                navigator.forwardRequisite(requisiteContent = text)
            }
        }
    }

    /**
     * Writes each item as its name, a colon and a space, its value and a line break. For one item
     * named Bank with value X the result is Bank: X and a line break. An empty list gives an empty
     * string.
     */
    private fun dataToString(requsits: List<CardRequisitesContent>): String {
        var text = ""
        requsits.forEach { data ->
            text += "${data.name}: ${data.value}\n"
        }
        return text
    }

    /**
     * The change is written into the local settings and the button at once, then sent to the
     * server, and the row is redrawn at the button's current index in the list.
     */
    override fun onClickSwitchButton(button: CardSettingsSwitchButton) {
        when (button.action) {
            CardSettingsSwitchButtonAction.DoubleConversation -> {
                cardSettings?.doubleConversionSettings?.switch = button.isChecked
                viewModel.sendDoubleConversation(currentCard?.hashPan, button.isChecked)
                abAnalytics.cardSettings.logEvent(CardSettingsAnalytics.EventType.CARD_SETTINGS_DCC_CONN)
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.CardSettingsDccConn,
                    getCardName()
                )
            }
            // Checked means locked. The title, subtitle and icon switch at once. Locking sends the
            // request directly, while unlocking first shows a progress dialog that the unlock
            // result binding closes, and an OTP step may come in between through the confirm
            // binding.
            CardSettingsSwitchButtonAction.LockCard -> {
                button.title = CoreManager.getString(
                    if (button.isChecked) R.string.cards_management_unlock
                    else R.string.cards_management_lock
                )
                button.subtitle = if (button.isChecked) CoreManager.getString(R.string.card_is_locked) else ""
                button.image =
                    if (button.isChecked) R.drawable.ic_new_unlock else R.drawable.ic_new_lock


                if (button.isChecked) {
                    currentCard?.let { viewModel.lockCard(it) }
                } else {
                    activity?.let {
                        ProgressBarDialog().show(it)
                    }
                    currentCard?.let { viewModel.unlockCard(it) }
                }

                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.CardSettingsBlock,
                    getCardName()
                )
            }
            CardSettingsSwitchButtonAction.DepositProperty -> {
                cardSettings?.depositProperty?.switch = button.isChecked
                viewModel.sendDepositProperty(currentCard?.hashPan, button.isChecked)
                abAnalytics.cardSettings.logEvent(CardSettingsAnalytics.EventType.CARD_SETTINGS_DEP_PROP_CONN)
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.CardSettingsDepPropConn,
                    getCardName()
                )
            }
            CardSettingsSwitchButtonAction.TransferOutside -> {
                cardSettings?.p2pOutside?.switch = button.isChecked
                viewModel.sendTransferOutsideProperty(currentCard?.hashPan, button.isChecked)
                abAnalytics.cardSettings.sendEvent(
                    CardSettingsAnalytics.Action.P2pOutside
                )
            }
        }
        switchesAdapter.notifyItemChanged(switchesAdapter.items.indexOf(button))
    }

    /**
     * The CVV is masked before anything else, so a revealed CVV is hidden on every card change.
     * Additional cards that are not Card instances stop after that. A Card is handed to the
     * presenter and its settings are requested.
     */
    override fun onCardChanged(additionalCard: AdditionalCard?) {
        super.onCardChanged(additionalCard)
        hideCvv()
        val card = (additionalCard as? Card) ?: return
        presenter?.card = card
        viewModel.getCardSettings(card)

    }

    /**
     * Info taps open each setting's dialog on the activity's fragment manager, but only when the
     * settings object for it exists. A change in the dialog is sent to the server, reflected in
     * the switch and redrawn. LockCard has no info dialog.
     */
    override fun onClickInfoButton(button: CardSettingsSwitchButton) {
        when (button.action) {
            CardSettingsSwitchButtonAction.DoubleConversation -> {
                cardSettings?.doubleConversionSettings?.let { settings ->
                    activity?.supportFragmentManager?.let { fm ->
                        DoubleConversionDialog(
                            doubleConversionSettings = settings,
                            onSettingsChanged = {
                                viewModel.sendDoubleConversation(currentCard?.hashPan, it)
                                button.isChecked = it
                                button.subtitle =
                                    CoreManager.getString(if (button.isChecked) R.string.cs_enabled else R.string.cs_disabled)
                                switchesAdapter.notifyItemChanged(switchesAdapter.items.indexOf(button))
                            }
                        ).show(fm, "DoubleConversionDialog")
                    }
                }
            }

            CardSettingsSwitchButtonAction.LockCard -> {}

            CardSettingsSwitchButtonAction.DepositProperty -> {
                cardSettings?.depositProperty?.let { settings ->
                    activity?.supportFragmentManager?.let { fm ->
                        DepositPropertyDialog(
                            depositProperty = settings,
                            onSettingsChanged = {
                                viewModel.sendDepositProperty(currentCard?.hashPan, it)
                                button.isChecked = it
                                switchesAdapter.notifyItemChanged(switchesAdapter.items.indexOf(button))
                            }
                        ).show(fm, "DepositPropertyDialog")
                    }
                }
            }

            CardSettingsSwitchButtonAction.TransferOutside -> {
                cardSettings?.p2pOutside?.let { settings ->
                    activity?.supportFragmentManager?.let { fm ->
                        TransferOutsideDialog(
                            depositProperty = settings,
                            onSettingsChanged = {
                                viewModel.sendTransferOutsideProperty(currentCard?.hashPan, it)
                                button.isChecked = it
                                switchesAdapter.notifyItemChanged(switchesAdapter.items.indexOf(button))
                            }
                        ).show(fm, "DepositPropertyDialog")
                    }
                }
            }
        }
    }

    /**
     * Replays a pending SmartStatement 500 ms after each button list emission, on the main thread.
     * The loader is removed whenever a statement is pending, including kinds such as InternetLimit
     * that are consumed elsewhere. Each matched branch clears the field and returns.
     */
    private fun actionSmartStatement() {
        smartStatementHandler.postDelayed({
            smartStatement?.let { smartValues ->
                removeLoader()
                // NFS opens the wallet flow only when a wallet button status is already known.
                // With no status, the field is still cleared and no other branch matches, so
                // nothing is opened.
                if (smartValues == SmartStatement.NFS) {
                    smartStatement = null
                    viewModel.getGPayButtonLiveData().value?.gPayStatus?.let {
                        onClickGPayBtn(it)
                        return@postDelayed
                    }
                }

                // Button-based statements look for the matching button in the current list and
                // replay a tap on it. If the button is absent for this card, the statement is
                // cleared and nothing is shown.
                if (smartValues == SmartStatement.SecuritySettings) {
                    smartStatement = null
                    buttonsAdapter.getAllItems()
                        .filterIsInstance<CardSettingsButton>()
                        .firstOrNull { button ->
                            button.action == CardSettingsButtonAction.SecuritySettings
                        }?.let { actionSmartStatementPerformClick(it) }
                    return@postDelayed
                }

                // A ChangePin statement may carry its own hashPan. Without one, the current card's
                // hashPan is used.
                if (smartValues is SmartStatement.ChangePin) {
                    smartStatement = null
                    val hashPan = smartValues.hashPan ?: currentCard?.hashPan

                    ChangePinDialog.showFragment(
                        fragmentManager = childFragmentManager,
                        hashPan = hashPan,
                        action = ChangePinDialog.PinAction.CHANGE_FROM_SETTINGS
                    )
                    return@postDelayed
                }

                if (smartValues == SmartStatement.Requisites) {
                    smartStatement = null
                    viewModel.getRequisites(hashPan = currentCard?.hashPan)
                    return@postDelayed
                }

                if (smartValues == SmartStatement.CardReissue) {
                    smartStatement = null
                    buttonsAdapter.getAllItems()
                        .filterIsInstance<CardSettingsButton>()
                        .firstOrNull { button ->
                            button.action == CardSettingsButtonAction.ReissueCard
                        }?.let { actionSmartStatementPerformClick(it) }
                    return@postDelayed
                }

                if (smartValues == SmartStatement.CreditLimit) {
                    smartStatement = null
                    buttonsAdapter.getAllItems()
                        .filterIsInstance<CardSettingsButton>()
                        .firstOrNull { button ->
                            button.action == CardSettingsButtonAction.CreditLimit
                        }?.let { actionSmartStatementPerformClick(it) }
                    return@postDelayed
                }
                // A CVV statement goes through the same toggle as a tap. If a CVV were already
                // shown, this would hide it.
                if (smartValues == SmartStatement.CVV) {
                    smartStatement = null
                    getCvv()
                    return@postDelayed
                }
                if (smartValues == SmartStatement.MsbCardActivation) {
                    smartStatement = null
                    buttonsAdapter.getAllItems()
                        .filterIsInstance<CardSettingsButton>()
                        .firstOrNull { button ->
                            button.action == CardSettingsButtonAction.MsbActivationCard
                        }?.let { actionSmartStatementPerformClick(it) }
                    return@postDelayed
                }
            }
        }, 500)
    }

    private fun actionSmartStatementPerformClick(button: CardSettingsButton) {
        onClickButton(button)
    }

    /**
     * The credit limit is requested only for MSB cards whose settings enable it. The result
     * returns through creditLimitLoadedMsb.
     */
    private fun getCreditLimit() {
        if (cardSettings?.creditLimit == true && currentCard?.cardTypeMsb.isNullOrEmpty().not()) {
            viewModel.getCardsCreditLimit(currentCard = currentCard)
        }
    }

    /**
     * Removes the IBAN label and the non-breaking space that follows it, so IBAN, a colon, a
     * no-break space and XYZ copies as just XYZ.
     */
    private fun copyIBAN(): Boolean =
        copyText(
            binding.tvIban.text.toString().replace("IBAN:\u00A0", ""),
            R.string.cs_copy_iban
        )

    /**
     * The placeholder means the CVV is hidden. In that case nothing is copied and false is
     * returned.
     */
    private fun copyCVV(): Boolean =
        if (binding.tvCardCVV.text.toString() == CVC) false
        else copyText(binding.tvCardCVV.text.toString(), R.string.cs_copy_cvc_code)

    /**
     * Drops the slash from the displayed date, so 12/27 is copied as 1227.
     */
    private fun copyExpireDate(): Boolean =
        copyText(
            binding.tvCardExpireDate.text.toString().replace(EXP_DELIMITER, ""),
            R.string.cs_copy_card_expiration
        )

    /**
     * Removes all whitespace, so 1234 5678 is copied as 12345678.
     */
    private fun copyCardNumber(): Boolean =
        copyText(
            binding.tvCardNumber.text.toString().replace("\\s+".toRegex(), ""),
            R.string.cs_copy_card_number
        )

    /**
     * Always returns true, so a long press that reaches this method is consumed. The success
     * message is shown from the clipboard helper's callback with the given string resource.
     */
    private fun copyText(text: String, message: Int): Boolean {
        binding.root.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        requireActivity().copyTextToClipboard(text = text) {
            InAppFragmentDialog.showSuccess(
                CoreManager.getString(message),
                " ",
                requireActivity()
            )
        }
        return true
    }

    /**
     * Opens the spending control dialog with the loaded settings and the current card's hashPan on
     * the child fragment manager.
     */
    fun showSpendingControlDialog(spendingControl: CardSpendingControl) {
        CardSpendingControlDialog.show(
            initSettings = spendingControl,
            hashPan = currentCard?.hashPan,
            manager = childFragmentManager
        )
    }

    companion object {
        /**
         * The placeholder shown while the CVV is hidden. getCvv and copyCVV compare the CVV view's
         * text with it to know whether a real value is showing.
         */
        const val CVC = "CVV"
        const val ON_SVV_KEY = "ON"
        const val OFF_SVV_KEY = "OFF"
        const val EXP_DELIMITER = "/"
        /**
         * Passed to savePasses when a wallet pass is added, and compared in handleActivityResult.
         */
        private const val ADD_TO_GOOGLE_WALLET_REQUEST_CODE = 2023

        /**
         * Argument keys read in onReceiveParams. A caller sets SMART_STATEMENT for a one-time
         * action and CARD_SETTINGS_SCROLL to scroll to the last button.
         */
        const val SMART_STATEMENT = "SMART_STATEMENT"
        const val CARD_SETTINGS_SCROLL = "CARD_SETTINGS_SCROLL"
    }

}
