/*
 * Function object that posts each Throwable it receives to a MutableLiveData, so observers of that
 * LiveData get the error.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import androidx.lifecycle.MutableLiveData

@Suppress("RedundantLambdaOrAnonymousObject")
internal class TransferToCardViewModelImplSendPay1(
    private val receiver: MutableLiveData<Throwable>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.postValue(e)
    }
}
