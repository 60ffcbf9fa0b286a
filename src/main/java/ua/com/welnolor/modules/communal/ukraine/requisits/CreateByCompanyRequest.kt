/*
 * Creates a payment for a searched company through the use case, then passes the result, wrapped
 * in a Single, to handleCreatedPayment with the IBAN and card type; errors go to the view model's
 * network-error handling.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import com.example.domain.communal.model.SearchCompanyModel

import io.reactivex.Single

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.regularPayments.CommunalSourceType
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment

suspend fun RequisitsViewModelImpl.createByCompanyRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    model: BaseViewModel,
    company: SearchCompanyModel?,
    queryString: String,
    sourceType: String?,
    iban: String,
    prePayCardsType: PrePayInfoFragment.PrePayCardsType
) {
    // Progress starts only with showProgress, but forceEndProgress can still end it.
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        // A null company or sourceType falls back to fixed defaults, the latter to the REQUISITES
        // source type's value.
        ukrainianPaymentsUseCase.createPayByCompanyNew(
            companyID = company?.companyId?: "2068944",
            searchStr = queryString,
            companyOwner = company?.companyOwner ?: "OWN",
            source = sourceType ?: CommunalSourceType.REQUISITES.type
        ).also {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }
        .onSuccess { value ->
            handleCreatedPayment(Single.just(value), iban, prePayCardsType)
        }
        .onFailure { t ->
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(t)
            model.onEndProgress.value = Unit
        }
}
