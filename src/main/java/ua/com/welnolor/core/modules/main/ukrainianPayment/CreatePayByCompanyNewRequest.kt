/*
 * Calls createPayByCompanyNew with four string params inside runCatching, posts the result to
 * findCompanyLiveData on success, and on failure ends progress before passing the error to the
 * network error checks.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

object CreatePayByCompanyNewRequest : ComponentInLineRequest {
    override suspend fun BaseViewModel.invoke(
        exceptionHandler: CoroutineExceptionHandler?,
        showProgress: Boolean,
        forceEndProgress: Boolean,
        impl: UkrainianPaymentTemplatesViewModelImpl,
        vararg params: Any?
    ) {
        if (showProgress) onStartProgress.value = Unit
        runCatching {
            // Params 0 to 3 must be Strings; a missing param or a failed cast is caught by
            // runCatching and takes the failure path.
            val pay = impl.ukrainianPaymentsUseCase.createPayByCompanyNew(
                params[0] as String,
                params[1] as String,
                params[2] as String,
                params[3] as String
            )
            if (showProgress || forceEndProgress) onEndProgress.value = Unit
            pay
        }.onSuccess { pay ->
            impl.findCompanyLiveData.postValue(pay)
        }.onFailure { e: Throwable ->
            if (showProgress || forceEndProgress) onEndProgress.value = Unit
            // Cancellation is rethrown so the coroutine still cancels and is not reported as a
            // network error.
            if (e is CancellationException) throw e
            checkNetworkError()
            parseNetworkError(e)
            onEndProgress.value = Unit
        }
    }
}
