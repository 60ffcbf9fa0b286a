/*
 * Forwards both request methods to CommunalUseCase with their arguments unchanged, and passes each
 * returned result to consumeOn with the same MutableLiveData. That holder is exposed as the
 * abstract typeSearchLiveData. Because the two requests share one holder, observers see the
 * results of both calls through one stream, and nothing in a value marks which call produced it.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant

import androidx.lifecycle.MutableLiveData
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.communal.model.findCompany.PropertyContent
import com.example.domain.communal.model.findCompany.PropertyPrevSearch
import com.example.domain.communal.usecase.CommunalUseCase

class AddCompanyChooseVariantViewModelImpl(private val communalUseCase: CommunalUseCase) :
    AddCompanyChooseVariantViewModel() {

    /**
     * The override narrows the type to MutableLiveData, while code typed against the base class
     * only sees a read-only LiveData.
     */
    override val typeSearchLiveData: MutableLiveData<FindCompanyContent> =
        MutableLiveData()

    override fun selectDivisionsServices(
        companyID: String,
        divisionID: String,
        serviceID: String,
        fio: String,
        typeReference: String,
        property: List<PropertyContent>?,
        source: String?
    ) {
        communalUseCase.selectDivisionsServices(
            companyID, divisionID, serviceID, fio, typeReference, property, source
        ).consumeOn(typeSearchLiveData)
    }

    override fun prevSearchNewApi(
        companyID: String,
        taskReference: String,
        companyOwner: String,
        prevSearch: Boolean,
        property: List<PropertyPrevSearch>?
    ) {
        communalUseCase.prevSearchNewApi(companyID, taskReference, companyOwner, prevSearch, property)
            .consumeOn(typeSearchLiveData)
    }

}
