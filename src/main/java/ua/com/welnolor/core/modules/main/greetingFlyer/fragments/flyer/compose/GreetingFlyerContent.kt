/*
 * Renders a greeting flyer as a full-width column: the image from gifRaw, the centered message,
 * the comment inside a rounded, tinted box, and an optional price row at the bottom. Every field
 * comes from a GreetingFlyerContentState, and each .value read happens during composition, so
 * changing the caller's states recomposes the view with the new text or visibility. Fixed
 * dimension resources space the sections apart. Two previews render one mock state, the second a
 * copy with showPrice set to false to show the layout without the price row.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.flyer.compose

import android.text.SpannableString
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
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
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.GreetingFlyerPriceState
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.GreetingFlyerPrice
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.GreetingFlyerImage
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.greetingFlyerGifs

@Composable
fun GreetingFlyerContent(
    state: GreetingFlyerContentState
) {
    // fillMaxWidth on the column and on both texts lets TextAlign.Center center the lines across
    // the full width rather than within the text's own measured width.
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // gifRaw is handed over as a State, not as its value, so the column itself does not read
        // it here.
        GreetingFlyerImage(state.gifRaw)
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._14sdp)))
        Text(
            text = state.message.value,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextBody.regular()
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16sdp)))
        // background with a shape fills only the rounded area, and heightIn keeps the box at least
        // _45sdp tall, so a short or empty comment still shows a full-size box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color(0x14969FB2),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._12sdp))
                )
                .heightIn(min = dimensionResource(id = R.dimen._45sdp))
        ) {
            // Alignment.Center centers the text vertically when the minimum height makes the box
            // taller than the text; the padding keeps long comments off the rounded edges.
            Text(
                text = state.comment.value,
                style = TextBody.medium(),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        vertical = dimensionResource(id = R.dimen._4sdp),
                        horizontal = dimensionResource(id = R.dimen._8sdp)
                    )
            )
        }
        // Reading showPrice.value here makes this branch follow the flag; when false, both the
        // spacer and the price are skipped, so the column ends right under the comment box with no
        // trailing gap.
        if(state.showPrice.value) {
            // Rebuilt on each recomposition. price passes the same State through, so the shown
            // price follows state.price. show is always true here.
            val priceState = GreetingFlyerPriceState(
                text = state.price,
                show = mutableStateOf(true)
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._10sdp)))
            GreetingFlyerPrice(priceState)
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun GreetingFlyerContentPreview() {
    MdcTheme {
        GreetingFlyerContent(mockGreetingFlyerContentState)
    }
}

@Composable
@Preview(showBackground = true)
private fun GreetingFlyerContentPreviewNoPrice() {
    MdcTheme {
        // copy is shallow: gifRaw, message, comment and price are the same State objects as in the
        // mock, and only showPrice is new.
        GreetingFlyerContent(mockGreetingFlyerContentState
            .copy(showPrice = mutableStateOf(false)))
    }
}

/**
 * Preview data held in plain mutableStateOf values; greetingFlyerGifs must have at least one item,
 * or indexing [0] throws when this value is initialized.
 */
val mockGreetingFlyerContentState = GreetingFlyerContentState(
    gifRaw = mutableStateOf(greetingFlyerGifs[0]),
    message = mutableStateOf("\u0417 \u0414\u043d\u0435\u043c \u041d\u0430\u0440\u043e\u0434\u0436\u0435\u043d\u043d\u044f! \u0411\u0430\u0436\u0430\u044e \u0431\u0435\u0437\u043c\u0435\u0436\u043d\u043e\u0433\u043e \u0449\u0430\u0441\u0442\u044f, \u044f\u0441\u043a\u0440\u0430\u0432\u0438\u0445 \u0435\u043c\u043e\u0446\u0456\u0439 \u0442\u0430 \u0443\u0441\u043f\u0456\u0445\u0456\u0432. \u0417\u0434\u043e\u0440\u043e\u0432'\u044f \u0442\u0430 \u0449\u0430\u0441\u043b\u0438\u0432\u0438\u0445 \u043c\u043e\u043c\u0435\u043d\u0442\u0456\u0432! \u0417\u0434\u043e\u0440\u043e\u0432'\u044f \u043d\u0435\u0445\u0430\u0439 \u0431\u0443\u0434\u0435 \u0442\u0432\u043e\u0457\u043c \u0432\u0456\u0440\u043d\u0438\u043c \u0441\u0443\u043f\u0443\u0442\u043d\u0438\u043a\u043e\u043c, \u0430 \u0434\u043e\u043b\u044f \u043b\u0430\u0441\u043a\u0430\u0432\u043e \u043f\u043e\u0441\u043c\u0456\u0445\u0430\u0454\u0442\u044c\u0441\u044f \u0442\u043e\u0431\u0456 \u043d\u0430 \u043a\u043e\u0436\u043d\u043e\u043c\u0443 \u043a\u0440\u043e\u0446\u0456."),
    comment = mutableStateOf("\u041f\u043e\u0434\u0430\u0440\u0443\u043d\u043e\u0447\u043e\u043a \u0432\u0456\u0434 \u041f\u0435\u0442\u0440\u0435\u043d\u043a\u043e \u041e\u043b\u0435\u043d\u0438"),
    price = mutableStateOf(SpannableString("1000")),
    showPrice = mutableStateOf(true)
)
