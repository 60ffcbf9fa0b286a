/*
 * An abstract contract for the account statement screen. It extends ButtonViewModel and passes the
 * MoreUseCase on to it. Implementations supply the header pages as fragments, the first and later
 * transaction pages on separate LiveData, and transaction details, requisites and SEPA data. The
 * screen drives all of this through the abstract methods. Two plain mutable fields hold list
 * scroll and progress state, which the view writes and reads directly.
 */
package ua.com.welnolor.core.modules.main.business.statements.vm

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.example.domain.business.accounts.model.AccountRequisiteModel
import com.example.domain.business.accounts.model.AccountRequisitesDataModel
import com.example.domain.business.fop.model.AccountRequisites
import com.example.domain.more.usecase.MoreUseCase
import kotlinx.coroutines.flow.SharedFlow
import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.business.statements.model.details.AccountTransactionInfo
import ua.com.welnolor.core.modules.main.business.statements.model.statement.AccountHeaderInfo
import ua.com.welnolor.core.modules.main.business.statements.model.statement.AccountTransactionItem
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.FopInfoData

abstract class AccStatementViewModel(
    moreUseCase: MoreUseCase
) : ButtonViewModel(moreUseCase) {

    /**
     * Read-only here; this contract changes it only through updateAccScrollPosition.
     */
    abstract val accScrollPosition: Int
    abstract val accountsStatementsPagerList: List<Fragment>
    abstract val initTransactions: LiveData<List<AccountTransactionItem>>
    /**
     * Kept separate from initTransactions so a later page can be added to the list rather than
     * replace it.
     */
    abstract val moreTransactions: LiveData<List<AccountTransactionItem>>
    abstract val openAccountInfo: LiveData<FopInfoData>
    abstract val detailsTransactionLiveData: LiveData<AccountTransactionInfo>
    abstract val requisitesLiveData: LiveData<AccountRequisites>
    abstract val headerTitle: SharedFlow<Int>
    abstract val showTabsFlow: SharedFlow<Boolean>
    abstract val showMessageLiveData: LiveData<String>
    abstract val sepaRequisitesShareText: String
    abstract val sepaRequisites: List<AccountRequisiteModel>
    abstract val goToSepaRequisitesLiveData: LiveData<AccountRequisitesDataModel>

    /**
     * This is not observable; it lives on the view model so the value outlives a recreated view.
     * It starts at 0, the top of the list.
     */
    var firstVisibleTransactionPosition: Int = 0
    var progress = 0f

    abstract fun openEurAcc()

    /**
     * dateTo is optional and defaults to null. What null means for the query is left to the
     * implementation.
     */
    abstract fun getTransactions(dateTo: Long? = null)

    abstract fun getTransactionDetails(transactionId: Int)

    abstract fun updateAccScrollPosition(position: Int)

    /**
     * headerInfo may be null, so implementations must handle a missing header.
     */
    abstract fun showRequisites(fragmentActivity: FragmentActivity, headerInfo: AccountHeaderInfo?)

    abstract fun getAccountsHeadersPagerList(context: Context): List<Fragment>

    abstract fun findHeaderHasLimit(context: Context): Boolean
}
