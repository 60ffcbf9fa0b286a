/*
 * Builds a bottom sheet that shows the expense analytics notice, lets the user pick a display
 * currency from UAH, USD and EUR, and lets them ask to be told when analytics is ready. The public
 * entry point wraps the private content in BottomSheetDialog and passes visibility and dismissal
 * through. The content lays out a header with a close icon, the currency chips, a looping Lottie
 * animation, and then either a request button or a notice text, chosen by isAvailable. A chip tap
 * updates CurrencySelector's own remembered selection and is then passed up to the content, which
 * turns the code into a code-and-number pair for onClickCurrency. getCurrencyIconRes picks each
 * chip's icon from its code and whether it is selected.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * The content gets the same onDismissRequest that BottomSheetDialog gets, so tapping the close
 * icon and dismissing the dialog itself both reach the caller's handler.
 */
@Composable
fun ExpenseAnalyticsBottomSheet(
    selectedCurrency: String,
    isAvailable: Boolean,
    isVisible: Boolean,
    onClickCurrency: (String, Int) -> Unit,
    onDismissRequest: () -> Unit,
    onClickButtonAsk: () -> Unit
) {

    BottomSheetDialog(isVisible = isVisible, onDismissRequest = onDismissRequest) {
        // onClickButtonAsk is wrapped in a new lambda here, so the caller's callback still runs
        // once for each button tap.
        ExpenseAnalyticsBottomSheetContent(
            selectedCurrency = selectedCurrency,
            isAvailable = isAvailable,
            onClickCurrency = onClickCurrency,
            onClickButtonAsk = { onClickButtonAsk() },
            onDismissRequest = onDismissRequest
        )
    }
}

/**
 * rememberLottieComposition keeps the loaded raw resource across recompositions. The composition
 * is null until loading finishes, and LottieAnimation draws nothing until then. IterateForever
 * makes it loop for as long as it is on screen.
 */
@Composable
fun LottieGifFromJson(modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.apple_okay))
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = LottieConstants.IterateForever
    )
}

/**
 * The defaults let the preview call this with callbacks alone. selectedCurrency only sets which
 * chip CurrencySelector highlights first.
 */
@Composable
private fun ExpenseAnalyticsBottomSheetContent(
    selectedCurrency: String = "UAH",
    isAvailable: Boolean = false,
    onClickCurrency: (String, Int) -> Unit,
    onClickButtonAsk: () -> Unit,
    onDismissRequest: () -> Unit = { }
    ) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(ColorTokens.Background.Fixed.netural_900())
            .padding(horizontal = 12.dp)
    ) {

        // The title fills the full width with centred text, so it stays centred while the close
        // icon is laid over its right end.
        Box(Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.ws_spending_analytics),
                modifier = Modifier.fillMaxWidth(),
                color = ColorTokens.Text.Fixed.light(),
                textAlign = TextAlign.Center,
                style = TextBody.regular()
            )

            Image(painter = painterResource(id = R.drawable.ic_buttons_close_gray),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable { onDismissRequest() })

        }

        Spacer(Modifier.height(12.dp))

        Text(
            text = stringResource(R.string.ws_can_show_analytics),
            modifier = Modifier.fillMaxWidth(),
            color = ColorTokens.Text.Fixed.subtitle_light(),
            textAlign = TextAlign.Center,
            style = TextSubBody.regular()
        )

        Spacer(Modifier.height(14.dp))

        Text(
            text = stringResource(R.string.ws_display_by),
            color = ColorTokens.Text.Fixed.light(),
            style = TextBody.regular()
        )

        Spacer(Modifier.height(6.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Only the three known codes reach onClickCurrency. Tapping EUR calls
            // onClickCurrency("EUR", 978), UAH sends 980 and USD sends 840. Any other string
            // matches no branch and calls nothing.
            CurrencySelector(
                selectedCurrency = selectedCurrency,
                onCurrencySelected = { currency ->
                    when (currency) {
                        "EUR" -> onClickCurrency("EUR", 978)
                        "UAH" -> onClickCurrency("UAH", 980)
                        "USD" -> onClickCurrency("USD", 840)
                    }
                })
        }
        Spacer(Modifier.height(16.dp))
        Divider(color = ColorTokens.Border.default())
        Spacer(Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.ws_analytics_develop),
            modifier = Modifier.fillMaxWidth(),
            color = ColorTokens.Text.Fixed.light(),
            textAlign = TextAlign.Center,
            style = TextBody.regular()
        )
        Spacer(Modifier.height(2.dp))

        Text(
            text = stringResource(R.string.ws_analytics_develop_descr),
            modifier = Modifier.fillMaxWidth(),
            color = ColorTokens.Text.Fixed.subtitle_light(),
            textAlign = TextAlign.Center,
            style = TextSubBody.regular()
        )

        Spacer(Modifier.height(16.dp))


        // The align call works because this sits directly in the Column. The 4dp vertical padding
        // comes after size, so it falls inside the 154dp box and leaves the animation 146dp of
        // height.
        LottieGifFromJson(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(154.dp)
                .padding(vertical = 4.dp)
        )



        Spacer(Modifier.height(16.dp))

        val state = rememberSaveable {
            mutableStateOf(true)
        }

        // isAvailable chooses between the tappable request button and a static notice. In the
        // notice branch, 8dp spacers sit above and below the text.
        if (isAvailable) {
            // Sets the text and the enabled flag on the object that
            // ButtonViewConfigurator.GREEN_BUTTON gives back, then passes that same object to
            // BaseButton. The values are written again on every composition of this branch.
            ButtonViewConfigurator.GREEN_BUTTON.run {
                this.buttonTextString.value = stringResource(R.string.ws_ask_when_work)
                this.isEnabled.value = true
                BaseButton(buttonData = this) {
                    state.value = false
                    onClickButtonAsk()
                }
            }
        } else {
            Spacer(Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.ws_we_notify),
                modifier = Modifier.fillMaxWidth(),
                color = ColorTokens.Text.Fixed.master(),
                textAlign = TextAlign.Center,
                style = TextBody.medium()
            )
            Spacer(Modifier.height(8.dp))
        }

        Spacer(Modifier.height(32.dp))

    }

}

@Composable
fun CurrencySelector(
    currencies: List<String> = listOf("UAH", "USD", "EUR"),
    selectedCurrency: String = "UAH",
    onCurrencySelected: (String) -> Unit
) {
    // remember has no key, so selectedCurrency is read only on the first composition. Later
    // changes to that parameter do not move the highlight; only a chip tap does.
    val selected = remember { mutableStateOf(selectedCurrency) }

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // One chip is drawn per entry, in list order. A selected value that is not in the list
        // leaves every chip unselected.
        currencies.forEach { currency ->
            val isSelected = selected.value == currency

            // The modifier order matters here. clip comes before background so the fill has
            // rounded corners. clickable comes before padding so the touch area includes the
            // padding. With a fixed 28dp height and 6dp vertical padding, 16dp is left for the
            // icon and label.
            Box(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(20.dp)
                    )
                    .height(28.dp)
                    .background(
                        if (isSelected) ColorTokens.Text.Fixed.master()
                        else ColorTokens.Background.Fixed.tr_netural()
                    )
                    .clickable {
                        // The local selection is updated before the callback, so the highlight
                        // moves at once even if the parent never passes a new selectedCurrency.
                        selected.value = currency
                        onCurrencySelected(currency)
                    }
                    .padding(horizontal = 14.dp, vertical = 6.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(
                            getCurrencyIconRes(
                                currency,
                                isSelected
                            )
                        ), contentDescription = null
                    )
                    Text(
                        text = currency,
                        color = if (isSelected) ColorTokens.Text.Fixed.primary()
                        else ColorTokens.Text.Fixed.light(),
                        style = TextDescription.regular()
                    )
                }
            }
        }
    }
}

/**
 * Returns a drawable id: the black variant when selected and the other variant when not. An
 * unknown code such as "GBP" always gets ic_currency_uah_green, whatever isSelected is.
 */
private fun getCurrencyIconRes(currencyCode: String, isSelected: Boolean) : Int {
    return when(currencyCode) {
        "USD" ->  if (isSelected) R.drawable.icon_currencyusd_black_new else R.drawable.icon_currencyusd
        "UAH" -> if (isSelected) R.drawable.icon_currencyuah_black else R.drawable.ic_currency_uah_green
        "EUR" ->if (isSelected) R.drawable.icon_currencyeur_black else R.drawable.icon_currencyeur
        else -> R.drawable.ic_currency_uah_green
    }
}





/**
 * Uses every content default, so UAH is highlighted and, with isAvailable false, the notice text
 * shows in place of the button. All callbacks do nothing.
 */
@Composable
fun ModalBottomSheetSimulatedPreview() {
    Box(modifier = Modifier.fillMaxSize()) {
        ExpenseAnalyticsBottomSheetContent(onClickCurrency = { _, _ -> }, onClickButtonAsk = {}, onDismissRequest = {})
    }
}
