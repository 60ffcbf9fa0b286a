/*
 * Contract for the IBAN company search: queries go into searchCompanies, while progress and
 * results come back as LiveData.
 */
package ua.com.welnolor.modules.communal.ukraine.findByIban

import androidx.lifecycle.LiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class FindByIbanViewModel :
    BaseViewModel() {

    abstract val onProgressStart: LiveData<Unit>
    abstract val onProgressEnd: LiveData<Unit>
    abstract val searchCompanyLiveData: LiveData<List<Any>>

    abstract fun searchCompanies(query: String)
}
