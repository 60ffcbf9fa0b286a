/*
 * Defines the cashback screen's view model contract as read-only LiveData getters that the view
 * observes, plus command methods that a subclass implements to load or change data. Commands
 * return nothing, so their results can only reach the view through the LiveData streams. Several
 * commands accept a nullable CashBackInfoModel, so implementations must cope with null, while
 * initCashbackCategories requires a non-null one.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import androidx.lifecycle.LiveData

import com.example.domain.loyaltyPrograms.model.AtbDataModel
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.CashbackPayoutModel
import com.example.domain.loyaltyPrograms.model.CashbackWithdrawalHistory
import com.example.domain.loyaltyPrograms.model.ClientCashbackStatements
import com.example.domain.tools.models.ToolsInfoUrls

import java.util.ArrayList

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.model.CashbackCategoriesItemModel
import ua.com.welnolor.utils.base.BasePagerFragmentAdapter

abstract class CashbackViewModel: BaseViewModel() {
    abstract fun getInfoLD(): LiveData<ToolsInfoUrls>
    abstract fun getCashBackInfoLiveData(): LiveData<CashBackInfoModel>
    abstract fun getClientCashbackStatementsLD(): LiveData<ClientCashbackStatements>
    abstract fun getConfirmCashbackPayLD(): LiveData<String>
    abstract fun getAtbRankingDataLiveData(): LiveData<AtbDataModel>
    abstract fun getCancelCashbackPayLD(): LiveData<String>
    abstract fun getCashbackCategoriesLD(): LiveData<List<CashbackCategoriesItemModel>>
    abstract fun getPayoutCashbackLiveData(): LiveData<CashbackPayoutModel>
    abstract fun getCashbackPagesLD(): LiveData<List<BasePagerFragmentAdapter.FragmentInfoContainer>>
    abstract fun getCashbackHeaderPagesLD(): LiveData<List<BasePagerFragmentAdapter.FragmentInfoContainer>>
    abstract fun getCashbackWithdrawalHistoryLD(): LiveData<List<CashbackWithdrawalHistory>>
    /**
     * Elements are typed Any, so observers must check each item's type before using it.
     */
    abstract fun getCashbackCategoriesHistoryLD(): LiveData<List<Any>>

    abstract fun confirmCashbackPay(paymentId: String)
    abstract fun cancelCashbackPay(paymentId: String)
    abstract fun aboutCashback()
    /**
     * The categories argument is a mutable java.util.ArrayList of Int rather than a List, so
     * callers must pass that concrete type.
     */
    abstract fun setClientCashbackCategories(cashback: CashBackInfoModel?, categories: ArrayList<Int>)
    abstract fun initCashbackCategories(cashback: CashBackInfoModel)
    /**
     * hashPan may be null, and the contract leaves that case to the implementation.
     */
    abstract fun makeCashbackPayout(hashPan: String?)
    abstract fun getClientCashbackStatements(id: String, iconUrl: String?)
    abstract fun initCashbackPages(cashback: CashBackInfoModel?)
    abstract fun getCashbackRanking()
    abstract fun getCashbackWithdrawalHistory()
    abstract fun getCashbackCategoriesHistory(cashback: CashBackInfoModel?)
}
