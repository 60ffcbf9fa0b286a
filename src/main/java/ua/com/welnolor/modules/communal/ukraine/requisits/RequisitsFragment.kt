/*
 * Shows a payment-by-requisites form as a RecyclerView of typed rows under a Compose bottom
 * button, and sends every user edit to RequisitsViewModel. initViews uses the fragment arguments
 * to choose how the form is first loaded: from an already created payment, from a template, or
 * from a company. subscribeViewModel feeds LiveData results back into the adapter, the button's
 * enabled flag, the toolbar title and navigation. Row holders call the fragment's internal
 * handlers, and most of those pass the edited row plus a fresh snapshot of the adapter's
 * AppRequisit items to the view model. What the button does depends on the last state the view
 * model emitted.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import android.graphics.Rect
import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.recyclerview.widget.RecyclerView
import com.example.domain.communal.model.CounterContent
import com.example.domain.communal.model.CountersContent
import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.CreatedPaymentType
import com.example.domain.communal.model.DivisionToChoose
import com.example.domain.communal.model.RowContent
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.ServiceToChoose
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.communal.model.findCompany.GroupContent
import com.example.domain.communal.model.findCompany.toConfigContent
import com.google.accompanist.themeadapter.material.MdcTheme
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.dialogs.AddCounterDialog
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.TaxesAnalytics
import ua.com.welnolor.core.utils.analytics.models.UkrainianPaymentsAnalytics
import ua.com.welnolor.databinding.FragmentAddComunalCompanyBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.modules.communal.communalAndInet.listPropertyDialogFragment.ListPropertyDialogFragment
import ua.com.welnolor.modules.communal.ukraine.groupsDialog.GroupsDialogFragment
import ua.com.welnolor.modules.communal.ukraine.groupsDialog.model.PenaltiesStage
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment
import ua.com.welnolor.modules.communal.ukraine.requisits.adapter.RequisitsAdapter
import ua.com.welnolor.modules.communal.ukraine.requisits.adapter.RequisitsHolders
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisit
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitCounter
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitDate
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitList
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitPeriod
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitSimple
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitSumm
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

class RequisitsFragment : BaseViewBindingFragment<FragmentAddComunalCompanyBinding>() {

    override val layoutRes = R.layout.fragment_add_comunal_company

    override val navigator: RequisitsNavigator = get()

    override val viewModel: RequisitsViewModel by viewModel()

    /**
     * Handed to AddCompanyHolder, SummHolder and CountersHolder, and disposed only in onDestroy.
     * Whatever those holders add to it lives as long as this fragment instance, not just as long
     * as its view.
     */
    private val disposer = CompositeDisposable()

    private val analytics: ABAnalytics = get()

    /**
     * Read only in initViews. When it is non-null it takes priority over template and company. The
     * lambda parameter of the same name in subscribeViewModel shadows this field and does not
     * assign it.
     */
    private var createdPayment: CreatedPayment? = null
    private var isOnFocus = false
    /**
     * Three states: null until onGroupChosen sees a known alias, true for the address-search group
     * and false for the personal-account group. Only the button's analytics branches read it.
     */
    private var isSearchByAddress: Boolean? = null
    /**
     * Holds the last value from getStatesLiveData. While it is null, or any state other than
     * VIEW_FORM or SETTINGS_RECEPIENT, a click only does the taxes logging.
     */
    private var state: CreatedPaymentType? = null

    /**
     * Starts true and becomes false on the first amountFocus callback, with no way back to true in
     * this instance. Its current value goes with every sum change to viewModel.requisitChanged.
     */
    private var isFirstError = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {

        // super creates the binding, so binding.viewBottom can only get its Compose content after
        // that call returns.
        return super.onCreateView(inflater, container).also {
            binding.viewBottom.setContent {
                MdcTheme {
                    BottomSheet {
                        // The click handler reads state, template and the argument flags at click
                        // time, because they are mutable fields or getters that re-read the
                        // arguments.
                        BaseButton(
                            buttonData = button,
                            onClick = {
                                if (PrePayInfoFragment.PrePayCardsType.TAXES == prePayCardsType) {
                                    if (template == null) {
                                        analytics.taxes.logEvent(TaxesAnalytics.EventType.TAXES_CREATE_PAY)
                                    } else {
                                        analytics.taxes.logEvent(TaxesAnalytics.EventType.TAXES_TEMPLATE_NEXT)
                                    }
                                }
                                when (state) {
                                    CreatedPaymentType.VIEW_FORM -> {
                                        // Only the first matching branch logs. For example,
                                        // is_from_template and is_from_find_by_iban both true logs
                                        // only TEMPLATE_NEXT. When no branch matches, nothing is
                                        // logged, but onPay still runs.
                                        when {
                                            isFromTemplate == true -> {
                                                analytics.ukrainianPayments.logEvent(
                                                    UkrainianPaymentsAnalytics.EventType.TEMPLATE_NEXT
                                                )
                                            }
                                            isFromFindByIban == true -> {
                                                analytics.ukrainianPayments.logEvent(
                                                    UkrainianPaymentsAnalytics.EventType.REQUISITES
                                                )
                                            }
                                            isSearchByAddress != null -> {
                                                analytics.ukrainianPayments.logEvent(
                                                    UkrainianPaymentsAnalytics.EventType.REQ_COMPANY
                                                )
                                            }
                                        }
                                        // Rows that are not AppRequisit, such as group, division,
                                        // service or config choices, are filtered out before
                                        // submitting.
                                        viewModel.onPay(adapter.getAllItems().filterIsInstance<AppRequisit>())
                                    }
                                    CreatedPaymentType.SETTINGS_RECEPIENT -> {
                                        // False and null both log SELECT_COMPANY_ACC; only true
                                        // logs the address event.
                                        if (isSearchByAddress == true) {
                                            analytics.ukrainianPayments.logEvent(
                                                UkrainianPaymentsAnalytics.EventType.SELECT_ADDRESS_DROPDOWN
                                            )
                                        } else {
                                            analytics.ukrainianPayments.logEvent(
                                                UkrainianPaymentsAnalytics.EventType.SELECT_COMPANY_ACC
                                            )
                                        }
                                        // The current rows are passed with iban, card type and
                                        // company taken straight from the arguments.
                                        viewModel.fillRecepientNew(
                                            adapter.getAllItems().filterIsInstance<AppRequisit>(),
                                            iban,
                                            prePayCardsType,
                                            company
                                        )
                                    }
                                    else -> Unit
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // The title falls back to R.string.payments_by_requisites when no HEADER argument was
        // given.
        binding.toolbarView.initToolbar(navigator, ToolbarInfo(header.toString(), 0, true, null, null, false))

        // The company goes to the view model before any of the loading calls below, which also
        // receive it or its data.
        viewModel.setSearchCompany(company)

        // The adapter and decorator are attached only while the list has no adapter, so this
        // RecyclerView never gets the decoration twice.
        if (binding.rvFormData.adapter == null) {
            binding.rvFormData.adapter = adapter
            binding.rvFormData.addItemDecoration(itemDecorator)
        }

        // Loading runs when the adapter holds no rows, or whenever the header equals the penalties
        // title. Because it is `or`, both sides are always evaluated. Example: coming back with
        // filled rows under another header skips loading and keeps the user's edits.
        if (adapter.getAllItems().isEmpty() or (header == getString(R.string.penalties_full))) {
            // Source priority: an existing createdPayment, then a template argument, then the
            // company argument. A missing searchCompanyText is sent as an empty string.
            createdPayment?.let {
                viewModel.resolveAlreadyCreated(it, prePayCardsType)
            } ?: run {
                template?.let {
                    viewModel.getServiceInfo(
                        it,
                        iban,
                        prePayCardsType,
                        searchCompanyText ?: "",
                        source
                    )
                } ?: run {
                    viewModel.createByCompany(
                        company,
                        iban,
                        prePayCardsType,
                        searchCompanyText ?: "",
                        source
                    )
                }
            }
        }
        // Runs on every initViews, even when nothing was loaded, so the validity check and the
        // button's enabled flag follow the rows currently in the adapter.
        onCheck()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        viewModel.apply {

            // Properties, groups, configs, services, divisions and penalty types all replace the
            // whole list through itemsLoaded, so whichever emits last decides which rows are
            // shown. The change streams patch single rows instead.
            bindDataTo(getRequisitsPropertiesLiveData(), adapter::itemsLoaded)

            bindDataTo(getRequisitChangedLiveData(), adapter::changeRequisit)

            bindDataTo(getRequisitValueChangedLiveData(), adapter::changeRequisit)

            bindDataTo(getGroupsToChooseLiveData(), adapter::itemsLoaded)

            bindDataTo(getConfigToChooseLiveData(), adapter::itemsLoaded)

            // This is the only place that enables the button; it starts disabled.
            bindDataTo(getDataValidLiveData()) { isValid -> button.isEnabled.value = isValid }

            // The card's hash comes from PrePayInfoFragment.currentCardHashPan first, and from
            // currentCard's hashPan only when that static value is null.
            bindDataTo(getOnGoPrePayLiveData()) { createdPayment ->
                var currentCardHashPan = PrePayInfoFragment.currentCardHashPan
                if (currentCardHashPan == null) currentCardHashPan =
                    currentCard?.hashPan
                // Among the UAH communal cards, the one with the matching hash wins, otherwise the
                // first card is used. Example: a remembered hash not in the list picks cards[0].
                // An empty list shows the no-available-card error instead of adding to the basket.
                CardFilterUtilsKt.getCommunalAvailableCards("UAH").let { cards ->
                    (cards.find { it.hashPan == currentCardHashPan }
                        ?: cards.firstOrNull())?.let { card ->
                        if (template != null) {
                            // The template path takes companyId from the emitted payment and the
                            // template, owner and service ids from the template. The company path
                            // takes them from the company argument and sends null template and
                            // service ids. Both fall back to DEFAULT_COMPANY_OWNER.
                            viewModel.addToBasket(
                                companyID = createdPayment.companyId,
                                templateId = template?.templateId,
                                companyOwner = template?.companyOwner ?: DEFAULT_COMPANY_OWNER,
                                hashPan = card.hashPan,
                                payment = createdPayment,
                                serviceId = template?.serviceId
                            )
                        } else {
                            viewModel.addToBasket(
                                companyID = company?.companyId,
                                templateId = null,
                                companyOwner = company?.companyOwner ?: DEFAULT_COMPANY_OWNER,
                                hashPan = card.hashPan,
                                payment = createdPayment,
                                serviceId = null
                            )
                        }
                    }
                        ?: InAppFragmentDialog.showError(
                            getString(R.string.no_available_card_to_exchange),
                            requireActivity()
                        )
                }
            }

            // The bottom view is shown for VIEW_FORM, SETTINGS_RECEPIENT and GROUPS and hidden for
            // every other state. In GROUPS the click handler's state switch reaches its else
            // branch.
            bindDataTo(getStatesLiveData()) {
                binding.viewBottom.visibleIfOrGone {
                    it == CreatedPaymentType.VIEW_FORM || it == CreatedPaymentType.SETTINGS_RECEPIENT || it == CreatedPaymentType.GROUPS
                }
                // The state is stored after the visibility change, so the next click acts on this
                // value.
                state = it
            }
            bindDataTo(getServicesToChooseLiveData(), adapter::itemsLoaded)

            bindDataTo(getDivisionsToChooseLiveData(), adapter::itemsLoaded)

            // Penalty group and penalty division updates go through the same adapter method.
            bindDataTo(getPenaltyGroupLiveData(), adapter::changePenaltyGroup)

            bindDataTo(getPenaltyDivisionLiveData(), adapter::changePenaltyGroup)

            bindDataTo(getPenaltyTypesToChoose(), adapter::itemsLoaded)

            bindDataTo(getHeaderLiveData()) {
                binding.toolbarView.setTitle(it)
            }

            bindDataTo(getGoToPayLiveData()) {
                // Without a template, the template id sent to navigation is an empty string.
                navigator.goPrePay(it, header, template?.templateId ?: "", prePayCardsType)
            }
        }
    }

    /**
     * This overload for simple rows sends the whole current form along. requisitValueChanged below
     * sends only the edited row.
     */
    internal fun requisitChanged(requisit: AppRequisitSimple) =
        viewModel.requisitChanged(requisit, adapter.getAllItems().filterIsInstance<AppRequisit>())

    internal fun requisitValueChanged(requisit: AppRequisitSimple) =
        viewModel.requisitValueChanged(requisit)

    /**
     * Invoked by SummHolder's focus callback; it only lowers the flag sent with later sum changes.
     */
    private fun amountFocus() {
        isFirstError = false
    }

    /**
     * This overload for the sum row also sends isFirstError, so the view model gets whether the
     * amount field has been focused yet.
     */
    internal fun requisitChanged(requisit: AppRequisitSumm) =
        viewModel.requisitChanged(
            requisit,
            adapter.getAllItems().filterIsInstance<AppRequisit>(),
            isFirstError
        )

    internal fun onPenaltyClick(penaltiesStage: PenaltiesStage) {
        // The dialog reports the picked stage, and a Region or a Service goes to its own
        // view-model handler.
        GroupsDialogFragment.show(parentFragmentManager, penaltiesStage) {
            when (it) {
                is PenaltiesStage.Region -> {
                    viewModel.onPenaltyRegionChosen(it)
                }
                is PenaltiesStage.Service -> {
                    viewModel.onPenaltyServiceChosen(it)
                }
            }
        }
    }

    /**
     * Also passed to the RequisitsAdapter constructor, so the adapter can start validation over
     * the same filtered rows.
     */
    internal fun onCheck() =
        viewModel.emitChecking(adapter.getAllItems().filterIsInstance<AppRequisit>())

    internal fun onSpinnerChosen(appRequisitList: AppRequisitList) {
        // companyId comes from the view model's created payment. Calling toString on a null id
        // yields the text "null".
        ListPropertyDialogFragment.show(
            parentFragmentManager,
            viewModel.getCreatedPayment()?.companyId.toString(),
            appRequisitList.property.config?.name,
            appRequisitList.property.config?.toConfigContent(),
            appRequisitList.nameIndex,
            appRequisitList.keyIndex,
            company?.companyOwner
        ) {
            // nameIndex -1 means the last cell. Example: a row with 3 cells uses index 2. A null
            // cell list gives (1) - 1 = 0. keyIndex is used as given.
            val nameIndex =
                if (appRequisitList.nameIndex == -1) (it.cell?.size
                    ?: 1) - 1 else appRequisitList.nameIndex
            val key = it.cell?.get(appRequisitList.keyIndex)
            val name = it.cell?.get(nameIndex)

            // The stored value keeps only two cells, key then name, whatever the original row
            // held. valueToShow takes the name cell's value.
            viewModel.onSpinnerItemChosen(
                appRequisitList.copy(
                    property = appRequisitList.property.copy(
                        value = it.copy(
                            cell = listOf(key!!, name!!)
                        )
                    ),
                    valueToShow = it.cell?.get(nameIndex)?.value
                ),
                adapter.getAllItems().filterIsInstance<AppRequisit>()
            )
        }
    }

    internal fun onDivisionChosen(divisionToChoose: DivisionToChoose) {
        // Choosing a division also preselects its first service id, or null when it has no
        // services.
        viewModel.sendDivisionServices(
            divisionToChoose.servicesToChoose?.firstOrNull()?.id,
            divisionToChoose.id,
            iban,
            prePayCardsType,
            company
        )
    }

    internal fun onServiceChosen(serviceToChoose: ServiceToChoose) =
        viewModel.sendDivisionServices(
            serviceToChoose.id,
            null,
            iban,
            prePayCardsType,
            company
        )

    internal fun onPeriodChanged(appRequisitPeriod: AppRequisitPeriod) =
        viewModel.onPeriodChanged(
            appRequisitPeriod,
            adapter.getAllItems().filterIsInstance<AppRequisit>()
        )

    internal fun onCounterChanged(appRequisitCounter: AppRequisitCounter) =
        viewModel.onCounterChanged(
            appRequisitCounter,
            adapter.getAllItems().filterIsInstance<AppRequisit>()
        )

    internal fun onDateChanged(appRequisitDate: AppRequisitDate) =
        viewModel.onDateChanged(appRequisitDate, adapter.getAllItems().filterIsInstance<AppRequisit>())

    internal fun onCounterAdd(appRequisitCounter: AppRequisitCounter) {
        // Each entered number becomes a removable CounterContent appended to the existing list.
        // Example: two counters become three. It becomes the only element when the value is not
        // CountersContent or has no list.
        AddCounterDialog(
            CoreManager.getString(R.string.add_counter),
            CoreManager.getString(R.string.enter_counter_number)
        ) { data ->
            val countersContent = appRequisitCounter.property.value as? CountersContent
            val counter = CounterContent(data, null, null, canBeRemoved = true)

            val counters = countersContent?.counter?.let { list ->
                val newList = list.toMutableList()
                newList.add(counter)
                newList
            } ?: listOf(counter)

            // Mutates the existing config in place. The shallow data-class copy below shares the
            // same config object, so both the old and the new row see required = true.
            appRequisitCounter.property.config?.required = true

            viewModel.onCounterChanged(
                appRequisitCounter.copy(
                    property = appRequisitCounter.property.copy(
                        value = CountersContent(
                            counters
                        )
                    )
                ),
                adapter.getAllItems().filterIsInstance<AppRequisit>()
            )
        }.show(childFragmentManager, AddCounterDialog::class.java.name)
    }

    /**
     * Aliases equal to PERSONAL_ACCOUNT or SEARCH_BY_ADDRESS set the search mode and log their
     * event. Any other alias leaves isSearchByAddress unchanged, and the view model is called in
     * every case.
     */
    internal fun onGroupChosen(group: GroupContent) {
        if (group.aliases == "ls") {
            analytics.ukrainianPayments.logEvent(UkrainianPaymentsAnalytics.EventType.SELECT_SEARCH_FIRST)
            isSearchByAddress = false
        } else if (group.aliases == SEARCH_BY_ADDRESS) {
            analytics.ukrainianPayments.logEvent(UkrainianPaymentsAnalytics.EventType.SELECT_SEARCH_SECOND)
            isSearchByAddress = true
        }
        viewModel.onGroupChosen(
            group,
            prePayCardsType
        )
    }

    internal fun onConfigChosen(group: RowContent) =
        viewModel.sendPrevSearch(
            group, iban, prePayCardsType
        )

    override fun onDestroy() {
        super.onDestroy()
        // Disposal is tied to the fragment's destruction, not the view's, matching where the
        // holders that share disposer are created.
        disposer.dispose()
    }

    /**
     * Each argument getter re-reads the arguments Bundle on every access; nothing is cached.
     */
    private val iban: String?
        get() = arguments?.getString("iban")

    private val prePayCardsType: PrePayInfoFragment.PrePayCardsType?
        get() = arguments?.let {
            try {
                // On API 33 and above the typed getParcelable is used. Older versions read untyped
                // and then safe-cast, so a value of another class becomes null. Any exception also
                // yields null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("PrePayCardsType", PrePayInfoFragment.PrePayCardsType::class.java)
                } else {
                    it.getParcelable<Parcelable>("PrePayCardsType") as? PrePayInfoFragment.PrePayCardsType
                }
            } catch (e: Exception) {
                null
            }
        }

    private val template: UkrainianPaymentTemplateNew?
        get() = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("template", UkrainianPaymentTemplateNew::class.java)
                } else {
                    it.getParcelable<Parcelable>("template") as? UkrainianPaymentTemplateNew
                }
            } catch (e: Exception) {
                null
            }
        }

    private val company: SearchCompanyModel?
        get() = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("company", SearchCompanyModel::class.java)
                } else {
                    it.getParcelable<Parcelable>("company") as? SearchCompanyModel
                }
            } catch (e: Exception) {
                null
            }
        }

    private val isFromTemplate: Boolean?
        get() = arguments?.getBoolean("is_from_template", false)

    private val isFromFindByIban: Boolean?
        get() = arguments?.getBoolean("is_from_find_by_iban", false)

    private val searchCompanyText: String?
        get() = arguments?.getString("searchCompanyText")

    private val source: String?
        get() = arguments?.getString(SOURCE)

    private val header: String
        get() = arguments?.getString(HEADER) ?: getString(R.string.payments_by_requisites)

    /**
     * Gives only the last adapter position a bottom offset of R.dimen._64sdp. Example: with 5
     * items, the view at position 4 gets the padding and the others get none.
     */
    private val itemDecorator = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            parent.adapter?.let {
                val lastPosition = it.itemCount
                if (parent.getChildAdapterPosition(view) == lastPosition - 1)
                    outRect.bottom = resources.getDimensionPixelOffset(R.dimen._64sdp)
            }
        }
    }

    // Every holder is registered for its entity class under the next free view type
    private val adapter: RequisitsAdapter = RequisitsAdapter(::onCheck).apply {
        val addCompanyHolder = RequisitsHolders.AddCompanyHolder(
            disposer,
            this@RequisitsFragment::requisitChanged,
            this@RequisitsFragment::requisitValueChanged
        )
        // The type number is the size of entities before this block's insertion. If entities
        // starts empty, AppRequisitSimple gets 0, AppRequisitSumm 1, and so on. Reordering these
        // blocks therefore renumbers the view types.
        val simpleType = entities.size
        if (!entities.containsKey(AppRequisitSimple::class.java)) {
            entities.put(AppRequisitSimple::class.java, simpleType)
        }
        itemsTyped.put(simpleType, BaseAdapterItemModel(R.layout.item_requisit_text, addCompanyHolder))
        itemTypes.add(simpleType)

        // The trailing lambda is the focus callback that clears isFirstError.
        val summHolder = RequisitsHolders.SummHolder(
            disposer,
            this@RequisitsFragment::requisitChanged
        ) { amountFocus() }
        val summType = entities.size
        if (!entities.containsKey(AppRequisitSumm::class.java)) {
            entities.put(AppRequisitSumm::class.java, summType)
        }
        itemsTyped.put(summType, BaseAdapterItemModel(R.layout.item_requisit_sum, summHolder))
        itemTypes.add(summType)

        val listHolder = RequisitsHolders.ListHolder(this@RequisitsFragment::onSpinnerChosen)
        val listType = entities.size
        if (!entities.containsKey(AppRequisitList::class.java)) {
            entities.put(AppRequisitList::class.java, listType)
        }
        itemsTyped.put(listType, BaseAdapterItemModel(R.layout.item_add_communal_company_spinner, listHolder))
        itemTypes.add(listType)

        // Division, service, group and config rows share item_label_group but get separate types
        // and holders.
        val divisionHolder = RequisitsHolders.DivisionHolder(this@RequisitsFragment::onDivisionChosen)
        val divisionType = entities.size
        if (!entities.containsKey(DivisionToChoose::class.java)) {
            entities.put(DivisionToChoose::class.java, divisionType)
        }
        itemsTyped.put(divisionType, BaseAdapterItemModel(R.layout.item_label_group, divisionHolder))
        itemTypes.add(divisionType)

        val serviceHolder = RequisitsHolders.ServiceHolder(this@RequisitsFragment::onServiceChosen)
        val serviceType = entities.size
        if (!entities.containsKey(ServiceToChoose::class.java)) {
            entities.put(ServiceToChoose::class.java, serviceType)
        }
        itemsTyped.put(serviceType, BaseAdapterItemModel(R.layout.item_label_group, serviceHolder))
        itemTypes.add(serviceType)

        val periodsHolder = RequisitsHolders.PeriodsHolder(this@RequisitsFragment::onPeriodChanged)
        val periodType = entities.size
        if (!entities.containsKey(AppRequisitPeriod::class.java)) {
            entities.put(AppRequisitPeriod::class.java, periodType)
        }
        itemsTyped.put(periodType, BaseAdapterItemModel(R.layout.item_add_communal_company_period, periodsHolder))
        itemTypes.add(periodType)

        val datesHolder = RequisitsHolders.DatesHolder(this@RequisitsFragment::onDateChanged)
        val dateType = entities.size
        if (!entities.containsKey(AppRequisitDate::class.java)) {
            entities.put(AppRequisitDate::class.java, dateType)
        }
        itemsTyped.put(dateType, BaseAdapterItemModel(R.layout.item_requisit_date, datesHolder))
        itemTypes.add(dateType)

        val countersHolder = RequisitsHolders.CountersHolder(
            disposer,
            this@RequisitsFragment::onCounterChanged,
            this@RequisitsFragment::onCounterAdd
        )
        val counterType = entities.size
        if (!entities.containsKey(AppRequisitCounter::class.java)) {
            entities.put(AppRequisitCounter::class.java, counterType)
        }
        itemsTyped.put(counterType, BaseAdapterItemModel(R.layout.item_add_communal_counters, countersHolder))
        itemTypes.add(counterType)

        val groupHolder = RequisitsHolders.GroupHolder(this@RequisitsFragment::onGroupChosen)
        val groupType = entities.size
        if (!entities.containsKey(GroupContent::class.java)) {
            entities.put(GroupContent::class.java, groupType)
        }
        itemsTyped.put(groupType, BaseAdapterItemModel(R.layout.item_label_group, groupHolder))
        itemTypes.add(groupType)

        val configHolder = RequisitsHolders.ConfigHolder(this@RequisitsFragment::onConfigChosen)
        val configType = entities.size
        if (!entities.containsKey(RowContent::class.java)) {
            entities.put(RowContent::class.java, configType)
        }
        itemsTyped.put(configType, BaseAdapterItemModel(R.layout.item_label_group, configHolder))
        itemTypes.add(configType)

        // Both penalty holders route clicks to onPenaltyClick and share item_penalty_group, but
        // keep separate view types.
        val penaltyTypeHolder = RequisitsHolders.PenaltyTypeHolder(this@RequisitsFragment::onPenaltyClick)
        val penaltyServiceType = entities.size
        if (!entities.containsKey(PenaltiesStage.Service::class.java)) {
            entities.put(PenaltiesStage.Service::class.java, penaltyServiceType)
        }
        itemsTyped.put(penaltyServiceType, BaseAdapterItemModel(R.layout.item_penalty_group, penaltyTypeHolder))
        itemTypes.add(penaltyServiceType)

        val penaltyRegionTypeHolder = RequisitsHolders.PenaltyRegionTypeHolder(this@RequisitsFragment::onPenaltyClick)
        val penaltyRegionType = entities.size
        if (!entities.containsKey(PenaltiesStage.Region::class.java)) {
            entities.put(PenaltiesStage.Region::class.java, penaltyRegionType)
        }
        itemsTyped.put(penaltyRegionType, BaseAdapterItemModel(R.layout.item_penalty_group, penaltyRegionTypeHolder))
        itemTypes.add(penaltyRegionType)
    }

    /**
     * Compose state fields, so the button recomposes when getDataValidLiveData sets isEnabled; it
     * starts disabled with the next label.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.button_next),
        isEnabled = mutableStateOf(false)
    )

    companion object {
        // Compared with GroupContent.aliases in onGroupChosen to switch into address search.
        const val SEARCH_BY_ADDRESS = "flat,street_code,building"

        // The same text as the literal compared in onGroupChosen.
        const val PERSONAL_ACCOUNT = "ls"

        // Argument keys. TEMPLATE, COMPANY, SOURCE and HEADER match the keys read by the getters
        // above.
        const val TEMPLATE = "template"
        const val SOURCE = "source"

        const val COMPANY = "company"
        // Owner sent to addToBasket when neither the template nor the company supplies one.
        const val DEFAULT_COMPANY_OWNER = "OWN"
        const val IS_TRAFFIC_FINES_FLOW = "is_traffic_fines_flow"
        const val HEADER = "header"
    }
}
