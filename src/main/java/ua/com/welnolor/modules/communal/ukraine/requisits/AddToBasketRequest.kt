/*
 * Adds a created payment to the basket through the Ukrainian payments use case, posts the result
 * to goToPayLiveData on success, and routes any thrown error into the given view model's
 * network-error handling.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import com.example.domain.communal.model.CreatedPayment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun RequisitsViewModelImpl.addToBasketRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    model: BaseViewModel,
    companyId: String,
    templateId: String,
    companyOwner: String,
    hashPan: String,
    payment: CreatedPayment,
    serviceId: String,
) {
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        ukrainianPaymentsUseCase.addPaymentToBasket(
            companyID = companyId,
            templateId = templateId,
            companyOwner = companyOwner,
            hashPan = hashPan,
            payment = payment,
            serviceId = serviceId,
        ).also {
            // Reached only when the use case returns, so a thrown error skips this and the failure
            // branch ends progress instead.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }
        .onSuccess { value ->
            goToPayLiveData.postValue(value)
        }
        .onFailure { t ->
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(t)
            model.onEndProgress.value = Unit
        }
}
