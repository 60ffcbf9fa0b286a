/*
 * Exception handler that does the same steps as the OSAGO handler and also signals goBack on the
 * fragment view model. On failure the screen is left after the error is handled.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Обработчик исключений для личного фонда
 */
class PersonalFundExceptionHandler(
	private val showProgress: Boolean,
	private val forceEndProgress: Boolean,
	private val model: BaseViewModel,
	private val fragmentViewModel: FragmentEnvironmentViewModelImpl,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
	
	override fun handleException(context: CoroutineContext, exception: Throwable) {
		if (showProgress || forceEndProgress)model.onEndProgress.value = Unit
		
		model.checkNetworkError()
		model.parseNetworkError(exception)
		
		// goBack fires after the error is parsed and before the final end-progress.
		fragmentViewModel.goBack.value = Unit
		
		model.onEndProgress.value = Unit
	}
}
