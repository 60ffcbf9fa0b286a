/*
 * Builds a three-step progress header inside a ConstraintLayout: three numbered step markers
 * joined by dashed dividers, with a caption under each marker and a small dot drawn over markers
 * two and three. Captions and dots stay composed at every step and only change alpha based on
 * fragment.step, so the layout keeps its shape while the step changes. Each composition writes
 * contentTracker, which OpenKidCardMeasurePolicy reads while measuring when both are given the
 * same instance. It then resets the scope, recreates the references and constraints, and after
 * composition hands the scope either to the start/end states or to the channel.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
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
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable.DashedDivider
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable.StepItem

internal class OpenKidCardConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val fragment: OpenKidCardFragment
) {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        // Reassigning the tracker makes its readers recompose in the same pass as the content.
        contentTracker.value = Unit
        // The source is only promoted from Unknown to Content; any other value already set is left
        // alone.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears references and helpers from the previous composition so that createRefs and the
        // chain below start from an empty scope on every pass.
        scope.reset()
        with(scope) {
            // Ten references are taken from the returned set; the step markers are 1, 4 and 7, the
            // captions 2, 5 and 8, the dividers 3 and 6, and the dots 9 and 10.
            val constrainLayoutReferences = scope.createRefs()
            val component1 = constrainLayoutReferences.component1()
            val component2 = constrainLayoutReferences.component2()
            val component3 = constrainLayoutReferences.component3()
            val component4 = constrainLayoutReferences.component4()
            val component5 = constrainLayoutReferences.component5()
            val component6 = constrainLayoutReferences.component6()
            val component7 = constrainLayoutReferences.component7()
            val component8 = constrainLayoutReferences.component8()
            val component9 = constrainLayoutReferences.component9()
            val component10 = constrainLayoutReferences.component10()
            // Chains the three captions across the width; each marker is then centred horizontally
            // on its caption.
            scope.createHorizontalChain(component2, component5, component8)
            // remember keeps one state instance across recompositions, starting at First, so
            // reassigning it here does not reset the step; the alpha expressions below read its
            // value and recompose when it changes.
            fragment.step = androidx.compose.runtime.remember {
                androidx.compose.runtime.mutableStateOf(
                    OpenKidCardFragment.Step.First
                )
            }
            StepItem(
                title = "1",
                modifier = Modifier
                    .constrainAs(component1) {
                        start.linkTo(component2.start)
                        end.linkTo(component2.end)
                        top.linkTo(parent.top)
                    }
            )
            // Caption one sits 16dp under marker one and is opaque only at First; at other steps
            // it is transparent but still takes its space.
            Text(
                text = fragment.getString(
                    R.string.kid_card_set_phone_number_header
                ),
                modifier = Modifier
                    .constrainAs(component2) {
                        width = Dimension.wrapContent
                        start.linkTo(component1.start)
                        end.linkTo(component1.end)
                        top.linkTo(component1.bottom, margin = 16.dp)
                    }.alpha(if (fragment.step.value === OpenKidCardFragment.Step.First) 1f else 0f),
                textAlign = TextAlign.Center,
                style = TextSubBody.regular(),
            )

            // Its text comes from fragment.stepTwoText, so changing that state recomposes this
            // caption; its top is tied to caption one to keep all captions on one row.
            Text(
                text = fragment.stepTwoText.value,
                modifier = Modifier
                    .constrainAs(component5) {
                        width = Dimension.wrapContent
                        start.linkTo(component4.start)
                        end.linkTo(component4.end)
                        top.linkTo(component2.top)
                    }.alpha(if (fragment.step.value === OpenKidCardFragment.Step.Second) 1f else 0f),
                textAlign = TextAlign.Center,
                style = TextSubBody.regular(),
            )

            Text(
                text = fragment.getString(
                    R.string.kid_card_activate_card
                ),
                modifier = Modifier
                    .constrainAs(component8) {
                        start.linkTo(component7.start)
                        end.linkTo(component7.end)
                        top.linkTo(component5.top)
                    }.alpha(if (fragment.step.value === OpenKidCardFragment.Step.Third) 1f else 0f),
                textAlign = TextAlign.Center,
                style = TextSubBody.regular(),
            )
            // A 1dp-high divider stretched from the end of marker one to the start of marker two
            // and vertically centred on marker one; the 16dp padding is applied after constrainAs.
            DashedDivider(
                modifier = Modifier
                    .constrainAs(component3) {
                        height = Dimension.value(1.dp)
                        start.linkTo(component1.end)
                        end.linkTo(component4.start)
                        top.linkTo(component1.top)
                        bottom.linkTo(component1.bottom)
                    }.padding(16.dp)
            )
            StepItem(
                title = "2",
                modifier = Modifier
                    .constrainAs(component4) {
                        start.linkTo(component5.start)
                        end.linkTo(component5.end)
                        top.linkTo(parent.top)
                    }
            )
            // A 12dp circle centred on marker two with alpha 0.6 at First and 0 at Second or
            // Third, e.g. moving to Second hides it.
            Box(
                modifier = Modifier
                    .constrainAs(component9) {
                        height = Dimension.value(12.dp)
                        width = Dimension.value(12.dp)
                        start.linkTo(component4.start)
                        end.linkTo(component4.end)
                        top.linkTo(component4.top)
                        bottom.linkTo(component4.bottom)
                    }.alpha(
                        if (fragment.step.value === OpenKidCardFragment.Step.Second ||
                            fragment.step.value === OpenKidCardFragment.Step.Third
                        ) 0f else 0.6f
                    )
                    .background(
                        color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                        shape = CircleShape,
                    )
            )
            // Second divider from marker two to marker three, centred on marker one's row like the
            // first divider, since all markers are tied to the parent top.
            DashedDivider(
                modifier = Modifier
                    .constrainAs(component6) {
                        height = Dimension.value(1.dp)
                        start.linkTo(component4.end)
                        end.linkTo(component7.start)
                        top.linkTo(component1.top)
                        bottom.linkTo(component1.bottom)
                    }.padding(16.dp)
            )
            StepItem(
                title = "3",
                modifier = Modifier
                    .constrainAs(component7) {
                        start.linkTo(component8.start)
                        end.linkTo(component8.end)
                        top.linkTo(parent.top)
                    }
            )
            // A 12dp circle over marker three that stays at 0.6 for First and Second and becomes
            // transparent only at Third.
            Box(
                modifier = Modifier
                    .constrainAs(component10) {
                        height = Dimension.value(12.dp)
                        width = Dimension.value(12.dp)
                        start.linkTo(component7.start)
                        end.linkTo(component7.end)
                        top.linkTo(component7.top)
                        bottom.linkTo(component7.bottom)
                    }.alpha(
                        if (fragment.step.value !== OpenKidCardFragment.Step.Third) {
                            0.6f
                        } else {
                            0f
                        }
                    )
                    .background(
                        color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                        shape = CircleShape,
                    )
            )
        }
        // Runs after each successful composition: the first time, while start or end is null, the
        // scope is stored in both; afterwards it is offered to the channel with trySend, which
        // returns a failure instead of suspending when the channel cannot accept it.
        SideEffect(
            effect = {
                if (start.value == null || end.value == null) {
                    start.value = scope
                    end.value = scope
                } else {
                    channel.trySend(scope)
                }
            }
        )
    }
}
