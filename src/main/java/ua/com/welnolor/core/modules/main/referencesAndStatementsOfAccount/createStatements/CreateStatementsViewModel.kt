/*
 * Declares the contract for the statement and certificate screen's view model. Its outputs are the
 * fetched card statement, a confirm label as an Int, a period-view flag and six Unit events.
 * Request methods fetch statements, requisites and certificates. The Unit events carry no data, so
 * an observer learns only that the event fired and must gather any parameters itself before
 * calling a request method.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.createStatements

import androidx.lifecycle.LiveData
import com.example.domain.certificates.model.GetStatementCardModel
import com.example.domain.certificates.model.StatementFilterItem
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class CreateStatementsViewModel : BaseViewModel() {
    abstract val getStatementCardModelLiveData: LiveData<GetStatementCardModel>
    /**
     * This holds an Int, not text, so observers must resolve it into a label themselves.
     */
    abstract val confirmText: LiveData<Int>
    abstract val hidePeriodView: LiveData<Boolean>

    abstract val needGetStatementCard: LiveData<Unit>
    abstract val needGetStatementByDepo: LiveData<Unit>
    abstract val needGetRequisitesCardOrCredit: LiveData<Unit>
    abstract val needGetCertificateOfAccounts: LiveData<Unit>
    abstract val needGetCertificateOfCredits: LiveData<Unit>
    abstract val needGetCardClosureCertificate: LiveData<Unit>

    abstract fun getRequisitesCredit(lang: String?, ref: String?)
    /**
     * Dates arrive as plain strings, so the caller and the implementation must agree on their
     * format.
     */
    abstract fun getStatementCard(
        hashPan: String,
        dateFrom: String,
        dateTo: String,
        language: String,
        format: String,
        isClosedCard: Boolean,
        typeStatement: String
    )
    abstract fun getRequisitesCard(lang: String?, hashPan: String?)
    abstract fun getStatementDeposit(ref: String, dateFrom: String, dateTo: String)
    /**
     * Either list may be null, so a request can cover cards only, deposits only, or neither.
     */
    abstract fun getCertificateOfAccounts(arrCards: List<String>?, arrDeposits: List<String>?, language: String, currency: String)
    abstract fun getCertificateOfCredits(contractRef: String?, lang: String?, currency: String?)
    abstract fun getCardClosureCertificate(arrCards: List<String>?, language: String)
    /**
     * Returns its items synchronously instead of through LiveData, and accepts a null ident.
     */
    abstract fun getTestButtons(ident: String?): List<StatementFilterItem>

    /**
     * isDepo defaults to false, so a call that omits it is treated as non-deposit.
     */
    abstract fun clickConfirm(
        ident: String?,
        isDepo: Boolean = false
    )
}
