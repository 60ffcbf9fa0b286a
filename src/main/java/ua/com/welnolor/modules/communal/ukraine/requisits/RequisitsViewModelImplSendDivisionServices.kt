/*
 * Sends the chosen service and division for a company through the payments use case and reports
 * progress on the given BaseViewModel around the suspending call. A failure is reported through
 * the model and stops the flow. A result goes to handleCreatedPayment as an already-completed
 * Single.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import com.example.domain.communal.model.SearchCompanyModel
import io.reactivex.Single
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment

internal suspend fun RequisitsViewModelImpl.sendDivisionServicesRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    company: SearchCompanyModel?,
    serviceId: String,
    divisionId: String,
    iban: String,
    prePayCardsType: PrePayInfoFragment.PrePayCardsType) {

    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    // A failure in the suspending call is caught here, reported through the model, and the
    // function returns without creating a payment. Properties fall back to an empty list when
    // createdByCompany is null, and toString on a null value gives the text "null".
    val payment = try {
        ukrainianPaymentsUseCase.sendDivisionServices(
            companyOwner = company?.companyOwner.toString(),
            companyId = company?.companyId.toString(),
            property = createdByCompany?.properties ?: listOf(),
            taskReference = createdByCompany?.taskReference.toString(),
            selectedService = serviceId,
            selectedDivision = divisionId
        )

    } catch (e: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(e)
        // Progress ends here whatever the flags are, so listeners see it even when neither flag is
        // set.
        model.onEndProgress.value = Unit
        return
    }

    // With showProgress false and forceEndProgress true, progress ends here even though this call
    // never started it.
    if (showProgress || forceEndProgress) {
        model.onEndProgress.value = Unit
    }
    // Wrapping the loaded payment in Single.just lets handleCreatedPayment, which takes a Single,
    // process it.
    handleCreatedPayment(Single.just(payment), iban, prePayCardsType)
}
