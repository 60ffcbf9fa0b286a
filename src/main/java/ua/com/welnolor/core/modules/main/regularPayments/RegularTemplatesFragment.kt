/*
 * Lets the user pick service templates for one household address and enter an amount or a debt
 * limit for each regular payment. The household, address, calendar model and preselected template
 * id come from the arguments; onCreate passes the household to the view model, and its
 * houeholdInfoLiveData then drives the list, validation and the next button. Row callbacks go
 * through amountChanged, amountLimitChanged or selectTemplate into the view model, and the updated
 * household comes back through that same LiveData. changedHouseholdInfo holds the latest household
 * and is shared by the callbacks, onResume and the next button.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.adapter.TemplatesHolders
import ua.com.welnolor.core.modules.main.regularPayments.holder.RegularTemplateHolder
import ua.com.welnolor.core.utils.analytics.models.RegularPaymentsAnalytics
import ua.com.welnolor.databinding.FragmentRegularTemplatesBinding
import ua.com.welnolor.modules.communal.communalAndInet.model.SelectAllModel
import ua.com.welnolor.modules.communal.communalAndInet.model.StubModel
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.keyboard.keyboardState.KeyboardStateEvent
import ua.com.welnolor.utils.keyboard.keyboardState.KeyboardUnregisterEvent
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.AppSummRule
import com.example.domain.communal.model.CounterRules
import com.example.domain.communal.model.HouseholdInfo
import com.example.domain.communal.model.HouseholdInfoService
import com.example.domain.communal.model.ServiceInfo
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel

class RegularTemplatesFragment :
    BaseViewBindingFragment<FragmentRegularTemplatesBinding>() {

    override val layoutRes = R.layout.fragment_regular_templates

    override val viewModel: RegularPaymentsViewModel by viewModel()
    override val navigator: RegularPaymentsNavigator = get()

    private val calendarAdapter = BaseViewBindingAdapter()
    private var isNeedUpdate = true
    /**
     * Assigned in initViews and released in onDestroyView, so initViews must have run before the
     * view is destroyed.
     */
    private lateinit var register: KeyboardUnregisterEvent

    /**
     * Keeps the preselection from the arguments to at most one per fragment instance, although the
     * household LiveData emits many times.
     */
    private var isFirstTimeTemplateSelected = false

    /**
     * Null until the view model first emits; it is sent back with every update so the view model
     * works on the current state.
     */
    private var changedHouseholdInfo: HouseholdInfo? = null

    /**
     * On API 33 and above the typed getParcelable overload is used. Any exception gives null, so a
     * broken argument is handled the same way as a missing one.
     */
    private fun getRegularPaymentsList(): RegularPaymentsCalendarModel? {
        return try {
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("calendar_model", RegularPaymentsCalendarModel::class.java)
                } else {
                    bundle.getParcelable("calendar_model")
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getAddress(): AddressContent? {
        return try {
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("address_model", AddressContent::class.java)
                } else {
                    bundle.getParcelable("address_model")
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getHouseholdInfo(): HouseholdInfo? {
        return try {
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("household_model", HouseholdInfo::class.java)
                } else {
                    bundle.getParcelable("household_model")
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * When no id was passed, a service whose templateId is also null would still match in the
     * preselection step.
     */
    private fun getSelectedTemplateId(): String? {
        return arguments?.getString("selected_template_id")
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // The pair holds the household and a flag; validation runs on every emission, but the list
        // is rebuilt only when the flag is true.
        bindDataTo(viewModel.houeholdInfoLiveData) {
            changedHouseholdInfo = it.first
            validation(it.first)
            if (it.second) {
                // Computed from the services themselves; an empty services list gives true,
                // because all() on an empty list is true.
                val isSelectAll = it.first.services.all { it.isSelect }
                // The final row order is the SelectAll header at position 0, then the services,
                // then the Stub footer.
                calendarAdapter.itemsLoaded(it.first.services)
                calendarAdapter.itemAdded(StubModel())
                calendarAdapter.itemAdded(0, SelectAllModel(isSelectAll))
                // Автоматически выбираем шаблон при открытии экрана
                if (!isFirstTimeTemplateSelected) {
                    val selectedTemplateId = getSelectedTemplateId()
                    val serviceToSelect = it.first.services.firstOrNull { service -> 
                        service.templateId == selectedTemplateId 
                    }
                    if (serviceToSelect != null) {
                        isFirstTimeTemplateSelected = true
                        // Sent as a selected copy so that fetching the service info treats this
                        // row as chosen.
                        selectTemplate(serviceToSelect.copy(isSelect = true))
                    }
                }
            }
        }

        bindDataTo(viewModel.goToTemplateInfoServiceLiveData) {
            navigator.goToTemplateInfo(getAddress(), it?.serviceInfo, it)
        }

        // nextLay is also set by validation(), so whichever of the two runs last decides its
        // visibility.
        bindDataTo(viewModel.validInputDataLiveData) {
            if (it) binding.nextLay.visible()
            else binding.nextLay.gone()
        }
    }

    private fun initCalendarAdapter() {
        // The null-adapter guard keeps the view types from being registered again when the view is
        // recreated. Each type id is the map size at that moment, so starting from an empty map
        // the template, footer and select-all types get 0, 1 and 2.
        if (binding.rvAddresses.adapter == null) {
            //создаем адаптер
            val templateType = calendarAdapter.entities.size
            if (!calendarAdapter.entities.containsKey(HouseholdInfoService::class.java)) {
                calendarAdapter.entities.put(
                    HouseholdInfoService::class.java, templateType
                )
            }
            calendarAdapter.itemsTyped.put(
                templateType,
                BaseAdapterItemModel(
                    R.layout.regular_template_item,
                    RegularTemplateHolder(
                        subscriptionDisposer,
                        { householdInfo, isInfo ->
                            if (isInfo) {
                                abAnalytics.regularPayments.sendClientEvent(RegularPaymentsAnalytics.EventType.REGULAR_COMPANY_INFO)
                            } else {
                                if (householdInfo.isSelect) {
                                    abAnalytics.regularPayments.sendClientEvent(RegularPaymentsAnalytics.EventType.SELECTED_COMPANY)
                                }
                            }

                            // A deselected row turns the select-all switch off; this programmatic
                            // change does not call selectAll, because that listener acts only
                            // while the switch is pressed.
                            if (householdInfo.isSelect.not() && binding.scShow.isChecked) {
                                binding.scShow.isChecked = false
                            }
                            //если не выбран запрос на получение информации в информации обновлений
                            if (householdInfo.serviceInfo != null && isInfo.not()) {
                                viewModel.updateTemplateData(
                                    householdInfo, true, changedHouseholdInfo
                                )
                            } else if (isInfo) {
                                viewModel.goServiceInfo(householdInfo, changedHouseholdInfo)
                            } else {
                                selectTemplate(householdInfo)
                            }
                        }, {
                            InAppFragmentDialog.showInfo(
                                getString(R.string.no_debt_info_txt), requireActivity()
                            )
                        }, { service, text ->
                            if (text != service.inputAmount) {
                                amountChanged(service, text)
                            }
                        }, { service, text ->
                            amountLimitChanged(service, text)
                        }, {
                            abAnalytics.regularPayments.sendClientEvent(RegularPaymentsAnalytics.EventType.REGULAR_COMMUNAL_AMOUNT)
                        }
                    )
                )
            )
            calendarAdapter.itemTypes.add(templateType)

            val footerType = calendarAdapter.entities.size
            if (!calendarAdapter.entities.containsKey(StubModel::class.java)) {
                calendarAdapter.entities.put(
                    StubModel::class.java, footerType
                )
            }
            calendarAdapter.itemsTyped.put(
                footerType,
                BaseAdapterItemModel(
                    R.layout.item_add_new_address,
                    TemplatesHolders.FooterViewHolder(::goToFindCompany)
                )
            )
            calendarAdapter.itemTypes.add(footerType)


            val selectAllType = calendarAdapter.entities.size
            if (!calendarAdapter.entities.containsKey(SelectAllModel::class.java)) {
                calendarAdapter.entities.put(
                    SelectAllModel::class.java, selectAllType
                )
            }
            calendarAdapter.itemsTyped.put(
                selectAllType,
                BaseAdapterItemModel(
                    R.layout.item_select_all_regular,
                    TemplatesHolders.SelectAllViewHolder(::selectAll)
                )
            )
            calendarAdapter.itemTypes.add(selectAllType)

            // связываем с rv
            binding.rvAddresses.adapter = calendarAdapter
        }
    }

    /**
     * Rebuilds the list from the last known household with a default SelectAllModel and
     * revalidates, so the screen matches that state after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        changedHouseholdInfo?.apply {
            isNeedUpdate = false
            calendarAdapter.itemsLoaded(this.services)
            calendarAdapter.itemAdded(StubModel())
            calendarAdapter.itemAdded(0, SelectAllModel())
            validation(this)
        }
    }


    /**
     * Next is shown only when at least one service is selected and none of the selected ones has
     * isAmountValid == false; null counts as valid. Example: two selected, one false gives hidden;
     * none selected gives hidden.
     */
    private fun validation(householdInfoData: HouseholdInfo) {
        var isValidData = true
        val services = householdInfoData.services.filter { it.isSelect }
        services.forEach {
            if (it.isAmountValid == false) {
                isValidData = false
            }
        }
        if (services.isNotEmpty() && isValidData) binding.nextLay.visible()
        else binding.nextLay.gone()
    }

    /**
     * Returns the first rule the input fails, or null when every rule matches or there are no
     * rules.
     */
    private fun getInvalidRuleRegular(
        serviceInfoData: ServiceInfo, regularInput: String
    ): AppSummRule? {
        return serviceInfoData.rules?.firstOrNull {
            it.ruleType.isMatchingWithType(it, regularInput).not()
        }
    }

    /**
     * "0" and "0.00" give false, "abc" gives false, "12.5" gives true.
     */
    private fun isSumValid(sum: String): Boolean {
        if (sum.isEmpty()) return false

        val value = sum.toDoubleOrNull()

        return value?.let { it != 0.0 } ?: false
    }

    /**
     * Amount mode, so isLimitChecked is always false. A rejected amount stores inputAmount as null
     * together with the error text.
     */
    private fun amountChanged(
        service: HouseholdInfoService, amount: String
    ) {
        var errorMessage: String? = null
        if (service.serviceInfo?.rules.isNullOrEmpty().not()) {
            // With rules, a non-numeric or zero value gets the generic invalid_value message;
            // otherwise the first failed rule's message is used. For a rule type with no message,
            // getErrorRegularTitle returns null and the amount is accepted.
            if (isSumValid(amount)) {
                service.serviceInfo?.apply {
                    val invalidRuleRegular = getInvalidRuleRegular(this, amount)
                    invalidRuleRegular?.apply {
                        errorMessage = getErrorRegularTitle(invalidRuleRegular)
                    }
                }
            } else errorMessage = CoreManager.getString(R.string.invalid_value)

            if (errorMessage != null) {
                viewModel.updateTemplateData(
                    service.copy(
                        isLimitChecked = false, isAmountValid = false, errorText = errorMessage, inputAmount = null
                    ), false, changedHouseholdInfo
                )
            } else viewModel.updateTemplateData(
                service.copy(
                    isLimitChecked = false, isAmountValid = true, errorText = null, inputAmount = amount
                ), false, changedHouseholdInfo
            )
        } else {
            // Without rules the accepted range is above 0 up to 9999999 inclusive: "150" passes,
            // while "0" and "10000000" fail.
            if (amount.isNotEmpty() && (amount.toDoubleOrNull() ?: 0.0).let { it > 0.0 && it <= 9999999.0 }) viewModel.updateTemplateData(
                service.copy(
                    isLimitChecked = false, isAmountValid = true, inputAmount = amount
                ), false, changedHouseholdInfo
            )
            else viewModel.updateTemplateData(
                service.copy(
                    isLimitChecked = false, isAmountValid = false, inputAmount = null
                ), false, changedHouseholdInfo
            )
        }
    }

    /**
     * Limit mode, so isLimitChecked is always true; the range runs from MIN_DEBT_LIMIT_SUM to
     * 20000 inclusive. Example: "49.99" fails, while "50" and "20000" pass.
     */
    private fun amountLimitChanged(
        service: HouseholdInfoService, amount: String
    ) {
            if (amount.isNotEmpty()
                && amount.toDoubleOrNull()?.let { it in MIN_DEBT_LIMIT_SUM.toDouble()..20000.0 } == true) viewModel.updateTemplateData(
                service.copy(
                    isLimitChecked = true, isAmountValid = true, inputAmount = amount
                ), false, changedHouseholdInfo
            )
            else viewModel.updateTemplateData(
                service.copy(
                    isLimitChecked = true, isAmountValid = false, inputAmount = null
                ), false, changedHouseholdInfo
            )
    }

    /**
     * Combines the rule's label with its value formatted in UAH; rule types other than EQUAL,
     * MEQUAL and LEQUAL give null.
     */
    private fun getErrorRegularTitle(rule: AppSummRule): String? {
        return when (rule.ruleType) {
            CounterRules.EQUAL -> {
                String.format(
                    "%s %s",
                    CoreManager.getString(R.string.rule_equal_regular),
                    rule.value?.getWithCurrency("UAH")
                )
            }
            CounterRules.MEQUAL -> {
                String.format(
                    "%s %s",
                    CoreManager.getString(R.string.rule_mequal_regular),
                    rule.value?.getWithCurrency("UAH")
                )
            }
            CounterRules.LEQUAL -> {
                String.format(
                    "%s %s",
                    CoreManager.getString(R.string.rule_lequal_regular),
                    rule.value?.getWithCurrency("UAH")
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * The fetched info does not come back here; the view model reports it through its LiveData.
     */
    private fun selectTemplate(
        householdInfoService: HouseholdInfoService
    ) {
        viewModel.getServiceInfo(householdInfoService, changedHouseholdInfo)
    }

    /**
     * Set up in onCreate, so the result listener and the initial saveHousehold run once per
     * fragment creation and not again when only the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("need_updated_patterns") { _, bundle ->
            needUpdate(bundle)
        }

        getHouseholdInfo()?.let { householdInfo ->
            viewModel.saveHousehold(householdInfo, true)
        }
    }

    override fun onDestroyView() {
        register.unregister()
        super.onDestroyView()
    }

    /**
     * update_ref true reloads the patterns for the address from the arguments; otherwise a
     * returned service is merged into the household with the same flag a row tap uses.
     */
    private fun needUpdate(bundle: Bundle) {
        if (bundle.getBoolean("update_ref")) {
            getAddress()?.let { viewModel.onWantToGoPatterns(it) }
        } else {
            val service: HouseholdInfoService? = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("service", HouseholdInfoService::class.java)
                } else {
                    bundle.getParcelable("service")
                }
            } catch (e: Exception) {
                null
            }
            service?.let { viewModel.updateTemplateData(it, true, changedHouseholdInfo) }
        }
    }

    private fun goToFindCompany() {
        navigator.goFindCompany(getAddress(), true)
    }

    override fun initViews() {
        super.initViews()
        // Clears focus in the list when the keyboard closes, so an amount field being edited loses
        // focus.
        register = KeyboardStateEvent.registerEventListener(requireActivity()) { isKeyboardOpen ->
            if (isKeyboardOpen.not()) {
                binding.rvAddresses.clearFocus()
            }
        }
        initCalendarAdapter()

        binding.tvLabel.text = getAddress()?.addressHousehold

        binding.ivBack.setOnClickListener { CoreManager.coreBack() }

        binding.nextBtn.setOnClickListener {
            // Focus is cleared before leaving the screen, just as when the keyboard closes, and
            // the latest household is passed on.
            binding.rvAddresses.clearFocus()
            abAnalytics.regularPayments.sendClientEvent(RegularPaymentsAnalytics.EventType.REGULAR_COMMUNAL_NEXT)
            navigator.goToCreateCommunal(
                getAddress(),
                changedHouseholdInfo,
                getRegularPaymentsList()
            )
        }

        binding.scShow.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                selectAll(isChecked)
            }
        }
    }

    /**
     * Each service is sent to the view model on its own with the new isSelect value; nothing
     * happens while changedHouseholdInfo is still null.
     */
    private fun selectAll(isSelectAll: Boolean) {
        if (isSelectAll) {
            abAnalytics.regularPayments.sendClientEvent(RegularPaymentsAnalytics.EventType.SELECTED_ALL)
        }
        changedHouseholdInfo?.apply {
            services?.forEach {
                viewModel.getServiceInfoForSelectAll(
                    it.copy(isSelect = isSelectAll), changedHouseholdInfo
                )
            }
        }
    }

    companion object {
        const val EDIT_PAYER = "edit_payer"
        /**
         * Stored as a string and turned into a double where the limit range is checked.
         */
        const val MIN_DEBT_LIMIT_SUM = "50"
        const val SERVICE = "service"
    }
}
