/*
 * Declares the view model contract for finding a utility company. The screen can search by IBAN,
 * search by text, load top companies for an address, or start a payment for a chosen company.
 * Results and loading state come back through LiveData instead of return values.
 */
package ua.com.welnolor.core.modules.main.communalInternet.findCompany

import androidx.lifecycle.LiveData

import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent

import kotlin.Pair

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class FindCompanyNewViewModel : BaseViewModel() {
    abstract fun searchCompanies(
        iban: String,
        source: String?,
    )

    /**
     * isFirstRequest lets the implementation tell the first load for an address apart from later
     * ones.
     */
    abstract fun getTopCompany(
        addressId: String,
        isFirstRequest: Boolean,
        source: String?,
    )

    abstract fun searchCompany(
        queryString: String,
        source: String?,
    )

    /**
     * Takes a non-null search string, unlike createPayByCompany, whose queryString may be null.
     */
    abstract fun storeSearch(search: String)

    /**
     * companyID, hos and companyOwner are required strings, while the company content, source and
     * query may be null.
     */
    abstract fun createPayByCompany(
        communalCompanyContent: CommunalCompanyContent?,
        companyID: String,
        hos: String,
        companyOwner: String,
        source: String?,
        queryString: String?,
    )

    abstract val progressBarVisibleLiveData: LiveData<Boolean>
    abstract val companyLiveData: LiveData<List<CommunalCompanyContent>>
    abstract val searchViaIBANLiveData: LiveData<List<CommunalCompanyContent>>
    /**
     * Pairs the found company with the list entry it came from, which may be null.
     */
    abstract val typeSearchLiveData: LiveData<Pair<FindCompanyContent, CommunalCompanyContent?>>
    abstract val searchRequestLiveData: LiveData<String>
}
