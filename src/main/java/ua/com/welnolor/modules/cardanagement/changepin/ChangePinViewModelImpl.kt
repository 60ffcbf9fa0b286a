/*
 * Sets a card PIN. The PIN is first saved as a secret through SecretUseCase, using the stored IV
 * and the session id, and the operation id that comes back is sent to the cards repository. When
 * the reply carries a message, the request is kept in pinData and EDS confirmation starts;
 * confirmationEdsSuccess then repeats setPin with the confirm reference. activateMsbCard saves the
 * secret the same way, then calls businessRepository.activateCard and cardListUseCase.updateCard.
 * Results reach the UI through the LiveData fields, with progress signals and the activity loader
 * around each call.
 */
package ua.com.welnolor.modules.cardanagement.changepin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.security.manager.SecurityManager
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.cards.repository.CardsRepository
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.secret.model.SaveSecretType
import com.example.domain.secret.usecase.SecretUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.modules.cardanagement.changepin.model.ChangePinDataModel
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.SingleLiveEvent

class ChangePinViewModelImpl(
    private val businessRepository: BusinessRepository,
    private val cardsRepository: CardsRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val secretUseCase: SecretUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : ChangePinViewModel(confirmUseCase, edsUseCase, securityManager) {

    override val cardActivatedLiveData = MutableLiveData<Unit>()
    override val cardPinChangedLiveData = MutableLiveData<Unit>()
    override val errorConfirmationLiveData = SingleLiveEvent<String>()
    override val successLiveData = SingleLiveEvent<Unit>()

    /**
     * Holds the pending request between setPin and confirmationEdsSuccess. It is cleared after
     * each setPin reply and after the confirmed call, so confirmationEdsSuccess does nothing when
     * nothing is pending.
     */
    private var pinData: ChangePinDataModel? = null
    /**
     * Calling a constant gives the string sent as the source to cardsRepository.setPin, for
     * example SetPinSource.ACTIVATE() gives "activate".
     */
    enum class SetPinSource(val value: String) {
        REOPEN_CARD("reopenCard"),
        CARD_SETTINGS("cardSettings"),
        ACTIVATE("activate");

        operator fun invoke(): String = value
    }

    /**
     * Does nothing when hashPan is null. The loader added here is removed by handleSuccess, by the
     * error handler, or by the confirmation path.
     */
    override fun setPin(pin: String, hashPan: String?, source: SetPinSource) {
        if (hashPan != null) {
            (CoreManager.activity as? FragmentEnvironment)?.addLoader()
            // Any exception in the coroutine lands here: progress ends, the error is parsed and
            // the loader is removed.
            val handler = CoroutineExceptionHandler { _, throwable ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(throwable)
                (CoreManager.activity as? FragmentEnvironment)?.removeLoader()
                onEndProgress.value = Unit
            }

            viewModelScope.launch(handler) {
                onStartProgress.value = Unit
                // If getIv() returns null, no secret is saved and no request is sent. response
                // stays null, and the check below then takes the handleSuccess branch.
                val response = sharedPreferencesProvider.getIv()?.let {
                    val sid = SessionData.INSTANCE.getSid()
                    val pinModel = secretUseCase.saveData(sid, pin, SaveSecretType.PIN, it)
                    val pinOperationId = pinModel.operationId
                    // The operation id is paired with the reply so that the confirmed call can
                    // reuse it without saving the secret again.
                    Pair(cardsRepository.setPin(hashPan, pinOperationId, source(), null), pinOperationId)
                }
                onEndProgress.value = Unit
                pinData = null
                val confirm = response?.first
                // A non-empty message means the change has to be confirmed with EDS first
                if (confirm == null || confirm.message.isNullOrEmpty()) handleSuccess(source)
                else {
                    // Keeps everything needed to repeat the call with confirmRef after EDS
                    // succeeds.
                    pinData = ChangePinDataModel(
                        pin,
                        hashPan,
                        source,
                        confirm.confirmRef,
                        response?.second ?: ""
                    )
                    confirmationRequiredEds(confirm)
                }
            }
        }
    }

    /**
     * Unlike setPin, this adds no loader. cardActivatedLiveData is posted even when getIv()
     * returns null and nothing is sent.
     */
    override fun activateMsbCard(pin: String, hashPan: String?) {
        if (hashPan != null) {
            val handler = CoroutineExceptionHandler { _, throwable ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(throwable)
                onEndProgress.value = Unit
            }

            viewModelScope.launch(handler) {
                onStartProgress.value = Unit
                sharedPreferencesProvider.getIv()?.let {
                    val sid = SessionData.INSTANCE.getSid()
                    val pinModel = secretUseCase.saveData(sid, pin, SaveSecretType.PIN, it)
                    val pinOperationId = pinModel.operationId
                    businessRepository.activateCard(hashPan, pinOperationId)
                    cardListUseCase.updateCard(hashPan)
                }
                onEndProgress.value = Unit
                cardActivatedLiveData.postValue(Unit)
            }
        }
    }

    override fun confirmationEdsSuccess(message: String?) {
        pinData?.let { pinData ->
            val handler = CoroutineExceptionHandler { _, throwable ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(throwable)
                (CoreManager.activity as? FragmentEnvironment)?.removeLoader()
                onEndProgress.value = Unit
            }

            viewModelScope.launch(handler) {
                onStartProgress.value = Unit
                // Same request as in setPin, but with the confirm reference from the first reply
                // in place of null.
                cardsRepository.setPin(
                    pinData.hashPan,
                    pinData.operationId,
                    pinData.source(),
                    pinData.confirmRef
                )
                // The qualified name is needed because the lambda parameter pinData shadows the
                // field.
                this@ChangePinViewModelImpl.pinData = null
                onEndProgress.value = Unit
                (CoreManager.activity as? FragmentEnvironment)?.removeLoader()
                handleSuccess(pinData.source)
            }
        }
    }

    override fun confirmationEdsError(message: String?) {
        // A null message is posted as an empty string.
        errorConfirmationLiveData.value = message.orEmpty()
    }

    private fun handleSuccess(source: SetPinSource) {
        (CoreManager.activity as? FragmentEnvironment)?.removeLoader()
        // ACTIVATE goes to cardActivatedLiveData, so the activation screen reacts. Every other
        // source goes to successLiveData.
        if (source == SetPinSource.ACTIVATE) cardActivatedLiveData.postValue(Unit)
        else successLiveData.postValue(Unit)
    }
}
