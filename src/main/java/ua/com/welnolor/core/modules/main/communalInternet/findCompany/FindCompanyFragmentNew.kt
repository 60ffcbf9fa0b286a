/*
 * Hosts the screen for finding a communal company: the list shows either top companies or search
 * results, and picking one, or submitting an IBAN, leads to adding that company. Bundle arguments
 * set the source type, and every view model request uses it. A picked company goes to
 * FindCompanyNewViewModel.createPayByCompany, whose answer comes back through typeSearchLiveData
 * into checkType. checkType then opens an input or choice screen, or saves right away through
 * AddCommunalCompanyViewModel. That save's result triggers the success screen, which reads the
 * company stored just before saving.
 */
package ua.com.welnolor.core.modules.main.communalInternet.findCompany

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.example.core.api.Consts
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyType
import com.example.domain.communal.model.findCompany.PropertyContent
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.AddCommunalCompanyViewModel
import ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant.AddCompanyChooseVariantFragment
import ua.com.welnolor.core.modules.main.communalInternet.addresses.ListAddressesFragment
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.adapter.FindCompanyHolder
import ua.com.welnolor.core.modules.main.regularPayments.CommunalSourceType
import ua.com.welnolor.core.modules.main.regularPayments.RegularTemplatesFragment
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.databinding.FragmentFindCompanyNewBinding
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.makeRightIban
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

class FindCompanyFragmentNew :
    BaseViewBindingFragment<FragmentFindCompanyNewBinding>() {

    override val layoutRes: Int = R.layout.fragment_find_company_new
    override val viewModel: FindCompanyNewViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily.
     */
    override val navigator: FindCompanyNewNavigator = getKoinScope().get()
    override val toolbarViewRes: Int = R.id.toolbarView
    override val rvButtonsRes: Int = R.id.rvCompany
    /**
     * Handles only saving; its saveCompanyLiveData drives goToSuccess.
     */
    private val viewModelSave: AddCommunalCompanyViewModel by viewModel()

    /**
     * Set in openFillInfoScreen before saveCompany is called, so goToSuccess can read the company
     * name once the save result arrives.
     */
    private var companyContent: CommunalCompanyContent? = null

    /**
     * Stays null until initViews runs; every search and create call afterwards passes it.
     */
    private var sourceType: String? = null

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = CoreManager.getString(
                if (isQrPayments()) R.string.communal_find_company_iban else R.string.communal_find_company_title
            ),
            onStartClick = {
                customOnBackPressed()
            },
        )
    }

    private fun isFromTemplates(): Boolean {
        return arguments?.getBoolean(
            IS_FROM_TEMPLATES
        ).orFalse()
    }

    private fun isFromRegular(): Boolean {
        return arguments?.getBoolean(IS_FROM_REGULAR).orFalse()
    }

    /**
     * On API 33+ it uses the typed getParcelable overload, otherwise the untyped one; any
     * exception is turned into null, so callers treat a missing and an unreadable address the same
     * way.
     */
    private fun getAddress(): AddressContent? {
        return try {
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "address",
                        AddressContent::class.java
                    )
                } else {
                    it.getParcelable("address")
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun isQrPayments(): Boolean {
        return arguments?.getBoolean("QR_PAYMENTS").orFalse()
    }

    private fun getCompanyOwner(): String? {
        return arguments?.getString(COMPANY_OWNER)
    }

    /**
     * Returns an empty list when the key is absent, so callers can test isNotEmpty without a null
     * check.
     */
    private fun getCompanies(): ArrayList<CommunalCompanyContent> {
        return arguments?.getParcelableArrayList(COMPANIES)
            ?: arrayListOf()
    }

    /**
     * Adds a view type for CommunalCompanyContent whose id is the current size of the entities
     * map, and binds it to the company item layout. Row clicks go to getTypeSearch.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = FindCompanyHolder(::getTypeSearch)
        val searchCompanyContentType =
            adapter.entities.size
        if (!adapter.entities.containsKey(CommunalCompanyContent::class.java)) {
            adapter.entities[CommunalCompanyContent::class.java] = searchCompanyContentType
        }
        adapter.itemsTyped[searchCompanyContentType] =
            BaseAdapterItemModel(
                R.layout.communal_company_item,
                holder
            )
        adapter.itemTypes.add(searchCompanyContentType)
        return adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    override fun initViews() {
        super.initViews()
        // The address hos is used as the default IBAN for top-company requests; it becomes an
        // empty string when there is no address.
        val defaultIban = getAddress()?.hos.orEmpty()

        val isEmpty = buttonsAdapter.getAllItems().isNullOrEmpty()
        val isEmptySearchRequest = viewModel.searchRequestLiveData.value.isNullOrEmpty()

        // The order of the branches is the priority: if both the regular and the QR flags are set,
        // REGULAR wins, and REQUISITES is chosen only when the templates flag is set and neither
        // of the other two is.
        val source = when {
            isFromRegular() -> CommunalSourceType.REGULAR.type
            isQrPayments() -> CommunalSourceType.QR.type
            !isFromTemplates() -> CommunalSourceType.COMMUNAL.type
            else -> CommunalSourceType.REQUISITES.type
        }
        this.sourceType = source

        // Companies passed in the arguments replace the top-company load entirely.
        if (getCompanies().isNotEmpty()) {
            initCompany(getCompanies())
        } else {
            when {
                // The top list is fetched only when the list is empty and no query is stored. An
                // empty list with a stored query shows nextLay instead, for example when the view
                // is rebuilt after a search that found nothing.
                isEmpty && isEmptySearchRequest -> {
                    viewModel.getTopCompany(defaultIban, true, this.sourceType)
                }

                isEmpty && !isEmptySearchRequest -> {
                    binding.nextLay.visible()
                }

                else -> {
                    binding.nextLay.gone()
                }
            }
        }


        // After the debounce, empty text reloads the top companies with false instead of true, and
        // text longer than two characters runs a search. One or two characters trigger nothing,
        // but every value is still stored, which feeds searchRequestLiveData for the checks above.
        subscriptionDisposer.add(
            binding.etSearch.textObserver(Consts.DEFAULT_DEBOUNCE)
                .subscribe {
                    if (it.isNullOrEmpty()) {
                        viewModel.getTopCompany(defaultIban, false, this.sourceType)
                    } else if (!it.isBlank() && it.length > 2) {
                        viewModel.searchCompany(binding.etSearch.text.toString(), this.sourceType)
                    }
                    viewModel.storeSearch(it)
                }
        )
        binding.tvHint.visibleIfOrGone { viewModel.searchRequestLiveData.value.isNullOrEmpty() && !isQrPayments() }

        // QR flow has no search field, so the field is hidden and the toolbar is given a fixed
        // height.
        if (isQrPayments()) {
            binding.etSearch.gone()
            binding.toolbarView.updateLayoutParams<ViewGroup.LayoutParams> {
                this.height = resources.getDimensionPixelSize(R.dimen._57sdp)
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.companyLiveData, ::initCompany)
        bindDataTo(viewModel.searchViaIBANLiveData, ::checkSearchIbanResult)
        bindDataTo(viewModel.progressBarVisibleLiveData) { show ->
            binding.progressBar.visibleIfOrGone { show }
        }
        bindDataTo(viewModel.typeSearchLiveData, ::checkType)
        bindDataTo(viewModelSave.saveCompanyLiveData, ::goToSuccess)
    }

    /**
     * Uses only the first result. With no result, a fixed company id and an empty owner are sent
     * instead, and the query has all whitespace stripped.
     */
    private fun checkSearchIbanResult(list: List<CommunalCompanyContent>) {
        val company = list.firstOrNull()
        viewModel.createPayByCompany(
            communalCompanyContent = company,
            // Fallback company id when the IBAN search found nothing
            companyID = company?.id ?: "2068944",
            hos = getAddress()?.hos ?: "",
            companyOwner = company?.companyOwner ?: "",
            source = this.sourceType,
            queryString = binding.etSearch.text.toString().replace("\\s+".toRegex(), "")
        )
    }

    /**
     * Returns true in every branch, so the back press always counts as handled here.
     */
    override fun customOnBackPressed(): Boolean {
        if (isFromTemplates()) {
            val activity = navigator.activity.get()
            // Pop back until the address list screen is on top
            activity?.run {
                var count = supportFragmentManager.backStackEntryCount
                // Pops one entry at a time until ListAddressesFragment is on top or only one entry
                // is left. For example, with four entries and ListAddressesFragment at index 1,
                // indexes 3 and 2 are popped, and the loop stops when count is 2.
                while (count != 1 && supportFragmentManager.backStackEntryCount > 0) {
                    if (supportFragmentManager.getBackStackEntryAt(count - 1).name == ListAddressesFragment::class.java.name) {
                        break
                    }
                    navigator.back()
                    count--
                }
            }
        } else if (isFromRegular()) {
            val activity = navigator.activity.get()
            // Pop back until the regular templates screen is on top
            activity?.run {
                var count = supportFragmentManager.backStackEntryCount
                // Same popping loop as above, but it stops at RegularTemplatesFragment.
                while (count != 1 && supportFragmentManager.backStackEntryCount > 0) {
                    if (supportFragmentManager.getBackStackEntryAt(count - 1).name == RegularTemplatesFragment::class.java.name) {
                        break
                    }
                    navigator.back()
                    count--
                }
            }
        } else {
            navigator.back()
        }
        return true
    }

    /**
     * An empty list still clears the adapter, so old results never stay under the visible nextLay.
     */
    private fun initCompany(list: List<CommunalCompanyContent>) {
        if (list.isNotEmpty()) {
            binding.rvCompany.visible()
            binding.nextLay.gone()
            buttonsAdapter.itemsLoaded(list)
        } else {
            binding.rvCompany.gone()
            binding.nextLay.visible()
            buttonsAdapter.itemsLoaded(emptyList())
        }
    }

    private fun initListeners() {
        // If the text with whitespace stripped is a valid IBAN, a company search runs with the raw
        // text, spaces included. Otherwise the IBAN search screen opens with the stripped text,
        // the address and the source type.
        binding.nextBtn.setOnClickListener {
            if (isValidUkrainianIban(
                    binding.etSearch.text.toString().replace("\\s+".toRegex(), "")
                )
            ) {
                viewModel.searchCompanies(
                    iban = binding.etSearch.text.toString(),
                    source = this.sourceType
                )
            } else {
                navigator.goToSearchViaIBAN(
                    binding.etSearch.text?.toString()
                        ?.replace("\\s+".toRegex(), ""),
                    getAddress(),
                    this.sourceType
                )
            }
        }
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            binding.tvHint.visibleIfOrGone { !hasFocus }
        }
    }

    /**
     * Accepts only an upper-case UA followed by exactly 27 digits, 29 characters in all once
     * spaces are removed; a lower-case prefix or any other character fails.
     */
    fun isValidUkrainianIban(iban: String): Boolean {
        val regex = Regex("^UA\\d{27}$")
        return iban.replace(" ", "").matches(regex)
    }

    private fun checkType(result: Pair<FindCompanyContent, CommunalCompanyContent?>) {
        // If the result has no owner, a copy is made with the owner taken from the arguments,
        // which may itself be null.
        val company = result.first.takeIf { !it.companyOwner.isNullOrEmpty() }
            ?: result.first.copy(companyOwner = getCompanyOwner())
        val servicesWithProperty = company.servicesContent?.service
        // When services exist, the properties of the service with the most properties are used,
        // and the IBAN is prefilled before the forms are built from them.
        if (!servicesWithProperty.isNullOrEmpty()) {
            val properties =
                company.servicesContent?.service?.maxByOrNull { it.properties.size }?.properties
            setIbanByDefault(properties)
            openFillInfoScreen(properties, company, result.second)
        } else {
            // Only the second value of the pair is read to choose the input screen; otherwise the
            // first value is passed as the group content to the choice screen.
            val addingOptions = PropertiesFactory.check(company)
            when {
                addingOptions.second -> {
                    val forms = PropertiesFactory.propertiesToForms(
                        propertyContent = company.propertyContent,
                        address = getAddress(),
                        isQrPayments = isQrPayments()
                    )
                    navigator.goToInputInfoAndAddCompany(
                        forms,
                        company,
                        result.second,
                        getAddress(),
                        isQrPayments()
                    )
                }

                else -> navigator.goToChooseAddCompanyType(
                    groupContent = addingOptions.first,
                    companyContent = result.second,
                    address = getAddress(),
                    company = company,
                    isService = company.type == FindCompanyType.service,
                    isQrPayments = isQrPayments(),
                    isFromRegular = isFromRegular()
                )
            }
        }
    }

    /**
     * Changes the ACCOUNT property in place, so the forms built later from the same list already
     * hold the formatted IBAN. If there is no ACCOUNT property, nothing is changed.
     */
    private fun setIbanByDefault(properties: List<PropertyContent>?) {
        properties?.firstOrNull { it.alias == "ACCOUNT" }?.apply {
            this.value = binding.etSearch.text.toString().makeRightIban()
        }
    }

    private fun openFillInfoScreen(
        properties: List<PropertyContent>?,
        company: FindCompanyContent,
        companyContent: CommunalCompanyContent?
    ) {
        this.companyContent = companyContent
        val forms = PropertiesFactory.propertiesToForms(
            propertyContent = properties,
            address = getAddress(),
            isQrPayments = isQrPayments()
        )

        // If any required field whose alias is not in the ignore list lacks value or valueObj, the
        // input screen opens. If none does, the company is saved directly, always with the
        // COMMUNAL source type.
        if (forms.firstOrNull {
                val form = it as BaseForm
                val ignoreAlias: String? = form.propertyContent?.alias
                if (AddCompanyChooseVariantFragment.IgnoreViewFormAliases.containAlias(ignoreAlias)) return@firstOrNull false
                form.propertyContent?.configContent?.required == true
                        && (form.propertyContent?.value == null
                        || form.propertyContent?.valueObj == null)
            } != null) {
            navigator.goToInputInfoAndAddCompany(forms, company, companyContent, getAddress(), isQrPayments())
        } else {
            viewModelSave.saveCompany(getAddress(), company, CommunalSourceType.COMMUNAL.type, null)
        }
    }

    /**
     * Uses the company stored in openFillInfoScreen; the name is null if that method never ran.
     */
    private fun goToSuccess(unit: Unit) {
        navigator.goToSuccess(companyContent?.companyName, isFromRegular())
    }

    /**
     * Runs when a list row is clicked; unlike checkSearchIbanResult, it sends the query text
     * without stripping whitespace.
     */
    private fun getTypeSearch(communalCompanyContent: CommunalCompanyContent) {
        viewModel.createPayByCompany(
            communalCompanyContent = communalCompanyContent,
            companyID = communalCompanyContent.id,
            hos = getAddress()?.hos ?: "",
            companyOwner = communalCompanyContent.companyOwner ?: "",
            source = this.sourceType,
            queryString = binding.etSearch.text.toString()
        )
    }

    /**
     * Bundle keys read by the argument getters above, except the QR and address keys, which are
     * written inline.
     */
    companion object {
        const val IS_FROM_TEMPLATES = "isFromTemplates"
        const val IS_FROM_REGULAR = "isFromRegular"
        const val SOURCE_TYPE = "source"
        const val COMPANIES = "COMPANIES"
        const val COMPANY_OWNER = "companyOwner"
    }
}
