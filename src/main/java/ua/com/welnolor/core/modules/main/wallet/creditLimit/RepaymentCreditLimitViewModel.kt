/*
 * Declares the view model contract for credit-limit repayment: two LiveData streams publish a
 * payment template and an MSB card credit limit, and four methods take requests. Every method
 * returns Unit, so any result has to reach callers through the LiveData or other shared state;
 * only changeCreditLimit requires non-null inputs.
 */
package ua.com.welnolor.core.modules.main.wallet.creditLimit

import androidx.lifecycle.LiveData

import com.example.domain.business.credit.model.MsbCreditLimit
import com.example.domain.cardList.model.Card
import com.example.domain.debit.model.DebitModel
import com.example.domain.payments.model.PaymentTemplateInfo

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class RepaymentCreditLimitViewModel: BaseViewModel() {

    abstract val templateLiveData: LiveData<PaymentTemplateInfo>
    abstract val cardLimitMsbLiveData: LiveData<MsbCreditLimit>

    abstract fun getTemplate(card: Card?, debtModel: DebitModel?)

    abstract fun changeCreditLimitMsb(currentLimit: Int, cardHashPan: String?)

    abstract fun changeCreditLimit(hashPan: String, newLimit: Int)

    abstract fun getMsbCardCreditLimit(currentCard: Card?)

}
