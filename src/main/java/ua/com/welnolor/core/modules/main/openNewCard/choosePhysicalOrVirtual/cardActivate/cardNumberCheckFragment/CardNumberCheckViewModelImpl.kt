/*
 * Handles checking a card's CVV and setting its PIN, and reports the outcome of the inherited EDS
 * signing flow. Secret values are never sent directly to the card calls: each is first stored
 * through secretUseCase with the session id and the stored IV. Only the operationId that comes
 * back is passed on to virtualCardUseCase. Results go out through LiveData fields that the screen
 * observes, and the confirmation reference for setting the PIN comes from the inherited
 * baseConfirm state.
 */
package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.cardNumberCheckFragment

import androidx.lifecycle.MutableLiveData

import com.example.data.facade.SharedPreferencesProvider
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.secret.model.SaveSecretType
import com.example.domain.secret.usecase.SecretUseCase
import com.example.domain.virtualCard.models.CheckCvvModel
import com.example.domain.virtualCard.models.SetPinModel
import com.example.domain.virtualCard.usecase.VirtualCardUseCase

import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.SignState
import ua.com.welnolor.utils.SessionData

class CardNumberCheckViewModelImpl(
    private val virtualCardUseCase: VirtualCardUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val secretUseCase: SecretUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : CardNumberCheckViewModel(confirmUseCase, edsUseCase, securityManager) {

    /**
     * Holds the latest CVV check result, which is null whenever no IV was stored.
     */
    override val checkCvvLiveData = MutableLiveData<CheckCvvModel?>()
    override val signStateLiveData = MutableLiveData<SignState>()
    override val setPinLiveData = MutableLiveData<SetPinModel?>()
    override val showErrorLiveData: MutableLiveData<String?> = MutableLiveData()

    /**
     * Both EDS callbacks post to the same LiveData, and the boolean in SignState tells success
     * (true) apart from failure (false).
     */
    override fun confirmationEdsSuccess(message: String?) {
        signStateLiveData.postValue(SignState(true, message))
    }

    override fun confirmationEdsError(message: String?) {
        signStateLiveData.postValue(SignState(false, message))
    }

    /**
     * The CVV is saved as a CVV-type secret, and only the returned operationId is sent along with
     * pan, which may be null.
     */
    override fun checkCvv(cvv: String, pan: String?) {
        executeRequest(
            request = {
                // Without a stored IV nothing is sent and a null result is posted
                val iv = sharedPreferencesProvider.getIv() ?: return@executeRequest null
                val operationId = secretUseCase.saveData(
                    sid = SessionData.sid,
                    value = cvv,
                    type = SaveSecretType.CVV,
                    iVector = iv
                ).operationId
                virtualCardUseCase.checkCvv(operationId, pan)
            },
            onSuccess = {
                checkCvvLiveData.postValue(it)
            }
        )
    }

    /**
     * Starts the inherited EDS confirmation for the given model without making a request of its
     * own.
     */
    override fun openCard(model: BaseConfirm) {
        confirmationRequiredEds(model)
    }

    override fun setPin(
        productType: String, currencyCode: String,
        pinCode: String, product: String?, pan: String?, paymentSystem: String, showLoader: Boolean
    ) {
        // Follows the same save-then-reference steps as checkCvv, with PIN as the type. showLoader
        // chooses whether progress is shown, and baseConfirm.confirmRef is read when the request
        // runs, so its value at that moment is the one sent.
        executeRequest(
            showProgress = showLoader,
            request = {
                // Without a stored IV nothing is sent and a null result is posted
                val iv = sharedPreferencesProvider.getIv() ?: return@executeRequest null
                val operationId = secretUseCase.saveData(
                    sid = SessionData.sid,
                    value = pinCode,
                    type = SaveSecretType.PIN,
                    iVector = iv
                ).operationId

                virtualCardUseCase.setPin(productType, currencyCode, paymentSystem, operationId, baseConfirm.confirmRef, product, pan)
            },
            onSuccess = {
                setPinLiveData.postValue(it)
            }
        )
    }
}
