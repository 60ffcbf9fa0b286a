/*
 * Shows a list of choices for adding a communal company and turns each tap into a search request,
 * a save, or navigation to the next screen. The choices, the found company model, the header card
 * data, the address and the flags all come from the fragment arguments and are read again on every
 * use. Taps on divisions, previous-search rows and groups go to the matching onClick overload. The
 * main view model's typeSearchLiveData feeds goNextStep, which shows this screen again, opens the
 * input form screen, or saves at once through the second view model, whose saveCompanyLiveData
 * then opens the success screen.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.RowContent
import com.example.domain.communal.model.findCompany.DivisionContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyType
import com.example.domain.communal.model.findCompany.GroupContent
import com.example.domain.communal.model.findCompany.PropertyPrevSearch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.AddCommunalCompanyViewModel
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.AddCommunalCompanyViewModelImpl
import ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant.adapter.ChooseHolders
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.PropertiesFactory
import ua.com.welnolor.core.modules.main.regularPayments.CommunalSourceType
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orTrue
import ua.com.welnolor.databinding.FragmentChooseAddCompanyTypeBinding
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.loadCircleImage

// Reads a parcelable argument of the given type, returning null on a type mismatch or read failure.
private inline fun <reified T : Parcelable> Bundle.safeParcelable(key: String): T? {
    return try {
        // On API 33 and newer the typed overload checks the class itself; older releases only have
        // the untyped call, so the result is cast with as? and a type mismatch yields null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, T::class.java)
        } else {
            getParcelable<Parcelable>(key) as? T
        }
    } catch (e: Exception) {
        // Any exception while unparcelling is swallowed, so callers see a missing argument instead
        // of a crash.
        null
    }
}

class AddCompanyChooseVariantFragment :
    BaseViewBindingFragment<FragmentChooseAddCompanyTypeBinding>() {

    companion object {
        /**
         * Argument keys; CHOOSE_ITEMS holds the list shown in the RecyclerView, whichever of the
         * three item types it contains.
         */
        const val CHOOSE_ITEMS = "items_to_choose_how_add_company"
        const val FOUND_COMPANY_MODEL = "found_company_model"
        const val IS_SERVICE = "is_chooses_items_service"
        const val COMPANY_CONTENT = "selected_company_content"
        private const val COUNT = 1
        private const val HINT_ID = 0
        private const val IS_MACRO = false
    }

    override val layoutRes = R.layout.fragment_choose_add_company_type

    override val viewModel by viewModel<AddCompanyChooseVariantViewModel>()

    /**
     * Resolved from Koin when the fragment is constructed, unlike the lazily created view models.
     */
    override val navigator: AddCompanyChooseVariantNavigator = get()

    override val rvButtonsRes: Int? = R.id.rvChooses

    override val toolbarViewRes: Int? = R.id.toolBar


    private fun getChoosesGroup(): List<GroupContent>? {
        return arguments?.getParcelableArrayList<GroupContent>(CHOOSE_ITEMS)?.toList()
    }

    private fun isFromRegular(): Boolean {
        // Missing arguments or a missing key both read as false through orFalse.
        return arguments?.getBoolean("isFromRegular").orFalse()
    }

    private fun getChoosesDivisionOrService(): List<DivisionContent>? {
        return arguments?.getParcelableArrayList<DivisionContent>(CHOOSE_ITEMS)?.toList()
    }

    private fun getChoosesPrevSearch(): List<RowContent>? {
        return arguments?.getParcelableArrayList<RowContent>(CHOOSE_ITEMS)?.toList()
    }

    private fun isQrPayments(): Boolean {
        return arguments?.getBoolean("QR_PAYMENTS").orFalse()
    }

    private fun getCompanyContent(): CommunalCompanyContent? {
        return arguments?.safeParcelable<CommunalCompanyContent>(COMPANY_CONTENT)
    }

    private fun getAddress(): AddressContent? {
        return arguments?.safeParcelable<AddressContent>("address")
    }

    /**
     * Read from the arguments on each call; the onClick handlers call it several times per tap.
     */
    private fun getModel(): FindCompanyContent? {
        return arguments?.safeParcelable<FindCompanyContent>(FOUND_COMPANY_MODEL)
    }

    private fun isService(): Boolean {
        return arguments?.getBoolean(IS_SERVICE).orFalse()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three getters read the same CHOOSE_ITEMS key, so the first non-null list is used;
        // each row then gets its holder by the item's class as registered in initButtonsAdapter.
        val chooses = getChoosesDivisionOrService()
            ?: getChoosesPrevSearch()
            ?: getChoosesGroup()
        buttonsAdapter.itemsLoaded(chooses)
    }

    override fun initViews() {
        super.initViews()
        // Fills the header card only when company content was passed; otherwise the views keep
        // their layout defaults.
        getCompanyContent()?.let { item ->
            with(binding) {
                tvCompanyName.text = item.companyName
                tvCompanyType.text = item.kindName
                ivCompanyTypeImage.loadCircleImage(item.iconUrl)
            }
        }
    }


    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            // Each view type is the size of entities at that point, so types follow registration
            // order; if the base adapter registered nothing, divisions get 0, groups 1 and rows 2.
            val divisionType = entities.size
            // The class is added only if the base adapter has not already mapped it.
            if (!entities.containsKey(DivisionContent::class.java)) {
                entities[DivisionContent::class.java] = divisionType
            }
            // All three holders share one item layout and differ only in which onClick overload
            // they call.
            itemsTyped[divisionType] = BaseAdapterItemModel(
                R.layout.item_choose_add_company_type,
                ChooseHolders.DivisionChooseHolder { onClick(it) }
            )
            itemTypes.add(divisionType)

            val groupType = entities.size
            if (!entities.containsKey(GroupContent::class.java)) {
                entities[GroupContent::class.java] = groupType
            }
            itemsTyped[groupType] = BaseAdapterItemModel(
                R.layout.item_choose_add_company_type,
                ChooseHolders.GroupChooseHolder { onClick(it) }
            )
            itemTypes.add(groupType)

            val rowType = entities.size
            if (!entities.containsKey(RowContent::class.java)) {
                entities[RowContent::class.java] = rowType
            }
            itemsTyped[rowType] = BaseAdapterItemModel(
                R.layout.item_choose_add_company_type,
                ChooseHolders.RowChooseHolder { onClick(it) }
            )
            itemTypes.add(rowType)
        }
    }

    /**
     * Separate view model used only for saving; its saveCompanyLiveData drives goToSuccess.
     */
    private val viewModelSave by viewModel<AddCommunalCompanyViewModel>()
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.typeSearchLiveData, ::goNextStep)
        bindDataTo(viewModelSave.saveCompanyLiveData, ::goToSuccess)
    }

    private fun onClick(item: GroupContent) {
        val forms = arrayListOf<BaseForm>()
        // Builds one form per property of the found model whose alias matches a param name of the
        // tapped group, keeping the model's order; properties a, b, c with group params c and a
        // give forms for a then c. With no model the list stays empty.
        getModel()?.propertyContent?.forEach { property ->
            val paramContent = item.params?.firstOrNull { it.name == property.alias }
            if (paramContent != null) {
                forms.add(
                    PropertiesFactory.propertyToForm(
                        property,
                        getAddress(),
                        isQrPayments = isQrPayments()
                    )
                )
            }
        }
        navigator.goToInputInfoAndAddCompany(
            forms,
            getModel(),
            getCompanyContent(),
            getAddress(),
            isQrPayments(),
            isFromRegular()
        )
    }

    private fun onClick(item: DivisionContent) {
        val divisionId = getModel()?.divisionList?.find {
            it.servicesRef?.contains(item.id.orEmpty()).orFalse()
        }?.id
        // Both branches decide the same way: a service tap calls selectDivisionsServices, any
        // other tap reopens this screen with the item's services and isService set to true, so the
        // next tap there takes the service branch. Without a model the reopen does nothing.
        if (isQrPayments()) {
            if (isService()) {
                // The division sent is the one whose servicesRef contains the tapped id, or empty
                // if none does. When the model has divisions and the item has exactly one service,
                // that service's id is sent instead of item.id; with two services or none, item.id
                // is used.
                viewModel.selectDivisionsServices(
                    getModel()?.companyID.orEmpty(),
                    getModel()?.divisionList?.find {
                        it.servicesRef?.contains(item.id.orEmpty()).orFalse()
                    }?.id
                        .orEmpty(),
                    if (!getModel()?.divisionList.isNullOrEmpty() && item.servicesList?.size == 1) {
                        item.servicesList?.firstOrNull()?.id.orEmpty()
                    } else {
                        item.id.orEmpty()
                    },
                    "",
                    getModel()?.taskReference.orEmpty(),
                    getModel()?.propertyContent,
                    CommunalSourceType.QR.type
                )
            } else
                getModel()?.let { model ->
                    navigator.goToChooseAddCompanyType(
                        item.servicesList,
                        getCompanyContent(),
                        getAddress(),
                        model,
                        true,
                        isQrPayments()
                    )
                }
        } else {
            // Same call with named arguments; only fio, which is the model's here, and the
            // communal source differ from the QR branch.
            if (isService()) {
                viewModel.selectDivisionsServices(
                    companyID = getModel()?.companyID.orEmpty(),
                    divisionID = getModel()?.divisionList?.find {
                        it.servicesRef?.contains(item.id.orEmpty()).orFalse()
                    }?.id
                        .orEmpty(),
                    serviceID = if (!getModel()?.divisionList.isNullOrEmpty() && item.servicesList?.size == 1) {
                        item.servicesList?.firstOrNull()?.id.orEmpty()
                    } else {
                        item.id.orEmpty()
                    },
                    fio = getModel()?.fio.orEmpty(),
                    typeReference = getModel()?.taskReference.orEmpty(),
                    property = getModel()?.propertyContent,
                    source = CommunalSourceType.COMMUNAL.type
                )
            } else
                getModel()?.let { model ->
                    navigator.goToChooseAddCompanyType(
                        item.servicesList,
                        getCompanyContent(),
                        getAddress(),
                        model,
                        true,
                        isQrPayments()
                    )
                }
        }
    }

    private fun onClick(item: RowContent) {

        // prevSearch defaults to true when the model does not set it. The single SimpleProperty
        // carries the alias from the model's view config and the value of the row's cell at
        // indexKey.
        viewModel.prevSearchNewApi(
            getModel()?.companyID.orEmpty(),
            getModel()?.taskReference.orEmpty(),
            getModel()?.companyOwner.orEmpty(),
            getModel()?.prevSearch.orTrue(),
            listOf(
                PropertyPrevSearch(
                    isMacro = false,
                    alias = getModel()?.config?.viewContent?.key,
                    0,
                    type = "SimpleProperty",
                    value = item.cell?.get(item.indexKey)?.value,
                    1,
                )
            )
        )
    }

    internal fun goNextStep(result: FindCompanyContent) {
        // A result without an owner inherits the one from the argument model, so later screens
        // still have it.
        val model = when {
            !result.companyOwner.isNullOrEmpty() -> result
            else -> result.copy(companyOwner = getModel()?.companyOwner)
        }

        // True when the result has no services, whatever its properties.
        val properties = model.servicesContent?.service.isNullOrEmpty()
        val check = PropertiesFactory.check(model)

        // No services with check.second true opens the input form with every property. No services
        // otherwise reopens this screen with check.first as the choices, in service mode when the
        // result type is service. Any services lead to forms from one service and possibly a
        // direct save.
        when {
            properties && check.second ->
                navigator.goToInputInfoAndAddCompany(
                    PropertiesFactory.propertiesToForms(
                        propertyContent = model.propertyContent,
                        address = getAddress(),
                        isQrPayments = isQrPayments()
                    ),
                    company = model,
                    companyContent = getCompanyContent(),
                    address = getAddress(),
                    isQrPayments = isQrPayments(),
                    isFromRegular = isFromRegular()
                )
            properties -> navigator.goToChooseAddCompanyType(
                check.first,
                getCompanyContent(),
                getAddress(),
                model,
                isService = model.type == FindCompanyType.service,
                isQrPayments = isQrPayments()
            )
            else -> {
                // Takes the service with the most properties, the first one on a tie; services
                // with 3 and 5 properties pick the second. filterRequiredFilled is an extension
                // reachable only inside the AddCommunalCompanyViewModelImpl scope opened by with.
                val propertiesWithRequiredFilled =
                    model.servicesContent?.service?.maxByOrNull { service ->
                        service.properties.size
                    }?.properties?.let { properties ->
                        with(AddCommunalCompanyViewModelImpl) {
                            properties.filterRequiredFilled()
                        }
                    }

                val forms = PropertiesFactory.propertiesToForms(
                    propertyContent = propertiesWithRequiredFilled,
                    address = getAddress(),
                    isQrPayments = isQrPayments()
                )

                openInputInfoScreen(forms, model)
            }
        }
    }

    internal fun goToSuccess(unit: Unit) {

        // Only the company name from the arguments is passed on; the Unit from the live data
        // carries nothing.
        navigator.goToSuccess(getCompanyContent()?.companyName)
    }

    private fun openInputInfoScreen(
        forms: java.util.ArrayList<BaseForm>,
        company: FindCompanyContent,
    ) {
        // Looks for the first form the user still has to fill. Outside QR mode, forms with the
        // SUM, Counter, Period or Phone aliases never count. Any other form counts when it is
        // required and its value or valueObj is null; in QR mode every required form counts.
        val requiredNotFilledValue = forms.firstOrNull {
            val ignoreAlias = IgnoreViewFormAliases.containAlias(it.propertyContent?.alias)
            val messageLabel = when {
                ignoreAlias && !isQrPayments() -> false
                else -> it.propertyContent?.configContent?.required == true
                        && (it.propertyContent?.value == null || it.propertyContent?.valueObj == null || isQrPayments())
            }
            messageLabel
        }

        // Outside QR mode, a required Phone form with no value is ignored; if every other required
        // form has both values set, the company is saved without showing the input screen.
        if (requiredNotFilledValue != null) {
            navigator.goToInputInfoAndAddCompany(
                properties = forms,
                company = company,
                companyContent = getCompanyContent(),
                address = getAddress(),
                isQrPayments = isQrPayments(),
                isFromRegular = isFromRegular()
            )
        } else {

            // Saving skips the form screen entirely; property is null and the source passed is the
            // communal one.
            viewModelSave.saveCompany(
                addressHos = getAddress(),
                data = company,
                source = CommunalSourceType.COMMUNAL.type,
                property = null,
            )
        }
    }

    /**
     * Aliases whose forms are exempt from the fill check outside QR mode.
     */
    internal enum class IgnoreViewFormAliases {
        SUM, Counter, Period, Phone;

        companion object {
            /**
             * Matching ignores case, so phone, PHONE and Phone all match; the list of lowercase
             * names is rebuilt on every call.
             */
            fun containAlias(alias: String?) = alias.orEmpty()
                .lowercase() in IgnoreViewFormAliases.values()
                .map { it.name.lowercase() }
        }
    }

}
