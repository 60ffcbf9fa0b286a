/*
 * Hosts the screen for paying by bank details, where one search field serves two tabs: on the
 * recent tab it searches companies and saved templates by IBAN, and on the instant-payment tab it
 * filters the user's contacts. Fragment arguments choose the starting content: preloaded company
 * results, an IBAN to search for, or the recent templates. Text typed, pasted, scanned or picked
 * from the clipboard popup goes through watchers and Rx text observers. These normalise it and
 * send searches to the activity-scoped view model. Results come back through LiveData and are
 * rendered by one multi-type adapter, with a second adapter for instant templates. Results also
 * drive navigation, the Next button, swipe-to-delete of templates and a two-step onboarding for
 * instant payments.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.core.api.Consts
import com.example.core.utils.LogUtils
import com.example.domain.authorization.model.delegate.UserMode
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.info.model.InfoModel
import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.tools.models.ToolsContact
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.apcore.permission.model.Permission
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.instantPayments.onboarding.InstantPaymentsContactsOnboardingDialog
import ua.com.welnolor.core.modules.main.instantPayments.onboarding.SearchPaymentOnboardingDialog
import ua.com.welnolor.core.modules.main.transferToCard.adapter.ContactsHolder
import ua.com.welnolor.core.modules.main.transferToCard.adapter.TemplatesHolder
import ua.com.welnolor.core.modules.main.transferToCard.adapter.TemplatesWrapper
import ua.com.welnolor.core.modules.main.transferToCard.dialog.TransferTemplateSelectedDialog
import ua.com.welnolor.core.modules.main.transferToCard.model.ContactPermissionDeniedModelNew
import ua.com.welnolor.core.modules.main.ukrainianPayment.adapter.UkrainianPaymentNewTemplatesHolders
import ua.com.welnolor.core.modules.main.ukrainianPayment.model.NoCompaniesFound
import ua.com.welnolor.core.modules.main.ukrainianPayment.model.NoTemplatesFound
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.P2pPaymentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.RequisitesPaymentsAnalytics
import ua.com.welnolor.core.utils.payments.ABPaster
import ua.com.welnolor.core.utils.recycler.SwipeToDeleteItem
import ua.com.welnolor.databinding.FragmentUkrainianPaymentTemplatesBinding
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.base.SimpleTabSelectedListener
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.getClipboardText
import ua.com.welnolor.utils.extensions.iban
import ua.com.welnolor.utils.extensions.ibanHint
import ua.com.welnolor.utils.extensions.getScreenLocation
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.goneView
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.makeRightIban
import ua.com.welnolor.utils.extensions.openApplicationSettings
import ua.com.welnolor.utils.extensions.showPopup
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarContentDescription
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * Depends on property initialisation order: templatesHolder and disposer must be assigned before
 * the adapters and initViews use them, which holds because initViews runs after construction and
 * templatesHolder is declared above both adapters.
 */
class TemplateFragment :
    BaseViewBindingFragment<FragmentUkrainianPaymentTemplatesBinding>() {

    companion object {
        const val BUDGET = "bug"
        const val REQUISETES = "requisites"
        /**
         * Page number and size for the single instant-templates request made in initViews, so at
         * most the first 20 instant templates are asked for.
         */
        const val PAGE_NUMBER = 1
        const val PAGE_SIZE = 20
        /**
         * Request code for the runtime contact permission asked when the instant tab opens; a
         * denial only reports to the view model.
         */
        private const val CONTACT_REQUEST_CODE = 1
        /**
         * Request code used from the permission-denied row; a permanent denial here sends the user
         * to the app settings instead.
         */
        private const val CONTACT_SETTINGS_REQUEST_CODE = 10101
        /**
         * Argument key; when true, initViews skips the initial recent-tab loading and initTabs
         * opens the instant-payment tab.
         */
        const val SHOW_INSTANT_PAYMENT = "SHOW_INSTANT_PAYMENT"
        const val SEARCH_COMPAY_MODELS = "SEARCH_COMPAY_MODELS"
        /**
         * Milliseconds to wait before showing the contacts onboarding, so the tab view has been
         * laid out when its screen location is read.
         */
        const val DELAY = 200L
    }

    override val layoutRes: Int
        get() = R.layout.fragment_ukrainian_payment_templates

    /**
     * Navigator is resolved from the Koin scope when the fragment is constructed, not lazily.
     */
    override val navigator: UkrainianPaymentTemplatesNavigator = getKoinScope().get()

    /**
     * Shared with the host activity, so LiveData values and loaded state outlive this fragment's
     * view and can be re-delivered when the view is recreated.
     */
    override val viewModel: UkrainianPaymentTemplatesViewModel by activityViewModel()

    /**
     * Returns the card type passed along to the create, find-by-IBAN and template/company
     * navigation calls; null when there are no arguments, no such entry, or reading it throws.
     */
    private fun getPrePayCardsType(): PrePayInfoFragment.PrePayCardsType? {
        return try {
            arguments?.let { args ->
                when {
                    // API 33 and later use the typed getParcelable; older versions use the
                    // deprecated untyped call plus a safe cast, so a wrong type gives null rather
                    // than a crash.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        args.getParcelable(
                            "PrePayCardsType",
                            PrePayInfoFragment.PrePayCardsType::class.java
                        )
                    }

                    else -> {
                        @Suppress("DEPRECATION")
                        args.getParcelable<Parcelable>("PrePayCardsType") as? PrePayInfoFragment.PrePayCardsType
                    }
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getShowInstantPayments(): Boolean {
        return arguments?.getBoolean(SHOW_INSTANT_PAYMENT) ?: false
    }

    /**
     * Reads preloaded company search results from the arguments, giving an empty list when
     * arguments or the entry are missing or reading fails; each call reads the bundle again.
     */
    private fun getSearchCompanyModels(): List<SearchCompanyModel> {
        return try {
            arguments?.let { args ->
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        args.getParcelableArrayList(
                            SEARCH_COMPAY_MODELS,
                            SearchCompanyModel::class.java
                        )
                    }

                    else -> {
                        @Suppress("DEPRECATION")
                        args.getParcelableArrayList<SearchCompanyModel>(SEARCH_COMPAY_MODELS)
                    }
                }
            } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * IBAN handed in by the caller; an empty string means none was given, and selectedTab keeps
     * the field text only when it equals this value.
     */
    private fun getIbanToSHow(): String {
        return arguments?.getString("iban_to_show") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Receives an IBAN from the scanner screen opened by openScanner. The text is set in a
        // posted runnable so it lands after the view is ready, while the search starts at once
        // with the scanned value.
        setFragmentResultListener("iban_scanned_card") { _, bundle ->
            bundle.getString("iban_scanned_card")?.let { iban ->
                binding.ibanQrBar.etSearch.post {
                    binding.ibanQrBar.etSearch.setText(iban)
                }
                viewModel.searchCompanies(iban)
            }
        }
    }


    override fun initViews() {
        super.initViews()
        // Info arrives through infoModelLiveData and builds the tabs in initTabs, which in turn
        // hides tvCurrent via viewBgTab.
        viewModel.getInfo()
        binding.ibanQrBar.toolbarView.initToolbar(
            navigator = navigator,
            toolbarInfo = ToolbarInfo(
                title = CoreManager.getString(R.string.payments_by_requisites),
                endIcon = R.drawable.ic_new_archive_circle,
                endIsVisible = true,
                contentDescription = ToolbarContentDescription(
                    endIcon = getString(R.string.talk_back_archive),
                ),
                onEndClick = {
                    abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                        MainPaymentsAnalytics.EventType.ARCHIVE_PAYMENTS
                    )
                    navigator.goArchive(requireActivity(), true)
                }
            )
        )
        // The adapters are fragment fields, so a recreated RecyclerView gets the same adapter, and
        // its existing items, back instead of a new empty one.
        if (binding.rvTemplates.adapter == null) {
            binding.rvTemplates.adapter = adapter
        }
        if (binding.rvTemplatesInstant.adapter == null) {
            binding.rvTemplatesInstant.adapter = instantTemplatesAdapter
        }

        viewModel.getInstantTemplates(PAGE_NUMBER, PAGE_SIZE)
        // Start-up priority when the instant tab was not requested: preloaded search results
        // first, then an IBAN argument, then recent templates. Templates are fetched only when the
        // adapter holds no items yet; otherwise the earlier list is shown again.
        if (!getShowInstantPayments()) {
            if (getSearchCompanyModels().isNotEmpty()) {
                viewModel.searchCompaniesResult(getSearchCompanyModels())
            } else if (getIbanToSHow().isNotEmpty()) {
                binding.ibanQrBar.etSearch.setText(getIbanToSHow())
                viewModel.searchCompanies(getIbanToSHow())
            } else {
                if (adapter.getAllItems().isEmpty()) {
                    setTvCurrentVisibility(false)
                    viewModel.getTemplateBySource(REQUISETES)
                } else {
                    setTvCurrentVisibility(true)
                }
            }
        }
        binding.ibanQrBar.etSearch.apply {
            addTextChangedListener(object : TextWatcher {
                // A compact IBAN matching isValidUkrainianIban is exactly 29 characters, so a
                // plain IBAN never triggers this; only longer text is handed to ABPaster, and its
                // mIban, when present, replaces the whole field in a posted call.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Long pasted text may contain payment details with an IBAN inside
                        if (s.length > 29) {
                            val iban = ABPaster(it.toString()).mIban
                            if (iban != null) {
                                binding.ibanQrBar.etSearch.post {
                                    binding.ibanQrBar.etSearch.setText(iban)
                                }
                            }
                        }
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        // Only the first two characters are rewritten, e.g. "ua12" or "Ua12"
                        // becomes "UA12". The replacement starts with "UA", so the watcher run
                        // caused by the posted setText leaves it unchanged and does not loop.
                        // Posting avoids editing the text inside its own change callback.
                        if (it.length >= 2) {
                            val stringText = it.toString()
                            // Normalize the country prefix of the IBAN to upper case
                            if (stringText.startsWith("ua", ignoreCase = true)) {
                                if(!stringText.startsWith("UA")){
                                    val correctIban = "UA${stringText.substring(2)}"
                                    if(correctIban != stringText){
                                        binding.ibanQrBar.etSearch.post {
                                            binding.ibanQrBar.etSearch.setText(correctIban)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
        }

        // Undebounced observer for every text change. If the iban extension turns the text into a
        // different non-empty value, that value replaces the text and the cursor moves to the end.
        // Otherwise the clipboard popup is dismissed when the clipboard IBAN no longer starts with
        // the upper-cased text, and offered when the field is empty.
        disposer.add(
            binding.ibanQrBar.etSearch.textObserver().subscribe { currentText ->
                val newText = currentText.iban
                val clipboardIban = requireActivity().getClipboardText().orEmpty().iban
                if (newText.isNotEmpty() && newText != currentText) {
                    binding.ibanQrBar.etSearch.apply {
                        setText(newText)
                        text?.let {
                            setSelection(it.length)
                        }
                    }
                } else {
                    val currentTextUpperCase = currentText.uppercase(Locale.getDefault())
                    if (!clipboardIban.startsWith(currentTextUpperCase)) {
                        ibanPopup?.dismiss()
                    } else {
                        // An empty field is a prefix of any clipboard IBAN, so this is the only
                        // case in this observer that opens the popup; partial matches just keep an
                        // open popup.
                        if (currentText.isEmpty()) {
                            showPopup(clipboardIban)
                        }
                    }
                }
            }
        )

        // The debounced observer added here runs the actual searches; this observer above only
        // adjusts text and the popup.
        initSearchObserver()

        // The keyboard search action bypasses the debounce and searches the current text at once,
        // closing any popup first.
        binding.ibanQrBar.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ibanPopup?.dismiss()
                viewModel.searchCompanies(binding.ibanQrBar.etSearch.text.toString())
                true
            } else {
                false
            }
        }

        // Each time the accessibility node is built, the view's content description is reset to
        // empty.
        binding.ibanQrBar.etSearch.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(v, info)
                v.contentDescription = ""
            }
        })

        binding.ibanQrBar.ivScannerIban.setOnClickListener {
            abAnalytics.requisitesPayments.sendClientEvent(
                RequisitesPaymentsAnalytics.EventType.SCAN_IBAN
            )
            checkCameraPermissions()
        }

        // Swiping applies only to rows held by TemplateHolder. deletePayment confirms the
        // deletion, and onItemChanged redraws the row so it slides back when the swipe is not
        // completed.
        val callback = SwipeToDeleteItem(
            context = requireContext(),
            onDeleteCallback = { position -> deletePayment(position) },
            textMessage = CoreManager.getString(R.string.delete),
            typeClass = UkrainianPaymentNewTemplatesHolders.TemplateHolder::class,
            onItemChanged = { position ->
                adapter.notifyItemChanged(position)
            }
        )

        ItemTouchHelper(callback).attachToRecyclerView(binding.rvTemplates)
        binding.ibanQrBar.etSearch.setOnClickListener {
            // Tapping the field offers the clipboard IBAN; showPopup returns early on the instant
            // tab, when the clipboard is empty, or when the field already holds that value.
            showPopup(activity?.getClipboardText()?.iban)
        }
    }

    /**
     * Hides the instant-templates list when the wrapper has no templates and otherwise hands the
     * wrapper to its adapter; the loaded flag is passed in but not read here.
     */
    private fun setTemplates(item: TemplatesWrapper, isLoaded: Boolean) {
        if (item.templates.isEmpty()){
            binding.rvTemplatesInstant.gone()
        } else {
            binding.rvTemplatesInstant.visible()
            instantTemplatesAdapter.itemLoaded(item)
        }
    }

    /**
     * Set just before opening the app settings for the contact permission, so onResume can tell
     * the user is returning from there.
     */
    private var needCheckContactPermission = false

    override fun onResume() {
        super.onResume()
        // Runs once after returning from the settings screen; the flag is reset first, and
        // contacts load only if the permission was actually granted there.
        if (needCheckContactPermission && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            needCheckContactPermission = false
            val currentText = binding.ibanQrBar.etSearch.text.toString()
            viewModel.loadContacts(true, currentText)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // A cancelled request delivers an empty result array; firstOrNull then gives null and the
        // request counts as denied.
        val isPermissionGranted = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        when (requestCode) {
            CONTACT_REQUEST_CODE -> {
                if (isPermissionGranted) {
                    val currentText = binding.ibanQrBar.etSearch.text.toString()
                    viewModel.loadContacts(true, currentText)
                } else {
                    // Both branches report the denial the same way, so the view model can show the
                    // permission-denied row whether or not a rationale may still be shown.
                    val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_CONTACTS)
                    if (!showRationale) {
                        viewModel.contactsPermissionDenied()
                    } else {
                        viewModel.contactsPermissionDenied()
                    }
                }
            }
            CONTACT_SETTINGS_REQUEST_CODE -> {
                if (isPermissionGranted) {
                    val currentText = binding.ibanQrBar.etSearch.text.toString()
                    viewModel.loadContacts(true, currentText)
                } else {
                    // No rationale after a denial means the system will not ask again, so the only
                    // route left is the app settings; the flag lets onResume reload contacts once
                    // the user comes back.
                    val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_CONTACTS)
                    if (!showRationale) {
                        needCheckContactPermission = true
                        openApplicationSettings(CONTACT_SETTINGS_REQUEST_CODE)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Last company picked from the results, written by the company onItemClick.
     */
    private var company: SearchCompanyModel? = null
    /**
     * The clipboard suggestion popup currently shown, if any; kept so it can be dismissed on
     * pause, on search, on tab change or before a new one opens.
     */
    private var ibanPopup: ListPopupWindow? = null

    /**
     * Survives view recreation because it lives on the fragment. It makes initTabs reopen the
     * instant tab and stops templatesLoaded from replacing the contacts list.
     */
    private var isLastSelectedTabInstant = false

    /**
     * Id of the template last opened through goPaymentWithTemplate; passed to goToInstantPayments
     * so a later instant payment can refer to it.
     */
    private var templateId: String? = null

    /**
     * One holder instance registered in both adapters, so template rows in either list share these
     * callbacks.
     */
    private var templatesHolder = TemplatesHolder(
        ::onPermissionDeniedClick,
        ::onLongClick,
        ::templatesMoreSelected,
        ::onTemplateTextChanged
    )

    fun onPermissionDeniedClick(template: PaymentTemplateInfo) {
        goPaymentWithTemplate(template)
    }

    /**
     * Long press offers delete and edit. Edit swaps the row's title TextView for its EditText and
     * wires the shared Back/Save bar. It shows the keyboard 100 ms later with the cursor at the
     * end; Save sends the new title to updateTemplate.
     */
    fun onLongClick(
        template: PaymentTemplateInfo,
        view: View
    ) {
        binding.root.hapticFeedback(0)
        TransferTemplateSelectedDialog.show(
            view,
            childFragmentManager,
            deleteClick = {
                viewModel.deleteTemplate(template)
            },
            editClick = {
                val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.gone()
                val etTemplateTitle = view.findViewById<EditText>(R.id.etTitle)
                etTemplateTitle?.apply {
                    visible()
                    binding.templateEditActions.tvBack.setOnClickListener {
                        clearFocus()
                        binding.templateEditActions.clTemplateEditActions.goneView()
                        context?.hideKeyboard(etTemplateTitle)
                    }
                    binding.templateEditActions.tvSave.setOnClickListener {
                        val newText = etTemplateTitle.text.toString()
                        clearFocus()
                        binding.templateEditActions.clTemplateEditActions.goneView()
                        context?.hideKeyboard(etTemplateTitle)
                        viewModel.updateTemplate(template, newText)
                    }
                    postDelayed({
                        Tool.showKeyboard(etTemplateTitle)
                        setSelection(etTemplateTitle.text.toString().length)
                    }, 100L)
                }
            }
        )
    }

    /**
     * Called from the title editor: the Back/Save bar shows only while the text differs from the
     * original, and Save is enabled only when the changed text is not blank, e.g. renaming to
     * spaces shows the bar with Save disabled.
     */
    private fun onTemplateTextChanged(currentText: String, originalText: String) {
        val isTextChanged = currentText != originalText
        binding.templateEditActions.clTemplateEditActions.visibleIfOrGone { isTextChanged }
        if (isTextChanged && currentText.isNotEmpty() && !currentText.isBlank()) {
            binding.templateEditActions.tvSave.enable()
        } else {
            binding.templateEditActions.tvSave.disable(true)
        }
    }

    /**
     * Remembers the id before requesting the template, because the navigation that may follow
     * reads templateId.
     */
    private fun goPaymentWithTemplate(template: PaymentTemplateInfo) {
        templateId = template.id
        viewModel.getByTemplate(template.id)
    }

    /**
     * Runs only while attached to an activity with a fragment manager; the activity's manager, not
     * the child one, is passed to selectTemplate.
     */
    private fun templatesMoreSelected(templateGet: PaymentTemplateGet) {
        activity?.let { a ->
            a.supportFragmentManager?.let { fm ->
                abAnalytics.p2pPayments.sendClientEvent(
                    P2pPaymentsAnalytics.EventType.ALL_TEMPLATES
                )
                viewModel.selectTemplate(fm, templateGet)
            }
        }
    }

    /**
     * NO_POSITION means the swiped row is no longer in the adapter, so nothing is asked. On
     * confirm the item at that position is removed through the view model only if it is a
     * template. The row disappears when templateRemoved reports its id; dismissing the dialog
     * redraws the row to undo the swipe.
     */
    private fun deletePayment(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        context?.let { context ->
            DialogHelper.showDialog(
                context = context,
                title = "",
                text = getString(R.string.delete_payment),
                positiveText = CoreManager.getString(R.string.delete),
                negativeText = CoreManager.getString(R.string.cancel),
                onPositiveClicked = {
                    (adapter.getAllItems()[position] as? UkrainianPaymentTemplateNew)?.let { item ->
                        viewModel.removeTemplate(item)
                    }
                },
                onDismiss = {
                    adapter.notifyItemChanged(position)
                }
            )
        }
    }

    /**
     * First onboarding step, shown 500 ms later and anchored on the search field. Closing or
     * skipping marks the onboarding as shown. Next switches to the instant tab and chains the
     * contacts step, so the flag is set only when that step ends.
     */
    private fun instantPaymentSearchOnboarding() {
        binding.ibanQrBar.etSearch.postDelayed({
            try {
                showDialog(
                    this,
                    SearchPaymentOnboardingDialog::class.java.name,
                    SearchPaymentOnboardingDialog(
                        binding.ibanQrBar.etSearch.getScreenLocation(),
                        binding.ibanQrBar.etSearch,
                        closeOrSkipBtnClick = {
                            sharedPrefsProvider.setIsPaymentsObnShow(true)
                        },
                        nextBtnClick = {
                            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
                            instantPaymentContactsOnboarding()
                        }
                    )
                )
            } catch (exception: java.lang.Exception) {
                LogUtils.log(exception)
            }
        }, 500)
    }

    /**
     * Skipped when the tab strip has no second child view. Either button of this step marks the
     * onboarding as shown; skipping also returns to the recent tab.
     */
    private fun instantPaymentContactsOnboarding() {
        // Second tab view inside the TabLayout strip
        (binding.tabLayout.getChildAt(0) as? ViewGroup)?.getChildAt(1)?.let {
            it.postDelayed({
                showDialog(
                    this,
                    SearchPaymentOnboardingDialog::class.java.name,
                    InstantPaymentsContactsOnboardingDialog(
                        it.getScreenLocation(),
                        it,
                        nextBtnClick = {
                            sharedPrefsProvider.setIsPaymentsObnShow(true)
                        },
                        closeOrSkipBtnClick = {
                            sharedPrefsProvider.setIsPaymentsObnShow(true)
                            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
                        },
                    )
                )
            }, DELAY)
        }
    }

    /**
     * A null dialog is ignored, and any exception thrown by show, such as one raised after state
     * has been saved, is logged instead of crashing.
     */
    private fun showDialog(fragment: Fragment, tag: String, dialog: DialogFragment?) {
        if (dialog != null) {
            try {
                dialog.show(fragment.childFragmentManager, tag)
            } catch (exception: java.lang.Exception) {
                LogUtils.log(exception)
            }
        }
    }

    /**
     * Holds the search field's text subscriptions. They are cleared with the view and disposed
     * in onDestroy.
     */
    private val disposer = CompositeDisposable()

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each emission rebuilds the tabs from scratch; see initTabs.
        bindDataTo(viewModel.infoModelLiveData) { infoModel ->
            initTabs(infoModel)
        }
        bindDataTo(viewModel.templatesLiveData) { items ->
            templatesLoaded(items)
        }
        bindDataTo(viewModel.instantTemplatesLiveData) {
        }
        bindDataTo(viewModel.selectedTemplateLiveData) { template ->
            goPaymentWithTemplate(template)
        }
        bindDataTo(viewModel.instantTemplatesUpdateLiveData) { itemLoadedEvent ->
            setTemplates(itemLoadedEvent.first, itemLoadedEvent.second)
        }
        // The list is loaded into the adapter first, then the first element decides the rest: a
        // no-companies placeholder shows Next, a company with an additional IBAN jumps to instant
        // payments, any other first item shows the found-companies title. An empty list only
        // empties the adapter.
        bindDataTo(viewModel.searchCompanyLiveData) { models ->
            adapter.itemsLoaded(models)
            if (models.isNotEmpty()) {
                if (models.firstOrNull() is NoCompaniesFound) {
                    setTvCurrentVisibility(false)
                    binding.nextLay.visible()
                    binding.nextBtn.setOnClickListener {
                        // Next routes by IBAN validity: a valid Ukrainian IBAN goes to create a
                        // payment, anything else goes to finding the recipient by IBAN with the
                        // card type argument.
                        if (isValidUkrainianIban(binding.ibanQrBar.etSearch.text.toString())) {
                            navigator.goCreate(binding.ibanQrBar.etSearch.text.toString().makeRightIban())
                        } else {
                            abAnalytics.requisitesPayments.sendClientEvent(
                                RequisitesPaymentsAnalytics.EventType.IBAN_ENTERED_REQ
                            )
                            navigator.goFindByIBAN(
                                binding.ibanQrBar.etSearch.text.toString().makeRightIban(),
                                getPrePayCardsType()
                            )
                        }
                    }
                } else if (models.firstOrNull() is SearchCompanyModel) {
                    (models.firstOrNull() as SearchCompanyModel).additionalIban?.let { additionalIban ->
                        navigator.goToInstantPayments(additionalIban, templateId)
                        binding.ibanQrBar.etSearch.setText("")
                        viewModel.searchCompanies(binding.ibanQrBar.etSearch.text.toString())
                    }
                } else {
                    setTvCurrentVisibility(true)
                    binding.tvCurrent.setText(R.string.found_company_title_txt)
                }
            }
        }
        bindDataTo(viewModel.contentErrorLiveData, navigator::goToInfoError)
        // Removes the first adapter item that is a template with the reported id; an id not
        // present leaves the list untouched.
        bindDataTo(viewModel.templateRemoved) { removed ->
            adapter.items.find {
                it is UkrainianPaymentTemplateNew && it.templateId == removed
            }?.let {
                adapter.remove(it)
            }
        }

        bindDataTo(viewModel.clientContactsLiveData) { contacts ->
            contactsLoaded(contacts)
        }
        bindDataTo(viewModel.filteredContactsLiveData) { contacts ->
            contactsLoadedFilter(contacts)
        }
        // A permission denial replaces the list with a single permission-denied row, whose click
        // leads to onPermissionDeniedClick.
        bindDataTo(viewModel.contactPermissionDeniedLiveData, adapter::itemLoaded)
        bindDataTo(viewModel.additionalIbanLiveData) { additionalIban ->
            navigator.goToInstantPayments(additionalIban, templateId)
        }
    }

    // Each item class gets its own view type bound to a layout and a holder
    private val adapter = BaseViewBindingAdapter().apply {
        val templateType = entities.size
        if (!entities.containsKey(UkrainianPaymentTemplateNew::class.java)) {
            entities[UkrainianPaymentTemplateNew::class.java] = templateType
        }
        itemsTyped[templateType] = BaseAdapterItemModel(
            R.layout.item_label_new,
            UkrainianPaymentNewTemplatesHolders.TemplateHolder(::onItemClick)
        )
        itemTypes.add(templateType)

        val companyType = entities.size
        if (!entities.containsKey(SearchCompanyModel::class.java)) {
            entities[SearchCompanyModel::class.java] = companyType
        }
        itemsTyped[companyType] = BaseAdapterItemModel(
            R.layout.item_label_value_new,
            UkrainianPaymentNewTemplatesHolders.FoundCompaniesHolder(::onItemClick)
        )
        itemTypes.add(companyType)

        val noCompaniesType = entities.size
        if (!entities.containsKey(NoCompaniesFound::class.java)) {
            entities[NoCompaniesFound::class.java] = noCompaniesType
        }
        itemsTyped[noCompaniesType] = BaseAdapterItemModel(
            R.layout.item_no_companies_new,
            UkrainianPaymentNewTemplatesHolders.NoCompaniesHolder {}
        )
        itemTypes.add(noCompaniesType)

        val noTemplatesType = entities.size
        if (!entities.containsKey(NoTemplatesFound::class.java)) {
            entities[NoTemplatesFound::class.java] = noTemplatesType
        }
        itemsTyped[noTemplatesType] = BaseAdapterItemModel(
            R.layout.item_communal_error_view,
            UkrainianPaymentNewTemplatesHolders.NoTemplatesHolder()
        )
        itemTypes.add(noTemplatesType)

        val templatesType = entities.size
        if (!entities.containsKey(TemplatesWrapper::class.java)) {
            entities[TemplatesWrapper::class.java] = templatesType
        }
        itemsTyped[templatesType] = BaseAdapterItemModel(R.layout.item_transfer_templates, templatesHolder)
        itemTypes.add(templatesType)

        val contactType = entities.size
        if (!entities.containsKey(ToolsContact::class.java)) {
            entities[ToolsContact::class.java] = contactType
        }
        itemsTyped[contactType] = BaseAdapterItemModel(
            R.layout.item_contact,
            ContactsHolder(
                ::onContactClick,
                ::onToInviteClick,
                ::onContactLongClick,
                subscriptionDisposer
            )
        )
        itemTypes.add(contactType)

        val permissionDeniedType = entities.size
        if (!entities.containsKey(ContactPermissionDeniedModelNew::class.java)) {
            entities[ContactPermissionDeniedModelNew::class.java] = permissionDeniedType
        }
        itemsTyped[permissionDeniedType] = BaseAdapterItemModel(
            R.layout.item_contact_permission_denied_new,
            UkrainianPaymentNewTemplatesHolders.ContactPermissionDeniedHolderNew(::onPermissionDeniedClick)
        )
        itemTypes.add(permissionDeniedType)
    }

    /**
     * Holds only TemplatesWrapper rows for the instant templates strip, reusing the same
     * templatesHolder as the main adapter.
     */
    private val instantTemplatesAdapter = BaseViewBindingAdapter().apply {
        val templatesType = entities.size
        if (!entities.containsKey(TemplatesWrapper::class.java)) {
            entities[TemplatesWrapper::class.java] = templatesType
        }
        itemsTyped[templatesType] = BaseAdapterItemModel(R.layout.item_transfer_templates, templatesHolder)
        itemTypes.add(templatesType)
    }

    /**
     * The popup text is the hint form of the IBAN, while choosing it puts the raw value into the
     * field, which then runs through the watchers and search observers. Any earlier popup is
     * dismissed first, so at most one is open.
     */
    private fun showPopup(data: String?) {
        if (isCanShowPopup.not()) {
            return
        }

        if (data.isNullOrEmpty() || binding.ibanQrBar.etSearch.text.toString() == data) {
            return
        }

        ibanPopup?.dismiss()
        ibanPopup = binding.ibanQrBar.etSearch.showPopup(
            data = data.ibanHint,
            listener = {
                binding.ibanQrBar.etSearch.setText(data)
            }
        )
    }

    /**
     * Template picks pass the raw field text; company picks below pass it through makeRightIban,
     * and the company picked is stored in company.
     */
    private fun onItemClick(item: UkrainianPaymentTemplateNew) {
        abAnalytics.requisitesPayments.sendClientEvent(
            RequisitesPaymentsAnalytics.EventType.IBAN_TEMPLATE_SELECTED
        )

        navigator.goByTemplate(item, binding.ibanQrBar.etSearch.text.toString(), getPrePayCardsType())
    }

    private fun onItemClick(item: SearchCompanyModel) {
        company = item
        navigator.goByCompany(item, binding.ibanQrBar.etSearch.text.toString().makeRightIban(), getPrePayCardsType())
    }

    /**
     * Only the granted path does anything: it opens the scanner whose result comes back through
     * the iban_scanned_card listener in onCreate. onDenied returns false, and exceptions from the
     * permission request are swallowed.
     */
    private fun checkCameraPermissions() {
        try {
            permissionController.requestPermissions(object : PermissionListener {
                override fun onGranted() {
                    openScanner()
                }

                override fun onDenied(permissions: List<String>): Boolean =
                    false

            }, Permission(Manifest.permission.CAMERA))
        } catch (e: Exception) {
        }
    }

    private fun openScanner() {
        navigator.goToScanCamera()
    }

    /**
     * The popup is anchored to the field, so it is closed whenever the fragment leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        ibanPopup?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposer.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposer.dispose()
    }

    /**
     * Ignored while the instant tab was last selected, so template results cannot overwrite the
     * contacts list; an empty result shows a single no-templates placeholder instead.
     */
    private fun templatesLoaded(templates: List<Any>) {
        if (isLastSelectedTabInstant.not()) {
            if (templates.isNotEmpty()) {
                adapter.itemsLoaded(templates)
                setTvCurrentVisibility(true)
                binding.tvCurrent.setText(R.string.recent)
            } else {
                adapter.itemLoaded(NoTemplatesFound(R.string.payments_templates_is_empty_txt))
            }
        }
    }

    /**
     * False while the instant tab is selected, which stops clipboard IBAN suggestions there.
     */
    private var isCanShowPopup = true

    /**
     * Clearing listeners and tabs first lets repeated info emissions rebuild the same two tabs
     * without duplicating them. The listener is attached only after the tabs are added, so adding
     * them does not reach selectedTab; only the explicit selections below do.
     */
    private fun initTabs(notifications: InfoModel) {
        binding.viewBgTab.visible()
        binding.tvCurrent.gone()
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.removeAllTabs()
        val recentTab = binding.tabLayout.newTab()
        recentTab.setText(R.string.recent_ip)
        // The tab order must match the order of TabType, because initSearchObserver maps the
        // selected position to TabType.entries by index.
        recentTab.tag = TabType.TAB_RECENT

        val instantPayments = binding.tabLayout.newTab()
        instantPayments.setText(R.string.contact_payments_txt)
        instantPayments.tag = TabType.TAB_INSTANT_PAYMENT

        binding.tabLayout.addTab(recentTab)
        binding.tabLayout.addTab(instantPayments)

        binding.tabLayout.addOnTabSelectedListener(object : SimpleTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val type = tab?.tag as? TabType
                type?.let {
                    selectedTab(it)
                }
            }
        })

        // With the argument set, the flag is set here, so the second check below selects the
        // already selected tab again, which TabLayout reports as a reselection rather than a new
        // selection.
        if (getShowInstantPayments()) {
            binding.tabLayout.selectTab(instantPayments)
            isLastSelectedTabInstant = true
        }
        if (isLastSelectedTabInstant) {
            binding.tabLayout.selectTab(instantPayments)
        }

        sharedPrefsProvider?.let {
            // Onboarding starts only when it has not been shown yet, the user is not in KID mode
            // and the info model enables instant payments.
            if (!it.getIsPaymentsObnShow() && it.getUserMode() != UserMode.KID && notifications.menus?.instantPayments == true) {
                instantPaymentSearchOnboarding()
            }
        }
    }

    private fun selectedTab(tabType: TabType) {
        when(tabType){
            TabType.TAB_RECENT -> {
                // Recent tab: clipboard popup and scanner are back, and the field is cleared
                // unless it holds the caller's IBAN. A search then runs with whatever text
                // remains, e.g. an empty field lists the default results again.
                isCanShowPopup = true

                abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                    MainPaymentsAnalytics.EventType.BY_IBAN_RECENT
                )
                binding.ibanQrBar.etSearch.setHint(R.string.comunal_hint)
                binding.ibanQrBar.ivScannerIban.visible()
                isLastSelectedTabInstant = false
                if (binding.ibanQrBar.etSearch.text?.isNotEmpty() == true && binding.ibanQrBar.etSearch.text.toString() != getIbanToSHow()) {
                    binding.ibanQrBar.etSearch.setText("")
                }
                viewModel.searchCompanies(binding.ibanQrBar.etSearch.text.toString())
            }
            TabType.TAB_INSTANT_PAYMENT -> {
                // Instant tab: no popup or scanner, the field is always emptied, and contacts load
                // only once onboarding has been shown, so no permission prompt covers the
                // onboarding dialogs.
                isCanShowPopup = false

                abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                    MainPaymentsAnalytics.EventType.BY_IBAN_INSTANT_PAYMENT
                )
                binding.ibanQrBar.etSearch.setHint(R.string.name_phone_iban_txt)
                binding.ibanQrBar.ivScannerIban.gone()
                isLastSelectedTabInstant = true
                if (binding.ibanQrBar.etSearch.text?.isNotEmpty() == true) {
                    binding.ibanQrBar.etSearch.setText("")
                }
                sharedPrefsProvider?.let {
                    if (it.getIsPaymentsObnShow()) {
                        checkContactPermission(CONTACT_REQUEST_CODE)
                    }
                }
            }
        }
    }

    /**
     * tvCurrent shows only when asked and the tab background is hidden; after initTabs makes that
     * background visible, every call here hides tvCurrent.
     */
    private fun setTvCurrentVisibility(isVisible: Boolean) {
        binding.tvCurrent.visibleIfOrGone { isVisible && !binding.viewBgTab.isVisible }
    }

    fun onContactClick(contact: ToolsContact) {
        viewModel.getIbanByPhone(contact)
    }

    fun onToInviteClick(contact: ToolsContact) {
    }

    /**
     * Long press on a contact works only when the login data allows client contacts and the
     * fragment is attached to an activity.
     */
    fun onContactLongClick(contact: ToolsContact) {
        if (viewModel.toolsLogin?.availableClientContacts == true) {
            activity?.supportFragmentManager?.let { fm ->
                viewModel.getAdditionalIban(contact, fm)
            }
        }
    }

    fun onPermissionDeniedClick() {
        checkContactPermission(CONTACT_SETTINGS_REQUEST_CODE)
    }

    /**
     * Without READ_CONTACTS the permission is requested and onRequestPermissionsResult continues
     * with the given code; with it, contacts for the current text load at once with false as the
     * first argument.
     */
    private fun checkContactPermission(requestCode: Int) {
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), requestCode)
        } else {
            val currentText = binding.ibanQrBar.etSearch.text.toString()
            viewModel.loadContacts(false, currentText)
        }
    }

    fun contactsLoaded(contacts: List<ToolsContact>) {
        // Keeps only contacts whose isClient and phoneTransferPermit are both true; null in either
        // field drops the contact.
        adapter.itemsLoaded(contacts.filter { it.isClient == true && it.phoneTransferPermit == true })
    }

    /**
     * Same filter as contactsLoaded. An empty result shows a no-contacts placeholder and a Next
     * button that goes to finding the recipient by the field's IBAN; otherwise Next is hidden and
     * the contacts are shown.
     */
    fun contactsLoadedFilter(contacts: List<ToolsContact>) {
        val permittedContacts = contacts.filter { it.isClient == true && it.phoneTransferPermit == true }
        if(permittedContacts.isEmpty()){
            adapter.itemLoaded(NoCompaniesFound(R.string.no_contacts_companies_txt))
            binding.nextLay.visible()
            binding.nextBtn.setOnClickListener {
                abAnalytics.requisitesPayments.sendClientEvent(
                    RequisitesPaymentsAnalytics.EventType.IBAN_ENTERED_REQ
                )
                navigator.goFindByIBAN(binding.ibanQrBar.etSearch.text.toString().makeRightIban(), getPrePayCardsType())
            }
        } else {
            binding.nextLay.gone()
            adapter.itemsLoaded(permittedContacts)
        }

    }

    /**
     * Debounced search dispatch by the selected tab's position. The recent tab always searches
     * companies, passing whether the text is a valid IBAN. The instant tab searches companies only
     * for a valid IBAN and otherwise filters contacts. Position -1, when no tab is selected, maps
     * to null and does nothing.
     */
    private fun initSearchObserver(){
        disposer.add(
            binding.ibanQrBar.etSearch.textObserver(Consts.DEFAULT_DEBOUNCE).subscribe { currentText ->
                when (TabType.entries.getOrNull(binding.tabLayout.selectedTabPosition)) {
                    TabType.TAB_RECENT -> viewModel.searchCompanies(currentText, isValidUkrainianIban(currentText))
                    TabType.TAB_INSTANT_PAYMENT -> {
                        if (isValidUkrainianIban(currentText)){
                            viewModel.searchCompanies(currentText, true)
                        } else {
                            viewModel.filterContacts(currentText)
                        }
                    }
                    else -> {
                    }
                }
            }
        )
    }

    private enum class TabType {
        TAB_RECENT,
        TAB_INSTANT_PAYMENT
    }

    /**
     * Spaces are removed, then the text must be "UA" followed by exactly 27 digits, 29 characters
     * in all. The match is case-sensitive, so "ua" plus 27 digits fails, and "UA" plus 26 digits
     * fails on length.
     */
    fun isValidUkrainianIban(iban: String): Boolean {
        val ibanPattern = "^UA\\d{27}$".toRegex()
        return iban.replace(" ", "").matches(ibanPattern)
    }
}
