/*
 * Runs the payment step for an insurance policy. It builds the screen from a policy model, a
 * payment model, or both, and when both are set the policy values win. onReceiveParams fills these
 * models from the arguments, or from copies saved in shared preferences. initViews then fills the
 * labels, tabs and Compose sheets. The user picks card or part payment, an optional additional
 * limit and an email, and the shared fields selectedAdl, selectedPaymentCalendar and isPartPayment
 * drive both the shown price and the balance check. The next button checks the balance and
 * requests a contract id. The returned link opens a contract dialog, then an SMS sheet, then
 * buyPolicy, whose result either navigates onward or saves the models to wait.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.payment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.widget.PopupWindow
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.updateLayoutParams
import com.example.domain.insurance.model.OsagoAdditonalLimit
import com.example.domain.insurance.model.OsagoPaymentModel
import com.example.domain.insurance.model.OsagoPolicy
import com.example.domain.insurance.model.PaymentCalendar
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.setBadge
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.dialog.bottomListView.SimpleBottomListViewDialog
import ua.com.welnolor.core.modules.main.insurance.osago.OsagoModelObject
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewNavigator
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewViewModel
import ua.com.welnolor.core.modules.main.insurance.osago.payment.compose.DescriptionOsagoBottomSheet
import ua.com.welnolor.core.modules.main.insurance.osago.payment.compose.InfoTitleDescriptionOsagoBottomSheet
import ua.com.welnolor.core.modules.main.insurance.osago.payment.compose.PartPaymentListBottomSheet
import ua.com.welnolor.core.modules.main.insurance.safeLimit.dialog.ContractBottomSheetDialog
import ua.com.welnolor.core.modules.main.insurance.safeLimit.dialog.ContractBottomSheetDialog.ContractInfo
import ua.com.welnolor.core.modules.main.insurance.widget.EnterSmsCodeBottomSheetInsurance
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.InsuranceAnalytics
import ua.com.welnolor.databinding.FragmentOsagoNewPayBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.base.SimpleTabSelectedListener
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.image
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.setCursorColor
import ua.com.welnolor.views.motion.ToolbarInfo

class OsagoPayFragmentNew : BaseViewBindingFragment<FragmentOsagoNewPayBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_osago_new_pay
    override val viewModel: OsagoNewViewModel by viewModel()
    /**
     * Resolved from Koin when the fragment is constructed, unlike the view model, which the
     * viewModel() delegate creates lazily.
     */
    override val navigator: OsagoNewNavigator = get()
    override val toolbarViewRes: Int = R.id.toolbarView
    /**
     * Filled in onReceiveParams. A payment model can come from the arguments even when a policy is
     * also set, so both may be non-null.
     */
    private var policy: OsagoPolicy? = null
    private var changeLimit = false
    /**
     * Sent with the contract request. When null, OsagoModelObject.dateFrom is used instead.
     */
    private var dateStart: String? = null
    private var carNumber: String? = null
    private val disposer = CompositeDisposable()
    private val analytics: ABAnalytics = get()
    private var showModal = mutableStateOf(false)
    /**
     * Controls the date info sheet in the Compose content. The date icon sets it to true and the
     * sheet's dismiss sets it back to false.
     */
    private var showModalDate = mutableStateOf(false)
    /**
     * Read by the description sheet when the Compose content redraws, so it is assigned before
     * viewModel.setShowModel(true) is called.
     */
    private var textDialog = ""
    /**
     * The chosen additional limit, or null when none is chosen. It changes the final price, the
     * balance check branch and contractVariant, and it is sent as adl in the contract request.
     */
    private var selectedAdl: OsagoAdditonalLimit? = null
    /**
     * The part-payment option in use. It defaults to the last entry of the active paymentCalendar
     * and is replaced when the user picks from the sheet or changes the limit.
     */
    private var selectedPaymentCalendar: PaymentCalendar? = null
    /**
     * True only while the part-payment tab is selected. selectedTab sets it.
     */
    private var isPartPayment = false
    /**
     * Stays 0 until getContractIdByProgramId sets it to 1, when a limit is selected, or the buy
     * result sets it to 2 for type "dgo". The contract dialog receives it, and the SMS sheet uses
     * it to pick its button title.
     */
    private var contractVariant = 0
    /**
     * Looks up the code for "UAH" in the map from CardsUtils on first use, and gives an empty
     * string when the key is absent.
     */
    val currencyCode: String by lazy {
        CardsUtils.getCcyCodeValue()["UAH"].orEmpty()
    }

    /**
     * Rebuilt on every receiveSms emission, so each emission shows a fresh sheet.
     */
    private var bsEnterSms: EnterSmsCodeBottomSheetInsurance? = null
    /**
     * Passed to receiveSms and buyPolicy. In the shown code it is only assigned from a "dgo" buy
     * result.
     */
    private var contractType = ""
    /**
     * The downloaded contract or offer file handed to ContractBottomSheetDialog. additionalOffers
     * reuses it when it is already set instead of downloading again.
     */
    private var filePdf: File? = null
    private var payment: OsagoPaymentModel? = null
    private var popupWindow: PopupWindow? = null

    override fun initToolbar(): ToolbarInfo {
        val backClick = { navigator.back() }
        return ToolbarInfo(title = getString(R.string.osago), onStartClick = backClick)
    }

    override fun onStop() {
        super.onStop()
        // Posts to onEndProgress every time the fragment stops, so a progress state started for a
        // purchase is ended when the screen leaves the foreground.
        viewModel.onEndProgress.postValue(Unit)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Handles the purchase result in three ways. Type "dgo" opens another contract dialog for
        // that link. A result that waits for a websocket saves the current models. Any other
        // result goes to the in-progress screen.
        bindDataTo(viewModel.buyPolicyLiveData) { model ->
            if (model.type == "dgo") {
                // This assignment takes place before showFileDialog, so the dialog and the later
                // SMS sheet see variant 2 and the "dgo" type. filePdf is cleared so the dialog
                // gets no stale file.
                contractVariant = 2
                contractType = model.type ?: ""
                filePdf = null
                showFileDialog(model.link.orEmpty())
            } else if (model.waitingForWebsocket == true) {
                // Keep the models so the screen can be restored when the result arrives
                policy?.also { sharedPrefsProvider.saveDataObject("OSAGO_POLICY_MODEL", it) }
                payment?.also { sharedPrefsProvider.saveDataObject("OSAGO_PAYMENT_MODEL", it) }
            } else {
                // The whole result model is handed to the navigator. In this branch nothing is
                // saved to preferences.
                navigator.goToInProgress(model)
            }
        }
        bindDataTo(viewModel.selectedFromCardPH) {
            binding.viewFromCardPH.currentCard = it
        }

        // Prefills the email from the user profile. An empty email disables the next button at
        // once by going through isEmailCorrect(false).
        bindDataTo(viewModel.userInfoDataLiveData) {
            binding.etEmail.setText(it.clientData.email)
            if (it.clientData.email.isEmpty()) {
                isEmailCorrect(false)
            }
        }

        bindDataTo(viewModel.isEmailCorrectLiveData, ::isEmailCorrect)
        // Each emitted value is used as a download link for the contract file.
        bindDataTo(viewModel.contractIdByProgramID, ::showPolisForShare)

        bindDataTo(viewModel.receiveSms) {
            // Variant 1, meaning a limit was selected at pay time, labels the button as next.
            // Every other variant labels it as pay.
            val title = if (contractVariant == 1) {
                getString(R.string.button_next)
            } else {
                getString(R.string.pays)
            }
            bsEnterSms = EnterSmsCodeBottomSheetInsurance(btnResTitle = title) {
                // The code typed by the user is sent with contractType to complete the purchase.
                viewModel.buyPolicy(otp = it, type = contractType)
            }
            bsEnterSms?.show(requireActivity().supportFragmentManager, EnterSmsCodeBottomSheetInsurance::class.java.name)
        }

        (policy?.partPayment ?: payment?.partPayment)?.let {
            // Sends the policy's part-payment data to the view model, or the payment model's data
            // when the policy has none, so the part-payment sheet has a list to show. Nothing is
            // sent when both are null.
            viewModel.setpartPaymentOsago(paymentOsago = it)
        }
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Without arguments the method returns early. Both models stay null and the
        // saved-preferences fallback is skipped.
        arguments ?: return
        // Falls back to the models saved while waiting for the purchase result
        policy = try {
            // API 33 and newer use the typed getParcelable. Older versions use the deprecated call
            // with a safe cast. Any exception, or a value of the wrong type, gives null, which
            // leads to the saved copy.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(OSAGO_POLICY_KEY, OsagoPolicy::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>(OSAGO_POLICY_KEY) as? OsagoPolicy
            }
        } catch (e: Exception) {
            null
        } ?: sharedPrefsProvider.getDataObject("OSAGO_POLICY_MODEL", OsagoPolicy::class.java).also {
            sharedPrefsProvider.removeKey("OSAGO_POLICY_MODEL")
        }

        // The saved payment model is used only when no policy was found. The .also runs whenever
        // the argument had no payment, so the saved key is removed even when takeIf drops the
        // value because a policy exists.
        payment = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(OSAGO_PAYMENT_KEY, OsagoPaymentModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>(OSAGO_PAYMENT_KEY) as? OsagoPaymentModel
            }
        } catch (e: Exception) {
            null
        } ?: sharedPrefsProvider.getDataObject("OSAGO_PAYMENT_MODEL", OsagoPaymentModel::class.java)
            .takeIf { policy == null }
            .also {
                sharedPrefsProvider.removeKey("OSAGO_PAYMENT_MODEL")
            }

        changeLimit = arguments.getBoolean(OSAGO_CHANGE_LIMIT_KEY)
        dateStart = arguments.getString(OSAGO_DATE_START)
        carNumber = arguments.getString("car_number_key")
    }

    override fun initViews() {
        super.initViews()
        Tool.setSoftInputPanMode(activity)
        initListeners()
        initTextObservers()
        viewModel.getUserInfo()

        // The default part-payment option is the last calendar entry. A present but empty
        // paymentCalendar makes last() throw, so a non-empty list is required.
        val partPayment = policy?.partPayment ?: payment?.partPayment
        partPayment?.also {
            selectedPaymentCalendar = it.paymentCalendar?.last()
        }

        initTabs()

        binding.tvInfoLink.setHtmlText(getString(R.string.osago_info))
        binding.tvInfoLink.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTItleCompany.text = getString(R.string.minikasko_insurance_company)
        binding.tvNameCompany.text = policy?.companyName ?: payment?.companyName ?: ""
        // Both amounts start at the full price. A null price is passed to the formatter as a null
        // string.
        binding.payValue.text = AmountFormatter.format((policy?.fullPrice ?: payment?.fullPrice)?.toString(), currencyCode)
        binding.finalPrice.text = AmountFormatter.format((policy?.fullPrice ?: payment?.fullPrice)?.toString(), currencyCode)
        // Shows OsagoModelObject.dateFrom when it is not empty, otherwise the payment model's
        // dateStart. Either one is converted from yyyy-MM-dd to dd.MM.yyyy, and when both are
        // empty or missing the label is empty.
        binding.tvDateFromValue.text = OsagoModelObject.dateFrom.takeIf { it.isNotEmpty() }
            ?.let {
                DatesHelper.formatToAnotherFormat(it, "yyyy-MM-dd", "dd.MM.yyyy")
            }
            ?: payment?.dateStart?.takeIf { it.isNotEmpty() }?.let {
                DatesHelper.formatToAnotherFormat(it, "yyyy-MM-dd", "dd.MM.yyyy")
            }
            ?: ""

        binding.iconCompanyLogo.image(policy?.logoBlock?.png?.link ?: payment?.logoBlock?.png?.link ?: "")

        // Defaults to the first card from the view model, or to no card when the list is null or
        // empty.
        binding.viewFromCardPH.currentCard = viewModel.cards?.firstOrNull()
        binding.payIncreaseLimit.visibleIfOrGone { policy?.dgoParams?.isNotEmpty() == true}
        binding.increaseLimit.isEnabled = policy?.isDgo ?: payment?.isDgo ?: false

        binding.payIncreaseLimit.visibleIfOrGone { (policy?.dgoParams ?: payment?.dgoParams)?.isEmpty() == false }
        binding.tvIncreaseLimit.visibleIfOrGone { binding.payIncreaseLimit.text.isNotEmpty() }
        binding.increaseLimit.visibleIfOrGone { (policy?.dgoParams ?: payment?.dgoParams)?.isEmpty() == false }
        // Policy gifts hold a single item, while payment gifts are a list of which only the first
        // entry counts. The block is shown when either one has a non-empty name.
        binding.llAdditionalOffers?.visibleIfOrGone { !policy?.gifts?.name.isNullOrEmpty() || !payment?.gifts?.firstOrNull()?.name.isNullOrEmpty() }
        binding.llPhTab?.visibleIfOrGone { policy?.partPayment != null || payment?.partPayment != null }
        if (!policy?.gifts?.name.isNullOrEmpty() || !payment?.gifts?.firstOrNull()?.name.isNullOrEmpty()) {
            // The badge view is given a height of _20sdp before the badge text is set on the
            // container.
            val size = binding.root.resources.getDimensionPixelSize(R.dimen._20sdp)
            binding.vBadge.updateLayoutParams { height = size }
            binding.clContainer?.setBadge(
                text = (policy?.gifts?.name ?: payment?.gifts?.firstOrNull()?.name).toString()
            )
        }

        val parts = policy?.partPayment?.parts ?: payment?.partPayment?.parts
        val creditPayment = policy?.partPayment?.partAmount ?: payment?.partPayment?.partAmount
        binding.tvTitleChoosePH.setText(parts.toString() + " " + getString(R.string.credit_payments_title))
        binding.cardAmount.setText("\u0445 " + creditPayment.toString().getWithCurrency("UAH"))
        // Holds three sheets, each shown by its own state. Choosing an option in the part-payment
        // sheet updates selectedPaymentCalendar, the installment labels and finalPrice, which
        // becomes that option's partAmount, and then closes the sheet.
        binding.composeView.setContent {
            DescriptionOsagoBottomSheet(
                show = viewModel.showModal.value,
                text = textDialog,
                onDismiss = { viewModel.setShowModel(false) }
            )
            PartPaymentListBottomSheet(
                show = viewModel.showModalPartPayment.value,
                partPayment = viewModel.partPaymentOsago.value,
                onClickPayment = {
                    selectedPaymentCalendar = it
                    binding.tvTitleChoosePH.setText(selectedPaymentCalendar?.parts.toString() + " " + getString(R.string.credit_payments_title))
                    binding.cardAmount.setText("x " + selectedPaymentCalendar?.partAmount.toString().getWithCurrency("UAH"))
                    binding.finalPrice.text = AmountFormatter.format(selectedPaymentCalendar?.partAmount.toString(), currencyCode)
                    viewModel.setShowModelPartPayment(false)
                },
                onDismiss = { viewModel.setShowModelPartPayment(false) }
            )
            InfoTitleDescriptionOsagoBottomSheet(
                show = showModalDate.value,
                title = getString(R.string.osago_info_title_date),
                description = getString(R.string.osago_info_sub_date),
                onDismiss = { showModalDate.value = false }
            )
        }
    }

    /**
     * Rebuilds the payment tabs and tags each one with a TabOsagoPHType, so that the listener can
     * map a selected tab to a mode without relying on its position.
     */
    private fun initTabs() {
        binding.viewBgTab.visible()
        binding.tvCurrent.gone()

        // Clears earlier tabs, so a repeated call does not add duplicate tabs.
        binding.tabLayout.removeAllTabs()

        val fromCardTab = binding.tabLayout.newTab().apply {
            setText(R.string.from_the_card)
            tag = TabOsagoPHType.TAB_FROM_CARD
        }

        val phTab = binding.tabLayout.newTab().apply {
            setText(R.string.och)
            tag = TabOsagoPHType.TAB_PH
        }

        binding.tabLayout.addTab(fromCardTab)
        binding.tabLayout.addTab(phTab)

        binding.tabLayout.addOnTabSelectedListener(object : SimpleTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.tag as? TabOsagoPHType)?.let { type ->
                    selectedTab(type)
                }
            }
        })

        // The tabs are added before the listener is registered, so the first tab's automatic
        // selection fires no callback. The from-card mode is therefore applied directly.
        selectedTab(TabOsagoPHType.TAB_FROM_CARD)
    }


    /**
     * Tag values that tell the card-payment tab apart from the part-payment tab.
     */
    private enum class TabOsagoPHType {
        TAB_FROM_CARD,
        TAB_PH
    }

    private fun selectedTab(type: TabOsagoPHType) {
        // Switches the visible payment view and recalculates finalPrice for the chosen mode.
        when (type) {
            TabOsagoPHType.TAB_FROM_CARD -> {
                isPartPayment = false
                binding.clPHContainer.gone()
                binding.viewFromCardPH.visible()
                binding.viewFromCardPH.currentCard = viewModel.cards?.firstOrNull()
                binding.tvPayCardPH.setText(R.string.minikasko_pay_from_card)

                // When a limit is chosen, its amount is added to the full price: 1200.0 plus a
                // 350.75 limit shows 1550.75. With no limit the price shows 1200.0, and a null
                // full price gives a null sum.
                val fullPrice = policy?.fullPrice ?: payment?.fullPrice
                selectedAdl?.also { dpg ->
                    val sum = fullPrice?.let { it + dpg.amount }
                    binding.finalPrice.text = AmountFormatter.format(sum.toString(), currencyCode)
                } ?: run {
                    binding.finalPrice.text = AmountFormatter.format(fullPrice.toString(), currencyCode)
                }
            }

            TabOsagoPHType.TAB_PH -> {
                isPartPayment = true
                binding.viewFromCardPH.gone()
                binding.clPHContainer.visible()
                binding.tvPayCardPH.setText(R.string.osago_payment_count_pch)
                // Part payment shows only the selected installment amount, not the total.
                binding.finalPrice.text = AmountFormatter.format(selectedPaymentCalendar?.partAmount.toString(), currencyCode)
            }
        }
    }

    /**
     * Turns the next button and the email error on or off together. isErrorEnabled is cleared only
     * on the valid path, which removes the space kept for the error.
     */
    internal fun isEmailCorrect(isCorrect: Boolean) {
        binding.nextButton.isEnabled = isCorrect
        binding.tlEmail.error = if (!isCorrect) {
            getString(R.string.invalid_email)
        } else {
            binding.tlEmail.isErrorEnabled = false
            null
        }

        // API 29 and newer pass the field's own cursor drawable to setCursorColor. Older versions
        // call it with the context only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            R.color.color_base_variant40.setCursorColor(binding.root.context, binding.etEmail.textCursorDrawable)
        } else {
            R.color.color_base_variant40.setCursorColor(binding.root.context)
        }
    }

    private fun initTextObservers() {
        binding.etEmail.also {
            // Each text emission from textObserver, which is given 400L, reaches checkEmail on the
            // main thread. The view model's answer comes back through isEmailCorrectLiveData. The
            // disposable is handed to addDisposable.
            val textDisposable = it.textObserver(400L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel::checkEmail)
            addDisposable(textDisposable)
        }
    }

    private fun initListeners() {
        binding.viewFromCardPH.setOnClickListener {
            viewModel.selectFromCardPH(requireActivity().supportFragmentManager)
        }
        binding.increaseLimit.setOnClickListener {
            initDropDown()
        }
        binding.llAdditionalOffers?.setOnClickListener {
            val url = policy?.gifts?.url ?: payment?.gifts?.firstOrNull()?.url
            additionalOffers(url.toString())
        }
        // Picks the card and the required amount, then runs the balance check. With a limit and
        // part payment, it uses the first card whose product is "KUN" with the installment amount.
        // With a limit and card payment, it uses the selected card with the full price plus the
        // limit. Without a limit it uses the same cards with no extra amount. If no card matches,
        // nothing happens.
        binding.nextButton.setOnClickListener {
            val isDgo = (policy?.isDgo ?: payment?.isDgo) == true
            if (isDgo && selectedAdl != null) {
                if (isPartPayment) {
                    (selectedPaymentCalendar?.partAmount)?.also {
                        CardFilterUtilsKt.getAllCards().firstOrNull { it.product == "KUN" }?.also { card ->
                            getContractIdByProgramId(currentCardBalance = card.balance, fullPriceWithDgo = it)
                        }
                    }
                } else {
                    // A missing limit amount counts as 0.0. With a 1200.0 price and a 350.75
                    // limit, the card balance is checked against 1550.75.
                    val adlAmount = selectedAdl?.amount ?: 0.0
                    (policy?.fullPrice ?: payment?.fullPrice)?.also {
                        val result = it + adlAmount
                        binding.viewFromCardPH.currentCard?.also { card ->
                            getContractIdByProgramId(currentCardBalance = card.balance, fullPriceWithDgo = result)
                        }
                    }
                }
            } else {
                if (isPartPayment) {
                    CardFilterUtilsKt.getAllCards().firstOrNull { it.product == "KUN" }?.also { card ->
                        getContractIdByProgramId(currentCardBalance = card.balance, fullPriceWithDgo = null)
                    }
                } else {
                    binding.viewFromCardPH.currentCard?.also { card ->
                        getContractIdByProgramId(currentCardBalance = card.balance, fullPriceWithDgo = null)
                    }

                }
            }
        }
        binding.ivInfoDate.setOnClickListener {
            // Opens the date info sheet in the Compose content.
            showModalDate.value = true
        }
        binding.ivInfoIconLimit.setOnClickListener {
            // The sheet text is set before the sheet is opened, because the sheet reads textDialog
            // when it redraws.
            textDialog = getString(R.string.osago_adl_message)
            viewModel.setShowModel(true)
        }
        binding.clPHContainer.setOnClickListener {
            // Asks the view model to open the part-payment sheet, which lists the options last
            // sent through setpartPaymentOsago.
            viewModel.setShowModelPartPayment(true)
        }
    }

    internal fun showPolisForShare(link: String) {
        // The callback gets the downloaded file. It is the only path in the shown code that passes
        // a downloaded contract to showFileDialog.
        requireActivity().downloadFile(link) {
            // The downloaded file is held while the contract dialog opens with it.
            filePdf = it
            showFileDialog(link)
            // The file was already given to the dialog, so clearing it keeps a later
            // additional-offers tap or "dgo" result from reusing this contract file.
            filePdf = null
        }
    }

    /**
     * Reuses filePdf when it is set. Otherwise it downloads the link first and keeps the file in
     * filePdf for later taps.
     */
    private fun additionalOffers(link: String) {
        if (filePdf != null) {
            showDialogAdditionalOffers(link)
        } else {
            requireActivity().downloadFile(link) {
                filePdf = it
                showDialogAdditionalOffers(link)
            }
        }

    }

    private fun showDialogAdditionalOffers(link: String) {
        // Shows the additional-offers document with a confirm-only button. It has no contract
        // variant and no follow-up action.
        ContractBottomSheetDialog.show(
            activity?.supportFragmentManager,
            ContractInfo(
                contractUrl = link,
                btnNameRes = R.string.green_card_got_it,
                titleRes = R.string.insurance_additional_offers,
                contractVariant = null
            ),
            filePdf
        )
    }

    /**
     * Shows the contract for the given link with the current contractVariant and filePdf.
     * Confirming it asks the view model to send an SMS for contractType, and the receiveSms
     * emission then opens the SMS sheet.
     */
    private fun showFileDialog(link: String) {
        ContractBottomSheetDialog.show(
            activity?.supportFragmentManager,
            ContractInfo(link, R.string.button_next, R.string.contract_insurance_title_base, contractVariant = contractVariant),
            filePdf
        ) {
            viewModel.receiveSms(type = contractType)
        }
    }

    /**
     * Builds display titles that run parallel to listAdl, so the index the dialog returns selects
     * the matching limit. Each title is the insured sum followed by the formatted amount in
     * brackets.
     */
    private fun initDropDown() {
        val titles = mutableListOf<String>()
        val listAdl = mutableListOf<OsagoAdditonalLimit>()
        (policy?.dgoParams ?: payment?.dgoParams)?.forEach {
            titles.add(it.insurSum.toString() + " (" + AmountFormatter.format(it.amount, getString(R.string.small_uah)) + ")")
        }
        (policy?.dgoParams ?: payment?.dgoParams)?.let {
            listAdl.addAll(it)
        }

        // The current limit is marked by finding it with indexOf, which gives -1 when it is not in
        // the list. With no selected limit, null is passed.
        SimpleBottomListViewDialog.showDialog(
            SimpleBottomListViewDialog(
                dialogTitle = getString(R.string.up_limit_txt),
                data = titles,
                itemIndex = selectedAdl?.let { listAdl.indexOf(it) },
                onReject = { onRejectAdlClick() },
                onSelect = { onItemAldClick(listAdl[it]) }
            ), requireActivity().supportFragmentManager
        )
    }

    /**
     * Applies a chosen limit. It shows the limit amount, switches the part-payment options to that
     * limit's own calendar, and recalculates the totals for the active tab.
     */
    private fun onItemAldClick(adl: OsagoAdditonalLimit) {
        disposer.clear()
        binding.payIncreaseLimit.setText(AmountFormatter.format(adl.amount, getString(R.string.small_uah)))
        binding.payIncreaseLimit.visible()
        binding.tvIncreaseLimit.visibleIfOrGone { binding.payIncreaseLimit.text.isNotEmpty() }
        selectedAdl = adl
        // A limit without part-payment data leaves selectedPaymentCalendar null. The part-payment
        // path then counts 0.0.
        selectedPaymentCalendar = adl.partpayment?.paymentCalendar?.last()

        // Example: 1200.0 + 350.75 shows 1550.75.
        val finalAmount = if (isPartPayment) {
            selectedPaymentCalendar?.partAmount ?: 0.0
        } else {
            ((policy?.fullPrice ?: payment?.fullPrice ?: 0) + adl.amount).toDouble()
        }
        // Sends the limit's own part-payment options to the view model, so the sheet lists
        // calendars that include the limit.
        adl.partpayment?.also { adl ->
            viewModel.setpartPaymentOsago(adl)
        }

        binding.cardAmount.setText("x " + selectedPaymentCalendar?.partAmount.toString().getWithCurrency("UAH"))
        binding.tvTitleChoosePH.setText(selectedPaymentCalendar?.parts.toString() + " " + getString(R.string.credit_payments_title))
        binding.finalPrice.text = AmountFormatter.format(finalAmount.toString(), currencyCode)

        dismissPopupWindow()
    }

    private fun onRejectAdlClick() {
        // Does nothing when no limit is selected. Otherwise it drops the limit and restores the
        // base part-payment options, prices and limit views.
        if (selectedAdl != null) {
            selectedAdl = null
            // Goes back to the last entry of the policy calendar, or of the payment calendar when
            // the policy has none.
            selectedPaymentCalendar = policy?.partPayment?.paymentCalendar?.last()
                ?: payment?.partPayment?.paymentCalendar?.last()

            // For example, with a full price of 1200 and card payment, finalPrice goes back to
            // 1200.0. Part payment shows the restored calendar's partAmount, or 0.0 when there is
            // none.
            val finalAmount = if (isPartPayment) {
                selectedPaymentCalendar?.partAmount ?: 0.0
            } else {
                (policy?.fullPrice ?: payment?.fullPrice ?: 0).toDouble()
            }
            (policy?.partPayment ?: payment?.partPayment)?.also { dgo ->
                viewModel.setpartPaymentOsago(dgo)
            }

            binding.cardAmount.setText("x " + selectedPaymentCalendar?.partAmount.toString().getWithCurrency("UAH"))
            binding.tvTitleChoosePH.setText(selectedPaymentCalendar?.parts.toString() + " " + getString(R.string.credit_payments_title))
            binding.payValue.text = AmountFormatter.format((policy?.fullPrice ?: payment?.fullPrice)?.toString(), currencyCode)
            binding.finalPrice.text = AmountFormatter.format(finalAmount.toString(), currencyCode)
            binding.iconCompanyLogo.image(policy?.logoBlock?.png?.link ?: "")
            binding.iconCompanyLogo.image(policy?.logoBlock?.png?.link ?: payment?.logoBlock?.png?.link)
            binding.increaseLimit.isEnabled = policy?.isDgo ?: payment?.isDgo ?: false
            binding.payIncreaseLimit.gone()
            binding.tvIncreaseLimit.gone()
            binding.increaseLimit.visibleIfOrGone { (policy?.dgoParams ?: payment?.dgoParams)?.isEmpty() == false }
        }
    }

    private fun dismissPopupWindow() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * Checks the card balance for the active case before requesting the contract. Part payment
     * without a limit must cover the installment, counted as 0.0 when no option is chosen. Card
     * payment without a limit must cover the full price. With a limit, fullPriceWithDgo must be
     * covered, and a null value always passes. For example, a 1000.0 balance against a 1200.0
     * price shows the balance error.
     */
    private fun getContractIdByProgramId(currentCardBalance: Double, fullPriceWithDgo: Double?) {
        // Empty when there is no policy. It is sent only when payment is null.
        val policyId = policy?.id ?: ""
        (policy ?: payment) ?: return
        // Returns without a message when neither model has a full price.
        val currentFullPrice = (policy?.fullPrice ?: payment?.fullPrice) ?: return
        val isDgoWithNotSelected = isPartPayment && selectedAdl == null
        val isEnoughMoneyWithCurrent = !isPartPayment && selectedAdl == null && (currentCardBalance >= currentFullPrice)
        val isEnoughMoneyWithDgo = fullPriceWithDgo == null || currentCardBalance >= fullPriceWithDgo
        val isEnoughMoneyWithCurrentPartPayment =
            currentCardBalance >= (selectedPaymentCalendar?.partAmount ?: 0.0)

        val isEnoughMoneyForPay = if (isDgoWithNotSelected && selectedAdl == null) {
                isEnoughMoneyWithCurrentPartPayment
            } else if (!isPartPayment && selectedAdl == null) {
                isEnoughMoneyWithCurrent
            } else {
                isEnoughMoneyWithDgo
            }


        if (!isEnoughMoneyForPay) {
            val message = getString(R.string.osago_balance_error)
            InAppFragmentDialog.showError(message, requireActivity())
        } else {
            val cardHash = binding.viewFromCardPH.currentCard?.hashPan.orEmpty()
            analytics.insurance.logEvent(InsuranceAnalytics.EventType.PAY_OK)
            // Marks a limit purchase, so the contract dialog and the SMS button title use variant
            // 1.
            if (selectedAdl != null) {
                contractVariant = 1
            }

            // Without a payment model, the request sends the policy id as programId and no
            // quickOpening. With a payment model, it sends no programId and quickOpening set to
            // true. partCount is sent only in part-payment mode.
            viewModel.getContractId(
                programId = if (payment == null) policyId else null,
                dateStart = dateStart ?: OsagoModelObject.dateFrom,
                hashPan = cardHash,
                email = binding.etEmail.text.toString(),
                adl = selectedAdl,
                quickOpening = if (payment == null) null else true,
                partCount = if (isPartPayment) selectedPaymentCalendar?.parts else null
            )
        }
    }

    /**
     * Argument keys read in onReceiveParams. OSAGO_COMPANY_KEY and OSAGO_PROGRAM_KEY are not read
     * in this class.
     */
    companion object {
        const val OSAGO_POLICY_KEY = "OSAGO_POLICY_KEY"
        const val OSAGO_PAYMENT_KEY = "OSAGO_PAYMENT_KEY"
        const val OSAGO_CHANGE_LIMIT_KEY = "OSAGO_CHANGE_LIMIT_KEY"
        const val OSAGO_DATE_START = "OSAGO_DATE_START"
        const val OSAGO_COMPANY_KEY = "OSAGO_COMPANY_KEY"
        const val OSAGO_PROGRAM_KEY = "OSAGO_PROGRAM_KEY"
    }
}
