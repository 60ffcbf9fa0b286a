/*
 * Confirms one flyer through the repository and optionally signals progress start and end around
 * the call. The flow is finished on both outcomes; a failure first goes through the base view
 * model's network error handling.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun confirmFlyerRequest(showProgress: Boolean,
                               forceEndProgress: Boolean,
                               model: BaseViewModel,
                               impl: StNicholasViewModelImpl,
                               flyerId: String
) {
    if(showProgress){
        model.onStartProgress.value = Unit
    }
    try {
        impl.repository.confirm(flyerId,true)
        // forceEndProgress lets a caller end progress that this call did not start, since start is
        // signalled only when showProgress is true.
        if(showProgress || forceEndProgress){
            model.onEndProgress.value = Unit
        }
    } catch (e: Throwable) {
        if(showProgress || forceEndProgress){
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(e)
        impl.finishFlyerFlow.postValue(Unit)
        model.onEndProgress.value = Unit
        // Returning here stops the success-path post below from firing a second time.
        return
    }
    impl.finishFlyerFlow.postValue(Unit)
}
