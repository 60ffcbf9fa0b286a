/*
 * Builds the Compose block where a user switches on adding money to a greeting flyer, picks a
 * source card and enters a sum. GreetingFlyerMoneyBlock shows a switch bound to checkedState, and
 * that value drives the animated GreetingFlyerAddMoneyContent, which hosts a view-based card
 * picker followed by GreetingFlyerSumContent. All data and callbacks come from one
 * GreetingFlyerAddMoneyState holder: these composables read its state values and pass user events
 * to its lambdas, so the caller owns every change. Sum edits reach requestConstructor only after a
 * debounce, and quick-fill amount chips are shown only while the sum is empty.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.compose

import android.app.Activity
import android.text.SpannableString
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.runtime.getValue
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
import ua.com.welnolor.core.modules.compose.common.views.switcher.CustomSwitch
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.views.motion.CardFromNew

/**
 * A single top-level holder made once per process: no cards, no selected card, the switch on, an
 * empty sum, the button enabled and a commission of "0". Every callback does nothing, so
 * interacting with the preview never changes these values.
 */
private val mockMoneyState = GreetingFlyerAddMoneyState(
    availableCardsState = mutableStateOf(arrayListOf()),
    selectedCardState = mutableStateOf(null),
    checkedState = mutableStateOf(true),
    sumState = mutableStateOf(TextFieldValue("")),
    btnState = mutableStateOf(true),
    commissionState = mutableStateOf(SpannableString("0")),
    checkedStateChange = {},
    cardSelected = {},
    requestConstructor = {},
    templateClick = {},
    onValueChange = {},
    keyboardNextClick = {},
)

/**
 * Hands back the same instance on every call instead of building a fresh one, so any change made
 * to its states would be seen by every later caller.
 */
fun getMockMoneyState(): GreetingFlyerAddMoneyState {
    return mockMoneyState
}

@Composable
fun GreetingFlyerMoneyBlock(state: GreetingFlyerAddMoneyState) {
    // A flat card with zero elevation, whose outline comes only from the 1dp border.
    Card(
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        backgroundColor = getColorAttribute(R.attr.colorOnBackground),
        border = BorderStroke(1.dp, getColorAttribute(R.attr.colorOnBackgroundVariant7)),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen._14sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.greeting_flyer_create_add_money),
                    modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                    style = TextBody.medium()
                )

                // The switch keeps no state of its own. It shows checkedState and reports taps to
                // checkedStateChange, so it flips only if that callback writes a new value into
                // checkedState.
                CustomSwitch(
                    checked = state.checkedState.value,
                    onCheckedChange = state.checkedStateChange,
                    modifier = Modifier.height(0.dp).align(Alignment.CenterVertically)
                )
            }

            // The same checkedState value is passed in as visibility, so turning the switch off
            // hides both the card picker and the sum input together.
            GreetingFlyerAddMoneyContent(state.checkedState.value, state)
        }
    }
}

@Composable
fun GreetingFlyerAddMoneyContent(visible: Boolean, configurator: GreetingFlyerAddMoneyState) {
    val density = LocalDensity.current

    // Entering slides down from 40dp above the final position while expanding from the top;
    // density turns that dp value into the pixels the offset lambda needs. Exiting uses the
    // default slide and shrink.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            initialOffsetY = { with(density) { -40.dp.roundToPx() } }
        ) + expandVertically(
            expandFrom = Alignment.Top
        ),
        exit = slideOutVertically() + shrinkVertically()
    ) {
        // The picker's click listener needs an Activity, so this block must be composed where
        // LocalContext is an Activity; otherwise the cast in update throws ClassCastException.
        val context = LocalContext.current
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(dimensionResource(R.dimen._10sdp)))

            Text(
                text = stringResource(R.string.greeting_flyer_create_from_card),
                style = TextBody.medium()
            )

            Spacer(Modifier.height(dimensionResource(R.dimen._4sdp)))

            // The factory builds the view once. Update runs again whenever the state it reads
            // changes (selectedCardState or availableCardsState), reassigning the card and
            // registering a new listener with the current card list. The view's own title is
            // hidden because the Text above already shows the same string resource.
            AndroidView(
                modifier = Modifier.fillMaxWidth(),
                factory = { CardFromNew(it) },
                update = { view: CardFromNew ->
                    view.card = configurator.selectedCardState.value
                    view.getTitle().gone()

                    view.setOnClickListener(
                        activity = context as Activity,
                        cards = configurator.availableCardsState.value,
                        titleRes = R.string.greeting_flyer_create_from_card,
                        callback = { card -> configurator.cardSelected.invoke(card) }
                    )
                }
            )

            // The sum input sits inside this same animated column, so it appears and disappears
            // with the card picker.
            GreetingFlyerSumContent(configurator)
        }
    }
}

/**
 * Emits its pieces with no container of its own, so they stack inside the caller's Column. Only
 * the caller's callbacks change the sum, the selected template or the focus outcome.
 */
@Composable
fun GreetingFlyerSumContent(configurator: GreetingFlyerAddMoneyState) {
    Spacer(Modifier.height(dimensionResource(R.dimen._8sdp)))

    Text(
        text = stringResource(R.string.greeting_flyer_create_sum),
        style = TextBody.medium()
    )

    Spacer(Modifier.height(dimensionResource(R.dimen._4sdp)))

    val isFocused = remember { mutableStateOf(false) }

    // Keyed on the whole TextFieldValue, so each change cancels the pending effect and restarts
    // the delay. For example, typing "1", "15" and "150" within DEFAULT_DEBOUNCE of each other
    // gives a single requestConstructor call after "150". Cursor or selection moves also count as
    // changes, and the effect also runs once on first composition, even with an empty sum.
    LaunchedEffect(configurator.sumState.value) {
        delay(Consts.DEFAULT_DEBOUNCE)
        configurator.requestConstructor.invoke()
    }

    val manager = LocalFocusManager.current
    val keyboard by keyboardAsState()
    // When keyboardAsState reports the keyboard closed, for example after the user hides it, focus
    // is cleared so the field no longer holds the cursor.
    LaunchedEffect(keyboard) {
        if (keyboard == Keyboard.Closed) {
            manager.clearFocus()
        }
    }

    // The Box layers the text field and the currency overlay Row at the same top-start corner. The
    // overlay's padding has to match the decoration box padding (14sdp horizontal, 11sdp vertical)
    // for the label to line up with the digits.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Edits go straight to the holder, and the field shows only what the holder writes back
        // into sumState. If onValueChange rejects or reformats input, the shown text follows that
        // result.
        BasicTextField(
            value = configurator.sumState.value,
            onValueChange = configurator.onValueChange,
            modifier = Modifier.onFocusChanged { isFocused.value = it.hasFocus },
            textStyle = TextSmallTitle.medium(
                color = getColorAttribute(R.attr.colorOnSurfaceVariant10)
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    configurator.keyboardNextClick.invoke()
                }
            ),
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
            decorationBox = { innerTextField ->
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The rounded background and its padding frame both the typed value and the
                    // template chips, so the overlay Row below reproduces this padding.
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .background(
                                getColorAttribute(R.attr.colorOnBackgroundVariant2),
                                shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                            )
                            .padding(vertical = dimensionResource(R.dimen._11sdp))
                            .padding(horizontal = dimensionResource(R.dimen._14sdp)),
                        contentAlignment = Alignment.TopStart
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
                                // The Material decoration box is used here only for its
                                // placeholder. It reads the text from sumState to decide when to
                                // show "0", and it uses zero content padding because the
                                // surrounding Box already pads.
                                TextFieldDefaults.TextFieldDecorationBox(
                                    value = configurator.sumState.value.text,
                                    innerTextField = innerTextField,
                                    enabled = true,
                                    singleLine = true,
                                    visualTransformation = VisualTransformation.None,
                                    interactionSource = remember { MutableInteractionSource() },
                                    isError = false,
                                    placeholder = {
                                        Text(
                                            text = "0",
                                            style = TextSmallTitle.medium()
                                        )
                                    },
                                    colors = TextFieldDefaults.textFieldColors(
                                        backgroundColor = getColorAttribute(R.attr.colorOnBackgroundVariant2)
                                    ),
                                    contentPadding = PaddingValues(0.dp),
                                )
                            }

                            Column(
                                modifier = Modifier.wrapContentWidth()
                                    .padding(start = dimensionResource(R.dimen._8sdp)),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The chips appear only while the sum is empty and fade over 200
                                // ms, so picking one, which is expected to fill sumState, removes
                                // them.
                                AnimatedVisibility(
                                    visible = configurator.sumState.value.text.isEmpty(),
                                    enter = fadeIn(animationSpec = tween(200)),
                                    exit = fadeOut(animationSpec = tween(200))
                                ) {
                                    Row(
                                        modifier = Modifier,
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        // The chips are laid out by index: 500 and 1000 get end
                                        // padding as a gap, while 2000, at index 2 as the last
                                        // item, gets none.
                                        listOf("500", "1000", "2000").forEachIndexed { index, template ->
                                            GreetingFlyerSumTemplate(template, configurator.templateClick, index != 2)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    Spacer(Modifier.height(dimensionResource(R.dimen._4sdp)))

                    // The commission row sits inside decorationBox, under the input box, so it is
                    // drawn as part of the text field.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(R.string.greeting_flyer_create_commission),
                            modifier = Modifier.weight(1f),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                            style = TextSubBody.regular()
                        )

                        // toString keeps only the characters of the SpannableString, so any spans
                        // set by the caller are not shown here.
                        Text(
                            text = configurator.commissionState.value.toString(),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                            style = TextBody.medium()
                        )
                    }
                }
            }
        )

        // An invisible copy of the sum keeps the currency label right after the entered digits
        Row(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen._14sdp), vertical = dimensionResource(R.dimen._11sdp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Uses the field's text style, and an empty sum falls back to "0" to match the
            // placeholder, so this invisible text is as wide as whatever the field shows.
            Text(
                text = configurator.sumState.value.text.ifEmpty { "0" },
                modifier = Modifier.align(Alignment.CenterVertically),
                color = Color.Transparent,
                style = TextSmallTitle.medium()
            )

            Spacer(Modifier.width(dimensionResource(R.dimen._4sdp)))

            // The label is drawn just after the invisible copy plus a 4sdp gap, so it moves right
            // as digits are added.
            Text(
                text = stringResource(R.string.ccy_ua),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant10),
                style = TextSmallTitle.medium()
            )
        }
    }
}

/**
 * A chip whose label is the value plus the currency string, such as "500" followed by the
 * currency, while a click passes only the raw value "500". The outer end padding comes before the
 * background so the gap stays uncoloured. Because clickable comes after the inner padding, it
 * covers only the text area, and the unbounded ripple can spread past it.
 */
@Composable
fun GreetingFlyerSumTemplate(value: String, click: (value: String) -> Unit, showDivider: Boolean) {
    Text(
        modifier = Modifier
            .then(if (showDivider) Modifier.padding(end = dimensionResource(R.dimen._4sdp)) else Modifier)
            .background(
                getColorAttribute(R.attr.colorOnBackgroundVariant7),
                shape = RoundedCornerShape(dimensionResource(R.dimen._7sdp))
            )
            .padding(horizontal = dimensionResource(R.dimen._8sdp), vertical = dimensionResource(R.dimen._4sdp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master()),
                onClick = { click(value) },
                role = Role.Button
            ),
        text = value + stringResource(R.string.ccy_ua),
        style = TextSubBody.medium(),
        color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
    )
}

@Preview
@Composable
private fun Preview() {
    // MdcTheme supplies a MaterialTheme built from the context's Android view theme, so the
    // preview renders with the app's colours and type.
    MdcTheme {
        // Uses the shared mock holder, so the preview shows the switch on, an empty sum with
        // template chips, and a commission of "0".
        GreetingFlyerMoneyBlock(getMockMoneyState())
    }
}
