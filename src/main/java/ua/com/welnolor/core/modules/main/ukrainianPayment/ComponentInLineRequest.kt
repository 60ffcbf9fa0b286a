package ua.com.welnolor.core.modules.main.ukrainianPayment

import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * One request of the templates screen run inside a view model's scope: impl holds the use cases,
 * params the request's own arguments in the order the request reads them.
 */
interface ComponentInLineRequest {
    suspend fun BaseViewModel.invoke(
        exceptionHandler: CoroutineExceptionHandler?,
        showProgress: Boolean,
        forceEndProgress: Boolean,
        impl: UkrainianPaymentTemplatesViewModelImpl,
        vararg params: Any?
    )
}
