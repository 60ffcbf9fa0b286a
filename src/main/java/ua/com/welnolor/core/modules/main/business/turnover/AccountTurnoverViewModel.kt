/*
 * Declares the contract for a turnover-statement screen: read-only LiveData for accounts, periods,
 * the selected account, start and end dates, language and a document link, plus abstract actions
 * that concrete view models must implement.
 */
package ua.com.welnolor.core.modules.main.business.turnover

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.example.domain.business.accounts.model.AccountDocumentCommon.AccountForDocument
import com.example.domain.business.accounts.model.Period
import com.example.domain.business.accounts.model.Periods
import com.example.domain.msbPayments.model.IbanPaymentAccount
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.business.inquiry.model.DocumentButtonAction
import ua.com.welnolor.core.modules.main.business.inquiry.model.LanguageData

abstract class AccountTurnoverViewModel : BaseViewModel() {
    abstract val accountsLD: LiveData<List<AccountForDocument>>
    abstract val periodsLD: LiveData<Periods>
    abstract val selectedAccountLD: LiveData<IbanPaymentAccount>
    abstract val dateFromLD: LiveData<Period>
    abstract val dateToLD: LiveData<Period>
    abstract val selectedLanguageLD: LiveData<LanguageData>
    abstract val documentLinkLD: LiveData<String>

    /**
     * Both arguments are nullable, so an implementation must accept a call that has neither a
     * hashPan nor a button type.
     */
    abstract fun accounts(hashPan: String?, type: DocumentButtonAction?)
    abstract fun selectAccounts(manager: FragmentManager)
    abstract fun selectLanguage(manager: FragmentManager)
    /**
     * Start and end selection take the same arguments; the caller passes in the FragmentManager on
     * every call.
     */
    abstract fun selectStartDate(period: Period, title: String, hint:String, type: DocumentButtonAction?, fragmentManager: FragmentManager)
    abstract fun selectEndDate(period: Period, title: String, hint:String, type: DocumentButtonAction?, fragmentManager: FragmentManager)
    abstract fun generateStatement(period: Period, type: DocumentButtonAction?)
    abstract fun setDefaultLanguage()
}
