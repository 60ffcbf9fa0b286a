/*
 * Declares the state and actions a tax-search screen's view model must provide. It exposes
 * progress start and end signals, saved templates or a template error, search results and a
 * created payment. It also offers actions to load templates, delete one by id, search companies
 * and create a payment for a chosen company.
 */
package ua.com.welnolor.core.modules.main.taxes

import androidx.lifecycle.LiveData
import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.communal.model.tax.SearchTaxContent
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class FindTaxesViewModel : BaseViewModel() {

    abstract val onProgressStart: LiveData<Unit>

    abstract val onProgressEnd: LiveData<Unit>

    abstract val templatesErrorLiveData: LiveData<String>

    abstract val templatesLiveData: LiveData<List<UkrainianPaymentTemplateNew>>

    abstract val searchTemplatesLiveData: LiveData<SearchTaxContent?>

    abstract val searchCompanyLiveData: LiveData<List<Any>>

    abstract val findCompanyLiveData: LiveData<CreatedPayment?>

    abstract fun getTemplates()

    abstract fun deleteItem(templateId: String)

    abstract fun searchCompanies(query: String)

    abstract fun createPayByCompanyNew(companyID:String, searchStr:String, companyOwner:String)
}
