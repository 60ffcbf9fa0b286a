/*
 * Keeps two composable lambdas as fields of a nested object, so each is built once when that
 * object first loads and the same instance is reused wherever it is referenced. One calls
 * InfoEnter with an empty trailing lambda; the other lays out an illustration and three text
 * paragraphs in a padded column.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody

internal object ComposableSingletons {

    internal object GreenCardInfoScreenKt {

        val lambda1431625014: @Composable () -> Unit = @Composable {
            // The empty trailing lambda means InfoEnter's lambda argument does nothing here.
            InfoEnter {}
        }

        val lambda1825197044: @Composable () -> Unit = @Composable {
            // The 16sdp padding applies to all four sides, and children stack from the top,
            // aligned to the start edge.
            Column(
                modifier = Modifier.padding(dimensionResource(id = R.dimen._16sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null content description marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.green_card_info_image),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )

                // Each paragraph has an 8sdp top gap from the element above it; only this first
                // one uses the medium style, and the other two use regular.
                Text(
                    text = stringResource(id = R.string.green_card_preview_content1),
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen._8sdp)
                    ),
                    style = TextBody.medium()
                )

                Text(
                    text = stringResource(id = R.string.green_card_preview_content2),
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen._8sdp)
                    ),
                    style = TextBody.regular()
                )

                Text(
                    text = stringResource(id = R.string.green_card_preview_content3),
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen._8sdp)
                    ),
                    style = TextBody.regular()
                )
            }
        }
    }
}
