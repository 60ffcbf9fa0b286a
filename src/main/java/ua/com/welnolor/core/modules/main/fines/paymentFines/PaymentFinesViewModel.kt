/*
 * Contract for the fines payment screen's view model. The screen asks it to pick a card, fetch the
 * commission, pay a list of fines or cancel a payment, and it watches the four LiveData streams
 * for the outcome.
 */
package ua.com.welnolor.core.modules.main.fines.paymentFines

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.domain.cardList.model.Card
import com.example.domain.fines.model.FinePayment
import com.example.domain.fines.model.PaymentCommission
import com.example.domain.fines.model.ResultPaymentFines

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class PaymentFinesViewModel : BaseViewModel() {

    /**
     * The chosen card is exposed as mutable, unlike the three read-only result streams below, and
     * the payment and commission calls depend on it.
     */
    abstract val selectedCardLD: MutableLiveData<Card>
    abstract val resultPaymentLD: LiveData<ResultPaymentFines>
    abstract val commissionLD: LiveData<PaymentCommission>
    abstract val cancelPay: LiveData<Unit>

    abstract fun selectCard(amount: Double, fragmentManager: FragmentManager)
    abstract fun paymentFines(fines: List<FinePayment>, amount: Int)
    abstract fun paymentCommission(amount: Double)
    abstract fun cancelPay(paymentId: String)
}
