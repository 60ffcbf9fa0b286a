/*
 * Sends the flyer creation request built from flyerCreateData, the chosen image and the typed
 * message and comment. On success it posts the result to goToSuccess; on error it hands the error
 * to the base view model's network-error handling. The two flags decide whether progress start and
 * end are signalled on the passed model.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.success.model.GreetingFlyerCreated

suspend fun StNicholasViewModelImpl.createFlyer(
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    selectedImageId: Int,
) {
    if (showProgress) model.onStartProgress.value = Unit

    runCatching {
        // When flyerCreateData is absent, receiverPhone falls back to an empty string, and the
        // image id is sent as its decimal string.
        val created = repository.create(
            flyerCreateData?.selectedCardHashPan,
            flyerCreateData?.sum,
            flyerCreateData?.receiverPhone.orEmpty(),
            flyerCreateData?.constructorData?.paymentId,
            selectedImageId.toString(),
            filledMessageState.value.text,
            filledCommentState.value.text,
            true
        )
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        created
    }.onSuccess {
        goToSuccess.postValue(
            GreetingFlyerCreated(flyerCreateData, it)
        )
    }.onFailure { error ->
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(error)
        model.onEndProgress.value = Unit
    }
}
