/*
 * Loads one page of payment templates by number and size, with the same progress and error
 * handling as the other template requests. It then hands the result to addTemplatesOrError on the
 * view model implementation.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetTemplatesRequest(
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
        // The try is an expression, so templates holds the fetched page. The catch branch returns
        // and never yields a value.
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
        impl.addTemplatesOrError(templates)
    }
}
