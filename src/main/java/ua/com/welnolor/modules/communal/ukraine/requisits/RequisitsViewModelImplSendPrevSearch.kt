/*
 * Resubmits the previous search held in createdByCompany with a single service property through
 * the payments use case, and reports progress on the given BaseViewModel around the call. Errors
 * are reported through the model and end the flow. A result goes to handleCreatedPayment with the
 * iban and card type.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import com.example.domain.communal.model.ServiceInfoProperties
import io.reactivex.Single
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment

internal suspend fun RequisitsViewModelImpl.sendPrevSearchRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    serviceInfoPropertyModel: ServiceInfoProperties,
    iban: String,
    prePayCardsType: PrePayInfoFragment.PrePayCardsType
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    val payment = try {
        // companyOwner is fixed to "OWN" rather than read from a company. prevSearch and companyId
        // stay null when createdByCompany is null, while taskReference then becomes the text
        // "null".
        ukrainianPaymentsUseCase.sendPrevSearch(
            prewSearch = createdByCompany?.prevSearch,
            companyOwner = "OWN",
            companyId = createdByCompany?.companyId,
            property = listOf(serviceInfoPropertyModel),
            taskReference = createdByCompany?.taskReference.toString()
        )

    } catch (e: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(e)
        // This runs regardless of the flags, so every failure closes progress.
        model.onEndProgress.value = Unit
        return
    }
    if (showProgress || forceEndProgress) {
        model.onEndProgress.value = Unit
    }
    // The same Single.just hand-off as the division request feeds the shared payment handling.
    handleCreatedPayment(Single.just(payment), iban, prePayCardsType)
}
