package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

// Currency field: a label above a clickable box holding an icon, the text and a dropdown arrow.
@Composable
fun FieldOfIconCash(textContent: String, icon: Int, clickIcon: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.Top, modifier = Modifier.fillMaxWidth()) {
        Text(
            stringResource(R.string.currency2), style = TextBody.semiBold(
                color = getColorAttribute(R.attr.colorOnSurface)
            ), modifier = Modifier.padding(bottom = dimensionResource(R.dimen._4sdp))
        )

        // Kept across recompositions so press state and the ripple are not reset mid-gesture.
        val source = remember { MutableInteractionSource() }
        val indication = ripple(color = ColorTokens.Background.Fixed.master())

        // Remembered per clickIcon so the click lambda keeps its identity across recompositions,
        // and the callback always receives the fixed tag "CURRENCY_FIELD" rather than the
        // displayed text.
        val listener: () -> Unit = remember(clickIcon) { { clickIcon("CURRENCY_FIELD") } }

        // Order matters: padding comes after clickable, so the touch area and ripple cover the
        // whole rounded box, not just the inset content.
        val airbagsModifier = Modifier
            .height(dimensionResource(R.dimen._36sdp))
            .background(
                color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
            )
            .clickable(source, indication, onClick = listener)
            .padding(
                start = dimensionResource(R.dimen._12sdp), end = dimensionResource(R.dimen._4sdp)
            )

        Box(
            contentAlignment = Alignment.TopStart, modifier = airbagsModifier
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Both images have no content description, so accessibility services skip them.
                Image(
                    painter = painterResource(id = icon), contentDescription = null,

                    modifier = Modifier.size(dimensionResource(R.dimen._20sdp)),

                    )
                // Weight takes all width left between the two icons, so long text is cut to one
                // ellipsized line instead of pushing the arrow out.
                Box(
                    contentAlignment = Alignment.Center, modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = textContent, style = TextBody.regular(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                Image(
                    painter = painterResource(R.drawable.ic_arrow_down_gray),
                    contentDescription = null,

                    modifier = Modifier.size(dimensionResource(R.dimen._34sdp)),

                    alignment = Alignment.CenterEnd,

                    )
            }
        }
    }
}
