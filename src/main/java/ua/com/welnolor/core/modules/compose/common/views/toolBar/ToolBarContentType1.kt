/*
 * Renders the first style of toolbar onboarding content: a paged row of rounded banner images that
 * shrinks and fades as a collapse fraction grows, while a row of small icons fades in.
 * ToolBarContentType1 turns the single fraction into paddings, a pager height and two opposite
 * alphas. It hands them to ToolbarOnboardingType1, which draws the pager through
 * InfiniteHorizontalPager with bannerContent as the page renderer, followed by an indicator or a
 * spacer. The caller owns both the PagerState and the ToolBarContentState, and these composables
 * only read them. The previews pin the fraction at 1, 0.7 and 0 and also cover an empty list.
 */
package ua.com.welnolor.core.modules.compose.common.views.toolBar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContent
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.pager.InfiniteHorizontalPager
import ua.com.welnolor.core.modules.compose.common.views.pager.InfinitePagerIndicator
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.OnboardingTypeView
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContentState

/**
 * Page renderer passed as pageContent. The Int page index is ignored, and each banner is drawn
 * from its item alone. A click hands that same item back to its own bannerClick callback. The
 * light background is painted only under isPreview and is transparent otherwise. It is applied
 * before clip with the same shape, so it follows the rounded corners.
 */
private val bannerContent = @Composable { _: Int, item: ToolBarContent ->
    val shape = RoundedCornerShape(10.dp)
    AsyncImage(
        model = item.bannerUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(
                color = if (isPreview()) ColorTokens.Background.Light.light300() else Color.Transparent,
                shape = shape
            )
            .clip(shape)
            .clickable {
                item.bannerClick.invoke(item)
            }
    )
}

@Composable
internal fun ToolBarContentType1(
    modifier: Modifier,
    state: ToolBarContentState,
    pagerState: PagerState,
    fraction: Float
) {
    // Opposite of fraction, used as the banner alpha so that the banners and the small icon row
    // cross-fade. For example, at fraction 0.7 the banners sit at 0.3 alpha and the icons at 0.7.
    val inverseFraction = 1 - fraction

    // The 74dp top offset leaves room for the header that Toolbar draws over this content. With no
    // items the offset drops to 0. The incoming modifier goes to the pager column, not to this
    // Box.
    Box(
        modifier = Modifier.padding(top =  if (state.items.isEmpty()) 0.dp else 74.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Paddings and height all change linearly with fraction. Start padding goes from 16dp at 0
        // to 96dp at 1. End padding goes from 42dp to 162dp, or from 16dp to 136dp when there is a
        // single item, so a lone banner starts with equal 16dp margins.
        val startPadding: Dp = 16.dp + (80 * fraction).dp
        val endPadding: Dp = (if (state.items.size == 1) 16.dp else 42.dp) +
                (120 * fraction).dp
        // Pager height is 64dp at fraction 0 and 10dp at fraction 1 (64 − 54). At fraction 0.5 it
        // is 37dp.
        val height: Dp = (64 - (6 + 48) * fraction).dp

        ToolbarOnboardingType1(
            modifier = modifier,
            pagerState = pagerState,
            state = state,
            start = startPadding,
            end = endPadding,
            height = height,
            alpha = inverseFraction
        )

        // small onboarding icons, visible as the toolbar collapses
        LazyRow(
            modifier = Modifier
                .wrapContentSize()
                .align(alignment = Alignment.TopCenter)
                .padding(bottom = 8.dp)
                .alpha(fraction),
        ) {
            // One lazy item per content entry, in list order; an empty list leaves the row empty.
            for (content in state.items) {
                item {
                    ToolBarSmallOnBoardingType1(content = content)
                }
            }
        }
    }
}

/**
 * Small rounded icon for one entry's miniIconUrl. The 3dp horizontal padding is applied inside the
 * 32dp width, so the visible image is 26×26dp. Its background colour shows only in previews.
 */
@Composable
private fun ToolBarSmallOnBoardingType1(
    content: ToolBarContent
) {
    val background = if (isPreview()) ColorTokens.Background.Fixed.master()
        else Color.Transparent
    AsyncImage(
        modifier = Modifier
            .width(32.dp)
            .height(26.dp)
            .padding(horizontal = 3.dp)
            .background(background, RoundedCornerShape(18.dp))
            .clip(RoundedCornerShape(18.dp)),
        contentScale = ContentScale.Crop,
        model = content.miniIconUrl,
        contentDescription = null
    )
}

/**
 * Nothing is drawn in the column when items is empty. Otherwise the pager gets the interpolated
 * height, alpha and start/end content padding, with 8dp between pages. Below it comes an indicator
 * for two or more items, or a 12sdp spacer for exactly one.
 */
@Composable
private fun ToolbarOnboardingType1(
    modifier: Modifier,
    pagerState: PagerState,
    state: ToolBarContentState,
    start: Dp,
    end: Dp,
    height: Dp,
    alpha: Float
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        if (state.items.isNotEmpty()) {
            InfiniteHorizontalPager(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .alpha(alpha),
                items = state.items,
                pagerState = pagerState,
                contentPadding = PaddingValues(
                    start = start,
                    end = end
                ),
                pageSpacing = 8.dp,
                pageContent = bannerContent
            )

            if (state.items.size > 1) {
                InfinitePagerIndicator(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterHorizontally)
                        .alpha(alpha),
                    pagerState = pagerState,
                    pageCount = state.items.size
                )
            } else {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))
            }

        }
    }
}

/**
 * Fraction 1: banners are fully transparent at 10dp height, and the small icon row is fully
 * visible.
 */
@DevicesPreview
@Composable
private fun ToolBarContentType1Preview() {
    val toolbarOnboarding = ToolBarContentState(
        items = getInfoItems(),
        typeView = OnboardingTypeView.TYPE_1,
        animateOnboarding = false
    )
    // The page count is Int.MAX_VALUE whenever there are items and 0 when the list is empty.
    val pagerState = rememberPagerState {
        if (toolbarOnboarding.items.isEmpty()) 0 else Int.MAX_VALUE
    }

    Toolbar(
        title = "Header",
        endIcon = R.drawable.ic_new_archive_circle,
        content = {
            ToolBarContentType1(
                modifier = Modifier,
                state = toolbarOnboarding,
                pagerState = pagerState,
                fraction = 1.0f
            )
        }
    )
}

/**
 * Fraction 0.7: the pager is 26.2dp high at 0.3 alpha, with 72dp start and 126dp end padding.
 */
@DevicesPreview
@Composable
private fun ToolBarContentType1ScrollPreview() {
    val toolbarOnboarding = ToolBarContentState(
        items = getInfoItems(),
        typeView = OnboardingTypeView.TYPE_1,
        animateOnboarding = false
    )
    val pagerState = rememberPagerState {
        if (toolbarOnboarding.items.isEmpty()) 0 else Int.MAX_VALUE
    }

    Toolbar(
        title = "Header",
        endIcon = R.drawable.ic_new_archive_circle,
        content = {
            ToolBarContentType1(
                modifier = Modifier,
                state = toolbarOnboarding,
                pagerState = pagerState,
                fraction = 0.7f
            )
        }
    )
}

/**
 * Fraction 0: full 64dp banners at full alpha, and the small icons are hidden.
 */
@DevicesPreview
@Composable
private fun ToolBarContentType1ScrollEndPreview() {
    val toolbarOnboarding = ToolBarContentState(
        items = getInfoItems(),
        typeView = OnboardingTypeView.TYPE_1,
        animateOnboarding = false
    )
    val pagerState = rememberPagerState {
        if (toolbarOnboarding.items.isEmpty()) 0 else Int.MAX_VALUE
    }

    Toolbar(
        title = "Header",
        endIcon = R.drawable.ic_new_archive_circle,
        content = {
            ToolBarContentType1(
                modifier = Modifier,
                state = toolbarOnboarding,
                pagerState = pagerState,
                fraction = 0f
            )
        }
    )
}

/**
 * Empty list: no top offset, no pager and an empty icon row.
 */
@DevicesPreview
@Composable
private fun ToolBarContentType1EmptyPreview() {
    val toolbarOnboarding = ToolBarContentState(
        items = emptyList(),
        typeView = OnboardingTypeView.TYPE_1,
        animateOnboarding = false
    )
    // A fixed page count of 0 matches the empty item list.
    val pagerState = rememberPagerState(pageCount = { 0 })

    Toolbar(
        title = "Header",
        endIcon = R.drawable.ic_new_archive_circle,
        content = {
            ToolBarContentType1(
                modifier = Modifier,
                state = toolbarOnboarding,
                pagerState = pagerState,
                fraction = 0f
            )
        }
    )
}

/**
 * Two entries, so the indicator branch (size > 1) and the 42dp base end padding are shown. The
 * click callbacks do nothing.
 */
@Composable
private fun getInfoItems(): List<ToolBarContent> {
    return listOf(
        ToolBarContent(
            bannerUrl = "",
            buttonAction = null,
            miniIconUrl = "",
            screenName = null,
            bannerClick = {}
        ),
        ToolBarContent(
            bannerUrl = "",
            buttonAction = null,
            miniIconUrl = "",
            screenName = null,
            bannerClick = {}
        )
    )
}
