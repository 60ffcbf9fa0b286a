/*
 * Fetches payment info from moreUseCase, wraps it in MsbPaymentByDetails and posts navigation to
 * FopIbanPayments with it in a bundle. Progress signals surround the fetch, and failures go to the
 * view model's network error handling.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import androidx.core.os.bundleOf

import ua.com.welnolor.core.modules.base.navigator.NavigationWithBundle
import ua.com.welnolor.core.modules.main.business.msbPayments.model.MsbPaymentByDetails

internal suspend fun ButtonViewModel.goToFopIbanPaymentsRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean
) {
    if (showProgress) {
        onStartProgress.value = Unit
    }

    runCatching {
        val getFopIbanPaymentInfo =
            moreUseCase.getFopIbanPaymentInfo()

        val paymentsByDetails =
            MsbPaymentByDetails(getFopIbanPaymentInfo)


        if (showProgress || forceEndProgress) {
            onEndProgress.value = Unit
        }

        paymentsByDetails
    }.onSuccess {
        // The wrapped payment is stored in the bundle under the key payments_by_details.
        val bundle = bundleOf(
            "payments_by_details" to it
        )
        navigationWithBundleLiveData.postValue(
            NavigationWithBundle.FopIbanPayments(
                bundle
            )
        )
    }.onFailure {
        if (showProgress || forceEndProgress) {
            onEndProgress.value = Unit
        }

        this.checkNetworkError()
        this.parseNetworkError(it)
        onEndProgress.value = Unit
    }
}
