/*
 * Renders a St Nicholas greeting flyer as one full-width column: the GIF image, the centred
 * greeting message, the comment inside a tinted rounded panel and, when enabled, a price block.
 * The content comes only from GreetingFlyerContentState, whose fields are read through .value, so
 * changing them redraws the flyer. Two previews feed it a shared mock state, one with the price
 * and one without.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.flyer.compose

import android.text.SpannableString

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.greetingFlyerGifsStNicholas
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.GreetingFlyerImage
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.GreetingFlyerPriceState
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.GreetingFlyerStPrice

@Composable
fun GreetingFlyerStContent(state: GreetingFlyerContentState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole gifRaw holder is passed, not its value, so GreetingFlyerImage reads the
        // current GIF itself.
        GreetingFlyerImage(gifRaw = state.gifRaw)

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._14sdp)))

        Text(
            text = state.message.value,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextBody.regular()
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16sdp)))

        // heightIn keeps the panel at least _45sdp tall even for a short or empty comment. The
        // text inside is centred with align(Center), which overrides the TopStart contentAlignment
        // for that child.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color(0x14969FB2),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._12sdp))
                )
                .heightIn(min = dimensionResource(id = R.dimen._45sdp)),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = state.comment.value, modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        horizontal = dimensionResource(id = R.dimen._8sdp),
                        vertical = dimensionResource(id = R.dimen._4sdp)
                    ),
                textAlign = TextAlign.Center,
                style = TextBody.medium()
            )
        }

        // When showPrice is false, both the spacer and the price block are left out, so the column
        // ends at the comment panel with no trailing gap.
        if (state.showPrice.value) {
            // show is fixed to true because the surrounding if already decides visibility. A new
            // GreetingFlyerPriceState is built on each recomposition that reaches this line,
            // wrapping the same state.price holder.
            val priceState = GreetingFlyerPriceState(state.price, show = mutableStateOf(true))
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._10sdp)))
            GreetingFlyerStPrice(
                state = priceState
            )
        }

    }
}

@Preview
@Composable
private fun GreetingFlyerContentPreview() {
    MdcTheme {
        GreetingFlyerStContent(mockGreetingFlyerContentStState)
    }
}

/**
 * Reuses every mock field but passes a fresh showPrice set to false, so the layout can be checked
 * without the price block.
 */
@Preview
@Composable
private fun GreetingFlyerContentPreviewNoPrice() {
    MdcTheme {
        GreetingFlyerStContent(
            GreetingFlyerContentState(
                gifRaw = mockGreetingFlyerContentStState.gifRaw,
                message = mockGreetingFlyerContentStState.message,
                comment = mockGreetingFlyerContentStState.comment,
                price = mockGreetingFlyerContentStState.price,
                showPrice = mutableStateOf(false),
            )
        )
    }
}

/**
 * Shared by both previews. gifRaw takes the first entry of greetingFlyerGifsStNicholas, so that
 * list must not be empty. price is a SpannableString, here "1000".
 */
val mockGreetingFlyerContentStState = GreetingFlyerContentState(
    gifRaw = mutableStateOf(greetingFlyerGifsStNicholas[0]),
    message = mutableStateOf("Дорогий друже! \uD83C\uDF85\uD83C\uDFFB Нехай це свято подарує тобі багато радості, чудес і тепла. Бажаю тобі міцного здоров'я, захопливих пригод і здійснення всіх заповітних мрій! Нехай у твоєму серці завжди живе радість, а життя буде сповнене щасливих моментів!"),
    comment = mutableStateOf("Подаруночок від Святого Миколайчика"),
    price = mutableStateOf(SpannableString("1000")),
    showPrice = mutableStateOf(true),
)
