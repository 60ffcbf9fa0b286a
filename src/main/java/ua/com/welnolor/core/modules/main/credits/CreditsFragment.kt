/*
 * Shows the credits screen: a list of product buttons followed by active loan cards, plus banners,
 * a non-resident message, toolbar actions and onboarding spotlights. On resume it asks the shared
 * activity-scoped CreditsViewModel for loans and reacts to its LiveData. initNewLoans caches the
 * loan model in loans and asks the view model to build buttons, and that LiveData then drives
 * initRecycler. initRecycler merges buttons with loan cards and then queues onboarding dialogs,
 * shown one at a time, with each dialog's callback starting the next. Most taps call the view
 * model, whose answer comes back through another LiveData that this fragment maps to a navigator
 * call.
 */
package ua.com.welnolor.core.modules.main.credits

import android.animation.ValueAnimator
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.example.core.api.Consts
import com.example.data.convertions.toConfirmLoanModal
import com.example.domain.base.AnimationType
import com.example.domain.base.BaseMessageModel
import com.example.domain.loans.model.ActiveLoanModel
import com.example.domain.loans.model.ArchiveLoanModel
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.LoanModelType
import com.example.domain.loans.model.LoansModelNew
import com.example.domain.loans.model.MainPagePartPaymentsModel
import com.example.domain.loans.model.PartsPaymentModel
import com.example.domain.quickcash.model.LimitStageType
import com.example.domain.quickcash.model.QuickCashLimit
import java.text.Normalizer
import kotlin.collections.ArrayDeque
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.dialog.onboarding.MultiSpotlightDialog
import ua.com.welnolor.core.modules.base.dialog.onboarding.OnboardingDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.credits.adapter.CreditsHolder
import ua.com.welnolor.core.modules.main.credits.adapter.OnboardCreditAdapter
import ua.com.welnolor.core.modules.main.credits.creditDetails.CreditType
import ua.com.welnolor.core.modules.main.credits.installment.PartnerType
import ua.com.welnolor.core.modules.main.credits.model.ActiveCredit
import ua.com.welnolor.core.modules.main.credits.model.CreditButtonNew
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.InstallmentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainCreditsAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCreditsNewBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs
import ua.com.welnolor.views.motion.ToolbarContentDescription
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * The view type and layout bindings come from initButtonsAdapter, and the toolbar comes from
 * initToolbar.
 */
class CreditsFragment : BaseViewBindingFragment<FragmentCreditsNewBinding>() {

    override val toolbarViewRes: Int? = R.id.toolbarView
    override val layoutRes: Int = R.layout.fragment_credits_new

    override val navigator: CreditsNavigator = getKoinScope().get()
    private val analytics: ABAnalytics = getKoinScope().get()
    override val viewModel: CreditsViewModel by activityViewModel()

    /**
     * Last model passed to initNewLoans, and null until the first response with loansAvailable
     * true. initRecycler, enqueueDialogs, onClickButton and goToMainPartsPayment read its options
     * and loans from here.
     */
    private var loans: LoansModelNew? = null
    /**
     * Controls banner setup. It is reset to true for each new view and cleared after initOnboard
     * runs once.
     */
    private var isFirstRun = true
    /**
     * Pending onboarding dialogs, run in insertion order by showNextDialog.
     */
    private val dialogQueue = ArrayDeque<() -> Unit>()
    /**
     * True from the time enqueueDialogs schedules its work until that delayed block has shown the
     * first dialog. Calls made in between are ignored, so the queue is filled only once per cycle.
     */
    private var isProcessingDialogs = false

    /**
     * Compared with codeTech by exact string match in initRecycler to set ActiveCredit.isMsb.
     */
    private val creditTypeMsb = arrayListOf("2011U", "2011J", "2011F", "aexpress")
    /**
     * Compared with codeTech in checkIsLoanPlanetAuto after both sides are NFC-normalized.
     */
    private val creditTypePlanetAuto = arrayListOf("A@", "2067F", "2219F", "2219A", "2219\u0410")

    /**
     * False when the fragment has no arguments or the key was never put.
     */
    private val isMSB: Boolean
        get() = arguments?.getBoolean(IS_MSB) ?: false

    private val isNeedBack: Boolean
        get() = arguments?.getBoolean(BACK_BTN) ?: false

    companion object {
        private const val IS_MSB = "isMSB"
        private const val BACK_BTN = "BACK_BTN"
        const val LOANS_LIMITS = "loans_limits"
        const val TRANSFER_DATA = "transfer_data"
        const val TRANSFER_SUCCESS_DATA = "transfer_success_data"
        const val START_CONFIRM_LOANS_STEP = "startConfirm"
        const val CONFIRM_LOANS_STEP = "confirmLoan"
        const val FIRST_SCREEN_FAST_CASH = 1
        const val SECOND_SCREEN_FAST_CASH = 2
        const val THIRD_SCREEN_FAST_CASH = 3
        const val TOP_UP_FAST_CASH = 4

        /**
         * Builds the arguments that isMSB and isNeedBack read back. Both flags default to false.
         */
        fun getBundle(isMSB: Boolean = false, isNeedBack: Boolean = false) = Bundle().apply {
            putBoolean(IS_MSB, isMSB)
            putBoolean(BACK_BTN, isNeedBack)
        }
    }

    /**
     * Adds two view types to the base adapter. Each new type number is the entity count at that
     * moment. For example, with two entries already registered, buttons get type 2 and, after that
     * insert, loan cards get type 3.
     */
    override fun initButtonsAdapter() = super.initButtonsAdapter().apply {
        // Register view types for the button items and the active credit items
        val buttonViewType = entities.size
        if (!entities.containsKey(CreditButtonNew::class.java)) {
            entities[CreditButtonNew::class.java] = buttonViewType
        }
        itemsTyped[buttonViewType] = BaseAdapterItemModel(
            R.layout.item_base_button,
            CreditsHolder.CreditsButtonViewHolder(::onClickButton)
        )
        itemTypes.add(buttonViewType)

        val creditViewType = entities.size
        if (!entities.containsKey(ActiveCredit::class.java)) {
            entities[ActiveCredit::class.java] = creditViewType
        }
        itemsTyped[creditViewType] = BaseAdapterItemModel(
            R.layout.item_active_credit_new,
            CreditsHolder.CreditHolder(::onCLickItem, ::propositionOnClick)
        )
        itemTypes.add(creditViewType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset on every new view so that banners are built again for the new ViewPager, and set
        // before super so anything that super triggers sees the fresh value.
        isFirstRun = true
        super.onViewCreated(view, savedInstanceState)
        analytics.installments.logEvent(InstallmentsAnalytics.EventType.MENU_NEW_CREDIT_CREDIT_EXIST)
    }

    override fun onResume() {
        super.onResume()
        // Passes true only while no loans model has been delivered yet, as on the first resume.
        // Later resumes reload with false.
        viewModel.loadLoansNew(viewModel.loansNewLiveData.value == null)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.buttonsLiveData, ::initRecycler)
        bindDataTo(viewModel.loansArchiveLiveData, ::archiveData)
        bindDataTo(viewModel.mainPagePartPaymentsModelLiveData, ::goToMainPartsPayment)
        bindDataTo(viewModel.limitsLiveData) {
            // The transfer-limit marker is hidden once the limits screen has been opened. The
            // request comes from the toolbar action set up in initNewLoans.
            navigator.goToManageLimits(it!!)
            binding.toolbarView.hideMarker()
        }
        bindDataTo(viewModel.quickCashLimitLiveData, ::setQuickCashLimitInfo)
        bindDataTo(viewModel.installmentLimitLiveData, ::setInstallmentLimit)
        bindDataTo(viewModel.installmentLiveData, navigator::goToInstallment)

        bindDataTo(viewModel.loansNewLiveData) {
            // loansAvailable is tri-state. True builds the normal screen. False shows the
            // non-resident view with an optional animation and the description split into header
            // and message. Null only hides that view.
            when (it.loansAvailable) {
                true -> initNewLoans(it)

                false -> {
                    binding.nonResidentView.visible()
                    setAnimation(AnimationType.getByName(it.showAnimation))

                    val (headerText, messageText) = splitTextBySentence(it.description.orEmpty())
                    binding.tvHeader.text = headerText
                    binding.tvMessage.text = messageText
                }
                null -> binding.nonResidentView.gone()
            }
        }
        bindDataTo(viewModel.getFastCashLoansLiveData, ::checkAndGoFastCash)
        bindDataTo(viewModel.goToSelectCarForMoney, navigator::goToSelectCarForMoney)
        bindDataTo(viewModel.goToSelectMoneyVariantForCarLiveData) {
            navigator.goToCarForMoneyVariants(it.first, it.second)
        }
    }

    /**
     * Routes a fast-cash response. A confirm step always wins, even when available is false. A
     * start step with available true picks the screen by flow: flows 1 and 2 share one screen, 3
     * opens V3 plain, and 4 opens V3 as a top-up. An unknown flow does nothing. Any other step
     * falls through to the final or zero-limit checks.
     */
    internal fun checkAndGoFastCash(response: FastCashModelResponseModel) {
        if (response.available == true || response.step == CONFIRM_LOANS_STEP) {
            when (response.step) {
                CONFIRM_LOANS_STEP -> {
                    navigator.goToFastCashPredConfirmLoan(response)
                    return
                }
                START_CONFIRM_LOANS_STEP -> {
                    when (response.flow) {
                        FIRST_SCREEN_FAST_CASH, SECOND_SCREEN_FAST_CASH -> navigator.goToFastCashLoanV1AndV2(response)
                        THIRD_SCREEN_FAST_CASH -> navigator.goToFastCashLoanV3(response, false)
                        TOP_UP_FAST_CASH -> navigator.goToFastCashLoanV3(response, true)
                        else -> {}
                    }
                    return
                }
            }
        }
        // When final is not true, the zero-limit screen opens only when timeout and available are
        // both explicitly false. Null or true values in either field leave the user on this
        // screen.
        if (response.final == true) {
            navigator.goToSuccessFastCashLoan(response.toConfirmLoanModal())
        } else if (response.timeout == false && response.available == false) {
            val errorModel = BaseMessageModel(
                response.description.toString(),
                response.availableText.toString(),
                response.availableValue.toString(),
                response.title.toString()
            )
            navigator.goToLomitZeroLoan(errorModel, response.showAnimation.orEmpty())
        }
    }

    /**
     * The end icon loads the archive. The result arrives through loansArchiveLiveData, and
     * archiveData then opens the archive screen.
     */
    override fun initToolbar() = ToolbarInfo(
        title = getString(R.string.credits),
        startIsVisible = isNeedBack,
        contentDescription =
        ToolbarContentDescription(
            title = getString(R.string.talk_back_credits_title),
            endIcon = getString(R.string.talk_back_credits_archive)
        ),
        endIcon = R.drawable.ic_new_archive_circle,
        endIsVisible = true,
        onEndClick = {
            abAnalytics
                .mainPaymentsAnalytics.sendClientEvent(
                    event = MainPaymentsAnalytics.EventType.ARCHIVE_CREDITS,
                    process = "main_\u0441redits"
                )
            viewModel.loadLoansArchive()
        }
    )

    /**
     * Runs for each response with loansAvailable true. It caches the model, asks for buttons
     * (whose LiveData then calls initRecycler), sets the transfer-limits toolbar action, shows the
     * info card when there are no loans, and builds banners once per view.
     */
    private fun initNewLoans(it: LoansModelNew) {
        loans = it
        it.buttons?.also {
            val context = requireContext()
            val isVisited = context.getPrefs().getBoolean("IS_VYGODA_ONBOARDING_SHOW", false)
            sharedPrefs
                ?.registerOnSharedPreferenceChangeListener { _, key ->
                    if (key == "IS_VYGODA_ONBOARDING_SHOW") {
                        context.getPrefs().getBoolean(key, false)
                    }
                }

            // The last argument is true while the onboarding preference is still unset or false.
            // onClickButton later rebuilds with false after the installment button is used.
            viewModel.initButtonsNew(it, context, !isVisited)
        }

        if (it.options?.transferLimitsAvailable == true) {
            val context = requireContext()

            val isOnboardingShowed =
                context.getPrefs().getBoolean("IS_LIMIT_ONBOARDING_SHOW", false)
            sharedPrefs?.registerOnSharedPreferenceChangeListener { _, key ->
                if (key == "IS_LIMIT_ONBOARDING_SHOW") {
                    context.getPrefs().getBoolean(key, false)
                }
            }
            // The extra toolbar marker stays visible until the preference records that the limits
            // onboarding was shown.
            if (!isOnboardingShowed) {
                binding.toolbarView.showAdditionalMarker()
            }

            binding.toolbarView.setAdditional(
                additionalIcon = R.drawable.ic_transfer_limit,
                contentDescription = getString(R.string.talk_back_credits_transfer_limits)
            ) {
                // The limits result comes back through limitsLiveData, whose handler navigates and
                // hides the marker.
                viewModel.getLimits()
                abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                    event = MainPaymentsAnalytics.EventType.RELOCATE_LIMITS_1,
                    process = "main_\u0441redits"
                )
            }
        } else {
            binding.toolbarView.hideAdditional()
        }

        // The info card shows only when the loans list is null or empty.
        binding.cvInfo.visibleIfOrGone { it.loans.isNullOrEmpty() }

        binding.rvButtons.isNestedScrollingEnabled = false

        // Banners are set up at most once per fragment view, and only when the loans list is
        // empty.
        if (it.loans.isNullOrEmpty() && isFirstRun) {
            initOnboard(it)
            isFirstRun = false
        }
    }

    /**
     * Splits at the first sentence end that is followed by whitespace. Because the lazy group
     * backtracks, "v1.2 is out. Try later" gives ("v1.2 is out.", "Try later"). When no such end
     * exists, or the text has a line break (the dot does not match one), the whole text goes first
     * and the second part is empty.
     */
    fun splitTextBySentence(text: String): Pair<String, String> {
        val regex = "(.*?[.!?])\\s+(.*)".toRegex()

        return if (regex.matches(text)) {
            val matchResult = regex.find(text)
            val firstPart = matchResult?.groupValues?.get(1) ?: text
            val secondPart = matchResult?.groupValues?.get(2) ?: ""
            firstPart to secondPart
        } else {
            text to ""
        }
    }

    /**
     * Uses the same fast-cash request as the button, but with true. The response goes to
     * checkAndGoFastCash.
     */
    internal fun propositionOnClick() {
        abAnalytics.mainCreditsAnalytics.sendClientEvent(
            event = MainCreditsAnalytics.EventType.INCREASE_AMOUNT_ON_CREDIT_LIST
        )
        viewModel.getLoansFastCash(true)
    }

    /**
     * A loan counts only when its codeTech matches one listed code and its contract start is on or
     * after the fixed cutoff. The dates are compared as millisecond values after parsing with the
     * dd-MM-yyyy pattern. NFC lets precomposed and decomposed forms of the same characters compare
     * equal.
     */
    private fun checkIsLoanPlanetAuto(loan: ActiveLoanModel): Boolean {
        val normalizedCodeTech = Normalizer.normalize(loan.codeTech, Normalizer.Form.NFC)

        val isCreditCorrectDate =
            DatesHelper.getDataFromString(loan.contractDateStart.orEmpty(), "dd-MM-yyyy").time >=
                    (DatesHelper.getDataFromString("01-01-2022", "dd-MM-yyyy").time)

        return creditTypePlanetAuto.any { pattern ->
            val normalizedPattern = Normalizer.normalize(pattern, Normalizer.Form.NFC)
            normalizedPattern == normalizedCodeTech
        } && isCreditCorrectDate
    }

    internal fun setQuickCashLimitInfo(details: QuickCashLimit) {
        // A missing stage shows a waiting message instead of navigating. Stages that getByString
        // maps to anything not listed here do nothing.
        if (details.stage == null) {
            InAppFragmentDialog.showSuccess(getString(R.string.wait_bn), requireActivity())
        } else {
            when (LimitStageType.getByString(details.stage)) {
                LimitStageType.POSTITIVE_LIMIT,
                LimitStageType.NO_LIMIT,
                LimitStageType.IN_PROGRESS ->
                    navigator.goToLimitFragment(details)

                LimitStageType.CHOICE -> {
                    navigator.goToQuickCashSchemes(
                        schemes = details.schemes,
                        wallet = details.wallet,
                        choice = details.choice,
                        requestId = details.requestId
                    )
                }

                LimitStageType.CONFIRM -> {
                    navigator.goToQuickCashConfirm(
                        scheme = details.scheme,
                        wallet = details.wallet,
                        choice = details.choice,
                        requestId = details.requestId,
                        confirmData = details.confirmData
                    )
                }

                else -> {}
            }
        }
    }

    internal fun setInstallmentLimit(details: InstallmentLimitModel) {
        // Only an explicit false opens the zero-limit screen. Null and true both open the limit
        // screen.
        if (details.available == false) {
            navigator.goToInstallmentLimitZero(details)
        } else {
            navigator.goToInstallmentLimit(false, true, details)
        }
    }

    internal fun initRecycler(buttons: List<CreditButtonNew>) {
        // The adapter is attached on the first call only, and later calls just reload its items.
        if (binding.rvButtons.adapter == null) binding.rvButtons.adapter = buttonsAdapter

        // Buttons come first, followed by one card per cached loan. When loans is null, only
        // buttons are shown.
        val list = ArrayList<Any>().apply {
            addAll(buttons)

            loans?.loans?.map {
                ActiveCredit(
                    title = it.contractName.orEmpty(),
                    monthPay = it.amountPayPlan?.toFloat().orZero(),
                    totalCredit = it.contractAmount?.toDouble().orZero(),
                    debtValue = it.loanDebt?.replace("-", "")?.toFloat().orZero(),
                    nextPayment = it.dateNextPay.toString(),
                    appDeal = it,
                    isMsb = creditTypeMsb.contains(it.codeTech),
                    paymentCount = it.paymentCount?.toInt().orZero(),
                    countRepaidPayment = it.countRepaidPayment?.toInt().orZero(),
                    isPlanetAuto = checkIsLoanPlanetAuto(it),
                    balancePercentExp = it.balancePercentExp,
                    topUpFastCredit = it.codeTech == CreditType.CT.value &&
                            loans?.options?.topUpFastCredit == true
                )
            }?.let { addAll(it) }
        }

        buttonsAdapter.itemsLoaded(list)
        // The dialogs are queued after the items load so that getBtn can find the button views.
        enqueueDialogs()
    }

    /**
     * After a short debounce on the main thread, it fills the queue from the cached options and
     * shows the first dialog. limitsPromoOnboarding holds one value, so at most one of promos 10,
     * 11 and 12 joins the optional fast-cash dialog. The flag is cleared only after that first
     * dialog is started, so calls made during the delay do not queue twice.
     */
    private fun enqueueDialogs() {
        if (!isProcessingDialogs) {
            isProcessingDialogs = true
            dialogQueue.clear()
            Handler(Looper.getMainLooper()).postDelayed({
                if (loans?.options?.fastCashPromoOnboarding == true)
                    dialogQueue.add {
                        showFastCashOnboarding()
                    }

                if (loans?.options?.limitsPromoOnboarding == "10")
                    dialogQueue.add {
                        showAllCreditsOnboarding()
                    }

                if (loans?.options?.limitsPromoOnboarding == "11")
                    dialogQueue.add {
                        showPartPaymentsOnboarding()
                    }

                if (loans?.options?.limitsPromoOnboarding == "12")
                    dialogQueue.add {
                        showPromo12typeOnboarding()
                    }

                showNextDialog()
                isProcessingDialogs = false
            }, Consts.SHORT_DEBOUNCE)
        }
    }

    /**
     * Called once at the start and then from every dialog's onSelect or onClose. When the queue is
     * empty, the chain ends.
     */
    private fun showNextDialog() {
        if (dialogQueue.isNotEmpty()) {
            val nextDialog = dialogQueue.removeFirst()
            nextDialog.invoke()
        }
    }

    internal fun archiveData(archives: List<ArchiveLoanModel>) {
        navigator.openArchive(archives, false)
    }

    /**
     * Looks up the button's adapter position and then takes the layout child at that index. That
     * child matches the position while the list shows from its first item. The index is -1 when no
     * button of that type exists, and the view is null once the view binding is gone.
     */
    private fun getBtn(btn: LoanModelType?): Pair<View?, Int> {
        val btnIndex = buttonsAdapter.items.indexOfFirst {
            it is CreditButtonNew && it.type == btn
        }
        val view = bindingNullable
            ?.rvButtons
            ?.layoutManager
            ?.getChildAt(btnIndex)

        return Pair(view, btnIndex)
    }

    /**
     * Returns window coordinates shifted up by the status bar height. For example, window y 400
     * with a 72-pixel status bar gives 288.
     */
    private fun View.getLocationOnScreen(): IntArray {
        val location = IntArray(2)
        getLocationInWindow(location)
        val resourceId =
            this@CreditsFragment.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = this@CreditsFragment.resources.getDimensionPixelSize(resourceId)
        location[1] -= statusBarHeight

        return location
    }

    private fun showFastCashOnboarding() {
        val btn = getBtn(LoanModelType.FAST_CASH)
        val locationFastCash = btn.first?.getLocationOnScreen()

        // Stops if the view has been destroyed during the debounce. Because showNextDialog is then
        // never called, the remaining queued dialogs are skipped.
        bindingNullable ?: return

        // The spotlight covers the button exactly. For example, a button at (32, 288) that is 300
        // by 120 gives RectF(32, 288, 332, 408). A missing button gives an empty rectangle at the
        // origin.
        val rectF = RectF(
            (locationFastCash?.first()?.toFloat().orZero()),
            locationFastCash?.last()?.toFloat().orZero(),
            (locationFastCash?.first()?.toFloat().orZero() + (btn.first?.width).orZero()),
            (locationFastCash?.last()?.toFloat().orZero() + (btn.first?.height).orZero())
        )

        OnboardingDialog.showDialog(
            fragmentManager = childFragmentManager,
            contentLayoutId = R.layout.view_onboarding_fast_cash,
            rect = rectF,
            round = 30f,
            isButtonState = true,
            isShowHide = false,
            nextBtnTxt = getString(R.string.ok_onboarding_txt),
            needHideNextBtn = false,
            needTranslationContent = false,
            onSelect = {
                abAnalytics.mainCreditsAnalytics.sendClientEvent(
                    event = MainCreditsAnalytics.EventType.TOPUP_ONBOARDING_CLEAR
                )
                showNextDialog()
            },
            onClose = {
                abAnalytics.mainCreditsAnalytics.sendClientEvent(
                    event = MainCreditsAnalytics.EventType.TOPUP_ONBOARDING_CLOSE
                )
                showNextDialog()
            }
        )
    }

    private fun showPartPaymentsOnboarding() {
        val btn = getBtn(LoanModelType.PART_PAYMENTS)
        val locationPartPayment = btn.first?.getLocationOnScreen()

        bindingNullable ?: return

        val rectF = RectF(
            (locationPartPayment?.first()?.toFloat().orZero()),
            locationPartPayment?.last()?.toFloat().orZero(),
            ((locationPartPayment?.first()?.toFloat().orZero() + (btn.first?.width).orZero())),
            (locationPartPayment?.last()?.toFloat().orZero() + (btn.first?.height).orZero())
        )

        OnboardingDialog.showDialog(
            fragmentManager = childFragmentManager,
            contentLayoutId = R.layout.view_onboarding_part_payments,
            rect = rectF,
            round = 30f,
            isButtonState = true,
            isShowHide = false,
            nextBtnTxt = getString(R.string.ok_onboarding_txt),
            needHideNextBtn = false,
            needTranslationContent = false,
            onSelect = {
                abAnalytics.mainCreditsAnalytics.sendClientEvent(
                    event = MainCreditsAnalytics.EventType.PROMO_11_OK
                )
                showNextDialog()
            },
            onClose = {
                abAnalytics.mainCreditsAnalytics.sendClientEvent(
                    event = MainCreditsAnalytics.EventType.PROMO_11_CLOSE
                )
                showNextDialog()
            }
        )
    }

    /**
     * Same box as the button but inset on every side by the border dimension. With a border of 4,
     * a button at (32, 288) that is 300 by 120 gives (36, 292, 328, 404).
     */
    private fun getRectF(
        coordinates: IntArray?,
        view: View?
    ): RectF {
        val border = requireContext().resources.getDimensionPixelSize(R.dimen._2sdp)
        return RectF(
            ((coordinates?.first()?.toFloat().orZero()) + border.toFloat()),
            ((coordinates?.last()?.toFloat().orZero()) + border.toFloat()),
            (((coordinates?.first()?.toFloat().orZero()) + (view?.width).orZero()) - border.toFloat()),
            (((coordinates?.last()?.toFloat().orZero()) + (view?.height).orZero()) - border.toFloat())
        )
    }

    /**
     * Promo 10 spotlights three buttons at once, in the order fast cash, part payments, then
     * installment from statement.
     */
    private fun showAllCreditsOnboarding() {
        val fastCashBtn = getBtn(LoanModelType.FAST_CASH)
        val partPaymentsBtn = getBtn(LoanModelType.PART_PAYMENTS)
        val installmentFromStatementBtn =
            getBtn(LoanModelType.INSTALLMENT_FROM_STATEMENT)

        val locationFastCash = fastCashBtn.first?.getLocationOnScreen()
        val locationPartPayment = partPaymentsBtn.first?.getLocationOnScreen()
        val locationInstallmentFromStatement =
            installmentFromStatementBtn.first?.getLocationOnScreen()
        bindingNullable ?: return

        val fastCashRectF: RectF =
            getRectF(coordinates = locationFastCash, view = fastCashBtn.first)
        val partPaymentsRectF: RectF =
            getRectF(coordinates = locationPartPayment, view = partPaymentsBtn.first)
        val installmentFromStatementRectF: RectF =
            getRectF(
                coordinates = locationInstallmentFromStatement,
                view = installmentFromStatementBtn.first
            )

        MultiSpotlightDialog.showDialog(
            fragmentManager = childFragmentManager,
            contentLayoutId = R.layout.view_onboarding_new_limits,
            rectangles = arrayListOf(fastCashRectF, partPaymentsRectF, installmentFromStatementRectF),
            round = 30f,
            isButtonState = true,
            isShowHide = false,
            nextBtnTxt = getString(R.string.ok_onboarding_txt),
            needHideNextBtn = false,
            needTranslationContent = false,
            onSelect = {
                abAnalytics.mainCreditsAnalytics.sendClientEvent(
                    event = MainCreditsAnalytics.EventType.PROMO_10_OK
                )
                showNextDialog()
            },
            onClose = {
                abAnalytics.mainCreditsAnalytics.sendClientEvent(
                    event = MainCreditsAnalytics.EventType.PROMO_10_CLOSE
                )
                showNextDialog()
            }
        )
    }


    /**
     * Promo 12 spotlights only the part-payments and installment-from-statement buttons.
     */
    private fun showPromo12typeOnboarding() {
        val partPaymentsBtn = getBtn(LoanModelType.PART_PAYMENTS)
        val installmentFromStatementBtn =
            getBtn(LoanModelType.INSTALLMENT_FROM_STATEMENT)

        val locationPartPayment = partPaymentsBtn.first?.getLocationOnScreen()
        val locationInstallmentFromStatement =
            installmentFromStatementBtn.first?.getLocationOnScreen()
        bindingNullable ?: return

        val partPaymentsRectF: RectF =
            getRectF(coordinates = locationPartPayment, view = partPaymentsBtn.first)
        val installmentFromStatementRectF: RectF =
            getRectF(
                coordinates = locationInstallmentFromStatement,
                view = installmentFromStatementBtn.first
            )

        MultiSpotlightDialog.showDialog(
            fragmentManager = childFragmentManager,
            contentLayoutId = R.layout.view_onboarding_limits_promo_12,
            rectangles = arrayListOf(partPaymentsRectF, installmentFromStatementRectF),
            round = 30f,
            isButtonState = true,
            isShowHide = false,
            nextBtnTxt = getString(R.string.ok_onboarding_txt),
            needHideNextBtn = false,
            needTranslationContent = false,
            onSelect = {
                abAnalytics.mainCreditsAnalytics.sendClientEvent(
                    event = MainCreditsAnalytics.EventType.PROMO_12_OK
                )
                showNextDialog()
            },
            onClose = {
                abAnalytics.mainCreditsAnalytics.sendClientEvent(
                    event = MainCreditsAnalytics.EventType.PROMO_12_CLOSE
                )
                showNextDialog()
            }
        )
    }

    /**
     * When banners is null, the pager has no adapter. A banner tap logs its name as the event and
     * opens its deep link, using an empty string when either is null.
     */
    private fun initOnboard(it: LoansModelNew) {
        binding.vpInfo.clipToPadding = false
        binding.vpInfo.adapter = it.banners?.let { banners ->
            OnboardCreditAdapter(banners) {
                analytics.mainCreditsAnalytics.sendClientEvent(
                    event = it.name ?: ""
                )
                FragmentEnvironment.startWithDeepLink(
                    deepLink = it.deepLink ?: "",
                    true,
                    true
                )
            }
        }
        binding.tabs.setupWithViewPager(binding.vpInfo)
        binding.vpInfo.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the tab indicator on the selected page.
                override fun onPageSelected(position: Int) {
                    binding.tabs.setScrollPosition(position, 0f, true)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }
        )
    }

    internal fun onCLickItem(appDeals: ActiveCredit) {
        // Passes the screen-wide isMSB argument rather than the card's own isMsb flag.
        navigator.goToCreditDetailsNew(
            credit = appDeals.appDeal,
            isMsb = isMSB,
            isTopUpFc = appDeals.topUpFastCredit,
            null,
            emptyList()
        )
    }

    /**
     * Each branch starts a request whose LiveData handler performs the navigation: fast cash goes
     * to checkAndGoFastCash, both installment types go to setInstallmentLimit, and part payments
     * go to goToMainPartsPayment.
     */
    private fun onClickButton(creditButton: CreditButtonNew) {
        when (creditButton.type) {
            LoanModelType.FAST_CASH -> {
                // With top-up enabled, the choose screen opens directly with the button's limit as
                // text, and no request is made.
                if (loans?.options?.topUpFastCredit == true) {
                    navigator.goToChooseFastCash(creditButton.limit.toString())
                } else {
                    viewModel.getLoansFastCash()
                }
                analytics.mainCreditsAnalytics.sendClientEvent(
                    event = MainCreditsAnalytics.EventType.FAST_CASH
                )
            }

            LoanModelType.RASSROCHKA -> {
                // The button id is lowercased and sent with the EPICENTR partner. The buttons are
                // then rebuilt with false, while initNewLoans passes true for an unvisited
                // onboarding.
                creditButton.type.id.lowercase().let { viewModel.getInstallmentLimit(it, PartnerType.EPICENTR) }
                loans?.buttons?.let { buttons -> viewModel.initButtonsNew(buttons, requireContext(), false) }
                analytics.mainCreditsAnalytics.sendClientEvent(MainCreditsAnalytics.EventType.INSTALLMENT_VYGODA)
            }

            LoanModelType.PART_PAYMENTS -> {
                analytics.mainCreditsAnalytics.sendClientEvent(
                    event = MainCreditsAnalytics.EventType.PAY_PARTS
                )
                viewModel.getMainPagePartPayment()
            }

            LoanModelType.INSTALLMENT_FROM_STATEMENT -> {
                viewModel.getInstallmentLimit()

                abAnalytics.mainCreditsAnalytics.sendClientEvent(
                    event = MainCreditsAnalytics.EventType.RS
                )
            }

            LoanModelType.CAR_COLLATERAL -> {
                analytics.installments.sendClientEvent(InstallmentsAnalytics.EventType.MONEY_FOR_A_CARD_CREDITS)

                viewModel.getCars()
            }

            else -> {}
        }
    }

    private fun goToPartsPayment(model: PartsPaymentModel) {
        abAnalytics.installments.sendClientEvent(event = InstallmentsAnalytics.EventType.MAIN_MENU_PAYINPARTS)
        // Reads the option from the view model's current loans value, while goToMainPartsPayment
        // uses the cached loans field.
        val installmentAvailable = viewModel.loansNewLiveData.value?.options?.abankNewInstallmentAvailable

        navigator.goToPartsPayment(false, installmentAvailable, model)
    }

    internal fun goToMainPartsPayment(model: MainPagePartPaymentsModel) {
        abAnalytics.installments.sendClientEvent(event = InstallmentsAnalytics.EventType.MAIN_MENU_PAYINPARTS)
        val installmentAvailable = loans?.options?.abankNewInstallmentAvailable

        navigator.goToMainPartsPayment(false, installmentAvailable, model)
    }

    private fun showInfo(info: String) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.run { InAppFragmentDialog.showInfo(info, this) }
    }

    private fun setAnimation(animationType: AnimationType?) {
        // A null type hides the view. Otherwise the animation loops without end.
        animationType?.let {
            binding.lottieView.visible()
            binding.lottieView.setAnimation(it.animID)
            binding.lottieView.repeatCount = ValueAnimator.INFINITE
            binding.lottieView.playAnimation()
        } ?: run { binding.lottieView.gone() }
    }

}
