/*
 * Builds the start screen of an Independence Day quiz in Compose. A gradient image fills the
 * screen, a confetti Lottie animation plays across its top, and a column holds a header, a
 * subtitle, a bordered card and a bottom sheet with two buttons. Content takes all of its text
 * from IndependenceDayConfigureModel and reports user actions only through eventHandler: the first
 * button sends QuizEvent.GetQuestions, while the back arrow and the second button both send
 * QuizEvent.BreakProcess. Each piece of text is shown in a classic TextView hosted by AndroidView
 * and filled through setTrimmedHtmlText.
 */
package ua.com.welnolor.core.modules.main.wallet.independenceDay

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.IndependenceDayConfigureModel
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.mock
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonBackgroundColor
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.TextColorState
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode
import ua.com.welnolor.utils.extensions.setTrimmedHtmlText

/**
 * Lays out the whole screen for one model and keeps no state of its own besides the remembered
 * interaction source, so what it shows depends only on the model passed in.
 */
@Composable
fun Content(
    model: IndependenceDayConfigureModel,
    eventHandler: (QuizEvent) -> Unit,
) {
    // Box draws its children in declaration order, so the gradient sits at the back, the confetti
    // above it and the content column on top of both.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // matchParentSize makes the image take the Box's size without taking part in measuring it,
        // and Crop scales the drawable until it covers that area, cutting off any overflow.
        Image(
            painter = painterResource(R.drawable.independence_gradient),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        // The composition state stays empty until the raw confetti resource has been parsed. The
        // animation band is 200dp tall and full width, and it is drawn under the content column.
        LottieAnimation(
            composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti)).value,
            modifier = Modifier
                .height(200.dp)
                .fillMaxWidth(),
        )
        // The outer column splits the height between the weighted scrolling-free content column
        // and the bottom sheet that follows it.
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives this column whatever height is left after the bottom sheet has been
            // measured, which keeps the buttons pinned to the bottom at their natural height.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
            ) {
                // The arrow and the title row are stacked in the same Box. Because the row fills
                // the full width and centres its content, the title is centred on the screen and
                // not in the space to the right of the arrow.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 45.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The back arrow is tinted black and is 18sdp in size. Its ripple is
                    // unbounded, so the press feedback can spread past the icon's small bounds.
                    Image(
                        painter = painterResource(id = R.drawable.ic_left_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(
                                    bounded = false,
                                    color = ColorTokens.Background.Fixed.master()
                                ),
                                enabled = true,
                                role = Role.Image,
                                onClick = {
                                    eventHandler.invoke(QuizEvent.BreakProcess(Unit))
                                }
                            )
                            .size(dimensionResource(id = R.dimen._18sdp))
                            .align(Alignment.CenterStart),
                        alignment = AbsoluteAlignment.CenterLeft,
                        colorFilter = ColorFilter.tint(Color.Black),
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // setTextAppearance runs first because it applies the style's own size and
                        // colour; the explicit colour and the 18sp size set after it override the
                        // style values.
                        AndroidView(
                            factory = { TextView(it) },
                            update = {
                                val context = it.context
                                TextViewCompat.setTextAppearance(it, R.style.TextAppearance_Bold_Body)
                                it.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_base_variant3_only_black,
                                    ),
                                )
                                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                                it.setTrimmedHtmlText(model.title)
                                it.textAlignment = View.TEXT_ALIGNMENT_CENTER
                            },
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 30.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same pattern as the title, with the style applied before the 16sp size and
                    // the colour so that those two values win over the style.
                    AndroidView(
                        factory = { TextView(it) },
                        update = {
                            val context = it.context
                            TextViewCompat.setTextAppearance(
                                it,
                                R.style.TextAppearance_MediumTitle_Medium
                            )
                            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            it.setTrimmedHtmlText(model.subTitle)
                            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
                            it.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_base_variant3_only_black,
                                ),
                            )
                        },
                    )
                }
                // A null screenTitle becomes an empty string, so the card is still drawn, only
                // without text.
                StartScreenContent(model.screenTitle.orEmpty())
            }

            // Starts from GREEN_BUTTON and replaces its background and text colour attributes with
            // neutral ones. The copy is created again on every recomposition of Content.
            val greenButton = ButtonViewConfigurator.GREEN_BUTTON.copy(
                buttonBackgroundColorState = ButtonBackgroundColor(
                    isNormal = ua.com.welnolor.R.attr.color_bg_fixed_netural_900,
                    isPressed = ua.com.welnolor.R.attr.color_bg_fixed_tr_netural,
                ),
                textColorState = TextColorState(
                    isNormal = ua.com.welnolor.R.attr.color_text_fixed_light,
                    isDisabled = ua.com.welnolor.R.attr.color_text_default_subtitle
                )
            )
            // buttonTextRes is a mutable holder, so the label is written into it and not passed to
            // BaseButton as a parameter.
            greenButton.buttonTextRes.value = model.buttonFirstText
            // Sits as the last child of the outer column, below the weighted content, and uses the
            // same light_main colour as the card.
            BottomSheet(backgroundColor = colorResource(R.color.light_main)) {
                Column(modifier = Modifier) {
                    // The primary action asks for the quiz questions.
                    BaseButton(greenButton,
                        onClick = {
                            eventHandler.invoke(QuizEvent.GetQuestions(Unit))
                        })
                    Spacer(Modifier.height(8.dp))
                    // No copy is made here, so the assignment on the next line changes the text
                    // held by the ButtonViewConfigurator.TRANSPARENT_BUTTON instance itself.
                    val transparentButton = ButtonViewConfigurator.TRANSPARENT_BUTTON
                    transparentButton.buttonTextRes.value = model.buttonSecondText
                    // The secondary action sends the same BreakProcess event as the back arrow.
                    BaseButton(transparentButton,
                        onClick = {
                            eventHandler.invoke(QuizEvent.BreakProcess(Unit))
                        })
                }
            }
        }
    }
}

/**
 * Draws the card in the middle of the start screen: a centred army image, the given text shown as
 * trimmed HTML, and five QuestionCircle items in a row of three above a row of two.
 */
@Composable
private fun StartScreenContent(text: String) {
    // The card has 37dp rounded corners, a 1dp border in the default border token colour and a
    // light_main fill, so it matches the bottom sheet behind the buttons.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        shape = RoundedCornerShape(37.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.light_main),
        ),
        border = BorderStroke(
            width = 1.dp,
            color = ColorTokens.Border.default(),
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
                contentAlignment = Alignment.Center
            ) {
                // The image has a fixed size of 68 by 61dp, and Crop fills that box even when the
                // drawable's aspect ratio differs.
                Image(
                    painter = painterResource(id = R.drawable.army),
                    contentDescription = null,
                    modifier = Modifier.size(
                        width = 68.dp,
                        height = 61.dp,
                    ),
                    contentScale = ContentScale.Crop,
                )
            }
            // Unlike the header TextViews, this one takes the full card width with 18dp of top
            // padding. Its style is applied before the 14sp size and the colour so that those two
            // values take effect.
            AndroidView(
                factory = { TextView(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 18.dp),
                update = {
                    val context = it.context
                    TextViewCompat.setTextAppearance(
                        it,
                        R.style.TextAppearance_MediumTitle_Medium
                    )
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    it.setTrimmedHtmlText(text)
                    it.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    it.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_base_variant3_only_black,
                        ),
                    )
                },
            )
            // Every circle carries 9dp of start padding, including the first one.
            // Arrangement.Center centres the total width, so with three circles the visible group
            // sits 4.5dp to the right of the true centre.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 21.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                QuestionCircle(modifier = Modifier.padding(start = 9.dp))
                QuestionCircle(modifier = Modifier.padding(start = 9.dp))
                QuestionCircle(modifier = Modifier.padding(start = 9.dp))
            }
            // The second row holds two circles with the same 9dp start padding and adds 6dp below,
            // matching the 6dp top padding above the image.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 6.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                QuestionCircle(
                    modifier = Modifier.padding(start = 9.dp),
                )
                QuestionCircle(
                    modifier = Modifier.padding(start = 9.dp),
                )
            }
        }
    }
}

/**
 * Renders Content in light mode with mock data and an event handler that ignores every event.
 */
@DevicePreviewPixelWithUi
@Composable
private fun Preview() {
    Content(mock, {})
}

/**
 * Same as the light preview, but under the dark-mode device preview annotation.
 */
@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewDark() {
    Content(mock, {})
}

/**
 * Renders a single QuestionCircle with the 9dp start padding used inside the card.
 */
@Composable
private fun PreviewCircleQuest() {
    QuestionCircle(modifier = Modifier.padding(start = 9.dp))
}
