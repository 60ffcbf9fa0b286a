/*
 * Renders one wallet page of payment cards and keeps it in step with collapse progress and balance
 * pushes from the host screen. Arguments supply the card hash pans and the expanded height.
 * initViews asks the view model for the cards, and the cards arrive through cardsLD into initUI.
 * initUI picks the current card (the attached-card preference, else the first card) and builds the
 * selector row, card info, service button and balance. A selection in the drag adapter saves the
 * preference, tells a SelectCardListener found among the activity's fragments, and re-renders
 * those parts. currentCard and cardsList are shared by every render step, so they must be set
 * before any of them runs.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import android.animation.ValueAnimator
import androidx.core.animation.doOnEnd
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.core.utils.LogUtils
import com.example.domain.business.credit.model.MsbCreditLimit
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.CardScreenInfo

import java.math.BigDecimal

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.wallet.cards.model.CardSelectModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.CreditLimitMsbDialog
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeBalanceListener
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeCardHeightListener
import ua.com.welnolor.core.utils.analytics.models.CardAnalytics
import ua.com.welnolor.core.utils.analytics.models.CardSettingsAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainWalletAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.extensions.isDiiaPrograms
import ua.com.welnolor.core.utils.extensions.isMsbAndNotRed
import ua.com.welnolor.core.utils.extensions.getKidCardInParent
import ua.com.welnolor.core.utils.extensions.isOldDiiaCard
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
import ua.com.welnolor.utils.extensions.copyTextToClipboard
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.loadMps
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.loadDrawable
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible
import ua.com.welnolor.utils.extensions.clickWithDebounce

/**
 * Acts both as the page view and as a listener for wallet collapse progress and for pushed balance
 * updates.
 */
class CardFragmentNew : BaseViewBindingFragment<FragmentCardPageNewBinding>(), ChangeCardHeightListener,
    ChangeBalanceListener {
    override val layoutRes: Int = R.layout.fragment_card_page_new

    override val viewModel: CardViewModel by viewModel()

    override val navigator: CardNavigator = getKoinScope().get()

    /**
     * Card identifiers this page shows. They are filled from arguments, sent to getCards and used
     * to filter onBalanceChanged.
     */
    private val hashPans = mutableListOf<String>()
    /**
     * Expanded container height in pixels from arguments, or 0 when absent. onChangeCardHeight
     * interpolates between this and minCardHeight.
     */
    private var cardHeight: Int = 0
    private var minCardHeight: Int = 0

    /**
     * Set in initViews only when a context exists. initCardsSelector reads it, so initViews must
     * run first.
     */
    private lateinit var itemDecorator: OffsetItemDecoration
    /**
     * Rebuilt on every initCardsSelector call. moveTo and the drag callbacks use whichever
     * instance is current.
     */
    private var cardDragAdapter: DragRecyclerAdapter? = null
    private var mItemTouchHelper: ItemTouchHelper? = null

    /**
     * Holds at most one running balance animation. cancelAnimateBalance stops it and clears the
     * reference before a new one starts.
     */
    private var balanceAnimator: ValueAnimator? = null

    /**
     * Negative offsets (left and up) that are multiplied by the collapse percent. The credit-limit
     * layout listener later overwrites amountTranslationY.
     */
    private var amountTranslationX: Int = 0
    private var amountTranslationY: Int = 0

    /**
     * Colour for the highlighted part of amounts. It stays 0 if initViews ran without a context.
     */
    private var amountColor: Int = 0

    /**
     * Kept so the previous credit-limit layout listener can be removed before a new one is added.
     */
    private var onGlobalListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * hashPans is replaced only when the argument list is present. A missing height becomes 0
     * through orZero.
     */
    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        arguments?.getStringArrayList(CARD_HASH_PAN)?.let {
            hashPans.clear()
            hashPans.addAll(it)
        }
        cardHeight = arguments?.getInt(CARD_HEIGHT).orZero()
    }

    override fun initViews() {
        super.initViews()
        context?.let {
            itemDecorator = OffsetItemDecoration(
                it.resources.getDimensionPixelOffset(R.dimen._2sdp),
                it.resources.getDimensionPixelOffset(R.dimen._2sdp)
            )
            minCardHeight = it.resources.getDimensionPixelSize(R.dimen.wallet_min_сard_height)
            amountTranslationX = -it.resources.getDimensionPixelSize(R.dimen._50sdp)
            amountTranslationY = -it.resources.getDimensionPixelSize(R.dimen._25sdp)
            amountColor = it.resolveColorFromAttr(R.attr.color_text_fixed_light)
        }
        // The result comes back through cardsLD into initCardPageItem, so hashPans must already be
        // filled by onReceiveParams.
        viewModel.getCards(hashPans)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Wires each view-model stream to its handler. Several of them answer clicks made further
        // down: long press to getCardNumber, the credit line to debtLiveData, and the MSB icon to
        // aBusinessLinkLiveData.
        bindDataTo(viewModel.cardsLD, ::initCardPageItem)
        bindDataTo(viewModel.debtLiveData, navigator::goToDebtsNew)
        bindDataTo(viewModel.cardNumberLiveData, ::getCardNumber)

        // Only the entry whose id matches the current card is shown. Updates for other cards are
        // ignored.
        bindDataTo(viewModel.updateCreditLimitLiveData) { creditLimitList ->
            val card = creditLimitList.firstOrNull { it.id == currentCard?.id }
            card?.let { showCreditLimit(it.limit, it.debt) }
        }

        bindDataTo(viewModel.checkVygodaLiveData, navigator::goToVygodaCashback)
        bindDataTo(viewModel.vygodaCardLiveData, navigator::openVygoda)
        bindDataTo(viewModel.cardLimitMsbLiveData, ::msbCreditLimitLoaded)
        bindDataTo(viewModel.airportServicesLD, navigator::goToAirportServices)
        bindDataTo(viewModel.aBusinessLinkLiveData, ::openLink)
        bindDataTo(viewModel.diiaCardInfoLinkLiveData, navigator::goToDiiaProgramsInfo)
    }

    override fun updateLayoutParams() {

    }

    override fun onBalanceChanged(card: Card) {
        // Updates for cards other than this page's current card, or arriving while the fragment
        // is hidden, are dropped.
        if (isVisible && hashPans.contains(card.hashPan) && card.hashPan == currentCard?.hashPan) {
            setBalance(card)
        }
    }

    /**
     * percent runs from 0 (expanded) to 1 (collapsed). For example, with cardHeight 600,
     * minCardHeight 200 and percent 0.25, the height is 600 - 400 * 0.25 = 500.
     */
    override fun onChangeCardHeight(percent: Float) {
        // The host can call this while the view is not bound. In that case nothing is touched.
        if (bindingNullable == null) return

        translateAmount(percent, binding.llAmountContainer)
        val height = cardHeight - (cardHeight - minCardHeight) * percent
        binding.cardContainer.updateLayoutParams {
            this.height = height.toInt()
        }
        // Header views fade twice as fast as the collapse. At 0.25 their alpha is 0.5, and from
        // 0.5 on it is 0, which also disables ivServices clicks in initService.
        val alpha1 = max(MIN_ALPHA, MAX_ALPHA - 2 * percent)
        setTranslucentAlphaValue(alpha1,
            binding.tvCardName,
            binding.ivServices,
            binding.flCreditLimitContainer,
            binding.flSelectCardsContainer
        )

        // The small card fades in linearly and is fully opaque only at percent 1.
        val alpha2 = min(MAX_ALPHA, percent)
        setTranslucentAlphaValue(alpha2, binding.animatableContainerSmallCard)

        // Once fully expanded, the drag list is redrawn if its adapter has items.
        if (percent == 0f) {
            binding.dragButton.adapter?.let {
                if (it.itemCount != 0) binding.dragButton.adapter?.notifyDataSetChanged()
            } ?: run {
                binding.dragButton.adapter?.notifyDataSetChanged()
            }
        }

        translateIcon(percent, binding.animatableContainerSmallCard)
    }


    /**
     * Implemented by another fragment in the activity's fragment manager. This page looks up the
     * first such fragment to report selection changes and status-banner clicks.
     */
    interface SelectCardListener {
        fun onNextCardSelected()
        fun onPreviewsCardSelected()
        fun updateCurrentCard(additionalCard: AdditionalCard?, afterWalletScroll: Boolean = false)
        fun updateCurrentCard()
        fun onDescriptionStatusClick(additionalCard: Card)
    }


    /**
     * Moves the current card's slot in the drag adapter to the index of the first card with the
     * given partner product. If either card is missing from cardsList, nothing moves. For example,
     * current at 0 and partner at 2 gives onItemMove(0, 2).
     */
    fun moveTo(product: Card.PartnerProduct) {
        val currentIndex = cardsList.indexOf(currentCard)
        val partnerCard = cardsList.firstOrNull { it.partnerProduct == product }
        val newIndex = partnerCard?.let { foundCard ->
            cardsList.indexOf(foundCard)
        } ?: -1

        if (currentIndex != -1 && newIndex != -1) cardDragAdapter?.onItemMove(currentIndex, newIndex)
    }

    /**
     * Called with each cards emission. It rebuilds the whole page and then forces the container
     * back to the expanded height.
     */
    internal fun initCardPageItem(
        cards: List<Card>
    ) {
        initUI(cards)

        // A long press requests the current card's number. The answer arrives through
        // cardNumberLiveData in getCardNumber, which copies it.
        binding.root.setOnLongClickListener {
            it.hapticFeedback(0)
            currentCard?.let {
                viewModel.getCardNumber(it)
            }
            true
        }

        // Reassigning the layout params makes the container take the new height.
        binding.cardContainer.layoutParams?.apply {
            this.height = cardHeight
            binding.cardContainer.layoutParams = this
        }
    }


    /**
     * The success dialog is shown only from the clipboard callback.
     */
    internal fun getCardNumber(cardNumber: String) {
        requireActivity().copyTextToClipboard(cardNumber) {
            InAppFragmentDialog.showSuccess(
                CoreManager.getString(R.string.cs_copy_card_number),
                requireActivity()
            )
        }
    }


    internal fun openLink(link: String) {
        requireActivity().openLink(link)
    }


    /**
     * Opens the MSB credit-limit editor. On save, the chosen value is converted to Int and sent
     * for the current card's hashPan, and the same number is logged to analytics.
     */
    internal fun msbCreditLimitLoaded(creditLimitMsb: MsbCreditLimit) {
        CreditLimitMsbDialog(creditLimitMsb, { creditLimit ->
            val limit = creditLimit.toInt()
            viewModel.changeCreditLimitMsb(limit, currentCard?.hashPan)
            abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.CardSettingsCredLimitSave,
                limit.toString()
            )
        })
            .show(requireActivity().supportFragmentManager, "CreditLimitMsbDialog")
    }


    /**
     * The list and current card are set first because setBalance, the selector, the info block and
     * the services all read currentCard.
     */
    private fun initUI(cards: List<Card>) {
        cardsList.clear()
        cardsList.addAll(cards)
        val attachedCard = sharedPrefsProvider.getAttachedCardInPage()
        // Falls back to the first card when the saved card is not on this page. With an empty
        // list, currentCard becomes null and later steps return early.
        val card = cards.firstOrNull { it.hashPan == attachedCard } ?: cards.firstOrNull()
        currentCard = card

        setBalance(null)

        // A failure in any of the three steps is logged, and the steps after it are skipped for
        // this render.
        try {
            initCardsSelector(cards)
            initCardInfo()
            initServices()
        } catch (e: Exception) {
            LogUtils.log(e)
        }

        // Applies the host's current collapse progress, or 0 when there is no listener, so a fresh
        // page matches the wallet state.
        onChangeCardHeight(MainActivity.listener?.currentTransitionPercent.orZero())
    }


    /**
     * When given a card, it copies that card's balance, limit and debt onto currentCard in place,
     * then renders. A null argument only re-renders the current values.
     */
    private fun setBalance(updatedCard: Card?) {
        updatedCard?.let {
            currentCard?.balance = it.balance
            currentCard?.oldBalance = it.oldBalance
            currentCard?.limit = it.limit
            currentCard?.debt = it.debt
        }

        val card = currentCard ?: return
        if (bindingNullable == null) return

        val balanceEmpty = sharedPrefsProvider.shouldHideBalance()
        val symbolCcy = CardsUtils.getRuSymbolCcy(card.currency)

        // For the IVC and IFOP products, or when the user hides balances, three currency symbols
        // replace the amount and the credit line is hidden.
        if ((card.product == "IVC" || card.product == "IFOP") || balanceEmpty) {
            binding.tvAmount.text = "$symbolCcy$symbolCcy$symbolCcy"
            binding.flCreditLimitContainer.gone()
        } else {
            showCreditLimit(card.limit, card.debt)
            // An equal balance is drawn at once. Otherwise it counts from oldBalance to balance;
            // for example, 100 to 250 changes by 150 and runs for 2000 ms.
            if (card.balance.toFloat() == card.oldBalance.toFloat()) {
                cancelAnimateBalance()
                setBalance(card.balance, symbolCcy)
            } else {
                animateBalance(symbolCcy, card.balance.toFloat(), card.oldBalance.toFloat())
                val exactBalance = card.balance
                // The exact Double is written at the end because the animation runs on Float
                // values. Cancelling an Animator also fires its end callback, so an interrupted
                // animation still writes its own exact value.
                balanceAnimator?.doOnEnd { setBalance(exactBalance, symbolCcy) }
                // Marks the new balance as shown and stores it, so the next render of the same
                // value does not animate again.
                card.oldBalance = card.balance
                viewModel.updateCard(card)
            }
        }
    }

    private fun cancelAnimateBalance() {
        balanceAnimator?.cancel()
        balanceAnimator = null
    }

    private fun setBalance(balance: Double, currency: String) {
        bindingNullable?.tvAmount?.text = makeBalance(balance.toString(), currency)
    }

    /**
     * Starts each animation from scratch. Every frame writes the interpolated value through
     * makeBalance.
     */
    private fun animateBalance(symbolCcy: String, balance: Float, oldBalance: Float) {
        cancelAnimateBalance()

        val newBalance = ValueAnimator.ofFloat(oldBalance, balance)
            .setDuration(abs(balance - oldBalance).animateBalanceDuration)
            .apply {
                addUpdateListener {
                    setBalance((it.animatedValue as Float).toDouble(), symbolCcy)
                }
            }

        balanceAnimator = newBalance
        balanceAnimator?.start()
    }

    private fun translateAmount(percent: Float, vararg views: View) {
        views.forEach { it.translationY = amountTranslationY * percent }
    }

    private fun translateIcon(percent: Float, vararg views: View) {
        views.forEach { it.translationX = amountTranslationX * percent }
    }

    private fun setTranslucentAlphaValue(alpha: Float, vararg view: View) {
        view.forEach { it.alpha = alpha }
    }

    /**
     * The line is hidden when balances are hidden, or for any non-KUN product with no positive
     * limit and no debt. KUN cards always show it, even when empty.
     */
    private fun showCreditLimit(limit: Double, debt: Double) {
        val balanceEmpty = sharedPrefsProvider.shouldHideBalance()
        if (balanceEmpty || (currentCard?.product != "KUN" && limit <= 0.0 && debt == 0.0)) {
            binding.flCreditLimitContainer.setOnClickListener(null)
            binding.flCreditLimitContainer.gone()
            return
        }

        val symbolCcy = CardsUtils.getRuSymbolCcy(currentCard?.currency)
        val creditLimit = limit.getWithCurrency(symbolCcy, isScaleAmount = true, 0).toString()

        val label: String
        val creditDebit: String
        val variantIcon: Int

        // With no debt, the line shows the remaining own funds as currentCard's balance minus
        // limit in BigDecimal (1500.50 - 1000 gives 500.50), read from the card rather than the
        // parameters, and uses a green icon. Otherwise it shows the absolute debt.
        if (debt == 0.0) {
            label = CoreManager.getString(R.string.personalTools_new)
            creditDebit =
                BigDecimal.valueOf(currentCard?.balance.orZero()).subtract(BigDecimal.valueOf(currentCard?.limit.orZero()))
                    .toPlainString()
                    .getWithCurrency(isScaleAmount = true, symbolCcy).toString()
            variantIcon = R.drawable.ic_card_alert_new_green
        } else {
            label = CoreManager.getString(R.string.credit_debit_new)
            creditDebit = abs(debt).getWithCurrency(symbolCcy, isScaleAmount = true).toString()
            variantIcon = R.drawable.ic_card_alert_new
        }

        val onlyLimit = "${CoreManager.getString(R.string.credit_limit_new)} $creditLimit"
        val onlyDebit = "$label $creditDebit"
        // The one-line form is "limit | label amount". makeCreditLimit later colours both amounts
        // in it.
        val text = "$onlyLimit | $onlyDebit"

        binding.flCreditLimitContainer.setOnClickListener { creditLimitDetails() }
        binding.flCreditLimitContainer.visible()
        binding.tvCreditLimitFake.invisible()

        // The hidden text view measures the one-line text; if it wraps, limit and debt are shown on two lines
        onGlobalListener?.let { binding.tvCreditLimitFake.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        // The listener fires once after the hidden view is laid out and removes itself first. It
        // uses bindingNullable, so it does nothing if the view is gone by then.
        onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            bindingNullable?.tvCreditLimitFake?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalListener)
            val lineCount = bindingNullable?.tvCreditLimitFake?.lineCount

            // When the text wraps, the limit goes on the top line without an icon and the debt
            // goes on the bottom line with the icon. Both branches raise the amount by 17sdp
            // instead of the 25sdp set in initViews.
            if (lineCount.orZero() > 1) {
                bindingNullable?.tvCreditLimitTop?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                bindingNullable?.tvCreditLimitBottom?.visible()
                bindingNullable?.tvCreditLimitBottom?.setCompoundDrawablesWithIntrinsicBounds(0, 0, variantIcon, 0)

                bindingNullable?.tvCreditLimitTop?.text = makeCreditLimit(onlyLimit, creditLimit, null)
                bindingNullable?.tvCreditLimitTop?.visible()
                bindingNullable?.tvCreditLimitBottom?.text = makeCreditLimit(onlyDebit, null, creditDebit)
                amountTranslationY = -context?.resources?.getDimensionPixelSize(R.dimen._17sdp).orZero()
            } else {
                bindingNullable?.tvCreditLimitTop?.setCompoundDrawablesWithIntrinsicBounds(0, 0, variantIcon, 0)
                bindingNullable?.tvCreditLimitTop?.visible()
                amountTranslationY = -context?.resources?.getDimensionPixelSize(R.dimen._17sdp).orZero()
                bindingNullable?.tvCreditLimitTop?.text = makeCreditLimit(text, creditLimit, creditDebit)
            }
        }

        // The listener is added before the text changes so the layout caused by that change is
        // observed.
        binding.tvCreditLimitFake.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)
        binding.tvCreditLimitFake.text = makeCreditLimit(text, creditLimit, creditDebit)
        binding.tvCreditLimitFake.setCompoundDrawablesWithIntrinsicBounds(0, 0, variantIcon, 0)
    }


    /**
     * Other cards' icons are desaturated to 30% colour and shown at 0.6 alpha, and the selected
     * one is shown unfiltered.
     */
    private fun initCardsSelector(cards: List<Card>) {
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0.3f)
        val filter = ColorMatrixColorFilter(colorMatrix)

        // Highlights the selected card icon and desaturates the others
        fun setSelection(position: Int) {
            // Relies on child order in llSelectCards matching adapter positions and on every child
            // containing an ivCard.
            binding.llSelectCards.hapticFeedback(6)
            binding.llSelectCards.children.forEachIndexed { index, view ->
                val ivCard = view.findViewById<ImageView>(R.id.ivCard)
                val isSelected = index == position
                ivCard.setColorFilter(if (isSelected) null else filter)
                ivCard.alpha = if (isSelected) 1F else 0.6F
            }
        }

        // Clears the previous icons so repeated renders do not append duplicates.
        binding.llSelectCards.removeAllViews()

        val isDiiaProgram = currentCard.isDiiaPrograms()
        binding.tvDiiaProgramName.visibleIfOrGone { isDiiaProgram }

        val isTwinCompany = currentCard.isMsbAndNotRed()
        val isKidSelectorNeeded = !(isTwinCompany || currentCard.getKidCardInParent())

        // A lone ordinary card gets no selector. The row and the drag list are made invisible, not
        // gone, so the layout keeps their space.
        if (cards.size == 1 && isKidSelectorNeeded) {
            binding.llSelectCards.invisible()
            binding.dragButton.invisible()
        } else {
            binding.llSelectCards.visible()
            // The drag list is shown only when a kid selector is needed or the card is a Diia
            // program.
            binding.dragButton.visibleIfOrInvisible { isKidSelectorNeeded || isDiiaProgram }

            // Stays 0 when the current card's hashPan is not in cards.
            var selected = 0
            // Adds one icon per card. MSB is checked first, then kid, and anything else gets the
            // regular button.
            cards.forEach { item ->
                if (item.isMsbAndNotRed()) {
                    initMsbCardSelector(card = item)
                } else if (item.getKidCardInParent()) {
                    initKidCardSelector(card = item)
                } else {
                    initRegularCardSelector(card = item)
                }
            }

            // A drag start hands the holder to the current touch helper. A selection uses the card
            // at that position, or keeps currentCard when the position is out of range, then saves
            // it, notifies the listener and re-renders.
            cardDragAdapter = DragRecyclerAdapter(object : DragRecyclerAdapter.OnDragStartListener {
                override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
                    safeLet(viewHolder, mItemTouchHelper) { holder, touchHelper ->
                        touchHelper.startDrag(holder)
                    }
                }
            },
                itemSelected = { position ->
                    val card = cardsList.getOrNull(position) ?: currentCard

                    abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.ChangeCard,
                        card?.name
                    )

                    sharedPrefsProvider.attachCardInPage(card?.hashPan)
                    currentCard = card
                    (navigator.activity.get()?.supportFragmentManager?.fragments
                        ?.firstOrNull { it is SelectCardListener } as? SelectCardListener)
                        ?.updateCurrentCard(card)

                    setSelection(position)

                    initServices()
                    initCardInfo()
                    setBalance(null)
                })

            // Detaches the previous helper so the list never has two of them handling drags.
            mItemTouchHelper?.attachToRecyclerView(null)
            val callback = SimpleItemTouchHelperCallback(cardDragAdapter!!)
            mItemTouchHelper = ItemTouchHelper(callback)
            binding.dragButton.apply {
                setHasFixedSize(true)
                adapter = cardDragAdapter
                layoutManager = LinearLayoutManager(this@CardFragmentNew.context, RecyclerView.HORIZONTAL, false)
                // Removing the decorator before adding it keeps repeated calls from stacking
                // offsets.
                removeItemDecoration(itemDecorator)
                addItemDecoration(itemDecorator)
                mItemTouchHelper?.attachToRecyclerView(this)
            }

            // Each model is marked current by hashPan, and that index drives the initial
            // highlight.
            cardDragAdapter?.itemsLoaded(cards.mapIndexed { index, card ->
                val isCurrent = card.hashPan == currentCard?.hashPan
                if (isCurrent) selected = index
                CardSelectModel(card.hashPan, isCurrent, card.name)
            })
            setSelection(selected)
        }
    }

    /**
     * Inside this method, the local binding shadows the fragment's binding. The inflate parent
     * still refers to the fragment's row, because the local name is not yet in scope in its own
     * initializer.
     */
    private fun initMsbCardSelector(card: Card) {
        val locale = LocaleHelper.getLanguage(activity)
        val binding = ItemSelectCardFopButtonBinding.inflate(
            LayoutInflater.from(context),
            binding.llSelectCards,
            true
        )

        binding.tvFopName.text = card.nameAdditional

        binding.tvFopName.visibleIfOrGone { card.nameAdditional.isNotBlank() }
        // English gets its own logo resource, and every other language shares one.
        binding.ivCard.setImageResource(if (locale == Locales.ENGLISH.raw) R.drawable.ic_abisnes_en else R.drawable.ic_abisnes)

        // A click asks for the business link, which then opens through aBusinessLinkLiveData in
        // openLink.
        binding.ivCard.clickWithDebounce(action = {
            viewModel.getABusinessLink(currentCard?.hashPan)
            abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.ABusiness)
        })
    }

    /**
     * Attached to llSelectCards and shows the extra name with a small card image.
     */
    private fun initKidCardSelector(card: Card) {
        val binding = ItemSelectCardKidButtonBinding.inflate(
            LayoutInflater.from(context),
            binding.llSelectCards,
            true
        )

        binding.tvKidName.text = card.nameAdditional
        card.design.loadMini(binding.ivCard)
    }


    private fun initRegularCardSelector(card: Card) {
        val binding = ItemSelectCardButtonBinding.inflate(
            LayoutInflater.from(context),
            binding.llSelectCards,
            true
        )

        card.design.loadMini(binding.ivCard)
    }


    /**
     * For Diia programs, the Diia names are used for both the card title and the program label.
     */
    private fun initCardInfo() {
        val item = currentCard ?: return

        binding.tvCardName.text = if (item.isDiiaPrograms()) {
            item.diiaCardName
        } else {
            item.name
        }

        item.design.loadMini(binding.ivSmallCard)
        item.design.loadMini(binding.ivSmallCardAnimation)
        binding.tvCardNumber.text = item.formattedNumber
        // The payment-system logo is hidden for FOP-currency cards and voluntary-type cards.
        binding.ivPaymentSystem.visibleIfOrGone { item.currency != FOP && !item.isVoluntaryType }
        item.design.loadMps(binding.ivPaymentSystem, 0)

        if (item.isDiiaPrograms()) {
            binding.tvDiiaProgramName.text = item.diiaAccountName
        }

        // The click is cleared first, so a handler from a previous card is never left behind.
        binding.cardInfoContainer.setOnClickListener(null)
        // Status display is chosen in priority order: descriptionStatus, then screenInfo, then the
        // plain layout.
        when {
            item.descriptionStatus != null -> checkDescriptionStatus(card = item)
            item.screenInfo != null -> checkCardScreenInfo(item.screenInfo!!)
            else -> checkCardInfo()
        }
    }


    /**
     * Only the first matching branch is shown, so airport services win over any partner product.
     * Each handler captures the card as it was at setup.
     */
    private fun initServices() {
        val item = currentCard ?: return

        when {
            item.showOptions?.airports.orFalse() -> {
                initService(R.drawable.ic_plane) {
                    abAnalytics.card.sendClientEvent(CardAnalytics.EventApiType.Action.AIRPORTS, "vip_services", null)
                    viewModel.getAirportServices(item.hashPan)
                }
            }
            item.partnerProduct == Card.PartnerProduct.VG -> {
                initService(R.drawable.ic_barcode_white) {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.CashbackVygoda)
                    viewModel.checkVygoda()
                }
            }
            item.partnerProduct == Card.PartnerProduct.UR -> {
                initService(R.drawable.ic_barcode_white) {
                    navigator.goToDiscount(item)
                }
            }

            item.partnerProduct == Card.PartnerProduct.ATB -> {
                initService(R.drawable.ic_new_cashback_white) {
                    abAnalytics.card.sendClientEvent(CardAnalytics.EventApiType.Action.ATB_ON_CARD, "main_wallet", null)
                    FragmentEnvironment.startWithDeepLink(SmartStatementService.CASHBACK_ATB, false)
                }
            }

            item.partnerProduct == Card.PartnerProduct.bolt_passenger -> {
                initService(R.drawable.ic_bolt_logo) {
                    abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.BoltPassengerService)
                    navigator.goToBoltInfo()
                }
            }

            item.isDiiaPrograms() || item.isOldDiiaCard() -> {
                initService(R.drawable.icon_card_type) {
                    viewModel.getDiiaCardInfoLink(isNightMode)
                }
            }

            else -> binding.ivServices.gone()
        }
    }


    /**
     * Clicks are ignored while the icon is fully faded (alpha 0 once collapse reaches 0.5). A
     * visible click gives haptic feedback before the action.
     */
    private fun initService(@DrawableRes imgRes: Int, onClick: (() -> Unit)) {
        binding.ivServices.visible()
        binding.ivServices.setImageResource(imgRes)
        binding.ivServices.clickWithDebounce {
            if (it.alpha == MIN_ALPHA) {
                return@clickWithDebounce
            }
            it.hapticFeedback(6)
            onClick()
        }
    }


    /**
     * Colours the start of the formatted amount up to the first '.', or up to the last space when
     * there is no '.'.
     */
    private fun makeBalance(balance: String, currency: String): SpannableString {
        val s = balance.getWithCurrency(isScaleAmount = true, currency)
        val end = s.indexOf(".").let { index ->
            if (-1 == index) {
                s.lastIndexOf(" ")
            } else {
                index
            }
        }
        s.setSpan(ForegroundColorSpan(amountColor), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return s
    }

    /**
     * Colours the first occurrence of each given amount. When an amount is given, everything from
     * the first '.' (or the last space) to the end is also scaled to 76%.
     */
    private fun makeCreditLimit(balance: String, creditLimit: String?, amount: String?): SpannableString {
        val spannableString = SpannableString(balance)

        creditLimit?.let {
            val space = spannableString.indexOf(creditLimit)
            if (-1 != space) spannableString.setSpan(
                ForegroundColorSpan(amountColor),
                space,
                creditLimit.length + space,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        amount?.let {
            val space = spannableString.indexOf(amount)
            if (-1 != space) spannableString.setSpan(
                ForegroundColorSpan(amountColor),
                space,
                amount.length + space,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val end = spannableString.indexOf(".").let { index ->
                if (-1 == index) {
                    spannableString.lastIndexOf(" ")
                } else {
                    index
                }
            }
            spannableString.setSpan(
                RelativeSizeSpan(0.76F),
                end,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }


    /**
     * A card with a status gets a danger-coloured, clickable banner that forwards clicks to
     * SelectCardListener. Without a status, the plain layout is restored, and the small card shows
     * only for a single non-kid card.
     */
    private fun checkDescriptionStatus(card: Card?) {
        binding.cardInfoContainer.setOnClickListener(null)
        if (card?.descriptionStatus == null) {
            binding.cardInfoContainer.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            binding.ivSmallCard.visibleIfOrGone { cardsList.size == 1 && !card.getKidCardInParent() }
            binding.cardInfoContainer.isClickable = false
            binding.cardInfoContainer.isFocusable = false
            binding.tvCardLocked.gone()
            binding.ivLock.gone()
            binding.ivArrow.gone()
            binding.animatableContainerSmallCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.transparent
                )
            )
            binding.ivSmallCardAnimation.clearColorFilter()
            binding.ivSmallLock.invisible()
        } else {
            card.descriptionStatus?.label?.let { binding.tvCardLocked.text = it }
            binding.cardInfoContainer.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.accent_danger_400))
            binding.ivSmallCard.gone()
            binding.cardInfoContainer.isClickable = true
            binding.cardInfoContainer.isFocusable = true
            binding.tvCardLocked.visible()
            binding.ivLock.visible()
            binding.ivArrow.visible()
            binding.cardInfoContainer.setOnClickListener {
                (navigator.activity.get()?.supportFragmentManager?.fragments
                    ?.firstOrNull { it is SelectCardListener } as? SelectCardListener)
                    ?.onDescriptionStatusClick(card)
            }
            binding.animatableContainerSmallCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.accent_danger_400
                )
            )
            binding.ivSmallCardAnimation.setColorFilter(ContextCompat.getColor(requireContext(), R.color.accent_danger_400))
            binding.ivSmallLock.visible()
        }
    }


    /**
     * Plain layout with no banner. The small card shows only when this page has exactly one card.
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
     * The screen-info banner uses a dark background, the header text and the loaded icon, and a
     * click opens its deep link. ivSmallLock is left as it was.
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
        binding.animatableContainerSmallCard.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.accent_danger_400
            )
        )
        binding.ivSmallCardAnimation.setColorFilter(ContextCompat.getColor(requireContext(), R.color.accent_danger_400))
    }


    /**
     * Requests debt data. The answer goes through debtLiveData to navigator.goToDebtsNew.
     */
    private fun creditLimitDetails() {
        currentCard?.let {
            viewModel.getDebt(it)
        }
    }


    /**
     * Maps the size of a balance change to an animation length: at most 99 takes 1000 ms, below
     * 999 takes 2000 ms, and anything larger takes 3000 ms. For example, a change of 999 takes
     * 3000 ms.
     */
    private val Float.animateBalanceDuration: Long
        get() = when {
            this <= SHORT_RANGE -> SHORT_DURATION
            this < MIDDLE_RANGE -> MIDDLE_DURATION
            else -> LONG_DURATION
        }


    companion object {
        const val CARD_HASH_PAN = "CARD_HASH_PAN"
        const val CARD_HEIGHT = "CARD_HEIGHT"

        /**
         * Compared with card.currency in initCardInfo to hide the payment-system logo.
         */
        const val FOP = "777"

        /**
         * Alpha bounds for the collapse fades. initService compares against MIN_ALPHA to ignore
         * clicks.
         */
        const val MIN_ALPHA = 0F
        const val MAX_ALPHA = 1F

        const val SHORT_DURATION = 1000L
        const val MIDDLE_DURATION = 2000L
        const val LONG_DURATION = 3000L

        const val SHORT_RANGE = 99
        const val MIDDLE_RANGE = 999

        internal const val AIRPORT_SERVICE_RESULT_ALLOWED = "allowed"
        internal const val AIRPORT_SERVICE_RESULT_NOT_ALLOWED = "not allowed"
    }
}
