/*
 * Renders the loyalty programs screen in Compose as a full-screen column: an onboarding toolbar
 * above either a spinner, while the button list is empty, or a scrollable staggered grid of
 * program buttons. The toolbar and the grid share one ScrollState, so the toolbar sees how far the
 * grid is scrolled. For TYPE_1 and TYPE_2 toolbar views, a LaunchedEffect compares the measured
 * scroll range with a fixed toolbar height and adds a bottom Spacer to cover any shortfall. A
 * button click first records its new or badge state in shared preferences, when they are present,
 * and then passes the action to state.onButtonClick.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import android.graphics.RectF
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackModel
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.dpToPx
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.common.views.button.BaseItemButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.OnboardingToolBar
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.OnboardingTypeView
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContent
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContentState
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.LoyaltyProgramAction
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.LoyaltyProgramButtonData

/**
 * Builds the whole screen from the given state; a null sharedPreferences skips the opened-state
 * writes on click, and showOnboarding receives the on-screen rectangle of each SmartCashback
 * button once it is positioned.
 */
@Composable
fun LoyaltyProgramsScreen(
    state: LoyaltyProgramsState,
    toolBarState: ToolBarContentState,
    sharedPreferences: SharedPreferencesProvider?,
    showOnboarding: (childRect: RectF) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.Total.system())
    ) {
        // One scroll state is passed both to the toolbar and to the grid's verticalScroll, so both
        // work from the same scroll position and range.
        val scrollState = rememberScrollState(0)
        // Target scroll distance for the toolbar type, converted from dp by dpToPx so it can be
        // compared with scrollState.maxValue, which is in pixels; any other type gives 0, which
        // turns the measuring effect off.
        val heightToPx = when(toolBarState.typeView) {
            OnboardingTypeView.TYPE_1 -> 64.dp
            OnboardingTypeView.TYPE_2 -> 162.dp
            else -> 0.dp
        }.dpToPx()
        // Extra bottom space in pixels; it stays 0 until the effect finds the scroll range too
        // short, and 0 means no Spacer is composed.
        val spaceState = remember { mutableFloatStateOf(0f) }
        // Serves only as the LaunchedEffect key; its value carries no meaning, and flipping it
        // makes the effect run again.
        val calculateMaxValueState = remember { mutableStateOf(true) }
        if (heightToPx != 0f) {
            // Re-runs until the scroll range is measured, then adds bottom space so the content can scroll under the toolbar
            LaunchedEffect(calculateMaxValueState.value) {
                // maxValue reads Int.MAX_VALUE until the scrollable column has been measured, so a
                // first run can happen before any real range is known.
                val maxValue = scrollState.maxValue
                if (maxValue == Int.MAX_VALUE) {
                    // Changing the key cancels this run and launches the effect again on the next
                    // composition, so maxValue is read again once layout has happened.
                    calculateMaxValueState.value = !calculateMaxValueState.value
                }
                // A range of 0 or one already at least heightToPx is left alone, and Int.MAX_VALUE
                // also fails the second test; for example heightToPx 300f and maxValue 120 give
                // 180f of space, which raises the range to 300.
                if (maxValue != 0 && maxValue < heightToPx) {
                    spaceState.floatValue = heightToPx - maxValue
                }
            }
        }

        // The title comes from a string resource id; TYPE_1 uses the default primary text color
        // and every other type the fixed one, and the back arrow appears only when
        // isVisibleStartIcon is true.
        OnboardingToolBar(
            title = stringResource(state.title),
            color = if (toolBarState.typeView == OnboardingTypeView.TYPE_1) {
                ColorTokens.Text.Default.primary()
            } else {
                ColorTokens.Text.Fixed.primary()
            },
            state = toolBarState,
            scrollState = scrollState,
            navIcon = if (state.isVisibleStartIcon) R.drawable.ic_left_arrow else null,
            onNavClick = state.onStartClick
        )
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty button list counts as still loading, so a spinner is shown in place of the
            // grid.
            if (state.buttons.isEmpty()) {
                AnimatedVisibility(
                    modifier = Modifier
                        .padding(top = 12.dp),
                    visible = true
                ) {
                    CircularProgressIndicator()
                }
            } else {
                // Only this inner column scrolls, and it is bound to the shared scroll state, so
                // the toolbar reacts to scrolling of the grid.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                ) {
                    // The top gap under the toolbar is 4dp for TYPE_1 and 8dp for every other
                    // type.
                    CustomStaggeredVerticalGrid(
                        modifier = Modifier
                            .padding(
                                start = 12.dp,
                                end = 12.dp,
                                top = if (toolBarState.typeView == OnboardingTypeView.TYPE_1) 4.dp else 8.dp,
                                bottom = 0.dp
                            )
                    ) {
                        for (button in state.buttons) {
                            // Highlighted when the program is a CashBackInfoModel whose
                            // categoriesSelected is exactly false, or when the button is new; a
                            // null categoriesSelected or another program type falls through to
                            // isNew, and only SmartCashback actions report their position for
                            // onboarding.
                            BaseItemButton(
                                button = button,
                                isHighlighted = (button.action.program as? CashBackInfoModel)
                                    ?.categoriesSelected == false || button.isNew,
                                onPositioned = when(button.action) {
                                    is LoyaltyProgramAction.SmartCashback ->
                                        { rect -> showOnboarding(rect) }
                                    else -> null
                                },
                                onClick = {
                                    if (button.isNew) {
                                        // Saves the new flag against the program of the item
                                        // passed back to onClick, together with this button's
                                        // lastUpdate, before the click action is dispatched.
                                        sharedPreferences?.putIsLoyaltyProgramOpenedTypeNew(
                                            it.action.program,
                                            button.lastUpdate
                                        )
                                    }
                                    if (button.showBadge) {
                                        // The badge flag is written on its own test, so a button
                                        // that is both new and badged records both entries.
                                        sharedPreferences?.putIsLoyaltyProgramOpenedTypeDot(
                                            it.action.program,
                                            button.lastUpdate
                                        )
                                    }
                                    state.onButtonClick(it.action)
                                }
                            )
                        }
                    }
                    // Converts the pixel space back to dp with the current density; because it
                    // sits inside the scrolling column, it lengthens the scroll range.
                    if (spaceState.floatValue != 0f) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(with(LocalDensity.current) { spaceState.floatValue.toDp() })
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows three SmartCashback buttons that differ in badge, new flag, background and logos, under a
 * TYPE_1 toolbar with two empty items.
 */
@Preview
@Composable
private fun LoyaltyProgramsPreview() {
    // The buttons are non-empty, so the preview draws the grid and not the spinner.
    val screenState = LoyaltyProgramsState(
        isVisibleStartIcon = false,
        buttons = listOf(
            *arrayOf<LoyaltyProgramButtonData>(
                LoyaltyProgramButtonData(
                    title = "Кешбек",
                    image = R.drawable.ic_new_pink_gift,
                    action = LoyaltyProgramAction.SmartCashback(SmartCashbackModel(
                        order = 1, cardPayOut = null, buttonView = null
                    )),
                    subtitle = "420 $",
                    subtitleColor = R.attr.color_text_accent_big_master,
                    titleColor = R.color.token_text_default_primary,
                    background = R.drawable.bg_filled_cashback,
                    isNew = false,
                    showBadge = true,
                    logos = emptyList(),
                    lastUpdate = 0L,
                ),
                LoyaltyProgramButtonData(
                    title = "Кешбек",
                    image = R.drawable.ic_new_pink_gift,
                    action = LoyaltyProgramAction.SmartCashback(SmartCashbackModel(
                        order = 1, cardPayOut = null, buttonView = null
                    )),
                    subtitle = "420 $",
                    subtitleColor = R.attr.color_text_accent_big_master,
                    titleColor = R.color.token_text_default_primary,
                    background = 0,
                    isNew = true,
                    showBadge = false,
                    logos = emptyList(),
                    lastUpdate = 0L,
                ),
                LoyaltyProgramButtonData(
                    title = "Кешбек",
                    image = R.drawable.ic_new_pink_gift,
                    action = LoyaltyProgramAction.SmartCashback(SmartCashbackModel(
                        order = 1, cardPayOut = null, buttonView = null
                    )),
                    subtitle = "420 $",
                    subtitleColor = R.attr.color_text_accent_big_master,
                    titleColor = R.color.token_text_default_primary,
                    background = 0,
                    isNew = false,
                    showBadge = false,
                    logos = listOf("", ""),
                    lastUpdate = 0L,
                )
            )
        ),
        onButtonClick = {  },
        title = R.string.lp_loyalty_program_new,
        onStartClick = {  }
    )
    // The empty URLs and actions only fill the required ToolBarContent fields.
    val toolBarContentState = ToolBarContentState(
        items = listOf(
            *arrayOf(
                ToolBarContent(
                    bannerUrl = "",
                    buttonAction = "",
                    miniIconUrl = "",
                    screenName = "",
                    bannerClick = {  }
                ),
                ToolBarContent(
                    bannerUrl = "",
                    buttonAction = "",
                    miniIconUrl = "",
                    screenName = "",
                    bannerClick = {  }
                )
            )
        ),
        typeView = OnboardingTypeView.TYPE_1,
        animateOnboarding = false
    )
    MdcTheme {
        // Passes null preferences, so clicks in the preview write nothing, and an onboarding
        // callback that does nothing.
        LoyaltyProgramsScreen(screenState, toolBarContentState, null, showOnboarding = {  })
    }
}
