/*
 * Shows eSIM purchase-archive entries as clickable cards in Jetpack Compose. Each of the two
 * public item composables builds its body as a ColumnScope lambda and hands it to the private
 * ArchiveItemCard, which adds the rounded card, the padding and an optional trailing arrow. The
 * international item shows a country flag, the price and an optional validity, and the national
 * item shows a remote logo and a phone number. showArrow also sets the card's enabled flag, so a
 * card without the arrow does not react to clicks. Two functions build fixed models that
 * ArchiveItems shows one above the other.
 */
package ua.com.welnolor.core.modules.main.esim.operators.compose

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.cleveroad.nationalflags.getCountryFlagResIdByCode
import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.eSim.model.ESimArchiveItemOptions
import com.example.domain.eSim.model.ESimArchiveValidityType
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.loadImage
import androidx.compose.foundation.layout.Arrangement

/**
 * Lays out the flag and package name, a divider, a price column with an optional validity column
 * beside it, and the purchase date; click reaches the card only while showArrow is true.
 */
@Composable
fun InternationalOperatorArchiveItem(
    operator: ESimArchiveItemModel,
    click: () -> Unit,
    modifier: Modifier = Modifier,
    showArrow: Boolean = true
) {
    ArchiveItemCard(
        content = {
            Row(modifier = Modifier.fillMaxWidth()) {
                // The flag resource lookup needs an Android Context, and LocalContext can only be
                // read inside composition.
                val context = LocalContext.current
                // The flag lookup uses at most the first two letters of the country code
                val code = (operator.countyCodeAlpha2 ?: "").let {
                    // A null code becomes an empty string and a longer code is cut, so "ALB"
                    // becomes "AL"; a code of two or fewer letters, such as the "AL" in
                    // getInternationalOperatorArchiveItemMock, passes unchanged.
                    if (it.length > 2) it.substring(0, 2) else it
                }
                // The flag gets a fixed 24 by 18 box with rounded corners, and ContentScale.Crop
                // fills that box so flags of any proportions keep the same footprint.
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .height(dimensionResource(id = R.dimen._18sdp))
                        .width(dimensionResource(id = R.dimen._24sdp))
                        .clip(shape = RoundedCornerShape(dimensionResource(id = R.dimen._6sdp))),
                    painter = painterResource(
                        getCountryFlagResIdByCode(
                            context = context,
                            regionCode = code
                        )
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(dimensionResource(id = R.dimen._8sdp)))
                // weight(1f) gives the name all width left after the flag and spacer, so a long
                // name wraps instead of pushing the row wider.
                Text(
                    text = operator.packageName,
                    style = TextBody.medium(),
                    modifier = Modifier.weight(1f)
                )
            }
            Divider(
                color = getColorAttribute(R.attr.colorOnBackgroundVariant5Alpha15),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen._8sdp))
            )
            Row(modifier = Modifier.fillMaxWidth()) {
                // The price and validity columns both take weight 1f, so each gets half the row;
                // when the validity column is left out, the price column takes the whole row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(R.string.e_sim_archive_price),
                        style = TextSubBody.regular(),
                        color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                    )
                    // The amount comes from getWithCurrency and is followed by a space and the
                    // model's currency field as stored, for example "USD" in the international
                    // model below.
                    Text(
                        text = "${operator.price.getWithCurrency(null, 2)} ${operator.currency}",
                        style = TextBody.regular()
                    )
                }
                // Both fields must be non-null for the column to appear;
                // getNationalOperatorArchiveItemMock sets both to null, so such an item would show
                // only the price.
                if (operator.validity != null && operator.validityType != null) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(R.string.e_sim_archive_date_to),
                            style = TextSubBody.regular(),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                        )
                        // The three unit words are resolved here because stringResource only works
                        // in composition, and getDurationText receives them as plain strings.
                        Text(
                            text = operator.getDurationText(
                                stringResource(R.string.e_sim_archive_days),
                                stringResource(R.string.e_sim_archive_months),
                                stringResource(R.string.e_sim_archive_years)
                            ),
                            style = TextBody.regular()
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))
            Text(
                text = stringResource(R.string.e_sim_archive_date_buy) + "  " + operator.getFormattedDate(),
                style = TextSubBody.regular(),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
            )
        },
        onClick = click,
        modifier = modifier,
        showArrow = showArrow
    )
}

/**
 * Lays out the operator logo and package name, a divider, the labelled phone number and the
 * purchase date, inside the same card as the international item.
 */
@Composable
fun NationalOperatorArchiveItem(
    operator: ESimArchiveItemModel,
    click: () -> Unit,
    modifier: Modifier = Modifier,
    showArrow: Boolean = true
) {
    ArchiveItemCard(
        content = {
            Row(modifier = Modifier.fillMaxWidth()) {
                // LocalInspectionMode is true when the composable is rendered by preview tooling
                // rather than on a device.
                val inspectionMode = LocalInspectionMode.current
                if (!inspectionMode) {
                    // factory creates the ImageView once, while update runs again on
                    // recomposition, so a new operator.logo is loaded into the same view, and
                    // loadImage gets ic_international_operator as its placeholder.
                    AndroidView(
                        factory = { context -> ImageView(context) },
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(dimensionResource(id = R.dimen._22sdp)),
                        update = { view ->
                            view.loadImage(
                                url = operator.logo,
                                placeholderId = R.drawable.ic_international_operator
                            )
                        }
                    )
                } else {
                    // Previews cannot load the remote logo, so the placeholder icon is shown
                    Image(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(dimensionResource(id = R.dimen._22sdp)),
                        painter = painterResource(id = R.drawable.ic_international_operator),
                        contentDescription = null
                    )
                }
                // Start padding here plays the role of the Spacer used in the international row,
                // keeping the name 8sdp clear of the logo.
                Text(
                    text = operator.packageName,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = dimensionResource(id = R.dimen._8sdp))
                        .align(Alignment.CenterVertically),
                    style = TextBody.regular()
                )
            }
            Divider(
                color = getColorAttribute(R.attr.colorOnBackgroundVariant5Alpha15),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen._8sdp))
            )
            Text(
                text = stringResource(R.string.e_sim_archive_phone_number),
                style = TextSubBody.regular(),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._4sdp)))
            Text(
                text = operator.getFormattedPhoneNumber(),
                style = TextBody.regular()
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))
            Text(
                text = stringResource(R.string.e_sim_archive_date_buy) + "  " + operator.getFormattedDate(),
                style = TextSubBody.regular(),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
            )
        },
        onClick = click,
        modifier = modifier,
        showArrow = showArrow
    )
}

/**
 * Wraps the given content in a full-width card; content is placed in a weighted column so the
 * optional arrow on the right keeps its fixed size.
 */
@Composable
private fun ArchiveItemCard(
    content: @Composable ColumnScope.() -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showArrow: Boolean = true
) {
    // The same color is used for the enabled and disabled states, so turning showArrow off removes
    // clicks without changing the card's background.
    val onBackground = getColorAttribute(R.attr.colorOnBackground)
    val colors = CardDefaults.cardColors(
        containerColor = onBackground,
        disabledContainerColor = onBackground
    )
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp))
    // The vertical padding is applied outside the card, so stacked cards have a 4sdp gap above and
    // below each one.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = R.dimen._4sdp)),
        enabled = showArrow,
        shape = shape,
        colors = colors
    ) {
        // The end padding depends on the arrow: with it, the row ends with 8sdp spacer, 22sdp icon
        // and 8sdp padding; without it, the padding is 14sdp on both sides so the content sits
        // symmetrically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(id = R.dimen._14sdp))
                .padding(
                    start = dimensionResource(R.dimen._14sdp),
                    end = if (showArrow) {
                        dimensionResource(R.dimen._8sdp)
                    } else {
                        dimensionResource(R.dimen._14sdp)
                    }
                )
        ) {
            Column(modifier = Modifier.weight(1f)) {
                content()
            }
            // The arrow is drawn only for enabled cards, so it appears only when the card reacts
            // to clicks.
            if (showArrow) {
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._8sdp)))
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(dimensionResource(id = R.dimen._22sdp)),
                    painter = painterResource(id = R.drawable.ic_arr_next),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * The preview renders only an empty MdcTheme, so it displays none of the items in this file.
 */
@Composable
@Preview
private fun Preview() {
    MdcTheme {}
}

/**
 * Builds a national model: both country codes and both validity fields are null, and logo is
 * empty, so the national item shows its placeholder icon until a logo loads.
 */
fun getNationalOperatorArchiveItemMock(): ESimArchiveItemModel = ESimArchiveItemModel(
    countryCode = null,
    countyCodeAlpha2 = null,
    currency = "UAH",
    date = "28-03-2024",
    dateTime = "28-03-2024 13:58:49",
    id = 1,
    instruction = null,
    number = "380000000000",
    operatorId = "VODAFONE",
    packageId = 0,
    packageName = "Turbo",
    price = 5.0,
    logo = "",
    validity = null,
    validityType = null,
    qr = "",
    options = ESimArchiveItemOptions()
)

/**
 * Builds an international model with country "AL" and a validity of 7 with type DAY, so both the
 * flag and the validity column appear.
 */
fun getInternationalOperatorArchiveItemMock(): ESimArchiveItemModel = ESimArchiveItemModel(
    countryCode = "AL",
    countyCodeAlpha2 = "AL",
    currency = "USD",
    date = "28-03-2024",
    dateTime = "28-03-2024 13:58:49",
    id = 0,
    instruction = null,
    number = "380000000000",
    operatorId = "DT_ONE",
    packageId = 0,
    packageName = "20 GB",
    price = 5.0,
    logo = "",
    validity = 7,
    validityType = ESimArchiveValidityType.DAY,
    qr = "",
    options = ESimArchiveItemOptions()
)

/**
 * Places one national and one international item top to bottom with no-op click lambdas; both keep
 * the default showArrow, so both cards are enabled and show the arrow.
 */
@Composable
fun ArchiveItems() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NationalOperatorArchiveItem(getNationalOperatorArchiveItemMock(), {})
        InternationalOperatorArchiveItem(getInternationalOperatorArchiveItemMock(), {})
    }
}
