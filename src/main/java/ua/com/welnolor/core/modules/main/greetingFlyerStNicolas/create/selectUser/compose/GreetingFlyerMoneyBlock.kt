/*
 * Draws the money part of the greeting-flyer form: a bordered card with a title, and below it,
 * shown only while the checked flag is on, a card picker and a sum field. Every value is read from
 * one GreetingFlyerAddMoneyState, and every user action goes back through its callbacks, so the
 * composables hold almost no state of their own. The state holder has to update sumState and
 * commissionState itself; the field only shows what it is given. After each change to the sum,
 * requestConstructor runs once, following a debounce delay.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.selectUser.compose

import android.app.Activity
import android.text.SpannableString
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.example.core.api.Consts
import com.google.accompanist.themeadapter.material.MdcTheme

import kotlinx.coroutines.delay

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.Keyboard
import ua.com.welnolor.core.modules.compose.keyboardAsState
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.views.motion.CardFromNew

@Composable
fun GreetingFlyerMoneyBlock(
    state: GreetingFlyerAddMoneyState
) {

    // Outer card colours, border and shape are all resolved from theme attributes and dimension
    // resources. Elevation is zero, so the 1dp border alone sets the card apart from the
    // background.
    val cardBackgroundColor = getColorAttribute(R.attr.colorOnBackground)
    val cardBorderWidth = 1.dp
    val cardBorderColor = getColorAttribute(R.attr.colorOnBackgroundVariant7)
    val cardShape = RoundedCornerShape(dimensionResource(R.dimen._16sdp))
    Card(
        shape = cardShape,
        backgroundColor = cardBackgroundColor,
        border = BorderStroke(cardBorderWidth, cardBorderColor),
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen._14sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The hard-coded title takes the full remaining width through weight(1f). The Row
                // has no other child.
                Text(
                    text = "Вкласти гроші в листівку",
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    style = TextBody.medium()
                )
            }
            // The checked flag is read here, in the caller's recomposition scope, and passed down
            // as a plain Boolean. A change to checkedState therefore recomposes this block and
            // drives the visibility animation.
            GreetingFlyerAddMoneyContent(state.checkedState.value, state)
        }
    }
}


/**
 * The card picker and the sum field are wrapped in one AnimatedVisibility. Turning isChecked on
 * slides them in from above while they expand from the top, and turning it off slides them out
 * while they shrink.
 */
@Composable
fun GreetingFlyerAddMoneyContent(isChecked: Boolean, configurator: GreetingFlyerAddMoneyState) {
    val density = LocalDensity.current

    // Slide in from 40dp above the final position
    val slideDown: (Int) -> Int = remember(density) {
        { with(density) { -40.dp.roundToPx() } }
    }

    // The enter offset ignores the measured content height and always starts exactly 40dp above
    // the final position. Because it is remembered by density, the pixel value is worked out again
    // only when density changes.
    AnimatedVisibility(
        visible = isChecked,
        enter = slideInVertically(initialOffsetY = slideDown) + expandVertically(
            expandFrom = Alignment.Top
        ),
        exit = slideOutVertically() + shrinkVertically()
    ) {
        // This context is captured by the update lambda below, not the factory parameter that
        // shadows it. It must be an Activity, or the cast in setOnClickListener throws.
        val context = LocalContext.current
        Column {
            Spacer(Modifier.height(dimensionResource(R.dimen._10sdp)))
            Text(
                text = stringResource(id = R.string.greeting_flyer_create_from_card),
                style = TextBody.medium()
            )
            Spacer(Modifier.height(dimensionResource(R.dimen._4sdp)))
            // The factory builds the CardFromNew view once. The update block runs again on every
            // recomposition that reads the state fields used here, so a new selectedCardState or
            // availableCardsState value is pushed into the existing view rather than making a new
            // one.
            AndroidView(
                factory = { context -> CardFromNew(context) },
                modifier = Modifier.fillMaxWidth(),
                update = { view ->
                    view.card = configurator.selectedCardState.value
                    view.getTitle().gone()
                    view.setOnClickListener(
                        context as Activity,
                        configurator.availableCardsState.value,
                        R.string.greeting_flyer_create_from_card
                    ) {
                        // The picked card goes to the state holder's callback. The view shows the
                        // new card only after selectedCardState changes and update runs again.
                        configurator.cardSelected.invoke(it)
                    }
                }
            )

            GreetingFlyerSumContent(configurator)
        }
    }

}

@Composable
fun GreetingFlyerSumContent(configurator: GreetingFlyerAddMoneyState) {
    Spacer(Modifier.height(dimensionResource(R.dimen._8sdp)))
    Text(
        text = stringResource(id = R.string.greeting_flyer_create_sum),
        style = TextBody.medium()
    )
    Spacer(Modifier.height(dimensionResource(R.dimen._4sdp)))

    // Focus of the sum field is recorded here on every focus change. It is cleared indirectly when
    // the soft keyboard closes.
    val isFocusedState = remember { mutableStateOf(false) }

    // Keyed on the whole TextFieldValue, so each edit cancels the pending coroutine and starts a
    // new delay, and a cursor-only move counts as a change too. For example, typing "1", "15" and
    // "150" quickly produces a single requestConstructor call, after the last keystroke. It also
    // runs once on first composition.
    LaunchedEffect(key1 = configurator.sumState.value) {
        delay(Consts.DEFAULT_DEBOUNCE)
        configurator.requestConstructor()
    }
    val focusManager = LocalFocusManager.current

    val keyboardState = keyboardAsState()
    // When the keyboard is hidden by means other than the IME action, such as the back gesture,
    // focus is dropped so the field no longer looks active.
    LaunchedEffect(key1 = keyboardState.value) {
        if (keyboardState.value == Keyboard.Closed) {
            focusManager.clearFocus()
        }
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // This is a controlled field: onValueChange goes straight to the state holder, and the
        // shown text is whatever sumState holds afterwards. The Decimal keyboard type is only a
        // hint to the IME, so any filtering of input is left to onValueChange.
        BasicTextField(
            value = configurator.sumState.value,
            onValueChange = configurator.onValueChange,
            modifier = Modifier
                .onFocusChanged { focusState ->
                    isFocusedState.value = focusState.hasFocus
                },
            textStyle = TextSmallTitle.medium(color = getColorAttribute(R.attr.colorOnSurfaceVariant10)),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = {
                configurator.keyboardNextClick()
            }),
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
            decorationBox = { innerTextField ->
                Column {
                    // The rounded input area uses a vertical padding of 11sdp and a start padding
                    // of 14sdp. The overlay Row at the end of the file repeats the same values so
                    // its text lines up with the typed sum.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                getColorAttribute(R.attr.colorOnBackgroundVariant2),
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                            )
                            .padding(vertical = dimensionResource(R.dimen._11sdp))
                            .padding(start = dimensionResource(id = R.dimen._14sdp))
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier.weight(1f),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // Used here only to show the placeholder "0" when the text is
                                // empty. Its background colour matches the surrounding box, and it
                                // has zero content padding so the text starts right at the outer
                                // Box's padding.
                                TextFieldDefaults.TextFieldDecorationBox(
                                    value = configurator.sumState.value.text,
                                    innerTextField = innerTextField,
                                    enabled = true,
                                    singleLine = true,
                                    visualTransformation = VisualTransformation.None,
                                    interactionSource = remember { MutableInteractionSource() },
                                    placeholder = {
                                        Text(
                                            text = "0",
                                            style = TextSmallTitle.medium()
                                        )
                                    },
                                    colors = TextFieldDefaults.textFieldColors(backgroundColor = getColorAttribute(R.attr.colorOnBackgroundVariant2)),
                                    contentPadding = PaddingValues(0.dp),
                                )
                            }

                            Column(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(start = dimensionResource(R.dimen._8sdp))
                            ) {
                                // The quick-sum chips are shown only while the field is empty and
                                // fade in or out over 200 ms. Entering any character hides them,
                                // and clearing the field brings them back.
                                AnimatedVisibility(
                                    visible = configurator.sumState.value.text.isEmpty(),
                                    enter = fadeIn(
                                        animationSpec = tween(200)
                                    ),
                                    exit = fadeOut(
                                        animationSpec = tween(200)
                                    )
                                ) {
                                    val items = listOf("500", "1000", "2000")
                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        // Every chip except the last gets end padding. With three
                                        // items, "500" and "1000" get a 4sdp gap after them and
                                        // "2000" gets none.
                                        items.forEachIndexed { index, item ->
                                            GreetingFlyerSumTemplate(
                                                item,
                                                configurator.templateClick,
                                                index != items.lastIndex
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Spacer(Modifier.height(dimensionResource(R.dimen._4sdp)))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(id = R.string.greeting_flyer_create_commission),
                            modifier = Modifier.weight(1f),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                            style = TextSubBody.regular()
                        )
                        // The commission is shown with toString(), so any spans on the
                        // SpannableString are dropped and only its plain characters appear.
                        Text(
                            text = configurator.commissionState.value.toString(),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                            style = TextBody.medium()
                        )
                    }
                }
            }
        )
        // Invisible copy of the sum keeps the currency sign right after the entered text
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen._14sdp),
                vertical = dimensionResource(R.dimen._11sdp)
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Transparent text in the same style as the field reserves the same width as the typed
            // sum. The visible currency sign then sits just after it: for "1500" the sign follows
            // the width of "1500" plus 4sdp. An empty field falls back to "0", to match the
            // placeholder's width. Because this Row is declared after the field inside a TopStart
            // Box, it is drawn over the field's first line.
            Text(
                text = configurator.sumState.value.text.let { if (it.isEmpty()) "0" else it.toString() },
                modifier = Modifier.align(Alignment.CenterVertically),
                color = Color.Transparent,
                style = TextSmallTitle.medium()
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._4sdp)))
            Text(
                text = stringResource(id = R.string.ccy_ua),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant10),
                style = TextSmallTitle.medium()
            )
        }
    }
}

@Composable
fun GreetingFlyerSumTemplate(value: String, click: (String) -> Unit, needEnd: Boolean) {
    // The label adds the currency sign, but the click passes only the bare value. Tapping "500"
    // plus the sign sends "500" to the callback.
    val template = value.plus(stringResource(id = R.string.ccy_ua))
    val style = TextSubBody.medium()
    val color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
    // End padding is applied before background, so the gap falls outside the coloured chip. The
    // later padding sits inside it.
    val endModifier = if(needEnd) Modifier.padding(end = dimensionResource(R.dimen._4sdp)) else Modifier
    val modifier = endModifier
        .background(
            getColorAttribute(R.attr.colorOnBackgroundVariant7),
            shape = RoundedCornerShape(size = dimensionResource(id = R.dimen._7sdp))
        )
        .padding(
            horizontal = dimensionResource(id = R.dimen._8sdp),
            vertical = dimensionResource(id = R.dimen._4sdp)
        )
    // The ripple is unbounded, so it can spread past the chip's rounded background.
    val ripple = ripple(
        bounded = false,
        color = ColorTokens.Background.Fixed.master()
    )
    // Each chip remembers its own interaction source, which keeps its press state separate from
    // the other chips.
    Text(
        text = template,
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple,
            role = Role.Button
        ) { click.invoke(value) },
        color = color,
        style = style
    )
}

@Composable
@Preview
private fun Preview() {
    MdcTheme() {
    }
}

/**
 * Sample state with the block checked, an empty sum, a commission of "0", no cards, nothing
 * selected and no-op callbacks.
 */
val mockMoneyState = GreetingFlyerAddMoneyState(
    availableCardsState = mutableStateOf(arrayListOf()),
    selectedCardState = mutableStateOf(null),
    checkedState = mutableStateOf(true),
    sumState = mutableStateOf(TextFieldValue("")),
    btnState = mutableStateOf(true),
    commissionState = mutableStateOf(SpannableString("0")),
    cardSelected = {},
    checkedStateChange = {},
    onValueChange = {},
    keyboardNextClick = {},
    requestConstructor = {},
    templateClick = {}
)
