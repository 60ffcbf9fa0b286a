/*
 * Builds the ConstraintLayout content of the step indicator on each composition. It resets the
 * scope, creates ten refs and chains the three captions horizontally. Circles, dividers and
 * overlays are then placed relative to those captions. A remembered step state is handed to the
 * fragment through fragment.step; that state's value sets the alpha of each caption and overlay.
 * The scope's helper hash is compared before and after building the content, so onHelpersChanged
 * runs only when the helper set changed.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable.DashedDivider
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable.StepItem

// Content of the step indicator: three numbered steps with captions, dividers between them
// and overlays that dim the steps not reached yet.
internal class OpenKidCardFragmentConstraintLayout5(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val fragment: OpenKidCardFragment,
) {
    /**
     * Must run inside the ConstraintLayout content lambda: it rebuilds all refs and constraints
     * from scratch on every recomposition.
     */
    @Composable
    operator fun invoke() {
        // Writing the shared tracker state on every composition tells anything that reads
        // contentTracker that the content was recomposed.
        contentTracker.value = Unit
        // Captured before reset so the helpers rebuilt below can be compared against the previous
        // composition's set.
        val helpersHashCode = scope.helpersHashCode
        // Clears the previous composition's refs and helpers; without it, createRefs and the chain
        // would pile up on top of the old ones.
        scope.reset()
        val (
            stepOne,
            stepOneText,
            firstDivider,
            stepTwo,
            stepTwoText,
            secondDivider,
            stepThree,
            stepThreeText,
            stepTwoOverlay,
            stepThreeOverlay,
        ) = scope.createRefs()
        // Only the captions are chained; each circle centers on its caption, so the chain sets the
        // horizontal position of the whole row.
        scope.createHorizontalChain(stepOneText, stepTwoText, stepThreeText)
        // Remembered so the current step survives recomposition; the same state object is
        // reassigned to the fragment on every pass.
        val step = remember { mutableStateOf(OpenKidCardFragment.Step.First) }
        // The fragment changes the active step through this reference, and the alpha expressions
        // below read step.value, so they recompose when it changes.
        fragment.step = step
        with(scope) {
            // The circle sits on the parent top, centered over its caption; each caption hangs
            // below its own circle.
            StepItem(
                stepText = "1",
                modifier =
                    Modifier
                        .constrainAs(
                            ref = stepOne,
                            constrainBlock = {
                                centerHorizontallyTo(stepOneText)
                                top.linkTo(parent.top)
                            },
                        ),
            )
            // Each caption is fully visible only for its own step and transparent otherwise, e.g.
            // on Second only caption two shows. Alpha 0 still keeps its size, so the chain layout
            // does not shift.
            Text(
                text = fragment.getString(R.string.kid_card_set_phone_number_header),
                modifier =
                    Modifier
                        .constrainAs(
                            ref = stepOneText,
                            constrainBlock = {
                                top.linkTo(stepOne.bottom)
                            },
                        )
                        .alpha((if (step.value == OpenKidCardFragment.Step.First) 1.0f else 0.0f)),
                style = TextSubBody.regular(),
                textAlign = TextAlign.Center,
            )
            // Text is read from fragment.stepTwoText on each composition, not from a string
            // resource. Start is linked to caption one's end to keep the chain order.
            Text(
                text = fragment.stepTwoText.value,
                modifier =
                    Modifier
                        .constrainAs(
                            ref = stepTwoText,
                            constrainBlock = {
                                top.linkTo(stepTwo.bottom)
                                start.linkTo(stepOneText.end)
                            },
                        )
                        .alpha((if (step.value == OpenKidCardFragment.Step.Second) 1.0f else 0.0f)),
                style = TextSubBody.regular(),
                textAlign = TextAlign.Center,
            )
            Text(
                text = fragment.getString(R.string.kid_card_activate_card),
                modifier =
                    Modifier
                        .constrainAs(
                            ref = stepThreeText,
                            constrainBlock = {
                                top.linkTo(stepThree.bottom)
                                start.linkTo(stepTwoText.end)
                            },
                        )
                        .alpha((if (step.value == OpenKidCardFragment.Step.Third) 1.0f else 0.0f)),
                style = TextSubBody.regular(),
                textAlign = TextAlign.Center,
            )
            // Fills the space between circles one and two, inset by 16dp. It is vertically bounded
            // by circle one, which lines up with circle two because all circles link to parent
            // top.
            DashedDivider(
                modifier =
                    Modifier
                        .constrainAs(
                            ref = firstDivider,
                            constrainBlock = {
                                top.linkTo(stepOne.top)
                                bottom.linkTo(stepOne.bottom)
                                start.linkTo(stepOne.end)
                                end.linkTo(stepTwo.start)
                                width = Dimension.fillToConstraints
                            },
                        )
                        .padding(16.dp),
            )
            StepItem(
                stepText = "2",
                modifier =
                    Modifier
                        .constrainAs(
                            ref = stepTwo,
                            constrainBlock = {
                                centerHorizontallyTo(stepTwoText)
                                top.linkTo(parent.top)
                            },
                        ),
            )
            // The dimming disc matches circle two's bounds through fillToConstraints with
            // centerTo. At 0.6 alpha it dims the circle while step is neither Second nor Third
            // (for example First), and it is hidden once step two is reached.
            Box(
                modifier =
                    Modifier
                        .constrainAs(
                            ref = stepTwoOverlay,
                            constrainBlock = {
                                centerTo(stepTwo)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            },
                        )
                        .alpha((if (step.value != OpenKidCardFragment.Step.Second && step.value != OpenKidCardFragment.Step.Third) 0.6f else 0.0f))
                        .background(
                            color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                            shape = CircleShape,
                        ),
            )
            // Also bounded vertically by circle one, not circle two; this relies on every circle
            // sharing the same top.
            DashedDivider(
                modifier =
                    Modifier
                        .constrainAs(
                            ref = secondDivider,
                            constrainBlock = {
                                top.linkTo(stepOne.top)
                                bottom.linkTo(stepOne.bottom)
                                start.linkTo(stepTwo.end)
                                end.linkTo(stepThree.start)
                                width = Dimension.fillToConstraints
                            },
                        )
                        .padding(16.dp),
            )
            StepItem(
                stepText = "3",
                modifier =
                    Modifier
                        .constrainAs(
                            ref = stepThree,
                            constrainBlock = {
                                centerHorizontallyTo(stepThreeText)
                                top.linkTo(parent.top)
                            },
                        ),
            )
            // Circle three stays dimmed at 0.6 on every step except Third. For example, on Second,
            // overlay two is clear but overlay three still dims.
            Box(
                modifier =
                    Modifier
                        .constrainAs(
                            ref = stepThreeOverlay,
                            constrainBlock = {
                                centerTo(stepThree)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            },
                        )
                        .alpha((if (step.value == OpenKidCardFragment.Step.Third) 0.0f else 0.6f))
                        .background(
                            color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                            shape = CircleShape,
                        ),
            )
        }
        // Helpers change only if the chain setup differs from the previous composition; an
        // unchanged hash skips the callback.
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect defers the callback until the composition is applied, so the new helpers
            // are in place when it runs.
            SideEffect(onHelpersChanged)
        }
    }
}
