package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

// Icon field with a currency caption above it and a single-line, ellipsized text.
@Composable
fun FieldOfIconCashSimple(textContent: String, icon: Int) {

    Column(modifier = Modifier.fillMaxWidth()) {
        // The caption is always the same string resource, whatever textContent holds.
        Text(
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen._4sdp)),
            text = stringResource(id = R.string.currency2),
            style = TextBody.semiBold(
                color = getColorAttribute(attrRes = R.attr.colorOnSurface)
            )
        )

        Box(
            Modifier
                .height(dimensionResource(id = R.dimen._36sdp))
                .background(
                    color = getColorAttribute(attrRes = R.attr.colorOnBackgroundVariant2),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                )
                .padding(
                    start = dimensionResource(id = R.dimen._12sdp),
                    end = dimensionResource(id = R.dimen._4sdp)
                )

        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription makes screen readers skip the icon.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen._20sdp))
                )

                // weight(1f) gives this box all the width left after the 20sdp icon, so the text
                // is centered in that remaining space rather than across the whole field.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {

                    // One line with an ellipsis keeps long text inside the fixed-height field
                    // instead of growing it.
                    Text(
                        text = textContent,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextBody.regular()
                    )

                    // This Spacer has no width and gets its size only from padding, 2 × 32sdp =
                    // 64sdp tall. That is more than the 36sdp field, so it is capped and makes
                    // this box take the full field height.
                    Spacer(
                        modifier = Modifier
                            .padding(vertical = dimensionResource(id = R.dimen._32sdp))
                    )
                }

            }

        }

    }
}
