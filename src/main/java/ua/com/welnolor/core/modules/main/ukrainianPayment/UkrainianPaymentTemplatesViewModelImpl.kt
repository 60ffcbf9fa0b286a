/*
 * Drives a payment-templates screen: it loads saved templates, searches companies, renames and
 * deletes templates, and looks up contacts and IBANs, posting results to LiveData fields that the
 * UI observes. Most calls pass a use-case request and an onSuccess lambda to executeRequest, and
 * the lambda posts the result. Contact and info loads go through consumeOn, while IBAN and
 * instant-template loads run as coroutines in viewModelScope. Renames rebuild lists through
 * getUpdatedTemplateList without mutating the source list. loadContacts fills the clientContacts
 * cache that filterContacts searches, so contacts must be loaded before filtering returns
 * anything.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.communal.usecase.CommunalUseCase
import com.example.domain.communal.usecase.UkrainianPaymentsUseCase
import com.example.domain.info.model.InfoModel
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.instantPayments.model.GetInstantTemplates
import com.example.domain.instantPayments.usecase.InstantPaymentsUseCase
import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.tools.models.ToolsContact

import io.reactivex.Single

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.instantPayments.dialogs.SelectInstTemplateBottomSheet
import ua.com.welnolor.core.modules.main.transferToCard.adapter.TemplatesWrapper
import ua.com.welnolor.core.modules.main.transferToCard.model.ContactPermissionDeniedModelNew
import ua.com.welnolor.core.modules.main.transferToCard.model.TemplateMoreStringModel
import ua.com.welnolor.core.modules.main.ukrainianPayment.dialog.SelectAdditionalIbanBottomSheet
import ua.com.welnolor.core.modules.main.ukrainianPayment.model.NoCompaniesFound
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.CommunalRequestSource
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.isNotEmpty

/**
 * Each public method starts one operation, and its outcome arrives asynchronously on one of the
 * LiveData fields below rather than as a return value.
 */
class UkrainianPaymentTemplatesViewModelImpl(
    internal val ukrainianPaymentsUseCase: UkrainianPaymentsUseCase,
    private val communalUseCase: CommunalUseCase,
    private val infoUseCase: InfoUseCase,
    internal val instantPaymentsUseCase: InstantPaymentsUseCase
) : UkrainianPaymentTemplatesViewModel() {

    override val contentLiveData = MutableLiveData<List<Any>>()
    override val templatesLiveData = MutableLiveData<List<UkrainianPaymentTemplateNew>>()
    override val contentErrorLiveData = MutableLiveData<String>()
    override val onProgressEnd = MutableLiveData<Unit>()
    override val onProgressStart = MutableLiveData<Unit>()
    override val templateRemoved = MutableLiveData<String>()
    override val categoriesLiveData = MutableLiveData<List<Any>>()
    /**
     * Carries both company search results and template lookups from getByTemplate, through
     * searchCompaniesResult, so the list may hold a NoCompaniesFound placeholder instead of
     * companies.
     */
    override val searchCompanyLiveData = SingleLiveEvent<List<Any>>()
    override val findCompanyLiveData = MutableLiveData<CreatedPayment>()
    override val infoModelLiveData = MutableLiveData<InfoModel>()
    override val contactPermissionDeniedLiveData = MutableLiveData<ContactPermissionDeniedModelNew>()
    override val filteredContactsLiveData = MutableLiveData<List<ToolsContact>>()
    override val additionalIbanLiveData = SingleLiveEvent<AdditionalIban>()
    override val instantTemplatesLiveData = MutableLiveData<GetInstantTemplates>()
    /**
     * The Boolean half of the pair is always true wherever this class posts to it.
     */
    override val instantTemplatesUpdateLiveData =  MutableLiveData<Pair<TemplatesWrapper,Boolean>>()
    override val moreTemplatesLiveData =  MutableLiveData<GetInstantTemplates>()
    override val selectedTemplateLiveData = MutableLiveData<PaymentTemplateInfo>()

    /**
     * Cache of the most recently loaded phone contacts; loadContacts replaces it wholesale and the
     * public filterContacts reads it.
     */
    private val clientContacts = mutableListOf<ToolsContact>()


    override fun getTemplateBySource(source: String?) {
        // templates are loaded only once
        if (templatesLiveData.isNotEmpty()) return
        // The progress indicator stays hidden for this load. searchCompanies also falls back here,
        // so after the first load a short query posts nothing new.
        executeRequest(
            showProgress = false,
            request = { ukrainianPaymentsUseCase.getTemplatesBySource(source) },
            onSuccess = { templatesLiveData.postValue(it) }
        )
    }

    override fun getInstantTemplates(pageNumber: Int, pageSize: Int) {
        // The coroutine lives in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // Failures go to the handler passed as its context.
        viewModelScope.launch(InstantTemplatesExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            loadInstantTemplates(true, this@UkrainianPaymentTemplatesViewModelImpl, false, pageNumber, pageSize)
        }
    }

    override fun searchCompanies(query: String?, showLoader: Boolean) {
        // Queries of two characters or fewer count as no query: "ab" shows the templates, while
        // "abc" starts a company search.
        if (query.isNullOrBlank() || query.length <= 2) {
            getTemplateBySource("requisites")
        } else {
            executeRequest(
                showProgress = showLoader,
                request = { ukrainianPaymentsUseCase.searchCompanies("requisites", query) },
                onSuccess = { searchCompaniesResult(it) }
            )
        }
    }

    override fun updateTemplate(
        template: PaymentTemplateInfo,
        newValue: String
    ) {
        // The server rename runs first. The local list is rewritten only on success, and nothing
        // is posted if contentLiveData has no value yet.
        val id = template.id
        executeRequest(
            showProgress = true,
            request = { instantPaymentsUseCase.updateTemplate(id, newValue) },
            onSuccess = {
                contentLiveData.value?.let { content ->
                    contentLiveData.postValue(content.getUpdatedTemplateList(newValue, template))
                }
            }
        )
    }

    override fun selectTemplate(fragmentManager: FragmentManager, templateGet: PaymentTemplateGet) {
        // Wires the sheet's three actions: pick sets selectedTemplateLiveData synchronously, so
        // this must run on the main thread; delete goes to deleteTemplate; and rename goes to
        // updateTemplateBottomSheet.
        SelectInstTemplateBottomSheet.show(
            fragmentManager,
            templateGet,
            {
                selectedTemplateLiveData.value = it
            }, {
                deleteTemplate(it)
            },
            ::updateTemplateBottomSheet
        )
    }

    override fun getByTemplate(id: String) {
        // The result is routed through searchCompaniesResult, so an empty answer shows the same
        // no-companies placeholder as a search.
        executeRequest(
            showProgress = true,
            request = { instantPaymentsUseCase.getByTemplate(id) },
            onSuccess = { searchCompaniesResult(it) }
        )
    }

    internal fun updateTemplateBottomSheet(
        template: PaymentTemplateInfo,
        newValue: String?,
        templatesContainer: PaymentTemplateGet
    ) {
        // A null value means the rename was dismissed, so no request is sent.
        newValue ?: return
        val id = template.id
        // getUpdatedTemplateList returns List<Any>, so the filter and cast narrow it back to
        // PaymentTemplateInfo before the copy. The rebuilt container then goes through
        // addTemplatesOrError like a fresh load.
        executeRequest(
            showProgress = true,
            request = { instantPaymentsUseCase.updateTemplate(id, newValue) },
            onSuccess = {
                addTemplatesOrError(
                    templatesContainer.copy(
                        templates = templatesContainer.templates
                            .getUpdatedTemplateList(newValue, template)
                            .filter { it is PaymentTemplateInfo }
                            .map { it as PaymentTemplateInfo }
                    )
                )
            }
        )
    }

    internal fun addTemplatesOrError(templateGet: PaymentTemplateGet) {
        // Lists of more than five are cut to the first four plus a "more" entry holding the full
        // container. For example, 7 templates give items 0 to 3 plus the more entry, which is 5
        // rows. Lists of 5 or fewer pass through unchanged.
        instantTemplatesUpdateLiveData.postValue(
            TemplatesWrapper(
                templates = templateGet.templates.takeIf { it.size > 5 }?.let {
                    arrayListOf<Any>().apply {
                        addAll(it.subList(0, 4))
                        add(TemplateMoreStringModel(
                            templateGet = templateGet,
                            title = CoreManager.getString(R.string.instant_more_templates)
                        ))
                    }
                } ?: templateGet.templates
            ) to true
        )
    }

    /**
     * The template must already be in the list: indexOf matches by equality, and if it finds
     * nothing it returns -1, so removeAt throws. The receiver is never modified, and the renamed
     * copy takes the old position.
     */
    internal fun List<Any>.getUpdatedTemplateList(
        newValue: String,
        template: PaymentTemplateInfo
    ): List<Any> {
        val oldElementIndex = indexOf(template)
        val newElement = template.copy(
            name = newValue
        )
        return toMutableList()
            .apply {
                removeAt(
                    oldElementIndex
                )
                add(
                    oldElementIndex,
                    newElement
                )
            }
    }

    override fun getMoreTemplates(pageNumber: Int, pageSize: Int) {
        // Pages are fetched on demand and posted whole to moreTemplatesLiveData; merging them with
        // earlier pages is left to observers.
        executeRequest(
            showProgress = true,
            request = { instantPaymentsUseCase.getTemplates(pageNumber, pageSize) },
            onSuccess = { moreTemplatesLiveData.postValue(it) }
        )
    }

    override fun deleteTemplate(template: PaymentTemplateInfo) {
        // On success the instant templates are reloaded from page 1 with 20 items, so the view
        // drops any later pages it had shown.
        executeRequest(
            showProgress = true,
            request = { instantPaymentsUseCase.deleteTemplate(template.id) },
            onSuccess = { getInstantTemplates(1, 20) }
        )
    }

    override fun searchCompaniesResult(companyes: List<SearchCompanyModel>) {
        // An empty result is replaced by a single NoCompaniesFound item, so observers always get a
        // non-empty list to render.
        searchCompanyLiveData.postValue(
            companyes
                .takeIf { it.isNotEmpty() } ?: listOf(
                NoCompaniesFound(
                    R.string.no_tempalte_companies_txt
                )
            )
        )
    }

    override fun createPayByCompanyNew(
        companyID: String,
        searchStr: String?,
        companyOwner: String?,
        source: String?
    ) {
        executeRequest(
            showProgress = true,
            request = {
                ukrainianPaymentsUseCase.createPayByCompanyNew(
                    companyID,
                    searchStr,
                    companyOwner,
                    source
                )
            },
            onSuccess = { findCompanyLiveData.postValue(it) }
        )
    }

    override fun removeTemplate(template: UkrainianPaymentTemplateNew) {
        // Only the template id and the BY_REQUISITES source are sent; the other delete parameters
        // are null. A null id is posted as an empty string.
        makeAction(
            communalUseCase.deleteTemplate(template.templateId, null, null, null, null, CommunalRequestSource.BY_REQUISITES.type),
            {
                templateRemoved.postValue(template.templateId.orEmpty())
            }
        )
    }

    override fun getCategories() {
        // Posts an empty list from a background thread. postValue is safe to call off the main
        // thread.
        Thread {
            categoriesLiveData.postValue(emptyList())
        }.start()
    }

    override fun getInfo() {
        consumeOn(infoUseCase.getInfoDB(), infoModelLiveData)
    }

    override fun loadContacts(
        isJustGrunted: Boolean,
        search: String?
    ) {
        // Right after permission is granted, the phone book is refreshed instead of reading the
        // cached contacts.
        if (isJustGrunted) {
            updatePhoneBook(false, false)
        } else {
            consumeOn(
                loadToolsContacts(false)
                    .map {
                        // The cache is cleared before refilling, so contacts from an earlier load
                        // never linger. The emitted list is already filtered by the current
                        // search.
                        clientContacts.clear()
                        clientContacts.addAll(it)
                        filterContacts(search.orEmpty(), it)
                    }, clientContactsLiveData
            )
        }
    }

    override fun contactsPermissionDenied() {
        // Set with value rather than postValue, so callers must be on the main thread.
        contactPermissionDeniedLiveData.value = ContactPermissionDeniedModelNew()
    }

    override fun filterContacts(search: String?) =
        consumeOn(
            Single
                .just(search.orEmpty())
                .flatMap {
                    // Filters the cached clientContacts, so before any loadContacts call the
                    // result is an empty list.
                    Single.just(filterContacts(
                        it,
                        clientContacts
                    ))
                }, filteredContactsLiveData
        )

    private fun filterContacts(
        query: String,
        contacts: List<ToolsContact>
    ): List<ToolsContact> {
        // A blank query returns an unfiltered copy of the given list.
        if(query.isBlank()) return contacts.toList()
        val filteredList = arrayListOf<ToolsContact>()
        // Whitespace is stripped only for the phone match, while the name match uses the raw query
        // case-insensitively. For example, "067 12" checks phones for "06712" and names for "067
        // 12".
        val clearQuery = query.replace("\\s+".toRegex(), "")
        contacts.forEach { item ->
            if (item.fio.contains(query, ignoreCase = true)
                || item.phone.contains(clearQuery)
            ) {
                filteredList.add(item)
            }
        }
        return filteredList
    }

    override fun getAdditionalIban(
        contact: ToolsContact,
        fragmentManager: FragmentManager
    ) {
        // contact is passed twice to the request along with the fragment manager. This ViewModel
        // serves as two of its collaborators.
        viewModelScope.launch(AdditionalIbanExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            additionalIbanRequest(true, this@UkrainianPaymentTemplatesViewModelImpl, false, this@UkrainianPaymentTemplatesViewModelImpl, contact, contact, fragmentManager)
        }
    }

    internal fun selectAdditionalIban(
        contact: ToolsContact,
        cards: ArrayList<AdditionalIban>,
        fragmentManager: FragmentManager
    ) {
        // The contact is stored on the sheet class itself rather than in its arguments, so a later
        // call overwrites it for any open sheet.
        SelectAdditionalIbanBottomSheet.toolsContact = contact.copy()
        SelectAdditionalIbanBottomSheet(
            onClick = {
                (it as? AdditionalIban)
                    ?.let {
                        additionalIbanLiveData.value = it
                    }
            }
        ).apply {
            // The card list travels in the arguments bundle under "ITEMS", which the sheet reads
            // back.
            arguments = bundleOf(
                "ITEMS" to cards
            )
        }.show(fragmentManager, SelectAdditionalIbanBottomSheet::class.java.name)
    }

    override fun getIbanByPhone(contact: ToolsContact) {
        // Runs like getAdditionalIban, as a viewModelScope coroutine with its own exception
        // handler, but without a fragment manager.
        viewModelScope.launch(IbanByPhoneExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            ibanByPhoneRequest(true, this@UkrainianPaymentTemplatesViewModelImpl, false, this@UkrainianPaymentTemplatesViewModelImpl, contact)
        }
    }
}
