package ua.com.welnolor.core.modules.main.taxes

import androidx.lifecycle.LiveData
import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.communal.model.tax.SearchTaxContent
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Screen state is exposed only as read-only LiveData; the concrete view model supplies the values,
 * and the methods below trigger the loads.
 */
abstract class FindTaxesViewModel : BaseViewModel() {

    abstract fun getOnProgressStart() : LiveData<Unit>

    abstract fun getOnProgressEnd() : LiveData<Unit>

    abstract fun getTemplatesErrorLiveData(): LiveData<String>

    abstract fun getTemplatesLiveData(): LiveData<List<UkrainianPaymentTemplateNew>>

    /**
     * Nullable, so observers must handle a search that yields no content.
     */
    abstract fun getSearchTemplatesLiveData(): LiveData<SearchTaxContent?>

    abstract fun getSearchCompanyLiveData(): LiveData<List<Any>>

    abstract fun getFindCompanyLiveData(): LiveData<CreatedPayment?>

    abstract fun getTemplates()

    abstract fun deleteItem(templateId: String)

    abstract fun searchCompanies(query: String)

    /**
     * Takes three plain strings, so they must not be swapped at the call site.
     */
    abstract fun createPayByCompanyNew(companyID:String, searchStr:String, companyOwner:String)
}
