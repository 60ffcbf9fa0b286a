/*
 * Shows a top-up information screen for the fast cash flow: a back arrow, a header image, a
 * scrolling info card and a bottom sheet holding the next and later actions. FastCashTopUpScreen
 * turns the view model and navigator into three callbacks and hands them to FastCashTopUpEnter.
 * FastCashTopUpEnter holds no state of its own apart from a scroll position, so the previews can
 * render it with empty callbacks. The user's next or later choice is recorded twice: in the shared
 * FastCashObject flag and as the argument to getLoansFastCash. Layout positions come from
 * ConstraintLayout, through the private ConstrainScope extensions at the end of the file.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.topUpInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.credits.CreditsNavigator
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.CreditQuickCashStartConfirmViewModel
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.FastCashObject
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode
import ua.com.welnolor.R

@Composable
fun FastCashTopUpScreen(
    viewModel: CreditQuickCashStartConfirmViewModel,
    navigator: CreditsNavigator,
    abAnalytics: ABAnalytics
) {

    // Keyed on viewModel, so the same lambda instance survives recomposition and is rebuilt only
    // if a different view model is passed in, which keeps the child's parameters stable.
    val onNext = remember(viewModel) {
        {
            // The shared flag is written before the request starts, so it already holds true while
            // getLoansFastCash(true) runs.
            FastCashObject.nextTopUpFastCredit = true
            viewModel.getLoansFastCash(true)
        }
    }

    val onLater = remember(viewModel) {
        {
            // Mirrors onNext with false for both the flag and the request, so the flag and the
            // argument always agree.
            FastCashObject.nextTopUpFastCredit = false
            viewModel.getLoansFastCash(false)
        }
    }

    // Keyed on navigator, for the same reason the other two callbacks are keyed on viewModel.
    val onBack = remember(navigator) {
        {
            navigator.back()
        }
    }

    FastCashTopUpEnter(
        onNext = onNext,
        onLater = onLater,
        onBack = onBack
    )
}

/**
 * Stateless layout that only forwards the three callbacks: onBack goes to the arrow, and onNext
 * and onLater go to the bottom sheet content.
 */
@Composable
fun FastCashTopUpEnter(
    onNext: () -> Unit,
    onLater: () -> Unit,
    onBack: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        ) {
            // Four references are created: the arrow row, the header image, the scrolling card and
            // the bottom sheet. The card's constraints refer to two of the others.
            val (mainContainer, arrowFront, infoContainer, bottomSheet) = createRefs()
            // Remembered, so the card's scroll offset is kept across recompositions.
            val scrollState = rememberScrollState()

            Column(
                modifier = Modifier
                    .constrainAs(mainContainer) {
                        constraintsTopOfContent()
                    }
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Fixed 76dp strip; the arrow is aligned to its bottom-start corner, so it sits
                // low in the strip rather than at the very top.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(76.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // clickable comes before padding in the chain, so the 12sdp padding belongs to
                    // the touch target. That gives an 18sdp icon a tappable square of 18 + 2 × 12
                    // = 42sdp, with an unbounded ripple drawn over it.
                    Image(
                        painter = painterResource(id = R.drawable.ic_left_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(
                                onClick = { onBack() },
                                indication = ripple(
                                    bounded = false,
                                    color = getColorAttribute(
                                        R.attr.color_text_fixed_master,
                                    )
                                ),
                                interactionSource = remember { MutableInteractionSource() },
                                role = Role.Image
                            )
                            .padding(
                                all = dimensionResource(
                                    id = R.dimen._12sdp
                                )
                            )
                            .align(Alignment.BottomStart)
                            .size(
                                dimensionResource(
                                    id = R.dimen._18sdp
                                )
                            )
                    )
                }
            }


            // Referenced as arrowFront. The card is constrained below this reference, so its
            // height sets where the card begins.
            Column(
                modifier = Modifier
                    .constrainAs(arrowFront) {
                        constraintsAfterArrow()
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Fills the width; its height follows the drawable's aspect ratio.
                Image(
                    modifier = Modifier.fillMaxWidth(),
                    painter = painterResource(id = R.drawable.frame_20610), contentDescription =
                    null
                )
            }

            // The card column is constrained between the header image and the sheet and scrolls
            // vertically, so the card stays reachable when the gap is shorter than its content.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .constrainAs(infoContainer) {
                        constraintsBetween(arrowFront, bottomSheet)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CardInfoFlow()
            }

            // FastCashTopUpEnterContent returns a function value, and the trailing () calls it at
            // once inside the sheet's content block.
            BottomSheet(
                modifier = Modifier
                    .constrainAs(bottomSheet) {
                        constraintsBottomSheet()
                    },
            ) {

                // The later action is passed in as the sheet's onLater callback, so the sheet's
                // later text triggers getLoansFastCash(false).
                FastCashTopUpEnterContent(
                    onNext = onNext,
                    onLater = onLater,
                )()
            }
        }
    }
}

/**
 * Static card with no parameters; all of its text, colours and sizes come from resources and theme
 * attributes.
 */
@Composable
fun CardInfoFlow() {
    // The padding is set on the start, top and end but not the bottom. Because it comes before the
    // Card draws, it works as an outer margin, and the 16sdp corners, 1sdp border and zero
    // elevation apply inside it.
    Card(
        modifier = Modifier.fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen._16sdp), top = dimensionResource(id = R.dimen._16sdp), end = dimensionResource(
                    id = R.dimen._16sdp
                )
            ),
        shape = RoundedCornerShape(
            size = dimensionResource(
                id = R.dimen._16sdp
            )
        ),
        border = BorderStroke(
            width = dimensionResource(id = R.dimen._1sdp),
            color = getColorAttribute(R.attr.colorOnBackgroundVariant7)
        ),
        backgroundColor = getColorAttribute(R.attr.colorOnBackground),
        elevation = 0.dp
    ) {

        // Content is centred horizontally, with 16sdp inner padding inside the border.
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    all = dimensionResource(id = R.dimen._16sdp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Start padding alone widens the image's slot by 28sdp. Since the slot is centred, the
            // picture itself shifts 14sdp toward the end edge.
            Image(
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen._28sdp)),
                painter = painterResource(id = R.drawable.ic_green_card),
                contentDescription = null
            )

            // Separates the image from the text with 12sdp of space above and 12sdp below.
            Divider(
                modifier = Modifier.padding(
                    top = dimensionResource(id = R.dimen._12sdp),
                    bottom = dimensionResource(id = R.dimen._12sdp)
                )
            )

            Text(
                text = stringResource(id = R.string.text_card_for_70),
                color = getColorAttribute(R.attr.color_text_fixed_title),
                style = MaterialTheme.typography.h1
            )

            // Placed 8sdp below the title; it uses body1 against the title's h1.
            Text(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen._8sdp)),
                text = stringResource(id = R.string.text_you_will_be_able_to_get_these_funds_later),
                color = getColorAttribute(R.attr.color_text_0),
                style = MaterialTheme.typography.body1
            )
        }
    }
}

/**
 * Wraps the screen in MdcTheme, so MaterialTheme typography and colours come from the host theme;
 * the no-op callbacks make every tap do nothing.
 */
@Composable
private fun GreenCardInfoScreenPreview() {
    MdcTheme {
        FastCashTopUpEnter(
            onBack = {},
            onNext = {},
            onLater = {}
        )
    }
}

/**
 * Same content as the preview above, annotated with DevicePreviewPixelWithUiAndDarkMode.
 */
@Composable
@DevicePreviewPixelWithUiAndDarkMode
private fun GreenCardInfoScreenPreviewNight() {
    MdcTheme {
        FastCashTopUpEnter(
            onBack = {},
            onNext = {},
            onLater = {}
        )
    }
}

/** Arrow row: pinned to the top of the parent, centred horizontally. */
private fun ConstrainScope.constraintsTopOfContent() = ConstrainTopToParent(this)

/** Header image: pinned to the top of the parent, centred horizontally. */
private fun ConstrainScope.constraintsAfterArrow() = ConstrainTopToParentAlt(this)

/** Scrolling card: fills the space between the header image and the bottom sheet. */
private fun ConstrainScope.constraintsBetween(
    topImage: ConstrainedLayoutReference,
    bottomSheet: ConstrainedLayoutReference
) = ConstrainBelowTopImage(topImage, bottomSheet)(this)

/** Bottom sheet: pinned to the bottom of the parent, centred horizontally. */
private fun ConstrainScope.constraintsBottomSheet() = ConstrainBottomToParent(this)
