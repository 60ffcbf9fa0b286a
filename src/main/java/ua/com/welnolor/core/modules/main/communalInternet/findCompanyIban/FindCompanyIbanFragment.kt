/*
 * Validates an IBAN as the user types it and searches for the communal company it belongs to. The
 * search starts from the Compose button or the keyboard's Done action, and its first result is
 * handed to createPayByCompany. The company that comes back is sent to one of three places: a
 * form-input screen, a choose-type screen, or a direct save that ends on the success screen. The
 * shared state is the iban and companyContent fields and the button's isEnabled state, which
 * checkAndSetError toggles.
 */
package ua.com.welnolor.core.modules.main.communalInternet.findCompanyIban

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.mutableStateOf
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyType
import com.example.domain.communal.model.findCompany.PropertyContent
import com.google.accompanist.themeadapter.material.MdcTheme
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.AddCommunalCompanyViewModel
import ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant.AddCompanyChooseVariantFragment
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.PropertiesFactory
import ua.com.welnolor.core.modules.main.regularPayments.CommunalSourceType
import ua.com.welnolor.databinding.FragmentFindCompanyIbanBinding
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.makeRightIban
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class FindCompanyIbanFragment : BaseViewBindingFragment<FragmentFindCompanyIbanBinding>() {

    override val layoutRes = R.layout.fragment_find_company_iban
    override val navigator: FindCompanyIbanNavigator = get()

    override val viewModel: FindCompanyIbanViewModel by viewModel()
    override val toolbarViewRes = R.id.toolbarView

    /**
     * A second view model used only to save the company; its saveCompanyLiveData leads to
     * goToSuccess.
     */
    private val viewModelSave: AddCommunalCompanyViewModel by viewModel()

    /**
     * isEnabled on this copy is the state that checkAndSetError and the enable/disable helpers
     * write to, so the Compose button follows validation.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.communal_by_iban_next_btn_txt),
    )

    /**
     * Starts from the IBAN argument, is overwritten with the space-stripped field text when a
     * company is found, and is then copied into the ACCOUNT property by setIbanByDefault.
     */
    private var iban: String? = null
    /**
     * Set in openFillInfoScreen and read by goToSuccess for the company name; it stays null if
     * that path never ran.
     */
    private var companyContent: CommunalCompanyContent? = null

    /**
     * Re-read from the arguments on every access. API 33+ uses the typed getParcelable, older
     * versions use a safe cast, and any exception leaves the result null.
     */
    private val address: AddressContent?
        get() {
            var address: AddressContent? = null
            arguments?.apply {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        address = getParcelable(ADDRESS, AddressContent::class.java)
                    } else {
                        address = getParcelable(ADDRESS) as? AddressContent
                    }
                } catch (e: Exception){}
            }
            return address
        }

    /**
     * Null when no "source" argument was passed; it is forwarded unchanged to the search and to
     * createPayByCompany.
     */
    private val sourceType get() = arguments?.getString("source")


    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(title = CoreManager.getString(R.string.find_company))
    }

    /**
     * The button is wired only after super has inflated the binding; a click strips spaces and
     * searches, the same as the Done action in initListeners.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return super.onCreateView(inflater, container).also {
            binding.btnNext.setContent {
                MdcTheme {
                    BaseButton(button, onClick = {
                        viewModel.searchCompanies(
                            binding.etIBAN.text.toString().replace(" ", ""),
                            sourceType
                        )
                    })
                }
            }
        }
    }

    private fun enableButton() {
        button.isEnabled.value = true
    }

    private fun disableButton() {
        button.isEnabled.value = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tool.setSoftInputResizeMode(requireActivity())
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        iban = arguments?.getString(IBAN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    /**
     * The button starts disabled and is enabled only once the text observer reports a valid IBAN;
     * the subscription is registered with subscriptionDisposer.
     */
    override fun initViews() {
        super.initViews()
        with(binding) {
            ivScannerIban.invisible()
            disableButton()
            etIBAN.textObserver()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { checkAndSetError(it) }
                .let(subscriptionDisposer::add)
        }
    }

    /**
     * Chains the flow: search results go to checkSearchIbanResult, found companies go to
     * handleFoundCompanyResult, and a completed save goes to goToSuccess.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.searchViaIBANLiveData, ::checkSearchIbanResult)
        bindDataTo(viewModel.companyResultLiveData, ::handleFoundCompanyResult)
        bindDataTo(viewModelSave.saveCompanyLiveData, ::goToSuccess)
    }

    private fun initListeners() {
        with(binding) {
            // Returning true consumes the Done action; any other action returns false so default
            // editor handling still runs.
            etIBAN.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.searchCompanies(
                        etIBAN.text.toString().replace(" ", ""),
                        sourceType
                    )
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Only the first result is used. On an empty list foundCompany is null, so a fixed fallback id
     * is sent, and the owner becomes an empty string; hos is empty when there is no address.
     */
    private fun checkSearchIbanResult(result: List<CommunalCompanyContent>) {
        val foundCompany = result.firstOrNull()
        viewModel.createPayByCompany(
            foundCompany,
            companyID = foundCompany?.id ?: "2068944",
            hos = address?.hos.orEmpty(),
            companyOwner = foundCompany?.companyOwner.orEmpty(),
            source = sourceType,
            queryString = binding.etIBAN.text.toString().replace(" ", "")
        )

    }

    private fun handleFoundCompanyResult(
        result: Pair<FindCompanyContent, CommunalCompanyContent?>
    ) {
        iban = binding.etIBAN.text.toString().replace(" ", "")

        val foundCompany = result.first

        // When services exist, the service with the most properties supplies the form. For
        // example, with services holding 2 and 5 properties, the 5-property list is used and gets
        // ACCOUNT prefilled.
        if (!foundCompany.servicesContent?.service.isNullOrEmpty()) {
            val properties = foundCompany
                .servicesContent?.service
                ?.maxByOrNull {
                    it.properties.size
                }
                ?.properties

            setIbanByDefault(properties)
            openFillInfoScreen(properties, foundCompany, result.second)

        } else {
            // With no services, PropertiesFactory.check decides the route: a true flag builds
            // forms from the company's own propertyContent, otherwise the user chooses a company
            // type, with isService set for service-typed companies.
            val (props, containServicesProp) = PropertiesFactory.check(foundCompany)

            if (containServicesProp) {
                val formList = PropertiesFactory.propertiesToForms(foundCompany.propertyContent, address)
                navigator.goToInputInfoAndAddCompany(formList, foundCompany, result.second, address)
            } else {
                navigator.goToChooseAddCompanyType(
                    chooses = props,
                    companyContent = result.second,
                    address = address,
                    company = foundCompany,
                    isService = foundCompany.type == FindCompanyType.service,
                )
            }
        }
    }

    private fun openFillInfoScreen(
        properties: List<PropertyContent>?,
        foundCompany: FindCompanyContent,
        companyContent: CommunalCompanyContent?
    ) {
        this.companyContent = companyContent
        val formList = PropertiesFactory.propertiesToForms(properties, address)
        // True when at least one form is required, is not in the ignore list, and lacks either
        // value or valueObj. For example, a required field with value set but valueObj null still
        // counts as missing and opens the input screen.
        val isRequiredFilled = formList.any {
            val alias = it.propertyContent?.alias
            val require = it.propertyContent?.configContent?.required == true
            val notIgnored = !AddCompanyChooseVariantFragment.IgnoreViewFormAliases.containAlias(alias)
            val valueFilled = (it.propertyContent?.value != null && it.propertyContent?.valueObj != null)

            return@any require && notIgnored && !valueFilled
        }
        if (isRequiredFilled) {
            navigator.goToInputInfoAndAddCompany(formList, foundCompany, companyContent, address)
        } else {
            // Nothing required is missing, so the company is saved right away and the input screen
            // is skipped; success arrives through saveCompanyLiveData.
            viewModelSave.saveCompany(
                address,
                foundCompany,
                CommunalSourceType.COMMUNAL.type,
                null
            )
        }
    }

    /**
     * The Unit payload carries nothing; the name passed on is null if companyContent was never
     * set.
     */
    private fun goToSuccess(unit: Unit) {
        navigator.goToSuccess(companyContent?.companyName)
    }

    private fun updateIban(iban: String) = iban.replace("ua", "UA")

    /**
     * Only the first ACCOUNT property is changed, and in place, so the same list later given to
     * openFillInfoScreen carries the IBAN; a null iban leaves the value null.
     */
    private fun setIbanByDefault(properties: List<PropertyContent>?) {
        properties
            ?.find { it.alias == "ACCOUNT" }
            ?.apply { value = iban }
    }

    /**
     * Expects whitespace already removed. Returns null for a 29-character value whose
     * makeRightIban form starts with "UA", and the localized error text otherwise.
     */
    private fun validate(value: String): String? {
        return if (value.length == 29 && value.makeRightIban().startsWith("UA")) null
        else CoreManager.getString(R.string.incorrect_data)
    }

    private fun checkAndSetError(value: String) {
        // удаляем все пробелы
        val errorMessage = validate(value.replace("\\s+".toRegex(), ""))

        // An invalid value shows the error text and sets isActivated on the field; a valid one
        // clears isActivated and hides the error.
        if (errorMessage != null) {
            with(binding) {
                tvError.visible()
                tvError.text = errorMessage
                etIBAN.isActivated = true
            }
        } else {
            binding.apply {
                etIBAN.isActivated = false
                tvError.gone()
            }
        }

        button.isEnabled.value = errorMessage == null
        when (errorMessage) {
            null -> enableButton()
            else -> disableButton()
        }
    }

    companion object {
        /**
         * Argument keys read in onReceiveParams and by the address getter.
         */
        const val IBAN = "search_iban_company"
        const val ADDRESS = "address"
    }
}
