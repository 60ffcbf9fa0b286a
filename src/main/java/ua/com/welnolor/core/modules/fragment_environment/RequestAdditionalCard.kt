/*
 * Finds the stored additional card whose hashPan matches the argument and sets it on
 * additionalCardLD. Failures end progress and go through the model's network error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun FragmentEnvironmentViewModelImpl.requestAdditionalCard(showProgress: Boolean, model: BaseViewModel, forceEndProgress: Boolean, hashPan: String
) {
    if (showProgress) model.onStartProgress.value = Unit

   runCatching {
       // find returns null when no card matches, and that null is then set on additionalCardLD.
       additionalCardsRepository.getCardsDB().find { it.hashPan == hashPan }.also {
           if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
       }
   }.onSuccess { cardLD ->
       additionalCardLD.value = cardLD
   }.onFailure {
       if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
       model.checkNetworkError()
       model.parseNetworkError(it)
       model.onEndProgress.value = Unit
   }
}
