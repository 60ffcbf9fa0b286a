/*
 * Draws a tappable card for a ButtonData: an optional background image, a row with an icon, title,
 * subtitle and a trailing arrow, and optional marker and badge images in the top-right corner. The
 * enabled flag sets the whole style at once. It picks the card color, elevation and border, and
 * decides whether the background image is drawn. It is also passed to Card, so taps do nothing
 * while disabled. A click hands the same button object back to onClick. The title is rendered by a
 * TextView through AndroidView, while the subtitle uses a Compose Text, and the private previews
 * below build anonymous ButtonData objects to show the main states.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import android.content.Context
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.TextViewCompat
import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.setTrimmedHtmlText

/**
 * The type parameter B lets onClick receive the caller's own ButtonData subtype without a cast.
 */
@Composable
fun <B : ButtonData> BaseAdditionalButton(
    modifier: Modifier = Modifier,
    button: B,
    showMarker: Boolean = false,
    showNewBadge: Boolean = false,
    onClick: (data: B) -> Unit,
    enabled: Boolean = true
) = CompositionLocalProvider() {

    // --- Стили ---
    val colorCard = if (!enabled) {
        // A disabled card ignores button.backgroundColor, so a custom color never shows while
        // disabled.
        R.attr.color_bg_btn_disable
    } else {
        // backgroundColor holds an attribute id, not a color value, because it is resolved through
        // getColorAttribute; null falls back to the general background attribute.
        button.backgroundColor ?: R.attr.color_bg_general_based
    }

    val background = getColorAttribute(colorCard)

    // --- Layout ---
    val cardModifier = modifier
        .wrapContentSize()
        .padding(4.dp)

    // Enabled cards get a 2dp shadow; disabled cards are flat and rely on the border below for
    // their outline.
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = if (enabled) {
            2.dp
        } else {
            0.dp
        }
    )

    val cardColors = CardDefaults.cardColors(
        containerColor = background
    )

    // Only disabled cards get a 1dp outline in the default border color; null makes Card draw no
    // border.
    val borderColor = when {
        !enabled -> BorderStroke(
            width = 1.dp,
            color = getColorAttribute(R.attr.color_border_default)
        )

        else -> null
    }

    // Keyed on onClick and button, this keeps one lambda instance across recompositions, so Card
    // sees a stable onClick; a new callback or button builds a fresh lambda that captures it.
    val stableOnClick = remember(onClick, button) {
        {
            onClick(button)
        }
    }

    Card(
        onClick = stableOnClick,
        modifier = cardModifier,
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = cardColors,
        elevation = cardElevation,
        border = borderColor
    ) {

        // Children are layered in order: background image, content row, then marker and badge, and
        // each later child draws over the earlier ones.
        Box(
            contentAlignment = Alignment.TopStart
        ) {

            // background image
            if (button.background != 0 && enabled) {
                // A background of 0 means none, and disabled cards skip the image so the disable
                // color shows. matchParentSize takes the size the row gives the Box, so the image
                // never enlarges the card, and Crop fills it edge to edge.
                Image(
                    painter = painterResource(id = button.background),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )
            }

            // content row
            Row(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The icon slot is a square of button.iconSize; what is drawn in it is left to
                // resolveIconModel.
                button.resolveIconModel(
                    modifier = Modifier
                        .size(button.iconSize)
                )

                // weight(1f) gives the text column all the width left after the icon and arrow.
                // Its 12dp horizontal padding leaves icon, 12dp, text, 12dp, arrow, inside the
                // row's own 12dp inset.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // A null or empty title skips the AndroidView entirely, so no TextView is
                    // created.
                    if (!button.title.isNullOrEmpty()) {

                        val context = LocalContext.current

                        // titleColor is a color resource id read through resources, unlike
                        // subtitleColor, which is an attribute id; 0 means unset and falls back to
                        // the primary text attribute.
                        val titleColor = if (button.titleColor != 0) {
                            context.resources.getColor(button.titleColor)
                        } else {
                            context.resolveColorFromAttr(R.attr.color_text_default_primary)
                        }

                        // With no keys, the factory lambda is made once, and AndroidView calls it
                        // to build the TextView.
                        val onFactory = remember {
                            { ctx: Context ->
                                TextView(ctx)
                            }
                        }

                        // Keyed on the resolved color and the button, so a change to either yields
                        // a new update lambda and AndroidView reapplies it.
                        val onUpdate = remember(titleColor, button) {
                            { view: TextView ->
                                TextViewCompat.setTextAppearance(view, R.style.TextAppearance_Medium_Body)
                                // This runs after setTextAppearance because the appearance can
                                // carry its own color; in this order titleColor wins.
                                view.setTextColor(titleColor)
                                // The elvis fallback keeps the argument non-null; null titles were
                                // already filtered out above.
                                view.setTrimmedHtmlText(button.title ?: "")
                            }
                        }

                        AndroidView(
                            factory = onFactory,
                            modifier = Modifier
                                .fillMaxWidth(),
                            update = onUpdate
                        )
                    }

                    // subtitle is a non-null CharSequence, and an empty one hides the Text.
                    if (button.subtitle.isNotEmpty()) {
                        // subtitleColor is an attribute id, and 0 selects the default subtitle
                        // attribute.
                        val subtitleColor = getColorAttribute(
                            if (button.subtitleColor == 0) R.attr.color_text_default_subtitle else button.subtitleColor
                        )

                        // The subtitle is shown as plain text, so any styling spans are dropped
                        // here.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = button.subtitle.toString(),
                            color = subtitleColor,
                            style = TextDescription.regular()
                        )
                    }
                }

                // The trailing arrow keeps its natural size at the row's end.
                Image(
                    painter = painterResource(id = R.drawable.ic_arr_next),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                )
            }

            // marker image
            if (showMarker) {
                // The marker is a 36x12dp strip pinned to the top-right corner.
                Image(
                    painter = painterResource(id = R.drawable.ic_marker_new),
                    contentDescription = null,
                    modifier = Modifier
                        .size(36.dp, 12.dp)
                        .align(Alignment.TopEnd)
                )
            }

            // new badge image
            if (showNewBadge) {
                // The badge shares the top-right corner with the marker and is drawn after it, so
                // with both flags set the 24dp badge covers part of the marker.
                Image(
                    painter = painterResource(id = R.drawable.ic_new_badge),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.TopEnd)
                )
            }
        }
    }
}

/**
 * Enabled button with defaults: title and image only, with no subtitle, marker or badge.
 */
@Composable
private fun SimpleButtonPreview() {
    // An anonymous subclass overrides just title, image and action; every other field keeps its
    // ButtonData default.
    val button = object : ButtonData() {
        override val title = "Some text"
        override val image = R.drawable.ic_blue_cvv_card
        override val action = SimpleButtonPreviewAction()
    }

    // The Box paints the general background behind the card so the card colors look as they do in
    // the app.
    Box(
        modifier = Modifier.background(getColorAttribute(R.attr.color_bg_general_based))
    ) {
        BaseAdditionalButton(
            button = button,
            onClick = {}
        )
    }
}

/**
 * Disabled state with a marker: disable color, no shadow, 1dp border and no background image.
 */
@Composable
private fun SimpleDisableButtonPreview() {
    val button = object : ButtonData() {
        override val title = "Some text"
        override val image = R.drawable.ic_blue_cvv_card
        override val action = SimpleDisableButtonPreviewAction()
    }

    Box(
        modifier = Modifier.background(getColorAttribute(R.attr.color_bg_general_based))
    ) {
        BaseAdditionalButton(
            button = button,
            showMarker = true,
            onClick = {},
            enabled = false
        )
    }
}

/**
 * Shows a subtitle together with the new badge.
 */
@Composable
private fun ButtonWithSubtitlePreview() {
    val button = object : ButtonData() {
        override val title = "Some text"
        override val image = R.drawable.ic_blue_cvv_card
        override val action = ButtonWithSubtitlePreviewAction()
        override var subtitle: CharSequence = "Hello"
    }

    Box(
        modifier = Modifier.background(getColorAttribute(R.attr.color_bg_general_based))
    ) {
        BaseAdditionalButton(
            button = button,
            showNewBadge = true,
            onClick = {}
        )
    }
}

/**
 * Exercises every custom style field at once: background drawable, title color and subtitle color.
 */
@Composable
private fun CustomButtonPreview() {
    val button = object : ButtonData() {
        override val title = "Some text "
        override val image = R.drawable.ic_blue_cvv_card
        override val action = CustomButtonPreviewAction()
        override var subtitle: CharSequence = "Hello"
        override var background: Int = R.drawable.bg_sun_flower
        // A color resource id, as the title branch expects.
        override var titleColor: Int = R.color.token_text_default_primary
        // An attribute id, as getColorAttribute expects for the subtitle.
        override var subtitleColor: Int = R.attr.color_text_accent_small_danger_2
    }

    Box(
        modifier = Modifier.background(getColorAttribute(R.attr.color_bg_general_based))
    ) {
        BaseAdditionalButton(
            button = button,
            onClick = {}
        )
    }
}

/**
 * No background drawable here, so the card falls back to the default background attribute while
 * still using custom text colors.
 */
@Composable
private fun CustomButtonPreview2() {
    val button = object : ButtonData() {
        override val title = "Some text"
        override val image = R.drawable.ic_blue_cvv_card
        override val action = CustomButtonPreview2Action()
        override var subtitle: CharSequence = "Hello"
        override var titleColor: Int = R.color.accent_master_800
        override var subtitleColor: Int = R.attr.color_text_accent_small_danger_2
    }

    // A Column host instead of a Box; with a single child the layout is the same.
    Column(
        modifier = Modifier
            .background(getColorAttribute(R.attr.color_bg_general_based)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BaseAdditionalButton(
            button = button,
            onClick = {}
        )
    }
}
