/*
 * Renders the screen shown after a failed quiz attempt. A cropped gradient fills the background, a
 * weighted upper column holds the HTML title and a results card, and a bottom sheet below carries
 * two buttons. FailedScreen passes the model's texts and the quiz items to StartScreenContent,
 * which draws one circle per question and marks wrong answers. Neither composable keeps state of
 * its own, and every button press leaves through eventHandler, as GetQuestions from the first
 * button or BreakProcess from the second.
 */
package ua.com.welnolor.core.modules.main.wallet.independenceDay

import android.view.View.TEXT_ALIGNMENT_CENTER
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.IndependenceDayConfigureModel
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.QuizItemModel
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.QuizModel
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.mock
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.quizMock
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonBackgroundColor
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.TextColorState
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode
import ua.com.welnolor.utils.extensions.setTrimmedHtmlText

/**
 * model supplies every text on the screen and quiz supplies the answered items for the card. A
 * null screenTitle or subTitle is shown as an empty string rather than failing.
 */
@Composable
fun FailedScreen(
    model: IndependenceDayConfigureModel,
    quiz: QuizModel,
    eventHandler: (QuizEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // matchParentSize sizes the image to the Box only after the Column is measured, so the
        // gradient never changes the Box's size. Crop scales it to cover the whole area and cuts
        // off the overflow.
        Image(
            painter = painterResource(R.drawable.independence_gradient),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )

        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // weight(1f) gives this column all the height the bottom sheet leaves free, which
            // keeps the sheet at the bottom with the content above it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 45.dp),
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        // The factory creates the TextView once, and update styles it.
                        // setTextAppearance comes first because it can set size and color from the
                        // style, so the 18sp size and the color set after it take effect.
                        AndroidView(
                            factory = { context ->
                                TextView(context)
                            },
                            update = {
                                val context = it.context

                                TextViewCompat.setTextAppearance(it, R.style.TextAppearance_Bold_Body)
                                it.setTextColor(ContextCompat.getColor(context, R.color.color_base_variant3_only_black))
                                it.textSize = 18f
                                it.setTrimmedHtmlText(model.title)
                                it.textAlignment = TEXT_ALIGNMENT_CENTER
                            },
                        )
                    }
                }

                // orEmpty turns a null title or subtitle into an empty string, so the card always
                // gets non-null text.
                StartScreenContent(
                    model.screenTitle.orEmpty(),
                    model.subTitle.orEmpty(),
                    quiz.quizItems,
                    eventHandler,
                )
            }

            // copy leaves the GREEN_BUTTON preset's own colors unchanged. It overrides only the
            // normal and loading backgrounds and the normal and disabled text colors for this
            // screen.
            val firsButton = ButtonViewConfigurator.GREEN_BUTTON.copy(
                buttonBackgroundColorState = ButtonBackgroundColor(
                    isNormal = R.attr.color_bg_fixed_netural_900,
                    isLoading = R.attr.color_bg_fixed_tr_netural
                ),
                textColorState = TextColorState(
                    isNormal = R.attr.color_text_fixed_light,
                    isDisabled = R.attr.color_text_default_subtitle
                )
            )

            // The label is assigned from the model every time FailedScreen composes.
            firsButton.buttonTextRes.value = model.buttonFirstText

            BottomSheet(
                backgroundColor = colorResource(R.color.light_main),
                content = {
                    Column {

                        // Sends GetQuestions to the caller, and the event carries only Unit.
                        BaseButton(
                            buttonData = firsButton,
                            onClick = {
                                eventHandler(QuizEvent.GetQuestions(Unit))
                            },
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        // Unlike the first button, this one uses the TRANSPARENT_BUTTON preset
                        // itself. apply assigns the label on it, and let passes that same object
                        // to BaseButton.
                        ButtonViewConfigurator.TRANSPARENT_BUTTON.apply {
                            buttonTextRes.value = model.buttonSecondText
                        }.let {
                            BaseButton(
                                buttonData = it,
                                onClick = {
                                    eventHandler(QuizEvent.BreakProcess(Unit))
                                },
                            )
                        }
                    }
                },
            )
        }
    }
}

/**
 * Draws the results card, with a row of one circle per quiz item above the centered title and
 * subtitle.
 */
@Composable
private fun StartScreenContent(
    title: String,
    subTitle: String,
    quizItems: List<QuizItemModel>,
    eventHandler: (QuizEvent) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        shape = RoundedCornerShape(37.dp),
        colors = CardDefaults.cardColors(colorResource(R.color.light_main)),
        border = BorderStroke(1.dp, ColorTokens.Border.default()),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
        ) {
            // SpaceEvenly puts equal gaps before, between and after the circles, so three circles
            // leave four equal gaps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 21.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the first answer marked isApplied counts. A wrong pick (isApplied true,
                // isTrue false) compares false with true, so exist is false and the circle stays
                // unflipped on the danger background. A right pick compares true with true. With
                // no applied answer, both sides are null and compare equal.
                quizItems.forEach { item ->
                    val applied = item.answers.firstOrNull { it.isApplied }

                    // An unanswered question also counts as a success
                    val exist = applied?.isTrue == applied?.isApplied

                    // exist drives both the flip and the background, so the two always agree. The
                    // icon comes from the item whatever the outcome.
                    QuestionCircle(
                        isFlipped = exist,
                        backgroundColor = if (exist)
                            ColorTokens.Background.Fixed.tr_netural()
                        else
                            ColorTokens.Background.Fixed.tr_danger(),
                        imageUrl = item.icon
                    )
                }
            }

            // This view uses the same order as the screen title: the appearance is applied first,
            // then the 16sp size and the color that override it. Only the size differs from the
            // subtitle view below.
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 18.dp),
                factory = { context ->
                    TextView(context)
                },
                update = {
                    val context = it.context

                    TextViewCompat.setTextAppearance(it, R.style.TextAppearance_MediumTitle_Medium)
                    it.textSize = 16f
                    it.setTrimmedHtmlText(title)
                    it.textAlignment = TEXT_ALIGNMENT_CENTER
                    it.setTextColor(ContextCompat.getColor(context, R.color.color_base_variant3_only_black))
                },
            )

            // The subtitle view is the same as the title view, except for its 14sp size and the
            // text it shows.
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 18.dp),
                factory = { context ->
                    TextView(context)
                },
                update = {
                    val context = it.context

                    TextViewCompat.setTextAppearance(it, R.style.TextAppearance_MediumTitle_Medium)
                    it.textSize = 14f
                    it.setTrimmedHtmlText(subTitle)
                    it.textAlignment = TEXT_ALIGNMENT_CENTER
                    it.setTextColor(ContextCompat.getColor(context, R.color.color_base_variant3_only_black))
                },
            )

            // Leaves 21dp under the subtitle, matching the 21dp padding above the row of circles.
            Spacer(modifier = Modifier.height(21.dp))
        }
    }
}

/**
 * Previews the screen with the mock model and quiz in the light theme. The empty handler ignores
 * button presses.
 */
@DevicePreviewPixelWithUi
@Composable
private fun Preview() {
    FailedScreen(
        model = mock,
        quiz = quizMock,
        eventHandler = { },
    )
}

/**
 * Shows the same screen as Preview under the dark-mode preview annotation, to check the colors
 * taken from resources and tokens.
 */
@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewDark() {
    FailedScreen(
        model = mock,
        quiz = quizMock,
        eventHandler = { },
    )
}
