/*
 * Declares the view model contract for the choose-variant screen. It has two request methods whose
 * answers are exposed through the single typeSearchLiveData, so the view observes one
 * FindCompanyContent stream whichever request it issued.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant

import androidx.lifecycle.LiveData
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.communal.model.findCompany.PropertyContent
import com.example.domain.communal.model.findCompany.PropertyPrevSearch
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class AddCompanyChooseVariantViewModel : BaseViewModel() {

    abstract val typeSearchLiveData: LiveData<FindCompanyContent>

    abstract fun selectDivisionsServices(
        companyID: String,
        divisionID: String,
        serviceID: String,
        fio: String,
        typeReference: String,
        property: List<PropertyContent>?,
        source: String?
    )

    /**
     * Takes PropertyPrevSearch items rather than the PropertyContent list that
     * selectDivisionsServices uses.
     */
    abstract fun prevSearchNewApi(
        companyID: String,
        taskReference: String,
        companyOwner: String,
        prevSearch: Boolean,
        property: List<PropertyPrevSearch>?
    )

}
