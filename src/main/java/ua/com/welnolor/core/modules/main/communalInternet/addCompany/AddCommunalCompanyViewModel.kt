/*
 * Defines the contract of the add-company form view model: the LiveData streams the screen
 * observes and the actions it calls. Form edits, spinner loading and search, saving the company
 * and sending or bucketing its properties are the inputs, and the LiveData fields carry results
 * back to the view.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addCompany

import androidx.lifecycle.LiveData

import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.SpinnerContent
import com.example.domain.communal.model.findCompany.ConfigContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.communal.model.findCompany.PropertyContent

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerItem
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPatternFromBucket
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSelfRequisit

abstract class AddCommunalCompanyViewModel : BaseViewModel() {
    abstract val saveCompanyLiveData: LiveData<Unit>
    abstract val serviceOrDivisionLiveData: LiveData<FindCompanyContent>
    abstract val sendPropertyLiveData: LiveData<FindCompanyContent>
    abstract val formData: LiveData<List<BaseForm>>
    abstract val dependentItemsChanged: LiveData<List<BaseForm>>
    /**
     * The SpinnerForm travels with its possibly null content, so the observer knows which spinner
     * the result belongs to.
     */
    abstract val loadSpinnerDataLiveData: LiveData<Pair<SpinnerContent?, SpinnerForm>>
    abstract val searchSpinnerResultLiveData: LiveData<SpinnerContent>
    abstract val onItemChanged: LiveData<BaseForm>
    /**
     * Carries the self requisite and the chosen pattern together, the same two objects the
     * navigator's goPayTemplates takes.
     */
    abstract val chosenTemplatesLiveData: LiveData<Pair<AppSelfRequisit, AppChosenPatternFromBucket>>

    abstract fun initData(
        list: List<BaseForm>,
        address: AddressContent?,
        isQrPayments: Boolean?
    )

    /**
     * The null default for filter is fixed here, and overrides inherit it without being able to
     * declare their own.
     */
    abstract fun searchRequestBySpinner(
        companyId: String,
        configContent: ConfigContent,
        filter: String? = null,
        companyOwner: String?
    )

    /**
     * This method and onSpinnerSelected both receive the full current form list alongside the item
     * that changed.
     */
    abstract fun onChanged(list: List<BaseForm>, form: BaseForm)

    abstract fun onSpinnerSelected(
        list: List<BaseForm>,
        spinnerForm: SpinnerForm,
        spinnerItem: SpinnerItem
    )

    /**
     * Unlike searchRequestBySpinner, companyId and configContent may be null here.
     */
    abstract fun uploadSpinnerData(
        companyId: String?,
        configContent: ConfigContent?,
        spinner: SpinnerForm,
        companyOwner: String?
    )

    /**
     * Every argument is nullable, so implementations must handle a call with no address, company,
     * source or property list.
     */
    abstract fun saveCompany(
        addressHos: AddressContent?,
        data: FindCompanyContent?,
        source: String?,
        property: List<PropertyContent>?
    )

    abstract fun sendPropertyNewApi(
        company: FindCompanyContent?,
        property: List<PropertyContent>
    )

    abstract fun clearSearchResult()

    abstract fun pushToBucket(
        company: FindCompanyContent?,
        property: List<PropertyContent>
    )
}
