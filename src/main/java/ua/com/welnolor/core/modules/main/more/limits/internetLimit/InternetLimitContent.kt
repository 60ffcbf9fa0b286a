/*
 * Renders a screen for setting an internet payment limit on a card from an immutable
 * InternetLimitState, and sends every user action back out as an InternetLimitEvent through
 * eventHandler. InternetLimitContent stacks a toolbar, a scrolling area with the card picker
 * (SelectCard) and the limit card (SetInternetLimit), and a bottom sheet holding the save button.
 * SetInternetLimit holds the on/off switch and, while the model's limit value is 1, the amount
 * input (TextField) plus either an error or the remaining-sum hint. The input is fully controlled:
 * typed text only appears once the handler supplies a new state whose limitContainerState.entered
 * holds it.
 */
package ua.com.welnolor.core.modules.main.more.limits.internetLimit

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.Keyboard
import ua.com.welnolor.core.modules.compose.keyboardAsState
import ua.com.welnolor.core.modules.compose.common.views.switcher.CustomSwitch
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.views.SelectedCardView
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.getWithCurrencyWithZero
import com.example.domain.commonwallet.model.NewCardLimitModel
import com.example.domain.commonwallet.model.NewCardLimitState

/**
 * Sample state shared by both previews: no selected card, an empty card list, the button enabled,
 * and 500 entered in USD.
 */
private val mockNewCardLimitModel = InternetLimitState(
    NewCardLimitModel(1000.0, NewCardLimitState.ON, 400.0, 600.0),
    LimitCardContainerState(null, emptyList(), true),
    LimitSumContainerState(currency = "USD", entered = "500")
)

/**
 * The screen reads only from model and never changes it; the back arrow calls back, and every
 * other action goes through eventHandler.
 */
@Composable
fun InternetLimitContent(
    model: InternetLimitState,
    eventHandler: (InternetLimitEvent) -> Unit,
    back: () -> Unit,
) = Column(modifier = Modifier
    .fillMaxSize()
    .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))) {

    Toolbar(
        title = stringResource(id = R.string.intenet_limit_title),
        onStartIconClick = { back() }
    )

    // weight(1f) lets the scrolling column take all height left after the toolbar, so the button
    // row below stays pinned to the bottom however long the content gets.
    Column(modifier = Modifier
        .weight(1f)
        .verticalScroll(rememberScrollState())
        .fillMaxWidth()
        .padding(horizontal = 12.dp)) {

        SelectCard(model.cardContainerState, eventHandler)
        SetInternetLimit(model, eventHandler)

    }

    Row {
        // The label and enabled flag are written into GREEN_BUTTON's value holders on each
        // recomposition, so the button follows limitContainerState.buttonIsEnabled.
        val btn = ButtonViewConfigurator.GREEN_BUTTON
        btn.buttonTextRes.value = R.string.cs_inet_payment_limit_save
        btn.isEnabled.value = model.limitContainerState.buttonIsEnabled
        BottomSheet(modifier = Modifier.align(Alignment.Bottom)) {
            // Keyed on eventHandler, so the same click lambda is reused across recompositions
            // until a different handler is passed in; a click sends ChangeNewInternetLimit with no
            // payload.
            val event = remember(eventHandler){{
                eventHandler(InternetLimitEvent.ChangeNewInternetLimit(Unit))
            }}
            BaseButton(btn,
                onClick = event
            )
        }
    }
}

/**
 * Card that shows the currently selected card and, on tap, opens the card list; the choice is
 * reported as InternetLimitEvent.SelectCard.
 */
@Composable
private fun SelectCard(
    cardContainerState: LimitCardContainerState,
    eventHandler: (InternetLimitEvent) -> Unit
) = Card(modifier = Modifier
    .fillMaxWidth()
    .padding(top = 12.dp),
    colors = CardDefaults.cardColors(
        containerColor = ColorTokens.Background.General.based(),
        disabledContainerColor = ColorTokens.Background.General.based()),
    shape = RoundedCornerShape(12.dp),
    border = BorderStroke(1.dp, ColorTokens.Border.default())) {

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(12.dp)) {

        val context = LocalContext.current
        // True while rendering in an IDE preview, where the update block below returns early.
        val isInspection = LocalInspectionMode.current

        Text(text = stringResource(id = R.string.intenet_limit_setting),
            style = TextSubBody.medium())

        Spacer(modifier = Modifier.height(4.dp))

        // The factory builds the SelectedCardView once, while update runs again on recomposition
        // and rebinds the current card and click listener from the latest cardContainerState.
        AndroidView(modifier = Modifier.fillMaxWidth(),
            factory = { SelectedCardView(it) },
            update = createView@{ view: SelectedCardView ->
                // The card picker needs a real Activity, so it is skipped in previews
                if (isInspection) {
                    return@createView
                }

                // Overwrites whatever card the view holds with the model's selection on every
                // update, so the model's selectedCard decides which card is shown.
                view.currentCard = cardContainerState.selectedCard

                view.setOnClickListener {
                    // LocalContext is cast to Activity, so this screen must be hosted where the
                    // composition context is an Activity, or the cast throws on tap. The card list
                    // is copied into a new ArrayList.
                    view.showCards(context as Activity,
                        R.string.instant_transfer_select_card,
                        ArrayList(cardContainerState.enableCards),
                        callback@{ _ ->
                            val card = view.currentCard ?: return@callback

                            eventHandler(InternetLimitEvent.SelectCard(card))
                        })
                }
            })
    }
}

/**
 * Card with the allow-limit switch, an explanatory subtitle and, while the limit value is 1, the
 * amount input with its hint or error.
 */
@Composable
private fun SetInternetLimit(
    model: InternetLimitState,
    eventHandler: (InternetLimitEvent) -> Unit,
) = Card(modifier = Modifier
    .fillMaxWidth()
    .padding(top = 12.dp),
    colors = CardDefaults.cardColors(
        containerColor = ColorTokens.Background.General.based(),
        disabledContainerColor = ColorTokens.Background.General.based()
    ),
    shape = RoundedCornerShape(12.dp),
    border = BorderStroke(1.dp, ColorTokens.Border.default())) {

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(12.dp)) {

        Row(modifier = Modifier.fillMaxWidth()) {

            Image(
                painter = painterResource(id = R.drawable.ic_new_inet_limit),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically)
            )

            Text(text = stringResource(id = R.string.intenet_limit_allow_title),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                style = TextBody.regular())

            // Keyed on the model's limit value, so the switch is reset whenever cardLimitModel
            // reports a different value.
            val checkedState = remember(model.cardLimitModel?.limit?.value) { mutableStateOf(model.cardLimitModel?.limit?.value == 1) }
            // The Boolean from the switch is ignored: the lambda flips the local state itself,
            // then reports 1 for on and 0 for off. For example, a model value of 0 starts the
            // switch unchecked, and a tap sets it checked and sends CheckedChanges(1).
            val event = remember(eventHandler, checkedState){{ _: Boolean ->
                checkedState.value = !checkedState.value
                val ind = if (checkedState.value) 1 else 0
                eventHandler(InternetLimitEvent.CheckedChanges(ind))
            }}
            CustomSwitch(
                checked = checkedState.value,
                onCheckedChange = event,
                modifier = Modifier
                    .height(0.dp)
                    .align(Alignment.CenterVertically)
                    .focusable(false)
            )
        }

        Text(
            text = stringResource(id = R.string.intenet_limit_allow_subtitle),
            modifier = Modifier.padding(top = 12.dp),
            style = TextSubBody.regular(color = getColorAttribute(R.attr.color_text_default_subtitle))
        )

        // Visibility follows the model's limit value, not the local switch state, so after a
        // toggle the input only appears or hides once the handler delivers a model whose value
        // changed to or from 1.
        AnimatedVisibility(model.cardLimitModel?.limit?.value == 1) {
            Column(modifier = Modifier) {
                HorizontalDivider(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                    thickness = 1.dp,
                    color = getColorAttribute(R.attr.color_bg_fixed_netural_600)
                )

                Text(
                    text = stringResource(id = R.string.intenet_limit_input_field_title),
                    modifier = Modifier.padding(top = 12.dp),
                    style = TextSubBody.medium()
                )

                TextField(model, eventHandler)

                // A non-empty errorText replaces the remaining-sum hint under the field; it also
                // turns the field border red in TextField.
                if (model.limitContainerState.errorText.length > 0) {
                    Text(
                        text = model.limitContainerState.errorText,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(top = 6.dp),
                        style = TextSubBody.regular(color = ColorTokens.Text.Default.error())
                    )
                } else {
                    val sub = stringResource(id = R.string.intenet_limit_input_subtitle)
                    // The remaining sum is shown only when both allInternetLimit and
                    // remainLimitValue are non-null. It is formatted with the UAH symbol whatever
                    // limitContainerState.currency says; otherwise the "free" string is shown.
                    val leftSum = if (model.cardLimitModel?.allInternetLimit != null && model.cardLimitModel?.remainLimitValue != null) {
                        model.cardLimitModel?.remainLimitValue?.let {
                            it.getWithCurrencyWithZero(CardsUtils.getRuSymbolCcy("UAH")
                            )
                        }
                    } else {
                        stringResource(id = R.string.intenet_limit_input_free)
                    }
                    // Two spans in one Text: the subtitle in the regular sub-body style and
                    // colour, then the sum in the medium weight and accent colour, with a leading
                    // space keeping them apart.
                    val annotatedString = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = getColorAttribute(
                                    R.attr.color_text_default_subtitle
                                ),
                                fontSize = TextSubBody.regular().fontSize,
                                fontWeight = TextSubBody.regular().fontWeight,
                                fontStyle = TextSubBody.regular().fontStyle,
                                fontFamily = TextSubBody.regular().fontFamily,
                                letterSpacing = TextSubBody.regular().letterSpacing
                            )
                        ) {
                            append(sub)
                        }
                        withStyle(
                            style = SpanStyle(
                                color = getColorAttribute(
                                    R.attr.color_text_accent_small_master
                                ),
                                fontSize = TextSubBody.medium().fontSize,
                                fontWeight = TextSubBody.medium().fontWeight,
                                fontStyle = TextSubBody.medium().fontStyle,
                                fontFamily = TextSubBody.medium().fontFamily,
                                letterSpacing = TextSubBody.medium().letterSpacing
                            )
                        ) {
                            append(" $leftSum")
                        }
                    }

                    Text(
                        text = annotatedString,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(top = 6.dp)
                    )
                }
            }
        }
    }
}

/**
 * Amount input bound to limitContainerState.entered, with the currency shown as a suffix and
 * colours that follow focus and error state.
 */
@Composable
private fun TextField(
    model: InternetLimitState,
    eventHandler: (InternetLimitEvent) -> Unit
) {
    // Focus is kept locally and updated from onFocusChanged; it drives both the text colour and
    // the border colour.
    val isInFocus = remember { mutableStateOf(false) }
    val textColor = if (isInFocus.value) ColorTokens.Text.Accent.big_master() else
        ColorTokens.Text.Default.subtitle()

    val textLength = model.limitContainerState.errorText
    // Border colour priority: any error text wins, then focus, then the neutral system colour. So
    // a field that has focus and an error still shows the error border.
    val borderColor = if (textLength.isNotEmpty()) ColorTokens.Border.error() else if (isInFocus.value) ColorTokens.Border.focus() else ColorTokens.Total.system()
    val focusManager = LocalFocusManager.current
    val keyboard by keyboardAsState()

    // Drop focus from the field once the keyboard is hidden
    LaunchedEffect(keyboard) {
        if (keyboard == Keyboard.Closed) {
            focusManager.clearFocus()
        }
    }

    // Rebuilt on every recomposition with the cursor forced to the end. For example, entered "500"
    // gives TextRange(3), so any selection or mid-text cursor position the user made is not kept.
    val textState = TextFieldValue(model.limitContainerState.entered, TextRange(model.limitContainerState.entered.length))

    // Only state.text is forwarded; the field shows the new text only after the handler feeds it
    // back through entered.
    BasicTextField(
        value = textState,
        onValueChange = remember(eventHandler){{ state: TextFieldValue ->
            eventHandler(InternetLimitEvent.ValueEntered(state.text))
        }},
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp)
            .onFocusChanged { focusState ->
                isInFocus.value = focusState.hasFocus
            },
        textStyle = TextSubtitle.medium(color = textColor),
        keyboardActions = KeyboardActions(onNext = { }),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Next
        ),
        cursorBrush = SolidColor(ColorTokens.Text.Accent.big_master()),
        decorationBox = { innerTextField ->

            Column {
                // The decoration draws an 8dp rounded background and a 1dp border in borderColor
                // around the text, with the text taking the remaining width beside the currency.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorTokens.Total.system(), RoundedCornerShape(8.dp))
                    .border(1.dp, borderColor, RoundedCornerShape(8.dp))
                    .padding(vertical = 8.dp, horizontal = 12.dp)) {

                    Column(modifier = Modifier.weight(1f)) {
                        innerTextField()
                    }

                    // The suffix comes from limitContainerState.currency, while the remaining-sum
                    // hint above always uses UAH.
                    Text(
                        text = model.limitContainerState.currency,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = TextBody.medium()
                    )
                }
            }
        }
    )
}

/**
 * Light-theme preview; the card picker is not bound here because LocalInspectionMode is true.
 */
@DevicePreviewPixelWithUi
@Composable
private fun Preview() {
    InternetLimitContent(
        model = mockNewCardLimitModel,
        eventHandler = { },
        back = { }
    )
}

/**
 * Same sample state as the light preview, rendered with the dark-mode preview settings.
 */
@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewDark() {
    InternetLimitContent(
        model = mockNewCardLimitModel,
        eventHandler = { },
        back = { }
    )
}
