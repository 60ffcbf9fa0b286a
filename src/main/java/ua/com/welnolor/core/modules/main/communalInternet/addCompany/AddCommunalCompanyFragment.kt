/*
 * Shows a form of company detail fields and turns what the user enters into one of several
 * outcomes: saving a communal company, sending its properties, or pushing a payment to the bucket.
 * Every input comes from the arguments bundle: address, found-company data, company content, the
 * prepared field list and mode flags. onViewCreated hands the field list to the view model. The
 * view model's formData fills the adapter, and the holders report edits back through onChange,
 * spinner requests and date dialogs. validate keeps the Compose button's enabled state in step
 * with field errors, and view-model LiveData events drive every navigation.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addCompany

import androidx.viewbinding.ViewBinding
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.SpinnerContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyType
import com.google.accompanist.themeadapter.material.MdcTheme
import java.util.Calendar
import java.util.Date
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.dialog.datepicker.DateBottomSheetDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.analytics.calendar.model.PeriodProperty
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.adapter.AddCompanyAdapter
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.adapter.BaseFormsHolders
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.dialog.BottomSpinnerListViewDialog
import ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant.AddCompanyChooseVariantFragment
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.dialogs.PeriodBottomSheet
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.PropertiesFactory
import ua.com.welnolor.core.modules.main.regularPayments.CommunalSourceType
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.databinding.FragmentAddCommunalCompanyBinding
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.CountersEditTextForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.DateForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.EditTextForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.LogicalForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.PeriodForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.StaticTextForm
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.views.motion.ToolbarInfo

class AddCommunalCompanyFragment :
    BaseViewBindingFragment<FragmentAddCommunalCompanyBinding>() {

    override val layoutRes: Int = R.layout.fragment_add_communal_company

    override val viewModel: AddCommunalCompanyViewModel by viewModel()

    override val navigator: AddCommunalCompanyNavigator = getKoinScope().get()

    override val toolbarViewRes: Int = R.id.toolBar

    /**
     * Computed once, when the fragment instance is constructed. If it is created on day D of year
     * Y, dates may be picked from D in Y-5 to D in Y+5. Both the single-date dialog and the period
     * sheet use these bounds.
     */
    private val maxSelectDate = Calendar.getInstance().apply {
        add(Calendar.YEAR, 5)
    }.time
    private val minSelectDate = Calendar.getInstance().apply {
        add(Calendar.YEAR, -5)
    }.time

    /**
     * Its mutableStateOf fields are changed in place: initViews swaps the label, while validate
     * and onChange toggle isEnabled. The Compose button reads that state and redraws on its own.
     */
    private val button: ButtonViewTransferObject =
        ButtonViewConfigurator.GREEN_BUTTON.copy(buttonTextRes = mutableStateOf(R.string.add))

    /**
     * Created on the first initViews call and kept afterwards. Any use before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AddCompanyAdapter

    /**
     * On API 33+ this uses the type-checked overload; older versions use a cast that yields null
     * for a wrong type. A missing argument, a wrong type or any thrown exception all end as null.
     */
    @Suppress("DEPRECATION")
    private fun getAddress(): AddressContent? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ADDRESS, AddressContent::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(ADDRESS) as? AddressContent
        }
    } catch (ex: Exception) {
        null
    }

    @Suppress("DEPRECATION")
    private fun getFieldsList(): List<BaseForm>? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(FORM_DATA, BaseForm::class.java)
        } else {
            arguments?.getParcelableArrayList(FORM_DATA)
        }
    } catch (ex: Exception) {
        null
    }

    /**
     * Reads a literal key, not a companion constant. If arguments are null or the key is absent,
     * the result is false.
     */
    private fun isFromRegular(): Boolean = arguments?.getBoolean("isFromRegular").orFalse()

    @Suppress("DEPRECATION")
    private fun getData(): FindCompanyContent? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(DATA, FindCompanyContent::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(DATA) as? FindCompanyContent
        }
    } catch (ex: Exception) {
        null
    }

    @Suppress("DEPRECATION")
    private fun getCompanyContent(): CommunalCompanyContent? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(COMMUNAL_COMPANY, CommunalCompanyContent::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(COMMUNAL_COMPANY) as? CommunalCompanyContent
        }
    } catch (ex: Exception) {
        null
    }

    private fun getCompanySelected(): Boolean =
        arguments?.getBoolean(COMPANY_WAS_SELECTED).orFalse()

    private fun isQrPayments(): Boolean = arguments?.getBoolean(QR_PAYMENTS).orFalse()

    /**
     * When the screen is in QR mode or a company was already selected, the title is left blank.
     * setLargeToolBar shows the company's name and type instead in the selected case.
     */
    override fun initToolbar(): ToolbarInfo {
        val title = if (isQrPayments() || getCompanySelected()) {
            ""
        } else {
            CoreManager.getString(R.string.communal_find_company_title)
        }
        // The !! throws if CoreManager.getString returns null.
        return ToolbarInfo(title = title!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // The base class inflates the binding here, so btnNext only exists after this call.
        val result = super.onCreateView(inflater, container)
        // The button content is set once. Later label and enabled changes reach it through the
        // state objects held by button.
        binding.btnNext.setContent {
            MdcTheme {
                BaseButton(buttonData = button) {
                    saveBtnClick()
                }
            }
        }
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLargeToolBar()
        // The view model is initialised only when the field list could be read. It also receives
        // the address and the QR flag.
        getFieldsList()?.toMutableList()?.let { list ->
            viewModel.initData(list, getAddress(), isQrPayments())
        }
    }

    override fun initViews() {
        super.initViews()
        // The label changes to the pay text only when QR mode and a view_form type are both
        // present.
        if (isQrPayments()) {
            if (getData()?.type == FindCompanyType.view_form) {
                button.buttonTextRes.value = R.string.pays
            }
        }
        // If the view is recreated, the existing adapter is reused, keeping its loaded items and
        // holder registrations. Only the new RecyclerView is attached to it.
        if (!::adapter.isInitialized) {
            adapter = initAdapter()
        }
        binding.rvCompanyDetails.adapter = adapter

        // The toolbar shadow follows the scroll listener's flag.
        binding.scroll.onScrollListener { showShadow ->
            binding.toolBar.visibilityShadow(showShadow)
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.loadSpinnerDataLiveData, ::initSpinner)
        bindDataTo(viewModel.sendPropertyLiveData, ::goToFillViewForm)
        bindDataTo(viewModel.saveCompanyLiveData, ::goToSuccess)
        bindDataTo(viewModel.formData, ::itemsLoaded)
        bindDataTo(viewModel.serviceOrDivisionLiveData, ::goSelectDivisionOrService)
        bindDataTo(viewModel.onItemChanged, ::itemChanged)
        // After dependent spinners are refreshed, validation runs again so the button reflects any
        // errors they now carry.
        bindDataTo(viewModel.dependentItemsChanged) {
            adapter.updateSpinners(it)
            validate()
        }
        bindDataTo(viewModel.chosenTemplatesLiveData) {
            // The pair is passed with its second element first, then the first element, then the
            // QR flag.
            navigator.goPayTemplates(it.second, it.first, isQrPayments())
        }
    }

    /**
     * The adapter merges the loaded content into its matching spinner form and returns the updated
     * form. receivedItems opens it only if it now has entries.
     */
    private fun initSpinner(pair: Pair<SpinnerContent?, SpinnerForm>) {
        receivedItems(adapter.updateSpinnerData(pair.first, pair.second))
    }

    /**
     * The bounds travel as Date values under MAX_DATE and MIN_DATE; Date is Serializable, so
     * bundleOf accepts it. The chosen date goes straight to the holder's listener.
     */
    private fun showDateDialog(onSelectDateListener: (Date) -> Unit) {
        val bundle = bundleOf(
            "MAX_DATE" to maxSelectDate,
            "MIN_DATE" to minSelectDate
        )
        val dialog = DateBottomSheetDialog().apply {
            arguments = bundle
            onSelectDate = onSelectDateListener
        }
        dialog.show(childFragmentManager, DateBottomSheetDialog::class.java.name)
    }

    /**
     * A null start becomes one year ago and a null end becomes now. With both null on day D, the
     * sheet opens on D minus one year to D. The selectable limits stay at minSelectDate and
     * maxSelectDate.
     */
    private fun showPeriodDialog(startDate: Date?, endDate: Date?,  onSelectDateListener: (PeriodProperty) -> Unit) {
        val minDate = startDate ?: Calendar.getInstance().also {
            it.add(Calendar.YEAR, -1)
        }.time

        val maxDate = endDate ?: Calendar.getInstance().time
        PeriodBottomSheet(minDate, maxDate, minSelectDate, maxSelectDate) {
            onSelectDateListener(it)
            Log.d("period", "form $it")
        }.show(childFragmentManager, PeriodBottomSheet::class.java.name)
    }

    /**
     * Only the first element of PropertiesFactory.check's result is forwarded. The service flag is
     * true only for FindCompanyType.service.
     */
    private fun goSelectDivisionOrService(it: FindCompanyContent) {
        val result = PropertiesFactory.check(it)
        navigator.goToChooseAddCompanyType(
            result.first,
            getCompanyContent(),
            getAddress(),
            it,
            it.type == FindCompanyType.service,
            isQrPayments()
        )
    }

    /**
     * The Unit value from the LiveData is ignored. Only the stored company name and the
     * regular-payments flag are passed on.
     */
    private fun goToSuccess(uuid: Unit) {
        navigator.goToSuccess(getCompanyContent()?.companyName, isFromRegular())
    }

    private fun itemChanged(it: BaseForm) {
        adapter.updateItem(it)
        validate()
    }

    /**
     * validate returns true when an error exists, so a form with errors stops here before the
     * keyboard is hidden. The properties sent are the non-null propertyContent of every BaseForm
     * item. Types other than settingsRecepient and view_form do nothing.
     */
    private fun saveBtnClick() {
        if (validate()) return
        Tool.hideSoftKeyboard(requireActivity())

        when (getData()?.type) {
            FindCompanyType.settingsRecepient -> {
                viewModel.sendPropertyNewApi(getData(), adapter.getAllItems().filterIsInstance<BaseForm>().mapNotNull { it.propertyContent })
            }
            FindCompanyType.view_form -> {
                if (isQrPayments()) {
                    viewModel.pushToBucket(getData(), adapter.getAllItems().filterIsInstance<BaseForm>().mapNotNull { it.propertyContent })
                } else {
                    // The owner is resolved in order: the found data's own owner, then the company
                    // content's owner, then the literal "OWN". An owner already set on the data is
                    // never replaced.
                    viewModel.saveCompany(
                        getAddress(),
                        if (getData()?.companyOwner == null) getData()?.copy(companyOwner = getCompanyContent()?.companyOwner ?: "OWN") else getData(),
                        CommunalSourceType.COMMUNAL.type,
                        adapter.getAllItems().filterIsInstance<BaseForm>().mapNotNull { it.propertyContent }
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * A missing or empty owner is filled from the DATA argument. The property list comes from the
     * service with the most properties. For example, with services of 2 and 5 properties, the
     * 5-property list is used; on a tie the first one wins.
     */
    private fun goToFillViewForm(it: FindCompanyContent) {
        val findCompanyContent = it.takeIf { !it.companyOwner.isNullOrEmpty() }
            ?: it.copy(companyOwner = getData()?.companyOwner)
        val properties =
            findCompanyContent.servicesContent?.service?.maxByOrNull { it.properties.size }?.properties
        val withPeriod = it.formType == "irc" && !isQrPayments()
        val newForms =
            PropertiesFactory.propertiesToForms(properties, getAddress(), isQrPayments = isQrPayments())
        // first required, not ignored field that still lacks a value
        val find =
            newForms.firstOrNull { form ->
                !AddCompanyChooseVariantFragment.IgnoreViewFormAliases.containAlias(form.propertyContent?.alias) &&
                    form.propertyContent?.configContent?.required == true &&
                    (form.propertyContent?.value == null || form.propertyContent?.valueObj == null)
            }
        // For the irc form type outside QR mode, the company is saved at once with null
        // properties, and the computed forms and find are not used. A field counts as lacking a
        // value when either value or valueObj is null.
        if (withPeriod) {
            viewModel.saveCompany(
                getAddress(),
                findCompanyContent,
                CommunalSourceType.COMMUNAL.type,
                null
            )
        } else {
            // The input screen opens when some required, non-ignored field lacks a value, or
            // always in QR mode. Otherwise the company is saved directly, with null properties.
            if (find != null || isQrPayments()) {
                navigator.goToInputInfoAndAddCompany(
                    newForms,
                    findCompanyContent,
                    getCompanyContent(),
                    getAddress(),
                    getCompanySelected(),
                    isQrPayments()
                )
            } else viewModel.saveCompany(
                getAddress(),
                findCompanyContent,
                CommunalSourceType.COMMUNAL.type,
                null
            )
        }
    }


    /**
     * The whole list replaces the adapter content, then the button state is recomputed from the
     * new items' errors.
     */
    private fun itemsLoaded(it: List<BaseForm>) {
        adapter.itemsLoaded(it)
        validate()
    }

    /**
     * The company header is filled only when a company was selected and its content could be read.
     * In every other case the group is hidden.
     */
    private fun setLargeToolBar() {
        if (getCompanySelected()) {
            getCompanyContent()?.let {
                binding.apply {
                    tvCompanyName.text = it.companyName
                    tvCompanyType.text = it.kindName
                    ivCompanyTypeImage.loadCircleImage(it.iconUrl)
                }
            } ?: binding.gCompanyInfo.gone()
        } else {
            binding.gCompanyInfo.gone()
        }
    }

    /**
     * Used for data that has just arrived; an empty result opens nothing and triggers no new
     * request.
     */
    private fun receivedItems(item: SpinnerForm) {
        if (item.shownList.isNullOrEmpty().not()) {
            showSpinner(item)
        }
    }

    /**
     * Cached entries open at once. Otherwise the view model loads them for this company id, field
     * config and owner, and the result comes back through loadSpinnerDataLiveData to initSpinner.
     */
    private fun showOrRequestItems(item: SpinnerForm) {
        if (item.shownList.isNullOrEmpty().not()) {
            showSpinner(item)
        } else {
            viewModel.uploadSpinnerData(
                getCompanyContent()?.id,
                item.propertyContent?.configContent,
                item,
                getCompanyContent()?.companyOwner
            )
        }
    }

    /**
     * On selection, every current BaseForm is sent along with the spinner form and the chosen
     * entry. The dialog's search goes through the view model's search request, result LiveData and
     * clear methods.
     */
    private fun showSpinner(item: SpinnerForm) {
        BottomSpinnerListViewDialog(
            item,
            { spinnerItem ->
                viewModel.onSpinnerSelected(adapter.getAllItems().filterIsInstance<BaseForm>(), item, spinnerItem)
            },
            getCompanyContent()?.id,
            getCompanyContent()?.companyOwner,
            viewModel::searchRequestBySpinner,
            viewModel.searchSpinnerResultLiveData,
            viewModel::clearSearchResult
        ).show(
            childFragmentManager,
            BottomSpinnerListViewDialog::class.java.name
        )
    }

    /**
     * validate runs first. For a single-item form its result is then overwritten: the button is
     * enabled only when that item's value is a non-empty string. The nullable String cast throws
     * ClassCastException if the value holds another type.
     */
    private fun onChange(item: BaseForm) {
        validate()
        if (adapter.getAllItems().size == 1) button.isEnabled.value = (item.propertyContent?.value as String?).isNullOrEmpty().not()
        viewModel.onChanged(adapter.getAllItems().filterIsInstance<BaseForm>(), item)
    }

    /**
     * Items that are not BaseForm are skipped. A true result means some field has a non-empty
     * error and the button is now disabled. Callers such as saveBtnClick treat true as the signal
     * to stop.
     */
    private fun validate(): Boolean {
        val errorItem = adapter.items.firstOrNull { (it as? BaseForm)?.error.isNullOrEmpty().not() }
        val hasError = errorItem != null
        button.isEnabled.value = hasError.not()
        return hasError
    }

    /**
     * The view type is the size of entities at call time. The first registration gets 0, the
     * second 1, and so on. A class registered twice keeps its first index, while the new holder is
     * stored under the new one. Each class should therefore be registered once.
     */
    private fun <T, B : ViewBinding> AddCompanyAdapter.addHolderType(entity: Class<*>, layoutRes: Int, holder: Holder<T, B>) {
        val counter = entities.size
        if (!entities.containsKey(entity)) {
            entities[entity] = counter
        }
        itemsTyped[counter] = BaseAdapterItemModel(layoutRes, holder)
        itemTypes.add(counter)
    }

    /**
     * Outside QR mode, the edit-text and static-text holders get the SUM, COUNTER and PERIOD
     * aliases as their ignore list; in QR mode the list is empty. The seven form classes take view
     * types 0 to 6 in the order written here.
     */
    private fun initAdapter(): AddCompanyAdapter {
        val holderList = if (isQrPayments()) listOf() else listOf("SUM", "COUNTER", "PERIOD")
        return AddCompanyAdapter().apply {
            addHolderType(
                EditTextForm::class.java,
                R.layout.item_add_communal_company_new_edit_text,
                BaseFormsHolders.EditTextItemViewHolder(
                    subscriptionDisposer,
                    ::onChange,
                    isQrPayments = isQrPayments(),
                    ignoreAliases = holderList
                )
            )
            addHolderType(
                SpinnerForm::class.java,
                R.layout.item_add_communal_company_new_spinner,
                BaseFormsHolders.SpinnerItemsViewHolder(::showOrRequestItems)
            )
            addHolderType(
                PeriodForm::class.java,
                R.layout.item_add_communal_company_new_period,
                BaseFormsHolders.PeriodItemViewHolder(
                    ::onChange,
                    ::showDateDialog,
                    ::showPeriodDialog
                )
            )
            addHolderType(
                StaticTextForm::class.java,
                R.layout.item_add_communal_company_static_text,
                BaseFormsHolders.StaticTextItemsViewHolder(
                    holderList
                )
            )
            addHolderType(
                CountersEditTextForm::class.java,
                R.layout.item_add_communal_company_new_counter,
                BaseFormsHolders.CounterItemViewHolder(
                    subscriptionDisposer,
                    ::onChange,
                )
            )
            addHolderType(
                LogicalForm::class.java,
                R.layout.item_add_communal_company_new_logical,
                BaseFormsHolders.LogicItemViewHolder(
                    ::onChange,
                )
            )
            addHolderType(
                DateForm::class.java,
                R.layout.item_add_communal_company_new_date,
                BaseFormsHolders.DateItemViewHolder(
                    ::onChange,
                    ::showDateDialog
                )
            )
        }
    }

    /**
     * Argument keys shared by the getters above. The regular-payments flag is the only one read
     * through a literal key.
     */
    companion object {
        const val ADDRESS = "address"
        const val DATA = "data"
        const val COMMUNAL_COMPANY = "communalCompany"
        const val COMPANY_WAS_SELECTED = "previously_company_was_selected"
        const val FORM_DATA = "formData"
        const val QR_PAYMENTS = "QR_PAYMENTS"
    }
}
