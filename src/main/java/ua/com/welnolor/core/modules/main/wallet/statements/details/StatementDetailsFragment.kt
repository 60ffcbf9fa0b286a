/*
 * Shows the details of one card statement transaction. It reads a TransactionModel from the
 * fragment arguments, then initViews fills the amount, date, balance, cashback, fee, currency
 * conversion, avatar and payment-method views, and asks StatementDetailsViewModel for the receipt
 * check, the cancel status and the action buttons. subscribeViewModel wires each ViewModel
 * LiveData either to a view update or to a navigator call. Button clicks from the buttons adapter
 * either navigate at once or trigger a ViewModel call whose result comes back through one of those
 * LiveData. The fragment keeps shared state in its fields: the current transaction, the isExpanded
 * and isAnimationEnded flags used by both expand animations, maxHeightCheck measured from a hidden
 * copy of the check, and the Compose bottomSheetState behind the email dialog. initViews expects
 * transaction to have been set by onReceiveParams before it runs.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.AttrRes
import androidx.compose.runtime.mutableStateOf
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.content.ContextCompat
import com.example.domain.authorization.model.delegate.UserMode
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_statement.model.GetCheckModel
import com.example.domain.card_statement.model.PositionsModel
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.commonwallet.model.PaymentRepeatType
import com.example.domain.commonwallet.model.PercentEmailData
import com.example.domain.communal.model.AddressContent
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.InstallmentStage
import com.example.domain.loans.model.InstalmentTransactionModel
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.payment.model.RepeatPaymentModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.google.accompanist.themeadapter.material.MdcTheme
import java.io.File
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.card_reissue.ChoiceState
import ua.com.welnolor.core.modules.main.credits.installment.PartnerType
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.SmartStatement
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.CheckHolder
import ua.com.welnolor.core.modules.main.wallet.statements.model.AnimatedStatementButton
import ua.com.welnolor.core.modules.main.wallet.statements.model.SDUIStatementButton
import ua.com.welnolor.core.modules.main.wallet.statements.model.StatementButton
import ua.com.welnolor.core.modules.main.wallet.statements.model.StatementButtonAction.*
import ua.com.welnolor.core.utils.analytics.models.ArchivePaymentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.core.utils.analytics.models.StatementAnalytics
import ua.com.welnolor.core.utils.extensions.ViewExtensions
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentStatementDetailsNewBinding
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.dialog.SetMailDialog
import ua.com.welnolor.designsystem.dialog.ShareESimQrBottomSheetState
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.applyBlurMaskFilter
import ua.com.welnolor.utils.extensions.applyClearMaskFilter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.bindNullableDataTo
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.getName
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.loadImageWithError
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.shareFile
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.listeners.HashtagTextWatcher

/**
 * The overridden layoutRes, viewModel, navigator and rvButtonsRes give BaseViewBindingFragment its
 * layout, its view model, its navigator and the id of the RecyclerView that holds the action
 * buttons.
 */
class StatementDetailsFragment :
    BaseViewBindingFragment<FragmentStatementDetailsNewBinding>() {
    override val layoutRes = R.layout.fragment_statement_details_new
    override val viewModel: StatementDetailsViewModel by viewModel()
    override val navigator: StatementDetailsNavigator = get()
    override val rvButtonsRes = R.id.rvDenialStatement
    /**
     * The btnExpand handler and initAdvView both use this pair of flags. isExpanded is flipped
     * only when an animation ends. While isAnimationEnded is false, both click handlers ignore
     * further taps.
     */
    var isExpanded = false
    var isAnimationEnded = true
    /**
     * Set first from the arguments, then replaced whenever transactionLiveData or
     * transactionModelLiveData emits. While it is null, initViews skips the whole detail-filling
     * block.
     */
    private var transaction: TransactionModel? = null
    /**
     * Stays 0 until initFakeContainer measures the hidden full check after layout. The btnExpand
     * handler does nothing while it is 0, so the check cannot be expanded before a check has
     * loaded and been measured.
     */
    private var maxHeightCheck = 0
    private var isFromArchive = false
    /**
     * Toggled on each tap of the balance card. It starts false, so the first tap blurs tvBalance
     * and sends the ON analytics value.
     */
    private var balanceHidden = false

    /**
     * A copy of the green button preset with its own text resource, so the shared preset object is
     * not changed. It is rendered by the Compose onboarding button in onCreateView.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.vc_volume_level_description_positive_btn)
    )
    /**
     * Computed in initViews from transaction.response. showOrGoneSuccessDescription reads it, so
     * any call made before that computation sees the default true.
     */
    private var isTransactionSuccess = true

    /**
     * Registers three holder types for the buttons list. Each takes entities.size at the moment of
     * registration as its view type id. For example, if the base adapter already holds 2 entities,
     * StatementButton gets 2, AnimatedStatementButton gets 3 and SDUIStatementButton gets 4. All
     * three use item_base_button but route clicks to different handlers.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter = super.initButtonsAdapter().apply {
        val buttonHolder = ButtonViewHolders.BaseButtonDataViewHolder(::onItemClick)
        val buttonType = entities.size
        if (!entities.containsKey(StatementButton::class.java)) {
            entities[StatementButton::class.java] = buttonType
        }
        itemsTyped[buttonType] = BaseAdapterItemModel(R.layout.item_base_button, buttonHolder)
        itemTypes.add(buttonType)

        val animatedHolder = ButtonViewHolders.AnimatedBaseButtonDataViewHolder(::onAnimatedItemClick)
        val animatedType = entities.size
        if (!entities.containsKey(AnimatedStatementButton::class.java)) {
            entities[AnimatedStatementButton::class.java] = animatedType
        }
        itemsTyped[animatedType] = BaseAdapterItemModel(R.layout.item_base_button, animatedHolder)
        itemTypes.add(animatedType)

        val sduiHolder = ButtonViewHolders.SDUIButtonDataViewHolder(::onSdUiClick)
        val sduiType = entities.size
        if (!entities.containsKey(SDUIStatementButton::class.java)) {
            entities[SDUIStatementButton::class.java] = sduiType
        }
        itemsTyped[sduiType] = BaseAdapterItemModel(R.layout.item_base_button, sduiHolder)
        itemTypes.add(sduiType)
    }

    /**
     * Kept in a field so that onDestroyView can remove the same watcher instance from
     * tvHashtagTitle.
     */
    private var textChangedListener: TextWatcher? = null
    /**
     * Filled when a check with a fiscalUrl arrives. The fiscalContainer click passes this value to
     * openLink, and it is null until then.
     */
    private var fiscalLink: String? = null
    /**
     * Saved by paymentRepeat so that its params.templateId can be passed on when
     * onGoTemplatesLiveData fires later.
     */
    private var repeatModel: RepeatPaymentModel? = null
    /**
     * Created only when the first-time onboarding overlay is shown. The global layout listener in
     * onViewCreated feeds it the highlight rectangle, and it does nothing while null.
     */
    private var blackWithTransparenciesView: BlackWithTransparenciesView? = null

    /**
     * Caches the downloaded receipt. Later showReceipt calls on the same fragment instance open
     * the dialog at once instead of downloading again.
     */
    private var filePdf: File? = null
    private var setMailDialog: SetMailDialog? = null

    /**
     * Read from the arguments on every access. A missing bundle or a missing key gives false
     * through orFalse.
     */
    private val vygodaNeedRedirectToBack: Boolean
        get() = arguments?.getBoolean(VYGODA_REDIRECT_TO_BACK).orFalse()

    /**
     * On API 33 and above it uses the typed getParcelable. Older versions use the untyped call
     * with a safe cast, so a value of another type also gives null. Any exception during the read
     * leaves transaction null.
     */
    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        transaction = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    TRANSACTION,
                    TransactionModel::class.java,
                )
            } else {
                arguments?.getParcelable(TRANSACTION) as? TransactionModel
            }
        } catch (e: Exception) {
            null
        }
        isFromArchive = arguments?.getBoolean(IS_FORM_ARCHIVE, false) ?: false
    }

    /**
     * Sets the Compose content of btnUnderstand. Its click hides the overlay, the button and the
     * close icon and sends the same close event as icClose in initViews, so either control
     * dismisses the onboarding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        return super.onCreateView(inflater, container).apply {
            binding.btnUnderstand.setContent {
                MdcTheme {
                    BaseButton(
                        buttonData = button,
                        onClick = {
                            abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.HideBalanceOnboardingClose)
                            binding.blackView.gone()
                            binding.btnUnderstand.gone()
                            binding.icClose.gone()
                        },
                    )
                }
            }
        }
    }

    /**
     * Reloads the transaction on every resume, so details changed on other screens show up on
     * return. A null transaction sends an empty id.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getTransaction(transaction?.id.orEmpty())
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        viewModel.apply {
            // Only replaces transaction and refreshes the hashtag title. The other views filled in
            // initViews are not redrawn from this result.
            bindDataTo(transactionLiveData) {
                transaction = it
                setHashTag()
            }
            // When hintAttributes.x40 is present, the buttons are built later from
            // checkCancelModel once the cancel status arrives. Otherwise they are built at once
            // with a null cancel model.
            bindDataTo(transactionModelLiveData) {
                transaction = it
                if (transaction?.hintAttributes?.x40 != null) {
                    viewModel.checkCancelPayment(
                        transaction?.id,
                        transaction?.hintAttributes?.x40,
                        transaction?.dateTimeLong.toString(),
                    )
                } else {
                    viewModel.initButtons(requireContext(), transaction, null, isFromArchive)
                }
            }
            bindDataTo(buttonsLiveData, buttonsAdapter::itemsLoaded)
            bindDataTo(mobileRepeatLiveData, ::goToMob)
            bindDataTo(paymentRepeatLiveData, ::paymentRepeat)
            bindDataTo(reissueCheckLiveData, ::checkReissue)
            bindDataTo(installmentLiveData, ::goToInstallment)
            // templateId comes from repeatModel, which is null unless paymentRepeat ran first, and
            // then null is passed.
            bindDataTo(onGoTemplatesLiveData) {
                navigator.goToPatterns(it, repeatModel?.params?.templateId)
            }
            bindDataTo(onGoAddressLiveData) {
                navigator.goToAddresses(card = currentCard, contents = it)
            }
            bindDataTo(onGoAddressRegularLiveData) {
                navigator.goToCommunalAddresses(it.first as ArrayList<AddressContent>, it.second)
            }
            // selectedTemplateId is read by casting the triple's third element to
            // RegularPaymentsCalendarModel. That same element is also passed on as the third
            // argument.
            bindDataTo(onGoTemplates) {
                navigator.goToTemplates(
                    it.first,
                    it.second,
                    it.third,
                    (it.third as RegularPaymentsCalendarModel).selectedTemplateId,
                )
            }

            bindDataTo(channelsLiveData) {
                navigator.goToSupport(it, transaction)
            }

            bindDataTo(receiptLiveData, ::showReceipt)

            bindDataTo(infoModelLD, navigator::gotToLimits)

            bindDataTo(createNewRMLiveData, ::setInstallmentLimit)
            bindDataTo(
                successLiveData,
                ::showSuccess,
            )
            // A non-null template opens the template payment with an empty query string and the
            // PAYMENT_IN_UKRAINE pre-pay type. A null one opens the plain Ukrainian payment
            // screen.
            bindNullableDataTo(contentLiveData) { uptn ->
                if (uptn != null) {
                    navigator.goByTemplate(
                        template = uptn,
                        queryString = "",
                        prePayCardsType = PrePayInfoFragment.PrePayCardsType.PAYMENT_IN_UKRAINE,
                    )
                } else {
                    navigator.goToUkrainianPayment()
                }
            }
            // Same pattern for budget payments: a template opens the taxes flow with the taxes
            // header, and null falls back to payment by details.
            bindNullableDataTo(contentBudgetLiveData) { uptn ->
                if (uptn != null) {
                    navigator.goByTemplateBudget(
                        template = uptn,
                        queryString = "",
                        header = CoreManager.getString(R.string.taxes_btn_title_new),
                        prePayCardsType = PrePayInfoFragment.PrePayCardsType.TAXES,
                    )
                } else {
                    navigator.goToPaymentByDetails()
                }
            }

            bindDataTo(
                checkVygodaLiveData,
                navigator::goToVygodaCashback,
            )

            bindDataTo(
                acquiringReceiptLinkLiveData,
                ::handleAcquiringReceiptLink,
            )

            // Builds a new adapter for the check positions, hides the advanced check block and the
            // shimmer, and fills the sum, discount and fiscal link. It then collapses the
            // container to _90sdp and fills the hidden copy in initFakeContainer, whose measured
            // height becomes the expand target.
            bindDataTo(getCheckModel) { checkData ->
                binding.apply {
                    rvCheckContainerAdv.gone()
                    checkBottomAdv.gone()
                    // Partially check
                    checkItems.adapter = BaseViewBindingAdapter().apply {
                        val checkType = entities.size
                        if (!entities.containsKey(PositionsModel::class.java)) {
                            entities[PositionsModel::class.java] = checkType
                        }
                        itemsTyped[checkType] = BaseAdapterItemModel(R.layout.item_check, CheckHolder())
                        itemTypes.add(checkType)
                        itemsLoaded(checkData.positions)
                    }
                    checkItems.visible()
                    shimmerView.stopShimmer()
                    checkGradient.visible()
                    shimmerView.gone()

                    // total sum
                    checkData.sumBeforeDiscounted?.let {
                        tvBottomSumTitle.visible()
                        tvBottomSumValue.visible()
                        tvBottomSumValue.text = it.toString().getWithCurrency("UAH")
                    } ?: goneSumBlock()

                    // discount
                    checkData.allDiscount?.takeIf { it > 0 }?.let {
                        ivDiscount.visible()
                        ivArrowDiscount.visible()
                        vCheckDivider.visible()
                        tvDiscountTitle.setText(R.string.check_discount)
                        tvDiscountTitle.visible()
                        tvDiscount.visible()
                        tvBottomDiscountTitle.visible()
                        tvBottomDiscountValue.visible()
                        tvBottomDiscountValue.text = it.toString().getWithCurrency("UAH")
                        tvDiscount.text = it.toString().getWithCurrency("UAH")
                        // The click target depends on hintAttributes.x22. When x22 is present it
                        // asks for the Vygoda cashback, otherwise for the ATB loyalty model. Their
                        // results arrive through checkVygodaLiveData and goToAtbLoyaltyProgram.
                        rootContainerDiscount.setOnClickListener {
                            abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.TransactionCheck)
                            // Vygoda Cashback
                            if (transaction?.hintAttributes?.x22 != null) {
                                viewModel.checkVygodaCashback()
                            } else {
                                viewModel.getAtbLoyaltyModel()
                            }
                        }
                    } ?: goneDiscountBlock()

                    // Fiscal link
                    checkData.fiscalUrl?.let { url ->
                        binding.fiscalContainer.visible()
                        binding.tvFiscalLink.text = url
                        fiscalLink = url
                    } ?: binding.fiscalContainer.gone()

                    // Full check
                    binding.checkItemsContainer.layoutParams.height =
                        resources.getDimension(R.dimen._90sdp).toInt()
                    initFakeContainer(checkData)
                }
            }

            // Stops the shimmer started in initViews and hides the whole partial check block, so
            // no empty placeholder is left.
            bindDataTo(checkError) {
                binding.shimmerView.stopShimmer()
                binding.rvCheckContainer.gone()
                binding.checkBottom.gone()
            }
            // Second step of the cancel flow. The cancel status requested through
            // checkCancelPayment is handed to initButtons, which rebuilds the buttons with it.
            bindDataTo(checkCancelModel) {
                viewModel.initButtons(requireContext(), transaction, it, isFromArchive)
            }

            bindDataTo(
                cashbackLiveData,
            ) {
                navigator.goToCashBack(
                    info = it.first,
                    infoModel = it.second,
                )
            }

            bindDataTo(goToAtbLoyaltyProgram, navigator::goToAtb)

            bindDataTo(goToLoyaltyPrograms) {
                navigator.goToLoyaltyProgram()
            }

            bindDataTo(showRegularCashbackLiveData, ::showRegularCashback)
            bindDataTo(
                showAdCashbackLiveData,
            ) {
                showAdCashback()
            }

            bindDataTo(
                createRegularMobLiveData,
                navigator::goToCreateRegularMob,
            )

            bindDataTo(
                createRegularP2pLiveData,
                navigator::goToCreateRegularP2P,
            )
        }
    }

    fun goToInstallment(instalmentTransactionModel: InstalmentTransactionModel) {
        navigator.goToInstallment(instalmentTransactionModel, transaction?.id)
    }

    /**
     * A non-empty error_text wins and only shows the info screen. Otherwise choiceReopen selects
     * the real-or-virtual choice or the virtual info screen. Any other value does nothing.
     */
    fun checkReissue(check: CardReissueCheck) {
        if (check.error_text.isNullOrEmpty().not()) {
            navigator.goToInfo(check.error_text)
            return
        }
        when {
            check.choiceReopen == ChoiceState.VIRTUAL_REAL.type ->
                navigator.goToCardTypeCheck(
                    data = check,
                    cardId = currentCard?.id.orEmpty(),
                    cardNumb = currentCard?.hashPan,
                    card = currentCard,
                )
            check.choiceReopen == ChoiceState.VIRTUAL.type ->
                navigator.goToInfoVirtual(
                    data = check,
                    cardId = currentCard?.id.orEmpty(),
                )
        }
    }

    /**
     * MY_PAYMENTS and P2P types navigate at once. COMMUNAL, BUDGET and BY_REQUISITES first ask the
     * ViewModel for addresses or templates and continue when the matching LiveData fires. Unlisted
     * repeat types are ignored.
     */
    fun paymentRepeat(paymentRepeat: Pair<RepeatPaymentModel, Boolean>) {
        repeatModel = paymentRepeat.first
        when (paymentRepeat.first.repeatType) {
            PaymentRepeatType.COMMUNAL -> {
                viewModel.getAddresses(paymentRepeat.first, false, null)
            }
            PaymentRepeatType.MY_PAYMENTS -> {
                navigator.goToUkrainianPayment()
            }
            PaymentRepeatType.P2P, PaymentRepeatType.P2P_OUT -> {
                navigator.goToP2P(paymentRepeat.first)
            }
            PaymentRepeatType.BUDGET -> {
                viewModel.getTemplatesBugdet(paymentRepeat.first.params?.templateId)
            }
            PaymentRepeatType.BY_REQUISITES -> {
                viewModel.getTemplates(paymentRepeat.first.params?.templateId)
            }
            else -> Unit
        }
    }

    /**
     * The triple is unpacked as first, third, second, and payment_id is taken from the
     * CheckPhoneModel. A null model sends a null payment id.
     */
    fun goToMob(checkPhoneModel: Triple<String, CheckPhoneModel?, String>) {
        navigator.goToMobPay(
            checkPhoneModel.first,
            checkPhoneModel.third,
            checkPhoneModel.second,
            checkPhoneModel.second?.payment_id,
            currentCard,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every layout pass and does nothing once the fragment view is gone. It grows the
        // balance card's on-screen rectangle by _5sdp on each side. For example,
        // Rect(100,200,300,260) with a 10px offset becomes RectF(90,190,310,270), which is given
        // to the onboarding overlay when one exists.
        binding.cvSuccessDescription.viewTreeObserver.addOnGlobalLayoutListener {
            if (this@StatementDetailsFragment.view != null) {
                val mRect = Rect()
                binding.cvSuccessDescription.getGlobalVisibleRect(mRect)
                val offset = requireContext().resources.getDimension(R.dimen._5sdp)
                blackWithTransparenciesView?.setRect(
                    RectF(
                        mRect.left - offset,
                        mRect.top - offset,
                        mRect.right + offset,
                        mRect.bottom + offset,
                    ),
                )
            }
        }
    }

    override fun initViews() {
        super.initViews()
        binding.ivBack.setOnClickListener { navigator.back() }

        // Check Advanced statuses
        if (transaction?.hintAttributes?.x40 != null) {
            viewModel.checkCancelPayment(
                transaction?.id,
                transaction?.hintAttributes?.x40,
                transaction?.dateTimeLong.toString(),
            )
        }

        viewModel.initButtons(requireContext(), transaction, null, isFromArchive)

        // Requests the transaction by id only when the receipt flag is false and
        // hintAttributes.c35 equals "1". A null id becomes 0 after toLong and orZero.
        if (transaction?.flags?.receiptAvailable == false && transaction?.hintAttributes?.c35 == "1") {
            viewModel.getTransactionById(
                currentCard?.hashPan.orEmpty(),
                transaction?.id?.toLong().orZero(),
            )
        }

        transaction?.also {
            // The currency code is turned into a display symbol once, and that symbol is reused
            // for the amount, balance, rate and fee.
            val correctCurrency =
                CardsUtils.getRuSymbolCcy(it.accountAmount?.currency?.toString().orEmpty())
            val amount = it.accountAmount?.value?.getWithCurrency(correctCurrency)
            binding.apply {
                operationDescription.text = it.purpose
                statementDate.text =
                    DatesHelper.DateFormatters.getDateWithNameOfMonthAncSecond()
                        .format(Date(it.dateTimeLong))
                operationAmount.text = amount
                // record comment field
                if (it.hintAttributes?.x17.isNullOrEmpty().not()) {
                    cvComment.visible()
                    tvComment.text = it.hintAttributes?.x17
                }

                // extra info like vygoda, one time payment, apple pay, google pay
                if (it.takeIf { it.type == DEBIT } != null) {
                    setUpPaymentMethod()
                }

                // A null response or one equal to SUCCESS_TRANSACTION_RESPONSE counts as success.
                // Any other value takes the denial branch below.
                isTransactionSuccess = it.response == null ||
                    it.response == SUCCESS_TRANSACTION_RESPONSE

                if (isTransactionSuccess) {
                    checkIfPaymentByAccountDetails()
                }

                // x31 is considered only for successful transactions and only when non-empty. A
                // blank x31 becomes null and leaves the description hidden.
                val x31: String? = it.takeIf { isTransactionSuccess }?.let { transaction ->
                    transaction.hintAttributes?.x31.takeIf { it.isNullOrEmpty().not() }
                }

                if (x31 != null) {
                    // Transaction types other than DEBIT and CREDIT leave
                    // operationAmountDescription untouched even when x31 is set.
                    when (it.type) {
                        DEBIT -> {
                            operationAmountDescription.visible()
                            operationAmountDescription.text = getString(R.string.from_safe_description)
                        }
                        CREDIT -> {
                            operationAmountDescription.visible()
                            operationAmountDescription.text = getString(R.string.to_safe_description)
                        }
                    }
                }

                // field with available balance
                if (isTransactionSuccess) {
                    (it.balance?.available?.getWithCurrency(correctCurrency))?.also { balance ->
                        binding.tvBalance.text = balance
                        showOrGoneSuccessDescription(true)
                    } ?: run {
                        showOrGoneSuccessDescription(false)
                        binding.guideline.setGuidelinePercent(0f)
                        binding.vDivider.gone()
                    }
                    // x22 is parsed as a Double, and a value that does not parse becomes 0.0. For
                    // example, "12.5" shows the cashback row with +12.5 formatted. A zero or
                    // unparseable value shows nothing, and it also skips the fallback below,
                    // because the let still returns non-null.
                    it.hintAttributes?.x22
                        ?.let { x22 ->
                            val cashback = x22.toDoubleOrNull().orZero()
                            if (cashback != 0.0) {
                                binding.ivStatementIcon.setImageResource(R.drawable.ic_benefit_cashback_yellow)
                                binding.ivCashback.setImageResource(R.drawable.ic_benefit_cashback_yellow)
                                showCashBackView()
                                // The cashback row is hidden for users in KID mode, though the
                                // icons above are already set.
                                binding.rootContainerCashback.visibleIfOrGone {
                                    sharedPrefsProvider.getUserMode() != UserMode.KID
                                }
                                binding.rootContainerCashback.setOnClickListener {
                                    // When the arguments ask for a redirect back, tapping the
                                    // cashback row returns to the previous screen instead of
                                    // loading the Vygoda cashback again.
                                    if (vygodaNeedRedirectToBack) {
                                        navigator.back()
                                    } else {
                                        viewModel.checkVygodaCashback()
                                    }
                                }
                                setCashback(cashback)
                            }
                        }
                        ?: kotlin.run {
                            hideCashBackView()
                            val cashback = it.hintAttributes?.x11?.toDoubleOrNull().orZero()
                            viewModel.isCashbackCategoriesSelected(
                                it.flags?.showCashbackButton.orFalse(),
                                cashback,
                            )
                        }
                    binding.cvDenialDescription.gone()
                } else {
                    binding.cvHashtag.gone()
                    binding.ivStatementIcon.setImageResource(R.drawable.ic_close_red)
                    binding.denialDescription.setHtmlText(it.purposeDetail.orEmpty())
                    ViewExtensions.handleUrlTap(binding.denialDescription) { link -> activity?.openLink(link) }
                    showOrGoneSuccessDescription(false)
                    binding.cvDenialDescription.visible()
                }

                // convert currency
                if (it.accountAmount?.currency != it.amountOriginal?.currency) {
                    val fromCcy = CardsUtils.getRuSymbolCcy(it.amountOriginal?.currency?.toString().orEmpty())
                        .let { ruSymbol ->
                            if (ruSymbol != it.amountOriginal?.currency?.toString()
                                    .orEmpty()
                            ) {
                                ruSymbol
                            } else {
                                CardsUtils.getCcyStringForNumberOrNull(it.amountOriginal?.currency)
                            }
                        }
                    // Minus signs and all whitespace are stripped, so the amount reads unsigned
                    // and compact. For example, a formatted "-1 250.00 $" becomes "1250.00$". The
                    // rate below gets the same treatment.
                    val originalAmount = it.amountOriginal?.value?.getWithCurrency(fromCcy)?.toString()
                        ?.replace("-", "")
                        ?.replace(Regex("\\s+"), "")
                        .orEmpty()

                    val rate =
                        it.rate?.getWithCurrency(correctCurrency, 4)?.toString()
                            ?.replace("-", "")
                            ?.replace(Regex("\\s+"), "")
                            .orEmpty()
                    binding.tvCurrencyConvert.text =
                        getString(R.string.sd_currency_convert, originalAmount, rate)
                } else {
                    binding.tvCurrencyConvert.gone()
                }

                // Amount color
                operationAmount.setTextColor(
                    binding.operationAmount
                        .context
                        .resolveColorFromAttr(getAmountColor(isTransactionSuccess)),
                )

                // Avatar Image
                when (it.logo?.type?.uppercase()) {
                    "AVATAR".uppercase() -> {
                        val url =
                            (
                                (it.logo?.url) + "&sid=" +
                                    SessionData.getSid()
                                )
                        statementImage.loadImageWithError(
                            url = url,
                            placeholder = R.drawable.ic_abank_small,
                            fallbackUrl = it.iconPath,
                        )
                    }
                    "IMAGE".uppercase() -> {
                        statementImage.loadImage(
                            it.logo?.url,
                            R.drawable.ic_abank_small,
                        )
                    }
                    else -> {
                        statementImage.loadImage(
                            it.iconPath,
                            R.drawable.ic_abank_small,
                        )
                    }
                }

                // fee for transaction
                if (it.fee?.value == null || it.fee?.value == 0.0) {
                    binding.tvFee.gone()
                } else {
                    binding.tvFee.text =
                        "${binding.tvFee.text} " + it.fee?.value?.getWithCurrency(correctCurrency)
                }

                // get check
                if (transaction?.flags?.checkAvailable == true) {
                    safeLet(transaction?.id, transaction?.hintAttributes?.idRef) { id, ref ->
                        // Partially check
                        checkContainerAdvVisibility(View.GONE)
                        binding.rvCheckContainer.visible()
                        binding.checkBottom.visible()
                        binding.shimmerView.startShimmer()
                        viewModel.getCheck(idRef = ref, transactionId = id)
                    }
                }
            }
        }

        // Sends the tag analytics event with the transaction id and then opens the hashtag details
        // for the current transaction.
        binding.cvHashtag.setOnClickListener {
            abAnalytics.statement.sendClientEvent(
                StatementAnalytics.EventType.TRANSACTION_TAG,
                "card_statement",
                transaction?.id.toString(),
            )
            navigator.goToHashtagDetails(transaction)
        }

        // set information about transaction hashtag
        textChangedListener =
            HashtagTextWatcher(
                binding.tvHashtagTitle,
                255,
            ) {
            }
        // The watcher is attached here and removed in onDestroyView.
        binding.tvHashtagTitle.addTextChangedListener(textChangedListener)

        // Each tap flips between the blurred and clear balance text and reports the new state as
        // OFF or ON. balanceHidden is flipped after the mask is applied.
        binding.cvSuccessDescription.setOnClickListener {
            if (balanceHidden) {
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.HideBalance, HideBalance.OFF.value)
                binding.tvBalance.applyClearMaskFilter()
            } else {
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.HideBalance, HideBalance.ON.value)
                binding.tvBalance.applyBlurMaskFilter()
            }
            balanceHidden = !balanceHidden
        }

        // hide the balance block when there is no available balance
        if (transaction?.balance?.available == null) {
            binding.cvSuccessDescription.gone()
        }

        // show onboarding tips first time when user enter to details of statement
        sharedPrefsProvider
            .apply {
                // The onboarding shows only outside the archive, only when the balance card is
                // visible and only if it was never shown before. The flag is stored right away, so
                // it appears once even if the user leaves without dismissing it.
                if (!isFromArchive && binding.cvSuccessDescription.visibility == View.VISIBLE &&
                    !getIsOnboardingStatementDetailsShow()
                ) {
                    binding.blackView.visible()
                    binding.btnUnderstand.visible()
                    binding.icClose.visible()
                    binding.icClose.setOnClickListener {
                        abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.HideBalanceOnboardingClose)
                        binding.blackView.gone()
                        binding.btnUnderstand.gone()
                        binding.icClose.gone()
                    }
                    blackWithTransparenciesView = BlackWithTransparenciesView(requireContext())
                    binding.blackView.addView(blackWithTransparenciesView)
                    putOnboardingStatementDetailsShow()
                }
            }
        // Archive entries never show the balance card. This runs after the onboarding check, which
        // already excludes archive entries.
        if (isFromArchive) {
            binding.cvSuccessDescription.gone()
        }
        binding.fiscalContainer.setOnClickListener { requireActivity().openLink(fiscalLink) }

        // Toggles the check between the collapsed _90sdp height and maxHeightCheck over 500 ms.
        // isExpanded is read before it is flipped on end. For example, when collapsed (false) the
        // height grows from _90sdp to maxHeightCheck, and after the end isExpanded becomes true.
        binding.btnExpand.setOnClickListener {
            if (maxHeightCheck > 0 && isAnimationEnded) {
                if (!isExpanded) {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.ExpandCheck, transaction?.id)
                }
                isAnimationEnded = false
                val initValue = if (!isExpanded) {
                    resources.getDimension(R.dimen._90sdp).toInt()
                } else {
                    maxHeightCheck
                }

                val endValue = if (!isExpanded) {
                    maxHeightCheck
                } else {
                    resources.getDimension(R.dimen._90sdp).toInt()
                }

                val animator = ValueAnimator.ofInt(initValue, endValue).setDuration(500)
                animator.addUpdateListener { animation ->
                    val animatedHeight = animation.getAnimatedValue() as Int
                    binding.checkItemsContainer.layoutParams.height = animatedHeight
                    binding.checkItemsContainer.requestLayout()
                }

                // The fade gradient is hidden as soon as expanding starts, so it does not cover
                // the growing list.
                animator.doOnStart {
                    if (!isExpanded) {
                        binding.checkGradient.gone()
                    }
                }
                // On end, a true isExpanded means the check was just collapsed. So the gradient
                // comes back and the final collapsed height is pinned before the flag flips.
                animator.doOnEnd {
                    isAnimationEnded = true
                    if (isExpanded) {
                        binding.checkGradient.visible()
                        binding.checkItemsContainer.layoutParams.height = endValue
                    }
                    isExpanded = !isExpanded
                }

                // The set exists only to apply the accelerate-decelerate interpolator to the
                // single animator.
                AnimatorSet().apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    play(animator)
                    start()
                }
            }
        }
        binding.btnExpandAdv.setOnClickListener {
            initAdvView()
        }
    }

    /**
     * Uses x25 when it is non-empty, and otherwise the default tag button text.
     */
    private fun setHashTag() {
        val hashTag = transaction?.hintAttributes?.x25.takeIf { it.isNullOrEmpty().not() }
        if (hashTag != null) {
            binding.tvHashtagTitle.text = hashTag
        } else {
            binding.tvHashtagTitle.setText(R.string.tag_btn_text)
        }
    }

    /**
     * The watcher is removed before super.onDestroyView while the binding is still reachable.
     */
    override fun onDestroyView() {
        binding.tvHashtagTitle.removeTextChangedListener(textChangedListener)
        super.onDestroyView()
    }

    private fun setUpPaymentMethod() {
        // set info about vygoda card in vygoda payment
        val paymentCardImgRes: Int? = when (transaction?.hintAttributes?.d0?.first()) {
            VISA -> R.drawable.ic_visa_large
            MASTERCARD -> R.drawable.ic_master_card
            else -> null
        }
        val paymentType = transaction?.hintAttributes?.x33
        // When x33 is set, values 1 and 2 also show the advanced check block, 3 only sets the
        // Vygoda text and image, and other values keep the layout text. In every case the
        // container is shown and the card number hidden.
        if (paymentType != null) {
            when (paymentType) {
                1 -> {
                    binding.cardPaymentText.text = getString(R.string.from_atb_card)
                    binding.cardPaymentImg.setImageResource(R.drawable.ic_atb_minicard)
                    binding.rvCheckContainerAdv.visible()
                    binding.checkBottomAdv.visible()
                }
                // payment from vygoda card
                2 -> {
                    binding.cardPaymentText.text = getString(R.string.from_vigoda_card)
                    binding.cardPaymentImg.setImageResource(R.drawable.ic_blue_vygoda)
                    binding.rvCheckContainerAdv.visible()
                    binding.checkBottomAdv.visible()
                }
                // payment by mob vygoda
                3 -> {
                    binding.cardPaymentText.text = getString(R.string.from_vigoda_card)
                    binding.cardPaymentImg.setImageResource(R.drawable.ic_blue_vygoda)
                }
            }
            binding.cardPaymentContainer.visibility = View.VISIBLE
            binding.tvCardNumber.gone()
        } else {
            // Without x33, d0 is looked up among the user's cards. This local currentCard shadows
            // the fragment's currentCard. A match shows its name and mini design, and no match
            // shows the default mini card. Nothing is shown when d0 is null.
            transaction?.hintAttributes?.d0?.let { d0 ->
                val currentCard = CardFilterUtilsKt.getCardsByNumberPay(d0)

                if (currentCard != null) {
                    binding.cardPaymentText.text = getString(R.string.from_card) + " " + currentCard.name
                    currentCard.design.loadMini(binding.cardPaymentImg, 0)
                } else {
                    binding.cardPaymentText.text = getString(R.string.from_card)
                    binding.cardPaymentImg.setImageResource(R.drawable.default_mini_card)
                }
                binding.tvCardNumber.text = d0
                binding.cardPaymentContainer.visibility = View.VISIBLE
            }
        }

        // set info about payment method
        safeLet(transaction?.hintAttributes?.x20, paymentCardImgRes) { legalEntity, res ->
            binding.paymentMethodContainer.visible()
            binding.paymentMethodText.text = when (legalEntity) {
                APPLE -> {
                    getString(R.string.pay_by_apple)
                }
                GOOGLE -> {
                    getString(R.string.pay_by_google)
                }
                GARMIN -> {
                    getString(R.string.pay_by_garmin)
                }
                else -> {
                    ""
                }
            }
            binding.paymentImg.setImageDrawable(ContextCompat.getDrawable(requireContext(), res))
        }
    }

    /**
     * The account-details block is visible only when hintAttributes.c2 is set and purposeDetail is
     * not blank. The text is assigned in either case.
     */
    private fun checkIfPaymentByAccountDetails() {
        binding.llPaymentByDetails.visibleIfOrGone {
            transaction?.hintAttributes?.c2 != null && transaction?.purposeDetail.isNullOrBlank().not()
        }
        binding.tvPaymentByDetails.text = transaction?.purposeDetail
    }

    /**
     * Returns a theme attribute rather than a color. A failed transaction always uses variant 4. A
     * successful one uses colorOnSurface for negative amounts and the accent color for zero,
     * positive or missing amounts. For example, -50.0 gives colorOnSurface and 0.0 gives the
     * accent.
     */
    private fun getAmountColor(success: Boolean): Int {
        if (!success) return R.attr.colorOnSurfaceVariant4
        val value = transaction?.accountAmount?.value
        return if (value.orZero() < 0) {
            R.attr.colorOnSurface
        } else {
            R.attr.color_text_accent_big_master
        }
    }

    /**
     * Maps each button action to a target. Settings and navigation actions open screens directly.
     * Help, CancelPayment, Reissue, Receipt, Installment, Repeat, Vygoda, LimitsAndRestrictions,
     * AcquiringTransactions and the regular-payment actions call the ViewModel, and their results
     * are handled by the bindings in subscribeViewModel.
     */
    fun onItemClick(item: StatementButton) {
        when (item.action) {
            Help -> {
                viewModel.getChannels(transaction)
            }
            // Uses the same id, x40 and timestamp string as the checkCancelPayment status request.
            CancelPayment -> {
                viewModel.cancelPayment(
                    transaction?.id,
                    transaction?.hintAttributes?.x40,
                    transaction?.dateTimeLong.toString(),
                )
            }
            // Every card-settings action goes through getCardSettings, which does nothing when no
            // current card is set.
            CheckCvv -> {
                getCardSettings(SmartStatement.CVV)
            }
            UrgentTransfers -> navigator.goToTransfers(sharedPrefsProvider.getTransfersFirst())
            Subscriptions -> {
                abAnalytics.statement.sendClientEvent(
                    StatementAnalytics.EventType.SUBSCRIPTIONS,
                    "card_statement",
                    transaction?.id.toString(),
                )
                navigator.goToSubscriptions()
            }
            PayLine, ContactlessPayment, CashWithdrawal, GeolocationOperation -> goToSecuritySettings()
            Reissue -> {
                currentCard?.also { viewModel.checkReissue(it) }
            }
            // The transaction's hashPan is passed only when it differs from the current card's and
            // belongs to one of the user's cards, and otherwise null. For example, a transaction
            // on card B viewed from card A, with B in the list, sends B's hashPan.
            ChangePin -> {
                getCardSettings(
                    SmartStatement.ChangePin(
                        transaction?.hashPan.takeIf { hashPan ->
                            hashPan != currentCard?.hashPan
                        }?.takeIf { cardWithHashAvailable ->
                            cardWithHashAvailable in CardFilterUtilsKt.getAllCards().map { it.hashPan }
                        },
                    ),
                )
            }
            Departments -> navigator.goToDepartments()
            DoubleConversation -> getCardSettings(SmartStatement.DoubleConversion)
            ChargeCard -> navigator.chargeCard()
            CurrencyExchange -> navigator.goToCurrencyExchange()
            IncreaseLimit -> getCardSettings(SmartStatement.InternetLimit)
            SendEmail -> showEmailDialog()
            // Requests the receipt, which returns through receiptLiveData to showReceipt. The
            // analytics event depends on whether the screen was opened from the archive.
            Receipt -> {
                viewModel.getReceipt(transaction?.archiveRef)
                if (isFromArchive) {
                    abAnalytics.archivePayments.sendClientEvent(
                        ArchivePaymentsAnalytics.EventType.ARCHIVE_RECEIPT_PAIMENTS,
                        transaction?.id.orEmpty(),
                    )
                } else {
                    abAnalytics.statement.sendClientEvent(StatementAnalytics.EventType.RECEIPT, "card_statement")
                }
            }
            Installment -> {
                abAnalytics.statement.sendClientEvent(
                    StatementAnalytics.EventType.IN_INSTALLMENTS,
                    "card_statement",
                )
                viewModel.getInstallmentLimit()
            }
            InviteFriend -> {
                abAnalytics.statement.sendClientEvent(
                    StatementAnalytics.EventType.INVITE_AFTER_P2P,
                    "card_statement",
                )
                navigator.goToInviteFriend()
            }
            // The archive event is sent only for archive entries, but the repeat request always
            // runs. Its result comes back through mobileRepeatLiveData or paymentRepeatLiveData.
            Repeat -> {
                if (isFromArchive) {
                    abAnalytics.archivePayments.sendClientEvent(
                        ArchivePaymentsAnalytics.EventType.ARCHIVE_REPEAT_PAYMENT,
                        transaction?.id.orEmpty(),
                    )
                }
                viewModel.paymentRepeat(transaction, false, isFromArchive)
            }
            Vygoda -> {
                abAnalytics.statement.sendClientEvent(
                    StatementAnalytics.EventType.VYGODA_RASSROCHKA_BUTTON,
                    "card_statement",
                )
                viewModel.confirmRM(transaction?.id, PartnerType.EPICENTR)
            }
            SafeSettings -> navigator.goToSafeSettings()
            LimitsAndRestrictions -> {
                viewModel.loadInfoDb()
            }
            ReplenishCard -> {
                navigator.goToReplenishCard()
            }
            AcquiringTransactions -> {
                viewModel.acquiringTransactionsReceipt(
                    transaction?.hintAttributes?.x29,
                    currentCard?.hashPan,
                )
            }
            ReplenishCard -> navigator.goToReplenishCard()
            CreateRegularMob -> {
                abAnalytics.statement.sendClientEvent(
                    StatementAnalytics.EventType.REGULAR_PAYMENT_IN_DETAILS,
                    "card_statement",
                )
                viewModel.createRegularPayment(transaction?.hintAttributes?.x14)
            }
            CreateRegularP2p -> {
                abAnalytics.statement.sendClientEvent(
                    StatementAnalytics.EventType.REGULAR_PAYMENT_IN_DETAILS,
                    "card_statement",
                )
                viewModel.createRegularPayment(transaction?.hintAttributes?.x14)
            }
            CreateRegularCommunal -> {
                viewModel.createRegularCommunal(
                    transaction?.hintAttributes?.x14,
                )
            }
            else -> return
        }
    }

    /**
     * ChangeInternetLimit is the only animated action handled, and other actions return without
     * effect.
     */
    fun onAnimatedItemClick(item: AnimatedStatementButton) {
        when (item.action) {
            ChangeInternetLimit -> {
                getCardSettings(SmartStatement.InternetLimit)
            }
            else -> return
        }
    }

    /**
     * The subscriptions event is sent only when the deeplink contains SUBSCTIPTION_DEEPLINK. The
     * deeplink is always started, with a null one passed as an empty string.
     */
    fun onSdUiClick(item: SDUIStatementButton) {
        if (item.deeplink?.contains(SUBSCTIPTION_DEEPLINK) == true) {
            abAnalytics.statement.sendClientEvent(
                StatementAnalytics.EventType.SUBSCRIPTIONS,
                "card_statement",
                transaction?.id.toString(),
            )
        }
        FragmentEnvironment.startWithDeepLink(item.deeplink.orEmpty(), false)
    }

    private fun goToSecuritySettings() {
        navigator.goToProfileSettings()
    }

    private fun getCardSettings(smartStatement: SmartStatement) {
        currentCard?.also {
            navigator.goToCardSettingsNew(it, smartStatement)
        }
    }

    /**
     * A NEW_TRANSACTION_WAITING stage opens the waiting screen. Any other stage opens the limit
     * screen with the Vygoda transfer flag and the transaction id.
     */
    fun setInstallmentLimit(installmentLimit: InstallmentLimitModel) {
        if (installmentLimit.stage == InstallmentStage.NEW_TRANSACTION_WAITING) {
            navigator.goToTransactionWaiting(installmentLimit)
        } else {
            navigator.goToInstallmentLimit(
                installmentLimit,
                transaction?.flags?.transferInstallmentsVygoda,
                transaction?.id,
            )
        }
    }

    /**
     * Needs both an activity and a url. If a receipt was downloaded earlier it is reused.
     * Otherwise the file is downloaded, cached in filePdf and the dialog opened in the callback.
     * renturnUrl is the same value as url.
     */
    fun showReceipt(url: String) {
        safeLet(activity, url) { act, renturnUrl ->
            if (filePdf != null) {
                showFileDialog(renturnUrl)
            } else {
                act.downloadFile(url) { pdf ->
                    filePdf = pdf
                    showFileDialog(renturnUrl)
                }
            }
        }
    }

    /**
     * Passes the cached filePdf with the url, and it may be null when called before any download.
     */
    private fun showFileDialog(it: String) {
        PreviewContractBottomSheetDialog.show(
            activity?.supportFragmentManager,
            PreviewContractBottomSheetDialog.ContractInfo(
                contractUrl = it,
                titleRes = R.string.common_send,
                btnNameRes = R.string.receipt_text,
            ),
            filePdf,
        )
    }

    /**
     * Prefills the dialog with the login email, so a valid stored address can be confirmed without
     * typing. send switches the sheet into its loading state.
     */
    private fun showEmailDialog() {
        bottomSheetState.value = bottomSheetState.value.copy(
            email = viewModel.toolsLogin?.clientData?.email ?: "",
            showError = false,
            btnEnable = Patterns.EMAIL_ADDRESS.matcher(viewModel.toolsLogin?.clientData?.email ?: "")
                .matches(),
            textFieldEnable = true,
            showAnimation = false,
            send = {
                bottomSheetState.value = bottomSheetState.value.copy(
                    btnEnable = false,
                    textFieldEnable = false,
                    showAnimation = true,
                )
            },
        )
        // A new dialog instance is made for each open, but all of them share bottomSheetState.
        // Nothing is shown while the fragment has no activity.
        activity?.supportFragmentManager?.let {
            setMailDialog = SetMailDialog(bottomSheetState)
            setMailDialog?.show(it, SetMailDialog::class.java.name)
        }
    }

    /**
     * A single Compose state object shared between the fragment and SetMailDialog. Each handler
     * replaces the value through copy, so the sheet recomposes. The empty send here is replaced
     * with the loading-state lambda each time showEmailDialog runs.
     */
    private val bottomSheetState = mutableStateOf(
        ShareESimQrBottomSheetState(
            email = "",
            validate = ::onEmailEntered,
            cancel = {
                setMailDialog?.dismiss()
            },
            send = {},
            clearClick = ::clearEmailClick,
            onEndAnimation = ::onAnimationEnd,
        ),
    )

    fun onEmailEntered(email: String) {
        val isEmailCorrect = Patterns.EMAIL_ADDRESS.matcher(email).matches()

        bottomSheetState.value = bottomSheetState.value.copy(
            email = email.lowercase(Locale.ROOT),
            showError = !isEmailCorrect,
            btnEnable = isEmailCorrect,
        )
    }

    fun clearEmailClick() {
        bottomSheetState.value = bottomSheetState.value.copy(
            email = "",
            btnEnable = false,
            textFieldEnable = true,
        )
    }

    /**
     * Wired as onEndAnimation. It closes the dialog first, then sends using whatever email the
     * sheet currently holds.
     */
    fun onAnimationEnd() {
        setMailDialog?.dismiss()
        viewModel.sendPercentToEmail(
            currentCard?.hashPan,
            transaction,
            bottomSheetState.value.email,
        )
    }

    /**
     * Uses empty strings for a missing message or title, and shows nothing without an activity.
     */
    fun showSuccess(percentEmailData: PercentEmailData) {
        activity?.also {
            InAppFragmentDialog.showSuccess(
                text = percentEmailData.message.orEmpty(),
                title = percentEmailData.title.orEmpty(),
                activity = it,
            )
        }
    }

    /**
     * Hides only the cashback group and the divider. The balance card is left as it is.
     */
    private fun hideCashBackView() {
        binding.groupCashback.gone()
        binding.vDivider.gone()
    }

    /**
     * Requests the balance card too, since cashback lives inside it. The divider appears only when
     * an available balance is also shown.
     */
    private fun showCashBackView() {
        showOrGoneSuccessDescription(true)
        binding.groupCashback.visible()
        binding.vDivider.visibleIfOrGone {
            transaction?.balance?.available != null
        }
        binding.icArrowCash.visible()
    }

    /**
     * Visible only when all three hold: the caller asks for it, the stored setting does not hide
     * the balance and the transaction succeeded. For example, show=true with shouldHideBalance()
     * true still hides it.
     */
    private fun showOrGoneSuccessDescription(show: Boolean) {
        binding.cvSuccessDescription.visibleIfOrGone {
            show && !sharedPrefsProvider.shouldHideBalance() && isTransactionSuccess
        }
    }

    /**
     * Positive cashback gets a leading "+" and the accent color. Zero or negative values are
     * formatted as they are in variant 2. For example, 12.5 gives "+" plus the formatted 12.5, and
     * -3.0 keeps its own sign.
     */
    private fun setCashback(cashback: Double) {
        val (text: CharSequence, @AttrRes textColor: Int) = if (cashback > 0) {
            "+${cashback.getWithCurrency("UAH")}" to
                R.attr.color_text_accent_small_master
        } else {
            cashback.getWithCurrency("UAH") to
                R.attr.colorOnSurfaceVariant2
        }
        binding.tvCashback.text = text
        binding.tvCashback.setTextColor(requireContext().resolveColorFromAttr(textColor))
    }

    /**
     * Shows the fixed "up to" cashback text instead of an amount. Tapping the row sends an event
     * and opens the loyalty program. The icon and row are hidden in KID mode.
     */
    private fun showAdCashback() {
        binding.ivStatementIcon.setImageResource(R.drawable.ic_new_cashback)
        binding.ivStatementIcon.visibleIfOrGone {
            sharedPrefsProvider.getUserMode() != UserMode.KID
        }
        binding.tvCashback.setTextColor(requireContext().resolveColorFromAttr(R.attr.color_text_accent_small_master))
        binding.tvCashback.setText(R.string.sd_cashback_up_to)
        showCashBackView()

        binding.rootContainerCashback.visibleIfOrGone {
            sharedPrefsProvider.getUserMode() != UserMode.KID
        }

        binding.rootContainerCashback.setOnClickListener {
            abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.TransactionNewCashback)
            navigator.goToLoyaltyProgram()
        }
    }

    /**
     * Shows the given cashback amount. Tapping the row fetches the cashback model, which returns
     * through cashbackLiveData to goToCashBack.
     */
    fun showRegularCashback(model: Double) {
        binding.ivStatementIcon.setImageResource(R.drawable.ic_new_cashback)
        binding.ivStatementIcon.visibleIfOrGone {
            sharedPrefsProvider.getUserMode() != UserMode.KID
        }
        setCashback(model)
        showCashBackView()

        binding.rootContainerCashback.visibleIfOrGone {
            sharedPrefsProvider.getUserMode() != UserMode.KID
        }

        binding.rootContainerCashback.setOnClickListener {
            abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.TransactionCashback)
            viewModel.getCashbackModel()
        }
    }

    /**
     * Downloads under a name built by getName(".xlsx") and shares the file only when the download
     * returned one.
     */
    fun handleAcquiringReceiptLink(link: String) {
        activity?.let {
            it.downloadFile(link, getName(".xlsx")) { file ->
                file?.let { activity?.shareFile(it) }
            }
        }
    }

    /**
     * Clears the discount texts and hides the image, the divider and the bottom rows.
     * tvDiscountTitle and tvDiscount stay in place with empty text.
     */
    private fun goneDiscountBlock() {
        binding.tvDiscount.text = ""
        binding.tvDiscountTitle.text = ""
        binding.ivDiscount.gone()
        binding.vCheckDivider.gone()
        binding.tvBottomDiscountTitle.gone()
        binding.tvBottomDiscountValue.gone()
    }

    private fun goneSumBlock() {
        binding.tvBottomSumTitle.gone()
        binding.tvBottomSumValue.gone()
    }

    /**
     * Fills the hidden Fake copy of the check with the same positions, sum, discount and fiscal
     * link, but without the height limit. After layout, post stores its measured height plus
     * _16sdp as maxHeightCheck. For example, 600px plus a 40px _16sdp gives 640.
     */
    private fun initFakeContainer(checkData: GetCheckModel) {
        // Partially check

        binding.checkItemsFake.adapter = BaseViewBindingAdapter().apply {
            val checkType = entities.size
            if (!entities.containsKey(PositionsModel::class.java)) {
                entities[PositionsModel::class.java] = checkType
            }
            itemsTyped[checkType] = BaseAdapterItemModel(R.layout.item_check, CheckHolder())
            itemTypes.add(checkType)
            itemsLoaded(checkData.positions)
        }

        // total sum
        checkData.sumBeforeDiscounted?.let {
            binding.tvBottomSumTitleFake.visible()
            binding.tvBottomSumValueFake.visible()
            binding.tvBottomSumValueFake.text = it.toString().getWithCurrency("UAH")
        } ?: goneSumFakeBlock()

        // discount
        checkData.allDiscount?.takeIf { it > 0 }?.let {
            binding.tvBottomDiscountTitleFake.visible()
            binding.tvBottomDiscountValueFake.visible()
            binding.tvBottomDiscountValueFake.text = it.toString().getWithCurrency("UAH")
        } ?: goneDiscountFakeBlock()

        // Fiscal link
        checkData.fiscalUrl?.let { url ->
            binding.fiscalContainerFake.visible()
            binding.tvFiscalLinkFake.text = url
        } ?: binding.fiscalContainerFake.gone()
        binding.checkItemsContainerFake.post {
            maxHeightCheck =
                binding.checkItemsContainerFake.measuredHeight + resources.getDimension(R.dimen._16sdp).toInt()
        }
    }

    private fun goneDiscountFakeBlock() {
        binding.tvBottomDiscountTitleFake.gone()
        binding.tvBottomDiscountValueFake.gone()
    }

    private fun goneSumFakeBlock() {
        binding.tvBottomSumTitleFake.gone()
        binding.tvBottomSumValueFake.gone()
    }

    /**
     * Animates advCheckInProgressAdv between 0 and the measured height of advCheckInProgressFake
     * over 500 ms. It uses the same isExpanded and isAnimationEnded fields as the btnExpand
     * handler. A Fake view not yet measured gives a height of 0 at both ends.
     */
    private fun initAdvView() {
        if (isAnimationEnded) {
            isAnimationEnded = false
            val initValue = if (!isExpanded) 0 else binding.advCheckInProgressFake.measuredHeight
            val endValue = if (!isExpanded) binding.advCheckInProgressFake.measuredHeight else 0

            val animator = ValueAnimator.ofInt(initValue, endValue).setDuration(500)
            animator.addUpdateListener { animation ->
                val animatedHeight = animation.getAnimatedValue() as Int
                binding.advCheckInProgressAdv.layoutParams.height = animatedHeight
                binding.advCheckInProgressAdv.requestLayout()
            }

            animator.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        // nothing
                    }

                    // Reads isExpanded before flipping it. When it was collapsed, the text becomes
                    // collapse and the arrow turns 180 degrees. When it was expanded, the text
                    // becomes expand, the arrow returns to 0 and the height is pinned to 0.
                    override fun onAnimationEnd(p0: Animator) {
                        isAnimationEnded = true
                        val layoutParams = binding.advCheckInProgressAdv.layoutParams
                        if (!isExpanded) {
                            binding.btnExpandTextAdv.setText(R.string.check_collapse)
                        } else {
                            binding.btnExpandTextAdv.setText(R.string.check_expand)
                            layoutParams.height = endValue
                        }
                        binding.btnExpandImgAdv.rotation = if (isExpanded) 0f else 180f

                        isExpanded = !isExpanded
                    }

                    override fun onAnimationCancel(p0: Animator) {
                        // nothing
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                        // nothing
                    }
                },
            )

            AnimatorSet().apply {
                interpolator = AccelerateDecelerateInterpolator()
                play(animator)
                start()
            }
        }
    }

    /**
     * Applies one visibility value to both the advanced check list and its bottom part, so they
     * never differ.
     */
    private fun checkContainerAdvVisibility(visibility: Int) {
        binding.rvCheckContainerAdv.visibility = visibility
        binding.checkBottomAdv.visibility = visibility
    }

    /**
     * The value strings are sent as the parameter of the HideBalance analytics event.
     */
    private enum class HideBalance(val value: String) {
        OFF("OFF"), ON("ON")
    }

    /**
     * TRANSACTION, IS_FORM_ARCHIVE and VYGODA_REDIRECT_TO_BACK are argument keys read in this
     * fragment. DEBIT and CREDIT are compared with the transaction type, GOOGLE, APPLE and GARMIN
     * with x20, and VISA and MASTERCARD with the first character of d0.
     */
    companion object {
        const val TRANSACTION = "transaction_key"
        const val IS_FORM_ARCHIVE = "is_from_archive"
        const val DEBIT = "DEBIT"
        const val CREDIT = "CREDIT"
        const val VYGODA_REDIRECT_TO_BACK = "VYGODA_REDIRECT_TO_BACK"

        private const val GOOGLE = "2"
        private const val APPLE = "1"
        private const val VISA = '4'
        private const val MASTERCARD = '5'
        private const val GARMIN = "3"
        private const val HTTP = "http"

        const val SUCCESS_TRANSACTION_RESPONSE = "1"
        const val SUBSCTIPTION_DEEPLINK = "subscription_service"
    }
}
