/*
 * Draws a full-screen quiz in Compose: a gradient background, a header with a one-shot confetti
 * animation, a back arrow and an HTML title, a card holding a row of progress circles above a
 * pager of questions, and a bottom button. Every user action leaves through eventHandler as a
 * QuizEvent (BreakProcess, SelectAnswer or BottomClick), and what is shown comes from the
 * QuizModel passed in, so a choice only appears on screen once the caller supplies an updated
 * model. Besides animation state, the only state kept here is the pager position, and it follows
 * model.currentIndex. That index also decides how each progress circle is coloured and flipped.
 * The per-answer look comes from the AnswerItem flags isApplied, isSelected and isTrue.
 */
package ua.com.welnolor.core.modules.main.wallet.independenceDay

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.checkbox.CircleCheckbox
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.AnswerItem
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.QuizItemModel
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.QuizModel
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.quizMock
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonBackgroundColor
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.designsystem.buttons.TextColorState
import ua.com.welnolor.utils.extensions.setTrimmedHtmlText

/**
 * Builds the whole screen from model on each recomposition. The title, button text, enabled flag
 * and current index are all read fresh, so the caller drives every change by passing a new model.
 */
@Composable
fun QuizContent(
    model: QuizModel,
    eventHandler: (QuizEvent) -> Unit
) {
    // The gradient image uses matchParentSize, so it takes the Box's size from the Column drawn
    // over it instead of measuring itself, and it sits behind everything because it is composed
    // first.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(R.drawable.independence_gradient),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )

        // The inner Column has weight(1f), so it takes all height the button leaves free, which
        // pins the button to the bottom edge.
        Column(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 45.dp)
                ) {
                    // The composition loads asynchronously and is null at first. LottieAnimation
                    // draws nothing until it arrives and then plays once (iterations = 1).
                    val composition by rememberLottieComposition(
                        LottieCompositionSpec.RawRes(R.raw.confetti)
                    )

                    // matchParentSize makes the confetti cover exactly the header Box, whose
                    // height comes from the arrow and the title row, so the animation never pushes
                    // the layout.
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier.matchParentSize(),
                        iterations = 1
                    )

                    // Remembered so the ripple's interaction state survives recomposition instead
                    // of being reset on every new model.
                    val interactionSource = remember { MutableInteractionSource() }

                    // The back arrow sends BreakProcess(Unit). Its unbounded ripple can spread
                    // past the 18sdp icon bounds, and it is aligned to the start of the header
                    // while the title row stays centred across the full width.
                    Image(
                        painter = painterResource(R.drawable.ic_left_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(
                                    bounded = false,
                                    color = ColorTokens.Background.Fixed.master()
                                ),
                                role = Role.Image,
                                onClick = {
                                    eventHandler.invoke(QuizEvent.BreakProcess(Unit))
                                }
                            )
                            .size(dimensionResource(R.dimen._18sdp))
                            .align(Alignment.CenterStart),
                        alignment = AbsoluteAlignment.CenterLeft,
                        colorFilter = ColorFilter.tint(Color.Black)
                    )

                    Row(
                        horizontalArrangement = Arrangement.Center,
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A classic TextView is used so the setTrimmedHtmlText extension can
                        // render the title. update runs again whenever model.title changes. The
                        // text appearance is applied before setTextSize because the appearance can
                        // carry its own size, and the later call forces 18sp regardless.
                        AndroidView(
                            factory = { context ->
                                TextView(context)
                            },
                            update = {
                                val ctx = it.context
                                TextViewCompat.setTextAppearance(
                                    it,
                                    R.style.TextAppearance_Bold_Body
                                )
                                it.setTextColor(
                                    ContextCompat.getColor(
                                        ctx,
                                        R.color.color_base_variant3_only_black
                                    )
                                )
                                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                                it.setTrimmedHtmlText(model.title)
                                it.textAlignment = View.TEXT_ALIGNMENT_CENTER
                            }
                        )
                    }
                }

                QuizContentCard(
                    quizItems = model.quizItems,
                    currentIndex = model.currentIndex,
                    eventHandler = eventHandler,
                )
            }

            // A fresh copy of the green button configuration is built on each recomposition, with
            // only the background and text colour attributes replaced for the normal and disabled
            // states.
            val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(
                buttonBackgroundColorState = ButtonBackgroundColor(
                    isNormal = R.attr.color_bg_fixed_netural_900,
                    isDisabled = R.attr.color_bg_fixed_tr_netural
                ),
                textColorState = TextColorState(
                    isNormal = R.attr.color_text_fixed_light,
                    isDisabled = R.attr.color_text_default_subtitle
                )
            )

            // buttonTextRes and isEnabled are holders written through .value, so the button reads
            // the model's text and enabled flag from them instead of from constructor arguments.
            button.buttonTextRes.value = model.bottomButtonText

            button.isEnabled.value = model.buttonEnabled

            BaseButton(
                buttonData = button,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 9.dp,
                        top = 0.dp,
                        end = 9.dp,
                        bottom = 27.dp
                    )
            ) {
                // The lambda captures model from the latest composition, so the event carries the
                // index that was on screen when the user tapped.
                eventHandler(
                    QuizEvent.BottomClick(
                        model.currentIndex
                    )
                )
            }
        }
    }
}

/**
 * Shows one progress circle per quiz item and, below them, a pager with one page per item. Both
 * read the same quizItems list and currentIndex, so a circle at position i always belongs to page
 * i.
 */
@Composable
private fun QuizContentCard(
    quizItems: List<QuizItemModel>,
    currentIndex: Int,
    eventHandler: (QuizEvent) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        shape = RoundedCornerShape(37.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.light_main)
        ),
        border = BorderStroke(1.dp, ColorTokens.Border.default()),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 18.dp,
                    vertical = 24.dp
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 21.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // For each item this picks three values for its circle: whether it flips to show
                // the icon, its fill colour, and the image. The defaults are neutral and
                // unflipped.
                quizItems.forEachIndexed { index, model ->
                    val appliedAnswer = model.answers.firstOrNull { it.isApplied }

                    /**
                     * previous answers
                     * true if user selected right answer
                     * false if user selected wrong answer
                     */

                    var isFlipped = false

                    var image = model.icon

                    var color = ColorTokens.Background.Fixed.tr_netural()

                    // Items before currentIndex are finished. appliedAnswer is found by isApplied,
                    // so when it exists its isApplied is true and the test reduces to isTrue. If
                    // no answer was applied, both sides are null and compare equal, so that circle
                    // also flips.
                    if (index < currentIndex) {
                        // user have selected answer for final time
                        if (appliedAnswer?.isTrue == appliedAnswer?.isApplied) {
                            // A past item answered correctly (or with no applied answer) flips and
                            // shows its icon. A wrong one stays unflipped with the danger tint.
                            isFlipped = true
                            image = model.icon
                        } else {
                            isFlipped = false
                            color = ColorTokens.Background.Fixed.tr_danger()
                        }
                        // current quiz
                    } else if (index == currentIndex) {
                        // user have selected some answer
                        if (appliedAnswer?.isApplied == true) {
                            // user have selected right answer (isTrue = true)
                            if (appliedAnswer.isTrue) {
                                // On this branch isApplied is already true, so isFlipped becomes
                                // true and the circle turns over to show the icon.
                                isFlipped = appliedAnswer.isApplied.orFalse()
                                color = ColorTokens.Background.Fixed.tr_netural()
                                image = model.icon
                                // user have selected wrong answer (isTrue = false)
                            } else {
                                // A wrong answer on the current item keeps the circle face-down
                                // and tints it with the danger colour.
                                color = ColorTokens.Background.Fixed.tr_danger()
                                isFlipped = false
                            }
                        } else {
                            // user is answering
                            color = ColorTokens.Background.Fixed.tr_master()
                            // The current item with nothing applied yet gets the master tint,
                            // which marks the active question among the neutral ones.
                            isFlipped = false
                        }
                    } else {
                        // next quiz
                        isFlipped = false
                        // Items after currentIndex keep the neutral, unflipped look until the user
                        // reaches them.
                        color = ColorTokens.Background.Fixed.tr_netural()
                    }

                    QuestionCircle(
                        isFlipped = isFlipped,
                        backgroundColor = color,
                        imageUrl = image
                    )
                }
            }

            // The page count is a lambda, so the pager follows changes to the list size without
            // recreating the state. The initial page is the default, page 0.
            val pagerState = rememberPagerState(
                pageCount = { quizItems.size }
            )

            // Keyed on currentIndex, so the effect restarts on each index change and cancels any
            // scroll still running. On first composition it animates from page 0 to the current
            // index. For example, currentIndex 2 slides across two pages.
            LaunchedEffect(currentIndex) {
                pagerState.animateScrollToPage(currentIndex)
            }

            // Every page draws its own item. Manual swiping is off, so the pager follows
            // currentIndex and supplies the slide animation between questions.
            HorizontalPager(state = pagerState, userScrollEnabled = false) { page ->
                val quizModel = quizItems[page]
                // resultIsExist is true once any answer on this page is applied. It is passed to
                // every answer row and blocks further selection on the page.
                val selectedItem = quizModel.answers.firstOrNull { it.isApplied }
                val resultIsExist = selectedItem?.isApplied.orFalse()
                Column {
                    Text(
                        text = quizModel.question.orEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 18.dp),
                        textAlign = TextAlign.Center,
                        style = TextSubBody.medium(
                            color = colorResource(R.color.color_base_variant3_only_black)
                        )
                    )
                    Box(
                        modifier = Modifier
                    ) {
                        // Confetti plays over the answers only when the applied answer is the
                        // correct one. matchParentSize makes it cover the answers Column, which
                        // sets the Box's size.
                        if (selectedItem?.isApplied.orFalse()) {
                            if (selectedItem?.isTrue == true) {
                                val composition by rememberLottieComposition(
                                    LottieCompositionSpec.RawRes(R.raw.confetti)
                                )

                                LottieAnimation(
                                    composition = composition,
                                    modifier = Modifier.matchParentSize(),
                                    iterations = 1
                                )
                            }
                        }

                        Column(
                            modifier = Modifier.padding(horizontal = 6.dp),
                        ) {
                            // Each answer gets an 18dp gap above it, including the first, which
                            // separates the list from the question text.
                            quizModel.answers.forEach { item ->
                                Spacer(modifier = Modifier.height(18.dp))
                                QuizItem(
                                    item = item,
                                    answered = resultIsExist,
                                    eventHandler = eventHandler
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a 52dp badge made of three stacked circles: a 52dp border-coloured ring, a 50dp white disc
 * that leaves a thin ring of border showing, and a 45dp card that turns around the Y axis.
 * rotation animates between 0 and 180 degrees over 600 ms whenever isFlipped changes, in either
 * direction.
 */
@Composable
fun QuestionCircle(
    modifier: Modifier = Modifier,
    isFlipped: Boolean = false,
    backgroundColor: Color = ColorTokens.Background.Fixed.tr_netural(),
    imageUrl: String? = null,
) {
    val rotation by animateFloatAsState(
        targetValue = if (isFlipped) 180f else 0f,
        animationSpec = tween(durationMillis = 600),
        label = "rotation"
    )

    Box(
        modifier = modifier.size(52.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = ColorTokens.Border.default(),
                    shape = CircleShape
                )
        )

        Box(
            modifier = Modifier
                .size(50.dp) // найтоньше коло поверх сірого
                .background(
                    color = ColorTokens.Background.Fixed.white(),
                    shape = CircleShape
                )
        )

        Box(
            modifier = Modifier
                .size(45.dp)
                .graphicsLayer {
                    rotationY = rotation
                    // Tying camera distance to density keeps the 3D perspective of the flip about
                    // the same on screens of any density.
                    cameraDistance = 8 * density
                }
        ) {
            // The face is chosen by the current angle. Up to 90 degrees the plain coloured front
            // is drawn. Past that, for example at 120 degrees mid-animation, the back with the
            // image is drawn, because at that point the card is edge-on and the swap cannot be
            // seen.
            if (rotation <= 90f) {
                Card(
                    shape = CircleShape,
                    colors = CardDefaults.cardColors(
                        containerColor = backgroundColor
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 0.dp
                    ),
                    border = BorderStroke(1.dp, ColorTokens.Border.default())
                ) {

                }
            } else {
                // The back face is rotated another 180 degrees. Added to the outer 180, that makes
                // 360, so the image does not appear mirrored when the flip ends.
                Card(
                    modifier = Modifier.graphicsLayer {
                        rotationY = 180f
                    },
                    shape = CircleShape,
                    colors = CardDefaults.cardColors(
                        containerColor = backgroundColor
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 0.dp
                    ),
                    border = BorderStroke(1.dp, ColorTokens.Border.default())
                ) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // With a null imageUrl the back face is just the coloured circle.
                        // Otherwise the image is loaded asynchronously and cropped to the circle.
                        imageUrl?.let {
                            AsyncImage(
                                model = it,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(45.dp)
                                    .clip(CircleShape),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one selectable answer row. Its colours follow three cases: not applied gives a neutral
 * look, applied and selected and correct gives master colours, and any other applied case gives
 * danger colours. A wrongly chosen answer also shakes.
 */
@Composable
private fun QuizItem(
    item: AnswerItem,
    answered: Boolean,
    eventHandler: (QuizEvent) -> Unit
) {
    // The shake offset is remembered with this row's composition and is in dp units. It stays at 0
    // unless the effect below runs.
    val shakeOffset = remember { Animatable(0f) }
    // The key is a Boolean, so the effect restarts only when the "applied, selected and wrong"
    // condition changes. The shake therefore runs once when the condition becomes true and does
    // not repeat while it stays true.
    LaunchedEffect(item.isApplied && (item.isSelected && !item.isTrue)) {
        // shake the wrongly chosen answer
        if (item.isApplied && item.isSelected && !item.isTrue) {
            // The offsets in dp shrink in size and alternate in direction, and each step takes 50
            // ms. The seven steps last about 350 ms and end back at 0, so the row comes to rest in
            // place.
            val shakeValues = listOf(-8f, 8f, -6f, 6f, -4f, 4f, 0f)
            shakeValues.forEach { value ->
                shakeOffset.animateTo(value, animationSpec = tween(50))
            }
        }
    }

    // The horizontal offset moves only where the card is drawn, not its layout slot, so the shake
    // never moves the rows around it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .offset(x = shakeOffset.value.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    if (!answered) {
                        // Taps are ignored once the page has an applied answer. Until then,
                        // tapping the card sends the same SelectAnswer event as tapping the
                        // checkbox.
                        eventHandler.invoke(QuizEvent.SelectAnswer(item))
                    }
                }
            ),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (item.isApplied) {
                // An applied but unselected row also gets the danger tint, so after an answer is
                // applied, only the selected correct row is shown in the master colour.
                if (item.isSelected) {
                    if (item.isTrue) {
                        ColorTokens.Background.Fixed.master()
                    } else {
                        ColorTokens.Background.Fixed.tr_danger()
                    }
                } else {
                    ColorTokens.Background.Fixed.tr_danger()
                }
            } else {
                ColorTokens.Background.Fixed.tr_netural()
            }
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        Row(
            modifier = Modifier.padding(9.dp)
        ) {
            // The checkbox's tick, border and fill repeat the card's three cases. Before an answer
            // is applied, the tick filter is null and the border uses the focus colour.
            CircleCheckbox(
                checked = item.isSelected,
                size = 24.dp,
                onValueChange = {
                    if (!answered) {
                        eventHandler.invoke(QuizEvent.SelectAnswer(item))
                    }
                },
                colorFilter = if (item.isApplied) {
                    if (item.isSelected) {
                        if (item.isTrue) {
                            ColorFilter.tint(ColorTokens.Text.Fixed.light())
                        } else {
                            ColorFilter.tint(ColorTokens.Background.Fixed.danger())
                        }
                    } else {
                        ColorFilter.tint(ColorTokens.Background.Fixed.danger())
                    }
                } else {
                    null
                },
                borderColor = if (item.isApplied) {
                    if (item.isSelected) {
                        if (item.isTrue) {
                            ColorTokens.Text.Fixed.light()
                        } else {
                            ColorTokens.Background.Fixed.danger()
                        }
                    } else {
                        ColorTokens.Background.Fixed.danger()
                    }
                } else {
                    ColorTokens.Border.focus()
                },
                backgroundColor = if (item.isApplied) {
                    if (item.isSelected) {
                        if (item.isTrue) {
                            ColorTokens.Background.Fixed.master()
                        } else {
                            ColorTokens.Background.Fixed.tr_danger()
                        }
                    } else {
                        ColorTokens.Background.Fixed.tr_danger()
                    }
                } else {
                    ColorTokens.Background.Fixed.tr_master()
                }
            )

            // The answer text is centred vertically against the 24dp checkbox and starts 12dp
            // after it.
            Text(
                text = item.text,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .align(Alignment.CenterVertically),
                textAlign = TextAlign.Center,
                style = TextSubBody.regular(
                    color = colorResource(R.color.color_base_variant3_only_black)
                )
            )
        }
    }
}

/**
 * Preview of the whole screen with quizMock and an event handler that does nothing, so clicks have
 * no effect in the preview.
 */
@Preview
@Composable
private fun PreviewCircleQuest() {
    QuizContent(
        model = quizMock,
        eventHandler = {}
    )
}
