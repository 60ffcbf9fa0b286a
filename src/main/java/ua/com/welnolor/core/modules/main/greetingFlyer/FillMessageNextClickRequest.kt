/*
 * Sends the greeting flyer creation request and routes its result. It reads the card, sum,
 * receiver phone and payment id from flyerCreateData, and the text from the message and comment
 * states. On success it posts a GreetingFlyerCreated to goToSuccess, pairing that input data with
 * the response. On failure the model reports the error and progress is ended.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.success.model.GreetingFlyerCreated

suspend fun GreetingFlyerViewModelImpl.fillMessageNextClickRequest(
    model: BaseViewModel,
    progress: Boolean,
    force: Boolean,
    id: Int
) {
    if (progress) { model.onStartProgress.value = Unit }
    runCatching {
        val create = repository.create(
            flyerCreateData?.selectedCardHashPan,
            flyerCreateData?.sum,
            flyerCreateData?.receiverPhone.orEmpty(),
            flyerCreateData?.constructorData?.paymentId,
            id.toString(),
            filledMessageState.value.text,
            filledCommentState.value.text
        )
        // Reached only when create returns, so a thrown request skips it and onFailure ends
        // progress instead.
        if (progress || force) { model.onEndProgress.value = Unit }

        create
    }.onSuccess { greetingFlyerCreate ->
        goToSuccess.postValue(
            GreetingFlyerCreated(
                flyerCreateData,
                greetingFlyerCreate
            )
        )
    }.onFailure {
        if (progress || force) { model.onEndProgress.value = Unit }
        model.checkNetworkError()
        model.parseNetworkError(it)
        // Progress ends here even when progress and force are both false.
        model.onEndProgress.value = Unit
    }
}
