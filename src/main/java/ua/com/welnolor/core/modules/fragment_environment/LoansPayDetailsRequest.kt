/*
 * Loads loans through loansUseCase and hands the loan whose info.contractNum equals contractNumber
 * to getLoanConstructor. Progress starts when showProgress is true, ends once loading returns, and
 * failures go to network-error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun FragmentEnvironmentViewModelImpl.loansPayDetailsRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    viewModel: FragmentEnvironmentViewModelImpl,
    contractNumber: String
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {
        val loans = viewModel.loansUseCase.getLoansNew()

        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        loans
    }.onSuccess {
        // A null loans list or no match passes null to getLoanConstructor.
        viewModel.getLoanConstructor(it.loans?.find { v -> v.info?.contractNum == contractNumber })
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
