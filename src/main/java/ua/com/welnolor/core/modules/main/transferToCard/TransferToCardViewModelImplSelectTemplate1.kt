/*
 * Wraps a MutableLiveData as a function that posts each selected template to it.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import androidx.lifecycle.MutableLiveData
import com.example.domain.payments.model.PaymentTemplateInfo

@Suppress("RedundantLambdaOrAnonymousObject")
internal class TransferToCardViewModelImplSelectTemplate1(
    private val receiver: MutableLiveData<PaymentTemplateInfo>
) : (PaymentTemplateInfo) -> Unit {
    override fun invoke(template: PaymentTemplateInfo) {
        // postValue may be called off the main thread, and observers receive the value later on
        // the main thread.
        receiver.postValue(template)
    }
}
