/*
 * Runs the business account opening flow. It reads an account model from the screen's argument
 * bundle, asks the business repository for the application form, and opens the signing screen
 * either at once or after an EDS confirmation step. One of the two argument getters must be read
 * before any action, because only they fill openAcc and signApplicationContainer, which the later
 * actions check. Each network call runs in viewModelScope inside runCatching, brackets the work
 * with onStartProgress and onEndProgress, and sends failures to checkNetworkError and
 * parseNetworkError. Results reach the UI through shared flows, LiveData and single-shot events,
 * and FOP analytics events carry the account's currency code.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount

import android.os.Build
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.data.security.manager.SecurityManager
import com.example.domain.business.openAccount.OpenAccountGetFormBody
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.video_call.model.VideoCallModel
import com.example.domain.video_call.usecase.VideoCallUseCase
import com.example.domain.virtualCard.models.VirtualCardInfo

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.business.accounts.AccountsFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.model.RedClientButtonAction
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.GetApplicationContainer
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountModel
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountSingModel
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountSingUIData
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.downloadFile

/**
 * ConfirmUseCase, EdsUseCase and SecurityManager are only passed on to OpenAccountViewModel. The
 * bundle, repository, analytics and video call use case are used directly by the methods below.
 */
internal class OpenAccountViewModelImpl(
    private val args: Bundle,
    private val businessRepository: BusinessRepository,
    private val abAnalytics: ABAnalytics,
    private val videoCallUseCase: VideoCallUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : OpenAccountViewModel(
    confirmUseCase = confirmUseCase,
    edsUseCase = edsUseCase,
    securityManager = securityManager
) {

    /**
     * Only openAccountArguments assigns this. deleteApplication, getApplicationForm and
     * emitApplicationForm do nothing until it has been called with a readable bundle.
     */
    private var openAcc: OpenAccountModel? = null
    /**
     * Read-only view of openAcc. It stays null until openAccountArguments has been read.
     */
    override val openAccountModel: OpenAccountModel? get() = openAcc

    /**
     * Emitted only after deleteApplication succeeds. It has no replay, so the event is dropped if
     * nothing is collecting at that moment.
     */
    override val goBack = MutableSharedFlow<Unit>()

    //Sing Application
    override val goToSingApplicationForm = SingleLiveEvent<OpenAccountSingModel>()
    /**
     * Set by singFormArguments, or by getApplicationForm when confirmation is required.
     * signApplication, cancelSignApplication and confirmationEdsSuccess do nothing while it is
     * null.
     */
    private var signApplicationContainer: GetApplicationContainer? = null

    /**
     * Carries the card that signApplication resolves after a successful signature.
     */
    override val goToAccounts = MutableSharedFlow<Card>()

    /**
     * Filled by getChannels on success.
     */
    override val channelsLD = MutableLiveData<ChannelsData>()

    /**
     * Posted by registerUserToken with the video call model the use case returns.
     */
    override val clientTokenLiveData: MutableLiveData<VideoCallModel> = MutableLiveData()

    /**
     * Fired once when a red-client Actualization action is clicked.
     */
    override val goToActualizationLiveData = SingleLiveEvent<Unit>()

    /**
     * Each read parses the bundle again and overwrites openAcc, even with null. For example, a
     * bundle without "open_account_info" returns (null, null) and clears any model set earlier.
     * API 33 and above use the typed getParcelable; older versions use the untyped call with a
     * safe cast.
     */
    override val openAccountArguments: Pair<VirtualCardInfo?, Int?> get() {
        val model: OpenAccountModel? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args?.getParcelable("open_account_info", OpenAccountModel::class.java)
            } else {
                args?.getParcelable("open_account_info") as? OpenAccountModel?
            }
        } catch (_: Exception) {
            null
        }
        openAcc = model
        return model?.openInfo?.info to model?.accountImageRes
    }

    /**
     * Reads the signing-screen bundle entry. It returns the UI data together with the nested form
     * body lists of the stored application.
     */
    override val singFormArguments: Pair<OpenAccountSingUIData?, List<List<OpenAccountGetFormBody>>?> get() {
        val model = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args?.getParcelable("sing_application_form", OpenAccountSingModel::class.java)
            } else {
                args?.getParcelable("sing_application_form") as? OpenAccountSingModel?
            }
        } catch (_: Exception) {
            null
        }
        // A missing or unreadable entry also clears any container stored earlier.
        signApplicationContainer = model?.applicationContainer
        return model?.uiData to signApplicationContainer?.application?.info
    }

    /**
     * Sends the cancel analytics event before the delete request, so the event is logged even when
     * the request then fails.
     */
    override fun deleteApplication() {
        openAcc?.let { model ->
            val code = model.currencyString
            sendCancelEvent(code)

            // Catches exceptions that runCatching does not cover, such as one thrown while
            // emitting goBack inside onSuccess.
            val handler = CoroutineExceptionHandler { _, exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
            viewModelScope.launch(handler) {
                onStartProgress.value = Unit
                runCatching {
                    businessRepository.deleteOpenAccountApplication(
                        requestId = model.openInfo.requestId
                    )

                    // Sits inside runCatching, so it only runs once the delete has returned. The
                    // failure branch ends progress itself.
                    onEndProgress.value = Unit
                }.onSuccess {
                    goBack.emit(Unit)
                }.onFailure { exception ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(exception)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    /**
     * Sends the create analytics event, then requests the form for the model's requestId with an
     * empty applicationForms list.
     */
    override fun getApplicationForm() {
        openAcc?.let { model ->
            val code = model.currencyString
            sendCreateEvent(code)

            val handler = CoroutineExceptionHandler { _, exception ->
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
            viewModelScope.launch(handler) {
                runCatching {
                    onStartProgress.postValue(Unit)
                    val application = businessRepository.getOpenAccountApplicationForm(
                        requestId = model.openInfo.requestId,
                        applicationForms = emptyList()
                    )
                    // Pairs the application with the currency code so signApplication can later
                    // tag its analytics event.
                    val container = GetApplicationContainer(application, code)
                    // A non-empty confirm message means an EDS confirmation must come first. For
                    // example, a null message counts as length 0 and goes straight to
                    // emitApplicationForm. The container is stored so that confirmationEdsSuccess
                    // can resume the flow.
                    if ((application.confirm.message?.length ?: 0) > 0) {
                        signApplicationContainer = container
                        onEndProgress.postValue(Unit)
                        // Progress ends before the confirmation is handed off, so no spinner stays
                        // up while the user confirms.
                        confirmationRequiredEds(application.confirm, true)
                    } else {
                        // On this path signApplicationContainer is not set; the container travels
                        // only inside the model posted to goToSingApplicationForm.
                        emitApplicationForm(container = container)
                    }
                }.onFailure { exception ->
                    checkNetworkError()
                    parseNetworkError(exception)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    /**
     * Signs with the stored application's requestId and confirmRef. The repository returns a
     * hashPan string that identifies the new account's card, or null/empty.
     */
    override fun signApplication() {
        signApplicationContainer?.let { container ->
            sendSignEvent(container.currency)

            val application = container.application

            val handler = CoroutineExceptionHandler { _, exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }

            viewModelScope.launch(handler) {
                onStartProgress.value = Unit
                runCatching {
                    val requestId = application.requestId
                    val confirmCode = application.confirm.confirmRef
                    val hashPan = businessRepository.signOpenAccountApplication(
                        requestId, confirmCode
                    )
                    if (!hashPan.isNullOrEmpty()) {
                        // Reload the card list before the new account is looked up
                        cardListUseCase.getCards()
                    }
                    onEndProgress.value = Unit
                    // The hashPan becomes the runCatching result that onSuccess receives.
                    hashPan
                }.onSuccess {
                    // Finds the card in three steps. A card matching a non-empty hashPan comes
                    // first; then AccountsFragment.msbCard is used. If both are null, nothing is
                    // emitted and the screen stays where it is.
                    if (!it.isNullOrEmpty()) {
                        CardFilterUtilsKt.getCardByHashPan(it)?.let { card ->
                            goToAccounts.emit(card)
                        } ?: AccountsFragment.msbCard?.let { card ->
                            goToAccounts.emit(card)
                        }
                    } else {
                        AccountsFragment.msbCard?.let { card ->
                            goToAccounts.emit(card)
                        }
                    }
                }.onFailure {
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(it)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    /**
     * Cancels the pending signature with the same requestId and confirmRef. It raises no progress
     * indicator and emits nothing on success.
     */
    override fun cancelSignApplication() {
        signApplicationContainer?.let { container ->
            val application = container.application

            val handler = CoroutineExceptionHandler { _, exception ->
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
            viewModelScope.launch(handler) {
                runCatching {
                    val requestId = application.requestId
                    val confirmCode = application.confirm.confirmRef
                    businessRepository.cancelSignOpenAccountApplication(
                        requestId = requestId, confirmRef = confirmCode
                    )
                }.onFailure {
                    checkNetworkError()
                    parseNetworkError(it)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    /**
     * Does nothing when CoreManager has no activity. Otherwise it downloads the file at url and,
     * once the download finishes, shows the contract preview with the downloaded file.
     */
    override fun openPdf(url: String) {
        CoreManager.activity?.let { activity ->
            activity.downloadFile(url) {
                PreviewContractBottomSheetDialog.show(
                    fragmentManager = activity.supportFragmentManager,
                    contractInfo = PreviewContractBottomSheetDialog.ContractInfo(
                        contractUrl = url,
                        btnNameRes = R.string.forward_receipt,
                        titleRes = R.string.vc_contract
                    ),
                    filePdf = it
                )
            }
        }
    }

    /**
     * Only the "other" process sends the support video call analytics event. redClientBtnClick
     * passes null, so it skips the event.
     */
    override fun getChannels(process: String?) {
        if (process == "other") {
            abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.SupportButtonVideoCall)
        }
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(throwable = throwable)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            onStartProgress.value = Unit
            runCatching {
                val channels = profileUseCase.getChannels()
                onEndProgress.value = Unit
                channels
            }.onSuccess {
                // Set directly with value, which is safe here because the launch runs on
                // viewModelScope's main dispatcher.
                channelsLD.value = it
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(throwable = it)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Registers the client for a video call. A null bpLink or orderRef is sent as an empty string,
     * while the language and session id come from global state.
     */
    override fun registerUserToken(videoCallObj: VideoCallObjModel) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(throwable = throwable)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            onStartProgress.value = Unit
            runCatching {
                val videoCallModel = videoCallUseCase.registerClientToken(
                    businessProcessId = videoCallObj.bpLink ?: "",
                    validationRef = videoCallObj.orderRef ?: "",
                    lang = CoreManager.getLanguage(),
                    sid = SessionData.sid,
                    channel = videoCallObj.channel
                )
                onEndProgress.value = Unit
                videoCallModel
            }.onSuccess {
                clientTokenLiveData.postValue(it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(throwable = it)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Support loads the contact channels. Actualization logs a FOP event and then fires the
     * navigation event.
     */
    override fun redClientBtnClick(action: RedClientButtonAction) {
        when (action) {
            is RedClientButtonAction.Support -> {
                getChannels(null)
            }

            is RedClientButtonAction.Actualization -> {
                abAnalytics.fop.sendClientEvent(
                    action = FopAnalytics.EventType.ActualizationFop,
                    process = "fop_events"
                )
                goToActualizationLiveData.value = Unit
            }
        }
    }

    /**
     * Resumes getApplicationForm after a successful EDS confirmation, using the container stored
     * there. The message is ignored, and nothing happens if no container was stored.
     */
    override fun confirmationEdsSuccess(message: String?) {
        viewModelScope.launch {
            signApplicationContainer?.let {
                emitApplicationForm(container = it)
            }
        }
    }

    /**
     * Ends progress and shows the confirmation error message in an in-app dialog on the current
     * activity.
     */
    override fun confirmationEdsError(message: String?) {
        onEndProgress.postValue(Unit)
        InAppFragmentDialog.showError(message, CoreManager.activity)
    }

    // - Private methods

    private fun emitApplicationForm(container: GetApplicationContainer) {
        // Builds the signing screen data from openAcc, and does nothing while it is null. The
        // button text is the first button's text; for example, an empty button list gives "".
        openAcc?.let { model ->
            val uiData = OpenAccountSingUIData(
                title = model.openInfo.info.header,
                signTextRes = model.signTextRes,
                btnText = model.openInfo.info.button.firstOrNull()?.text.orEmpty(),
                imageRes = model.accountImageRes
            )
            val singModel = OpenAccountSingModel(
                uiData = uiData, container
            )
            // Both values are posted, so this is safe to call from any thread.
            onEndProgress.postValue(Unit)
            goToSingApplicationForm.postValue(singModel)
        }
    }

    private fun sendCreateEvent(currency: String) {
        val eventType = FopAnalytics.EventType.CreateFop(currency)
        sendEvent(eventType = eventType)
    }

    private fun sendSignEvent(currency: String) {
        val eventType = FopAnalytics.EventType.SignFop(currency)
        sendEvent(eventType = eventType)
    }

    private fun sendCancelEvent(currency: String) {
        val eventType = FopAnalytics.EventType.CancelFop(currency)
        sendEvent(eventType = eventType)
    }

    /**
     * All three FOP account events share the process name "open_fop_account". They differ only in
     * event type and currency.
     */
    private fun sendEvent(eventType: FopAnalytics.EventType) {
        abAnalytics.fop.sendClientEvent(
            action = eventType,
            process = "open_fop_account"
        )
    }
}
