/*
 * Renders the instant transfer limits screen with a toolbar, a scrollable middle area and a save
 * button pinned at the bottom. The middle area holds a card picker and two limit inputs. Data
 * flows one way: every displayed value comes from the immutable InstantTransferState passed in,
 * and every user action goes out through eventHandler as an InstantTransfersIbanEvent. The only
 * local state is each input's focus flag, so new text or a new card appears only after the caller
 * handles the event and recomposes this content with an updated state.
 */
package ua.com.welnolor.core.modules.main.more.limits.instantTransferIban

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.Keyboard
import ua.com.welnolor.core.modules.compose.keyboardAsState
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.views.SelectedCardView
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode
import ua.com.welnolor.utils.extensions.resolveIconModel

/**
 * Root screen composable, a full-size Column that stacks the toolbar, the scrollable body and the
 * bottom sheet in that order; back is called only from the toolbar's start icon.
 */
@Composable
fun InstantTransfersIbanContent(
    state: InstantTransferState,
    eventHandler: (InstantTransfersIbanEvent) -> Unit,
    back: () -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .background(getColorAttribute(ua.com.welnolor.R.attr.colorOnBackgroundVariant2))
) {
    // run only groups the toolbar call visually and adds no scoping effect.
    run {
        Toolbar(
            onStartIconClick = { back() },
            title = stringResource(id = R.string.instant_transfer_title)
        )
    }
    // weight(1f) gives the scrollable body all height left between toolbar and bottom sheet, so
    // the save button stays fixed while the card picker and limit inputs scroll.
    Column(
        Modifier
            .weight(1f)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
    ) {
        // Both sections get the same state and handler; neither returns anything, so all their
        // changes reach the caller only as events.
        SelectCard(state, eventHandler)
        InputLimits(state, eventHandler)
    }
    run {
        // Writes the save label and the current state.buttonIsEnabled into the button
        // configuration's value holders on every recomposition, so the button's enabled look
        // follows the latest state.
        val buttonModel = ButtonViewConfigurator.GREEN_BUTTON.apply {
            buttonTextRes.value = R.string.cs_inet_payment_limit_save
            isEnabled.value = state.buttonIsEnabled
        }

        BottomSheet(modifier = Modifier.fillMaxWidth()) {
            // SetNewLimits carries only Unit; the entered limits travel earlier through the
            // per-field entry events, so this event passes no values of its own.
            BaseButton(buttonData = buttonModel, onClick = {
                eventHandler(InstantTransfersIbanEvent.SetNewLimits(Unit))
            })
        }
    }
}

/**
 * Bordered card with a title, a subtitle and a classic SelectedCardView that shows
 * state.selectedCard and opens a card chooser on tap.
 */
@Composable
private fun SelectCard(
    state: InstantTransferState,
    eventHandler: (InstantTransfersIbanEvent) -> Unit,
) = Card(
    modifier = Modifier
        .fillMaxWidth()
        .padding(top = 12.dp),
    shape = RoundedCornerShape(12.dp),
    colors = CardDefaults.cardColors(
        containerColor = ColorTokens.Background.General.based(),
        disabledContainerColor = ColorTokens.Background.General.based()
    ),
    border = BorderStroke(1.dp, ColorTokens.Border.default())
) {

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(12.dp)) {

        // Context and inspection mode are read here in composition, because the AndroidView update
        // lambda below is not a composable scope and cannot read CompositionLocals itself.
        val context = LocalContext.current
        val isPreview = LocalInspectionMode.current

        Text(text = stringResource(R.string.instant_transfer_block1_title), style = TextSubBody.medium())
        Text(
            modifier = Modifier.padding(top = 6.dp),
            text = stringResource(R.string.instant_transfer_block1_subtitle),
            style = TextSubBody.regular(color = getColorAttribute(ua.com.welnolor.R.attr.color_text_default_subtitle)),
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The factory builds the view once; update runs again whenever the state it reads changes,
        // which keeps the shown card and the click listener in step with the latest state.
        AndroidView(
            factory = { ctx ->
                SelectedCardView(ctx)
            },
            modifier = Modifier.fillMaxWidth(),
            update = { cardView ->
                if (!isPreview) {
                    // Pushes the state's card into the view on each update, which overrides any
                    // card the view chose locally until the caller's state catches up.
                    cardView.currentCard = state.selectedCard
                    // The listener is replaced on every update, so it always captures the current
                    // enableCards list and eventHandler.
                    cardView.setOnClickListener {
                        cardView.showCards(
                            context as Activity,
                            R.string.instant_transfer_select_card,
                            ArrayList(state.enableCards)
                        ) {
                            // Reads back the card the view now holds after the chooser's callback;
                            // if it is null, no SelectCard event is sent.
                            val currentCard = cardView.currentCard
                            if (currentCard != null) {
                                eventHandler(
                                    InstantTransfersIbanEvent.SelectCard(
                                        card = currentCard
                                    )
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * Bordered card with an icon and info banner, two labelled limit fields (per transaction and per
 * day) and a line showing the remaining daily limit.
 */
@Composable
private fun InputLimits(
    state: InstantTransferState,
    eventHandler: (InstantTransfersIbanEvent) -> Unit,
) = Card(
    modifier = Modifier
        .fillMaxWidth()
        .padding(top = 6.dp),
    shape = RoundedCornerShape(12.dp),
    colors = CardDefaults.cardColors(
        containerColor = ColorTokens.Background.General.based(),
        disabledContainerColor = ColorTokens.Background.General.based()
    ),
    border = BorderStroke(1.dp, ColorTokens.Border.default())
) {

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(12.dp)) {

        // The banner row gets a rounded tinted background first and inner padding after, so the
        // padding sits inside the colored area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp)
                .background(
                    ColorTokens.Background.Fixed.tr_v3(), RoundedCornerShape(
                        dimensionResource(id = ua.com.welnolor.R.dimen._6sdp)
                    )
                )
                .padding(horizontal = 9.dp, vertical = 6.dp)
        ) {

            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The ImageView is sized by the 32.dp modifier, and the same local icon model is
                // resolved both at creation and on each update.
                AndroidView(
                    factory = {
                        ImageView(it).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            scaleType = ImageView.ScaleType.CENTER_INSIDE
                            resolveIconModel(
                                IconLocal(ua.com.welnolor.R.attr.color_bg_fixed_v3, Icons.icon_kreditlimit.getIconUrl()),
                            )
                        }
                    },
                    modifier = Modifier.size(32.dp),
                    update = {
                        it.resolveIconModel(
                            IconLocal(
                                ua.com.welnolor.R.attr.color_bg_fixed_v3,
                                Icons.icon_kreditlimit.getIconUrl(),
                            ),
                        )
                    },
                )

                // Builds one Text from two spans: a semibold lead-in with a trailing space
                // appended, then the regular body text, each span copying the font fields of its
                // theme style.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = TextSubBody.semiBold().color,
                                fontSize = TextSubBody.semiBold().fontSize,
                                fontWeight = TextSubBody.semiBold().fontWeight,
                                fontStyle = TextSubBody.semiBold().fontStyle,
                                fontFamily = TextSubBody.semiBold().fontFamily,
                                letterSpacing = TextSubBody.semiBold().letterSpacing,
                            )
                        ) {
                            append(stringResource(id = R.string.instant_transfer_yellow_information_block_value) + " ")
                        }
                        withStyle(
                            style = SpanStyle(
                                color = TextSubBody.regular().color,
                                fontSize = TextSubBody.regular().fontSize,
                                fontWeight = TextSubBody.regular().fontWeight,
                                fontStyle = TextSubBody.regular().fontStyle,
                                fontFamily = TextSubBody.regular().fontFamily,
                                letterSpacing = TextSubBody.regular().letterSpacing,
                            )
                        ) {
                            append(stringResource(id = R.string.instant_transfer_yellow_information_block))
                        }
                    },
                    modifier = Modifier.padding(start = 6.dp),
                    style = TextSubBody.regular(),
                )
            }
        }
        Text(
            text = stringResource(id = R.string.instant_transfer_set_limit_transaction),
            modifier = Modifier.padding(top = 6.dp),
            style = TextSubBody.medium()
        )
        // Each keystroke is forwarded as raw text; this field shows whatever
        // state.limitByTransaction.entered holds after the caller processes it.
        TextField(state.limitByTransaction) {
            eventHandler(InstantTransfersIbanEvent.LimitByTransactionEntered(it))
        }
        Text(
            text = stringResource(id = R.string.instant_transfer_set_limit),
            modifier = Modifier.padding(top = 12.dp),
            style = TextSubBody.medium()
        )
        // Same pattern for the daily limit, using the LimitByDayEntered event.
        TextField(state.limitPerDay) {
            eventHandler(InstantTransfersIbanEvent.LimitByDayEntered(it))
        }

        // Two spans: a subtitle-colored label, then the value in the accent color with medium
        // weight.
        Text(text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = getColorAttribute(ua.com.welnolor.R.attr.color_text_default_subtitle),
                    fontSize = TextSubBody.regular().fontSize,
                    fontWeight = TextSubBody.regular().fontWeight,
                    fontStyle = TextSubBody.regular().fontStyle,
                    fontFamily = TextSubBody.regular().fontFamily,
                    letterSpacing = TextSubBody.regular().letterSpacing,
                )
            ) {
                append(stringResource(id = R.string.instant_transfer_available_limit_per_day))
            }
            withStyle(
                style = SpanStyle(
                    color = getColorAttribute(ua.com.welnolor.R.attr.color_text_accent_small_master),
                    fontSize = TextSubBody.medium().fontSize,
                    fontWeight = TextSubBody.medium().fontWeight,
                    fontStyle = TextSubBody.medium().fontStyle,
                    fontFamily = TextSubBody.medium().fontFamily,
                    letterSpacing = TextSubBody.medium().letterSpacing,
                )
            ) {
                // An empty availableLimitForDay falls back to a string resource; with the mock
                // state's "" the previews show that fallback text.
                append(" " + state.availableLimitForDay.ifEmpty { stringResource(id = R.string.instant_transfer_available_limit_free) })
            }
        },
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 6.dp),
        )
    }
}

/**
 * Controlled decimal input drawn as a rounded box with the currency on the right and an optional
 * error line below; all text changes go out through onValueChange.
 */
@Composable
private fun TextField(state: SetLimitState, onValueChange: (String) -> Unit) {

    // Local only and remembered per field instance, so each of the two inputs tracks its own
    // focus.
    var isFocused by remember { mutableStateOf(false) }

    // The text color switches to the accent color while focused, the same color used for the
    // cursor brush.
    val titleColor = if (isFocused) {
        ColorTokens.Text.Accent.big_master()
    } else {
        ColorTokens.Text.Default.subtitle()
    }

    // Error wins over focus: a field with a non-empty errorText gets the error border even while
    // it is focused.
    val borderColor = when {
        state.errorText.isNotEmpty() -> ColorTokens.Border.error()
        isFocused -> ColorTokens.Border.focus()
        else -> ColorTokens.Total.system()
    }

    val focusManager = LocalFocusManager.current

    // keyboard observer: drop the focus once the keyboard is closed
    val keyboard by keyboardAsState()
    // Restarts whenever the keyboard state changes; on Closed it clears focus, which turns
    // isFocused false through onFocusChanged and restores the unfocused colors.
    LaunchedEffect(keyboard) {
        if (keyboard == Keyboard.Closed) {
            focusManager.clearFocus()
        }
    }

    // The TextFieldValue is rebuilt from state.entered on each recomposition with a collapsed
    // selection at its length, so the caret is always placed at the end, for example at index 6
    // for "10 000".
    BasicTextField(
        value = TextFieldValue(state.entered, TextRange(state.entered.length)),
        onValueChange = {
            onValueChange(it.text)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp)
            .onFocusChanged { isFocused = it.hasFocus },
        textStyle = TextSubtitle.medium(color = titleColor),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = {

            }
        ),
        cursorBrush = SolidColor(ColorTokens.Text.Accent.big_master()),
        decorationBox = { innerTextField ->
            Column {

                Row(modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorTokens.Total.system(), shape = RoundedCornerShape(8.dp))
                    .border(1.dp, borderColor, shape = RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    // weight(1f) lets the inner text field take the row width left after the
                    // currency label.
                    Column(modifier = Modifier.weight(1f)) {
                        innerTextField()
                    }

                    // The currency comes from the field state, for example "UAH" in the mock
                    // state.
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = state.currency,
                        style = TextBody.medium(),
                    )
                }
            }
        }
    )

    // The error line is added below the box only when errorText is non-empty, so the layout grows
    // by one line while an error is shown.
    if (state.errorText.isNotEmpty()) {
        Text(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 6.dp),
            text = state.errorText,
            style = TextSubBody.regular(color = ColorTokens.Text.Default.error())
        )
    }
}

/**
 * Light preview rendered with mock state and no-op handlers; the isPreview check keeps the card
 * view unbound here.
 */
@DevicePreviewPixelWithUi
@Composable
private fun Preview() {
    InstantTransfersIbanContent(
        mockInstantTransferState,
        {},
        {},
    )
}

/**
 * Dark-mode variant of the same preview with identical mock data.
 */
@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewDark() {
    InstantTransfersIbanContent(
        mockInstantTransferState,
        {},
        {},
    )
}

/**
 * Preview data with preformatted amounts and an empty available limit, which makes the previews
 * show the fallback label.
 */
private val mockInstantTransferState = InstantTransferState(
    limitByTransaction = SetLimitState(entered = "10 000", currency = "UAH"),
    limitPerDay = SetLimitState(entered = "100 000", currency = "UAH"),
    availableLimitForDay = "",
)
