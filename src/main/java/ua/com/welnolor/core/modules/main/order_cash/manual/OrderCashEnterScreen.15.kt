package ua.com.welnolor.core.modules.main.order_cash.manual

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.example.domain.order_cash.models.CashModel
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlin.Pair
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextMediumTitle
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero

/**
 * Shows the amount of the cashList entry at selectedIndex. The text style switches with the fold
 * state, independently of the box height.
 */
@Composable
fun TabPoint(
    selectedIndex: Int,
    cashList: List<Pair<String?, CashModel?>>,
    isFoldable: State<Boolean>,
) {
    // The height reads isFoldable.value, so a change to that state recomposes this box. Without
    // the fold it is 80sdp tall and 40sdp with it, plus 4sdp of padding above and below.
    Box(
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = dimensionResource(id = R.dimen._4sdp),
                end = 0.dp,
                bottom = dimensionResource(id = R.dimen._4sdp)
            )
            .height(if (!isFoldable.value) dimensionResource(id = R.dimen._80sdp)
            else dimensionResource(id = R.dimen._40sdp)
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    )
    {
        // Only indices 0, 1 and 2 render text. Any other selectedIndex leaves the box empty but
        // still sized. cashList must hold at least selectedIndex + 1 entries, or the lookup
        // throws.
        when (selectedIndex) {
            0 -> {
                // A null CashModel or a null sumClient falls back to "0" before formatting. The
                // first element of the pair, which may be null, is passed as the currency.
                Text(
                    text = (cashList[0].second?.sumClient ?: "0").getWithCurrencyWithoutZero(
                        cashList[0].first
                    ).toString(),
                    color = ColorTokens.Text.Accent.big_master(),
                    style =
                    if (isFoldable.value) TextMediumTitle.medium()
                    else TextSmallTitle.medium()
                )
            }
            1 -> {
                Text(
                    text = (cashList[1].second?.sumClient ?: "0").getWithCurrencyWithoutZero(
                        cashList[1].first
                    ).toString(),
                    color = ColorTokens.Text.Accent.big_master(),
                    style =
                    if (isFoldable.value) TextMediumTitle.medium()
                    else TextSmallTitle.medium()
                )
            }
            2 -> {
                Text(
                    text = (cashList[2].second?.sumClient ?: "0").getWithCurrencyWithoutZero(
                        cashList[2].first
                    ).toString(),
                    color = ColorTokens.Text.Accent.big_master(),
                    style =
                    if (isFoldable.value) TextMediumTitle.medium()
                    else TextSmallTitle.medium()
                )
            }
        }
    }
}

@SuppressLint("UnusedMaterialTypography")
@Preview(
    name = "featureMaterialTheme",
    showBackground = false,
    widthDp = 360,
    heightDp = 640
)
@Composable
private fun PlaceCashFieldsPreview() {
    // The theme body is empty, so this preview draws nothing.
    MdcTheme {
    }
}

@SuppressLint("UnusedMaterialTypography")
@Preview(
    name = "featureMaterialTheme",
    showBackground = false,
    widthDp = 360,
    heightDp = 640
)
@Composable
private fun OrderCashEnterPreview() {
    // The theme body is empty, so this preview draws nothing.
    MdcTheme {
    }
}

@SuppressLint("UnusedMaterialTypography")
@Preview(
    name = "featureMaterialTheme",
    showBackground = false,
    widthDp = 360,
    heightDp = 640
)
@Composable
private fun FieldOfIconCashPreview() {
    MdcTheme {
        // The two rates differ only in codeB, and every other field is empty.
        FieldOfIconCashListSorted(null,
            {},
            listOf(RateCourse(
                codeB = "USD",
                cB = "",
                codeS = "",
                cS = "",
                rateB = "",
                rateS = "",
                date = "",
                time = ""
            ),
                RateCourse(
                    codeB = "EUR",
                    cB = "",
                    codeS = "",
                    cS = "",
                    rateB = "",
                    rateS = "",
                    date = "",
                    time = ""
                ))
        )
    }
}

@SuppressLint("UnusedMaterialTypography")
@Preview(
    name = "featureMaterialTheme",
    showBackground = false,
    widthDp = 360,
    heightDp = 640
)
@Composable
private fun FieldOfIconCashSimplePreview() {
    MdcTheme {
        FieldOfIconSimple {

        }

    }
}

@SuppressLint("UnusedMaterialTypography")
@Preview(
    name = "featureMaterialTheme",
    showBackground = false,
    widthDp = 360,
    heightDp = 640
)
@Composable
private fun SearchFieldFlowPreview() {
    MdcTheme {
        SearchFieldFlow{}
    }
}
