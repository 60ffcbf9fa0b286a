package ua.com.welnolor.core.modules.main.card_reissue.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.core.CoreProvider
import com.example.core.utils.LogUtils
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardDesign.model.old.CardDesignModelOld
import com.example.domain.cardDesign.repository.CardDesignRepository
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.CardReissueUseCase
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.GetCardsModel
import com.example.domain.card_reissure.model.SendCvvModel
import com.example.domain.card_reissure.model.SendNpModel
import com.example.domain.card_reissure.model.SendPanModel
import com.example.domain.card_reissure.model.SuccessModel
import com.example.domain.card_statement.usecase.CardStatementUseCase
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.secret.model.SaveSecretModel
import com.example.domain.secret.model.SaveSecretType
import com.example.domain.secret.usecase.SecretUseCase

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.utils.SessionData

class CardReissueViewModelImpl(
    private val useCase: CardReissueUseCase,
    private val cardStatementUseCase: CardStatementUseCase,
    private val cardDesignRepository: CardDesignRepository,
    private val securityManager: SecurityManager,
    private val secretUseCase: SecretUseCase,
    private val coreProvider: CoreProvider,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase
) : CardReissueViewModel(confirmUseCase, edsUseCase, securityManager) {


    override val checkCardReissueLiveData: MutableLiveData<CardReissueCheck> = MutableLiveData()
    override val createVirtualLiveData: MutableLiveData<List<CardCreate>> = MutableLiveData()
    override val createRealLiveData: MutableLiveData<List<SuccessModel>> = MutableLiveData()
    override val sendNpLiveData: MutableLiveData<SendNpModel> = MutableLiveData()
    override val sendPanLiveData: MutableLiveData<List<SendPanModel>> = MutableLiveData()
    override val sendPanErrorLiveData: MutableLiveData<Unit> = MutableLiveData()
    override val getCardsLiveData: MutableLiveData<GetCardsModel> = MutableLiveData()
    override val sendCvvLiveData: MutableLiveData<List<SendCvvModel>> = MutableLiveData()
    override val checkAtbLiveData: MutableLiveData<BaseConfirm> = MutableLiveData()
    override val confirmSuccesLiveData: MutableLiveData<Unit> = MutableLiveData()
    override val saveSecretLiveData: MutableLiveData<SaveSecretModel> = MutableLiveData()
    override val cardSkinLiveData: MutableLiveData<CardDesignModel> = MutableLiveData()
    override val cardSkinOldLiveData: MutableLiveData<CardDesignModelOld> = MutableLiveData()

    override fun checkCardReissue(cardId: String) {
        // The three optional check parameters are always sent as null.
        getInfo(useCase.checkCardReissue(cardId, null, null,
            null), {
            checkCardReissueLiveData.postValue(it)
        })
    }

    override fun getCards(cardId: String?, source: String?) {
        getInfo(useCase.getCards(cardId, source), {
            getCardsLiveData.postValue(it)
        })
    }

    override fun saveData(cvc: String, iVector: String) {
        executeWithProgress({
            // SessionData.sid is read when the request runs, not when saveData is called.
            secretUseCase.saveData(SessionData.sid, cvc, SaveSecretType.CVV, iVector)
        }, {
            saveSecretLiveData.value = it
        })
    }

    override fun getCardDesigns(card: Card, theme: String) {
        executeWithProgress({
            cardDesignRepository.getCardDesignsNew(
                card.hashPan,
                theme,
                design = coreProvider.getDesign(sharedPreferencesProvider.isNewDesign())
            )
        }, { cardSkinLiveData.postValue(it) })
    }

    override fun getCardDesignsOld(hashPan: String?) {
        // A null or empty hash sends no request and leaves cardSkinOldLiveData unchanged.
        if (hashPan.isNullOrEmpty()) return
        executeWithProgress({
            cardDesignRepository.getCardDesigns(hashPan)
        }, { cardSkinOldLiveData.postValue(it) })
    }

    override fun cardCreateVirtual(
        cardId: String,
        virtualCardSys: String,
        cardTypeMsb: String?
    ) {
        getInfo(
            useCase.createVirtual(cardId, virtualCardSys, cardTypeMsb),
            {
                createVirtualLiveData.postValue(it)
            }
        )
    }

    override fun sendPan(panOld: String, panNew: String) {
        getInfo(
            useCase.sendPan(panOld, panNew),
            {
                sendPanLiveData.postValue(it)
            },
            {
                // sendPan is the only call here that passes a separate failure callback, which
                // posts to sendPanErrorLiveData.
                sendPanErrorLiveData.postValue(Unit)
            }
        )
    }

    override fun sendCvv(cvv: String, refScs: String?) {
        getInfo(
            useCase.sendCvv(cvv, refScs),
            { sendCvvLiveData.postValue(it) }
        )
    }

    override fun confirmAtb(pan: String, type: String?) {
        // With a null type nothing happens: no progress is shown and no value is posted.
        type?.let {
            executeWithProgress({ useCase.confirmPhysical(pan, it) }, {
                // The physical confirmation result goes to the same LiveData as sendCvv, so one
                // observer handles both.
                sendCvvLiveData.postValue(it)
            })
        }
    }

    override fun checkAtb(pan: String, cvv: String, type: String?, refScs: String?) {
        // With a null type nothing happens: no progress is shown and no value is posted.
        type?.let {
            executeWithProgress({
                useCase.checkPhysical(
                    pan, cvv, it, refScs
                )
            }, {
                // EDS confirmation starts only when checkPhysical returns a non-null result. A
                // null result ends silently after the progress.
                it?.let { confirmationRequiredEds(it) }
            })
        }
    }

    override fun sendNp(
        actClient: String,
        cardId: String,
        branchNumber: String,
        city: String,
        region: String,
        hashPan: String,
        source: String?
    ) {
        getInfo(
            useCase.sendNp(
                actClient, cardId, branchNumber, city, region, hashPan, source
            ),
            {
                sendNpLiveData.postValue(it)
            }
        )
    }

    override fun cardCreateReal(
        cardId: String,
        virtualCardSys: String,
        cardTypeMsb: String?
    ) {
        getInfo(
            useCase.createReal(cardId, virtualCardSys, cardTypeMsb, null),
            { createRealLiveData.postValue(it) }
        )
    }

    override fun confirmationEdsSuccess(message: String?) {
        confirmSuccesLiveData.postValue(Unit)
    }

    override fun confirmationEdsError(message: String?) {
        // An EDS error is only logged. No LiveData is posted, so observers get no signal.
        LogUtils.logt("TEST_DATA", "message -> $message")
    }

    override fun deleteCachedItemsSince(cards: List<Card>) {
        // The login is read once and shared by every card's deletion.
        val login = CoreManager.getLogin()
        cards.forEach { card ->
            val lastDigit = card.number.replace("*", "").replace(Regex("\\s+"), "").toLongOrNull()
            if (lastDigit != null) {
                deleteCachedItemsSince(login, lastDigit)
            }
        }
    }

    private fun deleteCachedItemsSince(login: String, cardNumber: Long) {
        makeAction(cardStatementUseCase.deleteCachedItemsSince(login, cardNumber, 0L, 11112222L))
    }

    // Runs the request in the view model scope with the progress shown; on success the progress ends
    // before the result is delivered, on failure the error goes through the network error handling.
    private inline fun <T> executeWithProgress(
        crossinline request: suspend () -> T,
        crossinline onSuccess: (T) -> Unit
    ) {
        // onSuccess runs outside runCatching, so an exception it throws reaches this handler and
        // still goes through handleRequestError.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception -> handleRequestError(exception) }) {
            // viewModelScope runs on the main dispatcher, which is why setValue is allowed here
            // and in saveData's callback.
            onStartProgress.value = Unit
            runCatching {
                // Progress ends inside runCatching only after request returns. When the request
                // throws, handleRequestError ends it instead.
                request().also { onEndProgress.value = Unit }
            }.onSuccess { onSuccess(it) }
                .onFailure { handleRequestError(it) }
        }
    }

    private fun handleRequestError(throwable: Throwable) {
        // Progress is ended before the error is parsed, so the indicator is gone even if the
        // parsing throws.
        onEndProgress.value = Unit
        checkNetworkError()
        parseNetworkError(throwable)
        onEndProgress.value = Unit
    }

}
