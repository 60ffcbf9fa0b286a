/*
 * Backs a dynamic "add company" form for communal services. It prepares a list of BaseForm fields
 * from their property configs and validates them, then keeps them consistent as the user edits:
 * spinner choices cascade to dependent spinners, and a DEST text is rebuilt from macros. Search,
 * send and save calls go through CommunalUseCase, and their results come back only through the
 * LiveData fields. PropertyContent objects are changed in place (value, valueObj,
 * configContent.required), so any list or form that holds the same object sees those changes.
 * initData is expected first; onChanged and onSpinnerSelected then work on the list the view
 * passes back.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addCompany

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.Properties
import com.example.domain.communal.model.SpinnerContent
import com.example.domain.communal.model.findCompany.ConfigContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyType
import com.example.domain.communal.model.findCompany.HeadContent
import com.example.domain.communal.model.findCompany.PropertyContent
import com.example.domain.communal.usecase.CommunalUseCase

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.adapter.BaseFormsHolders
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.convertor.toAppChosenPattern
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.adaptToBucket
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.PeriodProperty
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.PeriodWrapper
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.PropertiesFactory
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.AddressItem
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.CounterContainer
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.CounterItem
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.CountersEditTextForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.EditTextForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.PeriodHolder
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.PeriodItem
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerItem
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.StaticTextForm
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPatternFromBucket
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSelfRequisit
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.safeLet

/**
 * Reads the phone number and sid from SharedPreferencesProvider; every network request goes
 * through CommunalUseCase.
 */
class AddCommunalCompanyViewModelImpl(
    private val communalUseCase: CommunalUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : AddCommunalCompanyViewModel() {

    /**
     * Pairs the possibly null search result with the spinner that asked for it, so the observer
     * knows which field to fill.
     */
    override val loadSpinnerDataLiveData = MutableLiveData<Pair<SpinnerContent?, SpinnerForm>>()
    override val searchSpinnerResultLiveData = MutableLiveData<SpinnerContent>()
    override val sendPropertyLiveData: MutableLiveData<FindCompanyContent> = MutableLiveData()
    override val saveCompanyLiveData: MutableLiveData<Unit> = MutableLiveData()
    override val formData: MutableLiveData<List<BaseForm>> = MutableLiveData()
    override val onItemChanged: MutableLiveData<BaseForm> = MutableLiveData()
    override val serviceOrDivisionLiveData: MutableLiveData<FindCompanyContent> = MutableLiveData()
    override val dependentItemsChanged: MutableLiveData<List<BaseForm>> = MutableLiveData()
    override val chosenTemplatesLiveData = MutableLiveData<Pair<AppSelfRequisit, AppChosenPatternFromBucket>>()

    /**
     * Loads the first options for a spinner by searching with a single-space filter; a null
     * companyId or companyOwner is sent as an empty string.
     */
    override fun uploadSpinnerData(
        companyId: String?,
        configContent: ConfigContent?,
        spinner: SpinnerForm,
        companyOwner: String?
    ) {
        // Covers exceptions that escape runCatching, such as ones thrown inside the onSuccess or
        // onFailure bodies, and handles them the same way as the onFailure branch.
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            // On success, progress ends through the also block inside the catch; a failure skips
            // that block and ends progress in onFailure instead.
            runCatching {
                communalUseCase.searchAddress(
                    companyId.orEmpty(),
                    " ",
                    configContent,
                    companyOwner.orEmpty()
                ).also { onEndProgress.value = Unit }
            }.onSuccess { companyContent ->
                loadSpinnerDataLiveData.postValue(Pair(companyContent, spinner))
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Same flow as uploadSpinnerData, but it sends the user's filter text (empty when null) and
     * posts to a separate LiveData.
     */
    override fun searchRequestBySpinner(
        companyId: String,
        configContent: ConfigContent,
        filter: String?,
        companyOwner: String?
    ) {
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                communalUseCase.searchAddress(
                    companyId,
                    filter.orEmpty(),
                    configContent,
                    companyOwner.orEmpty()
                ).also { onEndProgress.value = Unit }
            }.onSuccess {
                // clearSearchResult posts null to this same LiveData to reset it.
                searchSpinnerResultLiveData.postValue(it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Does nothing unless the company has both companyID and taskReference; only properties that
     * pass filterRequiredFilled are sent, and prevSearch counts only when it is exactly true.
     */
    override fun sendPropertyNewApi(
        company: FindCompanyContent?,
        property: List<PropertyContent>
    ) {
        safeLet(company?.companyID, company?.taskReference) { companyId, task ->
            getInfo(
                communalUseCase.sendPropertyNewApi(
                    companyId,
                    task,
                    company?.companyOwner.orEmpty(),
                    company?.prevSearch == true,
                    property.filterRequiredFilled()
                )
            ) {
                // division, service and prevSearch results go to serviceOrDivisionLiveData, and
                // every other type goes to sendPropertyLiveData.
                when (it.type) {
                    FindCompanyType.division,
                    FindCompanyType.service,
                    FindCompanyType.prevSearch -> {
                        // If the response has null or empty property content, the full unfiltered
                        // list the caller passed is used instead; a null or empty owner falls back
                        // to the request company's owner.
                        serviceOrDivisionLiveData.postValue(
                            it.copy(
                                propertyContent = it.propertyContent.takeIf { !it.isNullOrEmpty() }
                                    ?: property,
                                companyOwner = it.companyOwner.takeIf { !it.isNullOrEmpty() }
                                    ?: company?.companyOwner
                            )
                        )
                    }

                    else -> {
                        sendPropertyLiveData.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Prepares the properties and writes them into the first service, then saves the company if
     * all the required ids are present.
     */
    override fun saveCompany(
        addressHos: AddressContent?,
        data: FindCompanyContent?,
        source: String?,
        propertyContent: List<PropertyContent>?
    ) {
        // An explicit propertyContent argument takes priority over the first service's stored
        // properties.
        val properties =
            propertyContent ?: data?.servicesContent?.service?.firstOrNull()?.properties
        // Writes the result back into the first service before the save, so the servicesContent
        // sent below already carries it. The order matters: prepareToSend runs first, then
        // initMacros fills the DEST macros and strips any leftover tokens. If data,
        // servicesContent or the service list is null, Kotlin skips both the assignment and its
        // right-hand side.
        data?.servicesContent?.service?.firstOrNull()?.properties = initMacros(
            PropertiesFactory.prepareToSend(
                properties,
                addressHos,
                sharedPreferencesProvider.getPhone()
            )
        ).toList()
        // Nothing is saved when companyID, hos, servicesContent or companyOwner is null; a missing
        // sid is sent as an empty string.
        safeLet(
            data?.companyID,
            addressHos?.hos,
            data?.servicesContent,
            data?.companyOwner
        ) { companyId, hos, servicesContent, owner ->
            makeAction(
                communalUseCase.saveCompany(
                    companyId,
                    hos,
                    data?.headContent,
                    servicesContent,
                    sharedPreferencesProvider.getSid().orEmpty(),
                    CoreManager.getLanguage(),
                    data?.taskReference.orEmpty(),
                    owner,
                    source
                ),
                {
                    saveCompanyLiveData.postValue(Unit)
                }
            )
        }
    }

    /**
     * Fills PHONE and ADDRESS defaults, marks spinners as required and enables them according to
     * their dependencies. It then sorts, validates and publishes the list, and finally computes
     * the DEST text.
     */
    override fun initData(
        list: List<BaseForm>,
        address: AddressContent?,
        isQrPayments: Boolean?
    ) {
        val changedList = list.map {
            when (it) {
                is EditTextForm -> {
                    val property = it.propertyContent
                    // Only a null PHONE value is replaced; an empty string already there is kept.
                    if (property?.type == SIMPLE_PROPERTY && property.alias == "PHONE") {
                        property.value = property.value ?: sharedPreferencesProvider.getPhone()
                    }

                    if (property?.type == ADDRESS_PROPERTY && property.alias == "ADDRESS") {
                        // A value that is not a String also fails the cast and is therefore
                        // replaced by the household address, just like an empty one.
                        if ((property.value as? String).isNullOrEmpty()) {
                            property.value = address?.addressHousehold.orEmpty()
                        }
                    }
                    it
                }

                is SpinnerForm -> {
                    val property = it.propertyContent
                    // Every spinner is marked required in config. A spinner with a dependency
                    // is enabled on the form only once its master's value is known.
                    property?.configContent?.required = true
                    if (it.propertyContent?.configContent?.dependency != null)
                        it.copy(isEnabled = it.propertyContent?.configContent?.dependencyValue != null)
                    else it
                }

                else -> it
            }
        }
        // sortedBy puts forms with a null slNo first and keeps the original order when slNo values
        // are equal; checkErrors validates each form and returns the same list.
        var sorted = changedList.sortedBy { it.propertyContent?.configContent?.slNo }.checkErrors()

        // A null isQrPayments is treated as false, so counter fields are shown only when it is
        // true.
        if (isQrPayments != true) {
            sorted = sorted.filter { it.propertyContent?.type != "CountersProperty" }
        }
        formData.postValue(sorted)
        // Uses the original unsorted and unfiltered list, so counter values can still feed the
        // DEST text while hidden.
        checkDestination(list)
    }

    /**
     * Recomputes the DEST text only when its template refers to the alias of the changed form.
     */
    override fun onChanged(
        list: List<BaseForm>,
        form: BaseForm
    ) {
        checkDestination(list, form)
    }

    /**
     * The selection must be stored in valueObj before the cascade, because checkDependentsSpinners
     * reads the chosen key from it.
     */
    override fun onSpinnerSelected(
        list: List<BaseForm>,
        spinnerForm: SpinnerForm,
        spinnerItem: SpinnerItem
    ) {
        spinnerForm.propertyContent?.valueObj = spinnerItem
        with(BaseFormsHolders.SpinnerItemsViewHolder) { spinnerForm.validate(spinnerItem) }
        // Set synchronously rather than posted, so observers see the change before the dependent
        // updates, which are posted.
        onItemChanged.value = spinnerForm
        checkDependentsSpinners(list, spinnerForm, mutableListOf())
        checkDestination(list, spinnerForm)
    }

    /**
     * Observers of the search result receive null.
     */
    override fun clearSearchResult() {
        searchSpinnerResultLiveData.postValue(null)
    }

    /**
     * Replaces every service's property list with the given list before the bucket data is built.
     */
    override fun pushToBucket(company: FindCompanyContent?, property: List<PropertyContent>) {
        company?.servicesContent?.service?.forEach {
            it.properties = property
        }

        //период
        val periodContent = property.find { it.type == Properties.PERIOD_PROPERTY.key }?.value as? PeriodHolder
        // When there is no PeriodHolder, both years become "0" and both month names come from
        // index 0, because orZero turns a null month into 0.
        val period = PeriodProperty(
            PeriodWrapper(
                periodContent?.let { it.begin?.year.toString() } ?: "0",
                DatesHelper.monthNames[periodContent?.begin?.month.orZero()]
            ),
            PeriodWrapper(
                periodContent?.let { it.end?.year.toString() } ?: "0",
                DatesHelper.monthNames[periodContent?.end?.month.orZero()]
            )
        )

        //реквизиты
        val propertyHash = property.find{it.alias == "ADDRESS"}?.value as? String
        // Missing or non-string ADDRESS and FIO values become empty strings in the requisit.
        val propertyFio = property.find{it.alias == "FIO"}?.value as? String

        val requisit = AppSelfRequisit(
            propertyHash.orEmpty(),
            propertyFio.orEmpty(),
            null,
            null,
            emptyList(),
            period,
            0,
            false
        )

        // Holds at most one pattern; it is empty when the company is null or the conversion gives
        // null.
        val patterns = company?.toAppChosenPattern(property)?.let { listOf(it) } ?: emptyList()

        // Destination property goes last; search properties keep their value in "value" only
        val preparedPatterns = patterns.map { pattern ->
            pattern.copy(
                service = pattern.service?.let { service ->
                    service.copy(
                        hos = requisit.hos.orEmpty(),
                        service = pattern.service?.service?.let { serviceProperties ->
                            serviceProperties.copy(
                                property = pattern.service?.service?.property
                                    ?.sortedBy { it.alias == DEST }
                                    .orEmpty()
                            )
                        }
                    )
                }
            ).also { copied ->
                (copied.service?.head as? HeadContent)?.search?.property?.forEach {
                    // An existing value wins; valueObj is copied over only when value is null, and
                    // valueObj is then cleared.
                    it.value = it.value ?: it.valueObj
                    it.valueObj = null
                }
            }
        }

        // Each prepared pattern is adapted using the requisit and the first service's
        // needIdentification; patterns that adapt to null are dropped.
        val serviceInfo =
            preparedPatterns.map {
                it.adaptToBucket(requisit, company?.servicesContent?.service?.firstOrNull()?.needIdentification)
            }.filterNotNull()

        patterns.forEach {
            // Runs only when an unprepared pattern has a DEST property; it then updates the DEST
            // properties of every entry in serviceInfo.
            it.service?.service?.property?.firstOrNull { it.alias == DEST }?.let { _ ->
                serviceInfo.forEach { service ->
                    service.service?.property?.forEach { property ->
                        if (!property.alias.isNullOrEmpty() && property.alias == DEST) {
                            // Trims the text and replaces the $FIO$ token with the trimmed full
                            // name; for example, " Pay $FIO$ " with full name "X Y" becomes "Pay X
                            // Y". A non-string value becomes null.
                            property.value =
                                (property.value as? String)?.trim()
                                    ?.replace("\$FIO\$", requisit.fullName.trim())
                        }
                    }
                }
            }
        }

        // Sends the requisit together with the unprepared patterns and the adapted serviceInfo;
        // bucket is always null here.
        chosenTemplatesLiveData.postValue(
            Pair(
                requisit,
                AppChosenPatternFromBucket(
                    patterns = patterns,
                    bucket = null,
                    serviceInfo = serviceInfo
                )
            )
        )
    }

    /**
     * Walks a chain of dependent spinners recursively and collects an updated copy of each one.
     * Example: with A→B→C, selecting A clears B and C. B gets A's key and is enabled. C gets B's
     * key, which is now null, so C is disabled. The collected list is posted once, when the chain
     * ends.
     */
    private fun checkDependentsSpinners(
        list: List<BaseForm>,
        spinnerForm: SpinnerForm,
        needUpdateSpinners: MutableList<BaseForm>
    ) {
        // Only the first form whose masterAlias matches is followed; if that form is not a
        // SpinnerForm, the chain stops there.
        val spinnerWithDependency = list.firstOrNull {
            it.propertyContent?.configContent?.dependency?.masterAlias == spinnerForm.propertyContent?.alias
        } as? SpinnerForm

        if (spinnerWithDependency == null) {
            // When the first spinner has no dependents, the list is empty and nothing is posted.
            if (needUpdateSpinners.isNotEmpty())
                dependentItemsChanged.postValue(needUpdateSpinners.checkErrors())
            return
        }

        // Clears the value on the shared property object. That makes the copy below start empty,
        // and the next recursive step reads a null key.
        spinnerWithDependency.propertyContent?.valueObj = null

        val selectedKey = (spinnerForm.propertyContent?.valueObj as? SpinnerItem)?.key

        needUpdateSpinners.add(
            spinnerWithDependency.copy(
                propertyContent = spinnerWithDependency.propertyContent?.let { dependentProperty ->
                    dependentProperty.copy(
                        configContent = dependentProperty.configContent?.copy(
                            dependencyValue = selectedKey
                        )
                    )
                },
                isEnabled = !selectedKey.isNullOrEmpty()
            )
        )

        // The cleared dependent becomes the master for the next step, so every deeper link
        // receives a null dependencyValue and is disabled.
        checkDependentsSpinners(list, spinnerWithDependency, needUpdateSpinners)
    }

    /**
     * Runs each form's view-holder validation in place and returns the same list so calls can be
     * chained; forms of other types are not validated.
     */
    private fun List<BaseForm>.checkErrors(): List<BaseForm> {
        forEach { form ->
            when (form) {
                is EditTextForm -> {
                    val property = form.propertyContent
                    // A blank or non-string value falls back to the config default, and then to
                    // "".
                    val value = if ((property?.value as? String)?.isNotBlank() == true)
                        property.value as? String
                    else property?.configContent?.default

                    with(BaseFormsHolders.EditTextItemViewHolder) {
                        form.validate(value ?: "")
                    }
                }

                is SpinnerForm -> with(BaseFormsHolders.SpinnerItemsViewHolder) {
                    form.validate(form.propertyContent?.valueObj as? SpinnerItem?)
                }

                is CountersEditTextForm -> BaseFormsHolders.CounterItemViewHolder.validate(item = form)
            }
        }
        return this
    }

    /**
     * Builds a copy of the list in which every entry with the changed form's alias is replaced by
     * the new form. The DEST text is recomputed from that copy only when needed.
     */
    private fun checkDestination(list: List<BaseForm>, form: BaseForm) {
        val mutableItems = list.toMutableList()

        list.forEachIndexed { index, it ->
            if (it.propertyContent?.alias == form.propertyContent?.alias)
                mutableItems[index] = form
        }

        val isNeedToCheck = checkNeedToUpdateDestination(mutableItems, form)

        if (!isNeedToCheck)
            return

        checkDestination(mutableItems)
    }

    /**
     * Finds the first DEST form that is an EditTextForm or a StaticTextForm.
     */
    private fun checkNeedToUpdateDestination(mutableItems: MutableList<BaseForm>, form: BaseForm): Boolean {
        val destinationForm = mutableItems
            .firstOrNull { it.propertyContent?.alias == DEST } as? EditTextForm ?: mutableItems
            .firstOrNull {
                it.propertyContent?.alias == DEST
            } as? StaticTextForm

        val default = destinationForm?.propertyContent?.configContent?.default

        return when {
            // A plain substring check on the DEST template: an alias found anywhere in it, with or
            // without the DOP_ prefix, triggers a recompute.
            default?.contains(form.propertyContent?.alias.orEmpty()) == true -> true
            default?.contains("DOP_" + form.propertyContent?.alias.orEmpty()) == true -> true
            else -> false
        }
    }

    // Substitutes the $ALIAS$ and $DOP_ALIAS$ macros of the destination text with the fields' values
    private fun checkDestination(list: List<BaseForm>) {
        // Only an EditTextForm or StaticTextForm DEST field is filled; any other type, or no DEST
        // field, leaves the list unchanged.
        val form = when (val firstOrNull = list.firstOrNull { it.propertyContent?.alias == DEST }) {
            is EditTextForm -> firstOrNull
            is StaticTextForm -> firstOrNull
            else -> return
        }

        // Starts from the config default when there is one, so each recompute begins from the
        // template instead of from an earlier result. It falls back to the current value and stops
        // if both are missing.
        var stringValue =
            (form.propertyContent?.configContent?.default ?: form
                .propertyContent?.value as? String)
                ?: return

        // For each form, both $ALIAS$ and $DOP_ALIAS$ are replaced, case-sensitively, with its
        // display string. Example: "Pay $FIO$ $DOP_ACC$" with FIO "X" and an ACC spinner titled
        // "T" becomes "Pay X T". The "{value = " and "}" pieces are removed on every pass.
        list.forEach {
            stringValue = stringValue
                .replace(
                    oldValue = "\$${it.propertyContent?.alias}\$",
                    newValue = getStringValue(it),
                    ignoreCase = false
                ).replace(
                    oldValue = "\$DOP_${it.propertyContent?.alias}\$",
                    newValue = getStringValue(it),
                    ignoreCase = false
                )
                .replace("{value = ", "")
                .replace("}", "")
        }

        // Removes $COUNTERS$ and any other unreplaced $…$ token, then trims. For example, "Pay X
        // $OTHER$" becomes "Pay X"; the result is stored as the DEST value and posted.
        form.propertyContent?.value = stringValue.replace("\$COUNTERS\$", "")
            .replace("\\${'$'}[^${'$'}]*\\${'$'}".toRegex(), "").trim()
        onItemChanged.postValue(form)
    }

    /**
     * Gives the text used for a form's macro; types that are unknown or not listed give "".
     */
    private fun getStringValue(form: BaseForm) = when (Properties.getByString(form.propertyContent?.type)) {
        null -> ""
        // Uses the string value; if there is none, it uses the text of a PeriodItem held in
        // valueObj, and otherwise "".
        Properties.SUM_PROPERTY,
        Properties.SIMPLE_PROPERTY,
        Properties.DATE_PROPERTY,
        Properties.LOGICAL_PROPERTY -> form.propertyContent?.value as? String
            ?: (form.propertyContent?.valueObj as? PeriodItem)?.getPeriod().orEmpty()

        // The chosen item's title is used, and only when the form is a SpinnerForm.
        Properties.LIST_PROPERTY -> ((form as? SpinnerForm)?.propertyContent?.valueObj as? SpinnerItem)?.title.orEmpty()
        Properties.PERIOD_PROPERTY -> (form.propertyContent?.valueObj as? PeriodHolder)
            ?.toString().orEmpty()

        Properties.ADDRESS_PROPERTY -> form.propertyContent?.value as? String
            ?: (form.propertyContent?.valueObj as? AddressItem)?.value.orEmpty()

        // A full CounterContainer is turned into text directly; a single CounterItem is first
        // wrapped into a one-item container.
        Properties.COUNTERS_PROPERTY -> (form.propertyContent?.valueObj as? CounterContainer)?.toString()
            ?: (form.propertyContent?.valueObj as? CounterItem)?.let {
                CounterContainer(listOf(it)).toString()
            }.orEmpty()
        else -> ""
    }

    /**
     * Used only by saveCompany. In the DEST property, each $ALIAS$ and $DOP_ALIAS$ of a property
     * whose alias appears in the text is replaced, ignoring case, by that property's string value,
     * or else by valueObj as text. The DEST's own valueObj is cleared first.
     */
    private fun initMacros(properties: List<PropertyContent>): List<PropertyContent> =
        properties.map { property ->
            if (property.alias == DEST) {
                property.valueObj = null
                properties.forEach { anyProperty ->
                    if ((property.value as? String)?.indexOf(anyProperty.alias.orEmpty()) == -1) return@forEach
                    val newValue = anyProperty.value as? String ?: anyProperty.valueObj?.toString().orEmpty()
                    property.value = (property.value as? String)
                        ?.replace(
                            oldValue = "${'$'}${anyProperty.alias}${'$'}",
                            newValue = newValue,
                            ignoreCase = true
                        )
                        ?.replace(
                            oldValue = "${'$'}DOP_${anyProperty.alias}${'$'}",
                            newValue = newValue,
                            ignoreCase = true
                        )
                }
            }

            // Runs for every property: it removes tokens made only of letters and digits between
            // dollar signs, so underscore tokens such as $DOP_X$ stay. Non-string values are kept
            // unchanged.
            property.value = (property.value as? String)
                ?.replace(regex = "\\${'$'}[A-Za-z0-9]+\\${'$'}".toRegex(), replacement = "")
                ?: property.value

            property
        }.toMutableList()

    /**
     * Type names and the DEST alias compared in the checks above.
     */
    companion object {
        private const val SIMPLE_PROPERTY = "SimpleProperty"
        private const val ADDRESS_PROPERTY = "AddressProperty"
        private const val DEST = "DEST"

        // Drops a property only when it is explicitly not required and is empty. A ListProperty
        // counts as filled when hashMap is non-null; any other type counts as filled when value is
        // non-null. A null required flag is treated as required, so such a property is always
        // kept.
        fun List<PropertyContent>.filterRequiredFilled() = filter {
            val config = it.configContent
            if (it.type == "ListProperty") {
                config?.required != false || it.hashMap != null
            } else {
                config?.required != false || it.value != null
            }
        }
    }
}
