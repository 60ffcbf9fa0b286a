/*
 * Draws the selfie onboarding body inside a ConstraintLayout: a back arrow, a centered box holding
 * the video card, an empty horizontal pager, and a forward arrow that is the same drawable rotated
 * 180 degrees. Each invocation writes contentTracker, resets the scope and creates three refs. It
 * then anchors both arrows to the body box's top and bottom and to the parent's sides. Finally it
 * compares the scope's helpersHashCode with the value taken before the reset, and reports any
 * change through onHelpersChanged. Arrow enablement and clicks, the player and the pager target
 * all come from state. The suppression permits calls to members not normally visible outside their
 * module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.model.CardOrderSelfiePhotoOnboardingState
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * Holds one composition's inputs. pagerState is shared with scrollToCurrentSlide, and state
 * supplies both buttons and the player.
 */
class OnboardingConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: CardOrderSelfiePhotoOnboardingState,
    private val context: Context,
    private val pagerState: PagerState,
) {
    @Composable
    operator fun invoke() {
        // Written first on every pass. The value is always Unit, so only the write itself carries
        // information.
        contentTracker.value = Unit
        // Captured before reset so that the comparison at the end can tell whether this pass
        // changed the helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears the refs from the previous pass, so that createRefs starts again and returns
        // three new refs in a fixed order.
        scope.reset()
        // Destructuring order matters: the first ref goes to the back arrow, the second to the
        // forward arrow and the third to the centered box.
        val (prevBtnRef, nextBtnRef, bodyBoxRef) = scope.createRefs()

        val prevBtn = state.prevBtn
        Image(
            painter = painterResource(id = R.drawable.ic_left_arrow),
            contentDescription = null,
            colorFilter = ColorFilter.tint(getColorAttribute(R.attr.colorOnSurfaceVariant2)),
            modifier = with(scope) {
                // Puts the back arrow between the parent's start and the box's start, centered
                // vertically on the box.
                Modifier.constrainAs(
                    ref = prevBtnRef,
                    constrainBlock = remember<ConstrainScope.() -> Unit>(bodyBoxRef) {
                        return@remember {
                            top.linkTo(bodyBoxRef.top)
                            bottom.linkTo(bodyBoxRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(bodyBoxRef.start)
                        }
                    }
                )
            }
                .semantics(
                    mergeDescendants = false,
                    properties = remember<SemanticsPropertyReceiver.() -> Unit>(context) {
                        // The strings are read inside the semantics block, and the block is
                        // recreated only when context changes.
                        return@remember {
                            val title = context.getString(R.string.ua_senior_dialog_title)
                            val buttonText = context.getString(R.string.back_button)
                            // Fills the accessibility format string with the dialog title and the
                            // back label.
                            val hint = context.getString(
                                R.string.accessibility_tab_and_double_click,
                                title,
                                buttonText
                            )
                            this.contentDescription = hint
                        }
                    }
                )
                .padding(
                    end = dimensionResource(id = R.dimen._22sdp)
                )
                .size(dimensionResource(id = R.dimen._16sdp))
                .clickable(
                    enabled = prevBtn.enable,
                    onClick = prevBtn.click,
                    indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master()),
                    interactionSource = remember { MutableInteractionSource() }
                )
                .alpha(
                    if (prevBtn.enable) 1f else 0.2f
                )
        )

        // Centered in the parent. Both arrows take their vertical position and inner edge from
        // this box.
        Box(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = bodyBoxRef,
                    constrainBlock = remember<ConstrainScope.() -> Unit> {
                        return@remember {
                            centerTo(parent)
                        }
                    }
                )
            },
            contentAlignment = Alignment.Center
        ) {
            // Receives both the player and the whole state, and is clipped to a 170sdp square with
            // 12sdp rounded corners.
            VideoCard(
                player = state.player,
                state = state,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen._170sdp))
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen._12sdp)))
            )
        }

        // The pager has no page content. It only hosts pagerState, which the launched scroll
        // moves.
        HorizontalPager(
            state = pagerState
        ) { }
        // Cancelled when this content leaves composition, which stops any running scroll to the
        // current slide.
        val coroutineScope = rememberCoroutineScope()
        // Launched directly from composition, on every pass through this content.
        coroutineScope.launch(
            block = remember<suspend CoroutineScope.() -> Unit>(pagerState, state) {
                // Keyed on pagerState and state, so a new state object produces a new block.
                return@remember {
                    scrollToCurrentSlide(pagerState, state)
                }
            }
        )
        val nextBtn = state.nextBtn
        Image(
            painter = painterResource(id = R.drawable.ic_left_arrow),
            contentDescription = null,
            colorFilter = ColorFilter.tint(getColorAttribute(R.attr.colorOnSurfaceVariant2)),
            modifier = with(scope) {
                // Mirrors the back arrow: it is placed between the box's end and the parent's end,
                // at the same height.
                Modifier.constrainAs(
                    ref = nextBtnRef,
                    constrainBlock = remember<ConstrainScope.() -> Unit>(bodyBoxRef) {
                        return@remember {
                            top.linkTo(bodyBoxRef.top)
                            bottom.linkTo(bodyBoxRef.bottom)
                            start.linkTo(bodyBoxRef.end)
                            end.linkTo(parent.end)
                        }
                    }
                )
            }
                .semantics(
                    mergeDescendants = false,
                    properties = remember<SemanticsPropertyReceiver.() -> Unit>(context) {
                        return@remember {
                            val title = context.getString(R.string.ua_senior_dialog_title)
                            val buttonText = context.getString(R.string.forward_button)
                            val hint = context.getString(
                                R.string.accessibility_tab_and_double_click,
                                title,
                                buttonText
                            )
                            this.contentDescription = hint
                        }
                    }
                )
                .padding(
                    start = dimensionResource(id = R.dimen._22sdp)
                )
                .size(dimensionResource(id = R.dimen._16sdp))
                .rotate(180f)
                .clickable(
                    enabled = nextBtn.enable,
                    onClick = nextBtn.click,
                    indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master()),
                    interactionSource = remember { MutableInteractionSource() }
                )
                .alpha(
                    if (nextBtn.enable) 1f else 0.2f
                )
        )
        // If building the constraints changed the helpers, onHelpersChanged is scheduled through
        // SideEffect, which runs only after this composition is applied.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
