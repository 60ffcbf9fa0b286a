/*
 * Shows a small, clickable vertical ticker that cycles through exchange rates, each drawn as a
 * currency icon beside its rate text. The public composable builds a pager sized to the state's
 * rate list and runs an endless timed coroutine that pages it. The private row composable renders
 * each page, and the preview supplies sample data.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription

@Composable
fun VerticalPagerSwitcher(
    state: VerticalPagerState?,
    modifier: Modifier,
    onClick: () -> Unit,
    durationMillis: Int = 800,
    pauseMillis: Int = 2000,
) {
    // Nothing is shown unless there are at least three rates to cycle through
    if (state == null || state.exchangeRateModels.size < 3) return

    // The page count is passed as a lambda, so the pager reads the list size each time it needs
    // it.
    val pagerState = rememberPagerState(pageCount = { state.exchangeRateModels.size })

    // Advances one page after each pause and jumps back to the first page after the last one
    LaunchedEffect(pagerState) {
        // The loop ends only when the effect leaves composition, because delay is a cancellation
        // point. It restarts only if a new pager state is remembered.
        while (true) {
            delay(pauseMillis.toLong())
            // For example, with 3 rates the pages go 0, 1, 2. Then 2 + 1 is not below 3, so the
            // else branch runs.
            if (pagerState.currentPage + 1 < pagerState.pageCount) {
                pagerState.animateScrollToPage(pagerState.currentPage + 1, animationSpec = tween(durationMillis))
            } else {
                // The wrap to page 0 is instant rather than animated, so it does not scroll back
                // through every page.
                pagerState.scrollToPage(0)
            }
        }
    }

    // The 18 dp height matches the icon size, so one row shows at a time.
    VerticalPager(
        state = pagerState,
        modifier = modifier
            .wrapContentWidth()
            .height(18.dp)
            .clickable(onClick = onClick)
    ) { page ->
        VerticalPagerItem(
            state.exchangeRateModels[page],
            modifier = Modifier
                .wrapContentWidth()
        )
    }
}

@Composable
private fun VerticalPagerItem(
    rate: ExchangeRate,
    modifier: Modifier,
) {
    Row(modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painterResource(id = rate.currencyIcon),
            null,
            Modifier.size(18.dp),
            contentScale = ContentScale.FillWidth
        )
        Spacer(Modifier.size(6.dp))
        Text(rate.rate, color = ColorTokens.Text.Fixed.subtitle_light(), style = TextDescription.medium())
    }
}

@Preview
@Composable
private fun VerticalPagerSwitcherPreview() {
    // One rate repeated three times meets the minimum needed for anything to draw.
    val rate = ExchangeRate(R.drawable.icon_currencyeur, "40.54 / 32.45")
    val state = VerticalPagerState(listOf(rate, rate, rate))
    VerticalPagerSwitcher(
        state = state,
        modifier = Modifier,
        onClick = {}
    )
}
