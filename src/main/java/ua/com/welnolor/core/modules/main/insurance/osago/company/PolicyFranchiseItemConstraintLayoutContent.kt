/*
 * Draws one company entry for an OsagoPolicy: a round logo at the start and, beside it, a column
 * with the company name and a rating bar. ConstraintLayout places the two children through the
 * references made below, and the column's start is tied to the logo's end so the text always
 * follows the logo.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import coil.compose.AsyncImage

import com.example.domain.insurance.model.OsagoPolicy

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

@Composable
internal fun PolicyFranchiseItemConstraintLayoutContent(
    policy: OsagoPolicy,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier) {
        // Each reference from createRefs is bound to exactly one child through constrainAs; the
        // column's constraints depend on merchantIcon.
        val (merchantIcon, content) = createRefs()
        // Coil loads policy.logoLink and shows the placeholder drawable until the image arrives;
        // Crop fills the 38 dp circle without stretching the picture.
        AsyncImage(
            model = policy.logoLink,
            contentDescription = null,
            placeholder = painterResource(R.drawable.green_card_info_image),
            modifier = Modifier
                .background(getColorAttribute(R.attr.colorOnBackground), CircleShape)
                .border(1.dp, ColorTokens.Border.default(), CircleShape)
                .clip(CircleShape)
                .size(38.dp)
                .constrainAs(merchantIcon) {
                    // Linking both top and bottom to the parent centres the logo vertically in the
                    // row.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
            contentScale = ContentScale.Crop,
        )
        // The gap is read from a dimension resource rather than a fixed dp value.
        val contentMargin = dimensionResource(R.dimen._16sdp)
        Column(
            modifier = Modifier.constrainAs(content) {
                top.linkTo(parent.top)
                // The column begins at the logo's end plus contentMargin.
                start.linkTo(merchantIcon.end, contentMargin)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }
        ) {
            // The 2 dp bottom padding keeps the name off the rating bar beneath it.
            Text(
                text = policy.companyName,
                modifier = Modifier.padding(bottom = 2.dp),
                style = TextBody.medium(color = ColorTokens.Text.Default.primary()),
            )
            // A missing rating is shown as zero
            RatingBar(rating = policy.rating ?: 0.0)
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
            }
        }
    }
}
