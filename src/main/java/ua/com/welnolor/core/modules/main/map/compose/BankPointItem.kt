package ua.com.welnolor.core.modules.main.map.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.example.domain.branches.model.BankPointItem
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

/**
 * One row of the bank point list: marker, name, address and distance. A tap on the row calls
 * onClick, which opens the point's info sheet.
 */
@Composable
fun BankPointItem(bankPointItem: BankPointItem, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = dimensionResource(id = R.dimen._12sdp),
                vertical = dimensionResource(id = R.dimen._8sdp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_marker_apple),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(id = R.dimen._36sdp)),
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = dimensionResource(id = R.dimen._12sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = bankPointItem.nameOfBankPoint, style = TextSubBody.medium())
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._3sdp)))
            Text(text = bankPointItem.pointAddress, style = TextDescription.regular())
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._3sdp)))
            BankPointDistance(
                textStyle = TextDescription.regular(),
                distance = bankPointItem.distance,
                iconSize = dimensionResource(id = R.dimen._12sdp),
            )
        }
    }
}
