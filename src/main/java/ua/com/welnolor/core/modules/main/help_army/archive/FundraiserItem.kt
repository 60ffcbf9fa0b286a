package ua.com.welnolor.core.modules.main.help_army.archive

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * A fundraiser row: [text] over the secondary [subText], with a chevron at the end when
 * [isArrowNeeded].
 */
@Composable
internal fun FundraiserItem(
    text: String,
    subText: String,
    modifier: Modifier = Modifier,
    isArrowNeeded: Boolean = false,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen._12sdp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = text, style = TextBody.medium())
            Text(
                text = subText,
                style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2)),
                modifier = Modifier.padding(top = dimensionResource(R.dimen._4sdp)),
            )
        }
        if (isArrowNeeded) {
            Image(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = null)
        }
    }
}
