/*
 * Fetches one page of instant payment templates and hands the result to the view model. Progress
 * starts before the request when showProgress is set. On success the response is reshaped into a
 * PaymentTemplateGet for addTemplatesOrError and is also posted unchanged to
 * instantTemplatesLiveData. On failure, cancellation is rethrown and other errors go through the
 * model's network error checks.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo
import kotlin.coroutines.cancellation.CancellationException

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.utils.extensions.orZero

internal suspend fun UkrainianPaymentTemplatesViewModelImpl.loadInstantTemplates(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    pageNumber: Int,
    pageSize: Int
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        instantPaymentsUseCase.getTemplates(pageNumber, pageSize)
            .also {
                // This runs inside runCatching, so it ends progress only when getTemplates
                // returns; a throw skips it and onFailure ends progress instead.
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
            }
    }
        .onSuccess {
            val listTemplates = mutableListOf<PaymentTemplateInfo>()
            it.templates?.forEach {
                // Only id, name, type and logo come from the response, with nulls becoming empty
                // strings; pan, amount and sender hash stay blank.
                listTemplates.add(
                    PaymentTemplateInfo(
                        id = it.id.orEmpty(),
                        name = it.name.orEmpty(),
                        type = it.type.orEmpty(),
                        receiverPan = "",
                        amount = 0.0,
                        senderHashPan = "",
                        receiverLogo = it.receiverLogo,
                    )
                )
            }
            val templatesGet = PaymentTemplateGet(
                listTemplates,
                it.pageNumber.orZero(),
                it.pageSize.orZero()
            )
            addTemplatesOrError(templatesGet)

            instantTemplatesLiveData.postValue(it)

        }
        .onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // network error.
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
}
