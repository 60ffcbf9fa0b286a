/*
 * Renders the wallet settings screen: a header whose collapse progress (0 expanded, 1 collapsed)
 * is animated and drives the gradient height, the fade of the name and summary widgets, the list's
 * top spacer and a pinned total balance line. WalletSettingsScreen owns that progress. It takes it
 * either from the list's scroll offset or from transition requests in state.transitionState, and
 * reports it back through changeHeight and setTransition. Products builds the LazyColumn of
 * expandable product sections and hands its LazyListState back through the shared scrollState
 * holder, which the collapse logic uses to scroll. Products also supports long-press reordering of
 * cards in draggable sections, reporting the new order and the 1-based start and end positions
 * through callbacks. Onboarding states scroll the list and report screen rectangles through
 * coordinatesOfScreen.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import android.graphics.RectF
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.domain.walletSettings.model.CardItemModel
import com.example.domain.walletSettings.model.WalletProducts
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.text.AutoResizeText
import ua.com.welnolor.core.modules.compose.common.views.text.HtmlText
import ua.com.welnolor.core.modules.compose.dpToPx
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextLargeTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.compose.theme.getDimenAttribute
import ua.com.welnolor.core.modules.main.walletSettings.model.ProductsUi
import ua.com.welnolor.core.modules.main.walletSettings.model.TransitionState
import ua.com.welnolor.core.modules.main.walletSettings.model.WalletBalanceUi
import ua.com.welnolor.core.modules.main.walletSettings.model.WalletSettingsOnboarding
import ua.com.welnolor.core.modules.main.walletSettings.model.WalletSettingsState
import ua.com.welnolor.core.modules.main.walletSettings.model.mapWalletTotalBalanceToSettingsState
import ua.com.welnolor.core.modules.main.walletSettings.widgets.AdditionalCardSettingsState
import ua.com.welnolor.core.modules.main.walletSettings.widgets.ExpenseAnalyticsVerticalPager
import ua.com.welnolor.core.modules.main.walletSettings.widgets.ExpandableSection
import ua.com.welnolor.core.modules.main.walletSettings.widgets.getAmount
import ua.com.welnolor.core.modules.main.walletSettings.widgets.layeredGradientBackground
import ua.com.welnolor.core.modules.main.walletSettings.widgets.TotalBalanceWidget
import ua.com.welnolor.core.modules.main.walletSettings.widgets.VerticalPagerSwitcher
import ua.com.welnolor.core.utils.analytics.models.WalletSettingsAnalytics
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.designsystem.loadersIndicators.BaseProgressIndicator
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode

/**
 * The state holders passed in are read and written directly: transitionState is cleared here once
 * a transition finishes, the bottom sheet holders are set on taps, and changeHeight is called on
 * each recomposition that reads the animated progress.
 */
@Composable
fun WalletSettingsScreen(
    state: WalletSettingsState,
    showAnalyticsBottomSheetState: MutableState<Boolean>,
    showTotalBalanceBottomSheetState: MutableState<Boolean>,
    showAdditionalCardBottomSheet: MutableState<AdditionalCardSettingsState?>,
    localRefreshZeros: ProvidableCompositionLocal<Boolean>,
    onDeeplinkClick: (deeplink: String) -> Unit,
    onPageChanged: (analyticsType: Int) -> Unit,
    onClose: () -> Unit,
    setTransition: (collapse: Boolean) -> Unit,
    reorderableCards: (newListForSave: List<WalletProducts>, oldList: List<WalletProducts>) -> Unit,
    reorderableCardIndex: (from: Int, to: Int) -> Unit,
    sendAnalyticsEvent: (event: String) -> Unit,
    goToCurrencyExchange: () -> Unit,
    coordinatesOfScreen: (coordinatesOfScreen: RectF) -> Unit,
    changeHeight: (height: Float) -> Unit
) {
    // Reading current subscribes this whole block to the composition local, so a newly provided
    // value recomposes everything below; the value itself is never used.
    localRefreshZeros.current.also {
        // These remember calls capture the holders from the first composition; later values arrive
        // through those same holders, and a different holder placed in state afterwards is not
        // picked up.
        val shouldHideBalance = remember { state.shouldHideBalance }
        val context = LocalContext.current
        val onboardingState = remember { state.onboardingState }
        val transition = remember { state.transitionState }
        // Filled by Products during composition with its list state; it stays null while data is
        // loading, so every use goes through safe calls.
        val scrollState: MutableState<LazyListState?> = remember { mutableStateOf(null) }
        val loaded = remember { state.isDataLoaded }
        // Header travel in pixels: the expanded bar height minus the collapsed bar minus the
        // status bar. For example, the preview path at density 2 with a 48px status bar gives 700
        // - 210 - 48 = 442px.
        val collapsingBarHeight: Float =
            if (isPreview()) {
                dpToPx(350.dp) - dpToPx(105.dp) - state.walletSettings.value.statusBarHeight
            } else {
                (context.resources.getDimensionPixelSize(R.dimen.wallet_collapsing_bar_height) - context.resources.getDimensionPixelSize(
                    R.dimen.wallet_collapsing_bar
                ) - state.walletSettings.value.statusBarHeight).toFloat()
            }

        // Yields 1f as soon as the first visible item is scrolled by any pixel and 0f otherwise;
        // derivedStateOf limits recompositions to flips of this value rather than every scrolled
        // pixel.
        val filterInput =
            remember {
                derivedStateOf { if ((scrollState.value?.firstVisibleItemScrollOffset).orZero() > 0) 1f else 0f }
            }
        // canCollapse locks the target while a programmatic transition is waiting;
        // canCollapseRemember is the target progress, 0 for expanded and 1 for collapsed.
        val canCollapse = remember { mutableStateOf(false) }
        val canCollapseRemember = remember { mutableFloatStateOf(0f) }

        // Copies the scroll-derived target only while unlocked, so a running transition is not
        // undone by offset changes its own scroll causes.
        LaunchedEffect(key1 = canCollapse.value, key2 = filterInput.value) {
            if (!canCollapse.value) {
                canCollapseRemember.floatValue = filterInput.value
            }
        }
        // Eases toward the target over 400ms; all header geometry below is computed from
        // animated.value.
        val animated = animateFloatAsState(
            targetValue = canCollapseRemember.floatValue,
            animationSpec = tween(
                durationMillis = 400
            ), label = "FloatAnimation"
        )

        // Runs on each new transition request; clearing transition.value at the end lets the same
        // request be issued again later.
        LaunchedEffect(key1 = transition.value) {
            val listState = scrollState.value
            when (transition.value) {
                TransitionState.COLLAPSE -> {
                    // Index 2 is the first product section, past the header spacer at 0 and the
                    // zero-height box at 1.
                    listState?.animateScrollToItem(2)
                    canCollapseRemember.floatValue = 1f
                    canCollapse.value = true
                    // animateScrollToItem suspends until its own scroll ends, so this waits for
                    // the next scroll to start before unlocking. With no list state the flow never
                    // emits, and the effect waits until transition changes and cancels it.
                    snapshotFlow { (listState?.isScrollInProgress).orFalse() }
                        .filter { it }
                        .first()
                    canCollapse.value = false
                    canCollapseRemember.floatValue = 1f
                    transition.value = null
                }

                // Scrolls back to the header spacer and stays locked until the next scroll starts,
                // then sets the expanded target of 0.
                TransitionState.EXPAND -> {
                    listState?.animateScrollToItem(0)
                    canCollapse.value = true
                    snapshotFlow { (listState?.isScrollInProgress).orFalse() }
                        .filter { it }
                        .first()
                    canCollapse.value = false
                    canCollapseRemember.floatValue = 0f
                    transition.value = null
                }

                else -> {}
            }
        }
        // Invoked during composition, so the host receives the progress of every animation frame
        // that recomposes this block.
        changeHeight.invoke(animated.value)
        // 1 when expanded and 0 when collapsed; for example, animated 0.25 gives 0.75 for alpha
        // and padding scaling.
        val alphaAndPadding = 1 - animated.value
        // When the target changes while unlocked and idle, it reports setTransition(false) for a
        // target of 1 and setTransition(true) for 0. If a transition is still pending and the
        // progress captured at launch sits at either end, the pending request is dropped.
        LaunchedEffect(key1 = canCollapseRemember.floatValue) {
            if (!canCollapse.value && transition.value == null) {
                if (canCollapseRemember.floatValue == 1f) {
                    setTransition.invoke(false)
                } else {
                    setTransition.invoke(true)
                }
            } else if (transition.value != null) {
                if (alphaAndPadding == 1f || alphaAndPadding == 0f) {
                    transition.value = null
                }
            }
        }
        // LaunchedEffect(Unit) inside this branch runs once each time the onboarding state enters
        // CARDS_OPENING_PREPARE and is cancelled when it leaves.
        if (onboardingState.value == WalletSettingsOnboarding.CARDS_OPENING_PREPARE) {
            LaunchedEffect(Unit) {
                canCollapseRemember.floatValue = 1f
                // First card section in the products; its card count decides how far the list must
                // scroll to bring every card into view.
                val anchor = state.products.value.firstOrNull { it.accountType == ProductsUi.AccountType.CARD.invoke() }
                val visibleItemsCount = scrollState.value?.layoutInfo?.visibleItemsInfo?.size.orZero()
                val totalItemsCount = scrollState.value?.layoutInfo?.totalItemsCount.orZero()
                val targetCard = (anchor?.data?.size).orZero()
                // Example: 10 cards with 6 visible items gives index 10 - 6 + 2 = 6. If the list
                // has only 5 items, 5 <= 6, so it scrolls to the last one, index 4. No scroll
                // happens when the cards already fit.
                if (targetCard > visibleItemsCount) {
                    val targetIndex = targetCard - visibleItemsCount + 2
                    if (totalItemsCount <= targetIndex) {
                        scrollState.value?.scrollToItem(totalItemsCount - 1)
                    } else {
                        scrollState.value?.scrollToItem(targetIndex)
                    }
                }
                // An empty rectangle is reported once the scroll has been issued.
                coordinatesOfScreen.invoke(RectF())
            }
        }
        Box(
            modifier =
            Modifier
                .fillMaxSize()
                .background(ColorTokens.Background.Fixed.netural_900())
        ) {
            // Gradient height runs from 180dp expanded to 110dp collapsed, for example 145dp at
            // half progress.
            Box(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .height(110.dp + 70.dp * (alphaAndPadding))
                    .layeredGradientBackground()
            ) {}
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Box(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 12.dp),
                ) {
                    // Top padding is 34dp plus the status bar when expanded and the status bar
                    // alone when collapsed; the name fades out with the same factor.
                    HtmlText(
                        text = state.walletSettings.value.name,
                        colorAttr = R.attr.color_text_fixed_subtitle_light,
                        modifier =
                        Modifier
                            .wrapContentSize()
                            .padding(
                                top =
                                (34.dp * (alphaAndPadding)) + pxToDp(state.walletSettings.value.statusBarHeight),
                            ).alpha(alphaAndPadding),
                    )
                    // The switcher and close button row keeps at least 8dp below the status bar,
                    // rising from 22dp as the header collapses.
                    Row(
                        modifier =
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(
                                top =
                                ((14.dp * (alphaAndPadding)) + 8.dp) + pxToDp(
                                    state.walletSettings.value.statusBarHeight,
                                )
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        VerticalPagerSwitcher(
                            state.exchangeRateState.value,
                            modifier = Modifier,
                            onClick = goToCurrencyExchange
                        )
                        Spacer(modifier = Modifier.size(12.dp))
                        Image(
                            painter = painterResource(id = R.drawable.ic_buttons_close_gray),
                            contentDescription = null,
                            modifier = Modifier.clickable(onClick = { onClose.invoke() })
                        )
                    }
                }
                // Children of this Box overlap: the list or loader, the widget row drawn above the
                // list, and the pinned total balance on top.
                Box(modifier = Modifier) {
                    if (loaded.value) {
                        // The list's top spacer follows the header's current height in pixels,
                        // collapsingBarHeight times alphaAndPadding, so it shrinks to zero when
                        // collapsed.
                        Products(
                            products = state.products,
                            scrollState,
                            collapsingBarHeight * (alphaAndPadding),
                            Modifier
                                .padding(
                                    top = 42.dp
                                ).onGloballyPositioned {
                                    // During CARDS onboarding, each layout pass reports the list's
                                    // window bounds with the top moved down by the header travel
                                    // and the bottom pulled up by the system status bar height,
                                    // both in pixels.
                                    if (onboardingState.value == WalletSettingsOnboarding.CARDS) {
                                        val statusBarId =
                                            context.resources.getIdentifier("status_bar_height", "dimen", "android")
                                        val statusBarHeight =
                                            context.resources.getDimensionPixelSize(statusBarId)
                                        val bounds = it.boundsInWindow()
                                        coordinatesOfScreen.invoke(
                                            RectF(
                                                bounds.left,
                                                bounds.top + collapsingBarHeight,
                                                bounds.right,
                                                bounds.bottom - statusBarHeight
                                            )
                                        )
                                    }
                                },
                            shouldHideBalance.value,
                            { cardItemModel, onItem ->
                                showAdditionalCardBottomSheet.value =
                                    AdditionalCardSettingsState(cardItemModel, onItem)
                            },
                            onDeeplinkClick = onDeeplinkClick,
                            reorderableCards = reorderableCards,
                            reorderableCardIndex = reorderableCardIndex,
                            sendAnalyticsEvent = sendAnalyticsEvent,
                            onboarding = onboardingState.value,
                            coordinatesOfScreen
                        )
                    } else {
                        // The loader sits 46dp plus the current header height below the top, so it
                        // moves with the header like the list would.
                        BaseProgressIndicator(
                            modifier =
                            Modifier
                                .padding(top = ((46.dp) + pxToDp((collapsingBarHeight * (alphaAndPadding)).toInt())))
                                .fillMaxWidth()
                                .size(
                                    width = getDimenAttribute(
                                        attr = R.attr.small_loader_width
                                    ),
                                    height = getDimenAttribute(
                                        attr = R.attr.small_loader_height
                                    )
                                ).scale(1.6f),
                        )
                    }
                    // Full header travel in dp. The row shrinks and fades with the progress while
                    // the widgets inside keep this height.
                    val widgetsHeight = pxToDp(collapsingBarHeight.toInt())
                    Row(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 18.dp)
                            .height(pxToDp((collapsingBarHeight * (alphaAndPadding)).toInt()))
                            .alpha(alphaAndPadding),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The balance widget takes half the width and the pager fills the rest. A
                        // balance tap raises the total balance sheet flag; an instalment tap
                        // follows the deep link and sends the instalment event.
                        TotalBalanceWidget(
                            totalBalance = state.totalBalance,
                            isMasked = shouldHideBalance.value,
                            modifier =
                            Modifier
                                .fillMaxWidth(0.5f)
                                .height(widgetsHeight)
                                .padding(start = 12.dp, end = 4.dp),
                            onBalanceClick = {
                                showTotalBalanceBottomSheetState.value = true
                            },
                            onInstallmentClick = {
                                onDeeplinkClick(it)
                                sendAnalyticsEvent(WalletSettingsAnalytics.EventType.INSTALMENT())
                            },
                            onboarding = onboardingState.value,
                            coordinatesOfScreen = coordinatesOfScreen
                        )
                        // The pager's inner height is the widget height less 82dp.
                        ExpenseAnalyticsVerticalPager(
                            state = state.analytics.value,
                            modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(widgetsHeight)
                                .padding(start = 4.dp, end = 0.dp),
                            shouldHideBalance.value,
                            widgetsHeight - 82.dp,
                            onPageChanged = onPageChanged::invoke,
                            onClick = {
                                showAnalyticsBottomSheetState.value = true
                            },
                            onboardingState.value,
                            coordinatesOfScreen
                        )
                    }
                    // Drawn with alpha equal to the progress, so it is invisible when expanded and
                    // opaque when collapsed, the inverse of the widget row.
                    TotalBalance(state = state.totalBalance, shouldHideBalance.value, animated.value)
                }
            }
        }
    }
}

/**
 * Pinned balance line that fades in as the header collapses; the caller passes the animated
 * progress as transparentValue.
 */
@Composable
private fun TotalBalance(
    state: MutableState<WalletBalanceUi>,
    hideBalanceState: Boolean,
    transparentValue: Float
) {
    val walletBalance = remember { state }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(transparentValue)
            .padding(top = 22.dp)
            .background(color = ColorTokens.Background.Fixed.netural_900().copy(alpha = 0.87f))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 52.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With hiding on, the currency text is repeated three times in place of the amount,
            // and the separate currency label below is left blank.
            val accountCurrencyWithHidePrices = if (hideBalanceState) {
                walletBalance.value.amountCurrency + walletBalance.value.amountCurrency + walletBalance.value.amountCurrency
            } else {
                walletBalance.value.amount
            }
            AutoResizeText(
                text = accountCurrencyWithHidePrices,
                style = TextLargeTitle.regular().copy(fontSize = 30.sp),
                color = if (walletBalance.value.isNegativeAmount) {
                    ColorTokens.Text.Default.error()
                } else ColorTokens.Text.Fixed.master(),
            )
            Text(
                text = if (hideBalanceState) "" else walletBalance.value.amountCurrency,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(bottom = 4.dp),
                color = ColorTokens.Text.Default.subtitle(),
                style = TextSubtitle.regular()
            )
        }
    }
}

/**
 * Builds the scrolling product list. It exposes its list state through scrollState, sizes the top
 * spacer from headerHeightFloat, and turns card drags into reorder and index callbacks.
 */
@Composable
private fun Products(
    products: MutableState<List<ProductsUi>>,
    scrollState: MutableState<LazyListState?>,
    headerHeightFloat: Float,
    modifier: Modifier,
    hideBalanceState: Boolean,
    openCardViewStatus: (cardForReplace: CardItemModel, onItem: String) -> Unit,
    onDeeplinkClick: (deeplink: String) -> Unit,
    reorderableCards: (newListForSave: List<WalletProducts>, oldList: List<WalletProducts>) -> Unit,
    reorderableCardIndex: (from: Int, to: Int) -> Unit,
    sendAnalyticsEvent: (event: String) -> Unit,
    onboarding: WalletSettingsOnboarding?,
    coordinatesOfScreen: (coordinatesOfScreen: RectF) -> Unit
) {
    val list = remember { products }
    // Pending drag-end report as an account id and a flag, idle at ANALYTICS_BLOCK to false. from
    // and to hold the drag's start and end indices in the draggable list, with -1 meaning unset.
    val cardBlockedAnalyticsEvent = remember { mutableStateOf(ANALYTICS_BLOCK to false) }
    val from = remember { mutableIntStateOf(-1) }
    val to = remember { mutableIntStateOf(-1) }

    // Cards of the expanded draggable section, in the order the current drag is producing.
    val reorderableList = remember {
        mutableStateOf(emptyList<WalletProducts>())
    }

    val coroutineScope = rememberCoroutineScope()
    // Each move step removes the dragged card and inserts it at the target card's index in the
    // shortened list. For example, [A, B, C] with C moved onto A finds A at 0 and gives [C, A, B].
    // The new order is then sent together with every section's cards flattened as the old list.
    val reorderableLazyListState = rememberReorderableLazyListState(onMove = { fromPosition, toPosition ->
        coroutineScope.launch {
            // start position of the drag, reported to analytics when the drag ends
            if (from.intValue == -1) {
                from.intValue = reorderableList.value.indexOfFirst { it.key == fromPosition.key }
            }
            reorderableList.value = reorderableList.value.toMutableList().apply {
                add(this.indexOfFirst { it.key == toPosition.key }, this.removeAt(this.indexOfFirst { it.key == fromPosition.key }))
            }
            reorderableCards.invoke(
                reorderableList.value, list.value.flatMap {
                    it.data
                }
            )
        }
    })
    // Keyed on the whole pair, so resetting it to the idle pair lets a later drag of the same card
    // change the key and fire again. Indices go out 1-based; for example, a drag from 0 to 2
    // reports (1, 3).
    LaunchedEffect(key1 = cardBlockedAnalyticsEvent.value) {
        if (cardBlockedAnalyticsEvent.value.second) {
            reorderableCardIndex.invoke(from.intValue + 1, to.intValue + 1)
            cardBlockedAnalyticsEvent.value = ANALYTICS_BLOCK to false
            from.intValue = -1
            to.intValue = -1
        }
    }
    // Assigned during composition so the collapse and onboarding logic in the parent scrolls this
    // same list state.
    scrollState.value = reorderableLazyListState.listState
    val density = LocalDensity.current
    // Example: 600px at density 2, minus 82dp = 164px, gives 436px or 218dp. Results below zero
    // are held at 0, and the value is recomputed only when headerHeightFloat changes.
    val headerHeight = remember(headerHeightFloat) {
        density.run {
            (headerHeightFloat - 82.dp.toPx())
                .toInt()
                .coerceAtLeast(0)
                .toDp()
        }
    }
    val listState: LazyListState = reorderableLazyListState.listState

    // Together with the 324dp footer spacer, this padding gives the list room to scroll its last
    // sections well up the screen.
    val contentPadding = PaddingValues(top = 46.dp, bottom = 16.dp)
    val bottomPadding = 324.dp
    // A long press on a list item starts a drag, tracked by reorderableLazyListState, which also
    // reports each move to onMove.
    val currentModifier = modifier
        .reorderable(reorderableLazyListState)
        .padding(horizontal = 12.dp)
        .detectReorderAfterLongPress(reorderableLazyListState)
        .background(ColorTokens.Background.Fixed.netural_900())

    LazyColumn(
        modifier = currentModifier,
        state = listState,
        contentPadding = contentPadding
    ) {
        // Items 0 and 1 are fixed, so the transition effect scrolls to 0 to expand and to 2 to
        // collapse.
        item(key = "dynamic_header_spacer") {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(headerHeight))
        }
        item(key = "dynamic_header_spacer_2") {
            Box(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .height(0.dp)
            )
        }
        // Section headers are keyed by their position index, and cards by their own key.
        list.value.forEachIndexed { index, find ->
            item(key = index) {
                val ownerModifier = Modifier
                ExpandableSection(
                    title = find.name,
                    count = find.count,
                    expanded = find.expanded,
                    enabled = true,
                    modifier = ownerModifier,
                    onExpanded = { isExpanded ->
                        if (index in 0..<list.value.size) {
                            // Replaces the section with a copy carrying the new flag and writes a
                            // new list, which recomposes the column with that section's cards
                            // added or removed. The bounds check skips a callback whose index the
                            // list no longer has.
                            val mutableList = list.value.toMutableList()
                            val item = mutableList.removeAt(index)

                            mutableList.add(index, item.copy(expanded = isExpanded))
                            list.value = mutableList
                        }
                        val expandType =
                            when (ProductsUi.AccountType.getByType(find.accountType)) {
                                // Card sections split on draggable: draggable ones send the card
                                // events, and the rest send the hidden-card events; the close
                                // mapping below mirrors this.
                                ProductsUi.AccountType.CARD -> if (find.draggable) WalletSettingsAnalytics.EventType.EXPAND_CARDS else WalletSettingsAnalytics.EventType.EXPAND_HIDDEN_CARDS
                                ProductsUi.AccountType.FUNDRAISER -> WalletSettingsAnalytics.EventType.EXPAND_COLLECTIONS
                                ProductsUi.AccountType.DEPOSIT -> WalletSettingsAnalytics.EventType.EXPAND_DEPOSITS
                                ProductsUi.AccountType.CREDIT -> WalletSettingsAnalytics.EventType.EXPAND_LOANS
                                ProductsUi.AccountType.SERVICE -> WalletSettingsAnalytics.EventType.EXPAND_SERVICES
                            }
                        val closeType =
                            when (ProductsUi.AccountType.getByType(find.accountType)) {
                                ProductsUi.AccountType.CARD -> if (find.draggable) WalletSettingsAnalytics.EventType.EXPAND_CARDS_CLOSE else WalletSettingsAnalytics.EventType.EXPAND_HIDDEN_CARDS_CLOSE
                                ProductsUi.AccountType.FUNDRAISER -> WalletSettingsAnalytics.EventType.EXPAND_COLLECTIONS_CLOSE
                                ProductsUi.AccountType.DEPOSIT -> WalletSettingsAnalytics.EventType.EXPAND_DEPOSITS_CLOSE
                                ProductsUi.AccountType.CREDIT -> WalletSettingsAnalytics.EventType.EXPAND_LOANS_CLOSE
                                ProductsUi.AccountType.SERVICE -> WalletSettingsAnalytics.EventType.EXPAND_SERVICES_CLOSE
                            }
                        sendAnalyticsEvent.invoke(if (isExpanded) expandType() else closeType())
                    }
                )
            }
            if (find.expanded) {
                if (find.draggable) {
                    // Each composition of an expanded draggable section overwrites reorderableList
                    // with that section's data. The order shown after a move is therefore the one
                    // the products state holds at that composition. If several draggable sections
                    // are expanded, the last one composed wins.
                    reorderableList.value = find.data
                }
                val currentList = if (find.draggable) reorderableList.value else find.data
                items(currentList, key = { it.key }) {
                    ReorderableItem(
                        reorderableState = reorderableLazyListState,
                        key = it.key,
                        defaultDraggingModifier = Modifier.animateItem()
                    ) { isDragging ->
                        var wasDragging by remember { mutableStateOf(false) }
                        // when the drag of this card ends, its new position goes to analytics
                        LaunchedEffect(key1 = isDragging) {
                            // Acts on the true-to-false edge of isDragging. to is taken from the
                            // list captured for this composition, and setting the pair starts the
                            // report effect above.
                            if (wasDragging && !isDragging) {
                                to.intValue = currentList.indexOfFirst { product -> product.key == it.key }
                                cardBlockedAnalyticsEvent.value = it.accountId.orEmpty() to true
                            }
                            wasDragging = isDragging
                        }
                        // Every card except the last gets a divider above it; the last card gets
                        // 6dp of bottom padding instead.
                        if (it != currentList.last()) {
                            HorizontalDivider(
                                color = ColorTokens.Background.Default.divider_tiroid_light()
                            )
                        }
                        // isBlocked receives the section's draggable flag, and onDragEnabled
                        // returns its inverse.
                        ChildAccountCardItem(
                            ProductChildItemUi(
                                data = it,
                                hideBalanceState = hideBalanceState,
                                accountType = ProductsUi.AccountType.getByType(find.accountType),
                                isBlocked = find.draggable
                            ),
                            isActive = false,
                            availableBalance = if (it.available) {
                                // Unavailable products show a fixed masked string instead of a
                                // balance.
                                getAmount(it.originalAmount, false)
                            } else {
                                "************"
                            },
                            onDeeplinkClick = onDeeplinkClick,
                            selected = {
                                if (it.isActive()) {
                                    // Active cards open the card sheet with the section's account
                                    // type, whatever their availability.
                                    val mapCard = it.mapCard(find.draggable)
                                    sendAnalyticsEvent(mapCard.analyticsEvent())
                                    openCardViewStatus.invoke(mapCard, find.accountType.orEmpty())
                                } else {
                                    if (it.available) {
                                        // Available products are routed by section type. Deposits
                                        // and loans get deep links built from a channel id, a type
                                        // name and the account id. Fundraisers and services get
                                        // fixed links, and cards get the same sheet as active
                                        // ones.
                                        when (ProductsUi.AccountType.getByType(find.accountType)) {
                                            ProductsUi.AccountType.DEPOSIT -> onDeeplinkClick.invoke(
                                                getDeeplinkByChannelId(
                                                    ChannelService.SERVICES_DEPOSIT.id,
                                                    AccountType.DEPOSIT.name,
                                                    it.accountId.orEmpty()
                                                )
                                            )

                                            ProductsUi.AccountType.CREDIT -> onDeeplinkClick.invoke(
                                                getDeeplinkByChannelId(
                                                    ChannelService.SERVICES_LOAN.id, AccountType.LOAN.name, it.accountId.orEmpty()
                                                )
                                            )

                                            ProductsUi.AccountType.FUNDRAISER -> onDeeplinkClick.invoke(Deeplinks.FUNDRAISING.deeplink)
                                            ProductsUi.AccountType.SERVICE -> onDeeplinkClick.invoke(Deeplinks.SERVICES.deeplink)
                                            ProductsUi.AccountType.CARD -> {
                                                val mapCard = it.mapCard(find.draggable)
                                                val value = mapCard.analyticsEvent()
                                                sendAnalyticsEvent.invoke(value)
                                                openCardViewStatus.invoke(mapCard, find.accountType.orEmpty())
                                            }
                                        }
                                    } else if (it.deeplink.isNotEmpty()) {
                                        // Runs only for unavailable products. Available ones are
                                        // handled by the per-type branch above.
                                        onDeeplinkClick.invoke(it.deeplink)
                                    }
                                }
                            },
                            modifier = Modifier
                                .padding(
                                    bottom = if (it === currentList.last()) 6.dp else 0.dp
                                ),
                            onDragEnabled = {
                                find.draggable.not()
                            }
                        )

                    }
                }
                // Closing divider after the expanded section's last card; this item has no key.
                item {
                    HorizontalDivider(
                        color = ColorTokens.Background.Default.divider_tiroid_light()
                    )
                }
            }
        }
        // Footer spacer that lets the final items scroll up under the header area.
        item(key = "dynamic_footer_spacer") {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(bottomPadding))
        }
    }
}

/**
 * Preview with a sample state, fresh holders, a static local of false and no-op callbacks;
 * isPreview() switches the header travel to fixed dp values.
 */
@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun WalletSettingsScreenPreview() {
    WalletSettingsScreen(
        mapWalletTotalBalanceToSettingsState("UserName", 85, null, false),
        remember {
            mutableStateOf(false)
        },
        remember { mutableStateOf(false) },
        remember { mutableStateOf(null) },
        staticCompositionLocalOf { false },
        {

        },
        {

        },
        {

        },
        {

        },
        { _, _ ->

        },
        { _, _ ->

        },
        {

        },
        {

        },
        {

        },
        {

        }
    )
}

/**
 * Idle account id in the drag report pair; the paired flag, not this value, decides whether a
 * report is pending.
 */
private const val ANALYTICS_BLOCK = ""
