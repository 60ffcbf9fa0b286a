/*
 * Shows a demo wallet screen. A pager of card pages sits above a pager of statement pages, and
 * both are kept on the same position. When the card pager changes page, the code updates the
 * current card, the action buttons, the card design and the settings button, then moves the
 * statements pager to match. A MotionLayout collapses or expands the card area. Its state,
 * together with the isTransitionStarted flag and an overscroll counter, decides whether statement
 * scrolling is consumed here, collapses the cards or is left to the pages. Fragment arguments must
 * hold a DemoFlowModel, which is passed on to every navigation call and to each statement page.
 */
package ua.com.welnolor.core.modules.demo.wallet

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableIntStateOf
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.example.core.api.Consts
import com.example.core.utils.LogUtils
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.authorization.model.delegate.UserMode
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.info.model.AdvertiseModel
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.CurrentCardInApp
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseKotlinFragment
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.demo.DemoFlowModel
import ua.com.welnolor.core.modules.demo.wallet.card.DemoCardFragment
import ua.com.welnolor.core.modules.demo.wallet.statements.DemoStatementsFragment
import ua.com.welnolor.core.modules.main.fast_access.adapter.FastAccessHolders
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButton
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButtonAction
import ua.com.welnolor.core.modules.main.wallet.WalletFragmentNew
import ua.com.welnolor.core.modules.main.wallet.filters.FiltersFragment
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeCardHeightListener
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeCardListener
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeTransactionListener
import ua.com.welnolor.core.modules.main.wallet.listeners.ScrollUpClickListener
import ua.com.welnolor.core.modules.main.wallet.listeners.SwipeRefreshAvailability
import ua.com.welnolor.core.modules.main.wallet.models.WalletButton
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.MyCarCardFragmentNew
import ua.com.welnolor.core.modules.main.wallet.statements.FiltersActionListener
import ua.com.welnolor.core.modules.main.wallet.walletListeners.StatementOverscrollListener
import ua.com.welnolor.core.modules.main.wallet.walletListeners.UpdateWalletListener
import ua.com.welnolor.core.modules.main.wallet.warStatistic.card.WarStatisticCardFragmentNew
import ua.com.welnolor.core.utils.analytics.models.CardSettingsAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.screenshot.TakeScreenshotCallable
import ua.com.welnolor.databinding.FragmentWalletNewBinding
import ua.com.welnolor.databinding.ItemBaseSmallButtonBinding
import ua.com.welnolor.utils.base.BasePagerFragmentAdapter
import ua.com.welnolor.utils.extensions.addInfinitePageChangeListener
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.loadSkin
import ua.com.welnolor.utils.extensions.loadTone
import ua.com.welnolor.utils.extensions.setSecure
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleIfOrGoneAnimated

class DemoWalletFragment : BaseViewBindingFragment<FragmentWalletNewBinding>(), UpdateWalletListener,
    StatementOverscrollListener {

    override val layoutRes: Int
        get() = R.layout.fragment_wallet_new

    override val viewModel: DemoWalletViewModel by viewModel()
    override val navigator: DemoWalletNavigator = getKoinScope().get()
    private val sharedPrefs: SharedPreferencesProvider = getKoinScope().get()

    /**
     * True while a MotionLayout transition runs. It is also set by
     * transitionToStart/transitionToEnd and cleared after Consts.MIDDLE_DEBOUNCE. While it is
     * true, page changes and statement scrolls are ignored.
     */
    private var isTransitionStarted = false
    private var isFirstInit = true

    private var currentAdditionalCard: AdditionalCard? = null
    /**
     * Starts at -1, so the first page event always differs from it and is handled.
     */
    private var currentCardPosition = -1
    /**
     * Placeholder value; initAppBar replaces it with the MotionLayout's real start and end state
     * ids.
     */
    private var motionStartState = 1
    private var motionEndState = 1
    /**
     * A statement list position above this value (for example 2) lets a downward scroll collapse
     * the cards. Positions 0 and 1 count as the top.
     */
    private val swipeStatementsThreshold = 1
    private lateinit var changeCardListener: ChangeCardListener

    private val cardIndex = mutableIntStateOf(0)
    /**
     * -1 means the height has not been measured yet; cardsHeight fills it in once and caches it.
     */
    private var vpCardsHeight = -1

    /** Адаптер кнопок быстрого доступа */
    private val adapter = BaseViewBindingAdapter().apply {
        val holder = FastAccessHolders.BaseButtonHorizontalViewHolder(sharedPrefs, this@DemoWalletFragment::onClick, {}, {})
        // The view type is the number of entity classes registered so far, so the first class
        // registered gets type 0.
        val type = entities.size
        if (!entities.containsKey(FastAccessButton::class.java)) entities[FastAccessButton::class.java] = type
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_base_button_horizontal, holder)
        itemTypes.add(type)
    }

    /**
     * Counts top overscrolls in a row. It is reset by bottomOverscroll, which runs on every
     * transition frame and whenever the end state completes.
     */
    private var statementOverscrollCounter = 0
    private var transitioningToStart = false
    private val publishSubjectSetFilters: PublishSubject<Int> = PublishSubject.create()

    private val demoFlowModel: DemoFlowModel
        get() {
            // On API 33 and later, the typed getParcelable is used; older versions use the untyped
            // call and a safe cast. Any exception while reading gives null.
            val model = arguments?.let { args ->
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelable("DEMO_FLOW_MODEL_KEY", DemoFlowModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable<Parcelable>("DEMO_FLOW_MODEL_KEY") as? DemoFlowModel
                    }
                } catch (e: Exception) {
                    null
                }
            }
            // The argument is required: when it is missing or unreadable, this cast throws instead
            // of returning null.
            return model as DemoFlowModel
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ChangeCardListener; otherwise this cast throws
        // ClassCastException.
        changeCardListener = context as ChangeCardListener
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // initAppBar runs first so the real start and end state ids are in place before any
        // listener compares against them.
        initAppBar()
        initListeners()
        showSpendingAnalyticButton()
        initPrivacyPolicy()

        // Sizes the collapsing status bar view to the status bar's top inset. A zero inset leaves
        // the height as it is. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top

            // Posted so the change runs after the current layout pass. bindingNullable is used
            // because the view may already be destroyed when the post runs.
            bindingNullable?.root?.post {
                bindingNullable?.collapsingStatusBar?.updateLayoutParams<ViewGroup.LayoutParams> {
                    if (statusBarHeight != 0) height = statusBarHeight
                }
            }
            insets
        }
        binding.tvOpenNewCard?.gone()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Both requests start before their LiveData is bound; the results arrive in cardsLoaded
        // and initButtons.
        viewModel.getCards()
        viewModel.getFastAccess()
        with(viewModel) {
            this@DemoWalletFragment.bindDataTo(cardsLiveData, ::cardsLoaded)
            this@DemoWalletFragment.bindDataTo(walletButtonsLiveData, ::initButtons)
        }
    }

    /** Обработчики событий */
    private fun initListeners() {
        binding.ivSpendingAnalytic.setOnClickListener { navigator.goTOSpendingAnalytic(demoFlowModel) }
        binding.llSupportContainer?.setOnClickListener { navigator.goToSupport(demoFlowModel) }
        binding.llPurseContainer.setOnClickListener { navigator.goToPurse(demoFlowModel) }
        binding.groupCommunication.setOnClickListener { navigator.goToPurse(demoFlowModel) }

        // Scrolling up also counts as a top overscroll through onScrollUpClicked.
        binding.fabScrollUp.setOnClickListener {
            onScrollUpClicked()
        }
    }

    override fun onScrollUpClicked() {
        (bindingNullable?.vpStatements?.adapter as? BasePagerFragmentAdapter)?.fragments
            ?.mapNotNull { it.get() as? ScrollUpClickListener }
            ?.forEach { it.onScrollUpClicked() }
        // Each call adds to the overscroll counter. A second call in a row while the cards are
        // collapsed expands them again.
        topOverscroll()
    }

    private fun showSpendingAnalyticButton() {
        binding.buttonsContainer.gone()
        binding.groupCommunication.gone()
    }

    /** Загрузка карт */
    private fun cardsLoaded(cards: List<AdditionalCard>) {
        // Only an index above zero takes the jump path. Both 0 and the not-found result -1 build
        // the pagers with smooth scrolling and stay on the first page.
        val goToCardIndex = goToCard(cards, currentCard)
        if (goToCardIndex > 0) {
            initPager(cards, false)
            binding.vpCards.setCurrentItem(goToCardIndex, false)
            // The extra is removed once used, so a later card reload does not jump to the same
            // card again.
            activity?.intent?.removeExtra("cardhash")
        } else {
            initPager(cards, true)
        }
    }

    private fun initPager(cards: List<AdditionalCard>, smoothScroll: Boolean) {
        // With no cards, neither pager is created.
        if (cards.isEmpty()) return
        initCardsViewPager(cards, smoothScroll)
        initStatementsViewPager(cards)
    }

    /** Быстрый доступ */
    private fun onClick(action: FastAccessButtonAction) {
        when (action) {
            FastAccessButtonAction.TransferToCard -> navigator.goTransferToCard(demoFlowModel)
            FastAccessButtonAction.ReplenishMobile -> navigator.goToMobPay(demoFlowModel)
            else -> {}
        }
    }

    private fun initAppBar() {
            // Captured once here. Every later state check compares MotionLayout.currentState
            // against these two ids.
            motionEndState = binding.mlWalletContainer.endState
            motionStartState = binding.mlWalletContainer.startState
            binding.mlWalletContainer.setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {

                    // Runs on every frame of a transition, so any movement of the cards resets the
                    // top overscroll count.
                    bottomOverscroll()
                    setScroll()
                }

                override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                    //В зависимости от состояния и положения пальца освобождаем \ захватываем скролл
                    setScroll()
                    analyzeCompleteTransaction(currentId)
                    isTransitionStarted = false

                    binding.mlWalletContainer.hapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                }

                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                    isTransitionStarted = true
                }

                override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
                }

            })

    }

    /**
     * At the start state, pull-to-refresh is turned on for the statement pages. At the end state,
     * it is turned off and the overscroll counter is reset.
     */
    private fun analyzeCompleteTransaction(currentState: Int) {
        if (currentState == motionStartState) {
            updateStatementSwipeRefresh(true)
        }

        if (currentState == motionEndState) {
            bottomOverscroll()
            updateStatementSwipeRefresh(false)
        }
    }

    override fun bottomOverscroll() {
        statementOverscrollCounter = 0
    }

    /**
     * Example: with filters closed and the cards collapsed, the first top overscroll raises the
     * counter to 1 and does nothing. The second raises it to 2 and expands the cards.
     */
    override fun topOverscroll() {
        statementOverscrollCounter ++
        val currentState = binding.mlWalletContainer.currentState
        if (!onFiltersOpened() && currentState == motionEndState && statementOverscrollCounter > 1) transitionToStart(true)
    }

    /**
     * The flag is cleared after Consts.MIDDLE_DEBOUNCE even if the animation takes longer.
     */
    private fun transitionToStart(isTransitionStarted: Boolean) {
        this.isTransitionStarted = isTransitionStarted
        bindingNullable?.mlWalletContainer?.transitionToStart()
        bindingNullable?.mlWalletContainer?.postDelayed({ this.isTransitionStarted = false }, Consts.MIDDLE_DEBOUNCE)
    }


    private fun setScroll() {
        // Progress runs from 0 at the start state to 1 at the end state. Card pages get it to
        // resize themselves.
        val progress = binding.mlWalletContainer.progress
        (binding.vpCards.adapter as? BasePagerFragmentAdapter)?.fragments
            ?.mapNotNull { it.get() as? ChangeCardHeightListener }
            ?.forEach { it.onChangeCardHeight(progress) }
                // The corner radius grows with progress. If the dimension resolves to 40 px,
                // progress 0.25 gives a 10 px radius and full collapse gives 40 px.
                val cornerProgress = (context?.resources?.getDimension(R.dimen._18sdp)?.orZero() ?: 0f) * progress
                binding.cvCardSkin.radius = cornerProgress

        // When progress is back at 0, the layout is also sent to its start state without setting
        // the transition flag. Any exception from that call is logged.
        if(progress == 0f) {
            try {
                transitionToStart(false)
            } catch (e: Exception) {
                LogUtils.log(e)
            }

        }

    }

    /**
     * Passes the flag to every live statement page that implements SwipeRefreshAvailability.
     */
    private fun updateStatementSwipeRefresh(enable: Boolean) {
        (bindingNullable?.vpStatements?.adapter as? BasePagerFragmentAdapter)?.fragments
            ?.mapNotNull { it.get() as? SwipeRefreshAvailability }
            ?.forEach { it.updateSwipeRefreshAvailability(enable) }
    }

    /** Инициализация пейджера карт */
    private fun initCardsViewPager(cards: List<AdditionalCard>, smoothScroll: Boolean) {
        var scrollSmooth = smoothScroll

            // Cleared before the new page subscription is added to it below.
            subscriptionDisposer.clear()

            // Before any page event, the first card becomes the current card and is handed to the
            // global holder, the host listener and the navigator.
            currentCard = cards.firstOrNull() as? Card
            CurrentCardInApp.card = currentCard

            currentCard?.let { changeCardListener.onCardChanged(it) }
            navigator.setCard(currentCard)
            val pages = initCardPages(cards)

            // The previous and next arrows are shown only when there is more than one card page.
            if (pages.size == 1) {
                binding.ivSelectPreviewsCard.gone()
                binding.ivSelectNextCard.gone()
            } else {
                binding.ivSelectPreviewsCard.visible()
                binding.ivSelectNextCard.visible()
            }
            binding.vpCards.adapter = BasePagerFragmentAdapter(childFragmentManager, lifecycle, pages)

            subscriptionDisposer.add(binding.vpCards.addInfinitePageChangeListener()
                .subscribe({
                    // A repeated position is skipped unless no current card is set yet.
                    if (it != currentCardPosition || currentCard == null) {
                        currentCardPosition = it
                        cardIndex.intValue = it
                        setScroll()

                        // The position is already stored at this point. So a page change during a
                        // transition updates the stored index and card scale, but not the current
                        // card or the statements pager.
                        if(isTransitionStarted) return@subscribe

                        updateCurrentCard(it, cards)
                        // The first switch uses the smoothScroll value passed in. Every later
                        // switch is smooth, because scrollSmooth is set to true below.
                        binding.vpStatements.setCurrentItem(it, scrollSmooth)

                        val nextItem = cards.getOrNull(it)

                        filtersFragment?.let { filtersFragmentNullable ->
                            if (filtersFragmentNullable is FiltersFragment && filtersFragmentNullable.isFiltersIncluded) {


                                // Runs only for a position with no card in the list, and only when
                                // a FiltersFragment with filters included is attached. Then the
                                // buttons fade out, the layout collapses and the filter view is
                                // shown.
                                if (nextItem == null) {
                                    binding.llButtonsContainer.animate().alpha(0f).setDuration(300).start()
                                    // This must come before the filter alpha is set to 1, because
                                    // enableScroll only acts while that alpha is 0.
                                    enableScroll(false)
                                    transitionToEnd()
                                    binding.filterFragment.alpha = 1f
                                    binding.filterFragment.visible()
                                    filtersFragmentNullable.startAnimation(currentAdditionalCard)
                                }
                            }
                        }

                        // Emits the new position on the filters subject.
                        publishSubjectSetFilters.onNext(it)

                        scrollSmooth = true
                    }
                }) {
                    LogUtils.log(it)
                })
    }

    private fun transitionToEnd() {
        isTransitionStarted = true
        bindingNullable?.mlWalletContainer?.transitionToEnd()
        bindingNullable?.mlWalletContainer?.postDelayed({ isTransitionStarted = false }, Consts.MIDDLE_DEBOUNCE)
    }

    private val filtersFragment: Fragment?
        get() = childFragmentManager.findFragmentByTag(FiltersFragment::class.java.name)

    /** Инициализация пейджера выписок */
    private fun initStatementsViewPager(cards: List<AdditionalCard>) {
        // On a reload, the existing adapter gets the new pages. On the first load, a new adapter
        // is created and user swipes are turned off, so this pager only follows the card pager.
        if (binding.vpStatements.adapter != null) {
            val pages = initStatementPages(cards)
            (binding.vpStatements.adapter as? BasePagerFragmentAdapter)?.itemsLoaded(pages)
        } else {
            val pages = initStatementPages(cards)
            binding.vpStatements.adapter = BasePagerFragmentAdapter(childFragmentManager, lifecycle, pages)
            binding.vpStatements.isUserInputEnabled = false
        }
    }

    private fun updateCurrentCard(position: Int, cards: List<AdditionalCard>) {
        val state = binding.mlWalletContainer.currentState
        if (state == motionEndState) transitioningToStart = false

        // Reads the card adapter's page at position + 1. The card held by that page takes
        // priority; the list entry at position is used when the page or its card is missing.
        val carouselFragment = (binding.vpCards.adapter as? BasePagerFragmentAdapter)?.getFragment(position + 1) as? BaseKotlinFragment
        val currentCard = carouselFragment?.currentCard
        val card = if (carouselFragment != null && currentCard != null) {
            currentCard
        } else {
            cards.getOrNull(position)
        }

        updateCurrentCard(card, true)
    }

    fun updateCurrentCard(additionalCard: AdditionalCard?, afterWalletScroll: Boolean) {
        val card = additionalCard as? Card
        currentAdditionalCard = additionalCard
        val isSteal = additionalCard is EnemyLossesModel
        // The EnemyLossesModel check implies a non-null card, so this block runs for any non-null
        // card. It shows the buttons, hides the filter view, scrolls the statements to the top and
        // re-enables the swipe transition.
        if (isSteal || additionalCard != null) {
            binding.llButtonsContainer.visible()
            // The alpha is set to 0 before enableScroll(true) below. enableScroll only changes the
            // transition while this alpha is 0, and onFiltersOpened reads the same value.
            binding.filterFragment.alpha = 0f
            binding.filterFragment.gone()
            onScrollUpClicked()

            enableScroll(true)
            currentFragment?.setDecorationUpperFilter()
        }
        currentCard = card
        CurrentCardInApp.card = card
        card?.let { changeCardListener.onCardChanged(it) }
        navigator.setCard(card)

        viewModel.getButtons(additionalCard)
        loadDesign(additionalCard)
        binding.ivCardSettings.setSecure()

        // The branch picks the checkCardSettings overload by card type. For any other type, the
        // settings button keeps its earlier state.
        if (additionalCard is Card) {
            binding.groupCommunication.visible()
            checkCardSettings(additionalCard)
        } else if (isSteal) {
            binding.groupCommunication.gone()
            checkCardSettings(additionalCard as EnemyLossesModel)
        } else if (additionalCard is MyCarModel) {
            binding.groupCommunication.visible()
            checkCardSettings(additionalCard)
        }
    }

    private fun checkCardSettings(card: Card?) {
        // The button is shown only when the card's options allow settings and the product is not
        // the excluded code. A null card hides it.
        if (card?.showOptions?.showCardSettings == true && card.product != "IFOP") {
            binding.ivCardSettings.visible()
            binding.ivCardSettings.clickWithDebounce {
                binding.ivCardSettings.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                navigator.goToCardSettings(card,  demoFlowModel)
            }
        } else binding.ivCardSettings.gone()
    }

    private fun checkCardSettings(card: EnemyLossesModel) {
        binding.ivCardSettings.visible()
        binding.ivCardSettings.clickWithDebounce {
            binding.ivCardSettings.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.CardSettings, "Втрати ворога")

            // The click sends a settings analytics event with a fixed label and takes a screenshot
            // of the activity's root view.
            val bitmap = activity?.window?.decorView?.rootView?.let { view ->
                TakeScreenshotCallable.Factory().create(view).call()
            }
        }

    }

    private fun checkCardSettings(card: MyCarModel) {

        binding.ivCardSettings.visible()
        binding.ivCardSettings.clickWithDebounce {
            binding.ivCardSettings.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            // The analytics label includes the car number, so each car is reported separately.
            abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.CardSettings, "myAuto ${card.carNumber}")

        }

    }

    private fun loadDesign(card: AdditionalCard?) {

        card?.design?.loadSkin(bindingNullable?.ivCardSkin, null)

        val tone = card?.design?.tone
        // With a tone image, the skin is scaled up 1.26 times. Without one, the scale goes back to
        // 1 and resource 0 clears the tone image.
        if (tone.isNullOrBlank()) {
            bindingNullable?.ivCardSkin?.scaleY = 1f
            bindingNullable?.ivCardSkin?.scaleX = 1f
            bindingNullable?.ivCardTone?.setImageResource(0)
        } else {
            bindingNullable?.ivCardSkin?.scaleY = 1.26f
            bindingNullable?.ivCardSkin?.scaleX = 1.26f

            card?.design?.loadTone(bindingNullable?.ivCardTone, null)

        }

    }

    /**
     * The first live statement page implementing FiltersActionListener whose checkCurrentFilter
     * accepts the current card's hashPan. It is null when no page does.
     */
    private val currentFragment: FiltersActionListener?
        get() =
            (bindingNullable?.vpStatements?.adapter as? BasePagerFragmentAdapter)?.fragments
                ?.mapNotNull { it.get() as? FiltersActionListener }
                ?.firstOrNull { fragment ->
                    fragment.checkCurrentFilter(currentAdditionalCard?.hashPan)
                }

    private fun initButtons(buttons: List<WalletButton>) {
        buttons.forEachIndexed { index, button ->
            val itemButton = when (index) {
                0 -> binding.firstButton
                1 -> binding.secondButton
                2 -> binding.thirdButton
                else -> binding.fourthButton
            }
            initButton(button, itemButton!!)
        }
    }


    private fun initButton(
        button: WalletButton,
        view: ItemBaseSmallButtonBinding,
    ) {
        with(view) {
            ivIcon.setImageResource(button.image)
            ivIcon.setBackgroundResource(button.background)
            tvSubName.text = button.title

            // For IbanPayments, the new-label visibility is only set when the user mode is not
            // KID. In KID mode, the label is left as it was.
            if (button.action == WalletButtonAction.IbanPayments){
                if (sharedPrefsProvider.getUserMode() != UserMode.KID) ivLable.visibleIfOrGone { button.isNew }
            } else {
                ivLable.visibleIfOrGone { button.isNew }
            }

            // The container's click listener is empty.
            cvRootContainer.setOnClickListener {}
        }
    }


    /** Инициализация адаптера пейджера карт */
    private fun initCardPages(cards: List<AdditionalCard>): List<BasePagerFragmentAdapter.FragmentInfoContainer> {
        val fragmentList = ArrayList<BasePagerFragmentAdapter.FragmentInfoContainer>()

        // Each card type gets its own page fragment, and all of them receive the shared
        // cardsHeight. Cards of any other type get no page, so the page list can be shorter than
        // the card list.
        cards.forEach { card ->
            val cardFragment = when (card) {
                is Card -> {
                    BasePagerFragmentAdapter.FragmentInfoContainer(
                        DemoCardFragment::class.java,
                        bundleOf(
                            "current_card" to currentCard,
                            "CARD_HASH_PAN" to arrayListOf(card.hashPan),
                            "CARD_HEIGHT" to cardsHeight,
                        ),
                    )
                }

                is MyCarModel -> {
                    BasePagerFragmentAdapter.FragmentInfoContainer(
                        MyCarCardFragmentNew::class.java,
                        bundleOf(
                            "MY_CARS" to card,
                            "CARD_HEIGHT" to cardsHeight,
                        ),
                    )
                }

                is EnemyLossesModel -> {
                    BasePagerFragmentAdapter.FragmentInfoContainer(
                        WarStatisticCardFragmentNew::class.java,
                        bundleOf(
                            "CARD_HASH_PAN" to card.hashPan,
                            "CARD_HEIGHT" to cardsHeight,
                        ),
                    )
                }

                else -> null
            }
            cardFragment?.let { fragmentList.add(it) }
        }

        return fragmentList
    }

    private val cardsHeight: Int
        get() {
            if (vpCardsHeight == -1) {
                val viewPickerCards = binding.vpCards
                // A height of 100 px or less, such as 0 before the first layout, is treated as
                // unmeasured and replaced by the standard card dimension. The first value found is
                // cached for every later call.
                vpCardsHeight = if (viewPickerCards.height <= 100) {

                    val standartCardHeight = context?.resources?.getDimensionPixelSize(R.dimen._208sdp)
                    standartCardHeight.orZero()
                } else {

                    viewPickerCards.height
                }
            }
            return vpCardsHeight
        }

    private fun initStatementPages(cards: List<AdditionalCard>): List<BasePagerFragmentAdapter.FragmentInfoContainer> {
        val fragmentList = ArrayList<BasePagerFragmentAdapter.FragmentInfoContainer>()

        // One statement page per card, in the same order, so statement index i belongs to card i.
        cards.forEach { card ->
            fragmentList.add(
                BasePagerFragmentAdapter.FragmentInfoContainer(
                    DemoStatementsFragment::class.java,
                    bundleOf(
                        "current_card" to card,
                        "DEMO_FLOW_MODEL_KEY" to demoFlowModel
                    ),
                ),
            )
        }

        return fragmentList
    }

    /**
     * The cardhash extra takes priority over the current card. The return inside forEach leaves
     * goToCard with the matching index. Example: hashes [a, b, c] and cardhash b return 1; an
     * unmatched hash returns -1; with neither source set, the result is 0.
     */
    private fun goToCard(cards: List<AdditionalCard>, currentCard: Card?): Int {
        var index = 0
        val cardHash = activity?.intent?.getStringExtra("cardhash")

        return when {
            cardHash != null -> {
                cards.forEach {
                    if (it.hashPan == cardHash) return index
                    index += 1
                }
                -1
            }
            currentCard != null && currentCard.hashPan != null -> {
                val hashPan = currentCard.hashPan
                cards.forEach {
                    if (it.hashPan == hashPan) return index
                    index += 1
                }
                -1
            }
            else -> 0
        }
    }

    /**
     * Wallet listener members that have no demo behaviour return Unit.
     */
    override fun setCardViewState(viewState: WalletFragmentNew.ViewState, cardCount: Int, position: Int) = Unit

    override fun setOpenChooseCard(isNeedOpenChooseCard: Boolean) = Unit

    override fun goToCard(card: AdditionalCard) = Unit

    override fun updateCardList() = Unit

    /**
     * Forwards the card to every live statement page that implements ChangeTransactionListener.
     */
    override fun updateTransactions(card: Card) {
        (bindingNullable?.vpStatements?.adapter as? BasePagerFragmentAdapter)?.fragments
            ?.mapNotNull { it.get() as? ChangeTransactionListener }
            ?.forEach { it.onTransactionChanged(card) }
    }

    override fun updateFundTransactions(hashPan: String) = Unit

    override fun enableScroll(isEnable: Boolean) {
        // The if covers only the next line, so the swipe transition is enabled or disabled only
        // while the filter view is hidden (alpha 0).
        if(binding.filterFragment.alpha == 0f)
        binding.mlWalletContainer.enableTransition(R.id.swipeTransitionFirstNew, isEnable)
    }

    override fun setEnabledMotion(isEnable: Boolean) {

    }

    override fun refreshFundBalance(
        hashPan: String,
        pan: String,
        fromPush: Boolean?,
    ) = Unit

    override fun refreshBalance(
        card: Card,
        fromPush: Boolean?,
    ) = Unit

    /**
     * Asks every live card page that implements ChangeCardHeightListener to update its layout
     * params.
     */
    override fun updatePages() {
        (binding.vpCards.adapter as? BasePagerFragmentAdapter)?.fragments
            ?.mapNotNull { it.get() as? ChangeCardHeightListener }
            ?.forEach { it.updateLayoutParams() }
    }

    override fun setTransition(expand: Boolean) = Unit

    override fun getCommunicationsCounter() = Unit

    override fun showSpendingAnalyticAndFilterButton(
        isShowSpendingAnalytic: Boolean,
        isShowFilter: Boolean,
        isShowOpenNewCard: Boolean,
        isShowBanner: Boolean
    ) {
        // Only the analytics and filter flags change views here.
        binding.ivSpendingAnalytic.visibleIfOrGoneAnimated { isShowSpendingAnalytic }
        binding.ivFilter.visibleIfOrGoneAnimated { isShowFilter }
    }

    override fun onStatementsScrolled(
        position: Int,
        dy: Int,
    ): Boolean {
        // Returning false leaves the scroll to the statement page. This happens during a
        // transition and for position -1.
        if (isTransitionStarted || position == -1) return false

        val currentState = binding.mlWalletContainer.currentState

        //Запрещаем скролл выписок
        return if (position > swipeStatementsThreshold && currentState == motionStartState && dy > 0) {
            cancelWelcomeMessageAnimation()
            transitionToEnd()
            true
        } else if (position <= swipeStatementsThreshold && currentState == motionEndState && !onFiltersOpened()) {
            true
        } else {
            false
        }
    }

    /**
     * Filters count as open whenever the filter view's alpha is anything but 0.
     */
    fun onFiltersOpened(): Boolean = binding.filterFragment.alpha != 0f

    private fun cancelWelcomeMessageAnimation() {
        // Only a visible welcome message has its running animation cancelled before it is hidden
        // with goneWithAnimation(100).
        if (bindingNullable?.tvWelcomeMessage?.visibility == View.VISIBLE) {
            bindingNullable?.tvWelcomeMessage?.animation?.cancel()
            bindingNullable?.tvWelcomeMessage?.goneWithAnimation(100)
        }
    }

    private fun initPrivacyPolicy() {
        // The privacy policy banner is built only for the Google demo flow.
        if (demoFlowModel !is DemoFlowModel.Google) return

        val model = AdvertiseModel(
            listOf("#0b9f5f", "#00d352"),
            null,
            "https://conditions-and-rules.bank.example/media/uploads/privacy.html",
            getString(R.string.co_text_privacy_policy_new),
            "ic_privacy_policy",
            null,
            null
        )

        binding.advertise.visible()

        val adapter = BaseViewBindingAdapter()
        // Tapping the banner opens the model's link through the navigator when the link is set.
        val holder = FastAccessHolders.AdvertizeViewHolder {
            model.link?.let(navigator::goToLink)
        }
        // Registers AdvertiseModel in this local adapter the same way the fast access adapter
        // registers FastAccessButton.
        val type = adapter.entities.size
        if (!adapter.entities.containsKey(AdvertiseModel::class.java)) adapter.entities[AdvertiseModel::class.java] = type
        adapter.itemsTyped[type] = BaseAdapterItemModel(R.layout.advertize, holder)
        adapter.itemTypes.add(type)

        adapter.itemsLoaded(listOf(model))
        binding.advertise.adapter = adapter
    }

}
