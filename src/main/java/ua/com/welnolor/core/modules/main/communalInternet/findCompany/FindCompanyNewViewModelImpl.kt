/*
 * Loads and searches utility companies through CommunalUseCase and publishes the results to
 * LiveData for the find-company screen. Top-company loads and text searches go through
 * handleWithProgress, which toggles progressBarVisibleLiveData and posts the list to
 * companyLiveData. IBAN searches post straight to searchViaIBANLiveData and never touch the
 * progress flag. createPayByCompany pairs the created company with the optionally selected list
 * item and emits the pair on typeSearchLiveData. Every update uses postValue, so these methods may
 * be called from a background thread.
 */
package ua.com.welnolor.core.modules.main.communalInternet.findCompany

import androidx.lifecycle.MutableLiveData
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.communal.usecase.CommunalUseCase
import io.reactivex.Single
import ua.com.welnolor.core.modules.main.taxes.model.CommunalFilterType

class FindCompanyNewViewModelImpl(
    private val communalUseCase: CommunalUseCase
) : FindCompanyNewViewModel() {

    override val companyLiveData = MutableLiveData<List<CommunalCompanyContent>>()
    override val progressBarVisibleLiveData = MutableLiveData<Boolean>()
    override val searchRequestLiveData = MutableLiveData<String>()
    override val searchViaIBANLiveData = MutableLiveData<List<CommunalCompanyContent>>()
    override val typeSearchLiveData =
        MutableLiveData<Pair<FindCompanyContent, CommunalCompanyContent?>>()

    override fun getTopCompany(addressId: String, isFirstRequest: Boolean, source: String?) {
        handleWithProgress(communalUseCase.getTopCompany(addressId, source), isFirstRequest)
    }

    override fun searchCompanies(iban: String, source: String?) {
        getInfo(
            communalUseCase.searchCompany(iban, CommunalFilterType.COMMUNAL(), source),
            searchViaIBANLiveData::postValue,
        )
    }

    override fun searchCompany(queryString: String, source: String?) {
        handleWithProgress(
            communalUseCase.searchCompany(
                queryString,
                CommunalFilterType.COMMUNAL(),
                source
            )
        )
    }

    override fun storeSearch(search: String) {
        searchRequestLiveData.postValue(search)
    }

    override fun createPayByCompany(
        communalCompanyContent: CommunalCompanyContent?,
        companyID: String,
        hos: String,
        companyOwner: String,
        source: String?,
        queryString: String?
    ) {
        // если в ответе companyID пустой, подставляем переданный companyID
        consumeOn(
            communalUseCase.createPayByCompany(
                companyID = companyID,
                hos = hos,
                companyOwner = companyOwner,
                source = source,
                queryString = queryString
            ).map { findCompany ->
                Pair(
                    when {
                        // Example: if the response carries companyID "" and the caller passed
                        // "77", the pair holds a copy whose companyID is "77". A non-empty
                        // response ID is kept as it is.
                        findCompany.companyID.isNullOrEmpty() -> {
                            findCompany.copy(companyID = companyID)
                        }
                        else -> {
                            findCompany
                        }
                    },
                    communalCompanyContent
                )
            },
            typeSearchLiveData
        )
    }

    private fun handleWithProgress(
        single: Single<List<CommunalCompanyContent>>,
        withProgress: Boolean = false
    ) {
        // The flag is inverted. With the default withProgress false (searchCompany, or
        // getTopCompany with isFirstRequest false), the bar is shown here and hidden again on
        // success or error. With withProgress true, the bar is hidden here and showProgress = true
        // is handed to getInfo instead.
        progressBarVisibleLiveData.postValue(!withProgress)
        getInfo(
            single,
            onSuccess = {
                progressBarVisibleLiveData.postValue(false)
                companyLiveData.postValue(it)
            },
            onError = { progressBarVisibleLiveData.postValue(false) },
            showProgress = withProgress
        )
    }
}
