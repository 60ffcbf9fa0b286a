/*
 * Builds a Compose screen that shows the available quick-cash limit under a toolbar and offers two
 * tappable option cards. FastCashListScreen formats the raw limit as a UAH amount, binds the back
 * action to the navigator and passes everything to FastCashListEnter, which lays out the header
 * and both cards. Each card reports a tap by calling onClickFlow with a fixed integer code, so the
 * caller decides what each code opens. FastCashItem draws a card with an icon, a title and an
 * arrow, and can overlay a small badge on its top-left corner.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.chooseFastCash

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextLargeTitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.core.modules.main.credits.CreditsNavigator
import ua.com.welnolor.utils.extensions.getWithCurrency

@Composable
fun FastCashListScreen(
    titleRes: String,
    limit: String,
    navigator: CreditsNavigator,
    onClickFlow: (Int) -> Unit,
    onClickInfo: () -> Unit
) {
    // The limit arrives as an unformatted string. getWithCurrency with "UAH" builds the display
    // text, and toString turns it into the plain String the header Text expects.
    val formattedLimit = limit.getWithCurrency("UAH").toString()
    // Keyed on navigator, remember reuses the same bound back reference across recompositions, so
    // the lambda passed down stays stable. A different navigator instance produces a new
    // reference.
    val toBack: () -> Unit = remember(navigator) { navigator::back }
    FastCashListEnter(titleRes, formattedLimit, onClickFlow, toBack, onClickInfo)
}

@Composable
fun FastCashListEnter(
    title: String,
    limit: String,
    onClickFlow: (Int) -> Unit,
    onClickBack: () -> Unit,
    onClickInfo: () -> Unit
) {
    // The root column fills the screen and paints the system background. Its children stack from
    // the top: the toolbar with the limit header, then the highlighted card, then the plain card.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(color = ColorTokens.Total.system())
    ) {
        // The start icon triggers onClickBack and the info end icon triggers onClickInfo. The
        // trailing lambda supplies the limit header as the toolbar's content.
        Toolbar(
            title = title,
            onStartIconClick = onClickBack,
            endIcon = R.drawable.ic_service_info,
            onEndIconClick = onClickInfo,
        ) {
            // The 62 dp top padding plus the limit Text's own 8 dp top padding puts the amount 70
            // dp below the top of this content block.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 62.dp, end = 16.dp, bottom = 12.dp)
            ) {

                Text(
                    text = limit,
                    style = TextLargeTitle.medium(color = ColorTokens.Text.Accent.big_master()),
                    modifier = Modifier.padding(top = 8.dp),
                )

                Text(
                    text = stringResource(R.string.fc_available_limit),
                    style = TextDescription.medium(color = ColorTokens.Text.Default.subtitle()),
                )
            }
        }
        // remember keyed on onClickFlow keeps this wrapper stable until the callback changes. The
        // card titled with fc_get_addition_cash always sends code 4.
        val flowCashAddition = remember(onClickFlow) {
            {
                onClickFlow(4)
            }
        }
        // This card is the only one marked isHighlighted, so it is the only one that gets the
        // badge.
        FastCashItem(
            title = stringResource(R.string.fc_get_addition_cash),
            iconRes = R.drawable.ic_fc_purplecash,
            isHighlighted = true,
            onClick = flowCashAddition,
            modifier = Modifier
                .padding(top = 12.dp),
        )
        // The card titled with fc_open_new_credit always sends code 3, through the same kind of
        // remembered wrapper.
        val flowCashNew = remember(onClickFlow) {
            {
                onClickFlow(3)
            }
        }
        FastCashItem(
            title = stringResource(R.string.fc_open_new_credit),
            iconRes = R.drawable.ic_fc_greencash,
            isHighlighted = false,
            onClick = flowCashNew,
            modifier = Modifier
                .padding(top = 10.dp),
        )
    }
}

@Composable
fun FastCashItem(
    modifier: Modifier = Modifier,
    title: String,
    iconRes: Int,
    isHighlighted: Boolean = false,
    onClick: () -> Unit
) {
    // An outer Box lets the badge be stacked over the card. The caller's modifier comes first, so
    // its top padding (12 dp or 10 dp here) sits outside the 16 dp horizontal inset.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // The ripple configuration is provided only to this card's subtree, so only the card's
        // press effect uses greenRippleTheme.
        CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
            // clickable on the Card modifier makes the whole rounded card the tap target for
            // onClick.
            Card(
                shape = RoundedCornerShape(12.dp),
                backgroundColor = ColorTokens.Background.General.based(),
                modifier = Modifier.clickable { onClick() },
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                    )

                    Spacer(modifier = Modifier.width(12.dp))

                    // weight(1f) gives the title all remaining width, which keeps the arrow pinned
                    // to the right edge however long the title is.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = title,
                            style = TextBody.medium(color = ColorTokens.Text.Default.primary()),
                        )
                    }

                    Image(
                        painter = painterResource(id = R.drawable.ic_arr_next),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen._24sdp))
                    )
                }
            }
        }
        // The badge is declared after the Card inside the same Box, so it is drawn on top of it.
        // The -6 dp offset lifts it so it overhangs the card's top edge by 6 dp. Its bottom-start
        // corner is left square.
        if (isHighlighted) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .offset(y = -6.dp)
                    .background(
                        getColorAttribute(R.attr.color_bg_fixed_v1),
                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp)
                    )
                    .padding(horizontal = 4.dp, vertical = 2.dp)
            ) {
                // The label is the fc_cash string followed by "+". It is coloured with the card
                // background token, so it appears in the card colour against the fixed badge
                // background.
                Text(
                    text = stringResource(id = R.string.fc_cash) + "+",
                    style = TextDescription.medium(color = ColorTokens.Background.General.based()),

                )
            }
        }
    }
}

@Composable
@Preview
private fun FastCahIconPreview() {
    MdcTheme {
    }
}

@Composable
@Preview
private fun FastCashListEnterPreview() {
    MdcTheme {
    }
}
