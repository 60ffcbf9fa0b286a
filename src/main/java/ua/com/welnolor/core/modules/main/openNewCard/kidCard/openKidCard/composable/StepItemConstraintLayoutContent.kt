/*
 * Lays out a three-step progress row inside a given ConstraintLayout scope: numbered StepItem
 * badges sit above centered labels, dashed dividers span the gaps between badges, and small
 * translucent dots hang under badges 2 and 3. The labels form a horizontal chain, and each badge
 * takes its horizontal position from its label, so the chain places the whole row. Each
 * composition writes contentTracker, which StepItemMeasurePolicy reads while measuring, and resets
 * the scope before creating refs. After composition, a side effect stores the scope into
 * startState and endState depending on whether the channel holds items.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

@Suppress("NAME_SHADOWING", "UnnecessaryVariable")
@Composable
fun StepItemConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<Any>,
    startState: MutableState<Any?>,
    endState: MutableState<Any?>
) {
    with(scope) {
        // Writing this shared state on every composition invalidates any measure pass that read
        // it, so changed content leads to a new measure.
        contentTracker.value = Unit
        // Only an Unknown source is replaced; a source that is already set is left as it is.
        if (compositionSource.value == CompositionSource.Unknown)
            compositionSource.value = CompositionSource.Content
        // Resetting before createRefs starts the reference setup over for this composition.
        scope.reset()
        val (
            icon, stepText, stepDivider1,
            icon2, stepText2, stepDivider2,
            icon3, stepText3,
            stepDot2, stepDot3
        ) = createRefs()
        // Only the labels are chained; badges, dividers and dots link to labels or badges, so they
        // follow the chain across the width.
        scope.createHorizontalChain(
            stepText,
            stepText2,
            stepText3
        )
        // Each remember is keyed on the refs its lambda reads, so a constraint block is rebuilt
        // only when one of those refs changes.
        StepItem(
            "1", modifier = Modifier.constrainAs(
                icon, remember(stepText) {
                    {
                        // The first badge's top is the only vertical link to the parent, and the
                        // other elements hang from it.
                        top.linkTo(parent.top)
                        start.linkTo(stepText.start)
                        end.linkTo(stepText.end)
                    }
                }
            ))
        Text(
            "Вкажіть номер телефону",
            modifier = Modifier.constrainAs(
                stepText, remember(icon) {
                    {
                        top.linkTo(icon.bottom, margin = 4.dp)
                        centerHorizontallyTo(parent)
                    }
                }),
            textAlign = TextAlign.Center,
            style = TextSubBody.medium()
        )
        // 2 Шаг Фото
        Text(
            "Зробіть фото",
            modifier = Modifier.constrainAs(
                stepText2, remember(icon2, stepText) {
                    {
                        top.linkTo(icon2.bottom, margin = 4.dp)
                        // Besides sitting 4dp under its badge, the second label's bottom is
                        // aligned with the first label's bottom; the third label does the same
                        // against the second.
                        bottom.linkTo(stepText.bottom)
                    }
                }).alpha(1f),
            textAlign = TextAlign.Center,
            style = TextSubBody.medium()
        )
        // 3 Активируйте
        Text(
            "Активуйте картку",
            modifier = Modifier.constrainAs(
                stepText3, remember(icon3, stepText2) {
                    {
                        top.linkTo(icon3.bottom, margin = 4.dp)
                        bottom.linkTo(stepText2.bottom)
                    }
                }).alpha(1f),
            textAlign = TextAlign.Center,
            style = TextSubBody.medium()
        )

        // fillToConstraints makes the divider exactly as wide as the gap from the first badge's
        // end to the second badge's start. The 16dp top margin below the first badge is shared
        // with the second divider, so both line up.
        DashedDivider(
            modifier = Modifier
                .constrainAs(stepDivider1, remember(icon, icon2) {
                    {
                        top.linkTo(icon.bottom, margin = 16.dp)
                        start.linkTo(icon.end)
                        end.linkTo(icon2.start)
                        width = Dimension.fillToConstraints
                    }
                }).padding(16.dp)
        )
        StepItem(
            "2", modifier = Modifier.constrainAs(
                icon2, remember(stepText2) {
                    {
                        // The badge is centered vertically on its label, and linking both its
                        // start and end to the label's edges centers it horizontally over the
                        // label.
                        centerVerticallyTo(stepText2)
                        start.linkTo(stepText2.start)
                        end.linkTo(stepText2.end)
                    }
                }
            )
        )
        Box(
            modifier = Modifier
                .constrainAs(
                    stepDot2, remember(icon2) {
                        {
                            top.linkTo(icon2.bottom, margin = 4.dp)
                            // The -4dp margins push the start and end links 4dp past the badge's
                            // edges. Alpha comes before background in the modifier chain, so the
                            // circle is drawn at 60% opacity.
                            start.linkTo(icon2.start, margin = (-4).dp)
                            end.linkTo(icon2.end, margin = (-4).dp)
                        }
                    })
                .alpha(0.6f)
                .background(
                    getColorAttribute(R.attr.colorOnBackgroundVariant2),
                    shape = CircleShape
                )
        )
        DashedDivider(
            modifier = Modifier
                .constrainAs(
                    stepDivider2, remember(icon, icon2, icon3) {
                        {
                            top.linkTo(icon.bottom, margin = 16.dp)
                            start.linkTo(icon2.end)
                            end.linkTo(icon3.start)
                            width = Dimension.fillToConstraints
                        }
                    }).padding(16.dp)
        )
        StepItem(
            "3", modifier = Modifier.constrainAs(
                icon3, remember(stepText3) {
                    {
                        centerVerticallyTo(stepText3)
                        start.linkTo(stepText3.start)
                        end.linkTo(stepText3.end)
                    }
                }
            )
        )
        Box(
            modifier = Modifier
                .constrainAs(
                    stepDot3, remember(icon3) {
                        {
                            top.linkTo(icon3.bottom, margin = 4.dp)
                            start.linkTo(icon3.start, margin = (-4).dp)
                            end.linkTo(icon3.end, margin = (-4).dp)
                        }
                    })
                .alpha(0.6f)
                .background(
                    getColorAttribute(R.attr.colorOnBackgroundVariant2),
                    shape = CircleShape
                )
        )

        // The handler is remembered per scope and channel and runs after every successful
        // composition.
        SideEffect(remember(scope, channel) {
            return@remember stepHandler@ {
                // A pending channel item shifts the previous end into start: with states (A, A)
                // and scope B, the result is (A, B). An empty channel sets both to the current
                // scope, giving (B, B).
                if (!channel.isEmpty) {
                    startState.value = endState.value
                    endState.value = scope
                } else {
                    startState.value = scope
                    endState.value = scope
                }

            }
        })
    }
}
