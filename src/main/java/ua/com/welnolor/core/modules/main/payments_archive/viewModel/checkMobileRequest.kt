/*
 * Checks a phone number through the mobile-payment use case, wrapping the call so a thrown error
 * lands in the failure branch instead of propagating; success hands the phone, result and sum to
 * emitMobileRepeat, and failure repeats the check-mobile exception handler's steps.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import androidx.lifecycle.viewModelScope

import com.example.core.utils.LogUtils

import kotlinx.coroutines.launch

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun PaymentsArchiveViewModelImpl.checkMobileRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    phoneToCheck: String,
    phone: String,
    sum: String
) {
    if (showProgress) {
        model.onStartProgress.setValue(Unit)
    }
    val checkPhoneModel = runCatching {
        // Ends progress only when the call returns; a throw skips this, and the failure branch
        // ends progress instead.
        mobPayUseCase.checkPhone(phoneToCheck).also {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.setValue(Unit)
            }
        }
    }
    checkPhoneModel.onSuccess { checkModel ->
        viewModelScope.launch { emitMobileRepeat(phone, checkModel, sum) }

        onEndProgress.postValue(Unit)
    }
    checkPhoneModel.onFailure { throwable ->
        if (showProgress || forceEndProgress) {
            model.onEndProgress.setValue(Unit)
        }
        model.checkNetworkError()
        val errorMsg = model.parseNetworkError(throwable)
        onEndProgress.postValue(Unit)
        LogUtils.log(errorMsg)
        model.onEndProgress.setValue(Unit)
    }
}
