/*
 * Renders a segmented tab switcher: a rounded container split into equal-width tabs, with a
 * rounded indicator that slides behind the selected label. Selection is hoisted. The caller passes
 * selectedIndex and updates it in onSelectionChange, and the indicator animates its x offset
 * toward tabWidth * selectedIndex. The labels are drawn inside an isolated layer so that a SrcOut
 * blend can cut the selected tab's area out of them over the indicator. A preview connects the
 * component to local int state.
 */
package ua.com.welnolor.core.modules.compose.common.views.tabs

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

// Draws the block into a separate canvas layer so blend modes only affect that layer.
fun ContentDrawScope.drawWithLayer(block: ContentDrawScope.() -> Unit) = with(drawContext.canvas.nativeCanvas) {
    // Null bounds and paint give a layer covering the whole canvas. restoreToCount composites it
    // back, so block's blend modes see only what block itself drew.
    val checkPoint = saveLayer(null, null)
    block()
    restoreToCount(checkPoint)
}

/**
 * The indicator position comes straight from selectedIndex, so callers keep it within items' index
 * range.
 */
@Composable
fun CustomTabs(
    selectedIndex: Int,
    items: List<String>,
    modifier: Modifier = Modifier,
    borderColor: Color? = null,
    cornerRadius: Dp = dimensionResource(id = R.dimen._15sdp),
    backgroundColor: Color = getColorAttribute(R.attr.colorOnBackground),
    contentPadding: Dp = dimensionResource(id = R.dimen._2sdp),
    textStyle: TextStyle = TextDescription.medium(),
    textColor: Color = getColorAttribute(R.attr.colorOnSurface),
    surfaceColor: Color = ColorTokens.Background.Fixed.master(),
    onSelectionChange: (index: Int) -> Unit
) {
    // Padding is applied last, so maxWidth inside excludes contentPadding on both sides. The clip,
    // background and border all share cornerRadius.
    BoxWithConstraints(modifier = modifier
        .clip(RoundedCornerShape(cornerRadius))
        .background(backgroundColor)
        .border(1.dp, borderColor ?: backgroundColor, RoundedCornerShape(cornerRadius))
        .padding(contentPadding)
    ) {
        // An empty list draws only the container, which also avoids dividing by zero below.
        if (items.isNotEmpty()) {
            val width = maxWidth
            // For example, a maxWidth of 300dp with two items gives 150dp per tab, so selecting
            // index 1 targets an offset of 150dp.
            val tabWidth: Dp = width / items.size

            // Each change of selectedIndex or width animates over 250 ms. On the first composition
            // the value starts at the target.
            val indicatorOffset by animateDpAsState(targetValue = tabWidth * selectedIndex,
                animationSpec = tween(
                    durationMillis = 250,
                    easing = FastOutSlowInEasing,
                ), label = "indicator offset"
            )
            // The indicator colour follows the system dark theme rather than a parameter.
            val indicatorColor = if (isSystemInDarkTheme()) getColorAttribute(R.attr.colorOnSurfaceVariant8) else getColorAttribute(R.attr.colorOnSurface)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawWithContent {
                        // The indicator is inset by contentPadding on every side. A 150px tab with
                        // 4px padding gives a 142px-wide indicator starting at offset + 4px.
                        val padding = contentPadding.toPx()

                        // This is drawn before the layer and outside it, so it stays beneath the
                        // cut-out and is untouched by SrcOut.
                        drawRoundRect(
                            color = indicatorColor,
                            topLeft = Offset(x = indicatorOffset.toPx() + padding, y = padding),
                            size = Size(
                                width = size.width / items.size - padding * 2,
                                height = size.height - padding * 2
                            ),
                            cornerRadius = CornerRadius(cornerRadius.toPx()),
                        )

                        // Cuts the selected tab area out of the content so the indicator shows through.
                        drawWithLayer {
                            // The labels go into the layer first so that the SrcOut rectangle has
                            // a destination to subtract.
                            drawContent()
                            // The rectangle spans the full tab without the inset. Within it,
                            // surfaceColor remains only where no label pixels were drawn, so the
                            // indicator shows through the selected label's letters. Labels outside
                            // the rectangle are kept.
                            drawRoundRect(
                                color = surfaceColor,
                                topLeft = Offset(x = indicatorOffset.toPx(), y = 0f),
                                size = Size(width = size.width / items.size, height = size.height),
                                cornerRadius = CornerRadius(cornerRadius.toPx()),
                                blendMode = BlendMode.SrcOut,
                            )
                        }
                    }

            ) {
                // Each tab gets exactly tabWidth, so the tabs line up with the indicator's
                // offsets. The interaction source is remembered per position in the loop.
                items.forEachIndexed { index, label ->
                    val interactionSource = remember { MutableInteractionSource() }
                    // With indication set to null no ripple appears. A click only reports the
                    // index, and the highlight moves only when the caller passes the new
                    // selectedIndex back.
                    Box(
                        modifier = Modifier
                            .width(tabWidth)
                            .fillMaxHeight()
                            .clickable(
                                indication = null,
                                interactionSource = interactionSource,
                                onClick = {
                                    onSelectionChange(index)
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = label,
                            color = textColor,
                            style = textStyle
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun TextSwitchTest() {
    val items = remember { listOf("Man", "Woman") }
    // The preview holds the selection itself and writes it back in onSelectionChange, which
    // completes the hoisting loop.
    val selectedIndex = remember { mutableIntStateOf(0) }
            Column {
                CustomTabs(
                    selectedIndex = selectedIndex.intValue,
                    items = items,
                    modifier = Modifier.height(dimensionResource(id = R.dimen._30sdp)),
                    borderColor = getColorAttribute(R.attr.colorOnBackgroundVariant7),
                    onSelectionChange = { selectedIndex.intValue = it },
                )
            }
        }
