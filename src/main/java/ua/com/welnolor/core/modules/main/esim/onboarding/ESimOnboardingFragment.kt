/*
 * Shows the eSIM onboarding screen and connects its buttons to navigation. The fragment's
 * ScreenContent passes navigator callbacks into ESimOnboardingScreen. That screen stacks a
 * scrolling column of an image and details under an overlaid toolbar and a bottom sheet holding
 * the next button. ESimOnboardingScreenDetails builds the content: the top text card, then a
 * benefits card with numbered rows and an info card nested inside it. The composables take no
 * state of their own beyond the scroll state, and every colour, size and string is read from theme
 * attributes and resources.
 */
package ua.com.welnolor.core.modules.main.esim.onboarding

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.text.SpanText
import ua.com.welnolor.core.modules.compose.common.views.text.TextSpan
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * The view model is resolved lazily through Koin's viewModel delegate. The navigator is fetched
 * from the fragment's Koin scope as soon as its property initializer runs, which is during
 * construction.
 */
class ESimOnboardingFragment : BaseComposeFragment() {
    override val viewModel: StubViewModel by viewModel()
    override val navigator: ESimNavigator = getKoinScope().get()


    /**
     * Back returns through the navigator, and next opens the operators step.
     */
    @Composable
    override fun ScreenContent() {
        ESimOnboardingScreen(
            backClick = { navigator.back() },
            nextClick = { navigator.goToOperators() }
        )
    }
}

@Composable
fun ESimOnboardingScreen(backClick: () -> Unit, nextClick: () -> Unit) {
    // The Box layers its children, with later children drawn above earlier ones. This lets the
    // toolbar and bottom sheet overlay the scrolling column instead of taking space from it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen._17sdp))
            )
            Image(
                painter = painterResource(R.drawable.e_sim_onboarding),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
            )
            ESimOnboardingScreenDetails()
            // Leaves empty space at the end of the scroll, so the last card can be scrolled clear
            // of the bottom-aligned sheet drawn over it.
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen._80sdp))
            )
        }
        // Pinned to the top over the scrolling content, with an empty title and no gradient. Its
        // start icon triggers backClick.
        Toolbar(
            modifier = Modifier
                .align(Alignment.TopCenter),
            title = "",
            withGradient = false,
            onStartIconClick = backClick
        )
        // The button label is set by assigning into the configurator's buttonTextRes holder. This
        // assignment must come before BaseButton reads the configurator below.
        val nextButtonConfigurator = ButtonViewConfigurator.GREEN_BUTTON
        nextButtonConfigurator.buttonTextRes.value = R.string.e_sim_onboarding_btn
        BottomSheet(
            modifier = Modifier
                .align(Alignment.BottomCenter)
        ) {
            BaseButton(nextButtonConfigurator, onClick = nextClick)
        }
    }
}

@Composable
fun ESimOnboardingScreenDetails() {
    // Horizontal padding insets both cards from the screen edges. The fillMaxWidth lets the cards
    // inside size to the full inner width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen._14sdp))
    ) {
        Spacer(
            modifier = Modifier
                .height(dimensionResource(R.dimen._16sdp))
        )
        // Translucent background shared by the top text card and the inner info card
        val highlightColor = getColorAttribute(R.attr.colorOnSurfaceVariant7).copy(
            alpha = 0.2f
        )
        // The top card wraps ESimTopText in the translucent highlight colour.
        Card(
            shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
            colors = CardDefaults.cardColors(highlightColor)
        ) {
            ESimTopText()
        }
        Spacer(
            modifier = Modifier
                .height(dimensionResource(R.dimen._14sdp))
        )
        // The benefits card starts with a centered medium-weight title above the numbered list.
        val fullText = stringResource(R.string.e_sim_onboarding_benefits_title)
        Card(
            shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
            colors = CardDefaults.cardColors(getColorAttribute(R.attr.colorOnBackground))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen._14sdp))
            ) {
                Text(
                    text = fullText,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = TextBody.medium()
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen._8sdp))
                )
                // The list position is passed along so each row can show its own number. Here the
                // four entries produce the labels 01 to 04, in the listed order.
                listOf(
                    R.string.e_sim_onboarding_benefit_1,
                    R.string.e_sim_onboarding_benefit_2,
                    R.string.e_sim_onboarding_benefit_3,
                    R.string.e_sim_onboarding_benefit_4
                ).forEachIndexed { index, benefit ->
                    ESimOnboardingBenefit(index, benefit)
                }
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen._14sdp))
                )
                // This nested info card reuses highlightColor from the top card but has a smaller
                // corner radius. It pairs an icon with text that wraps in the remaining width.
                Card(
                    shape = RoundedCornerShape(dimensionResource(R.dimen._8sdp)),
                    colors = CardDefaults.cardColors(highlightColor)
                ) {
                    val iconResource = R.drawable.e_sim_info
                    val text = stringResource(R.string.e_sim_onboarding_benefits_message)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(R.dimen._12sdp)),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Image(
                            painter = painterResource(iconResource),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                        )
                        Text(
                            text = text,
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = dimensionResource(R.dimen._8sdp)),
                            style = TextBody.regular()
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds one string from the eSIM label, a space and the top text, then styles the label prefix in
 * medium weight while the rest stays regular. For example, with label "eSIM" and text "is built
 * in", the full text is "eSIM is built in", and the span covers "eSIM".
 */
@Composable
fun ESimTopText() {
    val sim = stringResource(R.string.e_sim)
    val fullText = sim + " " + stringResource(R.string.e_sim_onboarding_top_text)
    val spans = arrayOf(
        TextSpan(
            text = sim,
            textStyle = TextBody.medium()
        ),
    )
    SpanText(
        *spans,
        fullText = fullText,
        mainStyle = TextBody.regular(),
        modifier = Modifier
            .padding(dimensionResource(R.dimen._14sdp)),
    )
}

/**
 * Draws one benefit row: a circled number badge, then the benefit string resource in the remaining
 * width. The index is zero-based. The badge prefixes a fixed "0", so index 0 shows "01" and index
 * 3 shows "04".
 */
@Composable
fun ESimOnboardingBenefit(index: Int, text: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen._8sdp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val number = index + 1
        val circleColor = getColorAttribute(R.attr.colorOnSurfaceVariant7)
        Text(
            text = "0$number",
            modifier = Modifier.drawBehind {
                // The radius equals the larger side of the text's own bounds, and the circle is
                // centered on those bounds. For a 20 by 14 badge the radius is 20, giving a
                // 40-wide circle, so it extends well past the text into the surrounding space.
                drawCircle(
                    color = circleColor,
                    radius = this.size.maxDimension
                )
            }.align(Alignment.CenterVertically),
            color = Color.White,
            style = TextDescription.bold()
        )
        // The 1f weight gives the benefit text all width left after the badge, and the start
        // padding separates it from the circle.
        Text(
            text = stringResource(text),
            modifier = Modifier
                .weight(1f)
                .padding(start = dimensionResource(R.dimen._16sdp)),
            style = TextBody.regular()
        )
    }
}

/**
 * Two previews render the full screen on a black background, one forced to the Ukrainian locale
 * and one with the default locale. MdcTheme supplies the Material theme from the Android view
 * theme.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000, locale = "uk")
@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun ScreenPreview() {
    MdcTheme {
        ESimOnboardingScreen({}) {}
    }
}
