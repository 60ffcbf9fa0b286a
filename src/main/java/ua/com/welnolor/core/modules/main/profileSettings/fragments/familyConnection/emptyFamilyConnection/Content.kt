/*
 * Builds the Compose screen shown for an empty family connection: a scrolling column with an
 * illustration, a tinted banner and two bordered cards of explanatory text, with a top bar and a
 * bottom sheet holding the action button drawn over it. Content only forwards its three callbacks:
 * back and info go to TopBarContent, and the button click goes to BaseButton. The bottom sheet
 * writes its measured pixel height into remembered state. The column ends with a spacer of that
 * height plus 12dp, so the last card can scroll clear of the overlaid sheet. Private helpers
 * supply the card shell, divider, marker and row layouts, and two previews render the screen in
 * light and dark mode.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode

/**
 * Lays out the whole screen; recomposes whenever the bottom sheet reports a new height through
 * itemHeight.
 */
@Composable
fun Content(
    backAction: () -> Unit,
    infoAction: () -> Unit,
    buttonClick: () -> Unit,
) {
    // Height of the bottom sheet in pixels. It starts at 0, so the first frame's trailing spacer
    // is only 12dp until onSizeChanged reports the real size and triggers recomposition.
    val itemHeight = remember {
        mutableStateOf(0)
    }
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
    ) {
        // Box stacks its children in call order, so the scroll column is drawn first and the top
        // bar and bottom sheet are drawn over it; moving the column after them would hide the
        // controls.
        Box(modifier = Modifier.fillMaxSize()) {
            // Padding comes before verticalScroll, so the 12sdp side margins sit outside the
            // scrolling viewport rather than scrolling with the content.
            Column(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen._12sdp),
                        end = dimensionResource(id = R.dimen._12sdp),
                    )
                    .verticalScroll(
                        rememberScrollState(),
                    ),
            ) {
                // A null contentDescription keeps the illustration out of accessibility
                // announcements; only its height is fixed, and Crop fills that height.
                Image(
                    painter = painterResource(id = R.drawable.ic_family),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen._24sdp))
                        .height(dimensionResource(id = R.dimen._112sdp))
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.Crop,
                )
                Box(modifier = Modifier.padding(top = dimensionResource(R.dimen._12sdp))) {
                    TextWithBackground(R.string.family_connection_empty_title)
                }
                // First card: a centred title, a divider, a marker paragraph and two numbered
                // rows.
                ContainerCard {
                    Text(
                        text = stringResource(id = R.string.family_connection_title),
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen._12sdp)),
                        color = ColorTokens.Text.Default.primary(),
                        style = TextSubtitle.bold(),
                        textAlign = TextAlign.Center,
                    )
                    StrokeDivider(padding = dimensionResource(id = R.dimen._12sdp))
                    EllipseContent(R.string.family_connection_description)
                    // Indices are zero-based; DiscountItem shows index 0 as "01" and index 1 as
                    // "02".
                    DiscountItem(index = 0, R.string.cashback_description_case_one)
                    DiscountItem(index = 1, R.string.cashback_description_case_two)
                }
                // Second card uses the same shell but lists its points with chevron icons instead
                // of numbers.
                ContainerCard {
                    Text(
                        text = stringResource(id = R.string.family_connection_how_works),
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen._12sdp)),
                        color = ColorTokens.Text.Default.primary(),
                        style = TextSubtitle.bold(),
                        textAlign = TextAlign.Center,
                    )
                    StrokeDivider(padding = dimensionResource(id = R.dimen._12sdp))
                    // The chevron is tinted through the warning colour attribute, which
                    // DiscountItemWithImage resolves with getColorAttribute.
                    DiscountItemWithImage(
                        R.string.family_connection_how_works_list,
                        R.drawable.ic_chevron_right,
                        R.attr.color_icon_warning,
                    )
                    DiscountItemWithImage(
                        R.string.family_connection_how_works_list_max_children,
                        R.drawable.ic_chevron_right,
                        R.attr.color_icon_warning,
                    )
                }
                // Reserves room under the last card for the overlaid sheet. For example, if the
                // sheet measures 300px and pxToDp turns that into 100dp, the spacer is 112dp.
                // Without it, the bottom of the second card could never scroll out from under the
                // sheet.
                Spacer(
                    modifier = Modifier
                        .height(
                            height = (pxToDp(
                                itemHeight.value
                            ) + 12.dp),
                        ),
                )
            }
            // Drawn after the column, so the back and info icons stay on top while the content
            // scrolls beneath them.
            TopBarContent(backAction = backAction, infoAction = infoAction)
            // Pins the sheet's row to the bottom centre of the Box, independent of how far the
            // column has scrolled.
            Row(modifier = Modifier.align(Alignment.BottomCenter), verticalAlignment = Alignment.Bottom) {
                BottomSheet(
                    modifier = Modifier.align(Alignment.Bottom).onSizeChanged {
                        // it is the sheet's measured IntSize, so this stores its height in raw
                        // pixels, not dp.
                        itemHeight.value = it.height
                    },
                ) {
                    // Remembered so the button configuration is built once and not re-derived on
                    // every recomposition. Only the text resource is overridden on top of
                    // GREEN_BUTTON.
                    val buttonModel = remember {
                        mutableStateOf(
                            ButtonViewConfigurator.GREEN_BUTTON.copy(
                                buttonTextRes = mutableStateOf(R.string.family_connection_empty_button_text)
                            )
                        )
                    }
                    BaseButton(buttonData = buttonModel.value, onClick = buttonClick)
                }
            }
        }
    }
}

/**
 * Back arrow at the start, info icon at the end, with a weighted empty row between them pushing
 * them apart.
 */
@Composable
private fun TopBarContent(
    backAction: () -> Unit,
    infoAction: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen._12sdp),
                top = dimensionResource(id = R.dimen._24sdp),
                end = dimensionResource(id = R.dimen._12sdp),
            ),
    ) {
        Row {
            // clickable comes before padding and size, so the 2sdp padding is part of the touch
            // target. The unbounded ripple can spread beyond the small icon bounds.
            Image(
                painter = painterResource(id = R.drawable.ic_left_arrow),
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            color = getColorAttribute(R.attr.color_bg_fixed_master),
                        ),
                        enabled = true,
                        onClick = backAction,
                        role = Role.Image,
                        onClickLabel = null,
                    )
                    .padding(dimensionResource(id = R.dimen._2sdp))
                    .size(
                        dimensionResource(
                            id = R.dimen._18sdp,
                        ),
                    ),
            )
        }
        // The empty weighted row takes all the width left over by the two icons, which pushes the
        // info icon to the end.
        Row(modifier = Modifier.weight(1.0f)) {
        }
        Row {
            // Same click setup as the back arrow, but with no extra padding and a larger 24sdp
            // size.
            Image(
                painter = painterResource(id = R.drawable.ic_new_info_gray),
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            color = getColorAttribute(R.attr.color_bg_fixed_master),
                        ),
                        enabled = true,
                        onClick = infoAction,
                        role = Role.Image,
                        onClickLabel = null,
                    )
                    .size(dimensionResource(id = R.dimen._24sdp)),
            )
        }
    }
}

/**
 * Full-width block whose rounded, tinted background is painted before the inner padding, so the
 * text sits 12sdp inside the coloured area.
 */
@Composable
private fun TextWithBackground(
    @StringRes stringId: Int,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ColorTokens.Background.Fixed.tr_v3(),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._12sdp)),
            )
            .padding(dimensionResource(id = R.dimen._12sdp)),
    ) {
        Text(
            text = stringResource(id = stringId),
            modifier = Modifier,
            color = ColorTokens.Text.Default.primary(),
            style = TextSubBody.medium(),
        )
    }
}

/**
 * Row showing a numbered badge beside a text resource; index is zero-based and only shapes the
 * badge label.
 */
@Composable
internal fun DiscountItem(
    index: Int,
    @StringRes textRes: Int,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = dimensionResource(R.dimen._12sdp)),
    ) {
        // The label is "0" followed by index + 1, so index 0 renders "01". The background comes
        // before padding, so the circle encloses the 6sdp padding around the digits.
        Text(
            text = "0${(index + 1)}",
            modifier = Modifier
                .background(
                    color = ColorTokens.Background.Fixed.v3(),
                    shape = CircleShape,
                )
                .padding(dimensionResource(R.dimen._6sdp))
                .align(Alignment.CenterVertically),
            color = Color.Black,
            style = TextDescription.bold(),
        )
        // The 16sdp start padding separates the text from the badge, and both items are centred
        // vertically within the row.
        Text(
            text = stringResource(id = textRes),
            modifier = Modifier
                .padding(
                    start = dimensionResource(
                        R.dimen._16sdp,
                    ),
                )
                .align(Alignment.CenterVertically),
            style = TextBody.regular(),
        )
    }
}

/**
 * Row with an icon beside a text resource. When tintAttr is null the colorFilter is null and the
 * icon keeps its own colours; otherwise the attribute is resolved to a colour and applied as a
 * tint.
 */
@Composable
internal fun DiscountItemWithImage(
    @StringRes textRes: Int,
    @DrawableRes imageRes: Int,
    @AttrRes tintAttr: Int? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = dimensionResource(R.dimen._12sdp)),
    ) {
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(dimensionResource(id = R.dimen._18sdp)),
            colorFilter = tintAttr?.run { ColorFilter.tint(color = getColorAttribute(this)) },
        )
        // weight(1f) lets the text take the remaining width and wrap onto more lines, instead of
        // pushing the icon out of the row.
        Text(
            text = stringResource(id = textRes),
            modifier = Modifier
                .weight(1f)
                .padding(start = dimensionResource(R.dimen._9sdp))
                .align(Alignment.CenterVertically),
            color = ColorTokens.Text.Default.primary(),
            style = TextSubBody.regular(),
        )
    }
}

/**
 * Shared bordered card shell. The slot content is placed in a Column, so the children stack
 * vertically.
 */
@Composable
private fun ContainerCard(content: @Composable () -> Unit) {
    // The top padding sits on the Card modifier, so it spaces the card from whatever is above it
    // and does not pad its inside.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = dimensionResource(R.dimen._12sdp)),
        shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp)),
        colors = CardDefaults.cardColors(
            containerColor = ColorTokens.Background.General.based(),
        ),
        border = BorderStroke(width = 1.dp, color = ColorTokens.Border.default()),
    ) {
        // Inner padding covers the start, end and bottom only, so the first child sits against the
        // card's top edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = dimensionResource(R.dimen._12sdp),
                    end = dimensionResource(R.dimen._12sdp),
                    bottom = dimensionResource(R.dimen._12sdp),
                ),
        ) {
            content.invoke()
        }
    }
}

/**
 * Light-mode preview of Content with no-op callbacks.
 */
@DevicePreviewPixelWithUi
@Composable
fun PreviewDarkButtonLight() {
    Content(
        backAction = {},
        infoAction = {},
        buttonClick = {},
    )
}

/**
 * Same no-op preview rendered under the dark-mode preview annotation.
 */
@DevicePreviewPixelWithUiAndDarkMode
@Composable
fun PreviewDarkButtonDark() {
    Content(
        backAction = {},
        infoAction = {},
        buttonClick = {},
    )
}

/**
 * A thin border-coloured line across the card, with [padding] above and below it.
 */
@Composable
private fun StrokeDivider(padding: Dp) {
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = padding),
        color = ColorTokens.Border.default(),
    )
}

/**
 * A paragraph of the card's text led by a small round marker.
 */
@Composable
private fun EllipseContent(@StringRes textRes: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Order of modifiers: the 6sdp top padding is applied first, then the 6sdp size, then the
        // circular background. This means only the 6sdp dot is painted, and the padding only
        // lowers it toward the first text line.
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen._6sdp))
                .size(dimensionResource(R.dimen._6sdp))
                .background(color = ColorTokens.Background.Fixed.v3(), shape = CircleShape)
        )
        Text(
            text = stringResource(id = textRes),
            modifier = Modifier.padding(start = dimensionResource(R.dimen._12sdp)),
            color = ColorTokens.Text.Default.primary(),
            style = TextBody.regular(),
        )
    }
}
