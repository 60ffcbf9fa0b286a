/*
 * Draws eSIM operator entries as clickable Material3 cards, one style for national operators and
 * one for international ones, plus a sample screen, a preview and two sample models. Each item
 * takes an ESimOperatorModel and a click lambda, and lays out a Row with the operator logo, the
 * operator name and a trailing arrow. Outside inspection mode the logo comes from the model's logo
 * value through a classic ImageView, with a bundled drawable as the fallback. OperatorItems and
 * Preview stack both card styles using the sample models and no-op clicks, so neither reacts to
 * real data or taps.
 */
package ua.com.welnolor.core.modules.main.esim.operators.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.widget.ImageView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.example.domain.eSim.model.ESimOperatorModel
import com.example.domain.eSim.model.ESimOperatorStrategy
import com.example.domain.eSim.model.ESimOperatorType
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.extensions.loadImage

@Composable
fun OperatorItems() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The models and click handlers here are fixed samples, so this column always shows the
        // same two entries, and tapping them does nothing.
        NationalOperatorItem(getNationalOperatorMock(), {})
        Spacer(modifier = Modifier.height(16.dp))
        InternationalOperatorItem(getInternationalOperatorMock(), {})
    }
}

@Composable
fun NationalOperatorItem(
    operator: ESimOperatorModel,
    click: () -> Unit
) {
    // The container colour comes from the theme attribute colorOnBackground. The outer vertical
    // padding of 4sdp sets the gap between consecutive national cards.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = R.dimen._4sdp)),
        onClick = click,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
        colors = CardDefaults.cardColors(getColorAttribute(R.attr.colorOnBackground)),
        border = BorderStroke(1.dp, getColorAttribute(R.attr.colorOnBackgroundVariant7))

    ) {
        // The two chained padding calls add up: 14sdp on top and bottom, then 14sdp at the start
        // and 8sdp at the end, so the arrow sits closer to the card edge than the logo does.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(id = R.dimen._14sdp))
                .padding(
                    start = dimensionResource(id = R.dimen._14sdp),
                    end = dimensionResource(id = R.dimen._8sdp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Previews can't load remote images, so a static placeholder is shown there
            if (!LocalInspectionMode.current)
                // factory creates the ImageView only once, while update runs again on
                // recomposition. A new operator.logo is therefore handed to loadImage on the
                // existing view, with ic_international_operator as the fallback resource.
                AndroidView(
                    factory = { ImageView(it) },
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(dimensionResource(id = R.dimen._22sdp)),
                    update = { it.loadImage(operator.logo, R.drawable.ic_international_operator) },
                )
            else
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(dimensionResource(id = R.dimen._22sdp)),
                    painter = painterResource(id = R.drawable.ic_international_operator),
                    contentDescription = null
                )

            // weight(1f) gives the name all width left over after the two 22sdp icons, which
            // pushes the arrow to the end edge even when the name is short.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = dimensionResource(id = R.dimen._8sdp))
                    .align(Alignment.CenterVertically),
                text = operator.name,
                style = TextBody.regular()
            )

            // The arrow is only a visual cue; the tap is handled by the Card's onClick, and
            // contentDescription is null.
            Image(
                modifier = Modifier.align(Alignment.CenterVertically)
                    .size(dimensionResource(id = R.dimen._22sdp)),
                painter = painterResource(id = R.drawable.ic_arr_next),
                contentDescription = null
            )
        }
    }
}

@Composable
fun InternationalOperatorItem(
    operator: ESimOperatorModel,
    click: () -> Unit
) {
    // No colors argument is passed, so the card keeps the CardDefaults colours. Its Row then
    // paints its own gradient over the area it fills.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = R.dimen._12sdp)),
        onClick = click,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
        border = BorderStroke(1.dp, getColorAttribute(R.attr.colorOnBackgroundVariant7))

    ) {
        // background is applied before padding, so the gradient covers the whole row including the
        // padded edges. If the order were reversed, the gradient would shrink inside the padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.linearGradient(
                        listOf(
                            getColorAttribute(R.attr.colorOnSurfaceVariant7),
                            Color(0xFF84CBFF)
                        )
                    )
                )
                .padding(vertical = dimensionResource(id = R.dimen._14sdp))
                .padding(
                    start = dimensionResource(id = R.dimen._14sdp),
                    end = dimensionResource(id = R.dimen._8sdp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Previews can't load remote images, so a static placeholder is shown there
            if (!LocalInspectionMode.current)
                // Same pattern as the national item, but the logo is 30sdp here instead of 22sdp.
                AndroidView(
                    factory = { ImageView(it) },
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(dimensionResource(id = R.dimen._30sdp)),
                    update = { it.loadImage(operator.logo, R.drawable.ic_international_operator) },
                )
            else
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(dimensionResource(id = R.dimen._30sdp)),
                    painter = painterResource(id = R.drawable.ic_international_operator),
                    contentDescription = null
                )

            // An explicit colour and semi-bold sub-body style keep the name readable on the
            // gradient instead of using the national item's regular body text.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .padding(horizontal = dimensionResource(id = R.dimen._16sdp)),
                text = operator.name,
                color = getColorAttribute(R.attr.colorOnSurfaceVariant13),
                style = TextSubBody.semiBold()
            )

            // copy(0.5f) sets only the alpha of the themed colour, so the arrow is tinted at half
            // opacity while its hue stays the same.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(dimensionResource(id = R.dimen._22sdp)),
                painter = painterResource(id = R.drawable.ic_arr_next),
                colorFilter = ColorFilter.tint(
                    getColorAttribute(R.attr.colorOnSurfaceVariant8).copy(0.5f)
                ),
                contentDescription = null
            )
        }
    }
}

/**
 * MdcTheme supplies a Material theme built from the View-based app theme, which is what the R.attr
 * colour lookups read from in the preview.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun Preview() {
    MdcTheme {
        Column {
            NationalOperatorItem(operator = getNationalOperatorMock(), click = {})
            InternationalOperatorItem(operator = getInternationalOperatorMock(), click = {})
        }
    }
}

/**
 * The values are positional, so they must follow the ESimOperatorModel constructor's parameter
 * order. The type INTERNATIONAL pairs this model with the gradient item.
 */
fun getInternationalOperatorMock(): ESimOperatorModel =
    ESimOperatorModel(
        false,
        "dv",
        "Купити еSim для подорожів",
        0,
        listOf(ESimOperatorStrategy.CHOOSE),
        ESimOperatorType.INTERNATIONAL,
        ""
    )

/**
 * Type NATIONAL pairs this model with the plain card. The last argument is a remote image address,
 * which NationalOperatorItem passes to loadImage as the logo.
 */
fun getNationalOperatorMock(): ESimOperatorModel =
    ESimOperatorModel(
        false,
        "dv",
        "Vodafone",
        0,
        listOf(ESimOperatorStrategy.CHOOSE),
        ESimOperatorType.NATIONAL,
        "https://upload.wikimedia.org/wikipedia/commons/thumb/a/a6/Vodafone_icon.svg/765px-Vodafone_icon.svg.png"
    )
