/*
 * Sends the chosen company and requisites as a new payment request, then passes the created
 * payment to handleCreatedPayment in an already-completed Single. Progress start is signalled only
 * when showProgress is set. On success, progress end is signalled when either flag is set. On any
 * thrown error, the model runs its network-error check and parsing, ends progress, and returns
 * without handling a payment.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.SearchCompanyModel

import io.reactivex.Single

import kotlin.Unit

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisit

internal suspend fun RequisitsViewModelImpl.fillRecepientNewRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: RequisitsViewModelImpl,
    company: SearchCompanyModel?,
    list: List<AppRequisit>,
    iban: String?,
    prePayCardsType: PrePayInfoFragment.PrePayCardsType
) {

    if (showProgress) model.onStartProgress.value = Unit

    val payment: CreatedPayment
    try {

        // Each requisite contributes only its property. A null createdByCompany or taskReference
        // is sent as the text "null", since toString on a nullable value does not throw.
        payment = ukrainianPaymentsUseCase.sendPropertyNew(
            createdByCompany?.prevSearch,
            company?.companyOwner,
            company?.companyId,
            list.map { it.property },
            createdByCompany?.taskReference.toString()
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
        return
    }

    // Runs outside the request's error handling, so its failures are not treated as network errors
    handleCreatedPayment(Single.just(payment), iban, prePayCardsType)
}
