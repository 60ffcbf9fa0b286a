/*
 * Renders the currency exchange screen from a single CurrencyExchangeState and sends user actions
 * up as CurrencyExchangeIntent values through onIntent. CurrencyExchangeA24Rates builds a
 * scrollable area with the loading indicator and the rates card. Below them it shows either the
 * card pickers, amount input and limit message, or an offer to open a currency card, and it pins
 * BottomButton underneath. The only state kept here is the amount field's focus flag. The entered
 * amount, sums, selected cards and button flags all arrive as new state after an intent is
 * handled. Two previews render the screen with fixed sample state.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.compose

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.Keyboard
import ua.com.welnolor.core.modules.compose.keyboardAsState
import ua.com.welnolor.core.modules.compose.common.views.text.SpanText
import ua.com.welnolor.core.modules.compose.common.views.text.TextSpan
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeButtonState
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeCardContainerState
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeIntent
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeMessageState
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeState
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeSumContainerState
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.core.modules.views.SelectedCardView
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * Root screen composable. It reads everything from state and forwards each interaction to
 * onIntent. NextClick can come from the bottom button or from the keyboard's Next action in
 * SumContainer.
 */
@Composable
fun CurrencyExchangeA24Rates(
    state: CurrencyExchangeState,
    onIntent: (CurrencyExchangeIntent) -> Unit,
) {
    // The outer column fills the screen so that the weighted scroll area above can take whatever
    // height BottomButton leaves free.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) makes the scrollable column take the remaining height after BottomButton is
        // measured, so the button stays pinned below the content instead of scrolling with it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The indicator shows only when loading is true and refreshing is false. During a
            // refresh it stays hidden even if loading is also true.
            AnimatedVisibility(
                visible = !state.refreshing && state.loading,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = dimensionResource(id = ua.com.welnolor.R.dimen._12sdp))
            ) {
                LoadingIndicator()
            }

            // The rates card is composed only while a24Rates has entries. An empty list hides it,
            // as in both previews.
            AnimatedVisibility(visible = state.a24Rates.isNotEmpty()) {
                CurrencyExchangeBaseCardRates(
                    modifier = Modifier.padding(vertical = dimensionResource(id = ua.com.welnolor.R.dimen._12sdp)),
                    rates = state.a24Rates
                )
            }

            // Computed once and shared by the two mutually exclusive branches below.
            val hasCards = state.cardsContainer?.hasAtListOneCurrencyCard.orFalse()
            // Both this branch and the open-card offer below require cardsContainer != null. While
            // it is null, neither is shown. Otherwise hasCards picks exactly one of them.
            AnimatedVisibility(visible = hasCards && state.cardsContainer != null) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Inside the visible branch, cardsContainer is read again with ?.let. Smart
                    // casts on state properties do not carry into this lambda.
                    state.cardsContainer?.let { cardsContainer ->
                        CardsContainer(
                            state = cardsContainer,
                            onIntent = onIntent
                        )
                    }

                    // The amount card appears only when sumContainer is non-null. The previews
                    // pass null, so it is absent there even when the cards block shows.
                    state.sumContainer?.let { sumContainer ->
                        SumContainer(
                            state = sumContainer,
                            onIntent = onIntent
                        )
                    }

                    // AvailableCurrencyExchangeMessage handles its own null state by hiding
                    // itself, so the message is passed through unchecked.
                    AvailableCurrencyExchangeMessage(
                        state = state.message
                    )
                }
            }

            // Shown when a container exists but hasCards is false. Tapping it asks to open a new
            // card through the generic BaseBtnClick intent with MoreButtonAction.OpenNewCard.
            AnimatedVisibility(visible = !hasCards && state.cardsContainer != null) {
                OpenCurrencyCardMessage(
                    onClick = {
                        onIntent(CurrencyExchangeIntent.BaseBtnClick(MoreButtonAction.OpenNewCard))
                    }
                )
            }
        }

        // Sits outside the scroll area, so it stays visible regardless of scroll position. Its
        // visibility, enabled and loading flags come from state.button.
        BottomButton(
            state = state.button,
            onClick = {
                onIntent(CurrencyExchangeIntent.NextClick)
            }
        )
    }
}

/**
 * Amount entry card. The field is fully controlled: typed text goes out as OnSumEntered and
 * returns as state.entered, while state.sum, state.commission and state.currencyTo are only
 * displayed.
 */
@Composable
private fun SumContainer(
    state: CurrencyExchangeSumContainerState,
    onIntent: (CurrencyExchangeIntent) -> Unit,
) {
    CurrencyExchangeBaseCard(
        modifier = Modifier.padding(top = dimensionResource(id = ua.com.welnolor.R.dimen._6sdp))
    ) {
        // Local focus flag, updated by onFocusChanged. It drives the text colour, the border
        // colour and whether the "0" placeholder or the real field is drawn.
        var focusState = remember { mutableStateOf(false) }
        val textColor = if (focusState.value) {
            ColorTokens.Text.Accent.big_master()
        } else {
            ColorTokens.Text.Default.subtitle()
        }
        // The unfocused border uses the same token as the row background, Total.system, so the
        // outline only stands out while the field has focus.
        val borderColor = if (focusState.value) {
            ColorTokens.Border.focus()
        } else {
            ColorTokens.Total.system()
        }
        val focusManager = LocalFocusManager.current

        // keyboardAsState reports the soft keyboard state. When it becomes Closed, focus is
        // cleared so the field drops its focused colours and shows the placeholder again if empty,
        // rather than staying focused with no keyboard.
        val isKeyboardOpen by keyboardAsState()
        LaunchedEffect(isKeyboardOpen) {
            when (isKeyboardOpen) {
                Keyboard.Closed -> focusManager.clearFocus()

                else -> Unit
            }
        }

        Column(
            modifier = Modifier.padding(dimensionResource(id = ua.com.welnolor.R.dimen._12sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = ua.com.welnolor.R.string.curr_exchange_amount_in_curr),
                style = TextBody.medium()
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = ua.com.welnolor.R.dimen._4sdp)))

            // Keyed on state.entered, so it reruns on each change and on first composition.
            // Whenever the amount is empty, an OnSumEntered("") intent is sent again.
            LaunchedEffect(state.entered) {
                if (state.entered.isEmpty()) {
                    onIntent.invoke(CurrencyExchangeIntent.OnSumEntered(""))
                }
            }
            // Half a second after the last change of the amount, its sum and commission are asked for.
            LaunchedEffect(state.entered) {
                CalculateCommissionDelay(onIntent, state).run()
            }

            // The value is rebuilt from state.entered on every recomposition with the cursor at
            // the end. For entered "12.5", the selection is TextRange(4). Any cursor move by the
            // user is reset on the next recomposition, and text changes only appear once the new
            // state comes back.
            BasicTextField(
                value = TextFieldValue(state.entered, selection = TextRange(state.entered.length)),
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged {
                        // hasFocus rather than isFocused, so focus on any child of the field also
                        // counts as focused.
                        focusState.value = it.hasFocus
                    },
                textStyle = TextSubtitle.medium(color = textColor),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next),
                onValueChange = {
                    onIntent.invoke(CurrencyExchangeIntent.OnSumEntered(it.text))
                },
                keyboardActions = KeyboardActions(
                    onNext = {
                        onIntent.invoke(CurrencyExchangeIntent.NextClick)
                    }
                ),
                cursorBrush = SolidColor(ColorTokens.Text.Accent.big_master()),
                decorationBox = { innerField ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    color = ColorTokens.Total.system(),
                                    shape = RoundedCornerShape(dimensionResource(id = ua.com.welnolor.R.dimen._8sdp))
                                )
                                .border(
                                    width = 1.dp,
                                    color = borderColor,
                                    shape = RoundedCornerShape(dimensionResource(id = ua.com.welnolor.R.dimen._8sdp))
                                )
                                .padding(
                                    horizontal = dimensionResource(id = ua.com.welnolor.R.dimen._12sdp),
                                    vertical = dimensionResource(id = ua.com.welnolor.R.dimen._8sdp)
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // When the amount is empty and the field is unfocused, a static
                                // "0" in the current text colour replaces the inner field. Once
                                // focused, the real field is drawn so the cursor is visible even
                                // with empty text.
                                if (state.entered.isNotEmpty() || focusState.value) {
                                    innerField()
                                } else {
                                    Text(
                                        text = "0",
                                        style = TextSubtitle.medium(color = textColor)
                                    )
                                }
                            }

                            // The currency code is vertically centred to the right of the weighted
                            // input column.
                            Text(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                text = state.currencyTo,
                                style = TextBody.medium()
                            )
                        }
                    }
                }
            )

            Spacer(Modifier.height(dimensionResource(id = ua.com.welnolor.R.dimen._4sdp)))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    text = stringResource(id = ua.com.welnolor.R.string.curr_exchange_amount),
                    color = ColorTokens.Text.Default.subtitle(),
                    style = TextDescription.regular()
                )

                // state.sum is shown as a preformatted string. No calculation happens in this
                // composable.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    text = state.sum,
                    style = TextSubBody.medium()
                )
            }

            Spacer(Modifier.height(dimensionResource(id = ua.com.welnolor.R.dimen._4sdp)))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    text = stringResource(id = ua.com.welnolor.R.string.curr_exchange_commission),
                    color = ColorTokens.Text.Default.subtitle(),
                    style = TextDescription.regular()
                )

                // The commission uses the subtitle colour, unlike the sum above, which keeps the
                // style's default colour.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    text = state.commission,
                    color = ColorTokens.Text.Default.subtitle(),
                    style = TextSubBody.medium()
                )
            }
        }
    }
}

/**
 * A clickable card whose only action is the supplied onClick. In this file, that opens a new
 * currency card.
 */
@Composable
private fun OpenCurrencyCardMessage(onClick: () -> Unit) {
    CurrencyExchangeBaseCard(
        enabled = true,
        onClick = onClick
    ) {
        OpenCurrencyCardContent()
    }
}

/**
 * Two card pickers, source and target, each backed by a classic SelectedCardView inside
 * AndroidView. Picks are sent as SelectCard intents.
 */
@Composable
private fun CardsContainer(
    state: CurrencyExchangeCardContainerState,
    onIntent: (CurrencyExchangeIntent) -> Unit,
) {
    CurrencyExchangeBaseCard {
        val context = LocalContext.current
        // In inspection mode, meaning previews, the update blocks skip binding. Card data,
        // listeners and the Activity cast are never touched there.
        val isInspection = LocalInspectionMode.current

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = ua.com.welnolor.R.dimen._12sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = ua.com.welnolor.R.string.curr_exchange_from_card),
                style = TextBody.medium()
            )
            Spacer(Modifier.height(dimensionResource(id = ua.com.welnolor.R.dimen._4sdp)))
            // factory creates the view once. update runs again whenever state changes and resets
            // currentCard and the click listener. The listener therefore always opens the picker
            // with the latest enableCardsFrom, copied into a java.util.ArrayList.
            AndroidView(
                factory = { SelectedCardView(it) },
                modifier = Modifier.fillMaxWidth(),
                update = { cardView ->
                    if (!isInspection) {
                        // The view is set from state on every update, so a pick that the state
                        // does not adopt is overwritten on the next recomposition.
                        cardView.currentCard = state.selectedCardFrom
                        cardView.setOnClickListener {
                            // The picker needs an Activity, so the composition's context is cast
                            // to one. The title resource doubles as the label shown above this
                            // view.
                            cardView.showCards(
                                context as Activity,
                                R.string.curr_exchange_from_card,
                                java.util.ArrayList(state.enableCardsFrom)
                            ) {
                                // After the picker closes, the selection is read back from the
                                // view. If it has no current card, no intent is sent. isCardFrom =
                                // true marks the source card.
                                cardView.currentCard?.let {
                                    onIntent.invoke(CurrencyExchangeIntent.SelectCard(card = it, isCardFrom = true))
                                }
                            }
                        }
                    }
                }
            )

            Spacer(Modifier.height(dimensionResource(id = ua.com.welnolor.R.dimen._6sdp)))

            Text(
                text = stringResource(id = ua.com.welnolor.R.string.curr_exchange_to_card),
                style = TextBody.medium()
            )

            Spacer(Modifier.height(dimensionResource(id = ua.com.welnolor.R.dimen._4sdp)))

            // Target-card picker. It mirrors the source picker but reads selectedCardTo and
            // enableCardsTo and uses the target label as its title.
            AndroidView(
                factory = { SelectedCardView(it) },
                modifier = Modifier.fillMaxWidth(),
                update = { cardView ->
                    if (!isInspection) {
                        cardView.currentCard = state.selectedCardTo
                        cardView.setOnClickListener {
                            cardView.showCards(
                                context as Activity,
                                R.string.curr_exchange_to_card,
                                java.util.ArrayList(state.enableCardsTo)
                            ) {
                                // isCardFrom = false marks this as the target card. Otherwise it
                                // follows the same rules as the source picker above.
                                cardView.currentCard?.let {
                                    onIntent.invoke(CurrencyExchangeIntent.SelectCard(card = it, isCardFrom = false))
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}

/**
 * An info banner with a warning icon. It is hidden when state is null.
 */
@Composable
private fun AvailableCurrencyExchangeMessage(state: CurrencyExchangeMessageState?) {
    // AnimatedVisibility keeps the content composed while the exit animation runs, so the content
    // can still compose after state has become null.
    AnimatedVisibility(
        visible = state != null,
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = ua.com.welnolor.R.dimen._12sdp))
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(dimensionResource(id = ua.com.welnolor.R.dimen._6sdp)),
            colors = CardDefaults.cardColors(containerColor = ColorTokens.Background.Fixed.tr_netural()),
            border = BorderStroke(1.dp, ColorTokens.Border.default())
        ) {
            Row(
                modifier = Modifier.padding(dimensionResource(id = ua.com.welnolor.R.dimen._7sdp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_exclamation_mark_yellow),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(id = ua.com.welnolor.R.dimen._18sdp))
                        .align(Alignment.CenterVertically)
                )

                // One bold span plus the full text go to SpanText. The preview sets boldPart to
                // "4545 USD", a part of fullText "Available currency exchange 4545 USD -> UAH".
                // Empty strings stand in when state is null during the exit animation.
                SpanText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = dimensionResource(id = ua.com.welnolor.R.dimen._8sdp))
                        .align(Alignment.CenterVertically),
                    textSpan = *arrayOf(
                        TextSpan(
                            text = state?.boldPart ?: "",
                            textStyle = TextDescription
                                .bold(color = ColorTokens.Text.Default.primary())
                        )
                    ),
                    fullText = state?.fullText ?: "",
                    mainStyle = TextDescription
                        .regular(color = ColorTokens.Text.Default.primary())
                )
            }
        }
    }
}

/**
 * The pinned Next button. Its visibility, enabled and loading flags come from state, and the click
 * goes to onClick.
 */
@Composable
private fun BottomButton(state: CurrencyExchangeButtonState, onClick: () -> Unit) {
    // Only the entrance is customised. slideInVertically { it } starts the button one full height
    // below its place while fading in. The exit uses AnimatedVisibility's default.
    AnimatedVisibility(
        visible = state.visible,
        enter = slideInVertically { it } + fadeIn()
    ) {
        BottomSheet {
            // GREEN_BUTTON is a configurator object from ButtonViewConfigurator. Its isEnabled and
            // isLoading values are set from state on each composition before BaseButton receives
            // it.
            val button = ButtonViewConfigurator.GREEN_BUTTON
            button.isEnabled.value = state.enable
            button.isLoading.value = state.loading
            val nextDescription = stringResource(id = R.string.talk_back_currency_exchange_next)
            BaseButton(
                buttonData = button,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .semantics { contentDescription = nextDescription },
                onClick = onClick
            )
        }
    }
}

/**
 * Preview with a non-null empty cards container, a limit message, no amount card, no rates and a
 * visible, enabled button. Whether the cards block or the open-card offer appears depends on
 * hasAtListOneCurrencyCard for empty lists.
 */
@Preview
@Composable
private fun ScreenPreview() {
    MdcTheme {
        CurrencyExchangeA24Rates(
            state = CurrencyExchangeState(
                loading = false,
                refreshing = false,
                cardsContainer = CurrencyExchangeCardContainerState(
                    selectedCardFrom = null,
                    selectedCardTo = null,
                    enableCardsFrom = mutableListOf(),
                    enableCardsTo = mutableListOf(),
                ),
                sumContainer = null,
                message = CurrencyExchangeMessageState(
                    fullText = "Available currency exchange 4545 USD -> UAH",
                    boldPart = "4545 USD"
                ),
                a24Rates = mutableListOf(),
                button = CurrencyExchangeButtonState(
                    enable = true,
                    loading = false,
                    visible = true,
                )
            ),
            onIntent = {}
        )
    }
}

/**
 * Preview passing a state whose values match ScreenPreview, including the empty card lists, null
 * sumContainer and sample message.
 */
@Preview
@Composable
private fun NoCurrenciesCardsPreview() {
    MdcTheme {
        CurrencyExchangeA24Rates(
            state = CurrencyExchangeState(
                loading = false,
                refreshing = false,
                cardsContainer = CurrencyExchangeCardContainerState(
                    selectedCardFrom = null,
                    selectedCardTo = null,
                    enableCardsFrom = mutableListOf(),
                    enableCardsTo = mutableListOf(),
                ),
                sumContainer = null,
                message = CurrencyExchangeMessageState(
                    fullText = "Available currency exchange 4545 USD -> UAH",
                    boldPart = "4545 USD"
                ),
                a24Rates = mutableListOf(),
                button = CurrencyExchangeButtonState(
                    enable = true,
                    loading = false,
                    visible = true,
                )
            ),
            onIntent = {}
        )
    }
}
