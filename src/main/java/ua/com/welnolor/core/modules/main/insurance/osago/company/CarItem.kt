package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.example.domain.insurance.model.CarModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * The insured car above a programme list: its number and name. With isEdit an edit icon is shown,
 * and a tap on it calls onClickEdit, which takes the user back to change the car.
 */
@Composable
fun CarItem(car: CarModel, isEdit: Boolean, onClickEdit: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                getColorAttribute(R.attr.colorOnBackgroundVariant2),
                RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
            )
            .padding(dimensionResource(id = R.dimen._12sdp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = car.govNum, style = TextBody.medium())
            Text(
                text = car.name,
                style = TextDescription.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
            )
        }
        if (isEdit) {
            Image(
                painter = painterResource(id = R.drawable.ic_new_edit),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen._24sdp))
                    .clickable { onClickEdit() }
            )
        }
    }
}
