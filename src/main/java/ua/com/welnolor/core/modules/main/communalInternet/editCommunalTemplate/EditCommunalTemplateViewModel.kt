/*
 * Declares the contract for a view model that edits a saved communal payment template. Every
 * method returns Unit, so the screen calls a method with its current form list or spinner choice
 * and then reads the result from one of the LiveData fields. The spinner methods take a
 * ConfigContent and a company owner, and their results arrive through searchSpinnerResultLiveData
 * and loadSpinnerDataLiveData. saveChanges takes the forms together with the set of edited item
 * keys.
 */
package ua.com.welnolor.core.modules.main.communalInternet.editCommunalTemplate

import androidx.lifecycle.LiveData

import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.SpinnerContent
import com.example.domain.communal.model.findCompany.ConfigContent
import com.example.domain.communal.model.findCompany.FindCompanyContent

import kotlin.Pair
import kotlin.Unit

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerItem
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern

abstract class EditCommunalTemplateViewModel : BaseViewModel() {

    /**
     * filter has a default but companyOwner after it does not, so a positional call must still
     * pass filter, or the caller must name companyOwner.
     */
    abstract fun searchRequestBySpinner(companyId: String, configContent: ConfigContent, filter: String? = null, companyOwner: String?)
    /**
     * Unlike searchRequestBySpinner, both companyId and configContent may be null here.
     */
    abstract fun uploadSpinnerData(companyId: String?, configContent: ConfigContent?, spinner: SpinnerForm, companyOwner: String?)
    abstract fun onChanged(list:List<BaseForm>, form: BaseForm)
    abstract fun onSpinnerSelected(list:List<BaseForm>, spinnerForm: SpinnerForm, spinnerItem: SpinnerItem)
    abstract fun clearSearchResult()
    /**
     * editedItems is a Set, so marking the same item as edited twice records it once.
     */
    abstract fun saveChanges(hos: String, pattern: AppHouseholdPattern, templates: List<BaseForm>, editedItems: Set<String>)
    abstract fun getCorrectProperties(pattern: AppHouseholdPattern, hos: AddressContent?)
    abstract fun updateDest(list: List<BaseForm>)

    abstract val onItemChanged: LiveData<BaseForm>
    abstract val searchSpinnerResultLiveData: LiveData<SpinnerContent>
    /**
     * The SpinnerForm is paired with the possibly null content, so an observer knows which spinner
     * the data is for even when no content arrived.
     */
    abstract val loadSpinnerDataLiveData: LiveData<Pair<SpinnerContent?, SpinnerForm>>
    abstract val showPropertyLiveData: LiveData<List<BaseForm>>
    /**
     * Carries Unit, so each emission is only a signal with no payload.
     */
    abstract val showSuccessDialog: LiveData<Unit>
    abstract val sendPropertyLiveData: LiveData<FindCompanyContent>

}
