/*
 * Renders one finished charity fundraiser as a bordered card, with a round icon on the left and a
 * column of details beside it. All values come from a single FundsModel. Nullable text fields fall
 * back to an empty string, so their rows still take up space. The report button and the
 * card-number block appear only when their value is non-null and non-empty. A tap on the report
 * button is passed to the caller through openLink, so the card never navigates itself and only
 * reports which link was chosen.
 */
package ua.com.welnolor.core.modules.main.help_army.archive

import android.widget.ImageView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.example.domain.help_army.model.FundsModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt.getCardsByNumberPay
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode
import ua.com.welnolor.utils.extensions.loadImage

/**
 * Stateless list item with no remembered state. It redraws entirely from fundModel and the current
 * theme attributes, so a screen can reuse it for each fund in a list.
 */
@Composable
fun MyCharityItem(fundModel: FundsModel, openLink: (String) -> Unit) {
    // The bottom padding belongs to the card's outer modifier, so the gap sits outside the border
    // and separates stacked cards.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(R.dimen._12sdp))
            .wrapContentHeight(),
        shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp)),
        colors = CardDefaults.cardColors(containerColor = getColorAttribute(R.attr.colorOnBackground)),
        border = BorderStroke(
            dimensionResource(id = R.dimen._1sdp),
            getColorAttribute(R.attr.colorOnBackgroundVariant7)
        )
    ) {
        // The outer row puts the fixed-size icon box first. The details column then takes the rest
        // of the width.
        Row(modifier = Modifier.padding(dimensionResource(R.dimen._12sdp))) {
            // Fixes the icon area to a square so the circular clip on the image below stays a
            // circle whatever the loaded image's proportions are.
            Row(modifier = Modifier.size(dimensionResource(R.dimen._32sdp))) {
                // The factory only creates an empty ImageView. The icon is loaded in update, which
                // runs after the view is created and again on later recompositions, so the view
                // can show the current fundModel's icon.
                AndroidView(
                    factory = { context ->
                        ImageView(context)
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape),
                    update = { imageView ->
                        imageView.loadImage(fundModel.icon, 0)
                    }
                )
            }
            // This column has no weight. The fillMaxWidth on the name text stretches it to the
            // width the row has left, which gives the weighted rows below a bounded width to
            // split.
            Column(
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen._8sdp),
                )
            ) {
                // A null name becomes an empty string, so the line above the badge is kept but
                // shows nothing.
                Text(
                    text = fundModel.name ?: "",
                    modifier = Modifier.fillMaxWidth() ,
                    style = TextBody.medium()

                )
                // Padding comes before background, so the top gap stays transparent and only the
                // pill behind the text is coloured.
                Box(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen._5sdp)
                        )
                        .background(
                            color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                            shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp))
                        )
                ) {
                    // The badge text is a fixed string resource and does not depend on any field
                    // of fundModel, so every card built by this function shows it.
                    Text(
                        text = stringResource(R.string.charity_fundraiser_finish),
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(
                                horizontal = dimensionResource(R.dimen._8sdp),
                                vertical = dimensionResource(R.dimen._2sdp)
                            ),
                        color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                        style = TextDescription.medium()
                    )
                }

                // Each of the two rows holds two columns with weight 1f. Each column gets half the
                // row's width, so the goal and the open date line up under each other, and so do
                // the collected amount and the close date.
                Row(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen._12sdp)
                        )

                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        Text(
                            text = stringResource(R.string.charity_goal),
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    horizontal = 0.dp
                                ),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                            style = TextSubBody.regular()
                        )
                        // Goal value. A null purpose gives an empty line under the label, so the
                        // column keeps its height.
                        Text(
                            text = fundModel.purpose ?: "",
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    horizontal = 0.dp
                                ),
                            style = TextSubBody.regular()
                        )
                    }
                    Column(
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        Text(
                            text = stringResource(R.string.charity_collected),
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    horizontal = 0.dp
                                ),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                            style = TextSubBody.regular()
                        )
                        // Collected value is shown as the raw string from the model, with no
                        // number formatting here. A null becomes an empty string.
                        Text(
                            text = fundModel.contributions ?: "",
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    horizontal = 0.dp
                                ),
                            style = TextSubBody.regular()
                        )
                    }
                }
                // Second label/value row, built with the same weighted two-column layout as the
                // goal row above.
                Row(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen._12sdp)
                        )

                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        Text(
                            text = stringResource(R.string.charity_open_date),
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    horizontal = 0.dp
                                ),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                            style = TextSubBody.regular()
                        )
                        // The start date is shown exactly as stored in the model, with no date
                        // parsing or formatting.
                        Text(
                            text = fundModel.dateStart ?: "",
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    horizontal = 0.dp
                                ),
                            style = TextSubBody.regular()
                        )
                    }
                    Column(
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        Text(
                            text = stringResource(R.string.charity_close_date),
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    horizontal = 0.dp
                                ),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                            style = TextSubBody.regular()
                        )
                        // The end date follows the same rule as the start date: it is shown as
                        // given, and a null becomes an empty string.
                        Text(
                            text = fundModel.dateEnd ?: "",
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    horizontal = 0.dp
                                ),
                            style = TextSubBody.regular()
                        )
                    }
                }
                // takeIf turns an empty link into null, so both a missing link and an empty one
                // skip the whole report button.
                fundModel.link?.takeIf { it.isNotEmpty() }?.let { link ->
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(
                                start = 0.dp,
                                top = dimensionResource(R.dimen._12sdp)
                            )
                            .clickable {
                                // Passes the non-empty link captured by let. The modifier order is
                                // padding, then clickable, then background, so the top gap is not
                                // part of the tap area and only the coloured button responds.
                                openLink(link)
                            }
                            .background(
                                color = getColorAttribute(R.attr.colorOnBackgroundVariant10),
                                shape = RoundedCornerShape(dimensionResource(R.dimen._8sdp))
                            )
                    ) {
                        Text(
                            text = stringResource(R.string.charity_view_report),
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    dimensionResource(R.dimen._8sdp)
                                ),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant8),
                            style = TextSubBody.regular()
                        )
                    }
                }
                // The card block follows the same null-or-empty rule as the link. A missing number
                // hides both the label and the number row.
                fundModel.pan?.takeIf { it.isNotEmpty() }?.let { pan ->
                    Column(
                        modifier = Modifier
                            .padding(
                                start = 0.dp,
                                top = dimensionResource(R.dimen._12sdp)
                            )
                    ) {
                        // Label above the card number. It uses the secondary text colour, like the
                        // other labels on this card.
                        Text(
                            text = stringResource(R.string.charity_send_to_card),
                            modifier = Modifier
                                .wrapContentSize(),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                            style = TextSubBody.regular()
                        )
                        Row {
                            // Example: a pan of "12345678" has length 8, so extend is true, and
                            // the card design is looked up by "5678". A pan of "1234" gives false,
                            // so no icon is shown and the text gets no horizontal padding.
                            val extend = pan.length > 4
                            if (extend) {
                                // Any null along the lookup chain, whether from no match, no
                                // design or no mini image, falls back to the default mini card
                                // drawable. This way an icon always shows when extend is true.
                                val cardMini = getCardsByNumberPay(pan.takeLast(4))?.design?.mini
                                    ?: R.drawable.default_mini_card
                                // AsyncImage takes either result as its model: the design's mini
                                // image or the drawable resource id. Its content description is
                                // left empty.
                                AsyncImage(
                                    model = cardMini,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(dimensionResource(R.dimen._24sdp))
                                )
                            }
                            // The full pan is printed as given, with no masking or grouping. It is
                            // centred vertically against the icon and indented only when an icon
                            // precedes it.
                            Text(
                                text = pan,
                                modifier = Modifier
                                    .wrapContentSize()
                                    .align(Alignment.CenterVertically)
                                    .padding(
                                        horizontal = if (extend) dimensionResource(R.dimen._8sdp) else 0.dp,
                                        vertical = dimensionResource(R.dimen._2sdp)
                                    ),
                                style = TextSubBody.regular()
                            )
                        }
                    }
                }
            }
        }
    }
}

@DevicePreviewPixelWithUi
@Composable
private fun Preview() {
}

@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewDark() {
}
