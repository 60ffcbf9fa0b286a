/*
 * Shows a confirmation screen for paying a set of chosen communal templates from a card. The
 * templates, a self-requisite and an optional preselected card come from the fragment arguments,
 * and their amounts are summed. The view model's LiveData streams then drive the screen: a card
 * update asks for pattern details, a pushed model stores the bucket and enables paying, and a pay
 * result opens the success screen. The Compose pay button calls confirmPay, which checks the
 * balance before paying from the stored bucket. The details list can be collapsed to its sum rows
 * or expanded by asking the view model for more items.
 */
package ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import com.example.domain.cardList.model.Card
import com.example.domain.communal.model.CommunalPayModel
import com.example.domain.communal.model.PushedToBucketModel
import com.google.accompanist.themeadapter.material.MdcTheme
import java.math.BigDecimal
import java.math.RoundingMode
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.adapter.TemplateConfirmationHolder
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.PaySumModel
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.RequisitesModel
import ua.com.welnolor.core.modules.main.regularPayments.CommunalSourceType
import ua.com.welnolor.core.utils.analytics.models.OtherPaymentsAnalytics
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentTemplateConfirmationBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPatternFromBucket
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSelfRequisit
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment
import ua.com.welnolor.utils.extensions.animateDown
import ua.com.welnolor.utils.extensions.animateUp
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.rotateTo
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible
import ua.com.welnolor.views.motion.ToolbarInfo

class TemplateConfirmationFragment :
    BaseViewBindingFragment<FragmentTemplateConfirmationBinding>() {

    override val layoutRes: Int = R.layout.fragment_template_confirmation

    override val viewModel: TemplateConfirmationViewModel by viewModel()

    override val navigator: TemplateConfirmationNavigator = getKoinScope().get()

    /**
     * Set in onReceiveParams and replaced by every templateLiveData value; it feeds the sum, the
     * pattern details request and the expand request.
     */
    var templates: AppChosenPatternFromBucket? = null

    /**
     * Total of all template amounts, rounded to two decimals; it stays 0.0 when there are no
     * templates.
     */
    private var servicesSum = 0.0

    /**
     * Starts as the templates' bucket and is then replaced by each pushed model; confirmPay and
     * getCommission need it to be non-null.
     */
    private var bucket: PushedToBucketModel? = null

    override val rvButtonsRes: Int? = R.id.rvPaySum

    override val toolbarViewRes: Int? = R.id.toolBar

    /**
     * Its isEnabled state is shared with the Compose BaseButton, so every enable or disable below
     * changes the bottom-sheet button directly.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(buttonTextRes = mutableStateOf(R.string.pays))

    /**
     * Re-read from the arguments on each access: API 33 and up uses the typed getParcelable, older
     * versions cast the untyped result, and any exception gives null.
     */
    private val selfRequisite: AppSelfRequisit?
        get() = try {
            val selfR = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable(SELF_REQUISITES, AppSelfRequisit::class.java)
            else
                arguments?.getParcelable(SELF_REQUISITES) as? AppSelfRequisit
            selfR
        } catch (e: Exception) {
            null
        }

    /**
     * Same version split as selfRequisite, under the "selected_card" key.
     */
    private val selectedCard: Card?
        get() = try {
            val selectedSelf = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable("selected_card", Card::class.java)
            else
                arguments?.getParcelable("selected_card") as? Card
            selectedSelf
        } catch (e: Exception) {
            null
        }

    /**
     * Null arguments give false through orFalse.
     */
    private val isQrPayments: Boolean
        get() = arguments?.getBoolean("QR_PAYMENTS").orFalse()

    override fun initToolbar(): ToolbarInfo =
        ToolbarInfo(
            title = CoreManager.getString(R.string.communal_title),
        )

    // Each model class gets its own view type bound to a holder and a layout
    override fun initButtonsAdapter(): BaseViewBindingAdapter = super.initButtonsAdapter().apply {
        val paySumHolder = TemplateConfirmationHolder.PaySumHolder()
        // The next free view type is the current map size, so with two entries already registered
        // the sum rows get type 2.
        val paySumType = entities.size
        if (!entities.containsKey(PaySumModel::class.java)) {
            entities[PaySumModel::class.java] = paySumType
        }
        itemsTyped[paySumType] = BaseAdapterItemModel(R.layout.item_communal_pay_confirm_summ, paySumHolder)
        itemTypes.add(paySumType)

        val requisitesHolder = TemplateConfirmationHolder.RequisitesContainerHolder()
        // Read after the sum rows were added, so in the same example the requisite rows get type
        // 3.
        val requisitesType = entities.size
        if (!entities.containsKey(RequisitesModel::class.java)) {
            entities[RequisitesModel::class.java] = requisitesType
        }
        itemsTyped[requisitesType] = BaseAdapterItemModel(R.layout.item_communal_confirm_req, requisitesHolder)
        itemTypes.add(requisitesType)
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Any parse failure leaves templates null, which later makes servicesSum 0.0 and skips the
        // safeLet calls.
        this.templates = try {
            val template = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(TEMPLATES, AppChosenPatternFromBucket::class.java)
            } else {
                arguments?.getParcelable(TEMPLATES) as? AppChosenPatternFromBucket
            }
            template
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        const val SELF_REQUISITES = "self_requisites"
        const val TEMPLATES = "templates"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The base call must run first so that binding exists before viewBottom is used.
        val v = super.onCreateView(inflater, container)
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(
                        buttonData = button,
                        onClick = { confirmPay() },
                    )
                }
            }
        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        // A card passed in the arguments takes priority over currentCard.
        viewModel.initCards(selectedCard ?: currentCard)
        // Unparsable or missing amounts count as zero, so "60.125", null and "x" give 60.13 after
        // HALF_UP; an empty or null list gives 0.0 through orZero.
        servicesSum =
            templates?.patterns?.map {
                it.summ?.value?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            }?.reduceOrNull { acc, bigDecimal ->
                acc.add(bigDecimal)
            }?.setScale(2, RoundingMode.HALF_UP)?.toDouble().orZero()
        bucket = templates?.bucket
        // The same total is passed as both amount arguments.
        viewModel.getInitDetails(null, servicesSum, servicesSum, true)
    }

    override fun initViews() {
        super.initViews()
        // Paying stays disabled until pushedModelLiveData delivers a bucket.
        button.isEnabled.value = false
        // The toggle row keeps its space when hidden; the arrow is turned 180 degrees while extra
        // rows are shown.
        binding.llMinimize.visibleIfOrInvisible { buttonsAdapter.items.isNotEmpty() }
        binding.ivMinMax.rotateTo(if (needMinimize()) 180f else 0f)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.cardLiveData, ::changeCard)
        // A failed push keeps paying disabled.
        bindDataTo(viewModel.pushedErrorModelLiveData) { button.isEnabled.value = false }
        bindDataTo(viewModel.initDetailsLiveData, ::initDetailsData)
        // Clears the loader added by confirmPay when paying fails.
        bindDataTo(viewModel.payResultError) { removeLoader() }
        bindDataTo(viewModel.moreDetailsLiveData, buttonsAdapter::itemsAdded)
        bindDataTo(viewModel.payResult, ::goToSuccessFragment)
        bindDataTo(viewModel.templateLiveData) { templates = it }
        bindDataTo(viewModel.showBtnLiveData, ::showHideBtn)
        // A pushed model both allows paying and becomes the bucket that confirmPay sends.
        bindDataTo(viewModel.pushedModelLiveData) {
            button.isEnabled.value = true
            bucket = it
        }
    }

    /**
     * The known sum plus commission is checked against the shown card's balance first: with sum
     * 500, commission 5 and balance 503 the error is shown and the button hidden whatever showBtn
     * says. Without a known sum and commission only showBtn decides.
     */
    fun showHideBtn(showBtn: Boolean) {
        viewModel.sumAndCommissionLiveData.value?.let {
            if (it.first + it.second > binding.card.card?.balance.orZero()) {
                showError()
                return
            }
        }
        if (showBtn) showButton()
        else hideButton()
    }

    private fun hideButton() {
        button.isEnabled.value = false
        // A zero duration moves the container down by the _74sdp dimension at once.
        binding.flNextContainer.animateDown(mDuration = 0L, translation = resources.getDimension(R.dimen._74sdp))
    }

    private fun showButton() {
        button.isEnabled.value = true
        binding.flNextContainer.animateUp(translation = 0f)
    }

    /**
     * Showing the error also hides the button.
     */
    private fun showError() {
        InAppFragmentDialog.showError(
            getString(R.string.communal_confirm_pay_balance_error),
            requireActivity(),
        )
        hideButton()
    }

    private fun initClickListeners() {
        binding.card.setCardFromClickListener {
            onShowCards()
        }
        binding.llMinimize.setOnClickListener {
            minimizeOrMaximize()
        }
    }

    fun initDetailsData(data: List<Any>) {
        binding.llMinimize.visibleIfOrInvisible { data.isNotEmpty() }
        buttonsAdapter.itemsLoaded(data)
        binding.ivMinMax.rotateTo(if (needMinimize()) 180f else 0f)
    }

    /**
     * Counts the sum rows among all items; the list counts as expanded when it shows more rows
     * than that, for example 5 shown against 2 sum rows.
     */
    private fun needMinimize(): Boolean {
        val needMinimize = buttonsAdapter.getAllItems().filterIsInstance<PaySumModel>().size
        return buttonsAdapter.items.size > needMinimize
    }

    private fun minimizeOrMaximize() {
        if (needMinimize()) {
            // Collapsing keeps only the sum rows.
            buttonsAdapter.removeAllItems { it !is PaySumModel }
            binding.ivMinMax.rotateTo(0f)
        } else {
            // The extra rows arrive through moreDetailsLiveData and are appended with itemsAdded.
            viewModel.getMoreItems(templates, selfRequisite)
            binding.ivMinMax.rotateTo(180f)
        }
    }

    /**
     * A null card shows an error and disables paying, but only while the fragment is attached to
     * an activity. A non-null card is shown, and pattern details are requested only before any
     * pushed model exists and only when the balance covers servicesSum. For example, with balance
     * 90 and sum 100 no request is made. safeLet skips the call when the requisite, the templates
     * or the hashPan is missing.
     */
    fun changeCard(selectedCard: Card?) {
        selectedCard?.let {
            binding.card.card = it
            val isLastUpdated = viewModel.pushedModelLiveData.value == null
            // The source type sent with the request depends on the QR_PAYMENTS flag.
            val type = if (isQrPayments) CommunalSourceType.QR.type else CommunalSourceType.COMMUNAL.type
            if (isLastUpdated && it.balance >= servicesSum) {
                safeLet(
                    selfRequisite,
                    templates,
                    it.hashPan,
                    servicesSum,
                ) { requisite, template, hashPan, amount ->
                    viewModel.getPatternDetails(
                        requisite = requisite,
                        template = template,
                        hashPan = hashPan,
                        sum = amount,
                        source = type,
                    )
                }
            }
        } ?: run {
            activity?.let {
                InAppFragmentDialog.showError(CoreManager.getString(R.string.no_cards_to_pay), it)
                button.isEnabled.value = false
            }
        }
    }

    /**
     * Only UAH cards are offered. The picked item is matched back to that list by id, so an item
     * not in it is ignored.
     */
    private fun onShowCards() {
        val cards = CardFilterUtilsKt.getCommunalAvailableCards("UAH")
        SelectCardBottomSheet {
            it?.let { item ->
                val card = cards.toList().firstOrNull { it.id == item.id }
                card?.let { card ->
                    changeCard(card)
                    viewModel.sumAndCommissionLiveData.value?.let {
                        // If the new card covers the known sum, the commission is requested with
                        // the bucket, hashPan and servicesSum. Otherwise the initial details are
                        // requested again with the known sum and commission and a false flag.
                        if (card.balance >= it.first) safeLet(
                            bucket, card.hashPan, servicesSum,
                            viewModel::getCommission,
                        ) else {
                            viewModel.getInitDetails(null, it.first, it.second, false)
                        }
                    }
                }
            }
        }.apply {
            // Passes the card list, shows the card amounts and sets the title resource for the
            // sheet.
            arguments = Bundle().apply {
                putParcelableArrayList("ITEMS", cards)
                putBoolean("IS_VISIBLE_AMOUNT", true)
                putInt("TITLE", R.string.from_the_card)
            }
        }.show(childFragmentManager, SelectCardBottomSheet::class.java.name)
    }

    private fun confirmPay() {
        // Compares the balance with the unrounded double total of the template amounts: with
        // balance 100 and templates 60 and 50, 110 exceeds 100 and the error is shown.
        if ((binding.card.card?.balance.orZero() < templates?.patterns?.sumOf { it.summ?.value?.toDoubleOrNull().orZero() }.orZero())) showError()
        else {
            abAnalytics.otherPayments.logEvent(OtherPaymentsAnalytics.EventType.COMMUNAL_PAY_CONFIRM)
            val card = binding.card.card
            // Without a bucket or a card hashPan nothing is sent and no loader appears.
            safeLet(bucket, card?.hashPan) { pushModel, hashPan ->
                addLoader()
                viewModel.payFromBucket(pushModel, hashPan)
            }
        }
    }

    /**
     * Removes the pay loader. The sum comes from the view model's sum and commission pair and the
     * commission from the bucket's totals, while the prepay card type is always BIPLAN.
     */
    fun goToSuccessFragment(payResult: CommunalPayModel) {
        val card = binding.card.card
        removeLoader()
        navigator.goToPaymentSuccess(
            sum = viewModel.sumAndCommissionLiveData.value?.first,
            commission = bucket?.amount?.totalCommission,
            cardId = card?.id,
            bucket = bucket,
            hashPan = binding.card.card?.hashPan,
            prePayCardsType = PrePayInfoFragment.PrePayCardsType.BIPLAN,
            payResult = payResult,
        )
    }
}
