/*
 * Shows one car card in a full-width column, with side, top and bottom padding taken from
 * dimension resources. The car is read from a State during composition, so the column recomposes
 * when the car changes. Taps on the card's edit action go to the caller's onEditClick.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.example.domain.insurance.model.CarModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.insurance.osago.company.CarItem

@Composable
private fun CarItemColumn(carItem: State<CarModel?>, onEditClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen._16sdp),
                top = dimensionResource(R.dimen._56sdp),
                end = dimensionResource(R.dimen._16sdp),
                bottom = dimensionResource(R.dimen._12sdp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When the state holds null, a placeholder CarModel is passed, so CarItem always gets a
        // non-null model.
        CarItem(
            carItem.value ?: CarModel("", 0, "", ""),
            true
        ) { onEditClick() }
    }
}
