/*
 * Drives the blocked-card screen by loading available cards and accounts, support channels, a
 * combined settings-and-reissue check, virtual card creation, and a card unlock. Coroutine methods
 * follow one pattern: raise onStartProgress, run the suspend call in runCatching, lower
 * onEndProgress, and either post the result to a LiveData the view observes or run
 * checkNetworkError and parseNetworkError. The reissue check and virtual card creation use RxJava
 * streams instead. Unlocking has two steps: unlockCard either finishes the unlock or posts a
 * confirmation, and unlockCardWithOtp then sends the confirmation reference for the same card
 * hash.
 */
package ua.com.welnolor.core.modules.main.cardBlocked

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.CardReissueUseCase
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.commonwallet.model.CardLockModel
import com.example.domain.commonwallet.model.CardSettingsModel
import com.example.domain.commonwallet.usecase.CommonWalletUseCase
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.profile.model.ChannelsData
import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.domain.virtualCard.usecase.VirtualCardUseCase
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.WalletAnalytics
import ua.com.welnolor.core.utils.google.GoogleApiUtils

class CardBlockedNewViewModelImpl(
    private val commonWalletUseCase: CommonWalletUseCase,
    private val reissueUseCase: CardReissueUseCase,
    private val preferences: SharedPreferencesProvider,
    private val virtualCardUseCase: VirtualCardUseCase,
    private val abAnalytics: ABAnalytics
) : CardBlockedNewViewModel() {

    /**
     * Holds both results together, so the view is notified only once each request has produced a
     * value.
     */
    override val cardReissueLiveData = MutableLiveData<Pair<CardSettingsModel, CardReissueCheck>>()
    override val createVirtualLiveData = MutableLiveData<List<CardCreate>>()
    override val confirmLiveData = MutableLiveData<BaseConfirm>()
    override val unlockCardLiveData = MutableLiveData<Unit>()
    override val unlockCardWithOtpLiveData = MutableLiveData<CardLockModel>()
    override val cardAccountLiveData = MutableLiveData<CardAndAccountModel>()
    override val channelsLiveData = MutableLiveData<ChannelsData>()

    override fun availableCardsAndAccounts() {
        // The handler only sees exceptions that escape runCatching, for example one thrown inside
        // onFailure, and repeats the same end-progress and error reporting so the spinner does not
        // stay on.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                virtualCardUseCase.getAvailableCardAndAccounts().also { onEndProgress.value = Unit }
            }.onSuccess { cardAccountLiveData.postValue(it) }
                .onFailure {
                    // request failed: stop progress and report the network error
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(it)
                    onEndProgress.value = Unit
                }
        }
    }

    /**
     * A null card does nothing: no request is made and no progress event is sent.
     */
    override fun checkCardReissue(card: Card?) {
        card?.let {
            val cardSettings =
                commonWalletUseCase.getCardSettings(
                    GoogleApiUtils.getWalletId(), it.hashPan,
                    compositeDisposable
                )
            // partnerProduct is invoked only when present, otherwise null is passed, and the
            // result is converted to an Observable so it can be zipped with the settings stream.
            val cardNewReissueCheck = reissueUseCase
                .checkCardNewReissue(
                    card.id,
                    card.branch,
                    card.cardTypeMsb,
                    card.partnerProduct?.invoke()
                )
                .toObservable()
            // zip pairs the streams' emissions in order, and firstOrError keeps only the first
            // pair; if either stream completes without emitting, the Single fails instead.
            val observable = Observable.zip(cardSettings, cardNewReissueCheck, BiFunction { settings, reissue -> settings to reissue })
            // The onError callback only ends progress, while a successful pair goes to
            // cardReissueLiveData.
            consumeOn(
                observable.firstOrError(), cardReissueLiveData, onError = { onEndProgress.postValue(Unit) }
            )
        }
    }

    override fun cardCreateVirtual(cardId: String, virtualCardSys: String, cardTypeMsb: String?) {
        val virtualCardObserver = reissueUseCase.createVirtual(cardId, virtualCardSys, cardTypeMsb)
        getInfo(virtualCardObserver, {
            createVirtualLiveData.postValue(it)
        })
    }

    override fun getChannels() {
        // The support-button event is sent on every call, before the request and whatever its
        // outcome.
        abAnalytics.walletAnalytics.sendClientEvent(WalletAnalytics.EventType.SUPPORT_BUTTON_BLOCK)
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                profileUseCase.getChannels().also { onEndProgress.value = Unit }
            }.onSuccess { channelsLiveData.postValue(it) }
                .onFailure {
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(it)
                    onEndProgress.value = Unit
                }
        }
    }

    override fun unlockCard(hashPah: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                // The same lockCard call serves both unlock steps, and the operation string picks
                // the step, here the first one without a confirmation reference.
                val lockModel = commonWalletUseCase.lockCard(hashPah, "unlockCard")
                val confirm = lockModel.confirm
                if (confirm != null) {
                    // the unlock has to be confirmed first
                    confirmLiveData.postValue(confirm)
                } else {
                    // Only a direct unlock refreshes the stored card before notifying the view,
                    // and the confirm branch leaves that to the OTP step.
                    cardListUseCase.updateCard(hashPah)
                    unlockCardLiveData.postValue(Unit)
                }
                // Progress ends after either branch, and a failure in lockCard or updateCard skips
                // this line and reaches onFailure.
                onEndProgress.value = Unit
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    override fun unlockCardWithOtp(hashPah: String, confirmRef: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                // The card is refreshed and progress ends before the returned lock model is posted
                // to the view.
                commonWalletUseCase.lockCard(hashPah, "unlockCardConfirm", confirmRef).also {
                    cardListUseCase.updateCard(hashPah)
                    onEndProgress.value = Unit
                }
            }.onSuccess { unlockCardWithOtpLiveData.postValue(it) }
                .onFailure {
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(it)
                    onEndProgress.value = Unit
                }
        }
    }

}
