/*
 * Contract for the cashback screen's view model. Methods that return nothing start the work, and
 * the results come back through read-only LiveData. Transactions arrive in two streams: a first
 * page and later pages.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua

import androidx.lifecycle.LiveData
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.loyaltyPrograms.model.AtbDataModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class CashbackMadeUaViewModel : BaseViewModel() {
    abstract val instructionUrl: LiveData<String>
    abstract val initialCardStatementsLiveData: LiveData<ArrayList<TransactionModel>>
    abstract fun getInfoUrl()
    abstract val rateInfoModel: LiveData<AtbDataModel>
    abstract fun getMadeUaRate()
    /**
     * dateTo defaults to null. Overrides inherit this default and cannot declare their own.
     */
    abstract fun getTransactions(dateTo: Long? = null)
    abstract val moreCardStatementsLiveData: LiveData<ArrayList<TransactionModel>>
    abstract fun setAcceptConditionsMadeInUkraine(isChecked: Boolean)
}
