package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.domain.order_cash.models.CashModel
import com.example.domain.order_cash.models.CashesModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

/**
 * Pager of three currency pages with a dot indicator below. Reports the pair on the current page
 * to cashesSelected.
 */
@Composable
private fun HorizontalCashesPager(cashes: State<CashesModel?>, expanded: State<Boolean>,
                                  cashesSelected: (selected: Pair<String, CashModel?>) -> Unit) {
    // Fixed at 3 to match the three pairs built below. listOfNotNull keeps every Pair even when
    // its model is null, so list[currentPage] stays in range.
    val pagerState = rememberPagerState(pageCount = {
        3
    })
    // Both columns are stacked in this Box, so the label and dots are drawn over the pager area.
    // Their top paddings set the vertical layout.
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = when (expanded.value) {
                    false -> R.dimen._50sdp
                    true -> R.dimen._14sdp
                })),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // Largest client sum first
            val list = listOfNotNull(
                Pair("UAH", cashes.value?.ua),
                Pair("USD", cashes.value?.usd),
                Pair("EUR", cashes.value?.eur)
            ).sortedByDescending { it.second?.sumClient?.toDouble() }
            // Reruns when the page changes or the list changes. For sums UAH 100, USD 500, EUR
            // null the order is USD, UAH, EUR, so page 0 reports USD. Null sums sort last.
            LaunchedEffect(key1 = pagerState.currentPage, key2 = list, block ={ cashesSelected.invoke(list[pagerState.currentPage]) } )
            HorizontalPager(state = pagerState) { page ->
                TabPoint(page, list, expanded)
            }
        }
        // The top padding is smaller when expanded, moving the label and dots up.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = when (expanded.value) {
                false -> R.dimen._40sdp
                true -> R.dimen._20sdp
            })),horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.order_cash_available),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        top = dimensionResource(id = when (expanded.value) {
                            false -> R.dimen._38sdp
                            true -> R.dimen._22sdp
                        }),
                        bottom = dimensionResource(id = R.dimen._8sdp)
                    )
                    .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
                textAlign = TextAlign.Center,
                style = when (expanded.value) {
                    // The label style changes with expanded; its color stays the same.
                    false -> TextBody.regular(color = getColorAttribute(R.attr.colorOnBackgroundVariant5))
                    true -> TextSubBody.regular(color = getColorAttribute(R.attr.colorOnBackgroundVariant5))
                }
            )
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen._8sdp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Must equal the pager's page count, or the dots won't match the pages.
                repeat(3){
                    val color = if (pagerState.currentPage == it) ColorTokens.Background.Fixed.master()
                    else Color.LightGray
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .background(color, CircleShape)
                            .size(6.dp)
                    )
                }
            }
        }
    }
}
