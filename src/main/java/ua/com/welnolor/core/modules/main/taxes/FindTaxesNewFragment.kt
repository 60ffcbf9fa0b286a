/*
 * Drives a tax-payment search screen where one adapter shows either saved templates or companies
 * found by an IBAN. On creation the screen asks the view model for templates. Typed or scanned
 * IBAN text asks it for matching companies. Both result lists go through itemsLoaded on the same
 * adapter, and tvCurrent's visibility and title follow each list. A company row calls goByCompany
 * and a template row calls goByTemplate, each with the IBAN field's text minus spaces. Swiping a
 * template row asks for confirmation before deleteItem. The scanner opens only after camera
 * permission is granted, and its IBAN comes back through the "iban_scanned_card" fragment result.
 */
package ua.com.welnolor.core.modules.main.taxes

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ItemTouchHelper
import com.example.core.api.Consts
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.apcore.permission.model.Permission
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.taxes.adapter.SearchViewHolders
import ua.com.welnolor.core.modules.main.taxes.model.NoDefaultTaxesModel
import ua.com.welnolor.core.modules.main.taxes.model.NoFoundTaxesModel
import ua.com.welnolor.core.modules.main.ukrainianPayment.adapter.UkrainianPaymentNewTemplatesHolders
import ua.com.welnolor.core.modules.main.ukrainianPayment.model.NoCompaniesFound
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.BudgetPaymentAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.TaxesAnalytics
import ua.com.welnolor.core.utils.analytics.models.UkrainianPaymentsAnalytics
import ua.com.welnolor.databinding.FragmentFindTaxesNewBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.common.delete.SwipeToDeleteCallback
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.makeRightIban
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class FindTaxesNewFragment :
    BaseViewBindingFragment<FragmentFindTaxesNewBinding>() {

    override val layoutRes: Int = R.layout.fragment_find_taxes_new
    override val viewModel by viewModel<FindTaxesViewModel>()
    override val navigator: TaxNavigator = getKoinScope().get<TaxNavigator>()
    private val analytics = getKoinScope().get<ABAnalytics>()

    private var defaultData = listOf<UkrainianPaymentTemplateNew>()

    private val budgetRecipients =
        intArrayOf(1, 3, 4, 5, 6, 7, 8, 43, 50, 51, 52, 54, 55)

    // Each item class is registered under a view type equal to the number of classes registered before it
    val adapter: BaseViewBindingAdapter = BaseViewBindingAdapter().apply {
        // For example, if no classes are registered yet, this placeholder gets type 0, the search
        // row then gets 1 and the template row 2, matching the order of the three additions to
        // itemTypes.
        val noCompaniesType = entities.size
        if (!entities.containsKey(NoCompaniesFound::class.java)) {
            entities[NoCompaniesFound::class.java] = noCompaniesType
        }
        itemsTyped[noCompaniesType] = BaseAdapterItemModel(
            R.layout.item_no_companies_new,
            UkrainianPaymentNewTemplatesHolders.NoCompaniesHolder {
                analytics.ukrainianPayments.logEvent(UkrainianPaymentsAnalytics.EventType.CREATE_PAY)
                // The IBAN is read from the field when the placeholder is tapped, not when the
                // list was built, and is normalised with makeRightIban before the IBAN search
                // screen opens.
                navigator.goFindByIBAN(binding.ibanQrBar.etIban.text.toString().makeRightIban(), null)
            }
        )
        itemTypes.add(noCompaniesType)

        val searchCompanyType = entities.size
        if (!entities.containsKey(SearchCompanyModel::class.java)) {
            entities[SearchCompanyModel::class.java] = searchCompanyType
        }
        itemsTyped[searchCompanyType] = BaseAdapterItemModel(
            R.layout.item_find_tax,
            SearchViewHolders.FindItemCompanyHolder(::createTax)
        )
        itemTypes.add(searchCompanyType)

        val templateType = entities.size
        if (!entities.containsKey(UkrainianPaymentTemplateNew::class.java)) {
            entities[UkrainianPaymentTemplateNew::class.java] = templateType
        }
        // Templates share the item_find_tax layout with search results, but a different holder
        // routes taps to chooseTax instead of createTax.
        itemsTyped[templateType] = BaseAdapterItemModel(
            R.layout.item_find_tax,
            SearchViewHolders.DefaultItemCompanyHolder(::chooseTax)
        )
        itemTypes.add(templateType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before any view exists. The result arrives later
        // through templatesLiveData, which subscribeViewModel binds.
        viewModel.getTemplates()

        setFragmentResultListener("iban_scanned_card") { _, bundle ->
            val ibanScanned = bundle.getString("iban_scanned_card")
            ibanScanned?.let {
                // The field shows the scanned value without its "UA" text, while the search on the
                // next line uses the full scanned string.
                binding.ibanQrBar.etIban.post {
                    binding.ibanQrBar.etIban.setText(it.replace("UA", ""))
                }
                viewModel.searchCompanies(it)
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // An empty template list gets a placeholder in initDefaultList, which also hides
        // tvCurrent, so the "recent" title is set only for real templates.
        bindDataTo(viewModel.templatesLiveData) {
            initDefaultList(it)
            if (it.isNotEmpty()) {
                binding.tvCurrent.visible()
                binding.tvCurrent.text = getString(R.string.recent)
            }
        }
        bindDataTo(viewModel.templatesErrorLiveData, navigator::goToInfoError)
        // initList already shows tvCurrent for any non-empty list, so this branch hides it again
        // when the view model's first item is the NoCompaniesFound placeholder.
        bindDataTo(viewModel.searchCompanyLiveData) {
            initList(it)
            if (it.isNotEmpty()) {
                if (it.firstOrNull() is NoCompaniesFound) {
                    binding.tvCurrent.gone()
                } else {
                    binding.tvCurrent.visible()
                    binding.tvCurrent.text = getString(R.string.found_company_title_txt)
                }
            }
        }
        bindDataTo(viewModel.onProgressStart) { binding.progressBar.visible() }
        bindDataTo(viewModel.onProgressEnd) { binding.progressBar.gone() }
    }

    override fun initViews() {
        super.initViews()

        // The end icon in the toolbar logs ARCHIVE_PAYMENTS and then opens the payment archive.
        binding.ibanQrBar.toolbarView.initToolbar(
            navigator,
            ToolbarInfo(
                CoreManager.getString(R.string.taxes_btn_title_new),
                endIcon = R.drawable.ic_new_archive_circle,
                endIsVisible = true,
                onEndClick = {
                    abAnalytics.mainPaymentsAnalytics.sendClientEvent(MainPaymentsAnalytics.EventType.ARCHIVE_PAYMENTS)
                    navigator.goArchive(activity)
                }
            )
        )

        // The shared bar holds both a generic search field and an IBAN field, and only the IBAN
        // field is used on this screen.
        binding.ibanQrBar.etSearch.invisible()
        binding.ibanQrBar.etIban.visible()

        binding.rvCompany.adapter = adapter

        val swipeToDelete = SwipeToDeleteCallback(
            {
                // The swiped row stays drawn as moved until the adapter is refreshed. So every
                // path that deletes nothing ends in notifyDataSetChanged: a non-template row, or
                // the last callback given to the dialog.
                DialogHelper.showDialog(
                    requireContext(),
                    null,
                    CoreManager.getString(R.string.comfirm_deletion),
                    CoreManager.getString(R.string.yes),
                    CoreManager.getString(R.string.no),
                    {
                        // it is the swiped position in the adapter, and only a template row there
                        // is deleted. A null templateId is sent as an empty string.
                        (adapter.getAllItems().getOrNull(it) as? UkrainianPaymentTemplateNew)?.let { template ->
                            viewModel.deleteItem(template.templateId ?: "")
                        } ?: adapter.notifyDataSetChanged()
                    },
                    null,
                    adapter::notifyDataSetChanged
                )
            },
            CoreManager.getString(R.string.delete),
            SearchViewHolders.NoFoundCompanyHolder::class,
            SearchViewHolders.NoDefaultCompanyHolder::class,
        )
        ItemTouchHelper(swipeToDelete).attachToRecyclerView(binding.rvCompany)

        // Each debounced change to the IBAN text starts a company search with its spaces removed.
        // The subscription is registered with addDisposable rather than kept in a field.
        addDisposable(binding.ibanQrBar.etIban.textObserver(Consts.DEFAULT_DEBOUNCE).subscribe {
            viewModel.searchCompanies(it.replace(" ", ""))
        })

        // The search key only hides the keyboard, because the search already runs from the text
        // observer. Returning false for other actions leaves them to the default handling.
        binding.ibanQrBar.etIban.setOnEditorActionListener { v, actionId, event ->
            val handled = actionId == EditorInfo.IME_ACTION_SEARCH
            if (handled) {
                Tool.hideSoftKeyboard(activity)
            }
            handled
        }

        binding.ibanQrBar.ivScannerIban.setOnClickListener {
            abAnalytics.budgetPayment.sendClientEvent(BudgetPaymentAnalytics.EventType.SCAN_BUDGET)
            checkCameraPermissions()
        }
        // The adapter is a fragment property, so it can still hold rows from an earlier view when
        // the views are rebuilt. A placeholder in the first position then hides the header.
        if (adapter.getAllItems().isNotEmpty()) {
            when (adapter.getAllItems()[0]) {
                is NoDefaultTaxesModel -> {
                    binding.tvCurrent.gone()
                    return
                }
                is NoFoundTaxesModel -> {
                    binding.tvCurrent.gone()
                }
            }
        }

    }

    /**
     * For an empty result the adapter gets a single NoFoundTaxesModel. TAXES_SELECT_IBAN is logged
     * only for real results: two companies are shown as they are and log the event once.
     */
    private fun initList(data: List<Any>) {
        val tmp = if (data.isEmpty()) {
            binding.tvCurrent.gone()
            listOf(NoFoundTaxesModel())
        } else {
            binding.tvCurrent.visible()
            data
        }
        adapter.itemsLoaded(tmp)
        if (data.isNotEmpty()) {
            analytics.taxes.logEvent(TaxesAnalytics.EventType.TAXES_SELECT_IBAN)
        }
    }

    private fun initDefaultList(data: List<UkrainianPaymentTemplateNew>) {
        // The raw list is kept, even when empty. The adapter gets a placeholder instead when the
        // list is empty.
        defaultData = data
        val tmp = if (data.isEmpty()) {
            binding.tvCurrent.gone()
            listOf(NoCompaniesFound(R.string.no_taxes_templates_txt, false))
        } else {
            binding.tvCurrent.visible()
            data
        }
        adapter.itemsLoaded(tmp)
    }

    /**
     * The IBAN passed on is the raw field text with spaces removed, and it is null if the field
     * has no text. Unlike the placeholder tap, makeRightIban is not applied here.
     */
    private fun createTax(dataContent: SearchCompanyModel) {
        abAnalytics.budgetPayment.sendClientEvent(BudgetPaymentAnalytics.EventType.IBAN_ENTERED_BUDGET)
        val title = CoreManager.getString(R.string.taxes_btn_title_new)
        navigator.goByCompany(dataContent, title, binding.ibanQrBar.etIban.text?.toString()?.replace(" ", ""))
    }

    /**
     * A template follows the same route as a company, with the same title and IBAN text, but it
     * opens the payment through goByTemplate.
     */
    private fun chooseTax(data: UkrainianPaymentTemplateNew) {
        abAnalytics.budgetPayment.sendClientEvent(BudgetPaymentAnalytics.EventType.BUDGET_TEMPLATE_SELECTED)
        val title = CoreManager.getString(R.string.taxes_btn_title_new)
        navigator.goByTemplate(data, title, binding.ibanQrBar.etIban.text?.toString()?.replace(" ", ""))
    }

    private fun checkCameraPermissions() {
        try {
            // Only onGranted opens the scanner. onDenied returns false and does nothing else, and
            // any exception thrown by the request is caught and ignored.
            permissionController.requestPermissions(object : PermissionListener {
                override fun onGranted() {
                    openScanner()
                }

                override fun onDenied(permissions: List<String>): Boolean {
                    return false
                }
            }, Permission("android.permission.CAMERA"))
        } catch (e: Exception) {
        }
    }

    /**
     * Only the camera route is opened here. The scanned IBAN arrives through the listener
     * registered in onCreate.
     */
    private fun openScanner() {
        navigator.goToScanCamera()
    }
}
