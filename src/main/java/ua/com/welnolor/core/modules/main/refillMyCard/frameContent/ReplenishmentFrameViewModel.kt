/*
 * Defines the contract for the replenishment frame view model. It takes a replenish status along
 * with the payment type and frame content, and exposes LiveData streams for going back and for
 * payment results.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.frameContent

import androidx.lifecycle.LiveData

import com.example.domain.replenishment.model.GetTransferFrame
import com.example.domain.replenishment.model.ReplenishmentFrameContent
import com.example.domain.replenishment.model.StatusTransferFrame

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.refillMyCard.frameContent.listener.ReplenishStatuses
import ua.com.welnolor.core.modules.main.refillMyCard.model.TypePayment
import ua.com.welnolor.modules.refillCard.paymentStatus.model.PaymentStatuses

abstract class ReplenishmentFrameViewModel : BaseViewModel() {

    /**
     * The two overloads differ only in the frameContent type. A call that passes a bare null
     * literal there is ambiguous and needs a cast or a typed variable.
     */
    abstract fun handleReplenishStatus(status: ReplenishStatuses, type: TypePayment?,frameContent: GetTransferFrame?)

    abstract fun handleReplenishStatus(status: ReplenishStatuses, type: TypePayment?, frameContent: ReplenishmentFrameContent?)

    abstract val onBackLiveData: LiveData<Unit>
    /**
     * Carries StatusTransferFrame results, separate from the PaymentStatuses stream below.
     */
    abstract val paymentResultAnotherLiveData: LiveData<StatusTransferFrame>
    abstract val paymentResultLiveData: LiveData<PaymentStatuses>
}
