/*
 * Fetches the user's deposits and picks one by a product code derived from smartType. It then
 * posts either an offer to open a new deposit or the existing deposit's details. The fragment view
 * model shows progress during the loading, and the base view model does so when showProgress or
 * forceEndProgress is set. Any thrown error is handled in the catch block.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.Pair
import kotlin.Triple

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.smart_statement.SmartStatementService

class CheckOtherDepositsExecution(
    val showProgress: Boolean,
    val baseViewModel: BaseViewModel,
    val forceEndProgress: Boolean,
    val fragmentViewModel: FragmentEnvironmentViewModelImpl,

    val smartType: SmartStatementService
) {

    suspend fun execute(){
        if (showProgress) baseViewModel.onStartProgress.value = Unit

        try {
            fragmentViewModel.onStartProgress.value = Unit

            val data = fragmentViewModel.newDepositUseCase.getDeposits()

            // Only CHECKING_SKARBNYCHKA maps to AB02, and every other service value falls back to
            // DPBN.
            val productCode = when (smartType) {
                SmartStatementService.CHECKING_SKARBNYCHKA -> "AB02"
                else -> "DPBN"
            }

            val depositDetails = data.deposits.find { it.productCode == productCode }

            // No deposit has that code, so the code and all deposit conditions are posted so the
            // screen can offer to open one.
            if (depositDetails == null) {
                fragmentViewModel.onEndProgress.value = Unit
                fragmentViewModel.openNewDepositLiveData.postValue(Pair(productCode, data.depositConditions))
            } else {
                val depositInfo = fragmentViewModel.newDepositUseCase.getDepositInfo(
                    depositDetails.contractRef,
                    depositDetails.linkedClient?.grantDocId
                )

                fragmentViewModel.onEndProgress.value = Unit

                // The deposit is looked up again by its contractRef. The result is bundled with
                // the fetched info and the AB02 conditions, which may be null.
                val deposit = data.deposits.find { it.contractRef == depositDetails.contractRef }
                if (deposit != null) {
                    val depositConditions = data.depositConditions.find { it.productCode == "AB02" }
                    val depositAll = Triple(deposit, depositInfo, depositConditions)
                    fragmentViewModel.depositInfoLiveData.postValue(Pair(depositAll, depositDetails.linkedClient?.grantDocId))
                }

            }

            if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value = Unit
        } catch (throwable: Throwable) {
            if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value = Unit
            baseViewModel.checkNetworkError()
            baseViewModel.parseNetworkError(throwable)
            fragmentViewModel.onEndProgress.value = Unit
            baseViewModel.onEndProgress.value = Unit
        }
    }
}
