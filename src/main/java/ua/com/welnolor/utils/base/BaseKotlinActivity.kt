/*
 * A base Android activity that inflates a layout through data binding, draws the window edge to
 * edge, and turns view-model signals into a loader and screen navigation. onCreate sets the
 * language, calls the parent, inflates the binding, styles the window and attaches the navigator,
 * and onDestroy undoes the binding and the navigator. Most listeners added by
 * initWebSocketEmitters pass a socket key to viewModel.getInfoSigning. The view model's
 * dataInfoLiveData then reaches checkSigningOpen, which picks a screen from the OpenSigningScreen
 * subtype. onStop unregisters the emitter from WebSocketManager.
 */
package ua.com.welnolor.utils.base

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.example.core.bus.Bus
import com.example.core.bus.event.UpdatedCardsEvent
import com.example.core.utils.LogUtils
import com.example.data.sharedprefs.UpdateCardType
import com.example.data.socket.WebSocketEmitter
import com.example.data.socket.WebSocketManager
import com.example.data.socket.model.LogoutSocketMessage
import com.example.data.socket.model.SigningSocketEvent
import com.example.data.socket.model.SocketActionType
import com.example.data.socket.model.SocketEventType
import com.example.domain.cardList.model.Card
import com.example.domain.signing_screen.OpenSigningScreen
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.BaseActivity
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.models.ClientSettingsModel
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity
import ua.com.welnolor.core.modules.base.CurrentCardInApp
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.navigator.BaseActivityNavigator
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.base.viewmodel.BaseActivityViewModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.business.qrAcquiring.qrMerchantInvoice.QrMerchantInvoiceFragment
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.tds.newProcess.TdsDialog
import ua.com.welnolor.utils.SettingLanguage
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.tryOpenReviewDialog
import ua.com.welnolor.utils.secure.SecureHelper

abstract class BaseKotlinActivity<ViewBindingType : ViewBinding> : BaseActivity() {

    /**
     * Holds the binding from onCreate until onDestroy sets it to null; binding throws through
     * requireNotNull if read outside that span.
     */
    protected var bindingNullable: ViewBindingType? = null
    protected val binding: ViewBindingType
        get() = requireNotNull(bindingNullable)

    /**
     * Resolved from the Koin scope when the activity object is constructed, before onCreate runs.
     */
    private val progressDelegate: ProgressDelegate = getKoinScope().get()

    /**
     * Stays null unless initWebSocketEmitters ran with a BaseActivityViewModel; a second call
     * replaces the reference, so onStop removes only the latest emitter.
     */
    private var webSocketEmitter: WebSocketEmitter? = null

    /**
     * Masking uiMode keeps only the night bits, so the UI-type bits sharing that field cannot
     * change the result.
     */
    protected fun isNightMode(): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /**
     * Subclasses may override this and the status-bar colour; both are applied only below API 35.
     */
    protected open fun getNavigationBarColorAttr(): Int =
        resolveColorFromAttr(R.attr.colorOnBackgroundVariant2)

    protected open fun getStatusBarColorAttr(): Int =
        resolveColorFromAttr(R.attr.colorTransparent)

    abstract val layoutRes: Int

    abstract val viewModel: BaseViewModel

    abstract val navigator: BaseNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both language calls run before super.onCreate and before this method inflates anything.
        SettingLanguage.settingLanguage(this)
        CoreManager.updateLanguage(this)
        super.onCreate(savedInstanceState)

        // ViewBindingType is erased, so this cast is not checked here; a layoutRes whose binding
        // differs from the type argument fails only where the binding is later used as that type.
        @Suppress("UNCHECKED_CAST")
        bindingNullable = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutRes) as ViewBindingType

        // Must follow the binding assignment: setFullScreenAndAppearance returns early on a null
        // binding and uses binding.root.
        setFullScreenAndAppearance()

        // Attached last and released in onDestroy only after super.onDestroy.
        navigator.attach(this)
    }

    /**
     * Progress start and end drive the shared loader. Hidden-parts-payment data goes only to a
     * BaseActivityNavigator, and data!! throws if that live data emits null.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.onStartProgress) { addLoader() }
        bindDataTo(viewModel.onEndProgress) { removeLoader() }
        bindDataTo(viewModel.hiddenPartsPaymentLiveData) { data ->
            (navigator as? BaseActivityNavigator)?.goToHiddenPartsPayment(data!!)
        }
        subscribeActivityViewModel()
    }

    /**
     * Skipped entirely while a card order is starting. Otherwise the loader is handed a stream
     * that this lambda runs on the IO scheduler and observes on the main thread. Success marks the
     * cards LOCAL in prefs and posts UpdatedCardsEvent; errors are only logged. The disposable
     * joins compositeDisposable only when subscribe returns non-null.
     */
    override fun updateCards() {
        if (!ApplicationA24.getInstance().isStartCardOrder) {
            baseViewModel.loadCards(false) {
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        sharedPrefsProvider.putCardUpdated(UpdateCardType.LOCAL)
                        Bus.getInstance().post(UpdatedCardsEvent())
                    }, { error -> LogUtils.log(error) })?.let { compositeDisposable.add(it) }
            }
        }
    }

    override fun onStop() {
        // Unregistering before super.onStop stops socket callbacks from reaching a stopped
        // activity.
        webSocketEmitter?.let { WebSocketManager.removeEmitter(it) }
        super.onStop()
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy; the inset runnables re-read bindingNullable, so any
        // still queued do nothing afterwards.
        bindingNullable = null
        super.onDestroy()
        navigator.release()
    }

    /**
     * Does nothing unless the view model is a BaseActivityViewModel. Each listener pairs an event
     * type with a handler and the class its payload is parsed into. Most handlers only call
     * getInfoSigning with the event key, whose answer returns through dataInfoLiveData to
     * checkSigningOpen. INVOICE_STATUS is ignored while the first fragment is a
     * QrMerchantInvoiceFragment, and PART_PAYMENT stores its key first.
     */
    protected fun initWebSocketEmitters() {
        // The local copy lets the smart cast below hold, since viewModel is an abstract property.
        val viewModel = viewModel
        if (viewModel !is BaseActivityViewModel) return
        webSocketEmitter = WebSocketEmitter()
            .apply { this.listeners.add(WebSocketEmitter.Listeners(SocketEventType.TEST, { InAppFragmentDialog.showSuccess(it, this@BaseKotlinActivity) }, String::class.java)) }
            .apply { this.listeners.add(WebSocketEmitter.Listeners(SocketEventType.MASTER_KEY_ACTIVATION, { viewModel.getInfoSigning(it.key) }, SigningSocketEvent::class.java)) }
            .apply { this.listeners.add(WebSocketEmitter.Listeners(SocketEventType.CONFIRMATION_OF_PAYMENT, { viewModel.getInfoSigning(it.key) }, SigningSocketEvent::class.java)) }
            .apply { this.listeners.add(WebSocketEmitter.Listeners(SocketEventType.INVOICE_STATUS, { if (this@BaseKotlinActivity.supportFragmentManager.fragments.firstOrNull() !is QrMerchantInvoiceFragment) viewModel.getInfoSigning(it.key) }, SigningSocketEvent::class.java)) }
            .apply { this.listeners.add(WebSocketEmitter.Listeners(SocketEventType.DECLINE_DEPOSIT_BOX, { viewModel.getInfoSigning(it.key) }, SigningSocketEvent::class.java)) }
            .apply { this.listeners.add(WebSocketEmitter.Listeners(SocketEventType.SAFE_DEPOSIT_BOX, { viewModel.getInfoSigning(it.key) }, SigningSocketEvent::class.java)) }
            .apply { this.listeners.add(WebSocketEmitter.Listeners(SocketEventType.PART_PAYMENT, { sharedPrefsProvider.setScsPchKey(it.key) ;viewModel.getInfoSigning(it.key) }, SigningSocketEvent::class.java)) }
            .apply { this.listeners.add(WebSocketEmitter.Listeners(SocketEventType.CARDS_REISSUE, { viewModel.getInfoSigning(it.key) }, SigningSocketEvent::class.java)) }
            .apply { this.listeners.add(WebSocketEmitter.Listeners(SocketEventType.CONFIRM_SCREEN, { viewModel.getInfoSigning(it.key) }, SigningSocketEvent::class.java)) }
            .apply {
                // The event payload is unused; settings are built from prefs, the current night
                // mode and the base context, then the fast buttons are set.
                this.listeners.add(
                    WebSocketEmitter.Listeners(
                        SocketEventType.CLIENT_DATA_REQUEST,
                        {
                            viewModel.saveClientSettings(
                                ClientSettingsModel(
                                    sharedPrefsProvider,
                                    isNightMode(),
                                    baseContext
                                )
                            )
                            viewModel.setFastButtons()
                        },
                        SigningSocketEvent::class.java
                    )
                )
            }
            .apply {
                this.listeners.add(
                    WebSocketEmitter.Listeners(
                        SocketEventType.LOGOUT,
                        {
                            // Login and application data are wiped only when clearLogin is exactly
                            // true; null or false skip this. Secure state is removed and
                            // authorization starts in every case.
                            if (it.clearLogin == true) {
                                CoreManager.clearLogin();
                                CoreManager.clearApplicationData(ApplicationA24.getInstance())
                            }
                            SecureHelper.removeSecure()
                            // A non-empty prefill login is kept as a temporary login for the
                            // authorization screen.
                            if (!it.preffilLogin.isNullOrEmpty()) CoreManager.setTempLogin(it.preffilLogin)
                            AuthorizationActivity.startAuthorizationActivity()
                        },
                        LogoutSocketMessage::class.java
                    )
                )
            }
            .apply {
                // The review dialog opens only when the action matches SocketActionType.OPEN;
                // other actions are ignored.
                this.listeners.add(WebSocketEmitter.Listeners(SocketEventType.EVALUATION_SCREEN, { if (it.action == SocketActionType.OPEN.action) this@BaseKotlinActivity.tryOpenReviewDialog() }, SigningSocketEvent::class.java))
            }
            .apply { this.listeners.add(WebSocketEmitter.Listeners(SocketEventType.SELFIE_CONFIRMATION_OF_PAYMENT, { viewModel.getInfoSigning(it.key) }, SigningSocketEvent::class.java)) }
        // The emitter was assigned just above, so the assertion holds.
        WebSocketManager.addEmitter(webSocketEmitter!!)
    }

    /**
     * Both loader calls delegate to progressDelegate with this activity.
     */
    fun addLoader() {
        progressDelegate.startProgress(this)
    }

    fun removeLoader() {
        progressDelegate.endProgress(this)
    }

    /**
     * Same smart-cast guard as initWebSocketEmitters; other view models never emit signing info
     * here.
     */
    private fun subscribeActivityViewModel() {
        val viewModel = viewModel
        if (viewModel !is BaseActivityViewModel) return
        bindDataTo(viewModel.dataInfoLiveData) { checkSigningOpen(it) }
    }

    /**
     * info.first is the reference key passed to most destinations; the method returns silently
     * when the navigator is not a BaseActivityNavigator.
     */
    private fun checkSigningOpen(info: Pair<String, OpenSigningScreen>) {
        val navigator = navigator as? BaseActivityNavigator ?: return
        when (val item = info.second) {
            is OpenSigningScreen.ItemsInfo -> navigator.goToMasterSigning(item, info.first)
            is OpenSigningScreen.ConfirmationPaymentInfo -> navigator.goToVideoCallFragment(item.confirmationOfPayment)
            is OpenSigningScreen.InvoiceStatusInfo -> navigator.goToQrAcquiringInvoiceStatus(item.invoiceStatusModel, info.first)
            is OpenSigningScreen.ConfirmScreenInfo -> navigator.openTds(item.frameUrl, info.first)
            is OpenSigningScreen.ConfirmBusiness -> navigator.goToConfirmBusiness(item.model, info.first, item.showResultScreen)
            is OpenSigningScreen.PartPayment -> {
                // The key is stored before the status call, which runs only when both orderId and
                // the key are non-null.
                sharedPrefsProvider.setScsPchKey(info.first)
                safeLet(item.model.orderId, info.first) { orderId, ref -> viewModel.getStatusPch(orderId, ref) }
            }
            is OpenSigningScreen.CardReissueActivation -> {
                // The card is looked up by its old PAN. An ATB partner card becomes the
                // navigator's current card and opens ATB activation. A missing or other card opens
                // the generic reissue flow with the in-app card id.
                val card = CardFilterUtilsKt.getCardsByNumberPay(item.model.panOld)
                if (card?.partnerProduct == Card.PartnerProduct.ATB) {
                    navigator.currentCard = card
                    navigator.goToAtbActivationInfo(ActivationCardType.ATB, info.first)
                } else {
                    navigator.goToCardReissueActivateInfo(
                        cardNumber = item.model.panOld,
                        cardId = CurrentCardInApp.card?.id,
                        ref = info.first
                    )
                }
                // Stored after either branch, so both activation paths see the same key.
                sharedPrefsProvider.setScsKey(info.first)
            }
            is OpenSigningScreen.DeclineDepositBox -> navigator.goToDepositBox(item.invoiceStatusModel, info.first)
            is OpenSigningScreen.SaveDepositBox -> navigator.goToDepositBox(item.invoiceStatusModel, info.first)
            is OpenSigningScreen.ConfirmOtpBusiness -> navigator.goToConfirmOtpBusiness(item.model, item.confirmData, info.first, item.showResultScreen)
            is OpenSigningScreen.OpenAccount -> baseNavigator.goToSignFop(item.model, info.first)
            is OpenSigningScreen.OpenFrame -> navigator.openTds(item.model, info.first)
            is OpenSigningScreen.UniversalScreen -> { navigator.goToUniversalScreen(info.first, item.model)}
            is OpenSigningScreen.ConfirmationOfRisky -> { navigator.goToDiiaBlockingScreen(info.first, item.model)}
            is OpenSigningScreen.OpenBankingInfo -> { navigator.goToOpenBankingNavigationScreen(info.first, item.openBanking)}
            is OpenSigningScreen.EmptyInfo -> {}
            is OpenSigningScreen.OperationABusiness -> navigator.goToOperationABusiness(item.model, info.first)
            is OpenSigningScreen.SelfiePaymentConfirmation -> navigator.goToVideoCallFragment(item.model, info.first)
            is OpenSigningScreen.TdsScreen -> {
                val url = item.model
                val scs = info.first
                // Show TdsDialog only if it isn't already shown
                if (supportFragmentManager.findFragmentByTag("TdsDialog") == null) {
                    // A null key is passed to the dialog as an empty string.
                    TdsDialog.newInstance(url, scs ?: "").show(supportFragmentManager, "TdsDialog")
                }
            }
        }
    }

    /**
     * Looks only at the first fragment in the manager's list, so an F further down gives false.
     */
    private inline fun <reified F : BaseViewBindingFragment<*>> isAlreadyOpenFragment(): Boolean {
        val fragment = supportFragmentManager.fragments.firstOrNull()
        return fragment is F
    }

    /**
     * Turns off decor fitting so content draws behind the system bars; insets are handled by the
     * listener below.
     */
    private fun setFullScreenAndAppearance() {
        if (bindingNullable == null) return
        window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // From API 35 these colour setters are deprecated and edge-to-edge is enforced, so
            // they are set only on older versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                window.statusBarColor = getStatusBarColorAttr()
                window.navigationBarColor = getNavigationBarColorAttr()
            }
            // Day mode gets dark bar icons (light appearance) and night mode gets light ones.
            WindowInsetsControllerCompat(window, binding.root).apply {
                isAppearanceLightStatusBars = !isNightMode()
                isAppearanceLightNavigationBars = !isNightMode()
            }
        }

        // Sets the root's bottom margin from the insets and returns them unconsumed. With the
        // keyboard shown, the margin is the IME height. Otherwise it is the navigation-bar inset
        // minus _4sdp: a 48px bar and a 12px dimension give 36px. A bar shorter than the dimension
        // gives a negative margin.
        binding.root.setOnApplyWindowInsetsListener { view, insets ->
            val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
            if (insetsCompat.isVisible(WindowInsetsCompat.Type.ime())){
                val imeHeight = insetsCompat.getInsets(WindowInsetsCompat.Type.ime()).bottom
                // The margin change is posted rather than applied inside the inset callback, and
                // the binding is re-checked when the runnable runs.
                bindingNullable?.root?.post {
                    bindingNullable?.root?.let {
                        // Assumes the parent supplies MarginLayoutParams; any other type throws
                        // ClassCastException.
                        val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.setMargins(0, 0, 0, imeHeight)
                        it.layoutParams = layoutParams
                    }
                }
            } else {
                val insets = insetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars())
                val originalMargin = resources.getDimensionPixelSize(R.dimen._4sdp)
                bindingNullable?.root?.post {
                    bindingNullable?.root?.let {
                        val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.setMargins(0, 0, 0, insets.bottom - originalMargin)
                        it.layoutParams = layoutParams
                    }
                }
            }
            insets
        }
    }
}
