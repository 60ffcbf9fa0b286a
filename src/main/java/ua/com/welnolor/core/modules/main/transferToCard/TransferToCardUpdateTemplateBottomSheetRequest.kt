/*
 * Updates one payment template through the view model's use case and signals progress around the
 * call. On success, it rebuilds the template list from the supplied container and passes the
 * result to addTemplatesOrError. On failure, it ends progress, runs the network-error handling and
 * returns before the list is touched.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class TransferToCardUpdateTemplateBottomSheetRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: TransferToCardViewModelImpl,
    private val templateId:Long,
    private val newValue: String,
    private val templatesContainer: PaymentTemplateGet,
    private val listNewValue: String,
    private val template: PaymentTemplateInfo
) {
    suspend fun execute(){
        if(showProgress)model.onStartProgress.value = Unit
        try{
            viewModel.paymentTemplatesUseCase.updateTemplate(templateId, newValue)
            if(showProgress || forceEndProgress)model.onEndProgress.value = Unit
        }catch (e:Throwable){
            if(showProgress || forceEndProgress)model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit
            return
        }
        // filterIsInstance drops any entries that are not PaymentTemplateInfo, so the result can
        // replace the container's templates through copy.
        val t = viewModel.getUpdatedTemplateList(templatesContainer.templates, listNewValue, template)
            .filterIsInstance<PaymentTemplateInfo>()
        this.viewModel.addTemplatesOrError(templatesContainer.copy(t))
    }
}
