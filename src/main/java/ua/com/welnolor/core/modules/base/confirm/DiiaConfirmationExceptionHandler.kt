/*
 * Coroutine exception handler for the Diia flow that does the work of the failure branch of
 * confirmationRequiredDiiaRequest for exceptions escaping a coroutine that carries it in its
 * context. It ends progress when the caller started or forces it, and hands the exception to the
 * model's network-error handling. It then resets the view model's recheck counter and posts the
 * general Diia warning built with the current baseConfirm.
 */
package ua.com.welnolor.core.modules.base.confirm

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.confirm.model.DiiaConfirmationError
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DiiaConfirmationExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val confirmViewModel: BaseConfirmViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        confirmViewModel.confirmationRecheckCount = 0
        confirmViewModel.diiaConfirmationErrorLiveData.postValue(
            DiiaConfirmationError(
                R.string.ds_diia_warning_title,
                R.string.ds_diia_warning_subtitle,
                confirmViewModel.baseConfirm
            )
        )
        model.onEndProgress.value = Unit
    }
}
