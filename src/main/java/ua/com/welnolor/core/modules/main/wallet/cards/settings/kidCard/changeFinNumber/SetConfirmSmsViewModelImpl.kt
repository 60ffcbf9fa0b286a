/*
 * Submits a child's phone login change with a confirmation reference and publishes the returned
 * model, and turns EDS confirmation callbacks into success or error events.
 * setChildPhoneWithConfirm wraps the use-case call in the inherited onStartProgress and
 * onEndProgress events. It sends failures through checkNetworkError and parseNetworkError, and
 * posts a successful result to setChildModel.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.changeFinNumber

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.security.manager.SecurityManager
import com.example.domain.commonwallet.model.ChildPhoneWithConfirmRefModel
import com.example.domain.commonwallet.usecase.CommonWalletUseCase
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SetConfirmSmsViewModelImpl(
    private val commonWalletUseCase: CommonWalletUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : SetConfirmSmsViewModel(confirmUseCase, edsUseCase, securityManager) {

    // region VARIABLES

    override val setChildModel = MutableLiveData<ChildPhoneWithConfirmRefModel>()
    override val successConfirmation = MutableLiveData<Unit>()
    override val errorConfirmation = MutableLiveData<Unit>()

    // endregion

    // region GETTERS

    // endregion

    // region REST

    override fun setChildPhoneWithConfirm(oldPhone: String, newLogin: String, childEkbId: String, confirmRef: String) {
        // Progress is shown for the request; ending it is not forced beyond the normal flow
        val showProgress = true
        // Both flags are fixed, so every guarded onEndProgress below fires; a failure therefore
        // emits onEndProgress twice, once guarded and once unconditionally.
        val forceEndProgress = false
        // Receives only exceptions that escape runCatching, such as ones thrown while emitting
        // progress or handling the result, and reports them like a failed request.
        val handler = CoroutineExceptionHandler { _, exception ->
            if (showProgress || forceEndProgress) {
                onEndProgress.setValue(Unit)
            }
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.setValue(Unit)
        }
        viewModelScope.launch(handler) {
            if (showProgress) {
                onStartProgress.setValue(Unit)
            }
            runCatching {
                // Progress ends as soon as the call returns, before the result is posted.
                commonWalletUseCase.setChildPhoneWithConfirmRef(oldPhone, newLogin, childEkbId, confirmRef).also {
                    if (showProgress || forceEndProgress) {
                        onEndProgress.setValue(Unit)
                    }
                }
            }.onSuccess {
                // postValue hands the value to the main thread asynchronously, unlike the setValue
                // calls used for progress.
                setChildModel.postValue(it)
            }.onFailure { exception ->
                if (showProgress || forceEndProgress) {
                    onEndProgress.setValue(Unit)
                }
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.setValue(Unit)
            }
        }
    }

    // endregion

    // region EVENTS

    override fun confirmationEdsSuccess(message: String?) = successConfirmation.setValue(Unit)
    override fun confirmationEdsError(message: String?) = errorConfirmation.setValue(Unit)

    // endregion
}
