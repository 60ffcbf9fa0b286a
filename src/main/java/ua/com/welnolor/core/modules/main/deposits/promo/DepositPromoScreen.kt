/*
 * Builds the deposit promotion screen in Jetpack Compose: a fixed toolbar at the top, a scrolling
 * middle section with a promo image and statistic cards, and a bottom panel with two buttons.
 * DepositPromoScreen only lays these out and forwards its two callbacks. The promo data flows down
 * to PromoPeriod, which formats the count and the amount and hands each label and value pair to
 * DepositPromoItemDataScreen. Colours come from theme attributes through getColorAttribute, so the
 * composables need a theme that defines those attributes, as the previews supply through MdcTheme.
 * No state is kept beyond the remembered scroll position.
 */
package ua.com.welnolor.core.modules.main.deposits.promo

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.example.domain.newDeposits.model.DepositPromoObj
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.DefaultInfo
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero

/**
 * Lays out the whole promo screen; promoObj may be null, and the statistics then show empty
 * values. btnBackClick is wired to both the toolbar's start icon and the transparent bottom
 * button, so both leave the screen the same way.
 */
@Composable
fun DepositPromoScreen(
    promoObj: DepositPromoObj?,
    btnClick: () -> Unit,
    btnBackClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {

        // These three references let the content be constrained between the toolbar and the bottom
        // panel.
        val (
            toolbar,
            content,
            bottomArea
        ) = createRefs()

        // Remembered so the scroll position survives recomposition of this screen.
        val scrollState = rememberScrollState()
        // Resolved here because dimensionResource is composable and cannot be called inside the
        // constrainAs lambda below.
        val marginFromToolbar = dimensionResource(R.dimen._minus12sdp)

        // The toolbar is a fixed 56dp strip pinned to the top and both sides; its background uses
        // the same colour attribute as the screen, with all corner radii at zero.
        Box(
            modifier = Modifier
                .constrainAs(toolbar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .height(56.dp)
                .background(
                    getColorAttribute(R.attr.colorOnBackgroundVariant2),
                    RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp)
                )
        ) {
            // DefaultInfo draws the title centred in the strip, and a click on its start icon goes
            // to btnBackClick.
            DefaultInfo(
                modifier = Modifier
                    .align(Alignment.Center),
                titleModifier = Modifier,
                title = stringResource(R.string.deposit_prom_screen_title),
                onStartIconClick = btnBackClick
            )
        }


        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .constrainAs(content) {
                    // Overlaps the toolbar by a negative margin and stops at the bottom area
                    top.linkTo(toolbar.bottom, margin = marginFromToolbar)
                    bottom.linkTo(bottomArea.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Together with the bottom link to the panel, fillToConstraints bounds the
                    // column's height to the space between toolbar and panel, so longer content
                    // scrolls instead of running under the buttons.
                    height = Dimension.fillToConstraints
                }
                .padding(bottom = dimensionResource(R.dimen._22sdp)),
        ) {

            // Decorative image: with a null description, accessibility services skip it.
            Image(
                painter = painterResource(id = R.drawable.img_depo_promo),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
            )

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen._14sdp)
                    ),
                shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
                backgroundColor = getColorAttribute(R.attr.colorOnBackground),
                elevation = 0.dp
            ) {

            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))

            // This card holds the statistics row built by PromoPeriod.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen._14sdp)
                    ),
                shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
                backgroundColor = getColorAttribute(R.attr.colorOnBackground),
                elevation = 0.dp
            ) {
                PromoPeriod(promoObj)
            }

        }

        // The bottom panel is pinned to the parent's bottom and sides, with only its top corners
        // rounded; its height follows the two buttons inside it.
        Column(
            modifier = Modifier
                .constrainAs(bottomArea) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(
                    getColorAttribute(R.attr.colorOnBackground),
                    RoundedCornerShape(
                        topEnd = dimensionResource(R.dimen._25sdp),
                        topStart = dimensionResource(R.dimen._25sdp),
                    )
                )
                .padding(
                    start = dimensionResource(R.dimen._12sdp),
                    end = dimensionResource(R.dimen._12sdp),
                    top = dimensionResource(R.dimen._8sdp),
                    bottom = dimensionResource(R.dimen._16sdp),
                )
        ) {
            // The configurator's text holder is assigned during composition, before the
            // configurator is passed to BaseButton, so the button shows the localised label.
            val buttonGreen = ButtonViewConfigurator.GREEN_BUTTON
            buttonGreen.buttonTextString.value = stringResource(R.string.deposit_prom_screen_pos_btn)

            BaseButton(
                buttonData = buttonGreen,
                onClick = btnClick
            )

            // The same steps give the transparent button its label, and its click reuses
            // btnBackClick.
            val buttonTransparent = ButtonViewConfigurator.TRANSPARENT_BUTTON
            buttonTransparent.buttonTextString.value =
                stringResource(R.string.deposit_prom_screen_neg_btn)

            BaseButton(
                buttonData = buttonTransparent,
                onClick = btnBackClick
            )

        }
    }
}

/**
 * The promo statistics: the number of depositors and the guaranteed amount side by side, split by
 * a 64dp divider. A null promoObj shows both values empty.
 */
@Composable
internal fun PromoPeriod(promoObj: DepositPromoObj?) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen._16sdp))
    ) {
        // The divider is the anchor: each item links its inner edge to it.
        val (firstItem, secondsItem, divider) = createRefs()

        // Left item: the depositor count, formatted with a null currency argument. It falls back
        // to an empty string when promoObj or its count is null.
        DepositPromoItemDataScreen(
            Modifier
                .width(width = 154.dp)
                .padding(end = 8.dp)
                .constrainAs(firstItem) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(divider.start)
                    bottom.linkTo(parent.bottom)
                },
            stringResource(R.string.deposit_prom_screen_statistic_first),
            promoObj?.cnt?.getWithCurrencyWithoutZero(null)?.toString() ?: "",
            R.drawable.ic_group_yellow,
            R.attr.colorOnSurface
        )

        // Right item: the amount formatted with the UAH currency code. Its value text uses a
        // different colour attribute than the left item's.
        DepositPromoItemDataScreen(
            Modifier
                .width(width = 154.dp)
                .padding(start = 8.dp)
                .constrainAs(secondsItem) {
                    start.linkTo(divider.end)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            stringResource(R.string.deposit_prom_screen_statistic_second),
            promoObj?.amount?.getWithCurrencyWithoutZero("UAH")?.toString() ?: "",
            R.drawable.ic_ukrainian_herd_green,
            R.attr.colorOnSurfaceVariant10
        )

        // Linked to all four parent edges, the 1dp by 64dp divider sits at the centre of the row,
        // so the two 154dp items fall on either side of it.
        Divider(
            color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
            modifier = Modifier
                .width(width = 1.dp)
                .height(height = 64.dp)
                .constrainAs(divider) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
        )
    }
}

/**
 * Renders one checklist line: a 24dp green check icon, vertically centred, beside text that takes
 * the remaining width after a 14dp gap.
 */
@Composable
internal fun DepositPromoItemScreen(title: String) {
    Row {
        Image(
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
                .align(Alignment.CenterVertically),
            painter = painterResource(
                id = R.drawable.ic_check_green
            ),
            contentDescription = null,
        )
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 14.dp),
            color = getColorAttribute(R.attr.colorOnSurface),
            textAlign = TextAlign.Start,
            style = TextBody.regular()
        )
    }
}

/**
 * Shows a label above a row holding a 24dp icon and a value. The iconColor attribute colours the
 * value text, not the image; the image is drawn in the drawable's own colours because no colour
 * filter is applied.
 */
@Composable
internal fun DepositPromoItemDataScreen(
    modifier: Modifier,
    label: String,
    value: String,
    @DrawableRes icon: Int,
    @AttrRes iconColor: Int,
) {
    Column(
        modifier = modifier
    ) {
        // The label always uses the colorOnSurfaceVariant2 attribute, whatever iconColor is
        // passed.
        Text(
            text = label,
            modifier = Modifier,
            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
            textAlign = TextAlign.Start,
            style = TextBody.regular()
        )
        Row {
            Image(
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .align(Alignment.CenterVertically),
                painter = painterResource(
                    id = icon
                ),
                contentDescription = null,
            )

            Text(
                text = value,
                modifier = Modifier.
                padding(
                    start = 8.dp
                ),
                color = getColorAttribute(iconColor),
                textAlign = TextAlign.Start,
                style = TextBody.regular()
            )
        }

    }
}

/**
 * Preview with sample data; MdcTheme wraps the screen in a Material theme taken from the context's
 * theme.
 */
@Preview
@Composable
private fun DepositPromoScreenPreview() {

    // amount and cnt are passed as text that is already formatted, so the preview shows what
    // getWithCurrencyWithoutZero makes of such input.
    val promoObj = DepositPromoObj(
        amount = "110 001 $",
        cnt = "1021",
        stepPromo = true
    )
    MdcTheme {
        DepositPromoScreen(
            promoObj,
            btnClick = {},
            btnBackClick = {}
        )
    }
}

/**
 * Previews a single checklist line on its own, with a long title.
 */
@Preview
@Composable
private fun DepositPromoItemScreenPreview() {
    MdcTheme {
        DepositPromoItemScreen("Відправити на від перерахунок картки зараз")
    }
}
