/*
 * Fetches one page of payment templates by page number and size, toggling the view model's
 * progress signals around the call. On success the page is published to moreTemplatesLiveData. On
 * failure the error goes through the view model's network error handling instead.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetMoreTemplatesRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: TransferToCardViewModelImpl,
    private val pageNumber: Int,
    private val pageSize: Int
) {
    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        val templates = try {
            val result =
                impl.paymentTemplatesUseCase.getTemplates(pageNumber, pageSize)
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            result
        } catch (ex: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(ex)
            model.onEndProgress.value = Unit
            return
        }
        // Reached only when the fetch returned, because the catch branch returns first.
        impl.moreTemplatesLiveData.value = templates
    }
}
