package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.example.domain.insurance.model.CarModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

// A single car entry: its logo, name and government number, with border, ripple and click handling.
// Inactive entries are drawn at 30% opacity.
@Composable
private fun CarModel.CarItem(isEnabled: Boolean, isActive: Boolean, isSelected: Boolean, onClick: (CarModel) -> Unit) {
    // Used only when active. Inactive entries take colorOnBackgroundVariant2 at 30% instead, so
    // selection does not show on them.
    val boxColor = if (isSelected) {
        getColorAttribute(R.attr.colorPrimary)
    } else {
        getColorAttribute(R.attr.colorOnBackgroundVariant2)
    }

    // Modifier order matters: clickable comes before padding, so the ripple and touch area cover
    // the whole rounded box, padding included. The missing start padding is made up by the logo's
    // own 12sdp start padding. isEnabled is separate from isActive, so an inactive entry can still
    // be clickable.
    Box(
        modifier = Modifier
            .background(
                if (isActive) boxColor else getColorAttribute(R.attr.colorOnBackgroundVariant2).copy(alpha = 0.3f),
                RoundedCornerShape(dimensionResource(R.dimen._10sdp))
            )
            .border(
                BorderStroke(
                    dimensionResource(R.dimen._1sdp),
                    getColorAttribute(R.attr.colorOnBackgroundVariant7)
                ),
                RoundedCornerShape(dimensionResource(R.dimen._10sdp))
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = ColorTokens.Background.Fixed.master),
                enabled = isEnabled,
                onClick = { onClick(this) }
            )
            .padding(
                top = dimensionResource(R.dimen._8sdp),
                end = dimensionResource(R.dimen._8sdp),
                bottom = dimensionResource(R.dimen._8sdp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The placeholder is shown while the logo loads. The tint recolours the image to match
            // the text colour, and inactive logos are faded to 0.3 alpha.
            AsyncImage(
                model = logo,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen._12sdp), end = dimensionResource(R.dimen._8sdp))
                    .size(dimensionResource(R.dimen._18sdp))
                    .alpha(if(isActive) 1f else 0.3f),
                colorFilter = ColorFilter.tint(if (isSelected) getColorAttribute(R.attr.colorOnSurfaceVariant8) else getColorAttribute(R.attr.colorOnSurface)),
                placeholder = painterResource(id = R.drawable.ic_my_auto_card)
            )
            // These colours apply only when active. Otherwise the fixed colours at 30% alpha below
            // replace them.
            val nameColor = if (isSelected) getColorAttribute(R.attr.colorOnSurfaceVariant8) else getColorAttribute(R.attr.colorOnSurfaceVariant2)
            val govNumColor = if (isSelected) getColorAttribute(R.attr.colorOnSurfaceVariant8) else getColorAttribute(R.attr.colorOnSurface)
            // Weights split the width left after the logo at 1 : 0.8. For example, 180dp gives the
            // name about 100dp and the number about 80dp.
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                style = TextSubBody.regular(color = if (isActive) nameColor else getColorAttribute(R.attr.colorOnSurfaceVariant2).copy(alpha = 0.3f)),
                overflow = TextOverflow.Ellipsis,
            )
            // Limited to two centred lines; longer numbers end with an ellipsis.
            Text(
                text = govNum,
                modifier = Modifier.weight(0.8f),
                style = TextBody.regular(color = if (isActive) govNumColor else getColorAttribute(R.attr.colorOnSurface).copy(alpha = 0.3f)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                textAlign = TextAlign.Center,
            )
        }
    }
}
