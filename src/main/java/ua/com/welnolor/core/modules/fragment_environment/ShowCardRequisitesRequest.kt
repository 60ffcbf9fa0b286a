/*
 * Looks up a card by hashPan through the card list use case and sets goCardRequisites to it. If
 * the card is null or the lookup throws, it sets activityFinish instead.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ShowCardRequisitesRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: FragmentEnvironmentViewModelImpl,
    private val hashPan: String
) {
    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        val card = try {
            val result = impl.cardListUseCase.getCardDB(hashPan)

            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            result
        } catch (e: Throwable) {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

            model.checkNetworkError()
            model.parseNetworkError(e)

            impl.activityFinish.value = Unit
            model.onEndProgress.value = Unit
            // Returning here means neither goCardRequisites nor the null branch runs.
            return
        }

        // A null card is not treated as an error, so no network-error handling runs and only
        // activityFinish is set.
        card?.let {
            impl.goCardRequisites.value = it
        } ?: run {
            impl.activityFinish.value = Unit
        }
    }
}
