/*
 * Runs the kid-card settings requests on viewModelScope and reports their results through
 * LiveData. Each request sets onStartProgress and calls CommonWalletUseCase inside runCatching.
 * Any failure goes to handleRequestError, the same routine the CoroutineExceptionHandler attached
 * to each launch uses. setChildPhone posts the returned BaseConfirm to setChildModel, while
 * setSecuritySettings posts nothing on success. The confirmation callbacks ignore their message
 * and only emit Unit on successConfirmation or errorConfirmation.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.security.manager.SecurityManager
import com.example.domain.commonwallet.usecase.CommonWalletUseCase
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class KidCardSettingViewModelImpl(
    private val commonWalletUseCase: CommonWalletUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
    ) : KidCardSettingViewModel(confirmUseCase, edsUseCase, securityManager) {

    /**
     * Receives the BaseConfirm from setChildPhone through postValue, while the progress fields are
     * set directly with value.
     */
    override val setChildModel: MutableLiveData<BaseConfirm> = MutableLiveData()
    override val successConfirmation: MutableLiveData<Unit> = MutableLiveData()
    override val errorConfirmation: MutableLiveData<Unit> = MutableLiveData()

    override fun confirmationEdsSuccess(message: String?) {
        successConfirmation.value = Unit
    }

    override fun confirmationEdsError(message: String?) {
        errorConfirmation.value = Unit
    }

    override fun setChildPhone(newLogin: String, oldPhone: String, childEkbId: String) {
        viewModelScope.launch(requestErrorHandler()) {
            onStartProgress.value = Unit
            runCatching {
                // The use case takes oldPhone before newLogin, so the order here differs from this
                // method's parameters. Progress ends only when the call returns; on failure
                // handleRequestError ends it instead.
                commonWalletUseCase.setChildPhone(oldPhone, newLogin, childEkbId).also {
                    onEndProgress.value = Unit
                }
            }.onSuccess { setChildModel.postValue(it) }
                .onFailure { handleRequestError(it) }
        }
    }

    override fun setSecuritySettings(type: String, value: Boolean, hashPan: String) {
        viewModelScope.launch(requestErrorHandler()) {
            onStartProgress.value = Unit
            runCatching {
                commonWalletUseCase.setChildSecuritySettings(type, value, hashPan)
                // Reached only if the call returns without throwing. Its result is discarded, and
                // no LiveData signals success.
                onEndProgress.value = Unit
            }.onFailure { handleRequestError(it) }
        }
    }

    /**
     * A new handler is built for each launch. It receives exceptions that escape runCatching, such
     * as one thrown inside the onSuccess or onFailure blocks.
     */
    private fun requestErrorHandler() = CoroutineExceptionHandler { _, exception ->
        handleRequestError(exception)
    }

    // Ends the progress shown for the request and reports the network error
    private fun handleRequestError(exception: Throwable) {
        onEndProgress.value = Unit
        checkNetworkError()
        parseNetworkError(exception)
        onEndProgress.value = Unit
    }
}
