/*
 * Callback of type (PaymentTemplateInfo) -> Unit that posts each selected template to the given
 * LiveData, which delivers it asynchronously on the main thread.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import androidx.lifecycle.MutableLiveData

import com.example.domain.payments.model.PaymentTemplateInfo

class SelectTemplatePostValue(private val receiver: MutableLiveData<PaymentTemplateInfo>) : (PaymentTemplateInfo) -> Unit {
    override fun invoke(template: PaymentTemplateInfo) {
        receiver.postValue(template)
    }
}
