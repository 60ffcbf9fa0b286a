/*
 * Backs the regular-payment screens by turning user actions into use-case calls and publishing the
 * results through LiveData fields that the UI observes. Most network actions launch on
 * viewModelScope with an exception handler built for that call, then run a request function that
 * receives this view model. The communal household and service lookups instead use
 * onSuccess/onError callbacks. A large part keeps a dynamic payment form consistent: when a field
 * changes, the DEST field's template text is filled with values from all the forms and the updated
 * DEST form is republished. Household service edits replace the service whose templateId matches,
 * then go out again through saveHousehold.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import android.util.Patterns
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.convertions.toPropertyContent
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.AppSummRule
import com.example.domain.communal.model.CounterRules
import com.example.domain.communal.model.HouseholdInfo
import com.example.domain.communal.model.HouseholdInfoService
import com.example.domain.communal.model.Properties
import com.example.domain.communal.model.ServiceInfo
import com.example.domain.communal.usecase.CommunalUseCase
import com.example.domain.mob_pay.MobPayUseCase
import com.example.domain.mob_pay.RecentTopupModel
import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.payments.usecase.PaymentTemplatesUseCase
import com.example.domain.regularPayments.model.AddAdditionalPaymentModel
import com.example.domain.regularPayments.model.AdditionalRegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentHistoryModel
import com.example.domain.regularPayments.model.RegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.example.domain.regularPayments.usecase.RegularPaymentsUseCase
import com.example.domain.tools.models.BankNameModel
import com.example.domain.tools.models.ToolsLogin
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.PropertiesFactory
import ua.com.welnolor.core.modules.main.refferal_program.ReferralViewModelImpl
import ua.com.welnolor.core.modules.main.transferToCard.adapter.TemplatesWrapper
import ua.com.welnolor.core.modules.main.transferToCard.dialog.SelectTemplateBottomSheet
import ua.com.welnolor.core.modules.main.transferToCard.model.TemplateMoreModel
import ua.com.welnolor.core.utils.analytics.ABAnalytics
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
import ua.com.welnolor.utils.SingleLiveEvent
import java.util.Locale
import java.util.regex.Pattern

/**
 * Takes the regular-payment, mobile top-up, communal and payment-template use cases plus
 * analytics; the other helpers it calls, such as toolsUseCase, getInfo and consumeOn, come from
 * the RegularPaymentsViewModel base.
 */
class RegularPaymentsViewModelImpl(
    internal val useCase: RegularPaymentsUseCase,
    internal val mobPayUseCase: MobPayUseCase,
    private val communalUseCase: CommunalUseCase,
    private val abAnalytics: ABAnalytics,
    internal val paymentTemplatesUseCase: PaymentTemplatesUseCase,
) : RegularPaymentsViewModel() {
    override val getRegularPaymentsLiveData = MutableLiveData<RegularPaymentsCalendarModel>()
    override val getBankNameLiveData = MutableLiveData<BankNameModel>()
    /**
     * Holds the current household together with a flag saying whether the screen should refresh;
     * every service update in this class ends here through saveHousehold.
     */
    override val houeholdInfoLiveData = MutableLiveData<Pair<HouseholdInfo, Boolean>>()
    override val validInputDataLiveData = MutableLiveData<Boolean>()
    override val p2pTemplatesListLiveData = MutableLiveData<PaymentTemplateGet>()
    override val addRegularPaymentLiveData = MutableLiveData<Unit>()
    override val templatesLiveData = MutableLiveData<Pair<TemplatesWrapper, Boolean>>()
    override val deleteRegularPaymentLiveData = MutableLiveData<Unit>()
    override val selectedTemplateLiveData = MutableLiveData<PaymentTemplateInfo>()
    override val goToTemplateInfoLiveData = MutableLiveData<ServiceInfo>()
    override val goToTemplateInfoServiceLiveData = MutableLiveData<HouseholdInfoService>()
    override val regularPaymentStatementLiveData =
        MutableLiveData<RegularPaymentHistoryModel>()
    override val regularPaymentInfoLiveData = MutableLiveData<RegularPaymentInfoModel>()
    override val inputPhoneFailLiveData = MutableLiveData<Unit>()
    /**
     * Unlike most neighbouring fields, this one and goToFindCompanyLiveData are SingleLiveEvent
     * instances rather than plain MutableLiveData.
     */
    override val userInfoData = SingleLiveEvent<ToolsLogin>()
    override val clearErrorInputPhoneLiveData = MutableLiveData<Unit>()
    override val addressesLiveData = MutableLiveData<List<AddressContent>>()
    /**
     * Carries the chosen address together with its household once that household is known to have
     * services, so the screen can open the templates step.
     */
    override val onGoTemplates = MutableLiveData<Pair<AddressContent, HouseholdInfo>>()
    override val goToFindCompanyLiveData = SingleLiveEvent<AddressContent?>()
    override val showPropertyLiveData = MutableLiveData<List<BaseForm>>()
    override val onItemChanged = MutableLiveData<BaseForm>()
    override val recentTopupsLiveData = MutableLiveData<List<RecentTopupModel>>()
    override val isEmailCorrectLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the email exactly as typed, even though validation checks a lowercased copy.
     */
    override val currentEmailLiveData = MutableLiveData<String>()

    /**
     * Requests addresses for the REGULAR source type and posts whatever list comes back to
     * addressesLiveData.
     */
    override fun getAddresses() {
        subscribeToInfo(communalUseCase.getAddresses(CommunalSourceType.REGULAR.type),
            onSuccess = addressesLiveData::postValue
        )
    }

    override fun getRegularPayments() {
        // The handler and the request get the same pair of boolean flags, and the request receives
        // this view model in two argument positions.
        viewModelScope.launch(GetRegularPaymentsExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            getRegularPaymentsRequest(true, this@RegularPaymentsViewModelImpl, false, this@RegularPaymentsViewModelImpl)
        }
    }

    override fun getUserInfo() {
        toolsUseCase.getToolsLogin().consumeOn(
            liveData = userInfoData,
            showProgress = false
        )
    }

    override fun getRecentTopups() {
        viewModelScope.launch(GetRecentTopupsExceptionHandler(true, false, this)) {
            getRecentTopupsRequest(this@RegularPaymentsViewModelImpl, this@RegularPaymentsViewModelImpl, true, false)
        }
    }

    /**
     * Posts the form's validity as reported by the caller; no checking happens here.
     */
    override fun setValidation(isValid: Boolean) {

        validInputDataLiveData.postValue(isValid)
    }

    /**
     * Loads the household for the address and picks the next screen: a null or empty service list,
     * or any load error, sends the user to company search with the address; otherwise the address
     * and household go to onGoTemplates.
     */
    override fun onWantToGoPatterns(address: AddressContent) {
        communalUseCase.getHouseholdInfo(
            householdId = address.hos,
            source = CommunalSourceType.REGULAR.type
        ).getInfo(
            onSuccess = {
                if (it.services.isNullOrEmpty()) {
                    goToFindCompanyLiveData.postValue(address)
                } else {
                    onGoTemplates.postValue(Pair(address, it))
                }


            },
            onError = {
                goToFindCompanyLiveData.postValue(address)
            }
        )
    }

    /**
     * Single funnel for household updates; the flag is passed through unchanged as the second item
     * of the pair.
     */
    override fun saveHousehold(householdInfo: HouseholdInfo, isNeedUpdate: Boolean) {
        houeholdInfoLiveData.postValue(Pair(householdInfo, isNeedUpdate))
    }

    override fun getBankName(pan: String) {
        viewModelScope.launch(GetBankNameExceptionHandler(true, false, this)) {
            getBankNameRequest(this@RegularPaymentsViewModelImpl, this@RegularPaymentsViewModelImpl, true, false, pan)
        }
    }

    /**
     * Recomputes DEST from the list as given, with no merge step and no relevance check.
     */
    override fun updateDest(list: List<BaseForm>) {
        checkDestination(list)
    }

    /**
     * Entry point for a single field edit; the edited form is merged into the list before DEST is
     * recomputed.
     */
    override fun onChanged(list: MutableList<out BaseForm>, form: BaseForm) {
        checkDestination(list, form)
    }

    /**
     * Works on a copy of the list so the caller's list is not modified. Every item whose alias
     * equals the edited form's alias is swapped for that form, and when both aliases are null that
     * counts as a match too.
     */
    private fun checkDestination(items: List<BaseForm>, form: BaseForm) {
        val mutableItems = items.toMutableList()
        items.forEachIndexed { index, it ->
            if (it.propertyContent?.alias == form.propertyContent?.alias) {
                mutableItems[index] = form
            }
        }

        // DEST is rebuilt only when its default template mentions the edited alias, so edits to
        // unrelated fields post nothing.
        if (checkNeedToUpdateDestination(mutableItems, form)) {
            checkDestination(mutableItems)
        }
    }

    /**
     * Rebuilds the DEST text by placeholder substitution. Only the first form with alias DEST is
     * used, and it must be an EditTextForm or a StaticTextForm, or nothing happens. The template
     * is the configured default; without one, the current String value is used, and with neither
     * the method returns.
     */
    private fun checkDestination(items: List<BaseForm>) {
        val data = items.find {
            it.propertyContent?.alias == "DEST"
        }
        val destForm = data as? EditTextForm ?: data as? StaticTextForm ?: return

        var destination =
            destForm.propertyContent?.configContent?.default
                ?: (destForm.propertyContent?.value as? String) ?: return

        // Each form fills both its $ALIAS$ and its $DOP_ALIAS$ placeholder. For example, template
        // "Pay $ACC$ / $DOP_ACC$" with an ACC form holding "123" becomes "Pay 123 / 123". Without
        // a configured default, the source is the already-filled value, so placeholders replaced
        // earlier can no longer be refilled.
        for (form in items) {
            destination = destination.replace("$" + form.propertyContent?.alias + "$", getStringValue(form))
            // The backslash escapes the dollar sign so that "$DOP_" stays literal text instead of
            // starting a string template.
            destination = destination.replace("\$DOP_" + form.propertyContent?.alias + "$", getStringValue(form))
        }
        // Mutates the DEST form's own property content before posting it; the list copy holds the
        // same form objects, so the change is visible through it as well.
        destForm.propertyContent?.value = destination
        onItemChanged.postValue(destForm)
    }

    /**
     * Renders a form's value as the text to insert into DEST, choosing the rendering by property
     * type. An unknown or null type, or a value that cannot be read for its type, gives an empty
     * string.
     */
    private fun getStringValue(form: BaseForm): String {
        return when (Properties.getByString(form.propertyContent?.type)) {
            // Plain value types use value.toString(), falling back to valueObj.toString() when
            // value is null.
            Properties.SIMPLE_PROPERTY,
            Properties.SUM_PROPERTY,
            Properties.LOGICAL_PROPERTY -> {
                ((form.propertyContent?.value?.toString() ?: form.propertyContent?.valueObj?.toString())
                    ?: "")
            }

            // A date stored as a String is used directly; otherwise a PeriodItem in valueObj
            // supplies its getPeriod() text.
            Properties.DATE_PROPERTY -> {
                (form.propertyContent?.value as? String
                    ?: (form.propertyContent?.valueObj as? PeriodItem)?.getPeriod()) ?: ""
            }
            // An address value that is not already a String is treated as map-shaped data and
            // converted into an AddressItem, whose value field is used.
            Properties.ADDRESS_PROPERTY -> {
                (form.propertyContent?.value as? String
                    ?: fromJsonTo<AddressItem>(form.propertyContent?.value)?.value) ?: ""
            }
            // Only a SpinnerForm whose valueObj is a SpinnerItem gives text, namely the item's
            // title; any other combination gives "".
            Properties.LIST_PROPERTY -> {
                ((form as? SpinnerForm)?.propertyContent?.valueObj as? SpinnerItem)?.title ?: ""
            }
            // The stored value goes through a JSON round trip into a PeriodHolder and is rendered
            // with its toString.
            Properties.PERIOD_PROPERTY -> {
                fromJsonTo<PeriodHolder>(form.propertyContent?.value)?.toString() ?: ""
            }
            Properties.COUNTERS_PROPERTY -> {
                // Counter values may arrive as a whole container or as a single item. A single
                // item reads as a container without its counter list, so it is wrapped in a
                // container and both render through the same toString.
                fromJsonTo<CounterContainer>(form.propertyContent?.value)?.takeIf { it.counter != null }?.toString() ?: fromJsonTo<CounterItem>(form.propertyContent?.value)?.let { counterItem ->
                    CounterContainer(listOf(counterItem)).toString()
                } ?: ""
            }
            else -> {
                ""
            }
        }

    }

    /**
     * Converts loosely typed data, such as the LinkedTreeMap objects Gson produces for untyped
     * fields, into a typed model by serializing to JSON and parsing back as T. A null input
     * serializes to "null" and parses back to null, which is why callers use safe calls on the
     * result. A new Gson instance is created on each call.
     */
    private inline fun <reified T> fromJsonTo(valueObj: Any?): T {
        val gson = Gson()
        return gson.fromJson(gson.toJson(valueObj), T::class.java)
    }

    /**
     * Decides whether an edited form can affect DEST by looking for its alias in DEST's default
     * template. This is a plain substring test, and a null alias becomes "", which every template
     * contains. Without a DEST form or a default template, the result is false.
     */
    private fun checkNeedToUpdateDestination(
        mutableItems: List<BaseForm>,
        form: BaseForm
    ): Boolean {
        // The first DEST form is tried as an EditTextForm and then as a StaticTextForm; any other
        // type leaves destForm null.
        val destForm = mutableItems.find {
            it.propertyContent?.alias == "DEST"
        } as? EditTextForm ?: mutableItems.find {
            it.propertyContent?.alias == "DEST"
        } as? StaticTextForm

        destForm?.propertyContent?.configContent?.default?.let {
            if (it.contains(form.propertyContent?.alias ?: "")) {
                return true
            }
            if (it.contains("DOP_${form.propertyContent?.alias ?: ""}")) {
                return true
            }
        }

        return false
    }

    /**
     * When permission was just granted, the phone book is refreshed; otherwise it is loaded with
     * the fixed flag set (false, true, false).
     */
    override fun loadContactsRegular(isJustGrunted: Boolean) {
        if (isJustGrunted) {
            updatePhoneBook()
        } else {
            loadPhoneBook(
                false,
                true,
                false
            )
        }
    }

    /**
     * Opens the template picker. A chosen template is posted to selectedTemplateLiveData, and a
     * delete request from the sheet is routed to deleteTemplate.
     */
    override fun selectTemplate(fragmentManager: FragmentManager, templateGet: PaymentTemplateGet) {
        SelectTemplateBottomSheet.show(fragmentManager,
            templateGet,
            selectedTemplateLiveData::postValue,
            ::deleteTemplate
        )
    }

    /**
     * Runs the delete through its own exception handler and request function, passing the template
     * object as given.
     */
    internal fun deleteTemplate(template: PaymentTemplateInfo) {
        viewModelScope.launch(DeleteTemplateExceptionHandler(true, false, this)) {
            deleteTemplateRequest(true, this@RegularPaymentsViewModelImpl, false, template)
        }
    }

    /**
     * Forwards the paging arguments unchanged to the templates request.
     */
    override fun getTemplates(pageNumber: Int, pageSize: Int) {
        viewModelScope.launch(GetTemplatesExceptionHandler(true, false, this)) {
            getTemplatesRequest(this@RegularPaymentsViewModelImpl, true, false, this@RegularPaymentsViewModelImpl, pageNumber, pageSize)
        }
    }

    /**
     * A phone passes only if it matches the whole pattern and its length lies in the range.
     * Success posts clearErrorInputPhoneLiveData; failure posts inputPhoneFailLiveData.
     */
    private fun checkPatternPhone(phone: String, pattern: String, intRange: IntRange) {
        if (Pattern.matches(pattern, phone) && phone.length in intRange) {
            clearErrorInputPhoneLiveData.postValue(Unit)
        } else {
            inputPhoneFailLiveData.postValue(Unit)
        }
    }

    /**
     * Reports the result through LiveData instead of returning it. The number must be non-empty,
     * must not start with 0, and must start with the first prefix in
     * validNumbersWith12symbolsOnlyUkr. Reaching the when means that prefix already matched, so
     * the any branch runs and requires exactly 12 digits.
     */
    override fun checkPhoneValidation(phone: String) {
        if (!phone.startsWith("0") && phone.isNotEmpty() && phone.startsWith(
                ReferralViewModelImpl.validNumbersWith12symbolsOnlyUkr.first()
            )
        ) {
            when {
                ReferralViewModelImpl.validNumbersWith12symbolsOnlyUkr.any { phone.startsWith(it) } -> checkPatternPhone(
                    phone,
                    "[0-9]{12}",
                    12..12
                )

                else -> {
                    inputPhoneFailLiveData.postValue(Unit)
                }
            }
        } else {
            inputPhoneFailLiveData.postValue(Unit)
        }
    }

    /**
     * Boolean counterpart that posts nothing: any listed prefix is accepted, and the phone must be
     * exactly 12 digits. The length test repeats what the regex already enforces.
     */
    override fun phoneValidation(phone: String): Boolean {
        return (ReferralViewModelImpl.validNumbersWith12symbolsOnlyUkr.any { phone.startsWith(it) } && Pattern.matches(
            "[0-9]{12}",
            phone
        ) && phone.length == 12)
    }

    /**
     * Builds the templates list for display. With more than 5 templates, the first 4 are followed
     * by a "more" entry that wraps the full result; 7 templates become 4 items plus the more
     * entry. With 5 or fewer, the list is shown as is. The result is posted along with the
     * load-more flag.
     */
    private fun addTemplatesOrError(templateGet: PaymentTemplateGet, isLoadMore: Boolean) {
        val templates =
            if (templateGet.templates.size > 5)
                mutableListOf<Any>().apply {
                    addAll(templateGet.templates.subList(0, 4))
                    add(TemplateMoreModel(templateGet, R.string.p2p_more_templates))

                } else {
                templateGet.templates
            }

        templatesLiveData.postValue((TemplatesWrapper(templates)) to isLoadMore)
    }

    /**
     * Reuses the service's cached serviceInfo when it has one; otherwise fetches it. On a fetch
     * error the service is stored with isSelect = false, and the household is republished with
     * isNeedUpdate = true so the screen refreshes.
     */
    override fun getServiceInfo(
        householdInfoService: HouseholdInfoService,
        householdInfo: HouseholdInfo?,
    ) {
        if (householdInfoService.serviceInfo == null) {
            communalUseCase.getServiceInfo(
                templateId = householdInfoService.templateId,
                serviceId = householdInfoService.serviceId,
                companyOwn = householdInfoService.companyOwner,
                personalAccount = householdInfoService.personalAccount,
                hos = householdInfoService.hos,
                source = CommunalSourceType.REGULAR.type
            ).getInfo(
                onSuccess = {
                    updateTemplate(householdInfoService, it, householdInfo)
                },
                onError = {
                    val serviceUpdated = householdInfoService.copy(
                        isSelect = false
                    )

                    val index =
                        householdInfo?.services?.indexOfFirst { it.templateId == householdInfoService.templateId }
                            ?.toInt()
                    val serviceUpdateList =
                        householdInfo?.services as ArrayList<HouseholdInfoService>
                    if (index != null) {
                        serviceUpdateList[index] = serviceUpdated
                    }
                    val newHouseholdInfo = householdInfo.copy(services = serviceUpdateList)
                    saveHousehold(householdInfo = newHouseholdInfo, isNeedUpdate = true)
                }
            )
        } else {
            householdInfoService.serviceInfo?.let { updateTemplate(householdInfoService, it, householdInfo) }
        }
    }

    /**
     * Same flow as getServiceInfo except that it always fetches, ignoring any serviceInfo already
     * on the service.
     */
    override fun getServiceInfoForSelectAll(
        householdInfoService: HouseholdInfoService,
        householdInfo: HouseholdInfo?,
    ) {

        communalUseCase.getServiceInfo(
            templateId = householdInfoService.templateId,
            serviceId = householdInfoService.serviceId,
            companyOwn = householdInfoService.companyOwner,
            personalAccount = householdInfoService.personalAccount,
            hos = householdInfoService.hos,
            source = CommunalSourceType.REGULAR.type
        ).getInfo(
            onSuccess = {
                updateTemplate(householdInfoService, it, householdInfo)
            },
            onError = {
                val serviceUpdated = householdInfoService.copy(
                    isSelect = false
                )

                val index =
                    householdInfo?.services?.indexOfFirst { it.templateId == householdInfoService.templateId }
                        ?.toInt()
                val serviceUpdateList =
                    householdInfo?.services as ArrayList<HouseholdInfoService>
                if (index != null) {
                    serviceUpdateList[index] = serviceUpdated
                }
                val newHouseholdInfo = householdInfo.copy(services = serviceUpdateList)
                saveHousehold(householdInfo = newHouseholdInfo, isNeedUpdate = true)
            }
        )
    }

    /**
     * Opens the service details screen. When details are missing they are fetched and attached to
     * a copy of the service before posting; otherwise the service is posted as it is.
     */
    override fun goServiceInfo(householdInfoService: HouseholdInfoService, householdInfo: HouseholdInfo?) {
        if (householdInfoService.serviceInfo == null) {
            communalUseCase.getServiceInfo(
                templateId = householdInfoService.templateId,
                serviceId = householdInfoService.serviceId,
                companyOwn = householdInfoService.companyOwner,
                personalAccount = householdInfoService.personalAccount,
                hos = householdInfoService.hos,
                source = CommunalSourceType.REGULAR.type
            ).getInfo(
                onSuccess = {
                    goToTemplateInfoServiceLiveData.postValue(
                        householdInfoService.copy(serviceInfo = it)
                    )
                }
            )
        } else if (householdInfoService.serviceInfo != null) {
            goToTemplateInfoServiceLiveData.postValue(householdInfoService)
        }
    }

    /**
     * Looks up service details by template id alone, with every other identifier null, and posts
     * the result for the details screen.
     */
    override fun getServiceInfoFromDetails(templateId: String) {
        communalUseCase.getServiceInfo(
            templateId = templateId,
            serviceId = null,
            companyOwn = null,
            personalAccount = null,
            hos = null,
            source = CommunalSourceType.REGULAR.type
        ).getInfo(
            onSuccess = {
                goToTemplateInfoLiveData.postValue(it)
            }
        )
    }

    /**
     * Chooses which property set to show. When the service has a nested service list, the entry
     * whose id equals serviceId is used, and if there is none, nothing is posted. Each property
     * becomes a form through PropertiesFactory using the given address.
     */
    override fun getCorrectProperties(pattern: ServiceInfo?, hos: AddressContent?) {
        var serviceInfoProperties = pattern?.service
        if (pattern?.service?.service != null) {
            val looking = pattern.service?.service?.find {
                it.id == pattern.serviceId
            }

            serviceInfoProperties = looking
        }
        // Properties are built with isForEdit = true for the regular-payment screens.
        serviceInfoProperties?.property?.map { properties ->
            PropertiesFactory.propertyToForm(
                properties.toPropertyContent(),
                hos,
                isForEdit = true
            )
        }?.let { showPropertyLiveData.postValue(it) }
    }


    /**
     * Checks a lowercased copy, using the default locale, against Android's EMAIL_ADDRESS pattern,
     * then posts both the verdict and the original string.
     */
    override fun checkEmail(string: String) {
        isEmailCorrectLiveData.postValue(
            Patterns.EMAIL_ADDRESS.matcher(string.lowercase(Locale.getDefault())).matches()
        )
        currentEmailLiveData.postValue(string)
    }

    /**
     * Builds amount rules from the first SUM property's config.rule, which Gson has left as a list
     * of maps. Each map's "type" string is parsed by CounterRules and its "value" is kept only if
     * it is a Double, since Gson reads untyped numbers as Double. If rule is not a list, rules
     * becomes null. With no SUM property, the input is returned unchanged.
     */
    private fun getServiceInfoWithRule(serviceInfo: ServiceInfo): ServiceInfo {
        serviceInfo.service?.property?.forEach {
            if (it.type == Properties.SUM_PROPERTY) {
                return serviceInfo.copy(
                    rules = (it.config?.rule as? List<LinkedTreeMap<String, Any?>>)?.map { treeMap ->
                        AppSummRule(CounterRules.parseTypeFrom(treeMap["type"] as? String), treeMap["value"] as? Double)
                    }
                )
            }
        }

        return serviceInfo
    }

    /**
     * Attaches rule-enriched service info to the service and puts it in the household's slot that
     * has the same templateId. The services list is modified in place, so the old
     * householdInfoData sees the same change. The household is then republished with isNeedUpdate
     * = true.
     */
    private fun updateTemplate(
        householdInfoService: HouseholdInfoService,
        serviceInfo: ServiceInfo,
        householdInfoData: HouseholdInfo?
    ) {
        val serviceUpdated = householdInfoService.copy(
            serviceInfo = getServiceInfoWithRule(serviceInfo)
        )

        val index =
            householdInfoData?.services?.indexOfFirst { it.templateId == householdInfoService.templateId }
                ?.toInt()
        val serviceUpdateList =
            householdInfoData?.services as ArrayList<HouseholdInfoService>
        if (index != null) {
            serviceUpdateList[index] = serviceUpdated
        }
        val newHouseholdInfo = householdInfoData.copy(services = serviceUpdateList)
        saveHousehold(householdInfo = newHouseholdInfo, isNeedUpdate = true)
    }

    /**
     * Same in-place replacement as updateTemplate, but the service comes from the caller as is and
     * the caller chooses the refresh flag.
     */
    override fun updateTemplateData(
        householdInfoService: HouseholdInfoService,
        isNeedUpdate: Boolean,
        householdInfo: HouseholdInfo?,
    ) {
        val index =
            householdInfo?.services?.indexOfFirst { it.templateId == householdInfoService.templateId }
                ?.toInt()
        val serviceUpdateList =
            householdInfo?.services as ArrayList<HouseholdInfoService>
        if (index != null) {
            serviceUpdateList[index] = householdInfoService
        }
        val newHouseholdInfo = householdInfo.copy(services = serviceUpdateList)
        saveHousehold(householdInfo = newHouseholdInfo, isNeedUpdate = isNeedUpdate)
    }

    /**
     * Forwards every payment field unchanged to the add request; the nullable fields are passed
     * through as null when they are absent.
     */
    override fun addRegularPayment(
        type: String,
        dateStart: String,
        period: String,
        debitPan: String,
        amount: String?,
        creditValue: String?,
        email: String?,
        alternativeHashPan: String?,
        additionalPayment: List<AddAdditionalPaymentModel>?
    ) {
        viewModelScope.launch(AddRegularPaymentExceptionHandler(true, false, this)) {
            addRegularPaymentRequest(
                true, this@RegularPaymentsViewModelImpl, false, type, dateStart, period, debitPan, amount, creditValue, email,
                alternativeHashPan, additionalPayment
            )
        }
    }

    /**
     * Forwards the edit fields to the edit request, along with this view model in two argument
     * positions.
     */
    override fun editRegularPayment(
        type: String,
        paymentId: String,
        dateStart: String?,
        period: String?,
        hashPan: String?,
        amount: String?,
        additional: AdditionalRegularPaymentInfoModel?
    ) {
        viewModelScope.launch(EditRegularPaymentExceptionHandler(true, false, this)) {
            editRegularPaymentRequest(this@RegularPaymentsViewModelImpl, this@RegularPaymentsViewModelImpl, true, false, type, paymentId, dateStart, period, hashPan, amount, additional)
        }
    }

    /**
     * Deletes by payment id through its own exception handler.
     */
    override fun deleteRegularPayment(paymentId: String) {
        viewModelScope.launch(DeleteRegularPaymentExceptionHandler(true, false, this)) {
            deleteRegularPaymentRequest(true, this@RegularPaymentsViewModelImpl, false, paymentId)
        }
    }

    /**
     * Requests the payment's history from the optional start date; the handler is built with
     * CoroutineExceptionHandler as its first argument.
     */
    override fun getRegularPaymentStatement(paymentId: String, dateFrom: String?) {
        viewModelScope.launch(GetRegularPaymentStatementExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            getRegularPaymentStatementRequest(true, this@RegularPaymentsViewModelImpl, false, this@RegularPaymentsViewModelImpl, paymentId, dateFrom)
        }
    }

    /**
     * Loads one payment's details by id, with a handler set up the same way as for the statement
     * request.
     */
    override fun getRegularPaymentInfo(paymentId: String) {
        viewModelScope.launch(GetRegularPaymentInfoExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            getRegularPaymentInfoRequest(true, this@RegularPaymentsViewModelImpl, false, this@RegularPaymentsViewModelImpl, paymentId)
        }
    }
}
