/*
 * Renders an onboarding toolbar whose content fades as the caller's scroll position leaves zero.
 * One pager state is shared by the toolbar content and, for TYPE_2, a page indicator, so both
 * follow the same page. One animated value, 0 at rest and 1 once scrolled, drives the content, the
 * hiding of the title icon and the indicator's fading. The previews build a two-item state with
 * no-op click handlers.
 */
package ua.com.welnolor.core.modules.compose.common.views.toolBar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.pager.InfinitePagerIndicator
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.OnboardingTypeView
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContent
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContentState
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.views.motion.ToolbarContentDescription

@Composable
fun OnboardingToolBar(
    modifier: Modifier = Modifier,
    toolbarModifier: Modifier = Modifier,
    title: String,
    color: Color = ColorTokens.Text.Default.primary(),
    state: ToolBarContentState,
    scrollState: ScrollState,
    navIcon: Int? = R.drawable.ic_left_arrow,
    onNavClick: () -> Unit = {},
    titleIcon: Int? = null,
    onTitleIconClick: () -> Unit = {},
    actionIcon: Int? = null,
    onActionClick: () -> Unit = {},
    description: ToolbarContentDescription? = null,
) {
    // A large page count lets the pager scroll seemingly without end
    val pageCount = remember(state) {
        {
            // Lambda remembered per state, so a new state instance yields a new count. For
            // example, 3 items give 30,000 pages, 1 item gives 1 and no items give 0.
            when {
                state.items.isEmpty() -> 0
                state.items.size == 1 -> 1
                else -> state.items.size * 10_000
            }
        }
    }
    // Starts at page 0. The same state is handed to the content and the indicator so they stay in
    // step.
    val pagerState = rememberPagerState(0, pageCount = pageCount)

    // Any positive scroll offset targets 1, and offset 0 targets 0. The value moves between them
    // over 300 ms, so intermediate fractions appear only while the animation runs.
    val alphaState: State<Float> = animateFloatAsState(
        targetValue = if (scrollState.value > 0) 1f else 0f,
        animationSpec = tween(300),
        label = "FloatAnimation",
    )

    // zIndex 1 draws this column above siblings in the same parent that have a lower z-index.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .zIndex(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Toolbar(
            modifier = toolbarModifier,
            title = title,
            titleColor = color,
            startIcon = navIcon,
            onStartIconClick = onNavClick,
            extraEndIcon = if (alphaState.value > .5f) {
                // The title icon disappears once the fade passes halfway, so 0.6 hides it and 0.4
                // still shows it.
                null
            } else {
                // Null titleIcon also leaves this slot empty.
                titleIcon
            },
            onExtraEndIconClick = onTitleIconClick,
            endIcon = actionIcon,
            onEndIconClick = onActionClick,
            description = description,
            content = {
                when (state.typeView) {
                    // TYPE_1 receives the animated value as fraction.
                    OnboardingTypeView.TYPE_1 -> ToolBarContentType1(
                        modifier = Modifier,
                        state = state,
                        pagerState = pagerState,
                        fraction = alphaState.value,
                    )

                    // TYPE_2 receives the same value under the name progress. Any other type draws
                    // no content.
                    OnboardingTypeView.TYPE_2 -> ToolBarContentType2(
                        modifier = Modifier,
                        state = state,
                        pagerState = pagerState,
                        progress = alphaState.value,
                    )

                    else -> Unit
                }
            },
        )

        // With one item the pager has a single page, so the indicator is skipped.
        if (state.typeView == OnboardingTypeView.TYPE_2 && state.items.size > 1)
            // Receives the real item count rather than the inflated pager count. Its alpha is the
            // inverse of the fade, fully visible at rest and invisible once scrolled.
            InfinitePagerIndicator(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally)
                    .alpha(1 - alphaState.value),
                pagerState = pagerState,
                pageCount = state.items.size,
            )
    }
}

/**
 * Shows TYPE_1 with the scroll at 0, so the preview renders the unscrolled look.
 */
@Preview("Type 1")
@Composable
private fun OnboardingToolBar1Preview() {
    val scrollState = rememberScrollState()
    OnboardingToolBar(
        title = "Header",
        state = getToolBarContentState(OnboardingTypeView.TYPE_1),
        scrollState = scrollState,
    )
}

/**
 * Same setup as the TYPE_1 preview, but this variant includes the page indicator because there are
 * two items.
 */
@Preview("Type 2")
@Composable
private fun OnboardingToolBar2Preview() {
    val scrollState = rememberScrollState()
    OnboardingToolBar(
        title = "Header",
        state = getToolBarContentState(OnboardingTypeView.TYPE_2),
        scrollState = scrollState,
    )
}

/**
 * Onboarding animation is turned off for the previews.
 */
@Composable
private fun getToolBarContentState(view: OnboardingTypeView) =
    ToolBarContentState(
        items = getInfoItems(),
        typeView = view,
        animateOnboarding = false,
    )

@Composable
private fun getInfoItems(): List<ToolBarContent> {
    // Remembered so the no-op handlers keep the same instances across recompositions.
    val onButtonClick = remember { { _: ToolBarContent -> } }
    val onDismissButtonClick = remember { { _: ToolBarContent -> } }
    return listOf(
        ToolBarContent(
            bannerUrl = "",
            buttonAction = null,
            miniIconUrl = "",
            screenName = null,
            bannerClick = onButtonClick
        ),
        ToolBarContent(
            bannerUrl = "",
            buttonAction = null,
            miniIconUrl = "",
            screenName = null,
            bannerClick = onDismissButtonClick
        ),
    )
}
