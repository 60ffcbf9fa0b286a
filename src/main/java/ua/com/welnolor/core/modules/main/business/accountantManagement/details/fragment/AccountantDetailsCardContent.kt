/*
 * Renders an accountant's details card as one top-aligned column: an optional photo, a fixed
 * title, the full name, the phone and, for any non-active status, a colored status badge. Both
 * inputs are fixed at construction, and the card is drawn by calling the instance inside a
 * composition. The badge text comes from the details, while the badge color is chosen from the
 * separately passed status through a theme attribute.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.details.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.example.domain.business.accountant.model.AccountantDetails
import com.example.domain.business.accountant.model.StatusAccountant

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * The status is a separate parameter, so the badge's color follows it and not any status inside
 * details.
 */
internal class AccountantDetailsCardContent(
    private val details: AccountantDetails,
    private val accountant: StatusAccountant
) {
    @Composable
    operator fun invoke() {
        // The card fills the width, with 16sdp on the sides and bottom and 14sdp on top.
        val cardModifier = Modifier.fillMaxWidth(1.0f).padding(
            start = dimensionResource(R.dimen._16sdp),
            top = dimensionResource(R.dimen._14sdp),
            end = dimensionResource(R.dimen._16sdp),
            bottom = dimensionResource(R.dimen._16sdp)
        )
        Column(
            modifier = cardModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Copying into a local lets the null check smart-cast it; with no image the text
            // simply moves up, with no placeholder.
            val bitmap = details.image
            if (bitmap != null) {
                // A null content description marks the photo as decorative, and it is centered
                // although the column aligns children to the start.
                Image(
                    bitmap.asImageBitmap(),
                    null,
                    Modifier.align(Alignment.CenterHorizontally).size(dimensionResource(R.dimen._60sdp)),
                )
            }
            // This gives 4sdp of top spacing only; the badge reuses it as its outer gap.
            val paddingModifier = Modifier.padding(0.dp, dimensionResource(R.dimen._4sdp), 0.dp, 0.dp)
            // Each text line spans the full width so that TextAlign.Center centers it in the card.
            val textModifier = paddingModifier.fillMaxWidth(1.0f)
            Text(
                text = stringResource(R.string.authorized_person_title),
                modifier = textModifier,
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                textAlign = TextAlign.Center,
                style = TextBody.regular()
            )
            Text(
                text = details.getFullName(),
                modifier = textModifier,
                textAlign = TextAlign.Center,
                style = TextSmallTitle.regular()
            )
            Text(
                text = details.phone,
                modifier = textModifier,
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                textAlign = TextAlign.Center,
                style = TextSubBody.regular()
            )
            // Status badge is shown for every status except an active one
            if (accountant != StatusAccountant.Active) {
                // The Active branch is not reached under the guard above, but the when expression
                // still has to cover that value.
                val statusColorAttr = when (accountant) {
                    StatusAccountant.Rejection, StatusAccountant.SignCanceled -> R.attr.colorOnBackgroundVariant10
                    StatusAccountant.AwaitingApproval, StatusAccountant.SignAwaiting -> R.attr.color_bg_fixed_master
                    StatusAccountant.Active -> 0
                    StatusAccountant.Blocked -> R.attr.colorOnBackgroundVariant9
                }
                val themeColor = getColorAttribute(statusColorAttr)
                val statusStyle = TextBody.regular()
                val statusTextColor = getColorAttribute(R.attr.colorOnSurfaceVariant8)
                // The badge wraps its text and is centered; because the background is applied
                // before the inner padding, the tinted pill includes that padding, while the 4sdp
                // top gap stays outside it.
                Text(
                    text = details.statusDescription,
                    modifier = paddingModifier.align(Alignment.CenterHorizontally).background(
                        themeColor.copy(alpha = 0.33f),
                        RoundedCornerShape(dimensionResource(R.dimen._13sdp))
                    ).padding(
                        horizontal = dimensionResource(R.dimen._16sdp),
                        vertical = dimensionResource(R.dimen._4sdp)
                    ),
                    color = statusTextColor,
                    style = statusStyle
                )
            }
        }
    }
}
