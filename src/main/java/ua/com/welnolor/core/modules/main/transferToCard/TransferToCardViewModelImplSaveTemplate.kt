/*
 * Saves a payment template via paymentTemplatesUseCase. On success it posts a new object to
 * saveTemplateLiveData; on failure it passes the error to the model's network-error handlers.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.payments.model.PaymentTemplate
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun TransferToCardViewModelImpl.saveTemplateRequest(
    isShowProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    template: PaymentTemplate
) {
    if (isShowProgress) {
        model.onStartProgress.value = Unit
    }
    // The end-of-progress signal fires in both branches when either flag is set, before the result
    // is handled.
    val throwable: Throwable? = try {
        paymentTemplatesUseCase.saveTemplate(template)
        if (isShowProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        null
    } catch (e: Throwable) {
        if (isShowProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        e
    }
    if (throwable == null) {
        saveTemplateLiveData.postValue(Any())
    } else {
        model.checkNetworkError()
        model.parseNetworkError(throwable)
        // This runs whatever the flags are, so with either flag set progress end is signalled
        // twice on failure.
        model.onEndProgress.value = Unit
    }
}
