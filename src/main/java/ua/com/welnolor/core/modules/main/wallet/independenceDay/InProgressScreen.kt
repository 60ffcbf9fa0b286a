/*
 * Draws the in-progress state of a quiz: a full-screen gradient behind a centred title and
 * subtitle, a card holding five question slots, and a bottom sheet with two buttons.
 * InProgressScreen builds the header and the bottom sheet and passes the card's data to
 * StartScreenContent, which matches each slot to a quiz item by its order field. Text goes through
 * classic TextViews hosted in AndroidView so that HTML strings can be applied with
 * setTrimmedHtmlText. User actions leave only through eventHandler, as GetQuestions from the first
 * button and BreakProcess from the second, and two previews render the screen with mock data.
 */
package ua.com.welnolor.core.modules.main.wallet.independenceDay

import android.util.TypedValue
import android.view.View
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
import androidx.compose.foundation.layout.size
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
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.designsystem.buttons.TextColorState
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode
import ua.com.welnolor.utils.extensions.setTrimmedHtmlText

/**
 * Keeps no remembered state of its own. model supplies every visible string and quiz decides which
 * slots appear filled, so a change to either is picked up on the next recomposition.
 */
@Composable
fun InProgressScreen(
    model: IndependenceDayConfigureModel,
    quiz: QuizModel,
    eventHandler: (QuizEvent) -> Unit,
) {
    // The Box stacks its children in order. The gradient is drawn first so it stays beneath the
    // content, and the bottom sheet is drawn last so it sits above the column.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // matchParentSize sizes the image to the Box without taking part in measuring it. Crop
        // then scales the drawable to cover that area and cuts off any overflow.
        Image(
            painter = painterResource(R.drawable.independence_gradient),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // weight(1F) gives this inner column all the height left in the outer column. The 12dp
            // horizontal padding applies to the header and the card alike.
            Column(
                modifier = Modifier
                    .weight(1F)
                    .padding(
                    horizontal = 12.dp
                )
            ) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 45.dp,
                    )) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The factory creates the TextView once, and update re-applies its
                        // properties. setTextAppearance runs before the colour and size calls
                        // because a text appearance carries its own colour and size and would
                        // otherwise overwrite them.
                        AndroidView(
                            factory = { context ->
                                TextView(context)
                            },
                            update = {
                                val context = it.context
                                TextViewCompat.setTextAppearance(it, R.style.TextAppearance_Bold_Body)
                                it.setTextColor(ContextCompat.getColor(context, R.color.color_base_variant3_only_black))
                                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, (18).toFloat())
                                it.setTrimmedHtmlText(model.title)
                                it.textAlignment = View.TEXT_ALIGNMENT_CENTER
                            }
                        )
                    }
                }
                // The subtitle row sits 30dp below the title and follows the same rule: appearance
                // first, then size, text, alignment and colour.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 30.dp
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AndroidView(
                        factory = { context ->
                            TextView(context)
                        },
                        update = {
                            val context = it.context
                            TextViewCompat.setTextAppearance(it, R.style.TextAppearance_MediumTitle_Medium)
                            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, (16).toFloat())
                            it.setTrimmedHtmlText(model.subTitle)
                            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
                            it.setTextColor(ContextCompat.getColor(context, R.color.color_base_variant3_only_black))
                        }
                    )
                }
                // orEmpty turns a null screenTitle into an empty string, so the card's TextView
                // always receives a non-null value.
                StartScreenContent(
                    screenTitle = model.screenTitle.orEmpty(),
                    quizItems = quiz.quizItems,
                    eventHandler = eventHandler
                )
            }
        }
        // Copies the green preset with different theme attribute references for the background and
        // text colours. These are attr ids, so the actual colours come from the current theme when
        // the button resolves them.
        val firstButtonInfo: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(
            buttonBackgroundColorState = ButtonBackgroundColor(
                isNormal = R.attr.color_bg_fixed_netural_900,
                isPressed = R.attr.color_bg_fixed_tr_netural,
            ),
            textColorState = TextColorState(
                isNormal = R.attr.color_text_fixed_light,
                isDisabled = R.attr.color_text_default_subtitle,
            )
        ).apply {
            // buttonTextRes is a value holder on the copied object. The first button's text is
            // re-assigned from model on every recomposition.
            this.buttonTextRes.value = model.buttonFirstText
        }
        BottomSheet(
            backgroundColor = colorResource(R.color.light_main),
        ) {
            Column {
                // A click sends GetQuestions with a Unit payload. The screen does not react to the
                // click itself, and any change comes back only through new model or quiz values.
                BaseButton(
                    buttonData = firstButtonInfo,
                    onClick = {
                        eventHandler.invoke(QuizEvent.GetQuestions(Unit))
                    }
                )
                // An 8dp gap separates the two stacked buttons inside the sheet.
                Spacer(
                    modifier = Modifier
                        .height(8.dp)
                )
                // The second button takes its style from TRANSPARENT_BUTTON, sets its text to
                // buttonSecondText inside apply, and sends BreakProcess with a Unit payload when
                // clicked.
                BaseButton(
                    buttonData = ButtonViewConfigurator.TRANSPARENT_BUTTON.apply {
                        this.buttonTextRes.value = model.buttonSecondText
                    },
                    onClick = {
                        eventHandler.invoke(QuizEvent.BreakProcess(Unit))
                    }
                )
            }
        }
    }
}

/**
 * Builds the card below the subtitle: a centred icon, the HTML screen title, and then the grid of
 * question circles. The circles are filled in from quizItems.
 */
@Composable
private fun StartScreenContent(
    screenTitle: String,
    quizItems: List<QuizItemModel>,
    eventHandler: (QuizEvent) -> Unit
) {
    // The card fills the width 24dp below the subtitle. It has 37dp rounded corners, the same
    // background colour resource as the bottom sheet, and a 1dp border from the design tokens.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 24.dp,
            ),
        shape = RoundedCornerShape(37.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.light_main),
        ),
        border = BorderStroke(1.dp, ColorTokens.Border.default())
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 6.dp,
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The icon has a fixed 68 by 61dp size, and Crop keeps the drawable from
                // distorting to fit it.
                Image(
                    painter = painterResource(R.drawable.army),
                    contentDescription = null,
                    modifier = Modifier.size(
                        width = 68.dp,
                        height = 61.dp
                    ),
                    contentScale = ContentScale.Crop
                )
            }
            // Unlike the header texts, this TextView gets a modifier that fills the card width.
            // Its centre alignment therefore centres the text across the whole card.
            AndroidView(
                factory = { context ->
                    TextView(context)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 18.dp
                    ),
                update = {
                    val context = it.context
                    TextViewCompat.setTextAppearance(it, R.style.TextAppearance_MediumTitle_Medium)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, (14).toFloat())
                    it.setTrimmedHtmlText(screenTitle)
                    it.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    it.setTextColor(ContextCompat.getColor(context, R.color.color_base_variant3_only_black))
                }
            )
            Spacer(
                modifier = Modifier
                    .height(21.dp)
            )
            // Question slots 1..5 laid out in rows of three
            listOf(1,2,3,4,5).chunked(3).forEach { ordersGroup ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // chunked(3) turns 1..5 into [1,2,3] and [4,5], so the second row holds two
                    // circles, centred by the row's arrangement. For each slot, the first item
                    // whose order matches is used: a duplicate order shows only its earliest
                    // entry, and items with orders outside 1..5 never appear.
                    ordersGroup.forEach { order ->
                        val quizItemModel = quizItems.firstOrNull { it.order == order }
                        // A slot counts as flipped exactly when a matching item exists. For
                        // example, if quizItems holds orders 1 and 4, circles 1 and 4 are flipped
                        // with their icons and the other three get a null imageUrl.
                        QuestionCircle(
                            modifier = Modifier.padding(
                                start = 9.dp,
                            ),
                            isFlipped = quizItemModel != null,
                            imageUrl = quizItemModel?.icon
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the screen with the shared mock configuration and quiz data. The event handler ignores
 * every event.
 */
@DevicePreviewPixelWithUi
@Composable
private fun Preview() {
    InProgressScreen(
        model = mock,
        quiz = quizMock,
        eventHandler = {}
    )
}

/**
 * Uses the same mock inputs as the light preview. The annotation adds a dark-mode rendering, which
 * checks the fixed colour resources against the dark theme.
 */
@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewDark() {
    InProgressScreen(
        model = mock,
        quiz = quizMock,
        eventHandler = {}
    )
}
