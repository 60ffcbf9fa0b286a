/*
 * Defines the contract the fragment uses. The fragment calls getPeriodByQuarters, getEmail,
 * setYear and sendCertificateFromDeclarations, then reads the results only through the LiveData
 * fields it observes.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.declarationReference

import androidx.lifecycle.LiveData
import com.example.domain.certificates.model.GetStatementCardModel
import com.example.domain.certificates.model.StatementFilterItem
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class DeclarationReferenceViewModel : BaseViewModel() {

    abstract val quarters: LiveData<List<StatementFilterItem>>
    abstract val maxYear: LiveData<String>
    /**
     * The first value of the pair is the minimum year and the second is the maximum; the date
     * dialog uses them as its bounds.
     */
    abstract val periodLiveData: LiveData<Pair<Int, Int>>

    abstract val selectedYear: Int

    abstract fun setYear(year: Int)

    /**
     * Receives the `time_in_mls` argument, which may be null when the fragment has no arguments.
     */
    abstract fun getPeriodByQuarters(timeInMillis: Long?)

    abstract val isError: LiveData<Unit>
    abstract fun sendCertificateFromDeclarations(email: String)

    abstract fun getEmail()
    abstract val mailLiveData: LiveData<String>
    abstract val declarationSentOnMail: LiveData<GetStatementCardModel>
}
