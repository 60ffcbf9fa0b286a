/*
 * Defines the contract a payment templates screen talks to. Every request method returns Unit, so
 * results, errors and progress signals reach the screen through the exposed LiveData properties
 * rather than as return values. It covers ordinary templates and company search, paged
 * instant-payment templates, and a contacts path from a ToolsContact to an AdditionalIban.
 * selectTemplate and getAdditionalIban also take a FragmentManager, which callers must supply from
 * the UI side.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.info.model.InfoModel
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.instantPayments.model.GetInstantTemplates
import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.tools.models.ToolsContact

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.transferToCard.adapter.TemplatesWrapper
import ua.com.welnolor.core.modules.main.transferToCard.model.ContactPermissionDeniedModelNew

abstract class UkrainianPaymentTemplatesViewModel : BaseViewModel() {
    abstract val infoModelLiveData: LiveData<InfoModel>

    /**
     * These two Unit streams carry no data, only the moments a load starts and ends.
     */
    abstract val onProgressStart: LiveData<Unit>
    abstract val onProgressEnd: LiveData<Unit>
    abstract val templatesLiveData: LiveData<List<UkrainianPaymentTemplateNew>>
    /**
     * Typed as List<Any>, so items may be of mixed kinds and consumers must check each one's type.
     * The same holds for contentLiveData and searchCompanyLiveData.
     */
    abstract val categoriesLiveData: LiveData<List<Any>>
    abstract val contentLiveData: LiveData<List<Any>>
    abstract val contentErrorLiveData: LiveData<String>
    abstract val findCompanyLiveData: LiveData<CreatedPayment>
    abstract val selectedTemplateLiveData: LiveData<PaymentTemplateInfo>
    abstract val templateRemoved: LiveData<String>

    abstract val searchCompanyLiveData: LiveData<List<Any>>

    abstract fun getTemplateBySource(source: String?)
    abstract fun getCategories()
    abstract fun getByTemplate(id: String)
    /**
     * showLoader defaults to false. An override inherits that default and cannot declare its own.
     */
    abstract fun searchCompanies(query: String?, showLoader: Boolean = false)
    abstract fun deleteTemplate(template: PaymentTemplateInfo)
    abstract fun createPayByCompanyNew(companyID: String, searchStr: String?, companyOwner: String?, source: String?)
    abstract fun removeTemplate(template: UkrainianPaymentTemplateNew)
    abstract fun searchCompaniesResult(companyes: List<SearchCompanyModel>)
    abstract fun getInfo()
    abstract fun selectTemplate(fragmentManager: FragmentManager, templateGet: PaymentTemplateGet)
    abstract fun updateTemplate(template: PaymentTemplateInfo, newValue: String)


    abstract val instantTemplatesLiveData: LiveData<GetInstantTemplates>
    abstract val instantTemplatesUpdateLiveData: LiveData<Pair<TemplatesWrapper, Boolean>>

    abstract val moreTemplatesLiveData: LiveData<GetInstantTemplates>

    abstract val contactPermissionDeniedLiveData: LiveData<ContactPermissionDeniedModelNew>

    abstract val filteredContactsLiveData: LiveData<List<ToolsContact>>

    abstract fun loadContacts(isJustGrunted: Boolean, search: String?)

    abstract fun filterContacts(search: String?)

    /**
     * getMoreTemplates takes the same paging arguments, and moreTemplatesLiveData has the same
     * type as instantTemplatesLiveData.
     */
    abstract fun getInstantTemplates(pageNumber: Int, pageSize: Int)

    abstract fun getMoreTemplates(pageNumber: Int, pageSize: Int)

    abstract fun getIbanByPhone(contact: ToolsContact)

    abstract val additionalIbanLiveData: LiveData<AdditionalIban>

    abstract fun contactsPermissionDenied()

    /**
     * Unlike getIbanByPhone, this variant of the contact lookup also takes a FragmentManager.
     */
    abstract fun getAdditionalIban(contact: ToolsContact, fragmentManager: FragmentManager)
}
