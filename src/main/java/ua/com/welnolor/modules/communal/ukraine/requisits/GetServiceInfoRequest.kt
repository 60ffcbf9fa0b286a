/*
 * Fetches service details for a saved template and passes the resulting payment to
 * handleCreatedPayment. Progress and errors are handled in the same order as
 * fillRecepientNewRequest: an optional start, then the request. On success, progress ends if
 * either flag is set. On failure come the network-error check, parsing, an unconditional progress
 * end and an early return.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.CreatedPaymentType
import com.example.domain.communal.model.UkrainianPaymentTemplateNew

import io.reactivex.Single

import kotlin.Unit

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.regularPayments.CommunalSourceType
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment

internal suspend fun RequisitsViewModelImpl.getServiceInfoRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: RequisitsViewModelImpl,
    templateNew: UkrainianPaymentTemplateNew,
    sourceType: String?,
    iban: String?,
    prePayCardsType: PrePayInfoFragment.PrePayCardsType
) {
    if (showProgress) model.onStartProgress.value = Unit

    val payment: CreatedPayment
    try {

        // Template fields are sent as strings. When sourceType is null,
        // CommunalSourceType.REQUISITES.type is sent instead, so a call with no source is reported
        // as a requisites payment.
        payment = ukrainianPaymentsUseCase.getServiveInfo(
            templateNew.templateId.toString(),
            templateNew.companyOwner.toString(),
            templateNew.serviceId.toString(),
            templateNew.personalAccount.toString(),
            sourceType ?: CommunalSourceType.REQUISITES.type
        )

        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

    } catch (error: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        model.parseNetworkError(error)

        model.onEndProgress.value = Unit
        // Returning here skips handleCreatedPayment, so no form is opened after a failed request.
        return
    }

    // The received payment is always shown as a view form
    handleCreatedPayment(
        Single.just(payment.copy(type = CreatedPaymentType.VIEW_FORM)),
        iban,
        prePayCardsType
    )
}
