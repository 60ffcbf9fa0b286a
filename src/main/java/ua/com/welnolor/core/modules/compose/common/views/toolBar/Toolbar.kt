/*
 * Builds the shared screen header: a full-width block with an optional gradient background,
 * optional caller content, and on top a row with a start icon, a centred title and up to two end
 * icons. Toolbar draws the content first and then an 86dp header layer at the top of the same Box,
 * so the header paints over the content. Content meant to sit below the header pads itself down,
 * as the onboarding content types do. DefaultInfo lays out the header row and hands drawable end
 * icons to EndIcon, falling back to an ImageView-backed icon model when no drawable is given.
 * toolbarGradient is the background used when withGradient is true.
 */
package ua.com.welnolor.core.modules.compose.common.views.toolBar

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import ua.com.welnolor.R
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import com.example.domain.icons.model.IconModel
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.views.motion.ToolbarContentDescription

/**
 * Preview of the sample column with 16sdp padding on three sides and none at the bottom.
 */
@PreviewAllUI
@Composable
private fun previewDefaultPadding() {
    ToolBarPreviewContent(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen._16sdp),
                top = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._16sdp),
                bottom = 0.dp,
            )
    )
}

/**
 * Same sample with a 56dp top padding in place of 16sdp.
 */
@PreviewAllUI
@Composable
private fun previewWithTopPadding() {
    ToolBarPreviewContent(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen._16sdp),
                top = 56.dp,
                end = dimensionResource(R.dimen._16sdp),
                bottom = 0.dp,
            )
    )
}

/**
 * The default startIcon is the left arrow, and passing null removes it. endIcon takes priority
 * over endIconModel, which is used only when endIcon is null. Icon tints apply only when their
 * colour is non-null. The caller's modifier goes to the outer Box, while the inner block fills the
 * width with at least 56dp of height.
 */
@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    titleModifier: Modifier = Modifier,
    title: String,
    titleColor: Color = getColorAttribute(R.attr.colorOnSurface),
    @DrawableRes startIcon: Int? = R.drawable.ic_left_arrow,
    startIconColor: Color? = null,
    withGradient: Boolean = true,
    startIconSize: Dp = dimensionResource(id = R.dimen._18sdp),
    endIconSize: Dp = dimensionResource(id = R.dimen._24sdp),
    extraEndIconSize: Dp = dimensionResource(id = R.dimen._24sdp),
    onStartIconClick: () -> Unit = {},
    @DrawableRes endIcon: Int? = null,
    endIconModel: IconModel? = null,
    endIconColor: Color? = null,
    onEndIconClick: () -> Unit = {},
    @DrawableRes extraEndIcon: Int? = null,
    onExtraEndIconClick: () -> Unit = {},
    description: ToolbarContentDescription? = null,
    content: @Composable (() -> Unit)? = null
) {
    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 56.dp)
                .then(
                    if (withGradient) {
                        Modifier
                            .toolbarGradient()
                    } else Modifier
                )
        ) {

            // Content is composed before the header layer, so the header stacks above it in the
            // Box.
            content?.invoke()

            // The header layer is a fixed 86dp, aligned to the top whatever the content's height,
            // and DefaultInfo is centred inside it.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .height(86.dp)
                    .fillMaxWidth()
            ) {
                DefaultInfo(
                    modifier = Modifier.align(Alignment.Center),
                    titleModifier = titleModifier,
                    title = title,
                    titleColor = titleColor,
                    startIcon = startIcon,
                    startIconColor = startIconColor,
                    startIconSize = startIconSize,
                    endIconSize = endIconSize,
                    extraEndIconSize = extraEndIconSize,
                    onStartIconClick = onStartIconClick,
                    endIcon = endIcon,
                    endIconModel = endIconModel,
                    endIconColor = endIconColor,
                    onEndIconClick = onEndIconClick,
                    extraEndIcon = extraEndIcon,
                    onExtraEndIconClick = onExtraEndIconClick,
                    description = description
                )
            }
        }
    }
}

/**
 * Vertical gradient through three evenly spaced colours. The top half blends from
 * colorOnBackgroundVariant2 into colorOnBackground, and the bottom half is plain
 * colorOnBackground. Only the bottom corners are rounded, by 20sdp.
 */
@Composable
fun Modifier.toolbarGradient(): Modifier {
    val linearGradient = Brush.verticalGradient(
        colors = listOf(
            getColorAttribute(R.attr.colorOnBackgroundVariant2),
            getColorAttribute(R.attr.colorOnBackground),
            getColorAttribute(R.attr.colorOnBackground)
        )
    )
    return background(
        brush = linearGradient,
        shape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomStart = dimensionResource(id = R.dimen._20sdp),
            bottomEnd = dimensionResource(id = R.dimen._20sdp)
        ),
        alpha = 1f
    )
}

/**
 * Places three independent children in one Box: the start icon at CenterStart, the title at
 * Center, and the end icons in a Row at CenterEnd. Because they share a Box rather than a Row, a
 * long title is not pushed aside by the icons and can draw beneath them. The 16sdp side padding
 * and 20dp top padding apply to all three.
 */
@Composable
fun DefaultInfo(
    modifier: Modifier = Modifier,
    titleModifier: Modifier,
    title: String,
    titleColor: Color = getColorAttribute(R.attr.colorOnSurface),
    @DrawableRes startIcon: Int? = R.drawable.ic_left_arrow,
    startIconColor: Color? = null,
    startIconSize: Dp = dimensionResource(id = R.dimen._18sdp),
    endIconSize: Dp = dimensionResource(id = R.dimen._24sdp),
    extraEndIconSize: Dp = dimensionResource(id = R.dimen._24sdp),
    onStartIconClick: () -> Unit = {},
    @DrawableRes endIcon: Int? = null,
    endIconModel: IconModel? = null,
    endIconColor: Color? = null,
    onEndIconClick: () -> Unit = {},
    @DrawableRes extraEndIcon: Int? = null,
    onExtraEndIconClick: () -> Unit = {},
    description: ToolbarContentDescription? = null
) {
    Box(
        modifier = modifier
            .padding(
                start = dimensionResource(id = R.dimen._16sdp),
                top = 20.dp,
                end = dimensionResource(id = R.dimen._16sdp),
                bottom = 0.dp
            )
            .fillMaxWidth()
    ) {
        startIcon?.let {
            // Context is read here because the semantics block is not composable and needs it to
            // load the string.
            val context = LocalContext.current
            // clickable comes before padding and size, so the touch and ripple area is
            // startIconSize plus 2sdp on each side, and the ripple is unbounded. The spoken
            // description is always the back-button string, whatever drawable is shown.
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            color = ColorTokens.Background.Fixed.master()
                        ),
                        role = Role.Image,
                        onClick = onStartIconClick
                    )
                    .semantics {
                        contentDescription =
                            context.getString(R.string.talk_back_btn_back)
                    }
                    .padding(dimensionResource(id = R.dimen._2sdp))
                    .align(Alignment.CenterStart)
                    .size(startIconSize),
                colorFilter = startIconColor?.let { color -> ColorFilter.tint(color) }
            )
        }

        Text(
            text = title,
            color = titleColor,
            textAlign = TextAlign.Center,
            style = TextBody.medium(),
            modifier = titleModifier.align(Alignment.Center)
        )

        // Row order is the extra icon, then a gap, then the main end icon, so the main icon sits
        // nearest the edge.
        Row(modifier = Modifier.align(Alignment.CenterEnd)) {
            extraEndIcon?.let {
                EndIcon(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .semantics {
                            // A description is set only when a ToolbarContentDescription with this
                            // field is given; otherwise the icon has no spoken label.
                            description?.additionalIcon?.let { value ->
                                this.contentDescription = value
                            }
                        },
                    icon = extraEndIcon,
                    onClick = onExtraEndIconClick,
                    size = extraEndIconSize
                )
                // A Spacer has no size of its own; its 4sdp horizontal padding on both sides makes
                // an 8sdp gap.
                Spacer(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = R.dimen._4sdp),
                        vertical = 0.dp
                    )
                )
            }

            // A drawable endIcon wins. endIconModel is consulted only when endIcon is null, and
            // with both null nothing is drawn here.
            endIcon?.let {
                EndIcon(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .semantics {
                            description?.endIcon?.let { value ->
                                this.contentDescription = value
                            }
                        },
                    icon = endIcon,
                    color = endIconColor,
                    size = endIconSize,
                    onClick = onEndIconClick
                )
            } ?: run {
                if (endIconModel != null) {
                    // The model is drawn by an ImageView. resolveIconModel runs at creation and
                    // again in update, so the existing view is refreshed on recomposition with a
                    // different model. The slot is a fixed 42sdp and ignores endIconSize and
                    // endIconColor.
                    AndroidView(
                        factory = { context ->
                            ImageView(context).apply {
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                scaleType = ImageView.ScaleType.CENTER_INSIDE
                                resolveIconModel(endIconModel)
                            }
                        },
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen._42sdp))
                            .align(Alignment.CenterVertically)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(
                                    bounded = false,
                                    color = ColorTokens.Background.Fixed.master()
                                ),
                                role = Role.Image,
                                onClick = {
                                    onEndIconClick()
                                }
                            )
                            .semantics {
                                description?.endIcon?.let { value ->
                                    this.contentDescription = value
                                }
                            },
                        update = {
                            it.resolveIconModel(endIconModel)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Clickable drawable used for both end slots. The ripple is unbounded, and size comes after
 * clickable, so the touch area equals size. It is tinted only when color is non-null, and the
 * extra end icon never passes one.
 */
@Composable
private fun EndIcon(
    @DrawableRes icon: Int,
    color: Color? = null,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp
) {
    Image(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = false,
                    color = ColorTokens.Background.Fixed.master()
                ),
                role = Role.Image,
                onClick = {
                    onClick()
                }
            )
            .size(size),
        colorFilter = color?.let { ColorFilter.tint(it) }
    )
}

/**
 * Title only, with the start icon removed.
 */
@Preview
@Composable
private fun ToolbarPreviewNoIcons() {
    Toolbar(
        title = "Header",
        startIcon = null
    )
}

/**
 * Defaults only: the back arrow and the title.
 */
@Preview
@Composable
private fun ToolbarPreviewOneIcon() {
    Toolbar(
        title = "Header"
    )
}

/**
 * Back arrow, title and one end icon.
 */
@Preview
@Composable
private fun ToolbarPreview2Icons() {
    Toolbar(
        title = "Header",
        endIcon = R.drawable.ic_new_archive_circle
    )
}

/**
 * Back arrow, title and both end icons, with the extra icon before the main one.
 */
@Preview
@Composable
private fun ToolbarPreview3Icons() {
    Toolbar(
        title = "Header",
        endIcon = R.drawable.ic_new_archive_circle,
        extraEndIcon = R.drawable.ic_new_info_gray
    )
}

/**
 * Sample column drawn under the header layer.
 */
@Preview
@Composable
private fun ToolbarPreviewWithContentNoTitle() {
    Toolbar(
        title = "Header",
        endIcon = R.drawable.ic_new_archive_circle,
        content = { ToolBarPreviewContent() }
    )
}

/**
 * The content lambda emits two children into the same Box, so the text lands at top-start over the
 * sample column.
 */
@Preview
@Composable
private fun ToolbarPreviewWithContentTitle() {
    Toolbar(
        title = "Header",
        endIcon = R.drawable.ic_new_archive_circle,
        content = {
            ToolBarPreviewContent()
            Text(text = "TEXT")
        }
    )
}

/**
 * Sample body: three 48sdp logos stacked and centred horizontally in a full-width column. It is
 * internal, so the rest of the module can reach it.
 */
@Composable
internal fun ToolBarPreviewContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_android_logo),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._48sdp))
                .align(alignment = Alignment.CenterHorizontally)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_android_logo),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._48sdp))
                .align(alignment = Alignment.CenterHorizontally)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_android_logo),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._48sdp))
                .align(alignment = Alignment.CenterHorizontally)
        )
    }
}
