/*
 * Fetches partner groups from the smart cashback use case and posts them to
 * partPaymentGroupForShowAllPartners. Failures end progress and are reported through the view
 * model's network error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun FragmentEnvironmentViewModelImpl.requestAllStoreSmartCashback(showProgress: Boolean, model: BaseViewModel, forceEndProgress: Boolean
) {
   if (showProgress) {
       model.onStartProgress.value = Unit
   }
   runCatching {
       smartCashbackUseCase.getPartners().groups.also {
           // Progress ends here on success, before onSuccess posts the groups.
           if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
       }
   }.onSuccess { groups ->
       partPaymentGroupForShowAllPartners.postValue(groups)
   }.onFailure {
       if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
       model.checkNetworkError()
       model.parseNetworkError(it)
       model.onEndProgress.value = Unit
   }
}
