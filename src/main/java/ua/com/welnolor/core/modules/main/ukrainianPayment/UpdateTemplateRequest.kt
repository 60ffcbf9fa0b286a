/*
 * Updates one instant payment template through the instant payments use case, then rebuilds the
 * view model's template list locally from cached data rather than refetching. On success it
 * converts each cached GetInstantTemplates entry to a PaymentTemplateInfo and applies
 * getUpdatedTemplateList with the updated value. It then republishes the list, with the cached
 * page number and size, through addTemplatesOrError. Failures end progress and go to the base view
 * model's network error handling.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import com.example.domain.instantPayments.model.GetInstantTemplates
import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.utils.extensions.orZero
import kotlin.coroutines.cancellation.CancellationException

class UpdateTemplateRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: UkrainianPaymentTemplatesViewModelImpl,
    private val templateId: String,
    private val newValue: String,
    private val updatedValue: String,
    private val template: PaymentTemplateInfo
) {
    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        runCatching {
            // The return value of updateTemplate is discarded; whether it throws alone picks the
            // success or failure branch.
            viewModel.instantPaymentsUseCase.updateTemplate(templateId, newValue)
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        }.onSuccess { _ ->
            (viewModel.instantTemplatesLiveData.value as GetInstantTemplates?)?.let { templates ->
                val updatedList = with(viewModel) {
                    // with(viewModel) lets getUpdatedTemplateList resolve against the view model.
                    // The cached entries have no receiverPan, amount or senderHashPan, so these
                    // are set to empty strings and 0.0.
                    arrayListOf<PaymentTemplateInfo>().apply {
                        // A null templates list gives an empty list, and null id, name or type
                        // become empty strings. The final filterIsInstance drops any element that
                        // is not a PaymentTemplateInfo.
                        templates.templates?.forEach { instantTemplate ->
                            add(
                                PaymentTemplateInfo(
                                    id = instantTemplate.id.orEmpty(),
                                    name = instantTemplate.name.orEmpty(),
                                    type = instantTemplate.type.orEmpty(),
                                    receiverPan = "", amount = 0.0, senderHashPan = "",
                                    receiverLogo = instantTemplate.receiverLogo
                                )
                            )
                        }
                    }.getUpdatedTemplateList(updatedValue, template)
                }.filterIsInstance<PaymentTemplateInfo>()
                // If instantTemplatesLiveData holds null, this step is skipped and nothing is
                // republished. Null page number or size pass through orZero.
                viewModel.addTemplatesOrError(
                    PaymentTemplateGet(
                        templates = updatedList,
                        pageNumber = templates.pageNumber.orZero(),
                        maxPageSize = templates.pageSize.orZero()
                    )
                )
            }
        }.onFailure { e ->
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // runCatching also catches CancellationException. Rethrowing it keeps cancellation
            // from being reported as a network error.
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit
        }
    }
}
