/*
 * Shows one wallet card page: the balance, an optional credit-limit line, a card info strip, a
 * service icon and a strip of selectors for the cards whose hash PANs arrive in the arguments.
 * Cards come from CardViewModel through cardsLD into initUI, which fills cardsList, makes the
 * first card currentCard and builds the selectors, card info and services. Picking a card in the
 * drag adapter swaps currentCard and rebuilds info and services. The two listener callbacks push a
 * collapse fraction, which resizes, fades and shifts views, and fresh balances, which animate from
 * oldBalance. Clicks ask the view model for data, and its LiveData results open navigator screens,
 * dialogs or the clipboard.
 */
package ua.com.welnolor.core.modules.demo.wallet.card

import android.animation.ValueAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.core.utils.LogUtils
import com.example.domain.business.credit.model.MsbCreditLimit
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.CardScreenInfo
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.wallet.cards.CardFragmentNew
import ua.com.welnolor.core.modules.main.wallet.cards.CardNavigator
import ua.com.welnolor.core.modules.main.wallet.cards.CardViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.model.CardSelectModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.CreditLimitMsbDialog
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeBalanceListener
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeCardHeightListener
import ua.com.welnolor.core.utils.analytics.models.CardAnalytics
import ua.com.welnolor.core.utils.analytics.models.CardSettingsAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainWalletAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.core.utils.extensions.isDiiaPrograms
import ua.com.welnolor.core.utils.extensions.getKidCardInParent
import ua.com.welnolor.core.utils.extensions.isMsbAndNotRed
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.core.utils.recycler.DragRecyclerAdapter
import ua.com.welnolor.core.utils.recycler.SimpleItemTouchHelperCallback
import ua.com.welnolor.databinding.FragmentCardPageNewBinding
import ua.com.welnolor.databinding.ItemSelectCardButtonBinding
import ua.com.welnolor.databinding.ItemSelectCardFopButtonBinding
import ua.com.welnolor.databinding.ItemSelectCardKidButtonBinding
import ua.com.welnolor.smart_statement.SmartStatementService
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.copyTextToClipboard
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.loadDrawable
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.loadMps
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible
import ua.com.welnolor.utils.extensions.bindDataTo
import kotlin.math.abs

class DemoCardFragment : BaseViewBindingFragment<FragmentCardPageNewBinding>(),
    ChangeCardHeightListener,
    ChangeBalanceListener {

    companion object {

        /**
         * Argument key for the list of card hash PANs read in onReceiveParams.
         */
        const val CARD_HASH_PAN = "CARD_HASH_PAN"
        /**
         * Compared with card.currency in initCardInfo; a card whose currency equals it has its
         * payment-system logo hidden.
         */
        const val FOP = "777"
        /**
         * Argument key for the expanded card height in pixels; onChangeCardHeight shrinks from
         * this value down to minCardHeight.
         */
        const val CARD_HEIGHT = "CARD_HEIGHT"
        /**
         * Lower bound for the fading alpha in onChangeCardHeight, so a large collapse fraction
         * never gives a negative alpha.
         */
        private const val MIN_ALPHA = 0.0f
        private const val MAX_ALPHA = 1.0f
        /**
         * Balance animation lengths in milliseconds, picked by getAnimateBalanceDuration from the
         * size of the balance change.
         */
        const val SHORT_DURATION = 1000L
        const val MIDDLE_DURATION = 2000L
        const val LONG_DURATION = 3000L
        /**
         * Upper bounds of balance change for the short and middle animation durations; a change of
         * 99 or less is short, below 999 is middle, anything else is long.
         */
        const val SHORT_RANGE = 99
        const val MIDDLE_RANGE = 999
    }

    override val layoutRes: Int
        get() = R.layout.fragment_card_page_new

    /**
     * Both are read before the view exists: the view model is created lazily, and the navigator is
     * taken from the Koin scope when the fragment is constructed.
     */
    override val viewModel: CardViewModel by viewModel()
    override val navigator: CardNavigator = getKoinScope().get()

    /**
     * Hash PANs of the cards on this page. They are sent to the view model in initViews and
     * checked in onBalanceChanged so that only updates for these cards are applied.
     */
    private val hashPans = mutableListOf<String>()

    /**
     * Replaces hashPans only when the arguments hold a list, so a missing key keeps the previous
     * list. A missing height becomes 0.
     */
    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        arguments?.apply {
            this.getStringArrayList(CARD_HASH_PAN)?.let {
                hashPans.clear()
                hashPans.addAll(it)
            }
        }
        cardHeight = arguments?.getInt(CARD_HEIGHT).orZero()
    }

    /**
     * Vertical offset of the amount block at full collapse. It starts at minus _25sdp and
     * showCreditLimit resets it to minus _17sdp whenever a credit-limit line is shown.
     */
    var amountTranslationY = 0
    /**
     * Both offsets are negative, so as the collapse fraction grows the amount moves up and the
     * small card icon moves left.
     */
    private var amountTranslationX = 0
    /**
     * Text colour used for the emphasised parts of the balance and credit-limit spans.
     */
    private var amountColor = 0
    private var minCardHeight = 0

    private var onGlobalListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var cardHeight = 0

    /**
     * Holds the running balance animation so it can be cancelled before a new one starts or before
     * a static balance is written.
     */
    private var balanceAnimator: ValueAnimator? = null

    private var cardDragAdapter: DragRecyclerAdapter? = null
    private lateinit var itemDecorator: OffsetItemDecoration
    /**
     * Recreated on every selector build. The old helper is detached from the RecyclerView first,
     * so only the newest helper handles drags.
     */
    private var mItemTouchHelper: ItemTouchHelper? = null

    /**
     * Resolves the pixel sizes and the colour that the collapse and span code depend on, then asks
     * the view model for the cards in hashPans. Its reply comes back through cardsLD to
     * initCardPageItem.
     */
    override fun initViews() {
        super.initViews()
        context?.let {
            val spacing = it.resources.getDimensionPixelOffset(R.dimen._2sdp)
            // The same decorator instance is later removed and added again on every selector
            // build, so offsets do not pile up when the list is rebuilt.
            itemDecorator = OffsetItemDecoration(startOffsetPx = spacing, endOffsetPx = spacing)

            minCardHeight = it.resources.getDimensionPixelSize(R.dimen.wallet_min_сard_height)
            amountTranslationX = -it.resources.getDimensionPixelSize(R.dimen._50sdp)
            amountTranslationY = -it.resources.getDimensionPixelSize(R.dimen._25sdp)
            amountColor = it.resolveColorFromAttr(R.attr.color_text_fixed_light)
        }
        viewModel.getCards(hashPans)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When currentCard is already set, for example because the view is recreated, the page is
        // redrawn with that single card before the view model delivers the full list.
        currentCard?.let {
            initUI( listOf(it))
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // The results handled here all start from a view-model request made elsewhere in this
        // class: cardsLD from initViews, debts from creditLimitDetails, the card number from the
        // long press, and the links from service and selector clicks.
        bindDataTo(viewModel.cardsLD, this::initCardPageItem)
        bindDataTo(viewModel.debtLiveData, navigator::goToDebtsNew)
        bindDataTo(viewModel.cardNumberLiveData, this::getCardNumber)
        // Limit updates can cover several cards; only the entry whose id matches the current card
        // is shown, and nothing happens if none matches.
        bindDataTo(viewModel.updateCreditLimitLiveData) { limits ->
            limits.firstOrNull { it.id == currentCard?.id }?.let {
                showCreditLimit(
                    limit = it.limit,
                    debt = it.debt
                )
            }
        }

        bindDataTo(viewModel.checkVygodaLiveData, navigator::goToVygodaCashback)
        bindDataTo(viewModel.vygodaCardLiveData, navigator::openVygoda)
        bindDataTo(viewModel.cardLimitMsbLiveData, this::msbCreditLimitLoaded)
        bindDataTo(viewModel.airportServicesLD, navigator::goToAirportServices)
        bindDataTo(viewModel.aBusinessLinkLiveData, this::openLink)
        bindDataTo(viewModel.diiaCardInfoLinkLiveData, navigator::goToDiiaProgramsInfo)
    }

    override fun updateLayoutParams() {
        // nothing to do
    }

    /**
     * The update is applied only while the page is visible, the card belongs to this page and it
     * is the card currently shown, so a balance pushed for a neighbouring page or another selected
     * card is ignored.
     */
    override fun onBalanceChanged(card: Card) {
        if (isVisible && card.hashPan in hashPans && card.hashPan == currentCard?.hashPan) {
            setBalance(card)
        }
    }

    /**
     * Maps the collapse fraction (0 is expanded) onto the page. With cardHeight 400 and
     * minCardHeight 100, a fraction of 0.5 gives a height of 400 - 300 * 0.5 = 250. Card name,
     * services and credit-limit views fade twice as fast as the fraction grows: 0.25 gives alpha
     * 0.5, and 0.5 or more gives 0. The small card container fades in at the same rate as the
     * fraction. The method returns early when the page is not visible.
     */
    override fun onChangeCardHeight(percent: Float) {
        if (!isVisible) return
        translateAmount(percent, binding.llAmountContainer)
        val height = (cardHeight - (cardHeight - minCardHeight) * percent).toInt()
        binding.cardContainer.apply {
            layoutParams = layoutParams.apply { this.height = height }
        }
        val translucentAlpha = (MAX_ALPHA - 2 * percent).coerceAtLeast(MIN_ALPHA)
        setTranslucentAlphaValue(
            translucentAlpha,
            binding.tvCardName,
            binding.ivServices,
            binding.flCreditLimitContainer,
            binding.flSelectCardsContainer
        )
        val opaqueAlpha = percent.coerceAtMost(MAX_ALPHA)
        setTranslucentAlphaValue(opaqueAlpha, binding.animatableContainerSmallCard)
        // Once the card is fully expanded again, the selector list is rebound, but only if it has
        // items.
        if (percent == 0f) {
            binding.dragButton.adapter?.let {
                if (it.itemCount != 0) {
                    binding.dragButton.adapter?.notifyDataSetChanged()
                }
            }
        }
        translateIcon(percent, binding.animatableContainerSmallCard)
    }

    /**
     * Moves the current card to the position of the first card in cardsList with the given partner
     * product. The move is handed to the drag adapter, and nothing happens if either card is
     * missing from cardsList.
     */
    fun moveTo(product: Card.PartnerProduct) {
        val fromIndex = cardsList.indexOf(currentCard)
        val toIndex = cardsList.firstOrNull { it.partnerProduct == product }?.let {
            cardsList.indexOf(it)
        } ?: -1
        if(fromIndex != -1 && toIndex != -1 )
        cardDragAdapter?.onItemMove(fromIndex, toIndex)
    }

    /**
     * Entry point for cardsLD. It rebuilds the page, makes a long press fetch the current card
     * number (which getCardNumber later copies), and resets the card container to the full
     * cardHeight.
     */
    internal fun initCardPageItem(cards : List<Card>) {
        initUI(cards)

        binding.root.setOnLongClickListener {
            it.hapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            currentCard?.let {
                viewModel.getCardNumber(it)
            }
            // Returning true consumes the long press.
            true
        }

        binding.cardContainer.layoutParams?.let { layoutParams ->
            layoutParams.height = cardHeight
            binding.cardContainer.layoutParams = layoutParams
        }
    }

    /**
     * Receives the number requested by the long press; the success message is shown from the copy
     * callback.
     */
    internal fun getCardNumber(cardNumber: String) {
        requireActivity().copyTextToClipboard(cardNumber) {
            InAppFragmentDialog.showSuccess(CoreManager.getString(R.string.cs_copy_card_number), requireActivity())
        }
    }

    internal fun openLink(link: String) {
        requireActivity().openLink(link)
    }

    /**
     * Opens the limit dialog. A saved value is converted to Int, sent with the current card's hash
     * PAN and reported to analytics with the same number.
     */
    internal fun msbCreditLimitLoaded(creditLimitMsb: MsbCreditLimit) {
        val dialog = CreditLimitMsbDialog(creditLimitMsb) {
            val limit = it.toInt()
            viewModel.changeCreditLimitMsb(limit, currentCard?.hashPan)
            abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.CardSettingsCredLimitSave, limit.toString())
        }
        dialog.show(requireActivity().supportFragmentManager, "CreditLimitMsbDialog")
    }

    /**
     * The order matters. currentCard must be set before setBalance and the selector, info and
     * service builders, because all of them read it. setBalance(null) draws the balance without
     * copying any fields. An exception in one builder is logged and skips the builders after it,
     * and the fragment keeps running.
     */
    private fun initUI(cards: List<Card>) {
        cardsList.clear()
        cardsList.addAll(cards)
        currentCard = cards.firstOrNull()
        setBalance(null)

        try {
            initCardsSelector(cards)
            initCardInfo()
            initServices()
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    /**
     * With a card given, copies its balance, oldBalance, limit and debt into currentCard, then
     * redraws from currentCard. It stops if there is no current card or no binding.
     */
    private fun setBalance(updatedCard: Card?) {
        updatedCard?.apply {
            currentCard?.balance= this.balance
            currentCard?.oldBalance = this.oldBalance
            currentCard?.limit = this.limit
            currentCard?.debt = this.debt
        }

        val card = currentCard ?: return
        bindingNullable ?: return

        val amountDontVisible = sharedPrefsProvider.shouldHideBalance()
        val amountSymbol = CardsUtils.getRuSymbolCcy(card.currency)
        val newBalanceTyped = card.balance.toFloat()
        // Balances are hidden when the user asked for it or for the products IVC and IFOP. In that
        // case the currency symbol is shown three times and the credit-limit line is hidden.
        if (card.product != "IVC" && card.product != "IFOP" && !amountDontVisible) {
            showCreditLimit(card.limit, card.debt)
            val oldBalanceTyped = card.oldBalance.toFloat()
            // Equal balances are drawn directly. Otherwise the value counts from oldBalance to
            // balance, and oldBalance is then set to balance and saved through the view model, so
            // the next redraw of the same value does not animate again.
            if (oldBalanceTyped == newBalanceTyped) {
                cancelAnimateBalance()
                setBalance(card.balance, amountSymbol)
            } else {
                animateBalance(amountSymbol, newBalanceTyped, oldBalanceTyped)
                card.oldBalance = card.balance
                viewModel.updateCard(card)
            }
        } else {
            val star = amountSymbol
            binding.tvAmount.text = "$star$star$star"
            binding.flCreditLimitContainer.gone()
        }
    }

    private fun cancelAnimateBalance() {
        balanceAnimator?.cancel()
        balanceAnimator = null
    }

    /**
     * Writes through bindingNullable, so calls from a running animator after the view is gone
     * change nothing.
     */
    private fun setBalance(balance: Double, currency: String) {
        bindingNullable?.tvAmount?.text = makeBalance(balance.toString(), currency)
    }

    /**
     * The animator runs on floats from the old to the new balance and rewrites the text on every
     * frame. A change from 1200 to 1150 has a difference of 50 and lasts SHORT_DURATION.
     */
    private fun animateBalance(currency: String, newBalance: Float, oldBalance: Float) {
        cancelAnimateBalance()
        val diff = abs(newBalance - oldBalance)
        balanceAnimator = ValueAnimator.ofFloat(oldBalance, newBalance)
            .setDuration(getAnimateBalanceDuration(diff))
        balanceAnimator?.addUpdateListener {
            setBalance((it.animatedValue as Float).toDouble(), currency)
        }
        balanceAnimator?.start()
    }

    /**
     * Thresholds are checked in order: 50 gives 1000 ms, 500 gives 2000 ms, and exactly 999 fails
     * the strict middle check and gives 3000 ms.
     */
    private fun getAnimateBalanceDuration(range: Float): Long {
        return when {
            range <= SHORT_RANGE -> SHORT_DURATION
            range < MIDDLE_RANGE -> MIDDLE_DURATION
            else -> LONG_DURATION
        }
    }

    /**
     * Offset grows linearly with the fraction, so at 0.5 the views sit halfway to
     * amountTranslationY.
     */
    private fun translateAmount(percent: Float, vararg views: View) {
        views.forEach {
            it.translationY = amountTranslationY * percent
        }
    }

    private fun translateIcon(percent: Float, vararg views: View) {
        views.forEach {
            it.translationX = amountTranslationX * percent
        }
    }

    private fun setTranslucentAlphaValue(value: Float, vararg views: View) {
        views.forEach {
            it.alpha = value
        }
    }

    /**
     * The line is shown only when balances are not hidden and the card is of product KUN, has a
     * positive limit or has a non-zero debt. With no debt the second part shows balance minus
     * limit with a green icon. Otherwise it shows the absolute debt with the other icon. The limit
     * is formatted with 0 passed as the last formatting argument.
     */
    private fun showCreditLimit(limit: Double, debt: Double) {
        val dontShowSum = sharedPrefsProvider.shouldHideBalance()
        if (!dontShowSum && (currentCard?.product == "KUN" || limit > 0 || debt != 0.0)) {
            val currency = currentCard?.currency
            val ruCurrency = CardsUtils.getRuSymbolCcy(currency)
            val sumLimit = limit.getWithCurrency(ruCurrency, true, 0).toString()
            val descText: String
            val icon: Int
            val sumDebt: String
            if (debt == 0.0) {
                descText = CoreManager.getString(R.string.personalTools_new)
                val balance = currentCard?.balance.orZero()
                val availableCredit = (balance - (currentCard?.limit.orZero()))
                sumDebt = availableCredit.getWithCurrency(ruCurrency, true).toString()
                icon = R.drawable.ic_card_alert_new_green
            } else {
                descText = CoreManager.getString(R.string.credit_debit_new)
                sumDebt = abs(debt).getWithCurrency(ruCurrency, true).toString()
                icon = R.drawable.ic_card_alert_new
            }
            val limitText = "${CoreManager.getString(R.string.credit_limit_new)} $sumLimit"
            val debtText = "$descText $sumDebt"
            // Full single-line text: the limit part and the debt part joined by a vertical bar.
            val description = "$limitText | $debtText"
            // Tapping the line calls creditLimitDetails, which requests the debt for the current
            // card.
            binding.flCreditLimitContainer.setOnClickListener {
                creditLimitDetails()
            }
            binding.flCreditLimitContainer.visible()
            binding.tvCreditLimitFake.invisible()
            // The invisible fake view measures the full text; when it wraps, limit and debt go on separate lines
            bindingNullable?.tvCreditLimitFake?.doOnLayout {
                if ((bindingNullable?.tvCreditLimitFake?.lineCount).orZero() > 1) {
                    bindingNullable?.tvCreditLimitTop?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    bindingNullable?.tvCreditLimitBottom?.visible()
                    bindingNullable?.tvCreditLimitBottom?.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, icon, 0
                    )
                    bindingNullable?.tvCreditLimitTop?.text = makeCreditLimit(limitText, sumLimit, null)
                    bindingNullable?.tvCreditLimitTop?.visible()
                    bindingNullable?.tvCreditLimitBottom?.text =
                        makeCreditLimit(debtText, null, sumDebt)
                    amountTranslationY = -context?.resources?.getDimensionPixelSize(R.dimen._17sdp).orZero()
                } else {
                    bindingNullable?.tvCreditLimitTop?.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, icon, 0
                    )
                    bindingNullable?.tvCreditLimitTop?.visible()
                    amountTranslationY = -context?.resources?.getDimensionPixelSize(R.dimen._17sdp).orZero()
                    bindingNullable?.tvCreditLimitTop?.text =
                        makeCreditLimit(description, sumLimit, sumDebt)
                }
            }
            // Text and icon on the fake view are what its line count is measured from.
            binding.tvCreditLimitFake.text = makeCreditLimit(description, sumLimit, sumDebt)
            binding.tvCreditLimitFake.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
        } else {
            // Clearing the listener keeps a hidden line from opening debt details.
            binding.flCreditLimitContainer.setOnClickListener(null)
            binding.flCreditLimitContainer.gone()
        }
    }

    /**
     * Rebuilds the selector row and the drag list from scratch. The desaturation filter
     * (saturation 0.3) marks inactive cards. A single card that passes the add-card check gets no
     * selector and no adapter at all. Otherwise each card gets a selector view matching its kind,
     * a new adapter and touch helper are wired to dragButton, and the current card is marked
     * active in both lists.
     */
    private fun initCardsSelector(cards: List<Card>) {
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0.3f)
        val filter = ColorMatrixColorFilter(colorMatrix)

        binding.llSelectCards.removeAllViews()

        // The add-card check reads currentCard, which initUI has just set to the first card, so
        // the first card's kind decides whether the drag list is shown.
        val visibleAddCardButton = !currentCard.isMsbAndNotRed() && !currentCard.isDiiaPrograms() && !currentCard.getKidCardInParent()

        if (cards.size == 1 && visibleAddCardButton) {
            binding.llSelectCards.invisible()
            binding.dragButton.invisible()
            return
        }
        // The selector row stays invisible in this branch too. Its child views are still inflated
        // because selectCardAt recolours them by index.
        binding.llSelectCards.invisible()
        binding.dragButton.visibleIfOrInvisible { visibleAddCardButton
        }

        // Checks run in order, so a card that is both MSB and Diia programs gets the MSB selector.
        cards.forEach { card ->
            when {
                card.isMsbAndNotRed() -> initMsbCardSelector(card)
                card.isDiiaPrograms() -> initDiiaProgramsCardSelector(card)
                card.getKidCardInParent() -> initKidCardSelector(card)
                else -> initRegularCardSelector(card)
            }
        }
        var newPosition = 0
        val listener = object : DragRecyclerAdapter.OnDragStartListener {
            override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
                safeLet(viewHolder, mItemTouchHelper) { holder, touchHelper ->
                    touchHelper.startDrag(holder)
                }
            }
        }

        // Runs when the adapter reports a selected position. A position outside cardsList falls
        // back to the current card. The choice is sent to analytics, stored in shared preferences
        // and passed to the first fragment in the navigator activity that implements
        // SelectCardListener, and then highlight, services and card info are refreshed.
        cardDragAdapter = DragRecyclerAdapter(listener) { position ->
            val card = cardsList.getOrNull(position) ?: currentCard
            abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.ChangeCard, card?.name)
            sharedPrefsProvider.attachCardInPage(card?.hashPan.orEmpty())
            currentCard = card
            (navigator.activity.get() as? FragmentActivity)
                ?.supportFragmentManager
                ?.fragments
                ?.find { it is CardFragmentNew.SelectCardListener }
                ?.let { (it as? CardFragmentNew.SelectCardListener)?.updateCurrentCard(card) }
            selectCardAt(filter, position)
            initServices()
            initCardInfo()
        }
        // Detaching the previous helper keeps two helpers from handling the same RecyclerView
        // after a rebuild.
        mItemTouchHelper?.attachToRecyclerView(null)
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(cardDragAdapter as DragRecyclerAdapter)
        mItemTouchHelper = ItemTouchHelper(callback)

        binding.dragButton.apply {
            setHasFixedSize(true)
            adapter = cardDragAdapter
            layoutManager = LinearLayoutManager(this@DemoCardFragment.context, RecyclerView.HORIZONTAL, false)
            removeItemDecoration(itemDecorator)
            addItemDecoration(itemDecorator)
        }
        mItemTouchHelper?.attachToRecyclerView(binding.dragButton)

        val cardSelectModels = ArrayList<CardSelectModel>(cards.size)

        // The active position is the last index whose hash PAN equals the current card's. If no
        // card matches, it stays 0.
        cards.forEachIndexed { index, card ->
            val isActive = card.hashPan == currentCard?.hashPan
            if (isActive) {
                newPosition = index
            }
            cardSelectModels.add(CardSelectModel(card.hashPan, isActive, card.name))

        }
        cardDragAdapter?.itemsLoaded(cardSelectModels)
        selectCardAt(filter, newPosition)

    }

    /**
     * Every child of the selector row must contain an ImageView with id ivCard, which each
     * inflated selector layout provides. The active one is shown at full opacity without a filter,
     * and the others are desaturated at alpha 0.6.
     */
    private fun selectCardAt(filter: ColorMatrixColorFilter, newPosition: Int) {
        binding.llSelectCards.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        binding.llSelectCards.children.forEachIndexed { index, view ->
            val isActive = index == newPosition
            val ivCard = view.findViewById<ImageView>(R.id.ivCard)
            ivCard.colorFilter = if (isActive) null else filter
            ivCard.alpha = if (isActive) 1.0f else 0.6f
        }
    }

    /**
     * Inflates the selector into the row. The additional name is hidden when blank, the image
     * depends on whether the app language is English, and a debounced tap requests the business
     * link for the current card, which aBusinessLinkLiveData then opens.
     */
    private fun initMsbCardSelector(card: Card) {
        val currentLanguage = LocaleHelper.getLanguage(activity)
        ItemSelectCardFopButtonBinding.inflate(LayoutInflater.from(context), binding.llSelectCards, true).apply {
            tvFopName.text = card.nameAdditional
            tvFopName.visibleIfOrGone { card.nameAdditional.isBlank().not() }
            ivCard.setImageResource(
                if (currentLanguage == Locales.ENGLISH.raw) R.drawable.ic_abisnes_en
                else R.drawable.ic_abisnes
            )
            ivCard.clickWithDebounce {
                viewModel.getABusinessLink(currentCard?.hashPan)
                abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.ABusiness)
            }
        }
    }

    private fun initDiiaProgramsCardSelector(card: Card) {
        ItemSelectCardFopButtonBinding.inflate(LayoutInflater.from(context), binding.llSelectCards, true)
    }

    private fun initKidCardSelector(card: Card) {
        ItemSelectCardKidButtonBinding.inflate(LayoutInflater.from(context), binding.llSelectCards, true).apply {
            tvKidName.text = card.nameAdditional
            card.design.loadMini(ivCard, 0)
        }
    }

    private fun initRegularCardSelector(card: Card) {
        ItemSelectCardButtonBinding.inflate(LayoutInflater.from(context), binding.llSelectCards, true).apply {
            card.design.loadMini(ivCard, 0)
        }
    }

    /**
     * Fills the name, small card images, number and payment-system logo, then picks the state of
     * the info strip. A description status takes priority over screen info, and the plain state is
     * used only when both are null. The click listener is cleared first so a previous state's
     * action does not stay attached.
     */
    private fun initCardInfo() {
        val card = currentCard ?: return

        binding.tvCardName.text = card.name
        card.design.loadMini(binding.ivSmallCard, 0)
        card.design.loadMini(binding.ivSmallCardAnimation, 0)
        binding.tvCardNumber.text = card.formattedNumber
        binding.ivPaymentSystem.visibleIfOrGone { card.currency != FOP && card.isVoluntaryType.not() }
        card.design.loadMps(binding.ivPaymentSystem, 0)
        binding.cardInfoContainer.setOnClickListener(null)
        when {
            card.descriptionStatus != null -> checkDescriptionStatus(card)
            card.screenInfo != null -> card.screenInfo?.let { checkCardScreenInfo(it) }
            else -> checkCardInfo()
        }
    }

    /**
     * The first matching case wins, so the airports option hides any partner-product service. Each
     * click handler sends its own analytics event (where one is sent) and then navigates or asks
     * the view model. Cards with no match get no service icon.
     */
    private fun initServices() {
        val card = currentCard ?: return
        when {
            card.showOptions?.airports.orFalse() -> {
                initService(R.drawable.ic_plane) {
                    abAnalytics.card.sendClientEvent(CardAnalytics.EventApiType.Action.AIRPORTS, "vip_services", null)
                    viewModel.getAirportServices(card.hashPan)
                }
            }

            card.partnerProduct == Card.PartnerProduct.VG -> {
                initService(R.drawable.ic_barcode_white) {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.CashbackVygoda)
                    viewModel.checkVygoda()
                }
            }

            card.partnerProduct == Card.PartnerProduct.UR -> {
                initService(R.drawable.ic_barcode_white) {
                    navigator.goToDiscount(card)
                }
            }

            card.partnerProduct == Card.PartnerProduct.ATB -> {
                initService(R.drawable.ic_new_cashback_white) {
                    abAnalytics.card.sendClientEvent(CardAnalytics.EventApiType.Action.ATB_ON_CARD, "main_wallet", null)
                    FragmentEnvironment.startWithDeepLink(SmartStatementService.CASHBACK_ATB, false)
                }
            }

            card.partnerProduct == Card.PartnerProduct.bolt_passenger -> {
                initService(R.drawable.ic_bolt_logo) {
                    abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.BoltPassengerService)
                    navigator.goToBoltInfo()
                }
            }

            card.isDiiaPrograms() -> {
                initService(R.drawable.icon_card_type) {
                    viewModel.getDiiaCardInfoLink(isNightMode)
                }
            }

            else -> {
                binding.ivServices.gone()
            }
        }
    }

    /**
     * Taps are ignored while the icon has alpha 0. onChangeCardHeight sets that alpha once the
     * collapse fraction reaches 0.5, so a faded icon cannot be tapped.
     */
    private fun initService(imgRes: Int, onClick: () -> Unit) {
        binding.ivServices.visible()
        binding.ivServices.setImageResource(imgRes)
        binding.ivServices.clickWithDebounce {
            if (it.alpha == 0.0f) {
                return@clickWithDebounce
            }
            it.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            onClick()
        }
    }

    /**
     * Colours the whole-number part of the formatted balance: from the start up to the first dot,
     * or up to the last space when there is no dot. For a text such as "1250.75 X", the span
     * covers "1250".
     */
    private fun makeBalance(balance: String, currency: String): SpannableString {
        val balanceText = balance.getWithCurrency(true, currency)
        var amountEndPos = balanceText.indexOf(".")
        if (-1 == amountEndPos) {
            amountEndPos = balanceText.lastIndexOf(" ")
        }
        balanceText.setSpan(ForegroundColorSpan(amountColor), 0, amountEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return balanceText
    }

    /**
     * Colours the first occurrence of the limit and of the amount within the text. When an amount
     * is given, everything from the first dot (or the last space if there is no dot) to the end is
     * also scaled to 0.76. A null text becomes empty.
     */
    internal fun makeCreditLimit(balance: String?, creditLimit: String?, amount: String?): SpannableString {
        val balanceText = SpannableString(balance.orEmpty())
        creditLimit?.let {
            val creditLimitStartPos = balanceText.indexOf(it)
            if (-1 != creditLimitStartPos) {
                balanceText.setSpan(ForegroundColorSpan(
                    amountColor),
                    creditLimitStartPos,
                    creditLimitStartPos + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        amount?.let {
            var amountStartPos = balanceText.indexOf(it)
            if (-1 != amountStartPos) {
                balanceText.setSpan(
                    ForegroundColorSpan(amountColor),
                    amountStartPos,
                    amountStartPos + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            var textStartPos = balanceText.indexOf(".")
            if (-1 == textStartPos) {
                textStartPos = balanceText.lastIndexOf(" ")
            }
            balanceText.setSpan(
                RelativeSizeSpan(0.76f),
                textStartPos,
                balanceText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return balanceText
    }

    /**
     * Only the branch with a status is reached from initCardInfo. It paints the strip and small
     * card with the danger colour, shows the lock and arrow, and forwards taps to the first
     * fragment in the navigator activity that implements SelectCardListener.
     */
    private fun checkDescriptionStatus(card: Card) {
        binding.cardInfoContainer.setOnClickListener(null)
        if (card.descriptionStatus == null) {
            binding.cardInfoContainer.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            binding.ivSmallCard.visibleIfOrGone { cardsList.size == 1 && !card.getKidCardInParent() }
            binding.cardInfoContainer.isClickable = false
            binding.cardInfoContainer.isFocusable = false
            binding.tvCardLocked.gone()
            binding.ivLock.gone()
            binding.ivArrow.gone()
            binding.animatableContainerSmallCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            binding.ivSmallCardAnimation.clearColorFilter()
            binding.ivSmallLock.invisible()
        } else {
            binding.cardInfoContainer.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.accent_danger_400))
            binding.ivSmallCard.gone()
            binding.cardInfoContainer.isClickable = true
            binding.cardInfoContainer.isFocusable = true
            binding.tvCardLocked.visible()
            binding.ivLock.visible()
            binding.ivArrow.visible()
            binding.cardInfoContainer.setOnClickListener {
                (navigator.activity.get() as? FragmentActivity)
                    ?.supportFragmentManager
                    ?.fragments
                    ?.find { it is CardFragmentNew.SelectCardListener }
                    ?.let { (it as? CardFragmentNew.SelectCardListener)?.onDescriptionStatusClick(card) }
            }
            binding.animatableContainerSmallCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.accent_danger_400))
            binding.ivSmallCardAnimation.setColorFilter(ContextCompat.getColor(requireContext(), R.color.accent_danger_400))
            binding.ivSmallLock.visible()
        }
    }

    /**
     * Plain state: transparent strip with no lock, arrow or click. The small card image shows only
     * when the page has exactly one card.
     */
    private fun checkCardInfo() {
        binding.cardInfoContainer.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        binding.ivSmallCard.visibleIfOrGone { cardsList.size == 1 }
        binding.cardInfoContainer.isClickable = false
        binding.cardInfoContainer.isFocusable = false
        binding.tvCardLocked.gone()
        binding.ivLock.gone()
        binding.ivArrow.gone()
        binding.animatableContainerSmallCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        binding.ivSmallCardAnimation.clearColorFilter()
        binding.ivSmallLock.invisible()
    }

    /**
     * Shows the header and icon from screen info and opens its deep link on tap. The small lock is
     * left as it was.
     */
    private fun checkCardScreenInfo(cardScreenInfo: CardScreenInfo) {
        binding.cardInfoContainer.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_400))
        binding.ivSmallCard.gone()
        binding.cardInfoContainer.isClickable = true
        binding.cardInfoContainer.isFocusable = true
        binding.tvCardLocked.text = cardScreenInfo.header
        binding.tvCardLocked.visible()
        binding.ivLock.loadDrawable(cardScreenInfo.icon, R.drawable.ic_timeclock)
        binding.ivLock.visible()
        binding.ivArrow.visible()
        binding.cardInfoContainer.setOnClickListener {
            FragmentEnvironment.startWithDeepLink(cardScreenInfo.deeplink, false)
        }
        binding.animatableContainerSmallCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.accent_danger_400))
        binding.ivSmallCardAnimation.setColorFilter(ContextCompat.getColor(requireContext(), R.color.accent_danger_400))
    }

    /**
     * Starts the debt lookup. The result comes back through debtLiveData to
     * navigator.goToDebtsNew.
     */
    private fun creditLimitDetails() {
        currentCard?.let { viewModel.getDebt(it) }
    }

}
