/*
 * Draws a tappable card for one ButtonData. The left side holds either a local drawable or a row
 * of overlapping remote logos. The right side holds the title with an optional "new" tag, then an
 * optional subtitle, a numbered subtitle list and an HTML subtitle that fires the button's own
 * action. Tapping the card hands the same button object back through onClick. When onPositioned is
 * given, every layout pass reports the card's window bounds in pixels, shifted up by the status
 * bar height and widened by a small padding, so callers can place overlays over the card. The
 * preview functions render the enabled, disabled, subtitle and tagged variants.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import android.graphics.RectF
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.theme.AbankTheme
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * Generic over B so onClick gets the caller's concrete ButtonData subtype back without a cast.
 * isEnabled drives every colour, the elevation, the border and whether the card accepts clicks.
 */
@Composable
fun <B : ButtonData> BaseItemButton(
    button: B,
    isSelected: Boolean = false,
    isHighlighted: Boolean = false,
    onClick: (B) -> Unit,
    isEnabled: Boolean = true,
    subtitles: List<String>? = null,
    onPositioned: ((RectF) -> Unit)? = null,
) {
    // The ripple configuration wraps the whole card, so its click feedback uses the green ripple
    // theme instead of the default one.
    CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
        // Container colour of the card: enabled cards use the plain background attribute and
        // disabled ones use the translucent variant attribute.
        val color = getColorAttribute(
            if (isEnabled) R.attr.colorOnBackground else R.attr.colorOnBackgroundVariant5Alpha15
        )
        // Captured during composition because the onGloballyPositioned lambda runs at layout time,
        // where LocalContext cannot be read.
        val context = LocalContext.current
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen._4sdp))
                .onGloballyPositioned {
                    // With no callback, no resources are looked up. With one, this block runs on
                    // each layout pass that reports new coordinates.
                    if (onPositioned != null) {
                        // Bounds are reported below the status bar and widened by the small padding
                        val statusBarResourceId =
                            context.resources.getIdentifier("status_bar_height", "dimen", "android")
                        // The status bar height comes from the platform dimension resource, looked
                        // up by name at run time.
                        val statusBarHeight =
                            context.resources.getDimensionPixelSize(statusBarResourceId)
                        // The same padding is applied on all four sides of the reported rectangle.
                        val innerPadding =
                            context.resources.getDimensionPixelSize(R.dimen.padding_small)
                        val bound = it.boundsInWindow()
                        // Left and right widen by innerPadding, and both vertical edges move up by
                        // statusBarHeight before padding. Example: bounds (10, 300, 400, 380),
                        // status bar 24, padding 8 gives RectF(2, 268, 408, 364).
                        val scooted = RectF(
                            bound.left - innerPadding,
                            bound.top - statusBarHeight - innerPadding,
                            bound.right + innerPadding,
                            bound.bottom - statusBarHeight + innerPadding,
                        )
                        // Receives pixel values, since boundsInWindow measures in pixels and both
                        // resource sizes are pixel sizes.
                        onPositioned.invoke(scooted)
                    }
                },
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._12sdp)),
            elevation = CardDefaults.cardElevation(
                defaultElevation = if (isEnabled) {
                    // Only enabled cards are raised. A disabled card lies flat at 0dp and gets the
                    // 1dp outline defined just below instead.
                    dimensionResource(id = R.dimen._2sdp)
                } else {
                    0.dp
                },
            ),
            border = if (isEnabled.not()) BorderStroke(
                width = 1.dp,
                color = getColorAttribute(
                    R.attr.colorOnBackgroundVariant7,
                ),
            ) else null,
            enabled = isEnabled,
            colors = CardDefaults.cardColors(
                containerColor = color,
            ),
            onClick = {
                onClick.invoke(button)
            },
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // Vertical padding applies only when a subtitle exists, so a title-only row's
                // height comes from the 38sdp icon slot.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(id = R.dimen._10sdp),
                            vertical = if (button.subtitle != null) dimensionResource(id = R.dimen._6sdp) else 0.dp,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The fixed 52x38sdp slot keeps the text column at the same x position whether
                    // the row shows a drawable, logos or nothing.
                    Box(
                        modifier = Modifier
                            .height(dimensionResource(id = R.dimen._38sdp))
                            .width(dimensionResource(id = R.dimen._52sdp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Without logos, the local drawable is drawn. An image id of 0 skips the
                        // Image, leaving the sized slot empty.
                        if (button.logos == null) {
                            if (button.image != 0) Image(
                                modifier = Modifier
                                    .height(dimensionResource(id = R.dimen._38sdp))
                                    .width(dimensionResource(id = R.dimen._52sdp)),
                                painter = painterResource(id = button.image),
                                contentDescription = null,
                                contentScale = ContentScale.Inside,
                            )
                        } else {
                            // The first, unshifted circle shows button.icon's url rather than
                            // logos[0]. An empty string is passed when there is no icon.
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.CenterStart,
                            ) {
                                BaseItemButtonLogos(
                                    button.icon?.url ?: "",
                                    0
                                )
                            }

                            // The other logos start 12sdp in and 4sdp above the bottom. Each is
                            // shifted left by 16dp times its index, so 20dp circles overlap by
                            // 4dp.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(
                                        start = dimensionResource(id = R.dimen._12sdp),
                                        bottom = dimensionResource(id = R.dimen._4sdp),
                                    ),
                                contentAlignment = Alignment.BottomStart,
                            ) {
                                // getOrNull lets a logos list shorter than four entries pass null
                                // instead of throwing. Index 0 of the list is never read, and
                                // entries past index 3 are not drawn.
                                BaseItemButtonLogos(
                                    button.logos?.getOrNull(1),
                                    1
                                )
                                BaseItemButtonLogos(
                                    button.logos?.getOrNull(2),
                                    2
                                )
                                BaseItemButtonLogos(
                                    button.logos?.getOrNull(3),
                                    3
                                )
                            }
                        }
                    }
                    // Gap between the fixed icon slot and the text column.
                    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._9sdp)))
                    // weight(1f) gives the text column all width left over after the icon slot and
                    // the spacer.
                    Column(modifier = Modifier.weight(1f)) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Enabled titles use Color.Unspecified, so the typography style's own
                            // colour applies. Disabled titles use the secondary attribute. Long
                            // titles stop at two lines.
                            Text(
                                text = button.title,
                                style = AbankTheme.typography.bodyBoldMedium,
                                color = if (isEnabled) Color.Unspecified else getColorAttribute(
                                    R.attr.color_text_accent_big_secondary_2
                                ),
                                maxLines = 2,
                            )
                            // The "new" tag sits right after the title in the same centred row.
                            if (button.isNew) {
                                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._4sdp)))
                                // clouded is turned off in preview mode, so previews render the
                                // tag without it.
                                TagView(
                                    text = stringResource(R.string.new_value),
                                    textStyle = AbankTheme.typography.bodyBoldExtraSmall.bold(),
                                    textColor = getColorAttribute(R.attr.colorPrimary),
                                    textColorAlpha = 1.0f,
                                    backgroundColor = getColorAttribute(R.attr.colorPrimaryVariant),
                                    backgroundColorAlpha = 0.15f,
                                    clouded = !isPreview(),
                                )
                            }
                        }
                        // Drawn only when subtitle is non-null, with a 4sdp gap above it. Its
                        // colour follows isEnabled like the other secondary texts.
                        button.subtitle?.let { text ->
                            Spacer(
                                modifier = Modifier.height(
                                    dimensionResource(
                                        id = R.dimen._4sdp
                                    )
                                )
                            )
                            // modifier is passed as a bare Modifier, so this HtmlText takes no
                            // extra size or padding from here.
                            HtmlText(
                                htmlText = text,
                                modifier = Modifier,
                                style = AbankTheme.typography.bodyRegularSmall,
                                color = if (isEnabled) {
                                    getColorAttribute(
                                        R.attr.color_text_accent_small_secondary
                                    )
                                } else {
                                    getColorAttribute(
                                        R.attr.color_text_accent_small_secondary_2
                                    )
                                },
                            )
                        }
                        // A null list and an empty list both skip this block, including its top
                        // spacer.
                        if (subtitles?.isNotEmpty() == true) {
                            Spacer(
                                modifier = Modifier.height(
                                    dimensionResource(
                                        id = R.dimen._4sdp
                                    )
                                )
                            )
                            // Each entry becomes its own top-aligned row with a number prefix
                            // built from index + 1, so index 0 shows "1.".
                            subtitles.forEachIndexed { index, text ->
                                Row(
                                    modifier = Modifier.fillMaxSize(),
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // The number and the entry text share one style and one colour
                                    // choice, so a disabled card greys both together.
                                    Text(
                                        modifier = Modifier,
                                        text = "${index + 1}.",
                                        style = AbankTheme.typography.bodyRegularSmall,
                                        color = if (isEnabled) getColorAttribute(
                                            R.attr.color_text_accent_small_secondary
                                        ) else getColorAttribute(
                                            R.attr.color_text_accent_small_secondary_2
                                        )
                                    )
                                    Spacer(
                                        modifier = Modifier.width(
                                            dimensionResource(
                                                id = R.dimen._4sdp
                                            )
                                        )
                                    )

                                    // index is passed through to HtmlText together with the entry
                                    // text. wrapContentWidth lets the entry take its natural width
                                    // next to the number.
                                    HtmlText(
                                        index = index,
                                        htmlText = text,
                                        modifier = Modifier.wrapContentWidth(),
                                        style = AbankTheme.typography.bodyRegularSmall,
                                        color = if (isEnabled) getColorAttribute(
                                            R.attr.color_text_accent_small_secondary
                                        ) else getColorAttribute(
                                            R.attr.color_text_accent_small_secondary_2
                                        ),
                                    )
                                }
                            }
                        }
                        // This block is independent of subtitle and subtitles. A button may show
                        // all three, stacked in this order.
                        button.subtitleHtml?.let { text ->
                            var textOfSubtitle by remember(text) {
                                mutableStateOf(text)
                            }

                            // This local text shadows the lambda parameter. The HTML is parsed
                            // into styled text, then a single link is laid over it.
                            val text = buildAnnotatedString {
                                append(AnnotatedString.fromHtml(textOfSubtitle))

                                // end = length is the builder's length after the HTML was
                                // appended, so the whole subtitle is underlined and clickable as
                                // one link.
                                addLink(
                                    url = LinkAnnotation.Url(
                                        url = "",
                                        styles = TextLinkStyles(
                                            style = SpanStyle(
                                                textDecoration = TextDecoration.Underline
                                            )
                                        ),
                                        linkInteractionListener = { view ->
                                            button.action.onClickEvent.invoke(view)
                                            button.onAction.value++
                                        },
                                    ),
                                    start = 0,
                                    end = length,
                                )
                            }

                            // A plain Text is used here because the link annotations live inside
                            // the AnnotatedString built above.
                            Text(
                                text = text,
                                style = AbankTheme.typography.bodyRegularSmall,
                                color = if (isEnabled) getColorAttribute(R.attr.color_text_accent_small_secondary) else getColorAttribute(
                                    R.attr.color_text_accent_small_secondary_2
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one 20dp remote image clipped to rounded corners and moved left by 16dp per margin step.
 * Example: margin 2 gives an x offset of -32dp, while margin 0 stays in place.
 */
@Composable
private fun BaseItemButtonLogos(
    icon: String?,
    margin: Int
) {
    // Coil loads the model asynchronously. contentScale Crop fills the 20dp square before
    // clipping.
    AsyncImage(
        model = icon,
        contentDescription = null,
        modifier = Modifier
            .size(20.dp)
            .offset(
                x = -16.dp * margin,
                0.dp,
            )
            .background(
                color = if (isPreview()) ColorTokens.Background.Fixed.master() else Color.Transparent,
                shape = RoundedCornerShape(18.dp)
            )
            .clip(RoundedCornerShape(18.dp)),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Preview of an enabled card with a local drawable and only the required title, image and action.
 */
@Preview
@Composable
private fun SimpleButtonPreview() {
    Box(
        modifier = Modifier.background(getColorAttribute(R.attr.colorOnBackground)),
    ) {
        BaseItemButton(
            button = object : ButtonData() {
                // A no-op ButtonAction is enough here because no tap happens in a preview.
                override val title: String = "Some text"

                override val image: Int = R.drawable.ic_blue_cvv_card

                override val action: ButtonAction = object : ButtonAction {}
            },
            isHighlighted = true,
            onClick = {
            }
        )
    }
}

/**
 * Preview of the disabled state: flat card, 1dp outline, translucent container and secondary text
 * colours.
 */
@Preview
@Composable
private fun SimpleDisableButtonPreview() {
    Box(
        modifier = Modifier.background(getColorAttribute(R.attr.colorOnBackground)),
    ) {
        BaseItemButton(
            button = object : ButtonData() {
                override val title: String = "Some text"

                override val image: Int = R.drawable.ic_blue_cvv_card

                override val action: ButtonAction = object : ButtonAction {}
            },
            onClick = {
            },
            isEnabled = false
        )
    }
}

/**
 * Preview with a subtitle, which also shows the extra vertical padding the row gains when a
 * subtitle exists.
 */
@Preview
@Composable
private fun ButtonWithSubtitlePreview() {
    Box(
        modifier = Modifier.background(getColorAttribute(R.attr.colorOnBackground)),
    ) {
        BaseItemButton(
            button = object : ButtonData() {
                override val title: String = "Some text"

                override val image: Int = R.drawable.ic_blue_cvv_card

                override val action: ButtonAction = object : ButtonAction {}

                override var subtitle: CharSequence = "Hello"
            },
            onClick = {
            }
        )
    }
}

/**
 * Preview setting subtitle plus overridden background, titleColor and subtitleColor values on the
 * button data.
 */
@Preview
@Composable
private fun CustomButtonPreview() {
    Box(
        modifier = Modifier.background(getColorAttribute(R.attr.colorOnBackground)),
    ) {
        BaseItemButton(
            button = object : ButtonData() {
                override val title: String = "Some text"

                override val image: Int = R.drawable.ic_blue_cvv_card

                override val action: ButtonAction = object : ButtonAction {}

                override var subtitle: CharSequence = "Hello"

                override var background: Int = R.drawable.bg_sun_flower

                override var titleColor: Int = R.color.token_text_accent_big_master

                override var subtitleColor: Int = R.attr.color_text_accent_small_danger_2
            },
            onClick = {
            }
        )
    }
}

/**
 * Preview combining the "new" tag with a subtitle and four numbered entries, labelled "1." through
 * "4.".
 */
@Preview
@Composable
private fun CustomButtonPreview2() {
    // A Column rather than a Box holds this preview's card.
    Column(
        modifier = Modifier.background(getColorAttribute(R.attr.colorOnBackground)),
    ) {
        BaseItemButton(
            button = object : ButtonData() {
                override val title: String = "Some text"

                override val image: Int = R.drawable.ic_blue_cvv_card

                override val action: ButtonAction = object : ButtonAction {}

                override var subtitle: CharSequence = "Hello"

                override var background: Int = R.drawable.bg_sub_info_light_green

                override var titleColor: Int = R.color.token_text_accent_big_master

                override var isNew: Boolean = true

                override var subtitleColor: Int = R.attr.color_text_accent_small_danger_2
            },
            subtitles = listOf("", "", "", ""),
            onClick = {
            }
        )
    }
}
