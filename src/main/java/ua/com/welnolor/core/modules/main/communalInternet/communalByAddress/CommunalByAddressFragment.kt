/*
 * Shows the payment service templates for one household address, lets the user pick which to pay,
 * adjust the billing period, add meter counters and delete or edit services, then sends the
 * checked ones to the bucket for payment. Data comes in through the fragment arguments (household,
 * card, template id to preselect) and through view model LiveData for patterns, payer requisites
 * and results of user actions. User actions such as toggles, select-all, swipe buttons and
 * requisites-sheet buttons call the view model. Its replies come back to patternChanged,
 * patternChangedList and the other bound handlers, which update the adapter, the period header and
 * the select-all row. The state shared across these handlers is the cached requisites, the checked
 * counter, the manual-period flag and the adapter position taken from the last info click.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ItemTouchHelper
import com.example.domain.cardList.model.Card
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.CounterRules
import com.example.domain.communal.model.Properties
import com.example.domain.communal.model.TemplateState
import com.google.gson.Gson
import kotlin.Pair
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.communalInternet.addresses.AddressesAction
import ua.com.welnolor.core.modules.main.communalInternet.addresses.dialogs.ActionAddressDialog
import ua.com.welnolor.core.modules.main.communalInternet.addresses.adapter.ItemDecorator
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.adapter.TemplatesAdapter
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.adapter.TemplatesHolders
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.dialogs.AddCounterDialog
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.dialogs.EditCommunalBottomSheet
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.dialogs.RequisitesBottomSheet
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.PeriodProperty
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.PeriodPropertyMapper
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.PeriodWrapper
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.RequisiteButton
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.RequisiteButtonAction
import ua.com.welnolor.core.utils.analytics.models.CommunalPaymentAnalytics.EventType.COMMUNAL_ARCHIVE_PAYMENTS
import ua.com.welnolor.core.utils.analytics.models.CommunalPaymentAnalytics.EventType.COMMUNAL_COMPANY_INFO
import ua.com.welnolor.core.utils.analytics.models.CommunalPaymentAnalytics.EventType.DELETE_COMMUNAL
import ua.com.welnolor.core.utils.analytics.models.CommunalPaymentAnalytics.EventType.EDIT_ADDRESS
import ua.com.welnolor.core.utils.analytics.models.CommunalPaymentAnalytics.EventType.EDIT_COMMUNAL
import ua.com.welnolor.core.utils.analytics.models.CommunalPaymentAnalytics.EventType.SELECTED_SERVICE
import ua.com.welnolor.core.utils.analytics.models.OtherPaymentsAnalytics.EventType.COMMUNAL_DEL_COMPANY
import ua.com.welnolor.core.utils.analytics.models.OtherPaymentsAnalytics.EventType.COMMUNAL_FIND_COMPANY
import ua.com.welnolor.core.utils.analytics.models.OtherPaymentsAnalytics.EventType.COMMUNAL_INF_COMPANY
import ua.com.welnolor.core.utils.analytics.models.OtherPaymentsAnalytics.EventType.COMMUNAL_PAY_COMPANY
import ua.com.welnolor.core.utils.analytics.models.OtherPaymentsAnalytics.EventType.COMMUNAL_SELECT_COMPANY
import ua.com.welnolor.core.utils.recycler.SwipeHelper
import ua.com.welnolor.databinding.FragmentCommunalByAddressBinding
import ua.com.welnolor.modules.communal.communalAndInet.model.SelectAllModel
import ua.com.welnolor.modules.communal.communalAndInet.model.StubModel
import ua.com.welnolor.modules.communal.communalAndInet.templateDetails.model.TemplateDetailsLabelValue
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPatternFromBucket
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppPatternCounter
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSelfRequisit
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visibleIfOrGone

/**
 * Implements the swipe listener so that the Delete and Edit underlay buttons on template rows
 * reach onClick with the row position.
 */
class CommunalByAddressFragment :
    BaseViewBindingFragment<FragmentCommunalByAddressBinding>(),
    SwipeHelper.UnderlayButtonClickListener {

    companion object {
        /**
         * Boolean key read from the NEED_UPDATE result bundle; when it is true, the patterns are
         * reloaded.
         */
        const val UPDATE_REF = "update_ref"
        /**
         * Fragment result request key registered in onCreate.
         */
        const val NEED_UPDATE = "need_updated_patterns"
        const val SAME_PERIOD_PATTERN = "%s %s"
        const val DIFFERENT_PERIODS_PATTERN = "%s %s - %s %s"
        /**
         * Argument keys for the household, the card passed on to payment and the template id to
         * preselect.
         */
        const val HOUSEHOLD = "household"
        const val SELECTED_CARD = "selected_card"
        const val SELECTED_TEMPLATE_ID = "selected_template_id"
        const val PERIOD = "PERIOD"
    }

    override val viewModel: CommunalByAddressViewModel by viewModel()
    override val navigator: CommunalByAddressNavigator = get()

    override val layoutRes: Int = R.layout.fragment_communal_by_address

    /**
     * The constructor lambda receives the current patterns and re-evaluates whether the confirm
     * button is enabled.
     */
    internal val adapter = TemplatesAdapter { patterns -> onCheck(patterns) }.also { templatesAdapter ->
        // Each holder gets the next free view type, keyed by the model class it renders
        val patternsHolder = TemplatesHolders.PatternsHolder(
            { pattern, isChecked -> onSwitched(pattern, isChecked) },
            { pattern -> infoClicked(pattern) },
            { pattern -> onEntered(pattern) },
            { pattern -> onAddCounter(pattern) },
            { validate() },
            subscriptionDisposer
        )
        // The type number is the map size before insertion, so with an empty map the patterns
        // holder gets 0, the footer gets 1 and select-all gets 2.
        val patternsType = templatesAdapter.entities.size
        if (!templatesAdapter.entities.containsKey(AppHouseholdPattern::class.java)) {
            templatesAdapter.entities[AppHouseholdPattern::class.java] = patternsType
        }
        templatesAdapter.itemsTyped[patternsType] =
            BaseAdapterItemModel(R.layout.item_type_service_for_payment, patternsHolder)
        // Every registered type is also listed in itemTypes, beside its layout and holder in
        // itemsTyped.
        templatesAdapter.itemTypes.add(patternsType)

        // The footer row opens company search with isAuto = false.
        val footerHolder = TemplatesHolders.FooterViewHolder { goToFindCompany() }
        val footerType = templatesAdapter.entities.size
        if (!templatesAdapter.entities.containsKey(StubModel::class.java)) {
            templatesAdapter.entities[StubModel::class.java] = footerType
        }
        templatesAdapter.itemsTyped[footerType] =
            BaseAdapterItemModel(R.layout.item_add_new_address, footerHolder)
        templatesAdapter.itemTypes.add(footerType)

        // Toggling the select-all row selects or clears every template that selectAll allows.
        val selectAllHolder = TemplatesHolders.SelectAllViewHolder { isSelectAll -> selectAll(isSelectAll) }
        val selectAllType = templatesAdapter.entities.size
        if (!templatesAdapter.entities.containsKey(SelectAllModel::class.java)) {
            templatesAdapter.entities[SelectAllModel::class.java] = selectAllType
        }
        templatesAdapter.itemsTyped[selectAllType] =
            BaseAdapterItemModel(R.layout.item_select_all_regular, selectAllHolder)
        templatesAdapter.itemTypes.add(selectAllType)
    }

    /**
     * Copy of the payer requisites, set only in selfRequisitesLoaded; it stays null until they
     * load, so the edit sheet, details and edit navigation do nothing or pass null before then.
     */
    private var selfRequisite: AppSelfRequisit? = null
    /**
     * Row index recorded by infoClicked so the requisites sheet buttons act on that row; it is -1
     * until an info click.
     */
    private var adapterPositionOfRequisites: Int = -1

    /**
     * Net count of toggles, changed only in onSwitched (+1 on check, -1 on uncheck). A period from
     * the service itself is applied only when it equals 1.
     */
    private var checkedCounter = 0
    /**
     * True after the user picks a period in the edit sheet; while true, selection changes leave
     * the period alone. Opening the sheet again resets it.
     */
    private var isChangedPeriod = false
    /**
     * Makes goFindCompany navigate at most once for this fragment instance.
     */
    private var isGoToFindCompany = false
    /**
     * The patterns LiveData can emit many times; this keeps the argument-driven preselection to
     * the first match only.
     */
    private var isTemplatePreselected = false

    /**
     * Read from the arguments on every access; the typed getParcelable is used on API 33 and later
     * and a cast on older versions. Any exception gives null, so callers pass a null household or
     * hos on.
     */
    private val household: AddressContent?
        get() = arguments?.let { bundle ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(HOUSEHOLD, AddressContent::class.java)
                } else {
                    bundle.getParcelable<Parcelable>(HOUSEHOLD) as? AddressContent
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Read from the arguments the same way as household; it is passed unchanged to the payment
     * screen.
     */
    private val selectedCard: Card?
        get() = arguments?.let { bundle ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(SELECTED_CARD, Card::class.java)
                } else {
                    bundle.getParcelable<Parcelable>(SELECTED_CARD) as? Card
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Null when the argument is absent.
     */
    private val selectTemplateId
        get() = arguments?.getString(SELECTED_TEMPLATE_ID)

    /**
     * The result listener is registered before the first load so an update request from a child
     * screen reloads the list. The initial load runs only while the view model's needGetPattern
     * flag is true; chosenTemplate and goFindCompany clear that flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener(NEED_UPDATE) { _, result -> needUpdate(result) }
        if (viewModel.needGetPattern.value == true) viewModel.getPatterns(household)
    }

    /**
     * initRecycler calls onCheck, which needs a context, and initCustomToolbar fills the header
     * from requisites the view model may already hold.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        initRecycler()
        initCustomToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Sets the activity's soft-input mode again on each resume.
        Tool.setSoftInputResizeMode(requireActivity())
    }

    override fun initViews() {
        super.initViews()
        // Title is the household address; it is null when the household argument is missing.
        binding.tvToolbarTitle.text = household?.addressHousehold
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.selfRequisitesLiveData, ::selfRequisitesLoaded)
        // Each emission replaces the adapter contents, then inserts a select-all row at the top if
        // none is present, so repeated emissions never add a second one.
        bindDataTo(viewModel.patternsListLiveData) { patterns ->
            adapter.templatesLoaded(patterns)
            val hasSelectAll = adapter.getAllItems().filterIsInstance<SelectAllModel>().isNotEmpty()
            if (!hasSelectAll) {
                adapter.itemAdded(0, SelectAllModel())
            }
            // Pre-selects the template whose id came in the arguments once, going through the same
            // path as a user toggle.
            if (!isTemplatePreselected) patterns.find { it.template.templateId == selectTemplateId }?.let { pattern ->
                isTemplatePreselected = true
                // Goes through onSwitched, so the preselected template updates checkedCounter,
                // period and view model exactly as a user tap would.
                onSwitched(pattern, isChecked = true)
            }
        }
        bindDataTo(viewModel.patternChangedLiveData, ::patternChanged)
        bindDataTo(viewModel.patternChangedListLiveData, ::patternChangedList)
        // The view model decides whether the confirm panel is enabled and what its title and
        // subtitle say.
        bindDataTo(viewModel.bottomConfirmLiveData, ::resolveBottomConfirm)
        bindDataTo(viewModel.patternDeletedLiveData, ::templateRemoved)
        bindDataTo(viewModel.chosenTemplatesLiveData, ::chosenTemplate)
        bindDataTo(viewModel.goToFindCompanyLiveData, ::goFindCompany)
        bindDataTo(viewModel.getDetailsForDialogLiveData, ::showRequisitesDialog)
        bindDataTo(viewModel.getDetailsForEditLiveData, ::goToEditTemplate)
    }

    /**
     * Removes the row at once, then reloads the whole list from the view model so selection and
     * totals are rebuilt.
     */
    internal fun templateRemoved(pattern: AppHouseholdPattern) {
        adapter.templateRemoved(pattern)
        viewModel.getPatterns(household)
    }

    /**
     * Handles the view model's reply to a single toggle. If the changed template was unchecked and
     * more than one template is still selected, the period is left as is. Otherwise the period is
     * derived from the toggled template or from the single one still selected (none if nothing is
     * selected). When the user has not picked a period and exactly one template is checked, the
     * period comes from that service's PERIOD property; in every other case the default range is
     * used.
     */
    internal fun patternChanged(template: AppHouseholdPattern) {
        removeLoader()
        adapter.templateChanged(template)
        val selectedTemplates = adapter.getTemplates().filter { it.isSelected }
        var pattern: AppHouseholdPattern? = template
        var isTemplatesChanged = false
        if (!template.isSelected) {
            if (selectedTemplates.size > 1) {
                isTemplatesChanged = true
            } else {
                pattern = selectedTemplates.firstOrNull()
            }
        }
        if (!isChangedPeriod && !isTemplatesChanged) {
            // The period property is stored as JSON text in the property value and is parsed by
            // mapPeriod.
            val serviceInfoProperties = pattern?.service?.service?.property?.find {
                it.type == Properties.PERIOD_PROPERTY
            }
            // The requisites object in the LiveData is changed in place and then submitted again
            // through the view model.
            val requisite = viewModel.selfRequisitesLiveData.value
            if (serviceInfoProperties != null && checkedCounter == 1) {
                val period = mapPeriod(serviceInfoProperties.value.toString())
                period?.let {
                    requisite?.period = period
                    val model = getPeriodModel(requisite)
                    // The month numbers appear to be 1-based and become 0-based indexes clamped at
                    // 0; endMonth 12 gives monthNames[11], and 0 or 1 both give monthNames[0].
                    val endMonth = if (model.endMonth - 1 < 0) 0 else model.endMonth - 1
                    val startMonth = if (model.beginMonth - 1 < 0) 0 else model.beginMonth - 1
                    requisite?.period?.end?.month = DatesHelper.monthNames[endMonth]
                    // Strips any ".0" from the year text, so a year written as "2020.0" becomes
                    // "2020".
                    requisite?.period?.end?.year = period.end.year.replace(".0", "")
                    requisite?.period?.begin?.month = DatesHelper.monthNames[startMonth]
                    requisite?.period?.begin?.year = period.begin.year.replace(".0", "")
                    requisite?.let { viewModel.selfRequisitesChanged(it) }
                }
            } else {
                setDefaultPeriod()
            }
            // Clears the value so a later observer does not get this change again and redo the
            // period logic.
            viewModel.patternChangedLiveData.value = null
        }
        // Keeps the select-all checkbox in step with the templates after every change.
        checkSelectAll()
    }

    /**
     * Reply to a batch toggle (select-all, required or dependent group). It resets the default
     * period without checking isChangedPeriod.
     */
    internal fun patternChangedList(template: List<AppHouseholdPattern>) {
        template.forEach { adapter.templateChanged(it) }
        // The loader is removed 100 ms later on the main thread rather than at once.
        Handler(Looper.getMainLooper()).postDelayed({ removeLoader() }, 100)
        checkSelectAll()
        setDefaultPeriod()
    }

    /**
     * Default period runs from the first to the last month the view model returns; first() and
     * last() throw if that list is empty. Nothing happens while the requisites are not loaded.
     */
    private fun setDefaultPeriod() {
        val months = viewModel.getMonths()
        viewModel.selfRequisitesLiveData.value?.let {
            it.period = PeriodProperty(months.first(), months.last())
            viewModel.selfRequisitesChanged(it)
        }
    }

    /**
     * Both actions look up the row by position and ignore rows that are not templates.
     */
    override fun onClick(action: SwipeHelper.Action, pos: Int) {
        when (action) {
            CommunalAction.Delete -> deleteCommunalService(pos)
            CommunalAction.Edit -> editCommunalService(pos)
        }
    }

    private fun initClickListeners() {
        binding.ivBack.setOnClickListener { navigator.back() }

        binding.bottomConfirmation.tvConfirm.setOnClickListener { confirm() }

        binding.ivArchive.setOnClickListener {
            // Opening the archive needs the household and its hos; without them the tap does
            // nothing.
            household?.hos?.let { navigator.goArchive(it) }
        }

        binding.llEdit.setOnClickListener {
            abAnalytics.communalPaymentsAnalytics.sendClientEvent(EDIT_ADDRESS)
            showEditDialog()
        }
    }

    /**
     * The first onCheck runs with whatever templates the adapter already holds, which sets the
     * initial state of the confirm button.
     */
    private fun initRecycler() {
        binding.rvTemplates.addItemDecoration(ItemDecorator())
        binding.rvTemplates.adapter = adapter

        onCheck(adapter.getAllItems().filterIsInstance<AppHouseholdPattern>())

        // Footer rows are listed so the swipe helper leaves them out; template rows can be swiped.
        val touchCallback = object : SwipeHelper(
            requireContext(),
            binding.rvTemplates,
            listOf(TemplatesHolders.FooterViewHolder::class),
            requireContext()
                .resources
                .getDimensionPixelSize(R.dimen._12sdp)
        ) {
            // Every swipeable row shows the same two buttons, Delete then Edit.
            override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> = listOf(
                UnderlayButton(CommunalAction.Delete, this@CommunalByAddressFragment),
                UnderlayButton(CommunalAction.Edit, this@CommunalByAddressFragment)
            )
        }
        ItemTouchHelper(touchCallback).attachToRecyclerView(binding.rvTemplates)
    }

    private fun initCustomToolbar() {
        // Fills the header at once when the requisites are already loaded.
        viewModel.selfRequisitesLiveData.value?.let { selfRequisite ->
            selfRequisitesLoaded(selfRequisite)
        }
    }

    /**
     * The flag is set before the header and view model are updated, so later toggles do not
     * overwrite the period the user chose.
     */
    internal fun onPeriodSelected(requisite: AppSelfRequisit) {
        isChangedPeriod = true
        selfRequisitesLoaded(requisite)
        selfRequisitesChanged(requisite)
    }

    /**
     * Does nothing until the requisites are loaded. Reopening the sheet resets isChangedPeriod, so
     * the period follows the selection again unless the user picks one.
     */
    private fun showEditDialog() {
        selfRequisite?.let { selfRequisite ->
            isChangedPeriod = false
            EditCommunalBottomSheet(
                selfRequisite,
                this::onPeriodSelected,
                this::selfRequisitesChanged
            ).show(childFragmentManager, EditCommunalBottomSheet::class.java.name)
        }
    }

    /**
     * Rows without slNo come first, sorted by label, then rows with slNo in numeric order; for
     * labels b and a without slNo and slNo 2 and 1, the order is a, b, 1, 2.
     */
    internal fun showRequisitesDialog(list: List<TemplateDetailsLabelValue>) {
        val (withoutSLNO, withSLNO) = list.partition { it.config?.slNo == null }
        val withoutOptions = withoutSLNO.sortedBy { it.label }
        val withOptions = withSLNO.sortedWith(compareBy { it.config?.slNo })
        val sortedList = withoutOptions + withOptions
        RequisitesBottomSheet.newInstance(sortedList) { action ->
            bottomDialogAction(action)
        }.show(childFragmentManager, RequisitesBottomSheet::class.java.name)
    }

    /**
     * Each action uses the row recorded by the last infoClicked.
     */
    internal fun bottomDialogAction(action: RequisiteButton) {
        when (action.action) {
            RequisiteButtonAction.Delete -> {
                abAnalytics.communalPaymentsAnalytics.sendClientEvent(DELETE_COMMUNAL)
                deleteCommunalService(adapterPositionOfRequisites)
            }
            RequisiteButtonAction.Edit -> {
                abAnalytics.communalPaymentsAnalytics.sendClientEvent(EDIT_COMMUNAL)
                editCommunalService(adapterPositionOfRequisites)
            }
            RequisiteButtonAction.Statement -> {
                abAnalytics.communalPaymentsAnalytics.sendClientEvent(COMMUNAL_ARCHIVE_PAYMENTS)
                goToStatement(adapterPositionOfRequisites)
            }
        }
    }

    private fun goToStatement(position: Int) {
        // Rows that are not templates, such as select-all or the footer, are ignored.
        val pattern = adapter.getAllItems()[position] as? AppHouseholdPattern ?: return
        navigator.goArchive(pattern)
    }

    private fun deleteCommunalService(position: Int) {
        val pattern = adapter.getAllItems()[position] as? AppHouseholdPattern ?: return

        // Confirmation dialog for deletion; its save callback does nothing.
        ActionAddressDialog(
            AddressesAction.Delete,
            Pair(pattern.template.companyName, position),
            onSaveClick = { _, _ -> },
            onDeleteClick = {
                logEvent(COMMUNAL_DEL_COMPANY.invoke())
                if (pattern.template.dependentService)
                    getTemplatesList(pattern).forEach {
                        viewModel.deletePattern(it, household?.hos)
                    }
                else viewModel.deletePattern(pattern, household?.hos)
            }
        ).show(childFragmentManager, ActionAddressDialog::class.java.name)
    }

    /**
     * Opens payment with the bucket result, the requisites and the card from the arguments. It
     * then clears needGetPattern so onCreate does not reload the list.
     */
    internal fun chosenTemplate(res: Pair<AppSelfRequisit?, AppChosenPatternFromBucket>) {
        navigator.goPayTemplates(res.second, res.first, selectedCard)
        viewModel.needGetPattern(false)
    }

    /**
     * Templates whose state equals TemplateState.B's type are skipped. The rest are changed in
     * place and sent as one batch; checkedCounter is not updated here.
     */
    internal fun selectAll(isSelect: Boolean) {
        addLoader()
        adapter.getTemplates()
            .filter { it.template.state != TemplateState.B.type }
            .apply { forEach { it.isSelected = isSelect } }
            .also { viewModel.patternsSwitchedListAll(it, household?.hos) }
    }

    /**
     * Opens company search automatically the first time the view model asks for it, then clears
     * the LiveData so the request is not delivered again.
     */
    internal fun goFindCompany(addressContent: AddressContent?) {
        if (!isGoToFindCompany) {
            isGoToFindCompany = true
            navigator.goFindCompany(addressContent, isAuto = true)
            viewModel.goToFindCompanyLiveData.value = null
            viewModel.needGetPattern(false)
        }
    }

    /**
     * The details come back through getDetailsForEditLiveData into goToEditTemplate.
     */
    private fun editCommunalService(position: Int) {
        val pattern = adapter.getAllItems()[position] as? AppHouseholdPattern ?: return
        viewModel.getDetails(pattern, selfRequisite, isForEdit = true)
    }

    private fun needUpdate(bundle: Bundle) {
        // Reloads only when the result bundle carries UPDATE_REF = true.
        if (bundle.getBoolean(UPDATE_REF)) viewModel.getPatterns(household)
    }

    internal fun goToEditTemplate(pattern: AppHouseholdPattern) {
        // Navigates to editing only when the cached requisites have a hos.
        if (selfRequisite?.hos != null) {
            navigator.goToEditTemplate(pattern, household)
        }
    }

    private fun confirm() {
        logEvent(COMMUNAL_PAY_COMPANY.invoke())
        // Sends the cached requisites and the checked templates to the bucket; the reply arrives
        // in chosenTemplate.
        viewModel.pushToBucket(
            selfRequisite,
            adapter.getCheckedTemplates()
        )
    }

    /**
     * Caches the requisites for later calls and writes the period text and payer name into the
     * header.
     */
    internal fun selfRequisitesLoaded(item: AppSelfRequisit) {
        selfRequisite = item
        binding.tvPeriod.text = EditCommunalBottomSheet.calculatePeriod(item.period.begin, item.period.end)
        binding.tvPayerName.text = item.fullName
    }

    /**
     * When the panel is disabled, the button, texts and shadow background are hidden; the texts
     * are still set either way.
     */
    internal fun resolveBottomConfirm(confirmModel: BottomConfirmModel) {
        binding.bottomConfirmation.apply {
            tvConfirm.visibleIfOrGone { confirmModel.isEnable }
            bsConfirm.background = if (confirmModel.isEnable) {
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.shape_bottom_bar_shadow
                )
            } else null
            tvTitleConfirm.visibleIfOrGone { confirmModel.isEnable }
            tvSubtitleConfirm.visibleIfOrGone { confirmModel.isEnable }
            tvTitleConfirm.text = confirmModel.title
            tvSubtitleConfirm.text = confirmModel.subtitle
        }
    }

    internal fun selfRequisitesChanged(requisite: AppSelfRequisit) {
        viewModel.selfRequisitesChanged(requisite)
    }

    /**
     * Each call moves checkedCounter by one. Unless the user chose a period, any count other than
     * 1 resets the default period. Then one of three cases applies: a dependent service toggles
     * its company's whole dependent group, a required service toggles all required templates
     * together, and any other template toggles alone.
     */
    internal fun onSwitched(pattern: AppHouseholdPattern, isChecked: Boolean) {
        abAnalytics.communalPaymentsAnalytics.sendClientEvent(SELECTED_SERVICE)
        logEvent(COMMUNAL_SELECT_COMPANY.invoke())
        if (isChecked) checkedCounter++ else checkedCounter--
        if (!isChangedPeriod && checkedCounter != 1) setDefaultPeriod()
        when {
            pattern.template.dependentService -> {
                val templates = getTemplatesList(pattern)
                templates.forEach { it.isSelected = isChecked }
                viewModel.patternsSwitchedListAll(templates, household?.hos)
            }
            pattern.template.required -> {
                val templates = adapter.getTemplates().filter { it.template.required }
                templates.forEach { if (it.template.required) it.isSelected = isChecked }
                viewModel.patternsSwitchedList(templates, household?.hos)
                // The view model's list must be an ArrayList and must contain each required
                // template by serviceId; each match is replaced in place with the updated
                // template.
                val listPatterns = viewModel.patternsListLiveData.value as ArrayList
                templates.forEach {
                    val patt = listPatterns.find { item ->
                        item.template?.serviceId == it.template.serviceId
                    }
                    val index = listPatterns.indexOf(patt)
                    listPatterns[index] = it
                }
            }
            else -> {
                pattern.isSelected = isChecked
                viewModel.patternsSwitched(pattern, household?.hos)
            }
        }
    }

    /**
     * Sends a new select-all item only when its checked state differs from the templates; with no
     * template rows, all() is true. Nothing happens when there is no select-all row.
     */
    private fun checkSelectAll() {
        val isAllSelected = adapter.items.filterIsInstance<AppHouseholdPattern>().all {
            it.isSelected
        }
        with(adapter.getSelectAllItem()) {
            if (this?.isChecked == isAllSelected) null else this
        }?.let {
            adapter.selectAllChanged(it.copy(isAllSelected))
        }
    }

    /**
     * Includes the given pattern itself when it is dependent.
     */
    private fun getTemplatesList(pattern: AppHouseholdPattern) =
        adapter.getTemplates().filter { it.template.dependentService && it.template.companyId == pattern.template.companyId }

    internal fun infoClicked(pattern: AppHouseholdPattern) {
        abAnalytics.communalPaymentsAnalytics.sendClientEvent(COMMUNAL_COMPANY_INFO)
        // The index comes from adapter.items and is -1 when the pattern is not found.
        adapterPositionOfRequisites = adapter.items.indexOf(pattern)
        getDetails(pattern)
    }

    private fun getDetails(pattern: AppHouseholdPattern) {
        logEvent(COMMUNAL_INF_COMPANY.invoke())
        // Without isForEdit the details arrive through getDetailsForDialogLiveData and open the
        // requisites sheet.
        viewModel.getDetails(pattern, selfRequisite)
    }

    internal fun onEntered(pattern: AppHouseholdPattern) {
        viewModel.dataEntered(pattern)
    }

    internal fun validate() {
        // Rechecks the confirm button against all template rows currently in the adapter.
        onCheck(adapter.getAllItems().filterIsInstance<AppHouseholdPattern>())
    }

    internal fun onCheck(patterns: List<AppHouseholdPattern>) {
        viewModel.checkIfButtonEnabled(patterns, selfRequisite, requireContext())
    }

    /**
     * The dialog callback receives the entered number. The counter's freeze flag, value config,
     * hint and rule come from the service's COUNTERS_PROPERTY config; when that property is absent
     * they are null, and the freeze flag is false.
     */
    internal fun onAddCounter(pattern: AppHouseholdPattern) {
        AddCounterDialog(
            title = CoreManager.getString(R.string.add_counter),
            hint = CoreManager.getString(R.string.enter_counter_number)
        ) {
            val properties = pattern.service?.service?.property?.find {
                it.type == Properties.COUNTERS_PROPERTY
            }
            val valueConf = properties?.config?.valueConf
            val hintValue = properties?.config?.hintValue
            val freeze = properties?.config?.prevValueFreeze ?: false
            val counterRules = CounterRules.parseTypeFrom(properties?.config?.rule)
            val counter = AppPatternCounter(
                prevValueFreeze = freeze,
                valueConfig = valueConf,
                number = it,
                hintValue = hintValue,
                rule = counterRules
            )
            // Appends to a copy of the existing counters (or starts a one-item list), and only a
            // copy of the pattern goes to the view model.
            val patternCounters = pattern.counters
            val counters = if (patternCounters != null) {
                ArrayList(patternCounters).apply { add(counter) }
            } else listOf(counter)
            viewModel.dataEntered(pattern.copy(counters = counters))
        }.show(
            childFragmentManager,
            AddCounterDialog::class.java.name
        )
    }

    internal fun goToFindCompany() {
        logEvent(COMMUNAL_FIND_COMPANY.invoke())
        // Manual search from the footer, passing the current household.
        navigator.goFindCompany(address = household, isAuto = false)
    }

    private fun logEvent(event: String) {
        abAnalytics.logEvent(event)
    }

    /**
     * Parses the JSON period. When only one side is present it is used for both begin and end, so
     * {"begin":{...}} gives a one-month period. When the parse yields null or neither side is
     * present, both sides get empty year and month.
     */
    private fun mapPeriod(periodValue: String): PeriodProperty {
        val periodObject = Gson().fromJson(
            periodValue,
            PeriodPropertyMapper::class.java
        )
        val begin: PeriodWrapper
        val end: PeriodWrapper
        when {
            periodObject?.begin != null && periodObject.end != null -> {
                begin = PeriodWrapper(
                    periodObject.begin?.year ?: "",
                    periodObject.begin?.month ?: ""
                )
                end = PeriodWrapper(
                    periodObject.end?.year ?: "",
                    periodObject.end?.month ?: ""
                )
            }
            periodObject?.begin != null && periodObject.end == null -> {
                begin = PeriodWrapper(
                    periodObject.begin?.year ?: "",
                    periodObject.begin?.month ?: ""
                )
                end = PeriodWrapper(
                    periodObject.begin?.year ?: "",
                    periodObject.begin?.month ?: ""
                )
            }
            periodObject?.begin == null && periodObject?.end != null -> {
                begin = PeriodWrapper(
                    periodObject.end?.year ?: "",
                    periodObject.end?.month ?: ""
                )
                end = PeriodWrapper(
                    periodObject.end?.year ?: "",
                    periodObject.end?.month ?: ""
                )
            }
            else -> {
                begin = PeriodWrapper("", "")
                end = PeriodWrapper("", "")
            }
        }
        return PeriodProperty(begin, end)
    }
}
