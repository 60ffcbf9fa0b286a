/*
 * Draws a full-width column holding an icon above a line of subtitle text, both centered
 * horizontally. The start, top and end padding come from fixed dimension resources. The bottom
 * padding, icon size and font size are read from three caller-supplied MutableState<Float> holders
 * during composition, so writing new values to them elsewhere recomposes this block at the new
 * dimensions.
 */
package ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.requisites

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle

/**
 * The caller owns these state holders. Their raw floats are read as dp for the margin and icon and
 * as sp for the text, so an imageSize of 24f draws a 24.dp icon.
 */
internal class AccountSepaRequisitesDescriptionContent(
    private val bottomMargin: MutableState<Float>,
    private val imageSize: MutableState<Float>,
    private val textSize: MutableState<Float>
) {

    @Composable
    operator fun invoke() {
        // The column's own alignment is Start, but each child overrides it with
        // CenterHorizontally, so both children end up centered.
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen._16sdp),
                    top = dimensionResource(id = R.dimen._32sdp),
                    end = dimensionResource(id = R.dimen._16sdp),
                    bottom = bottomMargin.value.dp,
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Because contentDescription is null, accessibility services treat the icon as
            // decorative and skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_sepa),
                contentDescription = null,
                modifier = Modifier
                    .size(imageSize.value.dp)
                    .align(Alignment.CenterHorizontally)
            )
            // The explicit fontSize overrides the size set by TextSubtitle.medium(), because Text
            // parameters take precedence over the style.
            Text(
                text = stringResource(id = R.string.sepa_fop),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontSize = textSize.value.sp,
                textAlign = TextAlign.Center,
                style = TextSubtitle.medium()
            )
        }
    }
}
