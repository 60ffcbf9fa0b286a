/*
 * Loads regular payment data through the regular payments use case and posts the result to a
 * LiveData that accepts null.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import androidx.lifecycle.MutableLiveData

import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun BaseViewModel.getRegularCalendarRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    impl: StatementDetailsViewModelImpl,
    data: MutableLiveData<RegularPaymentsCalendarModel?>
) {
    // Only showProgress starts progress; forceEndProgress alone can end progress without a
    // matching start.
    if (showProgress) {
        this.onStartProgress.value = Unit
    }
    runCatching {
        impl.regularPaymentsUseCase.getRegularPayments().also {
            if (showProgress || forceEndProgress) {
                this.onEndProgress.value = Unit
            }
        }
    }.onSuccess {
        data.postValue(it)
    }.onFailure {
        // A throw from the use case means the end signal inside runCatching never ran, so it is
        // sent here under the same flag condition before error handling.
        if (showProgress || forceEndProgress) {
            this.onEndProgress.value = Unit
        }
        this.checkNetworkError()
        this.parseNetworkError(it)
        this.onEndProgress.value = Unit
    }
}
