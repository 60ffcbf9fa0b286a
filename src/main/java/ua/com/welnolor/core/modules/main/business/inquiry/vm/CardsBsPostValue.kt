/*
 * Wraps a MutableLiveData as a plain one-argument function, so a selected IBAN account is posted
 * to it.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import androidx.lifecycle.MutableLiveData

import com.example.domain.msbPayments.model.IbanPaymentAccount

private class CardsBsPostValue(
    private val target: MutableLiveData<IbanPaymentAccount>
) : (IbanPaymentAccount) -> Unit {
    override fun invoke(p1: IbanPaymentAccount) {
        // postValue can be called from any thread, and observers receive the account later on the
        // main thread.
        target.postValue(p1)
    }
}
