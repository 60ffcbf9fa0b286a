/*
 * Shows the details screen for one deposit, reading a DepositDetails, a DepositInfo and optional
 * DepositConditions from the fragment arguments and filling labels, a linked-clients row, a
 * progress circle, an accrued-interest ticker and two lists from them. Taps on the buttons list go
 * through onItemClick, which sends an analytics event and then either navigates directly or calls
 * a view-model method. subscribeViewModel binds the view model's LiveData to handlers that mostly
 * forward the data to the navigator. The moneybox list and its card block are built only for one
 * product code and are rebuilt when a "MONEYBOX_DATA" fragment result arrives. The interest
 * ticker's Rx subscription is kept in compositeDisposable, which startTimer and onDestroyView
 * clear.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.domain.cardList.model.Card
import com.example.domain.newDeposits.model.AnnulmentModel
import com.example.domain.newDeposits.model.ApproveModel
import com.example.domain.newDeposits.model.CardAnnulment
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositInfo
import com.example.domain.newDeposits.model.Operation
import com.example.domain.newDeposits.model.Rules
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.models.MenuButtonAction
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.deposits.DepositsFragment
import ua.com.welnolor.core.modules.main.deposits.adapter.MoneyboxHolders
import ua.com.welnolor.core.modules.main.deposits.model.DepositProgramButton
import ua.com.welnolor.core.modules.main.deposits.model.DepositProgramButtonAction
import ua.com.welnolor.core.modules.main.deposits.widget.ChangeNameDialog
import ua.com.welnolor.core.modules.main.deposits.widget.SelectCardDepositBottomSheet
import ua.com.welnolor.core.modules.main.sendContract.SendContractModel
import ua.com.welnolor.core.modules.main.sendContract.SendContractRefTypes
import ua.com.welnolor.core.modules.main.sendContract.SendToEmailFragment
import ua.com.welnolor.core.utils.analytics.models.MainDepositsAnalytics
import ua.com.welnolor.databinding.FragmentDepositInfoBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.getWithCurrencyWithZero
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

class DepositInfoFragment : BaseViewBindingFragment<FragmentDepositInfoBinding>() {

    override val layoutRes: Int = R.layout.fragment_deposit_info

    override val viewModel: DepositDetailsInfoViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment object is constructed, unlike viewModel,
     * which is created lazily on first access.
     */
    override val navigator: DepositInfoNavigator = getKoinScope().get()

    override val rvButtonsRes: Int = R.id.rvButtons
    override val toolbarViewRes: Int = R.id.toolbarView

    // Registers the moneybox rule item type in the adapter
    private val moneyboxAdapter: BaseViewBindingAdapter = BaseViewBindingAdapter().apply {
        val holder = MoneyboxHolders.MoneyboxItemHolder(this@DepositInfoFragment::onClickMoneybox)
        // The new view type is the number of entities already registered, so with an empty map
        // Rules gets type 0. The holder and layout are stored under that number even when Rules
        // was already mapped.
        val type = entities.size
        if (!entities.containsKey(Rules::class.java)) {
            entities[Rules::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_moneybox, holder)
        itemTypes.add(type)
    }

    /**
     * Reads the deposit from ACTIVE_DEPOSIT_EXTRA on every call, using the typed getParcelable
     * overload on API 33 and newer and the untyped one below it. Returns null when there are no
     * arguments, the key is absent or reading the parcel throws. Most methods below call this
     * again instead of keeping the result.
     */
    private fun getDepositsModel(): DepositDetails? = arguments?.run {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(ACTIVE_DEPOSIT_EXTRA, DepositDetails::class.java)
            } else {
                getParcelable(ACTIVE_DEPOSIT_EXTRA)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads the DepositInfo under DEPOSIT_INFO in the same way. It supplies the buttons, the
     * content-layer flags and amounts, and the changeCharge options and cards. Returns null on
     * missing arguments, a missing key or a failed read.
     */
    private fun getDepositsButton(): DepositInfo? = arguments?.run {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(DEPOSIT_INFO, DepositInfo::class.java)
            } else {
                getParcelable(DEPOSIT_INFO)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The conditions use the literal key "CONDITIONS" rather than a companion constant. They are
     * only forwarded to the navigator, for moneybox conditions, condition editing and refill, so
     * null is passed on as it is.
     */
    private fun getConditions(): DepositConditions? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("CONDITIONS", DepositConditions::class.java)
            } else {
                arguments?.getParcelable("CONDITIONS")
            }
        } catch (e: Exception) {
            null
        }
    }

    // Registers the deposit program button item type in the buttons adapter
    override fun initButtonsAdapter(): BaseViewBindingAdapter = super.initButtonsAdapter().apply {
        val holder = ButtonViewHolders.BaseButtonDataViewHolder(this@DepositInfoFragment::onItemClick)
        // Uses the same type-numbering scheme as moneyboxAdapter, applied on top of the types the
        // base adapter already holds, so the button type gets the next free number.
        val type = entities.size
        if (!entities.containsKey(DepositProgramButton::class.java)) {
            entities[DepositProgramButton::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        itemTypes.add(type)
    }

    /**
     * The title prefers titleClient and falls back to title when titleClient is empty, then to the
     * generic deposits string when there is no deposit model. The start click does a plain back()
     * when the activity reference is gone or no DepositsFragment is attached. Otherwise it pops
     * entries until DepositsFragment's entry is on top. The end icon opens the rename dialog.
     */
    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = getDepositsModel()?.titleClient?.ifEmpty { getDepositsModel()?.title } ?: getString(R.string.deposits),
            onStartClick = {
                val fragmentsActivity = navigator.activity.get()
                    ?: return@ToolbarInfo navigator.back()

                fragmentsActivity.supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is DepositsFragment) {
                        with(navigator) {
                            val activity = navigator.activity.get()
                                ?: return@ToolbarInfo

                            // backCount is the size of the stack, so backCount - 1 indexes the top
                            // entry. With entries [A, DepositsFragment, B, C], C and B are popped
                            // and the loop stops at index 1. The loop also stops when one entry is
                            // left or the stack is empty.
                            var backCount = activity.supportFragmentManager.backStackEntryCount
                            while (backCount != 1 && activity.supportFragmentManager.backStackEntryCount > 0 &&
                                activity.supportFragmentManager.getBackStackEntryAt(backCount - 1).name != DepositsFragment::class.java.name
                            ) {
                                back()
                                backCount--
                            }
                        }

                        // Returning from the lambda skips the plain navigator.back() below. Only
                        // the first DepositsFragment found matters.
                        return@ToolbarInfo
                    }
                }

                navigator.back()
            },
            endIcon = R.drawable.ic_new_edit,
            endIsVisible = true,
            onEndClick = { getDepositsModel()?.changeDepositName() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so results are received even before the view exists. The updated
        // DepositInfo is read from "DEPOSIT_DATA". Below API 33 the as? cast turns any other
        // Parcelable into null, and then nothing is refreshed.
        setFragmentResultListener("MONEYBOX_DATA") { _, bundle ->
            val depositInfo = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("DEPOSIT_DATA", DepositInfo::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("DEPOSIT_DATA") as? DepositInfo
                }
            } catch (e: Exception) {
                null
            }
            // Only the moneybox list and card block are refreshed. The DepositInfo in the
            // arguments, which the other methods read, stays as it was.
            depositInfo?.let { updateMoneyboxItems(it.contentLayer.rules, it.contentLayer.rulesCards) }
        }
        setFragmentResultListener("RESULT_SUCCESS") { _, bundle ->
            val message = bundle.getString("SUCCESS_MESSAGE")
            // A missing message still shows the success dialog, with empty text.
            InAppFragmentDialog.showSuccess(message ?: "", requireActivity())
            clearFragmentResult("RESULT_SUCCESS")
        }
    }

    /**
     * Everything after the item decoration depends on the deposit model. Without one the screen
     * keeps only the decoration and its default layout. initButtons receives the DepositInfo
     * buttons, whose list reaches the adapter through buttonsLD and availableOperations.
     */
    override fun initViews() {
        super.initViews()
        addItemDecorationToButtons(
            OffsetItemDecoration(0, requireContext().resources.getDimensionPixelSize(R.dimen._16sdp))
        )
        getDepositsModel()?.apply {
            viewModel.getUserInfo()

            // A proxy deposit lists the clients from the DepositInfo content layer with the purple
            // icon. Otherwise a single linkedClient name is shown with the green icon. When
            // neither applies, clLinkedClients is not touched.
            if (getDepositsModel()?.proxy == true) initLinkedClients()
            else if (getDepositsModel()?.linkedClient != null) {
                binding.clLinkedClients.visible()
                binding.ivLinkedClients.setImageResource(R.drawable.icon_circle_user_green)
                binding.tvLinkedClientsTitle.text = getString(R.string.deposits_by_proxy_has_been_provided_from)
                addLinkedClientName(getDepositsModel()?.linkedClient?.name ?: "")
            }

            getDepositsButton()?.let { viewModel.initButtons(it.buttons) }

            // When refilling is not allowed, checkDate decides between the "available tomorrow"
            // text and a plain "no".
            binding.tvReplenishment.text = if (getDepositsButton()?.contentLayer?.refillDeposit == true) getString(R.string.yes) else checkDate()
            binding.tvPartialWithdraw.text = if (getDepositsButton()?.contentLayer?.partWithdraw == true) getString(R.string.yes) else getString(R.string.no)
            binding.tvEarlyDissolution.text = if (getDepositsButton()?.contentLayer?.earlyTermination == true) getString(R.string.yes) else getString(R.string.no)

            binding.tvLabel.text = titleClient.ifEmpty { title }
            binding.toolbarView.hideShadow()
            // Missing withdrawal dates become empty strings, so receive_date still gets both of
            // its format arguments.
            val dateStartWithdraw = getDepositsModel()?.dateStartWithdraw ?: ""
            val dateEndWithdraw = getDepositsModel()?.dateEndWithdraw ?: ""
            binding.tvEndDate.text = contractRef
            binding.tvReceiveDate.text = String.format(getString(R.string.receive_date), dateStartWithdraw, dateEndWithdraw)
            // Whole balances use the WithZero formatter. For example, 1500.0 % 1.0 is 0.0 and
            // takes the first branch, while 1500.25 takes getWithCurrency.
            binding.tvAmount.text = if (balance % 1.0 == 0.0) balance.getWithCurrencyWithZero(currency.toString())
            else balance.getWithCurrency(currency.toString())
            binding.tvDepositType.text = title
            binding.tvMonthPayment.text = "${termMonth} ${getString(R.string.short_month)}"
            binding.tvRate.text = rateInterestBase.toString()

            // The ticker starts before the progress circle and the payment strategy are set up.
            // percentStrategy decides whether tvPayment or cardView shows the current interest
            // payout.
            startTimer(this)
            initCircleProgress()
            // The fragment is named explicitly because this block runs with DepositDetails as its
            // receiver.
            this@DepositInfoFragment.percentStrategy()
            binding.tvPayment.setOnClickListener {
                changePercentStrategy(getDepositsButton()?.changeCharge?.cards)
            }
            binding.cardView.setOnClickListener {
                changePercentStrategy(getDepositsButton()?.changeCharge?.cards)
            }

            // The card view and its label are shown only when changeCharge has at least one
            // option.
            binding.cardView.visibleIfOrGone { !getDepositsButton()?.changeCharge?.options.isNullOrEmpty() }
            binding.tvPaymentOnLabel.visibleIfOrGone { !getDepositsButton()?.changeCharge?.options.isNullOrEmpty() }
            // Without changeCharge, tvPayment shows changeAccountTitle. The two listeners set just
            // above are replaced with empty ones, so tapping never opens the card sheet.
            if (getDepositsButton()?.changeCharge == null) {
                binding.tvPayment.visible()
                binding.tvPayment.setOnClickListener {

                }
                binding.tvPayment.text = getDepositsButton()?.contentLayer?.changeAccountTitle
                binding.cardView.setOnClickListener {

                }
            }

            // Two columns, and vertical scrolling is switched off in the grid itself.
            binding.rvButtons.layoutManager = object : StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                override fun canScrollVertically(): Boolean = false
            }
            // Runs last, so the gone() calls in initMoneybox override the visibility set for
            // tvPaymentOnLabel and cardView above.
            if (productCode == "AB02") initMoneybox()
        }
    }

    /**
     * Names are joined with a trailing " , " on all but the last. For example, [A, B, C] adds
     * three TextViews: "A , ", "B , " and "C". A null or empty list leaves the block untouched.
     */
    private fun initLinkedClients() {
        getDepositsButton()?.contentLayer?.linkedClients?.let { clients ->
            if (clients.isNotEmpty()) {
                binding.clLinkedClients.visible()
                binding.ivLinkedClients.setImageResource(R.drawable.icon_circle_user_purple)
                binding.tvLinkedClientsTitle.text = getString(R.string.deposits_by_proxy_has_been_provided_to)
                clients.forEachIndexed { index, value ->
                    addLinkedClientName(
                        if (index == (clients.size - 1)) value else "$value , "
                    )
                }
            }
        }
    }

    /**
     * Each call appends a new TextView to flLinkedClients. Earlier names are never removed.
     */
    private fun addLinkedClientName(name: String) {
        val textView = TextView(requireContext()).apply {
            setTextAppearance(R.style.TextAppearance_Description_Regular)
            setTextColor(context.resolveColorFromAttr(R.attr.color_text_default_subtitle))
            text = name
        }
        binding.flLinkedClients.addView(textView)
    }

    /**
     * Switches the screen from the payout card to the moneybox rules list. The target card is
     * shown by its last four characters when the stored value is longer than 6. For example,
     * "1234567890" becomes "**7890", and a value of 6 or fewer characters is shown whole after
     * "**". An empty value leaves the text unchanged.
     */
    private fun initMoneybox() {
        getDepositsButton()?.let { actions ->
            binding.tvPaymentOnLabel.gone()
            binding.tvMoneyboxToCard.gone()
            binding.cardView.gone()
            binding.rvMoneybox.visible()
            binding.rvMoneybox.attachAdapter(moneyboxAdapter)

            updateMoneyboxItems(actions.contentLayer.rules, actions.contentLayer.rulesCards)

            val moneyboxCardPan = actions.contentLayer.panReturnBody
            if (moneyboxCardPan.isNotEmpty()) {
                if (moneyboxCardPan.length > 6) binding.tvMoneyboxToCard.text =
                    "${getString(R.string.to_the_card)} **${moneyboxCardPan.substring(moneyboxCardPan.length - 4, moneyboxCardPan.length)}"
                else {
                    binding.tvMoneyboxToCard.text = "${getString(R.string.to_the_card)} **$moneyboxCardPan"
                }
            }
        }
    }

    /**
     * A null rules list keeps the adapter's current items. Cards are matched by hashPan in
     * rulesCards order, and repeated hashes give repeated cards. The card container is shown only
     * if at least one card matches, and a null or empty rulesCards hides it.
     */
    private fun updateMoneyboxItems(rules: List<Rules>?, rulesCards: List<String>?) {
        rules?.let { moneyboxAdapter.itemsLoaded(it) }
        val cards = mutableListOf<Card>()
        if (!rulesCards.isNullOrEmpty()) {
            val accountCards = CardFilterUtilsKt.getAllCards()
            rulesCards.forEach { hashPan ->
                accountCards.forEach { card ->
                    if (card.hashPan == hashPan) cards.add(card)
                }
            }
            binding.dataMoneybox.container.visibleIfOrGone { cards.isNotEmpty() }
            // The card that cardForOpenMoneyboxLD holds is shown on viewCard through
            // subscribeViewModel. It is also read again when the conditions link is tapped.
            viewModel.defaultCardForForNewMoneybox(cards)
            binding.dataMoneybox.viewCard.setOnClickListener { viewModel.selectCardForMoneybox(cards, requireActivity().supportFragmentManager) }
            binding.dataMoneybox.tvSelectConditions.setOnClickListener {
                if (getDepositsModel()?.productCode == "AB02") {
                    abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.SKARBNYCHKA_CHOOSE_CONDITIONS)
                }
                navigator.goToSelectMoneyboxConditions(
                    getConditions(),
                    viewModel.cardForOpenMoneyboxLD.value,
                    getDepositsModel()?.contractRef
                )
            }
        } else {
            binding.dataMoneybox.container.gone()
        }
    }

    /**
     * Each binding maps one view-model LiveData to a handler. Most handlers combine the emitted
     * value with the deposit data from the arguments and pass both to the navigator.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.buttonsLD, ::availableOperations)

        bindDataTo(viewModel.goTerminationLD, ::goTermination)

        bindDataTo(viewModel.goLongationLD, ::goLongation)

        bindDataTo(viewModel.depositGPayDetailsLD) { details ->
            navigator.goToDepositGPayDetails(details, getDepositsModel())
        }

        // Annulment cards are converted to account cards, and the first one becomes the
        // preselected card. When none match, nothing happens. requireArguments cannot throw here,
        // because a non-null deposit model means arguments exist.
        bindDataTo(viewModel.partWithdrawLD) { cardAnnulmentModel ->
            getDepositsModel()?.let { deposit ->
                val cards = getRealCards(cardAnnulmentModel.cards)
                cards.firstOrNull()?.let { firstCard ->
                    navigator.goPartialWithdrawal(
                        firstCard,
                        cards = cards,
                        depositsModel = deposit,
                        grandDocId = requireArguments().getString(GRAND_DOC_ID)
                    )
                }
            }
        }

        bindDataTo(viewModel.refillCardsLD) {
            navigator.goToDepositRefill(getDepositsModel(), getDepositsButton(), it, getConditions())
        }
        bindDataTo(viewModel.cardsRejectLongationLD, ::goOffLongation)

        bindDataTo(viewModel.cardForOpenMoneyboxLD) {
            binding.dataMoneybox.viewCard.currentCard = it
        }

        // Navigation happens only when the calendar has entries or a setting exists. An empty
        // result is dropped silently.
        bindDataTo(viewModel.regularCalendarLiveData) { calendarCard ->
            if (calendarCard.calendar?.isNotEmpty() == true || calendarCard.setting != null) {
                navigator.goToRegularPayments(calendarCard)
            }
        }
        bindDataTo(viewModel.goToCreateRegularRefill) {
            navigator.goToCreateRegularRefill(it, getDepositsModel(), getDepositsButton()?.contentLayer)
        }
    }

    fun goLongation(successMessage: ApproveModel) {
        val message = successMessage.message
        InAppFragmentDialog.showSuccess(
            text = message,
            activity = requireActivity()
        )
    }

    /**
     * Replaces the whole buttons list with the emitted buttons.
     */
    fun availableOperations(buttons: List<DepositProgramButton>) {
        buttonsAdapter.itemsLoaded(buttons)
    }

    /**
     * Returns the "available tomorrow" text only when the deposit opened today and its termMonth
     * differs from DEPOSIT_MONTH. The dates are compared as "dd.MM.yyyy" strings, so a dateStart
     * in any other format never matches and "no" is returned.
     */
    private fun checkDate(): String {
        getDepositsModel()?.let { deposit ->
            val date = Calendar.getInstance().time
            val dateTodayInString = DatesHelper.getDateString(date, "dd.MM.yyyy")
            if (deposit.dateStart == dateTodayInString && deposit.termMonth != DEPOSIT_MONTH)
                return getString(R.string.refile_available_tomorrow)
        }
        return getString(R.string.no)
    }

    /**
     * Stops the ticker before the view goes, so no tick writes to the binding of a destroyed view.
     */
    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    fun goTermination(annulmentModel: AnnulmentModel) {
        val bundle = Bundle().apply {
            putString("DEPOSIT_NAME", getDepositsModel()?.title)
            putString("DEPOSIT_REF", getDepositsModel()?.contractRef)
            // With no deposit model, the currency falls back to the parsed literal.
            putInt("DEPOSIT_CURRENCY", getDepositsModel()?.currency ?: "980".toInt())
            putParcelable("ANNULMENT_MODEL", annulmentModel)
            putString(GRAND_DOC_ID, requireArguments().getString(GRAND_DOC_ID))
        }
        navigator.goTermination(bundle)
    }

    /**
     * The first pass maps each annulment entry to the first account card with the same hashPan,
     * keeping the input order and any repeats. The second pass builds fresh Card objects from
     * those matches. refContract is set to the hashPan, and message comes from the first annulment
     * entry for that card.
     */
    private fun getRealCards(terminationCards: List<CardAnnulment?>): ArrayList<Card> {
        val cards = CardFilterUtilsKt.getAllCards()
        val cardsForTermination = mutableListOf<Card>()
        terminationCards.forEach { termination ->
            cards.firstOrNull { card -> card.hashPan == termination?.cardHex }?.let { rightCard ->
                cardsForTermination.add(rightCard)
            }
        }
        val realCardsForTermination = mutableListOf<Card>()
        cardsForTermination.forEach { card ->
            val preparedCard = Card.card().apply {
                hashPan = card.hashPan
                number = card.number
                balance = card.balance
                product = card.product
                currencyCode = card.currency
                name = card.name
                design = card.design
                refContract = card.hashPan
                message = terminationCards.firstOrNull { it?.cardHex == card.hashPan }?.message
            }
            realCardsForTermination.add(preparedCard)
        }
        return ArrayList(realCardsForTermination)
    }

    private fun startTimer(model: DepositDetails) {
        // Clearing first means that a repeated call never leaves an earlier interval running.
        compositeDisposable.clear()
        var currencyDecimals = 9
        var amountPerSecond = 0.0
        var amountInterest = 0.0
        getDepositsButton()?.let { deposit ->
            currencyDecimals = if (deposit.contentLayer.amountInterestAll.toDouble() < 1) 9 else 4
            binding.tvPercentAccrued.text = deposit.contentLayer.amountInterestAll.toDouble().getWithCurrency(model.currency.toString(), currencyDecimals)
            amountPerSecond = deposit.contentLayer.amountPerSecond.toDouble()
            amountInterest = deposit.contentLayer.amountInterestAll.toDouble()
        }

        if (amountPerSecond == 0.0 && amountInterest == 0.0) {
            binding.circularView.gone()
            binding.tvPercentAccrued.gone()
            binding.tvAccrued.gone()
        } else {
            // The interval emits first after one full period, so the value set above stays on
            // screen for the first 3 seconds. Each tick adds amountPerSecond × 3. For example,
            // 12.3 accrued at 0.0001 per second shows 12.3003 after the first tick.
            Observable.interval(timeInterval, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Consumer<Long> {
                        // The running increment belongs to this subscriber, so a new subscription
                        // starts again from the base amountInterest.
                        var amount = 0.0
                        override fun accept(t: Long) {
                            amount += (amountPerSecond * timeInterval)
                            binding.tvPercentAccrued.text = (amountInterest + amount).getWithCurrency(
                                model.currency.toString(),
                                currencyDecimals)
                            getDepositsButton()?.contentLayer?.amountInterestAll = (amountInterest + amount).toString()
                        }
                    }, { print(it.printStackTrace()) })
                .also { compositeDisposable.add(it) }
        }
    }

    /**
     * The label changes as soon as the dialog returns a name, before the view model's rename call
     * completes. The toolbar title is not updated here.
     */
    private fun DepositDetails.changeDepositName() {
        ChangeNameDialog {
            binding.tvLabel.text = it
            viewModel.changeDepositName(it, contractRef)
        }.show(requireActivity().supportFragmentManager, ChangeNameDialog::class.java.name)
    }

    /**
     * Only options marked current are acted on. Capitalization and branch show tvPayment, and
     * branch also sets changeAccountTitle. For card, the current charged card is shown only if it
     * is among the cards with empty cardTypeMsb and state "1".
     */
    private fun percentStrategy() {
        getDepositsButton()?.changeCharge?.options?.forEach { operation ->
            when {
                operation.key == CAPITALIZATION && operation.current -> {
                    binding.tvPayment.visible()
                }

                operation.key == CARD && operation.current -> {
                    getDepositsButton()?.changeCharge?.cards?.forEach { chargedCard ->
                        if (chargedCard.current) {
                            // Вот в этом месте нужно отфильтровать список карт
                            CardFilterUtilsKt.getAllCards()
                                .filter { it.cardTypeMsb.isNullOrEmpty() && it.state == "1" }
                                .firstOrNull { it.hashPan == chargedCard.cardHex }
                                ?.let { card ->
                                    // Теперь инициализированная карта, как currentCard
                                    binding.cardView.currentCard = card
                                }
                        }
                    }
                }

                operation.key == BRANCH && operation.current -> {
                    binding.tvPayment.visible()
                    binding.tvPayment.text = getDepositsButton()?.contentLayer?.changeAccountTitle
                }
            }
        }
    }

    /**
     * Offered cards are collected in account-card order, and a hash repeated in the charge list
     * adds the card again. The sheet's callback is always forwarded to the view model, with an
     * empty contractRef when there is no deposit model.
     */
    private fun changePercentStrategy(cards: List<com.example.domain.newDeposits.model.Card>?) {
        val allAccountCards = CardFilterUtilsKt.getAllCards()
        val filteredCards = mutableListOf<Card>()
        allAccountCards.forEach { card ->
            cards?.forEach { chargedCard ->
                // Наполняем список этими картами
                if (chargedCard.cardHex == card.hashPan) filteredCards.add(card)
            }
        }

        SelectCardDepositBottomSheet {
            // Получаем карту, которую выбрал пользователь
            with (it) {
                // Если выбрана карта, то нужно установить нашу карту на вью и установить
                binding.tvPayment.visibleIfOrGone { this == null }
                if (this != null) {
                    binding.cardView.currentCard = this
                }
                viewModel.changeDepositPercentStrategy(getDepositsModel()?.contractRef ?: "", this)
            }
        }.apply {
            val payments = mutableListOf<Operation>()
            getDepositsButton()?.changeCharge?.options?.let { payments.addAll(it) }
            // Инициализация
            arguments = bundleOf(
                "ITEMS" to filteredCards,
                "STRATEGY_PAYMENTS" to payments,
                "CURRENT_CARD" to if (binding.tvPayment.visibility == View.VISIBLE) null else binding.cardView.currentCard
            )
        }.also {
            it.show(requireActivity().supportFragmentManager, SelectCardDepositBottomSheet::class.java.name)
        }
    }

    /**
     * Does nothing without a deposit model. For product code "AB02", withdrawal, refill and
     * statement send different analytics events. ONLONGATION sends no event. Prestatement,
     * contract sending and statement navigate directly, and the other actions go through the view
     * model.
     */
    fun onItemClick(button: DepositProgramButton) {
        getDepositsModel()?.let { deposit ->
            when (button.action) {
                DepositProgramButtonAction.TERMINATION -> {
                    abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.DEPOSIT_TERMINATE)
                    viewModel.onGoTermination(requireContext(), deposit)
                }

                DepositProgramButtonAction.PRESTATEMENT -> {
                    abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.DEPOSIT_FORECAST)
                    goPrestatement()
                }

                DepositProgramButtonAction.REFILL_PAY -> {
                    abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.REFILL_CARD_FROM_ANOTHER_BANK)
                    viewModel.getGPayDetails(getDepositsModel()?.contractRef.orEmpty())
                }

                DepositProgramButtonAction.OFFLONGATION -> {
                    abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.DEPOSIT_CANCEL_LONGATION)
                    viewModel.rejectLongation(deposit)
                }

                DepositProgramButtonAction.ONLONGATION -> {
                    viewModel.onGoLongation(requireContext(), deposit)
                }

                DepositProgramButtonAction.PART_WITHDRAW -> {
                    if (getDepositsModel()?.productCode == "AB02")
                        abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.SKARBNYCHKA_WITHDRAWAL)
                    else abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.DEPOSIT_WITHDRAWAL)
                    viewModel.partWithdraw(requireContext(), deposit)
                }

                DepositProgramButtonAction.REFILL -> {
                    if (getDepositsModel()?.productCode == "AB02")
                        abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.SKARBNYCHKA_REFILL)
                    else abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.DEPOSIT_REFILL)
                    viewModel.getRefillCards(deposit.contractRef)
                }

                DepositProgramButtonAction.SENDCONTRACT -> {
                    abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.DEPOSIT_AGREEMENT_EMAIL)
                    sendContract()
                }

                DepositProgramButtonAction.STATEMENT -> {
                    if (getDepositsModel()?.productCode == "AB02")
                        abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.SKARBNYCHKA_STATEMENT)
                    else abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.DEPOSIT_STATEMENT)
                    navigator.goToStatement(deposit)
                }

                DepositProgramButtonAction.EDIT_REGL -> {
                    abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.DEPOSIT_CALENDAR_REGULAR)
                    viewModel.onClick(MenuButtonAction.RegularPayments)
                }

                DepositProgramButtonAction.CREATE_REGL -> {
                    abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.DEPOSIT_REGULAR_REPLENISHMENT)
                    viewModel.getRegularityCalendar()
                }
            }
        }
    }

    /**
     * Uses the first non-null group, checked in the order credit, debit, regular, round. It then
     * finds the receive-available card matching that group's sourceMainCardHex. When no group or
     * card matches, the tap does nothing.
     */
    fun onClickMoneybox(moneyboxRule: Rules) {
        val card = (moneyboxRule.creditGroup ?: moneyboxRule.debitGroup ?: moneyboxRule.regularGroup ?: moneyboxRule.roundGroup)?.let { group ->
            CardFilterUtilsKt.getReceiveAvailableCards().firstOrNull { it.hashPan == group.sourceMainCardHex }
        }

        card?.let {
            if (getDepositsModel()?.productCode == "AB02") {
                abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.SKARBNYCHKA_EDIT_CONDITIONS)
            }
            navigator.goToEditConditions(getConditions(), it, getDepositsModel()?.contractRef, moneyboxRule)
        }
    }

    /**
     * The email comes from the loaded user info first and falls back to toolsLogin. It can still
     * be null and is then stored as null. This screen opens through CoreManager instead of the
     * navigator.
     */
    private fun sendContract() {
        with(requireActivity()) {
            val bundle = Bundle().apply {
                val params = hashMapOf(
                    "depositRef" to getDepositsModel()?.contractRef.orEmpty()
                )
                val sendRefData = SendContractModel(SendContractRefTypes.DEPOSIT, params)
                val userEmail = viewModel.userInfoDataLiveData.value?.clientData?.email
                    ?: viewModel.toolsLogin?.clientData?.email
                putString("email", userEmail)
                putParcelable("sendRefType", sendRefData)
                putInt("title_id", R.string.email_to_contract)
            }
            CoreManager.showFragment(
                this,
                SendToEmailFragment::class.java,
                bundle
            )
        }
    }

    private fun goPrestatement() {
        val bundle = Bundle().apply {
            // The "depo_ref" key must match what the prestatement screen reads.
            putString("depo_ref", getDepositsModel()?.contractRef)
        }
        navigator.goPrestatement(bundle)
    }

    /**
     * Its keys differ from goTermination's and must match what the off-longation screen reads.
     */
    fun goOffLongation(cards: ArrayList<Card>) {
        Bundle().apply {
            putString("depo_name", getDepositsModel()?.title)
            putString("depo_ref", getDepositsModel()?.contractRef)
            putString(GRAND_DOC_ID, requireArguments().getString(GRAND_DOC_ID))
            putParcelableArrayList("cards_extra", cards)
        }.also(navigator::goOffLongation)
    }

    /**
     * Holds only the ticker subscription started in startTimer.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * In seconds. It is both the interval period and the multiplier applied to amountPerSecond, so
     * changing it keeps the displayed rate unchanged.
     */
    private val timeInterval = 3L

    /**
     * Empty start or end dates fall back to now. A non-empty date that does not match "dd.MM.yyyy"
     * makes parse throw. The circle gets one divider per 30-day month, and progress is 100 /
     * months multiplied by the months paid so far.
     */
    private fun initCircleProgress() {
        getDepositsModel()?.let { deposit ->

            val startDate = SimpleDateFormat(
                "dd.MM.yyyy",
                Locale.getDefault()
            ).let { f -> deposit.dateStart.takeIf { it.isNotEmpty() }?.let { s -> f.parse(s) } } ?: Date()
            val endDate = SimpleDateFormat(
                "dd.MM.yyyy",
                Locale.getDefault()
            ).let { f -> deposit.dateEnd.takeIf { it.isNotEmpty() }?.let { s -> f.parse(s) } } ?: Date()
            // Two days are added before dividing, so a term up to two days short of a 30-day
            // multiple still counts that month. For example, 89 days gives (89 + 2) / 30 = 3.
            val diff = endDate.time - startDate.time + 2 * 24 * 60 * 60 * 1000

            var month = (diff / (30L * 24 * 60 * 60 * 1000)).toInt()
            val payedMonth = getPayedMonth(deposit.dateStart)
            // A term under 30 days still gets one divider. That gives divider 100, which is drawn
            // as 96. Terms over 100 months give divider 0 and zero progress.
            if (month == 0) month = 1
            val divider = 100 / month
            binding.circularView.setDividers(month)
            binding.circularView.setProgress(
                if (divider == 100) 96 else divider * payedMonth,
                300
            )
        }
    }

    /**
     * An empty opening date counts as 0 months paid.
     */
    private fun getPayedMonth(dateOpenDeposit: String): Int {
        return if (dateOpenDeposit.isEmpty()) 0
        else {
            getDifferenceDate(DatesHelper.getDataFromString(dateOpenDeposit, "dd.MM.yyyy"), Date())
        }
    }

    /**
     * Whole 30-day months elapsed plus one, and never less than 1. For example, 0–29 days give 1
     * and 30–59 days give 2. A start date in the future also gives 1.
     */
    private fun getDifferenceDate(startDate: Date, endDate: Date): Int {
        val diff = endDate.time - startDate.time
        val month = diff / 86400000 / 30

        return if (month < 1) 1 else month.toInt() + 1
    }

    /**
     * Argument keys and the changeCharge option keys compared in percentStrategy.
     */
    companion object {
        const val ACTIVE_DEPOSIT_EXTRA = "active_deposit"
        const val DEPOSIT_INFO = "deposit_info"
        /**
         * Used only by checkDate.
         */
        private const val DEPOSIT_MONTH = 15
        // Percent strategy
        const val CAPITALIZATION = "capitalization"
        const val BRANCH = "branch"
        const val CARD = "card"
        const val GRAND_DOC_ID = "grandDocId"
    }
}
