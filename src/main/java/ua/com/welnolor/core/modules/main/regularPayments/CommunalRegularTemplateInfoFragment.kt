/*
 * Shows a communal-payment template's property forms in a list so the user can edit them, then
 * hands the edited payer name back to the previous screen. The pattern, service and address are
 * read from the fragment arguments. In initViews the pattern and address go to the view model. The
 * view model's property list arrives in propertiesReady, which fills the adapter, and later
 * single-item updates arrive in itemChanged. Edits from the holders call onChange, which re-runs
 * validation (this enables or disables the Next button) and records the payer name that
 * saveChanges returns as a fragment result.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.HouseholdInfoService
import com.example.domain.communal.model.ServiceInfo
import java.util.Locale
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.adapter.AddCompanyAdapter
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.adapter.BaseFormsHolders
import ua.com.welnolor.core.modules.main.communalInternet.editCommunalTemplate.EditCommunalTemplateViewModelImpl
import ua.com.welnolor.core.modules.main.regularPayments.holder.EditTextItemViewHolder
import ua.com.welnolor.databinding.FragmentCommunalRegularTemplateInfoBinding
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.CountersEditTextForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.EditTextForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.LogicalForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.PeriodForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.StaticTextForm
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.views.motion.ToolbarInfo

class CommunalRegularTemplateInfoFragment :
    BaseViewBindingFragment<FragmentCommunalRegularTemplateInfoBinding>() {

    override val layoutRes: Int = R.layout.fragment_communal_regular_template_info
    override val viewModel: RegularPaymentsViewModel by viewModel()
    override val navigator: RegularPaymentsNavigator = get()
    override val toolbarViewRes: Int? = R.id.toolBarView

    /**
     * True until the first validate call, which only clears it and leaves the Next button's
     * enabled state untouched.
     */
    private var firstAutomaticValidate = true
    /**
     * Set only from edits to the form whose alias is "FIO". If that form is never edited,
     * saveChanges returns an empty string.
     */
    private var editName: String = ""

    /**
     * Any failure while reading the "pattern" argument, including a type mismatch on older APIs,
     * yields null instead of throwing. Each call reads the arguments again.
     */
    private fun getPattern(): ServiceInfo? {
        val arguments = arguments ?: return null
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("pattern", ServiceInfo::class.java)
            } else {
                arguments.getParcelable<Parcelable>("pattern") as? ServiceInfo
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same reading rules as getPattern, for the "service" argument.
     */
    private fun getService(): HouseholdInfoService? {
        val arguments = arguments ?: return null
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("service", HouseholdInfoService::class.java)
            } else {
                arguments.getParcelable<Parcelable>("service") as? HouseholdInfoService
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same reading rules as getPattern, for the "hos" argument.
     */
    private fun getHos(): AddressContent? {
        val arguments = arguments ?: return null
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("hos", AddressContent::class.java)
            } else {
                arguments.getParcelable<Parcelable>("hos") as? AddressContent
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A pattern whose service kindId is exactly "46" selects the contractless alias list. A
     * missing pattern, a missing service or any other kindId selects the contract list.
     */
    private fun getIgnoreAliases(): List<String> {
        val pattern = getPattern() ?: return EditCommunalTemplateViewModelImpl.IgnoreContractAliases.NAMES
        return if (pattern.service?.kindId == "46") {
            EditCommunalTemplateViewModelImpl.IgnoreContractlessAliases.NAMES
        } else {
            EditCommunalTemplateViewModelImpl.IgnoreContractAliases.NAMES
        }
    }

    // Each form class gets its own view type bound to a layout and holder
    private val adapter by lazy { AddCompanyAdapter().apply {
        val editTextHolder = EditTextItemViewHolder(
            subscriptionDisposer,
            ::onChange,
            true,
            true,
            getPattern()?.payer,
            getIgnoreAliases()
        )
        // The view type is the map's size before insertion. If entities starts empty, the five
        // registrations here get types 0 to 4 in order: edit text 0, period 1, static text 2,
        // counter 3, logical 4.
        val editTextType = entities.size
        if (!entities.containsKey(EditTextForm::class.java)) {
            entities[EditTextForm::class.java] = editTextType
        }
        itemsTyped[editTextType] = BaseAdapterItemModel(R.layout.item_add_communal_company_new_edit_text, editTextHolder)
        itemTypes.add(editTextType)

        // The change callback is empty, so period edits do not trigger validation.
        val periodHolder = BaseFormsHolders.PeriodItemViewHolder({ }, null, null, true)
        val periodType = entities.size
        if (!entities.containsKey(PeriodForm::class.java)) {
            entities[PeriodForm::class.java] = periodType
        }
        itemsTyped[periodType] = BaseAdapterItemModel(R.layout.item_add_communal_company_new_period, periodHolder)
        itemTypes.add(periodType)

        val staticTextHolder = BaseFormsHolders.StaticTextItemsViewHolder(getIgnoreAliases())
        val staticTextType = entities.size
        if (!entities.containsKey(StaticTextForm::class.java)) {
            entities[StaticTextForm::class.java] = staticTextType
        }
        itemsTyped[staticTextType] = BaseAdapterItemModel(R.layout.item_add_communal_company_static_text, staticTextHolder)
        itemTypes.add(staticTextType)

        val counterHolder = BaseFormsHolders.CounterStubItemViewHolder()
        val counterType = entities.size
        if (!entities.containsKey(CountersEditTextForm::class.java)) {
            entities[CountersEditTextForm::class.java] = counterType
        }
        itemsTyped[counterType] = BaseAdapterItemModel(R.layout.item_add_communal_company_new_counter, counterHolder)
        itemTypes.add(counterType)

        // Logical items report changes through onChange, just as edit-text items do.
        val logicHolder = BaseFormsHolders.LogicItemViewHolder(::onChange)
        val logicType = entities.size
        if (!entities.containsKey(LogicalForm::class.java)) {
            entities[LogicalForm::class.java] = logicType
        }
        itemsTyped[logicType] = BaseAdapterItemModel(R.layout.item_add_communal_company_new_logical, logicHolder)
        itemTypes.add(logicType)
    } }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.showPropertyLiveData, ::propertiesReady)
        bindDataTo(viewModel.onItemChanged, ::itemChanged)
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(CoreManager.getString(R.string.communal_edit_template_title_new))
    }

    /**
     * Runs after every reported edit, so the Next button tracks current errors. For the "FIO"
     * form, editName takes the string form of its value.
     */
    internal fun onChange(baseForm: BaseForm) {
        validate()

        if (baseForm.propertyContent?.alias == "FIO") {
            editName = baseForm.propertyContent?.valueObj.toString()
        }

    }

    /**
     * Replaces the matching item in the adapter, then re-checks errors, because the update may add
     * or clear one.
     */
    internal fun itemChanged(form: BaseForm) {
        adapter.updateItem(form)
        validate()
    }

    /**
     * The payer comes from the service argument and falls back to the pattern's payer. It is
     * written as the value of the first "FIO" form and as the payer of every "FIO" form.
     */
    internal fun propertiesReady(list: List<BaseForm>) {
        val payIdAdd = list.firstOrNull { it.propertyContent?.alias == "FIO" }
        payIdAdd?.propertyContent?.value = getService()?.payer ?: getPattern()?.payer
        list.forEach {
            if (it.propertyContent?.alias == "FIO") {
                it.propertyContent?.payer = getService()?.payer ?: getPattern()?.payer
            }
        }

        // Only the exact lowercase restriction "hide" removes a form. Forms with no restriction
        // stay.
        val filtered = list.filter { baseForm ->
            val restriction = baseForm.propertyContent?.configContent?.restriction
            restriction != "HIDE".lowercase(Locale.ROOT)
        }
        // Moves "FIO" forms to the top and keeps all other items in their order, for example [A,
        // FIO, B] becomes [FIO, A, B].
        val sArray = filtered.filter { it.propertyContent?.alias == "FIO" }
        val rArray = filtered.filter { it.propertyContent?.alias != "FIO" }
        adapter.itemsLoaded(sArray + rArray)
        // The view model receives the full list, hidden forms included, not the filtered one shown
        // on screen.
        viewModel.updateDest(list)
    }

    /**
     * The form counts as invalid if any adapter item is a BaseForm with a non-empty error. The
     * result is returned even on the first call, when the button is left unchanged.
     */
    private fun validate(): Boolean {
        val formIsInvalid = adapter.items.any { (it as? BaseForm)?.error?.isNotEmpty() == true }
        if (!firstAutomaticValidate) {
            binding.btnNext.enableIfOrDisable { !formIsInvalid }
        }
        else {
            firstAutomaticValidate = false
        }

        return !formIsInvalid
    }

    /**
     * Attaches the adapter only when the list has none, so calling initViews again does not
     * replace it.
     */
    private fun initAdapter() {
        with(binding.rvPaySum) {
            if (this.adapter == null) this.adapter = this@CommunalRegularTemplateInfoFragment.adapter
        }
    }

    private fun initClickListeners() {
        binding.btnNext.setOnClickListener { saveChanges() }
    }

    /**
     * With a service argument, the service is returned under "need_updated_patterns" with its
     * payer replaced by editName. Without one, only the name is returned under "request_key". In
     * both cases the screen closes afterwards.
     */
    private fun saveChanges() {
        val service = getService()
        if (service != null) {
            val newService = service.copy(payer = editName)
            setFragmentResult("need_updated_patterns", bundleOf("service" to newService))
        }
        else {
            setFragmentResult("request_key", bundleOf("edit_payer" to editName))
        }

        navigator.back()
    }

    /**
     * The adapter and click listener are set up before properties are requested, so the list is
     * attached when the results arrive. Without a pattern argument, no properties are requested.
     */
    override fun initViews() {
        super.initViews()
        initAdapter()
        initClickListeners()
        getPattern()?.let { pattern -> viewModel.getCorrectProperties(pattern, getHos()) }
    }
}
