/*
 * Finds the deposit with the given contractRef, first among the deposits and then among the linked
 * deposits, loads its info, and publishes details, info, the AB02 condition and the grant document
 * id through depositInfoLiveData. If no deposit matches, it signals activityFinish; errors end
 * progress and go to the model's error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun getDepositDetailsRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    model: BaseViewModel,
    impl: FragmentEnvironmentViewModelImpl,
    contractRef: String?
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    try {
        impl.onStartProgress.value = Unit

        val data = impl.newDepositUseCase.getDeposits()

        // A null contractRef matches only deposits whose contractRef is also null.
        var details = data.deposits.firstOrNull { it.contractRef == contractRef }

        if (details == null) {
            details = impl.newDepositUseCase.getLinkedDeposits()
                .firstOrNull { it.contractRef == contractRef }
        }

        if (details != null) {
            // grantDocId is null when the deposit has no linked client.
            val info = impl.newDepositUseCase.getDepositInfo(details.contractRef, details.linkedClient?.grantDocId)

            impl.onEndProgress.value = Unit

            // Null when the loaded conditions contain no AB02 entry.
            val condition = data.depositConditions.firstOrNull { it.productCode == "AB02" }

            impl.depositInfoLiveData.value = Pair(Triple(details, info, condition), details.linkedClient?.grantDocId)
        } else {
            impl.onEndProgress.value = Unit
            impl.activityFinish.value = Unit
        }

        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
    } catch (ex: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        model.parseNetworkError(ex)

        impl.onEndProgress.value = Unit
        model.onEndProgress.value = Unit
    }
}
