/*
 * Declares the contract for the subscription details screen. It exposes the current subscription,
 * the first and later pages of its transactions, and error text as read-only LiveData, and it
 * offers operations to change the subscription state and to request transactions. Subclasses
 * supply the data sources and the logic.
 */
package ua.com.welnolor.core.modules.main.subscriptions.details

import androidx.lifecycle.LiveData
import com.example.domain.subscriptions.model.SubscriptionDataInfo
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.subscriptions.details.model.SubscriptionActionModel
import ua.com.welnolor.core.modules.main.subscriptions.details.model.SubscriptionTransactionModel

abstract class SubscriptionDetailsViewModel: BaseViewModel() {

    abstract val subscriptionLiveData: LiveData<SubscriptionDataInfo>
    abstract val initSubTransactionsLiveData: LiveData<List<SubscriptionTransactionModel>>
    abstract val moreSubTransactionsLiveData: LiveData<List<SubscriptionTransactionModel>>
    abstract val errorMessage: LiveData<String>
    abstract fun checkAvailableBtns(availableStates: List<String>): List<SubscriptionActionModel>
    abstract fun editSubscription(subId: Int, subState: String, hashPan: String)
    /**
     * The subscription may be null, and hashPan may be omitted, in which case it defaults to null.
     */
    abstract fun getTransactions(sub: SubscriptionDataInfo?, isMore: Boolean, hashPan: String? = null)
}
