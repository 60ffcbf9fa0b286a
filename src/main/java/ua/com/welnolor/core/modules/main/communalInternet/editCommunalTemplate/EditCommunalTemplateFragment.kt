/*
 * Edits the properties of a saved household payment template as a list of typed form rows. It
 * reads the template and the address from the fragment arguments and asks the view model for the
 * property forms. Those forms go into the adapter, and each user edit is sent to the view model.
 * The changed alias is recorded in the adapter's editedItems. Validation then runs again and sets
 * whether the next button is enabled. Saving sends the address, template, all forms and edited
 * aliases to the view model; on success it posts a fragment result and navigates back.
 */
package ua.com.welnolor.core.modules.main.communalInternet.editCommunalTemplate

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import java.util.Calendar
import java.util.Date
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.dialog.datepicker.DateBottomSheetDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.adapter.AddCompanyAdapter
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.adapter.BaseFormsHolders
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.dialog.BottomSpinnerListViewDialog
import ua.com.welnolor.databinding.FragmentEditCommunalTemplateBinding
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.CountersEditTextForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.DateForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.EditTextForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.LogicalForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.PeriodForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.StaticTextForm
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.SpinnerContent

class EditCommunalTemplateFragment : BaseViewBindingFragment<FragmentEditCommunalTemplateBinding>() {
    override val layoutRes: Int = R.layout.fragment_edit_communal_template
    override val viewModel: EditCommunalTemplateViewModel by viewModel()
    override val navigator: StubNavigator = get()
    override val toolbarViewRes: Int = R.id.toolBarView

    /**
     * Built lazily on first access. Each block takes the current entities.size as the view type
     * for one form class and maps that type to a layout and holder. For example, if entities
     * starts empty, EditTextForm gets 0, SpinnerForm 1 and so on up to DateForm 6.
     */
    private val adapter by lazy { AddCompanyAdapter().run {
        // Each form class gets its own view type, bound to a layout and a holder
        val editTextHolder = BaseFormsHolders.EditTextItemViewHolder(subscriptionDisposer, ::onChange, true, false, ignoreAliases)
        val editTextType = entities.size
        if (!entities.containsKey(EditTextForm::class.java)) entities[EditTextForm::class.java] = editTextType
        itemsTyped[editTextType] = BaseAdapterItemModel(R.layout.item_add_communal_company_new_edit_text, editTextHolder)
        itemTypes.add(editTextType)

        val spinnerHolder = BaseFormsHolders.SpinnerItemsViewHolder(::showSpinner)
        val spinnerType = entities.size
        if (!entities.containsKey(SpinnerForm::class.java)) entities[SpinnerForm::class.java] = spinnerType
        itemsTyped[spinnerType] = BaseAdapterItemModel(R.layout.item_add_communal_company_new_spinner, spinnerHolder)
        itemTypes.add(spinnerType)

        // Period rows get a no-op change callback, so editing them neither revalidates nor reaches
        // the view model.
        val periodHolder = BaseFormsHolders.PeriodItemViewHolder({}, null, null, true)
        val periodType = entities.size
        if (!entities.containsKey(PeriodForm::class.java)) entities[PeriodForm::class.java] = periodType
        itemsTyped[periodType] = BaseAdapterItemModel(R.layout.item_add_communal_company_new_period, periodHolder)
        itemTypes.add(periodType)

        val staticTextHolder = BaseFormsHolders.StaticTextItemsViewHolder(ignoreAliases)
        val staticTextType = entities.size
        if (!entities.containsKey(StaticTextForm::class.java)) entities[StaticTextForm::class.java] = staticTextType
        itemsTyped[staticTextType] = BaseAdapterItemModel(R.layout.item_add_communal_company_static_text, staticTextHolder)
        itemTypes.add(staticTextType)

        // Counter rows get no callbacks, so they never trigger onChange.
        val counterHolder = BaseFormsHolders.CounterStubItemViewHolder()
        val counterType = entities.size
        if (!entities.containsKey(CountersEditTextForm::class.java)) entities[CountersEditTextForm::class.java] = counterType
        itemsTyped[counterType] = BaseAdapterItemModel(R.layout.item_add_communal_company_new_counter, counterHolder)
        itemTypes.add(counterType)

        val logicalHolder = BaseFormsHolders.LogicItemViewHolder(::onChange)
        val logicalType = entities.size
        if (!entities.containsKey(LogicalForm::class.java)) entities[LogicalForm::class.java] = logicalType
        itemsTyped[logicalType] = BaseAdapterItemModel(R.layout.item_add_communal_company_new_logical, logicalHolder)
        itemTypes.add(logicalType)

        val dateHolder = BaseFormsHolders.DateItemViewHolder(::onChange, ::showDateDialog)
        val dateType = entities.size
        if (!entities.containsKey(DateForm::class.java)) entities[DateForm::class.java] = dateType
        itemsTyped[dateType] = BaseAdapterItemModel(R.layout.item_add_communal_company_new_date, dateHolder)
        itemTypes.add(dateType)
        // Returns the configured adapter as the result of run.
        this
    } }

    /**
     * Makes the first validate call only clear this flag without touching the button. Every later
     * call sets the button state.
     */
    private var firstAutomaticValidate = true

    init {
        addScrollDelegate(R.id.scroll, R.id.flNextContainer)
    }

    /**
     * Reads the template again on every call rather than caching it. API 33 and above use the
     * typed getParcelable; older versions fall back to an untyped read with a safe cast. Missing
     * arguments, a wrong type or any exception yield null.
     */
    private fun getPattern(): AppHouseholdPattern? = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(PATTERN, AppHouseholdPattern::class.java)
            else it.getParcelable<Parcelable>(PATTERN) as? AppHouseholdPattern
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same read pattern as getPattern, for the address stored under HOS.
     */
    private fun getHos(): AddressContent? = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(HOS, AddressContent::class.java)
            else it.getParcelable<Parcelable>(HOS) as? AddressContent
        } catch (e: Exception) {
            null
        }
    }

    private val ignoreAliases: List<String>
        get() {
            // With no template it falls back to the contract list. Otherwise the kindId of the
            // template's service picks the list, and only "46" maps to the contractless list.
            val pattern = getPattern() ?: return EditCommunalTemplateViewModelImpl.IgnoreContractAliases.NAMES
            return when (pattern.service?.service?.kindId) {
                // Kind without contract
                "46" -> EditCommunalTemplateViewModelImpl.IgnoreContractlessAliases.NAMES
                else -> EditCommunalTemplateViewModelImpl.IgnoreContractAliases.NAMES
            }
        }

    override fun initToolbar() = ToolbarInfo(CoreManager.getString(R.string.communal_edit_template_title_new))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached before properties are requested, so the loaded forms have a
        // list to fill.
        initAdapter()
        initClickListeners()
        binding.scroll.onScrollListener { scrollY ->
            binding.toolBarView.visibilityShadow(scrollY)
        }

        // Properties are requested only when a template was passed; without one the list stays
        // empty.
        getPattern()?.let {
            viewModel.getCorrectProperties(it, getHos())
        }

    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Four view model streams drive the screen: loaded properties, save success, single item
        // updates and loaded spinner data.
        viewModel.apply {
            bindDataTo(showPropertyLiveData, ::propertiesReady)
            bindDataTo(showSuccessDialog, ::successRename)
            bindDataTo(onItemChanged, ::itemChanged)
            bindDataTo(loadSpinnerDataLiveData, ::initSpinner)
        }
    }

    private fun initAdapter() {
        // Attaches the shared adapter only if the list has none yet.
        if (binding.rvPaySum.adapter == null)
            binding.rvPaySum.adapter = adapter
    }

    private fun initClickListeners() {
        binding.btnNext.setOnClickListener {
            saveChanges()
        }
    }

    fun initSpinner(spinnerContent: Pair<SpinnerContent?, SpinnerForm>){
        // The adapter merges the loaded content into the form and returns a SpinnerForm. That form
        // goes back into showSpinner, which can now take the dialog branch once its shownList is
        // filled.
        adapter.updateSpinnerData(spinnerContent.first, spinnerContent.second).let(::showSpinner)
    }

    fun propertiesReady(properties: List<BaseForm>) {
        // After loading, the view model receives the adapter's current forms so its state matches
        // what is displayed.
        adapter.itemsLoaded(properties)
        viewModel.updateDest(adapter.getAllItems().filterIsInstance<BaseForm>())
    }

    private fun saveChanges() {
        // The cast only checks for a List at runtime; element types are not verified.
        @Suppress("UNCHECKED_CAST")
        val properties = adapter.getAllItems() as? List<BaseForm>
        // The save runs only when the address's hos, the template, the item list and editedItems
        // are all non-null. Otherwise the tap does nothing.
        safeLet(getHos()?.hos, getPattern(), properties, adapter.editedItems){ hos, pattern, props, editedItems ->
            viewModel.saveChanges(hos, pattern, props, editedItems)
        }
    }

    fun successRename(unit: Unit) {
        // Tells the listening screen to refresh its template list. It is posted before navigating
        // back so the result is set when that screen resumes.
        setFragmentResult("need_updated_patterns", bundleOf("update_ref" to true))
        navigator.back()
        // The success message is shown on the activity rather than the fragment, which is being
        // popped.
        InAppFragmentDialog.showSuccess( CoreManager.getString(R.string.communal_success_changes_title), requireActivity())
    }

    /**
     * Applies an update pushed by the view model and revalidates, so the button reflects the new
     * error state.
     */
    fun itemChanged(item: BaseForm) {
        adapter.updateItem(item)
        validate()
    }

    /**
     * The order is: revalidate, send the full form list and the changed form to the view model,
     * then record the alias. Forms without an alias are never added to editedItems, so they are
     * not reported as edited on save.
     */
    fun onChange(form: BaseForm){
        validate()
        viewModel.onChanged(adapter.getAllItems().filterIsInstance<BaseForm>(), form)
        form.propertyContent?.alias?.let { adapter.editedItems.add(it) }
    }

    fun showSpinner(itemForm: SpinnerForm) {
        val shownList = itemForm.shownList
        // A null or empty list means the options are not loaded. The view model fetches them, and
        // the result comes back through loadSpinnerDataLiveData to initSpinner, which calls this
        // method again.
        if (shownList.isNullOrEmpty()) {

            viewModel.uploadSpinnerData(getPattern()?.service?.serviceId, itemForm.propertyContent?.configContent, itemForm, getPattern()?.service?.companyOwner)

        } else {
            // Спинер с массивом
            val serviceId = getPattern()?.service?.serviceId
            val companyId = getPattern()?.service?.companyOwner

            val searchSpinnerResultLiveData = viewModel.searchSpinnerResultLiveData
            // Search queries and their results go through the view model. Dismissing the dialog
            // clears the search result so the next opening starts fresh.
            BottomSpinnerListViewDialog(
                itemForm,
                onSelect = { selected ->
                    viewModel.onSpinnerSelected(adapter.getAllItems().filterIsInstance<BaseForm>(), itemForm, selected)
                },
                serviceId,
                companyId,
                searchRequest = viewModel::searchRequestBySpinner,
                searchLiveData = searchSpinnerResultLiveData,
                onDismiss = viewModel::clearSearchResult
            ).show(childFragmentManager, BottomSpinnerListViewDialog::class.java.name)

        }
    }

    /**
     * return true if valid
     * */
    private fun validate(): Boolean {
        // Any BaseForm with a non-empty error counts as invalid. A null or empty error counts as
        // valid, and non-form items are ignored.
        val hasError = adapter.items.find {
            it is BaseForm && it.error?.isNotEmpty() == true
        } != null

        // Example: the first call only flips the flag. On the second and later calls the button is
        // enabled when no form has an error and disabled otherwise.
        if (!firstAutomaticValidate) binding.btnNext.enableIfOrDisable {  !hasError }
        else firstAutomaticValidate = false

        return !hasError
    }

    /**
     * Both bounds are fixed when the fragment is constructed, five years after and before that
     * moment, and are not recomputed when the dialog opens.
     */
    private val maxSelectDate: Date
    private val minSelectDate: Date

init {
    Calendar.getInstance().apply {
        add(Calendar.YEAR, 5)
        maxSelectDate = this.time
    }
    Calendar.getInstance().apply {
        add(Calendar.YEAR, -5)
        minSelectDate = this.time
    }
}

    fun showDateDialog(onSelected: (Date) -> Unit) {
        val dateBottomSheetDialog = DateBottomSheetDialog()

        // The dialog reads these keys to limit the selectable range.
        dateBottomSheetDialog.arguments = bundleOf(
            "MAX_DATE" to maxSelectDate,
            "MIN_DATE" to minSelectDate
        )
        // The date row's callback receives the picked Date directly.
        dateBottomSheetDialog.onSelectDate = onSelected
        dateBottomSheetDialog.show(
            childFragmentManager,
            DateBottomSheetDialog::class.java.name
        )
    }


    companion object {
        /**
         * Argument keys; callers must put the template under PATTERN and the address under HOS for
         * this screen to load and save.
         */
        const val PATTERN = "pattern"
        const val HOS = "hos"
        const val HOUSEHOLD_INFO = "household_info"
        const val SERVICE = "service"
    }
}
