/*
 * Renders a static, scrollable information page for the smart cashback loyalty program as two
 * bordered cards below a toolbar whose start icon calls the caller's callback. The first card has
 * a centered heading and three numbered items. InfoItem builds each item from a pair of title and
 * subtitle string resources. The second card has a highlighted heading box above a subtitle
 * paragraph. The only state is the remembered scroll position.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.info

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

@Composable
fun SmartCashbackInfoScreen(onStartClick: () -> Unit) {
    val scrollState = rememberScrollState()
    // This value is the shared spacing unit for the corner radius, the card insets, the text
    // padding and the spacer heights, so changing it shifts the whole layout.
    val cardCornerRadius: Dp = 12.dp
    val cardShape = RoundedCornerShape(cardCornerRadius)
    // The horizontal padding comes before the border and background, so both are drawn 12 dp in
    // from each screen edge. Border and background use the same shape, so both follow the rounded
    // corners.
    val cardModifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = cardCornerRadius)
        .border(
            width = 1.dp,
            color = ColorTokens.Border.default(),
            cardShape
        )
        .background(
            color = ColorTokens.Background.General.based(),
            shape = cardShape
        )

    Column(
        Modifier
            .fillMaxSize()
            .background(color = ColorTokens.Total.system())
    ) {
        // The title and the trailing content are empty. Only the start icon click is wired, and it
        // forwards to onStartClick.
        Toolbar(
            title = "",
            onStartIconClick = { onStartClick() }
        ) {
        }

        // Only this inner column scrolls, so the toolbar stays fixed while the cards move.
        Column(
            modifier = Modifier.verticalScroll(state = scrollState)
        ) {
            Spacer(modifier = Modifier.height(cardCornerRadius))

            Column(
                modifier = cardModifier
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(cardCornerRadius)
                    ,
                    text = stringResource(id = R.string.lp_sm_cb_info_block_1_title),
                    color = ColorTokens.Text.Default.primary(),
                    style = TextBody.medium(),
                    textAlign = TextAlign.Center,
                )

                // forEachIndexed gives zero-based indexes, and index + 1 numbers the items 1, 2, 3
                // by their list position. The third pair, which uses the item_4 resources, is
                // therefore shown as 03.
                listOf(
                    R.string.lp_sm_cb_info_block_1_item_1_title to R.string.lp_sm_cb_info_block_1_item_1_subtitle,
                    R.string.lp_sm_cb_info_block_1_item_2_title to R.string.lp_sm_cb_info_block_1_item_2_subtitle,
                    R.string.lp_sm_cb_info_block_1_item_4_title to R.string.lp_sm_cb_info_block_1_item_4_subtitle,
                ).forEachIndexed { index, (titleResId, subtitleResId) ->
                    InfoItem(
                        index = index + 1,
                        title = stringResource(id = titleResId),
                        subtitle = stringResource(id = subtitleResId)
                    )

                    // A spacer follows every item, including the last one, so it also serves as
                    // the card's bottom padding.
                    Spacer(modifier = Modifier.height(cardCornerRadius))
                }
            }

            Spacer(modifier = Modifier.height(cardCornerRadius))

            Column(
                modifier = cardModifier
            ) {
                // Padding before background insets the highlighted fill 12 dp inside the card. The
                // inner Text adds another 12 dp around the heading within that fill.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(cardCornerRadius)
                        .background(
                            color = ColorTokens.Background.Fixed.tr_master(),
                            shape = RoundedCornerShape(6.dp)
                        )
                    ,
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(cardCornerRadius)
                        ,
                        text = stringResource(id = R.string.lp_sm_cb_info_block_2_title),
                        color = ColorTokens.Text.Default.primary(),
                        style = TextBody.medium(),
                        textAlign = TextAlign.Center,
                    )
                }

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = cardCornerRadius)
                    ,
                    text = stringResource(id = R.string.lp_sm_cb_info_block_2_subtitle),
                    color = ColorTokens.Text.Default.subtitle(),
                    style = TextBody.regular(),
                )

                // The subtitle has only horizontal padding, so this spacer provides the card's
                // bottom gap.
                Spacer(modifier = Modifier.height(cardCornerRadius))
            }

            // This spacer keeps the last card from touching the end of the scrolled content.
            Spacer(modifier = Modifier.height(cardCornerRadius))
        }
    }
}

@Composable
private fun InfoItem(
    index: Int,
    title: String,
    subtitle: String,
) {
    // This repeats the screen's 12 dp value locally and must be changed along with it to keep the
    // item insets aligned with the card text.
    val cardCornerRadius: Dp = 12.dp
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = cardCornerRadius)
    ) {
        Row {
            // The side is 36 dp and the corner radius is 26 dp, which is more than half of 36 (18
            // dp). The corners are clamped, so the badge draws as a circle.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(
                        color = ColorTokens.Background.Fixed.master(),
                        shape = RoundedCornerShape(26.dp)
                    )
                ,
                contentAlignment = Alignment.Center
            ) {
                // A literal "0" is prefixed, so indexes 1 to 9 render as "01" to "09", and an
                // index of 10 would render as "010".
                Text(
                    text = "0$index",
                    color = Color.Black,
                    style = TextSubBody.bold(),
                )
            }
            // The title is vertically centered against the 36 dp badge and sits 12 dp to its
            // right.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = cardCornerRadius)
                ,
                text = title,
                color = ColorTokens.Text.Default.primary(),
                style = TextBody.regular(),
                textAlign = TextAlign.Start,
            )
        }

        Spacer(modifier = Modifier.height(3.dp))

        // The subtitle starts at the item's left edge under the badge, not under the title.
        Text(
            text = subtitle,
            color = ColorTokens.Text.Default.subtitle(),
            style = TextBody.regular(),
        )
    }
}

/**
 * The preview passes an empty lambda as the start click handler.
 */
@Preview(showBackground = true)
@Composable
private fun SmartCashbackInfoPreview() {
    MdcTheme {
        SmartCashbackInfoScreen({})
    }
}
