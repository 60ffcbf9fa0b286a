/*
 * Draws a spending analytics widget: a two-page vertical pager inside a rounded card. Each page
 * shows an income bar and an expense bar scaled against each other, or an error placeholder when
 * its data is missing. ExpenseAnalyticsVerticalPager owns the pager, picks the month label from
 * the current page, looks up each page's figures by page index and reports page switches and
 * currency changes through onPageChanged. ExpenseAnalyticsCard is the shell, and it reports its
 * bounds during the spending analytics onboarding step. BarChartContent turns the amounts into
 * animated heights through calculateHeight and prints them, or prints only the currency when
 * hidden.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.foundation.pager.PagerState
import android.graphics.RectF
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.domain.walletSettings.model.ClientAnalyticsModel
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.text.AutoResizeText
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.main.walletSettings.model.AnalyticsUi
import ua.com.welnolor.core.modules.main.walletSettings.model.ClientAnalytics
import ua.com.welnolor.core.modules.main.walletSettings.model.WalletSettingsOnboarding
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.getWithCurrency

// Reports page 1 directly, otherwise brings the pager back to page 1.
private suspend fun handlePageChange(
    currentPage: Int,
    onPageChanged: (Int) -> Unit,
    pagerState: PagerState
) {
    if (currentPage == 1) {
        onPageChanged(currentPage)
    } else {
        // scrollToPage jumps without animation and does not call onPageChanged itself, so page 1
        // is only reported when something observing the pager's current page reacts to the move.
        pagerState.scrollToPage(1)
    }
}

/**
 * Pages are fixed at two: page 1 is the current month and page 0 the previous one, matching the
 * labels chosen below. Each page's figures come from clientAnalyticsData keyed by the same index,
 * so the map keys must be 0 and 1 for data to show.
 */
@Composable
fun ExpenseAnalyticsVerticalPager(
    state: AnalyticsUi,
    modifier: Modifier = Modifier,
    isHidden: Boolean,
    maxBarHeight: Dp,
    onPageChanged: (Int) -> Unit,
    onClick: () -> Unit,
    onboarding: WalletSettingsOnboarding?,
    coordinatesOfScreen: (RectF) -> Unit,
) {
    // remember has no key, so this keeps the State object from the first composition; its value is
    // still read live, but a later AnalyticsUi carrying a different State object is not picked up.
    val selectedCcy = remember { state.selectedCurrency }
    // Stays false until the effect's first run, so the initial composition does not trigger
    // onPageChanged.
    val initChangePage = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState(initialPage = 1, pageCount = { 2 })
    // Starts at 1 to match initialPage, so the first effect run sees no page change.
    val lastCurrentPage = remember { mutableIntStateOf(1) }

    // Reading currentPage here recomposes on every page settle and restarts the keyed effect
    // below.
    val currentPage = pagerState.currentPage

    // A page switch is reported directly; a currency change on the same page is re-reported
    // after the first run.
    LaunchedEffect(selectedCcy.value, currentPage) {
        // Trace: first run has page 1 equal to last 1 and the flag false, so it only sets the
        // flag. A swipe to page 0 gives 0 != 1, so last becomes 0 and onPageChanged(0) fires. A
        // later currency change on page 0 finds the flag true, so it settles the pager and reports
        // 0 again.
        if (currentPage != lastCurrentPage.intValue) {
            lastCurrentPage.intValue = currentPage
            onPageChanged(currentPage)
        } else if (initChangePage.value) {
            // This uses the composition's scope rather than the effect's, so the coroutine is not
            // cancelled when the effect restarts on the next key change. onPageChanged runs only
            // after the animation to the current page finishes.
            scope.launch {
                pagerState.animateScrollToPage(currentPage)
                onPageChanged(currentPage)
            }
        } else {
            initChangePage.value = true
        }
    }

    // CenterEnd puts the card and the page dots against the right edge of the given space.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterEnd
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val cardTitle = stringResource(R.string.ws_spending_analytics)
        // The month label stays empty until data is loaded. Page 1 shows the current month label
        // and any other page shows the previous one.
        val cardMonth = if (state.model.isDataLoaded) {
            if (pagerState.currentPage == 1) state.model.currentMonthLabel
            else state.model.previousMonthLabel
        } else ""

        // indication = null makes the whole card clickable without a ripple.
        ExpenseAnalyticsCard(
            title = cardTitle,
            month = cardMonth,
            modifier = Modifier
                .padding(end = 12.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                ),
            onboarding = onboarding,
            coordinatesOfScreen = coordinatesOfScreen
        ) {
            VerticalPager(state = pagerState) { page ->
                val model = state.model.clientAnalyticsData.getOrDefault(page, null)

                // A page falls back to the placeholder when nothing is loaded or when the map has
                // no entry for that page index. Income or expense is treated as zero when absent.
                if (state.model.isDataLoaded && model != null) {
                    BarChartContent(
                        income = model.income.orZero(),
                        expense = model.expense.orZero(),
                        currency = if (isPreview()) "₴"
                        else CardsUtils.getRuNameCcy(state.selectedCurrency.value),
                        maxBarHeight = maxBarHeight,
                        isHidden = isHidden
                    )
                } else {
                    ErrorPlaceholder(Modifier)
                }
            }
        }
        // The dot count follows the map's size, not the pager's fixed two pages. With one entry,
        // only one dot shows even though both pages can still be swiped. The white dot is the one
        // whose index equals currentPage.
        if (state.model.isDataLoaded) {
            Spacer(Modifier.width(4.dp))
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                repeat(state.model.clientAnalyticsData.size) { index ->
                    Box(
                        modifier = Modifier
                            .padding(3.dp)
                            .size(6.dp)
                            .clip(CircleShape)
                            .background(if (currentPage == index) Color.White else Color.Gray)
                    )
                }
            }
        }
    }
}

/**
 * Scales targetValue linearly against the larger of the two amounts, with a floor of minBarHeight.
 * Example with maxBarHeight 300dp: 112595 and 2345 give 300dp and about 6.25dp, and 9850 and 1300
 * give 300dp and about 39.6dp. A zero maximum returns the floor instead of dividing by zero, and a
 * negative target also ends at the floor.
 */
private fun calculateHeight(
    maxRawValue: Double,
    maxBarHeight: Dp,
    minBarHeight: Dp,
    targetValue: Double
): Dp = if (maxRawValue == 0.0) {
    minBarHeight
} else {
    val calculatedHeight = ((targetValue / maxRawValue) * maxBarHeight.value).toFloat().dp
    if (calculatedHeight < minBarHeight) {
        minBarHeight
    } else {
        calculatedHeight
    }
}

/**
 * Lays the title and month at the top left, then layers content over them in a second full-size
 * column.
 */
@Composable
fun ExpenseAnalyticsCard(
    title: String,
    month: String,
    modifier: Modifier = Modifier,
    onboarding: WalletSettingsOnboarding?,
    coordinatesOfScreen: (RectF) -> Unit,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val shape = RoundedCornerShape(12.dp)
    val colors = CardDefaults.cardColors(
        containerColor = ColorTokens.Background.Fixed.netural_800()
    )
    // fillMaxSize and the bounds listener come after the caller's modifier, so the caller's
    // padding and click handling wrap them.
    val modifierWithSize = modifier
        .fillMaxSize()
        .onGloballyPositioned { coordinates ->
            // Bounds are reported relative to the area below the status bar
            if (onboarding == WalletSettingsOnboarding.SPENDING_ANALYTICS) {
                // Both the status bar height and boundsInWindow are in pixels, so subtracting one
                // from the other keeps the rect in one unit. This runs on every layout position
                // change, but only while the spending analytics step is active.
                val resourceId =
                    context.resources.getIdentifier("status_bar_height", "dimen", "android")
                val statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
                val rect = coordinates.boundsInWindow()
                coordinatesOfScreen(
                    RectF(
                        rect.left,
                        rect.top - statusBarHeight,
                        rect.right,
                        rect.bottom - statusBarHeight
                    )
                )
            }
        }
    val border = BorderStroke(1.dp, ColorTokens.Border.default())

    Card(
        modifier = modifierWithSize,
        shape = shape,
        colors = colors,
        border = border
    ) {
        // Both columns fill the card. The content column is drawn on top of the header, so
        // children such as BarChartContent use top padding to keep clear of the title and month.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 12.dp, vertical = 13.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = ColorTokens.Text.Fixed.light(),
                    style = TextDescription.medium(),
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = month,
                    color = ColorTokens.Text.Fixed.subtitle_light(),
                    style = TextDescription.medium(),
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }
        }
    }
}

/**
 * Shows two 38dp bars standing on a divider above a 30dp legend that holds the income and expense
 * amounts.
 */
@Composable
private fun BarChartContent(
    income: Double,
    expense: Double,
    currency: String,
    maxBarHeight: Dp,
    isHidden: Boolean
) {
    val minBarHeight = 4.dp
    // The larger amount is the 100% mark, so one bar always reaches maxBarHeight unless both are
    // zero.
    val maxRawValue = maxOf(income, expense)

    // Heights start at the 4dp floor, so the bars grow from it to their targets on first display.
    val incomeHeightState = remember { mutableStateOf(minBarHeight) }
    val expenseHeightState = remember { mutableStateOf(minBarHeight) }

    // The effect is keyed only on the two amounts, so a new maxBarHeight alone does not recompute
    // the heights.
    LaunchedEffect(income, expense) {
        incomeHeightState.value = calculateHeight(maxRawValue, maxBarHeight, minBarHeight, income)
        expenseHeightState.value = calculateHeight(maxRawValue, maxBarHeight, minBarHeight, expense)
    }

    // Each change of target height animates over 800 ms instead of jumping.
    val incomeHeight by animateDpAsState(
        targetValue = incomeHeightState.value,
        animationSpec = tween(durationMillis = 800),
        label = "incomeHeight"
    )

    val expenseHeight by animateDpAsState(
        targetValue = expenseHeightState.value,
        animationSpec = tween(durationMillis = 800),
        label = "expenseHeight"
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 12.dp, end = 12.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The 30dp bottom padding equals the legend's height, so the bars stand on its 1dp
        // divider. The 52dp top padding leaves room for the card's header.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .fillMaxHeight()
                .padding(top = 52.dp, bottom = 30.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // The income bar is on the left, filled with a top-to-bottom gradient.
            Box(
                modifier = Modifier
                    .width(38.dp)
                    .height(incomeHeight)
                    .clip(RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp))
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                ColorTokens.Background.Fixed.master(),
                                ColorTokens.Background.Fixed.tr_master(),
                            )
                        )
                    )
            )
            // The expense bar is on the right, with the same shape and its own gradient.
            Box(
                modifier = Modifier
                    .width(38.dp)
                    .height(expenseHeight)
                    .clip(RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp))
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                ColorTokens.Gradient.v6_p2(),
                                ColorTokens.Background.Fixed.tr_danger(),
                            )
                        )
                    )
            )
        }

        // Sits at the bottom of the BottomCenter box: a divider, a 6dp gap, then the two amount
        // labels side by side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ColorTokens.Border.default())
            )
            Spacer(Modifier.height(6.dp))
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_incoming),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                    // When hidden, only the currency shows in place of the amount. Preview prints
                    // the raw double. Otherwise the amount goes through getWithCurrency with null
                    // and 0.
                    AutoResizeText(
                        text = when {
                            isHidden -> currency
                            isPreview() ->"$income $currency"
                            else -> income.getWithCurrency(null, 0).toString()
                        },
                        style = TextDescription.regular(),
                        color = ColorTokens.Text.Fixed.subtitle_light(),
                    )
                    // This is a small currency suffix after the amount, and it is empty when
                    // hidden so the currency is not shown twice.
                    Text(
                        text = if (isHidden) "" else currency,
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .padding(bottom = 1.4.dp),
                        color = ColorTokens.Text.Fixed.subtitle_light(),
                        fontSize = 8.sp,
                        style = TextSmallDescription.regular()
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_outcoming),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                    // Uses the same label rules as income, applied to the expense amount.
                    AutoResizeText(
                        text = when {
                            isHidden -> currency
                            isPreview() ->"$expense $currency"
                            else -> expense.getWithCurrency(null, 0).toString()
                        },
                        style = TextDescription.regular(),
                        color = ColorTokens.Text.Fixed.subtitle_light(),
                    )
                    Text(
                        text = if (isHidden) "" else currency,
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .padding(bottom = 1.4.dp),
                        color = ColorTokens.Text.Fixed.subtitle_light(),
                        fontSize = 8.sp,
                        style = TextSmallDescription.regular()
                    )
                }
            }
        }
    }
}

/**
 * The caller's modifier goes to the inner column. The outer box always fills the space and centers
 * that column.
 */
@Composable
fun ErrorPlaceholder(modifier: Modifier) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The icon is centered on the row while the text stays top-aligned under the row's
                // 14dp top padding.
                Image(
                    painter = painterResource(R.drawable.ic_error_grey),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.CenterVertically)
                )
                Text(
                    text = stringResource(R.string.ws_not_analytics),
                    color = ColorTokens.Text.Fixed.subtitle_light(),
                    style = TextDescription.regular(),
                )
            }
        }
    }
}

/**
 * Setting onboarding to SPENDING_ANALYTICS makes the bounds-reporting branch run here. The empty
 * content shows only the header.
 */
@Composable
@Preview
fun ExpenseAnalyticsCardPreview() {
    MdcTheme {
        ExpenseAnalyticsCard(
            title = "Аналитика трат",
            month = "Июль",
            modifier = Modifier
                .size(138.dp, 242.dp)
                .padding(8.dp),
            onboarding = WalletSettingsOnboarding.SPENDING_ANALYTICS,
            coordinatesOfScreen = {},
            content = {}
        )
    }
}

@Composable
@Preview
fun ExpenseAnalyticsVerticalPagerPreview() {
    // Both page keys are present and loaded, so both pages draw bars and two dots appear.
    val clientAnalytics = ClientAnalytics(
        clientAnalyticsData = mutableMapOf(
            0 to ClientAnalyticsModel(980, 1300.00, 9850.00),
            1 to ClientAnalyticsModel(980, 112595.00, 2345.00)
        ),
        currentMonthLabel = "Червень",
        previousMonthLabel = "Травень",
        isDataLoaded = true
    )

    // Arguments are positional: the model, the selected currency as an int state, then a string
    // state.
    val ui = AnalyticsUi(
        clientAnalytics,
        remember { mutableIntStateOf(980) },
        remember { mutableStateOf("") }
    )

    ExpenseAnalyticsVerticalPager(
        state = ui,
        modifier = Modifier.padding(8.dp),
        isHidden = false,
        maxBarHeight = 300.dp,
        onPageChanged = {},
        onClick = {},
        onboarding = null,
        coordinatesOfScreen = {}
    )
}

@Composable
@Preview
fun ExpenseAnalyticsVerticalPagerFalsePreview() {
    // With nothing loaded, both pages show the placeholder, the month label is empty and no dots
    // are drawn.
    val clientAnalytics = ClientAnalytics(
        clientAnalyticsData = mutableMapOf(),
        currentMonthLabel = "Червень",
        previousMonthLabel = "Травень",
        isDataLoaded = false
    )

    val ui = AnalyticsUi(
        clientAnalytics,
        remember { mutableIntStateOf(980) },
        remember { mutableStateOf("") }
    )

    ExpenseAnalyticsVerticalPager(
        state = ui,
        modifier = Modifier.padding(8.dp),
        isHidden = false,
        maxBarHeight = 300.dp,
        onPageChanged = {},
        onClick = {},
        onboarding = null,
        coordinatesOfScreen = {}
    )
}
