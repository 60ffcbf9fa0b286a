/*
 * Defines what the statements details screen observes and can request. The outputs are the section
 * list, flags for which product tabs to add, a select-all and padding switch, a credit statement
 * result and a no-statement signal. Three load calls are expected to fill these outputs.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details

import androidx.lifecycle.LiveData
import com.example.domain.certificates.model.GetStatementCardModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details.adapter.ChapterItem

abstract class ReferencesAndStatementsOfAccountDetailsViewModel : BaseViewModel() {
    abstract val contentSectionsLiveData: LiveData<List<ChapterItem>>
    /**
     * The tab and display streams are nullable, so an implementation may expose no stream at all
     * and observers must handle null.
     */
    abstract val addFakeTab: LiveData<out Unit>?
    abstract val addCardsTab: LiveData<out Boolean>?
    abstract val addCreditsTab: LiveData<out Boolean>?
    abstract val addDepositsTab: LiveData<out Boolean>?
    abstract val isShowSelectAll: LiveData<out Boolean>?
    abstract val paddingBottom: LiveData<out Boolean>?
    abstract val getStatementCreditLiveData: LiveData<GetStatementCardModel>
    abstract val noStatementLiveData: LiveData<Unit>

    /**
     * isShowMultipleSelect defaults to false here; Kotlin overrides inherit this default and
     * cannot redeclare it.
     */
    abstract fun getCardLoansDepo(isActive: Boolean, isLoans: Boolean, isDepo: Boolean, isCard: Boolean, isShowMultipleSelect: Boolean = false)
    abstract fun getLoans(isActive: Boolean)
    abstract fun getStatementCredit(ref: String)
}
