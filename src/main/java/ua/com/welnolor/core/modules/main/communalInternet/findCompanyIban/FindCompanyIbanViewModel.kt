/*
 * Declares the contract for the IBAN search screen's view model. It covers an IBAN search whose
 * results arrive on searchViaIBANLiveData, and createPayByCompany, whose result arrives paired
 * with the optional selected company on companyResultLiveData.
 */
package ua.com.welnolor.core.modules.main.communalInternet.findCompanyIban

import androidx.lifecycle.LiveData
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class FindCompanyIbanViewModel : BaseViewModel() {

    abstract fun createPayByCompany(
        communalCompanyContent: CommunalCompanyContent?,
        companyID: String?,
        hos: String?,
        companyOwner: String?,
        source: String?,
        queryString: String?
    )

    abstract val searchViaIBANLiveData: LiveData<List<CommunalCompanyContent>>
    abstract fun searchCompanies(iban: String, source: String?)
    abstract val companyResultLiveData: LiveData<Pair<FindCompanyContent, CommunalCompanyContent?>>
}
