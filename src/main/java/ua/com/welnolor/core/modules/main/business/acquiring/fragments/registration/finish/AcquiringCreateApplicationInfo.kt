/*
 * Renders a bordered card that summarizes application details as labeled rows, one row for each
 * pair of a string resource id and a value. The card composable walks the pairs and picks a row by
 * the value's runtime type. A String becomes a single-value row and a List becomes a checklist
 * row. Any other value, including null, draws no row, but its trailing spacer is still drawn. Both
 * row composables use the same label color and text styles, and the preview feeds sample pairs
 * through the card inside a theme.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.finish

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

@Composable
fun AcquiringCreateApplicationInfo(
    items: List<Pair<Int, Any?>>
) {
    // Padding is applied on start, end and top only, so no bottom margin is added outside the
    // card.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen._12sdp),
                end = dimensionResource(id = R.dimen._12sdp),
                top = dimensionResource(id = R.dimen._12sdp)
            ),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._12sdp)),
        colors = CardDefaults.cardColors(
            containerColor = getColorAttribute(R.attr.colorOnBackground),
        ),
        border = BorderStroke(1.dp, colorResource(id = R.color.color_border)),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen._12sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Spacer(Modifier.height(dimensionResource(R.dimen._10sdp)))
            
            // The when is a statement and not exhaustive, so values that are neither String nor
            // List fall through without error.
            items.forEach { (title, value) ->
                when (value) {
                    is String -> AcquiringCreateApplicationInfoItem(
                        title = title,
                        value = value
                    )
                    is List<*> -> AcquiringCreateApplicationInfoListItem(
                        title = title,
                        values = value
                    )
                }
                // This spacer runs for every pair, even skipped ones, so a null value still leaves
                // an empty 8sdp gap.
                Spacer(Modifier.height(dimensionResource(R.dimen._8sdp)))
            }
            
            // Bottom spacing comes to the last item's 8sdp plus this 2sdp, which is 10sdp and
            // matches the 10sdp spacer at the top.
            Spacer(Modifier.height(dimensionResource(R.dimen._2sdp)))
        }
    }
}

/**
 * Shows a muted label above a single body-styled value.
 */
@Composable
fun AcquiringCreateApplicationInfoItem(
    title: Int,
    value: String
) {
    // A colon is added only when it is missing. For example, "Name" becomes "Name:" while "Email:"
    // stays unchanged.
    val label = stringResource(id = title).let {
        if (it.endsWith(":")) it else "$it:"
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
            style = TextSubBody.regular()
        )

        Spacer(Modifier.height(dimensionResource(R.dimen._4sdp)))

        Text(
            text = value,
            style = TextBody.regular()
        )
    }
}

/**
 * Shows a muted label followed by one check-marked line for each string in the list.
 */
@Composable
fun AcquiringCreateApplicationInfoListItem(
    title: Int,
    values: List<*>
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlike the single-value row, this label is used as-is with no colon added.
        Text(
            text = stringResource(id = title),
            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
            style = TextSubBody.regular()
        )

        Spacer(Modifier.height(dimensionResource(R.dimen._4sdp)))

        // Only String elements produce a row. Nulls and other types are skipped with no gap.
        values.forEach { value ->
            when (value) {
                is String -> Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The icon is decorative, so its null contentDescription keeps it out of
                    // accessibility. It sits 3sdp below the row's top and has a fixed tint.
                    Image(
                        painter = painterResource(R.drawable.ic_check_small),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                top = dimensionResource(R.dimen._3sdp),
                                end = dimensionResource(R.dimen._8sdp)
                            )
                            .size(dimensionResource(R.dimen._16sdp)),
                        colorFilter = ColorFilter.tint(ColorTokens.Background.Fixed.master())
                    )
                    Text(
                        text = value,
                        style = TextBody.regular()
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // A list of non-null pairs is accepted where List<Pair<Int, Any?>> is expected because List is
    // covariant.
    val items = mutableListOf<Pair<Int, Any>>()
    items.add(
        R.string.acquiring_create_name to with("it.name") {
            this
        }
    )        
    items.add(
        R.string.acquiring_create_address to with("it.address") {
            this
        }
    )        
    items.add(
        R.string.acquiring_create_email to with("it.email") {
            this
        }
    )        
    items.add(
        R.string.acquiring_create_account to with("it.acc?.iban?.formatIban(false).orEmpty())") {
            this
        }
    )
    items.add(
        R.string.acquiring_create_activity_type to with("it.mccName") {
            this
        }
    )
    // This list value is routed to the checklist row. The embedded newline makes the first entry
    // wrap onto two lines beside a single check icon.
    items.add(
        R.string.acquiring_create_payment_methods to with(
            listOf(
                "it.payments\negervreverve",
                "dfgdfb"
            )
        ) {
            this
        }
    )
    items.add(
        R.string.acquiring_create_responsible_person to with("it.ownerName}\n{it.responsiblePhone}") {
            this
        }
    )

    // MdcTheme builds a Compose Material theme from the host's view theme before the card is
    // drawn.
    MdcTheme {
        AcquiringCreateApplicationInfo(
            items
        )
    }
}
