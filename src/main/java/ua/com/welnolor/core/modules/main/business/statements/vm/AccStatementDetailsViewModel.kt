/*
 * An abstract contract for the transaction details screen. Implementations expose the detail rows,
 * the action buttons, the toolbar info and one-off results such as repeat payments, a receipt URL
 * and chat channel data. These are exposed as LiveData or SharedFlow. The screen sends requests in
 * through the two abstract methods and observes the members for what comes back.
 */
package ua.com.welnolor.core.modules.main.business.statements.vm

import androidx.lifecycle.LiveData
import com.example.domain.profile.model.ChannelsData
import kotlinx.coroutines.flow.SharedFlow
import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.business.msbPayments.model.MsbPaymentByDetails
import ua.com.welnolor.core.modules.main.business.statements.model.details.AccountDetailsTransactionToolbarInfo
import ua.com.welnolor.core.modules.main.business.statements.model.details.AccountStatementButton

abstract class AccStatementDetailsViewModel : BaseViewModel() {
    /**
     * The list is typed as Any, so each implementation decides which item types appear.
     */
    abstract val detailsInfoLiveData: LiveData<List<Any>>
    abstract val detailsButtonsLiveData: LiveData<List<AccountStatementButton>>
    abstract val repeatIbanPaymentLiveData: LiveData<MsbPaymentByDetails>
    /**
     * Unlike the other members this is a plain nullable value, not a stream.
     */
    abstract val transactionDetailsToolbarInfo: AccountDetailsTransactionToolbarInfo?
    abstract val urlStartChatFlow: SharedFlow<ChannelsData>
    abstract val receiptUrlLiveData: LiveData<String>
    abstract val repeatP2pPaymentLiveData: LiveData<Unit>

    abstract fun detailsButtonClick(action: ButtonAction)
    abstract fun parseTransactionInfo()
}
