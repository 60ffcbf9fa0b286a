package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * One row of the direction and period lists in the bottom sheet. A tap reports the row's text; a
 * divider follows every row except the last.
 */
@Composable
fun ItemCard(
    item: String,
    isLast: Boolean,
    onClick: (String) -> Unit,
) {
    Text(
        text = item,
        style = TextBody.regular(),
        color = getColorAttribute(R.attr.colorOnPrimary),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(item) }
            .padding(dimensionResource(id = R.dimen._12sdp))
    )
    if (!isLast) Divider()
}

/**
 * Top bar of the direction screen: a back icon with the title, and at the end the car number with
 * an edit icon.
 */
@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    titleText: String,
    @DrawableRes startIcon: Int,
    clickOnStartIcon: () -> Unit,
    endIconText: String,
    @DrawableRes endIcon: Int,
    endIconColor: Color,
    clickOnEndIconText: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = R.dimen._12sdp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = startIcon),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._24sdp))
                .clickable { clickOnStartIcon() }
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._8sdp)))
        Text(
            text = titleText,
            style = TextBody.medium(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f)
        )
        Row(
            modifier = Modifier.clickable { clickOnEndIconText() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = endIconText, style = TextBody.regular(color = endIconColor))
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._4sdp)))
            Image(
                painter = painterResource(id = endIcon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(endIconColor),
                modifier = Modifier.size(dimensionResource(id = R.dimen._20sdp))
            )
        }
    }
}

/**
 * Outlined button with a centred label.
 */
@Composable
fun OutlineButtonMainScreen(
    modifier: Modifier = Modifier,
    label: String,
    clickText: () -> Unit,
) {
    OutlinedButton(
        onClick = clickText,
        modifier = modifier.height(dimensionResource(id = R.dimen._40sdp)),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)),
        border = BorderStroke(dimensionResource(id = R.dimen._1sdp), ColorTokens.Background.Btn.master())
    ) {
        Text(text = label, style = TextBody.medium(), textAlign = TextAlign.Center)
    }
}

/**
 * Bank logo panel closing the direction form.
 */
@Composable
fun LogoPanel() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen._16sdp))
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_bank_logo_green),
            contentDescription = null,
            modifier = Modifier.padding(dimensionResource(id = R.dimen._12sdp))
        )
    }
}
