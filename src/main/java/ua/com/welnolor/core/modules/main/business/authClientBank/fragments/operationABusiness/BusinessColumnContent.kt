/*
 * Composes a centred, full-width column for an operation: a logo that depends on the locale, the
 * operation time, a centred title, and a trailing spacer sized from imageSize. Every value comes
 * from the model, the display language or resources. The function holds no state of its own, so it
 * recomposes from its arguments alone.
 */
package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.operationABusiness

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.example.domain.info.model.OperationABusinessModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.utils.localizer.Locales

@Composable
internal fun BusinessColumnContent(
    displayLang: String,
    model: OperationABusinessModel,
    imageSize: Float
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The English logo is chosen only when displayLang equals Locales.ENGLISH.raw exactly. Any
        // other value, including an unknown language, falls back to the default logo.
        Image(
            painter = painterResource(
                id = if (displayLang == Locales.ENGLISH.raw)
                    R.drawable.ic_a_business_logo_en
                else
                    R.drawable.ic_a_business_logo
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen._45sdp)
                )
                .height(dimensionResource(R.dimen._22sdp))
                .width(dimensionResource(R.dimen._102sdp))
        )

        // The time has no width modifier, so it wraps its content and is centred by the column's
        // horizontal alignment.
        Text(
            text = model.time,
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen._16sdp)
                ),
            color = ColorTokens.Text.Default.subtitle(),
            style = TextSubBody.regular(),
        )

        // With fillMaxWidth followed by horizontal padding, TextAlign.Center centres every line of
        // a multi-line title and leaves a margin on each side.
        Text(
            text = model.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen._16sdp)
                )
                .padding(
                    top = dimensionResource(id = R.dimen._12sdp)
                ),
            color = ColorTokens.Text.Default.primary(),
            textAlign = TextAlign.Center,
            style = TextSubtitle.medium(),
        )

        // imageSize is read as a plain dp count and halved, and then the _10sdp dimension is
        // added. For example, imageSize 80 gives a gap of 40.dp plus that dimension.
        val spaceHeightDp = Dp(imageSize / 2) + dimensionResource(id = R.dimen._10sdp)
        Spacer(modifier = Modifier.height(spaceHeightDp))
    }
}
