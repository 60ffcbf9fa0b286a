/*
 * Shows a credit installment screen where the user picks existing transactions to turn into an
 * installment, under either the bank or a partner, and sends them on. All input comes from the
 * fragment arguments: a parcelled InstallmentLimitModel, availability flags and an optional
 * transaction id. These are read again on every access. Two adapters render the transactions, and
 * each tab keeps its own selection list. abankInstallmentSelected decides which list, limit text
 * and partner every other method uses. Clicks start view model requests, and the observers in
 * subscribeViewModel turn the replies into navigator calls.
 */
package ua.com.welnolor.core.modules.main.credits.installment.fragments

import android.os.Build
import android.os.Parcelable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import android.graphics.drawable.TransitionDrawable
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.InstallmentTransactionModel
import com.example.domain.loans.model.LoanModelType
import com.example.domain.tools.models.ToolsInfoUrls
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.adapter.InstallmentHolders
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentNavigator
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentViewModel
import ua.com.welnolor.core.modules.main.credits.installment.PartnerType
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.InstallmentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCreditInstallmentLimitBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.goneView
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.utils.extensions.setIfPaddingBottom
import ua.com.welnolor.utils.extensions.showIfOrHideFromBottom
import ua.com.welnolor.utils.extensions.showView
import ua.com.welnolor.utils.extensions.switchText
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo
import java.util.Locale

class CreditInstallmentLimitFragment :
    BaseViewBindingFragment<FragmentCreditInstallmentLimitBinding>() {

    override val layoutRes = R.layout.fragment_credit_installment_limit
    override val viewModel by viewModel<CreditInstallmentViewModel>()
    override val navigator: CreditInstallmentNavigator = getKoinScope().get()
    override val toolbarViewRes = R.id.toolbarView
    private val analytics: ABAnalytics = getKoinScope().get()

    /**
     * Both stay 0.0 until initViews reads them from the model; setState and onNextClicked compare
     * the selected sum against them.
     */
    private var limit: Double = 0.0
    private var minLimit: Double = 0.0

    /**
     * Selection of the bank tab, kept apart from the partner tab's list so switching tabs leaves
     * each tab's picks intact.
     */
    private val transactionsByBank by lazy {
        arrayListOf<InstallmentTransactionModel>()
    }

    private val transactionsByVygoda by lazy {
        arrayListOf<InstallmentTransactionModel>()
    }

    /**
     * Ids sent by the last onNextClicked, kept so the sendTransactionModelLiveData observer can
     * pass the same ids to the scheme screen.
     */
    private var idsTran = emptyList<String>()
    /**
     * True means the bank tab is active. setState, getAmount, getPartner and onNextClicked all
     * read it, so it must change before any of them run after a tab switch.
     */
    private var abankInstallmentSelected = true

    /**
     * The end icon asks the view model for info; the reply arrives through infoModelLiveData and
     * opens the info screen.
     */
    override fun initToolbar() = ToolbarInfo(
        getInstallmentLimit()?.texts?.title.orEmpty(),
        endIcon = R.drawable.ic_service_info,
        endIsVisible = true,
        onEndClick = {
            viewModel.getInfoVygoda()
            analytics.installments.logEvent(InstallmentsAnalytics.EventType.INSTALLMENT_INFO)
        }
    )

    private val adapter by lazy {
        val responseHolder = InstallmentHolders.InstallmentHolder(::onTransactionByBankClick)
        BaseViewBindingAdapter().apply {
            // Registers InstallmentTransactionModel under the next free index in entities, then
            // binds that index to the item layout and to a holder whose clicks go to
            // onTransactionByBankClick.
            val viewType = entities.size
            if (!entities.containsKey(InstallmentTransactionModel::class.java)) {
                entities[InstallmentTransactionModel::class.java] = viewType
            }
            itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_installments, responseHolder)
            itemTypes.add(viewType)
        }
    }

    private val adapterPromo by lazy {
        // Same setup as adapter, but clicks feed the partner selection through
        // onTransactionByVygodaClick.
        val responseHolder = InstallmentHolders.InstallmentHolder(::onTransactionByVygodaClick)
        BaseViewBindingAdapter().apply {
            val viewType = entities.size
            if (!entities.containsKey(InstallmentTransactionModel::class.java)) {
                entities[InstallmentTransactionModel::class.java] = viewType
            }
            itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_installments, responseHolder)
            itemTypes.add(viewType)
        }
    }

    override fun initViews() {
        super.initViews()
        // The bank list always gets every transaction in the model.
        getInstallmentLimit()?.transactions?.let {
            adapter.itemsLoaded(
                it
            )
        }
        // These must be set before initUI below, because initUI ends in setState, which compares
        // the sum against them. A missing or non-numeric limit becomes 0.0.
        minLimit = getInstallmentLimit()?.installmentMinSum.orZero()
        limit = getInstallmentLimit()?.limit
            ?.toDoubleOrNull()
            .orZero()
        // Example: if TRANSACTION_ID is absent or matches nothing, transactionByKey is null. The
        // filter then keeps only transactions whose partnerType is also null, and if there are
        // none, the partner list falls back to all transactions.
        val transactionByKey = getInstallmentLimit()?.transactions?.find {
            it.idTrans == getTransactionId()
        }
        val transactionsFilteredByKey =
            getInstallmentLimit()?.transactions?.filter { transaction ->
                transaction.partnerType == transactionByKey?.partnerType
            }
        if (!transactionsFilteredByKey.isNullOrEmpty()) {
            adapterPromo.itemsLoaded(
                transactionsFilteredByKey
            )
        } else {
            adapterPromo.itemsLoaded(
                getInstallmentLimit()?.transactions
            )
        }
        // The toolbar shadow follows the scroll offset of the container.
        binding.nsvContainer.onScrollListener { scrollY ->
            binding.toolbarView.visibilityShadow(scrollY)
        }
        getInstallmentLimit()?.let {
            initUI(it)
        }
        setState()
        binding.transactionsList.adapter = adapter
        binding.transactionsPromoList.adapter = adapterPromo
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each observer below completes a request started elsewhere in the fragment: info from the
        // toolbar, sent transactions from onNextClicked, tools info, and terms from the choiceLay
        // click.
        bindDataTo(viewModel.infoModelLiveData, navigator::goToInstallmentInfo)
        bindDataTo(viewModel.sendTransactionModelLiveData) {
            navigator.goToInstallmentScheme(
                it,
                idsTran,
                getPartner()
            )
        }
        bindDataTo(viewModel.infoToolsLiveData, ::showInfo)
        // The model from the arguments is copied with the ref, schemes, texts and stage returned
        // by getTerms, and the copy goes to the old scheme screen. Nothing happens if the
        // arguments hold no model.
        bindDataTo(viewModel.termsLiveData) { schemeInfo ->
            getInstallmentLimit()?.let {
                val newModel =
                    it.copy(ref = schemeInfo.ref, schemes = schemeInfo.schemes, texts = schemeInfo.texts, stage = schemeInfo.stage)
                newModel.let { installmentLimitModel ->
                    navigator.goToInstallmentOldScheme(installmentLimitModel)
                }
            }
        }
    }

    /**
     * Shows the bank list only when the model has transactions, then refreshes the info and
     * confirm area and shows the bank limit.
     */
    private fun tabByAbank() = binding.run {
        transactionsPromoList.goneView()
        if (getInstallmentLimit()?.transactions != null) transactionsList.showView()
        setState()
        tvLimit.switchText(getInstallmentLimit()?.limit?.getWithCurrency("UAH") ?: "")
    }

    /**
     * Mirror of tabByAbank for the partner list, showing limitPromo instead of limit.
     */
    private fun tabByVygoda() = binding.run {
        transactionsList.goneView()
        if (getInstallmentLimit()?.transactions != null) transactionsPromoList.showView()
        setState()
        tvLimit.switchText(getInstallmentLimit()?.limitPromo?.getWithCurrency("UAH") ?: "")
    }

    fun showInfo(toolsInfo: ToolsInfoUrls) {
        navigator.goToAboutInfo(toolsInfo)
    }

    private fun initUI(installmentLimitModel: InstallmentLimitModel) = binding.run {
        // The tab switch is shown only when both kinds of installment are available.
        containerTab.visibleIfOrGone { vygodaInstallmentAvailable && abankInstallmentAvailable }
        // Slides the tab indicator and switches between the bank and partner lists
        containerTab.setOnClickListener {
            val durationAnim = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            val drawable = binding.btnTab.background as TransitionDrawable
            // The delayed transition must begin before the constraints change, so that
            // ChangeBounds animates the indicator from its old bounds to the new ones.
            TransitionManager.beginDelayedTransition(
                binding.containerTab,
                ChangeBounds().apply { duration = durationAnim }
            )
            (binding.btnTab.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The flag is flipped before tabByVygoda or tabByAbank runs, because their
                // setState call reads it.
                val wasAbankSelected = abankInstallmentSelected
                abankInstallmentSelected = !wasAbankSelected
                if (wasAbankSelected) {
                    startToStart = guideTab.id
                    endToEnd = containerTab.id
                    drawable.startTransition(durationAnim.toInt())
                    this@CreditInstallmentLimitFragment.tabByVygoda()
                } else {
                    startToStart = containerTab.id
                    endToEnd = guideTab.id
                    drawable.reverseTransition(durationAnim.toInt())
                    this@CreditInstallmentLimitFragment.tabByAbank()
                }
                // Reassigning the params object requests a new layout so the changed constraints
                // take effect.
                binding.btnTab.layoutParams = this
            }
        }
        // Example: if the partner is required and available, or available while the bank is not,
        // the flag is set to true. The click listener then flips it to false, opening the partner
        // tab with its animation. Otherwise the bank tab is set up directly.
        if (requireVygoda && vygodaInstallmentAvailable || vygodaInstallmentAvailable && !abankInstallmentAvailable) {
            abankInstallmentSelected = true
            containerTab.performClick()
        } else {
            tabByAbank()
        }
        binding.tvOr.text = getString(R.string.or).lowercase()
        binding.ivTabBank.text = getString(R.string.installment_switch_button_abank_title)
        binding.mainTextTv.text = installmentLimitModel.texts?.limitText
        binding.nextPayTv.text = installmentLimitModel.texts?.newInstallmentRadioButton
        binding.transactionsList.itemAnimator = DefaultItemAnimator()
        binding.transactionsList.adapter = adapter
        adapter.itemsLoaded(installmentLimitModel.transactions)
        binding.nextButton.setOnClickListener { onNextClicked() }
        binding.choiceLay.setOnClickListener {
            // Requests terms for a new prepaid installment starting at newInstallmentStartSum. The
            // sum is formatted without a currency and all whitespace is stripped before sending.
            // The reply arrives through termsLiveData.
            viewModel.getTerms(
                type = LoanModelType.PREPAID.id,
                amount = getInstallmentLimit()?.newInstallmentStartSum?.getWithCurrency(null)
                    ?.replace("\\s+".toRegex(), ""),
                partner = getPartner()
            )
            analytics.installments.logEvent(InstallmentsAnalytics.EventType.INSTALLMENT_FUTURE_NEXT)
        }
    }

    /**
     * Adds the model when its isChecked flag is true and removes it otherwise, then refreshes the
     * totals and the next button.
     */
    fun onTransactionByBankClick(installmentTransactionModel: InstallmentTransactionModel) {
        if (installmentTransactionModel.isChecked) {
            transactionsByBank.add(installmentTransactionModel)
            analytics.installments.logEvent(InstallmentsAnalytics.EventType.INSTALLMENT_CURRENT)
        } else {
            transactionsByBank.remove(installmentTransactionModel)
        }
        setState()
    }

    /**
     * Same as onTransactionByBankClick, for the partner tab's selection.
     */
    fun onTransactionByVygodaClick(installmentTransactionModel: InstallmentTransactionModel) {
        if (installmentTransactionModel.isChecked) {
            transactionsByVygoda.add(installmentTransactionModel)
            analytics.installments.logEvent(InstallmentsAnalytics.EventType.INSTALLMENT_CURRENT)
        } else {
            transactionsByVygoda.remove(installmentTransactionModel)
        }
        setState()
    }

    /**
     * Rebuilds the info text, the selection count, the selected sum and the next button for the
     * active tab.
     */
    private fun setState() = binding.run {
        val transactionsSelectedCount = if (abankInstallmentSelected) transactionsByBank.isEmpty()
        else transactionsByVygoda.isEmpty()
        val transactionsCount =
            if (abankInstallmentSelected) transactionsByBank.count() else transactionsByVygoda.count()
        // On the bank tab the bank's zero-limit text is shown when the limit is zero. Otherwise
        // each tab picks its text from the limit and the presence of transactions.
        if (abankInstallmentSelected && limit == 0.0) {
            tvInfo.switchText(
                getInstallmentLimit()?.texts?.zeroLimit.orEmpty()
            )
        } else if (limit == 0.0) {
            tvInfo.switchText(
                getInstallmentLimit()?.textsPromo?.zeroLimit.orEmpty()
            )
        } else if (getInstallmentLimit()?.transactions.isNullOrEmpty() || getInstallmentLimit()?.transactions.isNullOrEmpty()) {
            tvInfo.switchText(getString(R.string.installment_info_text_new))
        } else {
            tvInfo.switchText(
                (if (abankInstallmentSelected) getInstallmentLimit()?.texts
                else getInstallmentLimit()?.textsPromo)?.headerSelectTrans.orEmpty()
            )
        }
        // Example: three selected items give "3 " followed by the plural text chosen for a
        // quantity of three.
        tvTitleConfirm.text = "${transactionsCount} ${
            resources.getQuantityText(
                R.plurals.positionsCount,
                transactionsCount
            )
        }"
        tvSubtitleConfirm.text = getAmount().getWithCurrency("UAH").toString()
        // The next button shows once the selected sum reaches minLimit. With minLimit at 0.0 it
        // shows even with nothing selected, since 0.0 >= 0.0.
        changeNextVisibility(getAmount() >= minLimit)
    }

    /**
     * Reads the model anew on each call. Any exception while reading yields null, so callers treat
     * a missing or unreadable model as absent.
     */
    private fun getInstallmentLimit(): InstallmentLimitModel? {
        // This call sits outside the try, so a fragment without arguments throws here instead of
        // returning null.
        val arguments = requireArguments()
        return try {
            // Android 13 and later use the typed getParcelable. Older versions read a plain
            // Parcelable and cast it, which gives null when the type differs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments.getParcelable(
                    "INSTALLMENT_LIMIT",
                    InstallmentLimitModel::class.java
                )
            else
                arguments.getParcelable<Parcelable>("INSTALLMENT_LIMIT") as? InstallmentLimitModel
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so an absent flag counts as unavailable
     * or not required.
     */
    private val abankInstallmentAvailable: Boolean
        get() = requireArguments().getBoolean("INSTALLMENT_ABANK_AVAILABLE")

    private val vygodaInstallmentAvailable: Boolean
        get() = requireArguments().getBoolean("INSTALLMENT_VYGODA_AVAILABLE")

    private val requireVygoda: Boolean
        get() = requireArguments().getBoolean("INSTALLMENT_REQUIRE_VYGODA", false)

    private fun getTransactionId() =
        requireArguments().getString("TRANSACTION_ID")

    /**
     * Sum of the active tab's selection.
     */
    private fun getAmount(): Double {
        return if (abankInstallmentSelected) getTransactionsByBankAmount() else getTransactionsByVygodaAmount()
    }

    /**
     * Amounts are strings, and null or unparsable ones are skipped. Example: "100.5", null, "abc"
     * and "200" sum to 300.5.
     */
    private fun getTransactionsByBankAmount(): Double {
        var result = 0.0
        transactionsByBank.forEach { item ->
            item.amount?.toDoubleOrNull()?.let { itemAmount ->
                result += itemAmount
            }
        }
        return result
    }

    private fun getTransactionsByVygodaAmount(): Double {
        var result = 0.0
        transactionsByVygoda.forEach { item ->
            item.amount?.toDoubleOrNull()?.let { itemAmount ->
                result += itemAmount
            }
        }
        return result
    }

    /**
     * Shows or hides the confirm texts, the bottom padding of the scroll container and the next
     * button container together.
     */
    private fun changeNextVisibility(
        visibility: Boolean
    ) = binding.run {
        tvTitleConfirm.visibleIfOrGone { visibility }
        tvSubtitleConfirm.visibleIfOrGone { visibility }
        // The padding uses the button container's height at this moment, with the short system
        // animation time.
        nsvContainer.setIfPaddingBottom(
            resources.getInteger(android.R.integer.config_shortAnimTime).toLong(),
            binding.nextButtonContainer.height
        ) { visibility }
        // Posted so that the show or hide runs after the views' pending layout.
        binding.nextButtonContainer.post {
            nextButtonContainer.showIfOrHideFromBottom(
                resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            ) {
                visibility
            }
        }
    }

    /**
     * A sum above limit only shows an attention dialog naming the limit. Otherwise the active
     * tab's ids are stored and sent, and the scheme screen opens when sendTransactionModelLiveData
     * emits.
     */
    private fun onNextClicked() {
        if (getAmount() > limit) {
            activity?.let {
                InAppFragmentDialog.showInfo(
                    title = it.getString(R.string.perm_attention),
                    text = getString(
                        R.string.installment_input_too_much,
                        limit.getWithCurrency("UAH", 0)
                    ),
                    activity = it
                )
            }
        } else {
            // Null ids are sent as empty strings.
            idsTran = if (abankInstallmentSelected) transactionsByBank.map { it.idTrans.orEmpty() }
            else transactionsByVygoda.map { it.idTrans.orEmpty() }
            viewModel.sendTransactions(LoanModelType.RASSROCHKA.id.lowercase(Locale.ENGLISH), idsTran, getPartner()) {}
            abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                MainPaymentsAnalytics.EventType.RASSROCHCKA_V_SCREEN_1,
                "main_\u0441redits"
            )
            analytics.installments.logEvent(InstallmentsAnalytics.EventType.INSTALLMENT_CURRENT_NEXT)
        }
    }

    /**
     * The bank tab sends no partner. The partner tab always sends the same single partner
     * constant, which both getTerms and sendTransactions receive.
     */
    private fun getPartner(): PartnerType? {
        return if (abankInstallmentSelected) null
        else PartnerType.EPICENTR
    }

    companion object {
        const val IS_VYGODA_ONBOARDING_SHOW = "IS_VYGODA_ONBOARDING_SHOW"
        private const val HOW_TO_USE_TITLE_KEY = "headerText"
        private const val INIT_STATE_DURATION: Long = 1

    }

}
