package ua.com.welnolor.core.modules.main.map.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.domain.branches.model.BankPointType
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.map.model.BankPointTypeFilter
import ua.com.welnolor.core.modules.main.map.model.MapPointButton
import ua.com.welnolor.core.modules.main.map.mvi.FiltersContainer

// Lays out the filter list for the checked point type above a row of point-type buttons.
@Composable
private fun BottomButtons(
    modifier: Modifier = Modifier,
    buttons: List<MapPointButton>,
    filters: FiltersContainer,
    onPointButtonClick: (BankPointType?) -> Unit,
    onFilterButtonClick: (BankPointTypeFilter) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When no button is checked, FilterList receives null. When several are checked, only the
        // first one in list order counts.
        val checkedButton = buttons.firstOrNull { it.isChecked }

        // The filter list is placed first so it sits above the button row.
        FilterList(
            checkedButton,
            filters,
            Modifier.padding(bottom = 5.dp),
            onFilterButtonClick
        )

        Row(
            modifier = Modifier.background(
                color = getColorAttribute(id = R.attr.colorOnBackground),
                shape = RoundedCornerShape(size = dimensionResource(id = R.dimen._42sdp))
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each button column has weight 1f, so all buttons share the row width equally,
            // whatever the length of their titles.
            buttons.forEach { button ->
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = dimensionResource(R.dimen._10sdp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ButtonPointType(
                        button.isChecked,
                        button.iconRes,
                        Modifier.align(Alignment.CenterHorizontally),
                        {
                            // The callback gets the button's new checked state: checking sends
                            // this button's type, and unchecking sends null rather than the type,
                            // so a cleared selection reaches the caller as null.
                            if (it) onPointButtonClick(button.type) else onPointButtonClick(null)
                        },
                    )
                    Spacer(Modifier.height(dimensionResource(id = R.dimen._3sdp)))
                    // fillMaxWidth with centred alignment centres the title under its icon within
                    // the weighted column.
                    Text(
                        text = stringResource(button.titleRes),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = TextSmallDescription.regular()
                    )
                }
            }
        }
    }
}
