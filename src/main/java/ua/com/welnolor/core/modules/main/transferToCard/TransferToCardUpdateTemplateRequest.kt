/*
 * Updates one payment template and then rebuilds the template list currently held in
 * templatesLiveData. It uses the same progress and error sequence as the bottom-sheet request, but
 * it finds the list itself instead of being given a container.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.transferToCard.model.TemplateMoreModel

class TransferToCardUpdateTemplateRequest(
    private val showProgress:Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: TransferToCardViewModelImpl,
    private val templateId:Long,
    private val newValue: String,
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
        // If the live data, its first element or its templates are null, nothing is rebuilt after
        // a successful update.
        viewModel.templatesLiveData.value?.first?.templates?.let {
            // The "more" item, if present, holds the full template list
            val moreModel = it.firstOrNull { it is TemplateMoreModel } as? TemplateMoreModel
            // Without a more item, the list already held in the live data is used as the source.
            val templatesContainer = (moreModel?.templateGet?.templates ?: it)
            val t = viewModel.getUpdatedTemplateList(templatesContainer, listNewValue, template)
                .filterIsInstance<PaymentTemplateInfo>()
            // With a more item, its templateGet is copied with the rebuilt list; without one, the
            // list is wrapped in a new PaymentTemplateGet with 0 for both other arguments.
            this.viewModel.addTemplatesOrError(moreModel?.templateGet?.copy(t)
                ?: PaymentTemplateGet(t, 0, 0))
        }
    }
}
