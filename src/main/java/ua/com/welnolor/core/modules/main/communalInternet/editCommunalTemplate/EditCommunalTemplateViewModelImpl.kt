/*
 * Edits a saved household payment template: it turns the template's service properties into form
 * items, takes the edited values back and sends the changed service through the use case. The
 * service is the nested entry whose id equals the template's serviceId when a nested list exists,
 * otherwise the outer service itself. Spinner lists are fetched in coroutines that bracket the
 * request with start and end progress signals. Every form change may recompute the DEST form,
 * whose default text holds $ALIAS$ and $DOP_ALIAS$ placeholders that are replaced by each form's
 * string value, and the updated form is published through onItemChanged.
 */
package ua.com.welnolor.core.modules.main.communalInternet.editCommunalTemplate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.convertions.toPropertyContent
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.PeriodInner
import com.example.domain.communal.model.Properties
import com.example.domain.communal.model.SpinnerContent
import com.example.domain.communal.model.findCompany.ConfigContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.communal.usecase.CommunalUseCase
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.PropertiesFactory
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.AddressItem
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.CounterContainer
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.CounterItem
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.EditTextForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.PeriodHolder
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.PeriodItem
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerItem
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.StaticTextForm
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.CommunalRequestSource

class EditCommunalTemplateViewModelImpl(
    private val useCase: CommunalUseCase,
) : EditCommunalTemplateViewModel() {

    override val showPropertyLiveData = MutableLiveData<List<BaseForm>>()
    override val showSuccessDialog = MutableLiveData<Unit>()
    override val searchSpinnerResultLiveData = MutableLiveData<SpinnerContent>()
    override val sendPropertyLiveData = MutableLiveData<FindCompanyContent>()
    /**
     * Pairs the fetched spinner data with the spinner it was requested for, so the observer knows
     * which form to fill.
     */
    override val loadSpinnerDataLiveData = MutableLiveData<Pair<SpinnerContent?, SpinnerForm>>()
    /**
     * Receives single changed forms: the selected spinner, its updated dependent, or the
     * recomputed DEST form.
     */
    override val onItemChanged = MutableLiveData<BaseForm>()

    override fun getCorrectProperties(pattern: AppHouseholdPattern, hos: AddressContent?) {
        // If a nested service list exists but no entry matches serviceId, pr is null and nothing
        // is posted.
        val pr = if (pattern.service?.service?.service != null) {
            pattern.service?.service?.service?.firstOrNull {
                it.id == pattern.template.serviceId
            }
        } else {
            pattern.service?.service
        }
        // A null property list posts nothing, while an empty list posts an empty form list.
        pr?.property?.let {
            it.map { p ->
                val propertyContent = p.toPropertyContent()
                // Each property is converted with toPropertyContent before PropertiesFactory
                // builds its form, with the address passed along.
                PropertiesFactory.propertyToForm(propertyContent, hos, true)
            }.also { showPropertyLiveData.postValue(it) }
        }
    }

    override fun saveChanges(
        hos: String,
        pattern: AppHouseholdPattern,
        templates: List<BaseForm>,
        editedItems: Set<String>,
    ) {
        // Picks the service in the same way as getCorrectProperties, so the forms and the saved
        // properties come from the same list.
        val source = if (pattern.service?.service?.service != null) {
            pattern.service?.service?.service?.firstOrNull {
                it.id == pattern.template.serviceId
            }
        } else {
            pattern.service?.service
        }
        // Properties are matched to forms by alias, and the first form with that alias wins; each
        // property object is updated in place and returned.
        val properties = source?.property?.map { p ->
            val editedItem = templates.firstOrNull { it.propertyContent?.alias == p.alias }

            // When the form gives no value (no matching form or a null value), the elvis keeps the
            // property's old value.
            p.value = when (p.type) {
                Properties.PERIOD_PROPERTY,
                Properties.SUM_PROPERTY,
                Properties.COUNTERS_PROPERTY,
                Properties.ADDRESS_PROPERTY,
                Properties.LOGICAL_PROPERTY,
                -> editedItem?.propertyContent?.valueObj
                Properties.LIST_PROPERTY -> editedItem?.propertyContent?.valueObj
                // A date form's PeriodItem becomes a PeriodInner, and its month passes through
                // orZero; a valueObj of any other type yields null, so the old value stays.
                Properties.DATE_PROPERTY -> (editedItem?.propertyContent?.valueObj as? PeriodItem)
                    ?.let {
                        PeriodInner(
                            year = it.year,
                            month = it.month.orZero(),
                            day = it.day,
                        )
                    }
                else -> editedItem?.propertyContent?.value
            } ?: p.value

            p
        }
        // The edited list is set on a copy of the outer service; when the properties came from a
        // nested entry, those objects were already changed in place above.
        val service = pattern.service?.service?.copy(
            property = properties,
        )

        // Without a service no request is made and no success dialog appears.
        service?.let {
            useCase.changeTemplate(
                templateId = pattern.template.templateId,
                service = service,
                hos = hos,
                serviceId = pattern.template.serviceId,
                provideId = pattern.template.provideId.toString(),
                companyOwn = pattern.template.companyOwner,
                head = pattern.service?.head,
                source = CommunalRequestSource.COMMUNAL.type,
            ).makeAction(onSuccess = {
                showSuccessDialog.postValue(Unit)
            })
        }
    }

    /**
     * Converts between types by serializing the receiver to JSON with Gson and parsing that JSON
     * as T, so fields carry over by matching names.
     */
    private inline fun <reified T> Any?.fromJsonTo(): T {
        return Gson().run { fromJson(toJson(this@fromJsonTo), T::class.java) }
    }

    override fun searchRequestBySpinner(
        companyId: String,
        configContent: ConfigContent,
        filter: String?,
        companyOwner: String?,
    ) {
        // The handler repeats the end-progress and error steps of onFailure, so progress ends
        // whichever path reports the failure.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            },
        ) {
            // Progress starts before the request and ends inside also right after a successful
            // result, before it is posted.
            onStartProgress.value = Unit
            runCatching {
                // A null filter or company owner is sent as an empty string.
                useCase.searchAddress(companyId.orEmpty(), filter.orEmpty(), configContent, companyOwner.orEmpty())
                    .also { onEndProgress.value = Unit }
            }.onSuccess {
                // clearSearchResult later resets this LiveData by posting null.
                searchSpinnerResultLiveData.postValue(it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    override fun uploadSpinnerData(
        companyId: String?,
        configContent: ConfigContent?,
        spinner: SpinnerForm,
        companyOwner: String?,
    ) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            },
        ) {
            onStartProgress.value = Unit
            runCatching {
                // Unlike searchRequestBySpinner, the filter is a fixed single space and the result
                // is posted together with the requesting spinner.
                useCase.searchAddress(companyId.orEmpty(), " ", configContent, companyOwner.orEmpty())
                    .also { onEndProgress.value = Unit }
            }.onSuccess {
                loadSpinnerDataLiveData.postValue(Pair(it, spinner))
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    override fun onSpinnerSelected(
        list: List<BaseForm>,
        spinnerForm: SpinnerForm,
        spinnerItem: SpinnerItem,
    ) {
        // The selection is stored on the form object itself, so the caller's list sees it, and
        // setValue emits it synchronously.
        spinnerForm.propertyContent?.valueObj = spinnerItem
        onItemChanged.setValue(spinnerForm)
        // Only the first form whose dependency names this spinner as master is updated. If there
        // is none, or it is not a SpinnerForm, the block yields null and no dependent is updated;
        // DEST is recomputed in every case.
        list.firstOrNull {
            it.propertyContent?.configContent?.dependency?.masterAlias == spinnerForm.propertyContent?.alias
        }?.run {
            // The dependent is enabled only when the selected item has a non-empty key.
            val isAvailable = !((spinnerForm.propertyContent?.valueObj as? SpinnerItem)?.key.isNullOrEmpty())
            when (this) {
                is SpinnerForm -> {
                    // The dependent is emitted as a copy holding the selected key as
                    // dependencyValue; the copy is not written back into the list.
                    this.copy(
                        propertyContent = this.propertyContent?.copy(
                            configContent = this.propertyContent?.configContent?.copy(
                                dependencyValue = (spinnerForm.propertyContent?.valueObj as? SpinnerItem)?.key,
                            ),
                        ),
                        isEnabled = isAvailable,
                    )
                }
                else -> {
                    null
                }
            }?.also(onItemChanged::setValue)
        }
        // DEST is checked against the list with the selected spinner in place.
        checkDestination(list, spinnerForm)
    }

    override fun onChanged(list: List<BaseForm>, form: BaseForm) {
        checkDestination(list, form)
    }

    override fun clearSearchResult() {
        searchSpinnerResultLiveData.postValue(null)
    }

    override fun updateDest(list: List<BaseForm>) {
        checkDestination(list)
    }

    /**
     * Builds a copy of the list with form put in place of every entry that has the same alias,
     * then recomputes DEST only when its template refers to that alias.
     */
    private fun checkDestination(
        list: List<BaseForm>,
        form: BaseForm,
    ) {
        val items = list.toMutableList()
        list.forEachIndexed { index, item ->
            if (item.propertyContent?.alias == form.propertyContent?.alias) items[index] = form
        }

        if (checkNeedToUpdateDestination(
                mutableItems = items,
                form = form,
            )
        ) {
            checkDestination(items)
        }
    }

    /**
     * True only when a DEST form exists, is an EditTextForm or StaticTextForm, has a default
     * template, and that template contains the alias or DOP_ plus the alias as plain text. For
     * alias ACC and default "Pay $ACC$" the result is true. A null alias becomes an empty string,
     * which every template contains.
     */
    private fun checkNeedToUpdateDestination(
        mutableItems: List<BaseForm>,
        form: BaseForm,
    ): Boolean =
        mutableItems.firstOrNull {
            it.propertyContent?.alias == "DEST"
        }?.let {
            (it as? EditTextForm) ?: (it as? StaticTextForm)
        }?.let {
            it.propertyContent?.configContent?.default
        }?.let {
            it.contains(form.propertyContent?.alias.orEmpty()) ||
                it.contains("DOP_" + form.propertyContent?.alias.orEmpty())
        } == true

    /**
     * Does the same substitution as checkDestination, but stores the text in the DEST form of the
     * list without posting it and returns the same list.
     */
    private fun firstCheckDestination(list: List<BaseForm>): List<BaseForm> {
        val dest = list.firstOrNull {
            it.propertyContent?.alias == "DEST"
        }?.let {
            (it as? EditTextForm) ?: (it as? StaticTextForm)
        } ?: return list
        // The template comes from configContent.default, or else from DEST's current value when it
        // is a String; with neither, the list is returned as it is.
        var temp = dest.propertyContent?.configContent?.default
            ?: (dest.propertyContent?.value as? String) ?: return list
        // Substitute $ALIAS$ and $DOP_ALIAS$ placeholders of the DEST template with the form values
        list.forEach { item ->
            temp = temp.replace("\$${item.propertyContent?.alias}\$", getStringValue(item))
                .replace("\$DOP_${item.propertyContent?.alias}\$", getStringValue(item))
        }
        list.firstOrNull { it.propertyContent?.alias == "DEST" }?.propertyContent?.value = temp
        return list
    }

    private fun checkDestination(list: List<BaseForm>) {
        val dest = list.firstOrNull {
            it.propertyContent?.alias == "DEST"
        }?.let {
            (it as? EditTextForm) ?: (it as? StaticTextForm)
        } ?: return
        // Because substitution starts from the default template and not from the last value, every
        // recomputation replaces placeholders afresh.
        var temp = dest.propertyContent?.configContent?.default
            ?: (dest.propertyContent?.value as? String) ?: return
        // Substitute $ALIAS$ and $DOP_ALIAS$ placeholders of the DEST template with the form values
        list.forEach { item ->
            temp = temp.replace("\$${item.propertyContent?.alias}\$", getStringValue(item))
                .replace("\$DOP_${item.propertyContent?.alias}\$", getStringValue(item))
        }
        // The result is written into the DEST form and emitted with postValue, so it arrives after
        // any synchronous setValue emissions made in the same call.
        dest.propertyContent?.value = temp
        onItemChanged.postValue(dest)
    }

    /**
     * Converts a form's value to the text put into the DEST template, chosen by the form's
     * property type.
     */
    private fun getStringValue(editedItem: BaseForm): String =
        when (Properties.getByString(editedItem.propertyContent?.type)) {
            // A null value is turned into the text "null" by toString.
            Properties.SUM_PROPERTY -> editedItem.propertyContent?.value.toString()
            // The value is reparsed as a PeriodHolder through a Gson round trip, and that object's
            // toString is used.
            Properties.PERIOD_PROPERTY -> Gson().run {
                fromJson(toJson(editedItem.propertyContent?.value), PeriodHolder::class.java)?.toString()
            }.orEmpty()
            Properties.COUNTERS_PROPERTY -> Gson().run {
                // A single counter item reads as a container without its counter list, so it
                // falls through to the item.
                fromJson(toJson(editedItem.propertyContent?.value), CounterContainer::class.java)
                    ?.takeIf { it.counter != null }?.toString()
                    ?: fromJson(toJson(editedItem.propertyContent?.value), CounterItem::class.java)
                        ?.run {
                            // Wrapping the single item in a container gives it the same text form
                            // as a full counter list.
                            CounterContainer(listOf(this)).toString()
                        }
            }.orEmpty()
            // A String value is used as it is; any other value is reparsed as an AddressItem and
            // its value is used.
            Properties.ADDRESS_PROPERTY ->
                editedItem.propertyContent?.value
                    ?.let {
                        it as? String
                    }
                    ?: Gson().run {
                    fromJson(toJson(editedItem.propertyContent?.value), AddressItem::class.java)?.value
                }.orEmpty()
            Properties.LOGICAL_PROPERTY -> editedItem.propertyContent?.value.toString()
            // Only a SpinnerForm holding a SpinnerItem gives text, namely the item's title;
            // anything else gives an empty string.
            Properties.LIST_PROPERTY -> (editedItem as? SpinnerForm)?.propertyContent?.valueObj
                ?.let { it as? SpinnerItem }
                ?.title
                .orEmpty()
            Properties.SIMPLE_PROPERTY -> editedItem.propertyContent?.value.toString()
            // A String value is used first; otherwise a PeriodItem in valueObj is formatted with
            // getPeriod.
            Properties.DATE_PROPERTY ->
                (editedItem.propertyContent?.value as? String) ?: (editedItem.propertyContent?.valueObj as? PeriodItem)?.getPeriod()
            else -> ""
        }.orEmpty()

    enum class IgnoreContractAliases {
        ADDRESS, PERIOD, COUNTER, SUM, COMPANY;

        companion object {
            /**
             * Holds the five constant names as strings in declaration order: ADDRESS, PERIOD,
             * COUNTER, SUM, COMPANY.
             */
            val NAMES = values().map { it.name }
        }
    }

    enum class IgnoreContractlessAliases {
        SUM, COMPANY;

        companion object {
            /**
             * Holds the two names SUM and COMPANY.
             */
            val NAMES = values().map { it.name }
        }
    }
}
