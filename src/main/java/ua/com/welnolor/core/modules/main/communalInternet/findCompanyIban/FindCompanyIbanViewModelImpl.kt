/*
 * Implements the IBAN search view model on top of CommunalUseCase. searchCompanies runs a
 * communal-filtered search and posts the list to searchViaIBANLiveData through getInfo.
 * createPayByCompany sends the IDs to the use case, fills in a missing companyID in the response
 * from the caller's value, and hands the resulting pair to consumeOn for companyResultLiveData. No
 * progress state is kept here.
 */
package ua.com.welnolor.core.modules.main.communalInternet.findCompanyIban

import androidx.lifecycle.MutableLiveData
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.communal.usecase.CommunalUseCase
import ua.com.welnolor.core.modules.main.taxes.model.CommunalFilterType

class FindCompanyIbanViewModelImpl constructor(private val communalUseCase: CommunalUseCase) :
    FindCompanyIbanViewModel() {

    override val searchViaIBANLiveData = MutableLiveData<List<CommunalCompanyContent>>()
    override val companyResultLiveData =
        MutableLiveData<Pair<FindCompanyContent, CommunalCompanyContent?>>()


    override fun searchCompanies(iban: String, source: String?) {
        getInfo(
            communalUseCase.searchCompany(iban, CommunalFilterType.COMMUNAL(), source),
            searchViaIBANLiveData::postValue,
        )
    }

    override fun createPayByCompany(
        communalCompanyContent: CommunalCompanyContent?,
        companyID: String?,
        hos: String?,
        companyOwner: String?,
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
                        // Because companyID is nullable here, a null or empty response ID combined
                        // with a null argument leaves the copy's companyID null. With argument
                        // "77" and response "", the result is "77".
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
            companyResultLiveData
        )
    }
}
