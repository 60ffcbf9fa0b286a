/*
 * Adapts a nullable-template LiveData into a function value; each call hands the value to
 * postValue, which may be called from a background thread and delivers it on the main thread.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import androidx.lifecycle.MutableLiveData

import com.example.domain.payments.model.PaymentTemplateInfo

internal class PostTemplateValue(private val liveData: MutableLiveData<PaymentTemplateInfo?>) : Function1<PaymentTemplateInfo?, Unit> {
    override fun invoke(p1: PaymentTemplateInfo?) {
        liveData.postValue(p1)
    }
}
