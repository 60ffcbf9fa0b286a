/*
 * Renders the second style of toolbar onboarding content. Full-width banners with rounded bottom
 * corners shrink and fade as progress grows, while up to three small icons slide in from the
 * right. ToolBarContentType2 derives the banner height and alpha from progress and passes them to
 * ToolbarOnboardingType2. That composable draws the pager and, when animateOnboarding is true,
 * plays a decaying shake built by getShakeKeyframes on the caller's PagerState. The same progress
 * value drives the horizontal offset of each ToolBarSmallOnBoardingType2 slot, and
 * LocalHiddenCount carries the counter value to the third slot. The previews fix progress at 1,
 * 0.5 and 0 and also cover an empty list.
 */
package ua.com.welnolor.core.modules.compose.common.views.toolBar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContent
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.pager.InfiniteHorizontalPager
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.OnboardingTypeView
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContentState
import ua.com.welnolor.core.modules.compose.dpToPx
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription

/**
 * Page renderer for this style: 162dp tall, stretched with FillBounds rather than cropped, with
 * the bottom corners rounded by 24dp. The 162dp matches the uncollapsed height in
 * ToolBarContentType2, so at progress 0 a page fills the pager. The page index is ignored, and a
 * click passes the item to its own bannerClick.
 */
private val bannerFillContent = @Composable { _: Int, item: ToolBarContent ->
    val shape = RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp)
    AsyncImage(
        model = item.bannerUrl,
        contentDescription = null,
        contentScale = ContentScale.FillBounds,
        modifier = Modifier
            .fillMaxWidth()
            .height(162.dp)
            .background(
                color = if (isPreview()) ColorTokens.Background.Fixed.light_600() else Color.Transparent,
                shape = shape
            )
            .clip(shape)
            .clickable {
                item.bannerClick.invoke(item)
            }
    )
}

/**
 * Number shown after the plus sign in the overflow slot; it reads 0 where no provider is present.
 */
private val LocalHiddenCount = compositionLocalOf { 0 }

@Composable
fun ToolBarContentType2(
    modifier: Modifier,
    state: ToolBarContentState,
    pagerState: PagerState,
    progress: Float
) {
    // Pager height falls linearly from 162dp at progress 0 to 86dp at progress 1; at 0.5 it is
    // 124dp.
    val toolbarHeight = (162 - 76 * progress).dp

    Box {
        ToolbarOnboardingType2(
            modifier = modifier,
            pagerState = pagerState,
            contentState = state,
            height = toolbarHeight,
            alpha = 1 - progress,
        )

        // The small slots sit in their own full-width layer 40dp from the top. They paint over the
        // pager because they come later in the Box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
        ) {
            val screenWidth = LocalConfiguration.current.screenWidthDp.dp
            // At most three slots are used. With five items, mapped has 3 entries, hasMore is true
            // and mappedSize = 24·3 + 16 = 88dp, so the slots shift left by 44dp at progress 0.5
            // and by 88dp at progress 1. With two items, mappedSize is 64dp.
            val mapped = state.items.take(3)
            val hasMore = mapped.size < state.items.size
            val mappedSize = (24.dp * (mapped.size)) + 16.dp
            val currentOffset = mappedSize * progress

            mapped.forEachIndexed { index, toolBarContent ->
                val showCounter = hasMore && index == 2
                // Slots 0 and 1 show icons, and slot 2 stands for every entry from index 2 on. So
                // the count is items.size − 2, and five items show +3. The value is provided to
                // every slot, but only the counter branch reads it.
                CompositionLocalProvider(LocalHiddenCount provides state.items.size - 2) {
                    ToolBarSmallOnBoardingType2(
                        content = toolBarContent,
                        index = index,
                        screenWidth = screenWidth,
                        offset = currentOffset,
                        showCounter = showCounter
                    )
                }
            }
        }
    }
}

/**
 * Draws one 26dp slot at x = screenWidth + 24dp·index − offset. Slots are 24dp apart but 26dp
 * wide, so neighbours overlap by 2dp, and a later index paints over an earlier one. With three
 * slots at progress 1, the offset is 88dp: slot 0 lands at screenWidth − 88dp and slot 2 at
 * screenWidth − 40dp, so slot 2's right edge ends 14dp before screenWidth.
 */
@Composable
private fun ToolBarSmallOnBoardingType2(
    content: ToolBarContent,
    index: Int,
    screenWidth: Dp,
    offset: Dp,
    showCounter: Boolean,
) {
    val isPreviewMode = isPreview()
    val background =
        if (!isPreviewMode) Color.Transparent else ColorTokens.Background.Fixed.master()
    val shape = RoundedCornerShape(18.dp)
    val startOffset = screenWidth + (24.dp * index)
    val finalOffset = startOffset - offset
    // The counter always has the master background and black text. Image slots, by contrast, are
    // transparent outside previews.
    if (showCounter) {
        Box(
            modifier = Modifier
                .size(26.dp)
                .offset(
                    x = finalOffset,
                    y = 0.dp
                )
                .clip(shape)
                .background(
                    color = ColorTokens.Background.Fixed.master(),
                    shape = shape
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "+${LocalHiddenCount.current}",
                color = Color.Black,
                style = TextSmallDescription.medium()
            )
        }
    } else {
        AsyncImage(
            model = content.miniIconUrl,
            contentDescription = null,
            modifier = Modifier
                .size(26.dp)
                .offset(
                    x = finalOffset,
                    y = 0.dp
                )
                .background(
                    color = background,
                    shape = shape
                )
                .clip(shape),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * The pager is drawn only for a non-empty list, with no content padding or page spacing. The shake
 * effect sits outside the Column and is keyed on animateOnboarding. It therefore starts on first
 * composition and again whenever the flag changes, and a change cancels a shake still running. It
 * scrolls only while the flag is true.
 */
@Composable
private fun ToolbarOnboardingType2(
    modifier: Modifier,
    pagerState: PagerState,
    contentState: ToolBarContentState,
    height: Dp,
    alpha: Float,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Контент Onboarding/Info
        if (contentState.items.isNotEmpty()) {
            InfiniteHorizontalPager(
                items = contentState.items,
                pagerState = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .alpha(alpha),
                pageContent = bannerFillContent
            )
        }
    }

    // Amplitudes for the four swings of the shake, taken from dpToPx for 54, 24, 14 and 4 dp and
    // passed into the keyframes.
    val animateScrollPx1 = dpToPx(54.dp)
    val animateScrollPx2 = dpToPx(24.dp)
    val animateScrollPx3 = dpToPx(14.dp)
    val animateScrollPx4 = dpToPx(4.dp)

    LaunchedEffect(contentState.animateOnboarding) {
        if (contentState.animateOnboarding) {
            // A scroll target of 0 means the keyframes move the pager out and back but end where
            // it started.
            pagerState.animateScrollBy(
                0f,
                animationSpec = getShakeKeyframes(
                    animateScrollPx1,
                    animateScrollPx2,
                    animateScrollPx3,
                    animateScrollPx4
                )
            )
        }
    }

}

/**
 * Builds a 1500 ms shake, where the value is the cumulative scroll. It jumps to the first
 * amplitude at 0 ms and returns linearly to 0 by 800 ms. It then swings to the second amplitude at
 * 1000 ms and back at 1100 ms, the third at 1200/1300 ms, and the fourth at 1400/1500 ms, with
 * FastOutLinearIn easing. Each swing is smaller than the last, and every one returns to 0.
 */
private fun getShakeKeyframes(
    animateScrollPx1: Float,
    animateScrollPx2: Float,
    animateScrollPx3: Float,
    animateScrollPx4: Float
): KeyframesSpec<Float> {
    return keyframes {
        // 1. Задаем общую продолжительность
        durationMillis = 1500

        // 2. Задаем ключевые точки
        val easing = FastOutLinearInEasing

        animateScrollPx1 at 0 using LinearEasing
        0f at 800 using easing

        animateScrollPx2 at 1000 using easing
        0f at 1100 using easing

        animateScrollPx3 at 1200 using easing
        0f at 1300 using easing

        animateScrollPx4 at 1400 using easing
        0f at 1500 using easing
    }
}

/**
 * Progress 1: the 86dp banners are fully transparent, and the five sample items show two icons and
 * +3.
 */
@ToolBarPreview
@Composable
private fun ToolBarContentType2Preview() {
    val state = ToolBarContentState(
        items = getInfoItems(),
        typeView = OnboardingTypeView.TYPE_2,
        animateOnboarding = false
    )
    // Page count equals the item count here.
    val pagerState = rememberPagerState(pageCount = { state.items.size })
    Toolbar(
        title = "Header",
        endIcon = R.drawable.ic_new_archive_circle,
        content = {
            ToolBarContentType2(
                modifier = Modifier,
                state = state,
                pagerState = pagerState,
                progress = 1.0f
            )
        }
    )
}

/**
 * Progress 0.5: 124dp banners at half alpha, with the slots moved 44dp left.
 */
@ToolBarPreview
@Composable
private fun ToolBarContentType2ScrollPreview() {
    val state = ToolBarContentState(
        items = getInfoItems(),
        typeView = OnboardingTypeView.TYPE_2,
        animateOnboarding = false
    )
    val pagerState = rememberPagerState(pageCount = { state.items.size })
    Toolbar(
        title = "Header",
        endIcon = R.drawable.ic_new_archive_circle,
        content = {
            ToolBarContentType2(
                modifier = Modifier,
                state = state,
                pagerState = pagerState,
                progress = 0.5f
            )
        }
    )
}

/**
 * Progress 0: full 162dp opaque banners, with slots starting at x = screenWidth and beyond.
 */
@ToolBarPreview
@Composable
private fun ToolBarContentType2ScrollEndPreview() {
    val state = ToolBarContentState(
        items = getInfoItems(),
        typeView = OnboardingTypeView.TYPE_2,
        animateOnboarding = false
    )
    val pagerState = rememberPagerState(pageCount = { state.items.size })
    Toolbar(
        title = "Header",
        endIcon = R.drawable.ic_new_archive_circle,
        content = {
            ToolBarContentType2(
                modifier = Modifier,
                state = state,
                pagerState = pagerState,
                progress = 0f
            )
        }
    )
}

/**
 * Empty list with animateOnboarding true: the pager is absent and the slot layer is empty, while
 * the shake effect is still launched.
 */
@ToolBarPreview
@Composable
private fun ToolBarContentType2EmptyPreview() {
    val state = ToolBarContentState(
        items = emptyList(),
        typeView = OnboardingTypeView.TYPE_2,
        animateOnboarding = true
    )
    val pagerState = rememberPagerState(pageCount = { state.items.size })
    Toolbar(
        title = "Header",
        endIcon = R.drawable.ic_new_archive_circle,
        content = {
            ToolBarContentType2(
                modifier = Modifier,
                state = state,
                pagerState = pagerState,
                progress = 0f
            )
        }
    )
}

/**
 * Five entries, so the mapped list is cut to three and the counter branch is shown.
 */
@Composable
private fun getInfoItems(): List<ToolBarContent> = listOf(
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
    ),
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
    ),
    ToolBarContent(
        bannerUrl = "",
        buttonAction = null,
        miniIconUrl = "",
        screenName = null,
        bannerClick = {}
    ),
)
