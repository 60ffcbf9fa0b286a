/*
 * Contract between the refill fragment and its logic. The fragment calls sumChanged with the
 * whitespace-free amount and observes the button state, sum errors, payment status and frame
 * content to drive its views and navigator.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.anotherCardRefill

import androidx.lifecycle.LiveData
import com.example.domain.replenishment.model.ReplenishmentFrameContent
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.modules.refillCard.paymentStatus.model.PaymentStatuses

abstract class AnotherCardRefillViewModel : BaseViewModel() {
    abstract val buttonEnabledLiveData: LiveData<Boolean>

    abstract val paymentStatusLiveData: LiveData<PaymentStatuses>

    abstract val sumErrorLiveData: LiveData<String>

    /**
     * Receives the amount with whitespace removed; it is also called once at startup, possibly
     * with an empty string.
     */
    abstract fun sumChanged(sum: String)


    abstract val replenishmentFrameContentLiveData: LiveData<ReplenishmentFrameContent>

}
