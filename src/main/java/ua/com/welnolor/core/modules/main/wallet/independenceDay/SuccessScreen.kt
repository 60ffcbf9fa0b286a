/*
 * Draws the quiz result screen: a full-screen gradient with a confetti animation on top, a centred
 * HTML title and subtitle, a card summarising every quiz item, and a button pinned to the bottom.
 * Texts, the postcard link and the button label come from IndependenceDayConfigureModel, and the
 * items and their answers come from QuizModel. User actions leave only through the eventHandler
 * callback: the button sends QuizEvent.BreakProcess and the share text sends QuizEvent.Share.
 * SuccessScreen calls StartScreenContent once to build the card, and the two previews render the
 * screen with mock data.
 */
package ua.com.welnolor.core.modules.main.wallet.independenceDay

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.IndependenceDayConfigureModel
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.QuizItemModel
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.QuizModel
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.mock
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.quizMock
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonBackgroundColor
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.TextColorState
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode
import ua.com.welnolor.utils.extensions.setTrimmedHtmlText

@Composable
fun SuccessScreen(model: IndependenceDayConfigureModel, quiz: QuizModel, eventHandler: (QuizEvent) -> Unit) {

    // Children of a Box are drawn in declaration order, so the gradient is painted first, the
    // confetti over it, and the content column over both.
    Box(modifier = Modifier.fillMaxSize()) {
        // matchParentSize sizes the image to the Box without making it part of the Box's own
        // measurement, and Crop fills that area by cutting the image's edges rather than leaving
        // bars.
        Image(
            painter = painterResource(id = R.drawable.independence_gradient),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.matchParentSize()
        )

        // rememberLottieComposition loads the raw confetti file once and keeps it across
        // recompositions; its value is null while loading, so nothing is drawn until the
        // composition is ready, and the animation then runs with the library's default playback
        // settings.
        LottieAnimation(
            composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti)).value,
            modifier = Modifier
                .height(200.dp)
                .fillMaxWidth()
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxSize()
        ) {
            // weight(1f) gives this column all the height the button does not need, which keeps
            // the button at the bottom however short the content is.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 45.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // A platform TextView is used so the title can be rendered from HTML by
                        // setTrimmedHtmlText. The factory runs once, while update reruns on
                        // recomposition, so all styling is reapplied each time. setTextAppearance
                        // comes first because a text appearance can set size and colour, and the
                        // later calls must override it.
                        AndroidView(
                            factory = { context -> TextView(context) },
                            update = {
                                TextViewCompat.setTextAppearance(it, R.style.TextAppearance_Bold_Body)
                                it.setTextColor(
                                    ContextCompat.getColor(
                                        it.context,
                                        R.color.color_base_variant3_only_black
                                    )
                                )
                                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                                it.setTrimmedHtmlText(model.title)
                                it.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                            })

                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 30.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // This is the same TextView pattern as the title, at 16sp for the subtitle.
                    // The colour is set after the appearance so that the style's colour does not
                    // win.
                    AndroidView(
                        factory = { context -> TextView(context) },
                        update = {
                            TextViewCompat.setTextAppearance(
                                it,
                                R.style.TextAppearance_MediumTitle_Medium,
                            )
                            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            it.setTrimmedHtmlText(model.subTitle)
                            it.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                            it.setTextColor(
                                ContextCompat.getColor(
                                    it.context,
                                    R.color.color_base_variant3_only_black
                                )
                            )
                        })

                }

                // orEmpty turns a null screen title or postcard link into an empty string, because
                // StartScreenContent takes non-null Strings. The eventHandler is passed
                // positionally as the last argument.
                StartScreenContent(screenTitle = model.screenTitle.orEmpty(), quizItems = quiz.quizItems, postcardLink = model.postcardLink.orEmpty(), eventHandler)
            }

            // This starts from the GREEN_BUTTON configuration and replaces only the background and
            // text colour states. The values are theme attribute references (R.attr), not colour
            // values.
            val buttonViewConfigurator = ButtonViewConfigurator.GREEN_BUTTON.copy(
                buttonBackgroundColorState = ButtonBackgroundColor(
                    isNormal = R.attr.color_bg_fixed_netural_900,
                    isPressed = R.attr.color_bg_fixed_tr_netural
                ),
                textColorState = TextColorState(
                    isNormal = R.attr.color_text_fixed_light,
                    isDisabled = R.attr.color_text_default_subtitle
                ),
            )
            // The label is written into the configurator's buttonTextRes holder after the copy,
            // and this runs again on every recomposition of SuccessScreen.
            buttonViewConfigurator.buttonTextRes.value = model.buttonFirstText

            // A click only reports BreakProcess with a Unit payload, and whoever handles
            // eventHandler decides what happens next.
            BaseButton(
                buttonData = buttonViewConfigurator,
                onClick = {
                    eventHandler.invoke(
                        QuizEvent.BreakProcess(
                            event = Unit
                        )
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 9.dp, end = 9.dp, bottom = 27.dp)
            )
        }
    }

}

/**
 * Builds the rounded card: a centred emblem image, the HTML screen title, a grid of one circle per
 * quiz item, and a clickable share line at the bottom.
 */
@Composable
private fun StartScreenContent(
    screenTitle: String,
    quizItems: List<QuizItemModel>,
    postcardLink: String,
    eventHandler: (QuizEvent) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        shape = RoundedCornerShape(37.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.light_main),
        ),
        border = BorderStroke(width = 1.dp, color = ColorTokens.Border.default())
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp), contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.army),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(width = 68.dp, height = 61.dp)
                )
            }
            // The padding modifier is applied to the AndroidView itself, so the 18dp gap sits
            // outside the TextView. The text is centred at 14sp like the other headings.
            AndroidView(
                factory = { context -> TextView(context) },
                update = {
                    TextViewCompat.setTextAppearance(
                        it,
                        R.style.TextAppearance_MediumTitle_Medium,
                    )
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    it.setTrimmedHtmlText(screenTitle)
                    it.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                    it.setTextColor(
                        ContextCompat.getColor(
                            it.context,
                            R.color.color_base_variant3_only_black
                        )
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 18.dp)
            )
            Spacer(modifier = Modifier.height(21.dp))
            // chunked(3) splits the items into rows of at most three. For example, 7 items give
            // rows of 3, 3 and 1, and Arrangement.Center centres the short last row. An empty list
            // draws no rows, leaving only the spacer before the share text.
            quizItems.chunked(3).forEach { rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Each circle has only a 9dp start padding, so that gap is part of the width
                    // being centred in the row.
                    rowItems.forEach { item ->
                        val appliedAnswer = item.answers.firstOrNull { it.isApplied }
                        // When an applied answer exists, its isApplied is true, so the flag equals
                        // isTrue. An applied answer with isTrue false gives false. When none is
                        // applied, both sides are null and the flag is true.
                        QuestionCircle(
                            modifier = Modifier.padding(start = 9.dp),
                            imageUrl = item.icon,
                            isFlipped = appliedAnswer?.isTrue == appliedAnswer?.isApplied,
                        )
                    }
                }
            }

            // Tapping the text sends Share with the postcard link, which is an empty string when
            // the model's link was null.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 18.dp, bottom = 6.dp)
                    .clickable {
                        eventHandler(QuizEvent.Share(postcardLink))
                    },
                textAlign = TextAlign.Center,
                text = stringResource(id = R.string.independence_share_img),
                style = TextSubBody.regular(color = ColorTokens.Text.Default.subtitle())
            )
        }
    }
}


/**
 * Renders the light-theme preview with mock data.
 */
@DevicePreviewPixelWithUi
@Composable
private fun Preview() {
    // The empty lambda drops every QuizEvent, so clicks do nothing in the preview.
    SuccessScreen(mock, quizMock, {})
}

/**
 * Renders the same screen through the dark-mode preview annotation.
 */
@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewDark() {
    SuccessScreen(mock, quizMock, {})
}
