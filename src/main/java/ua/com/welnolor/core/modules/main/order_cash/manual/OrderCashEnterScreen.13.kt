package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.order_cash.manual.view.OrderCashTextFlow

@Composable
fun ItemBankPointBankPreview() {
    MdcTheme {
    }
}

@Composable
fun CashFieldsPreview() {
    MdcTheme {
    }
}

// Card with the area, city, branch and date fields; each field reports its key to clickIcon.
@Composable
fun PlaceAreaFields(
    validateState: State<String?>,
    areaState: State<String?>,
    cityState: State<String?>,
    availableDateState: State<String?>,
    brancheState: State<String?>,
    clickIcon: (String) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._16sdp),
                top = dimensionResource(R.dimen._16sdp)
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        backgroundColor = getColorAttribute(R.attr.colorOnBackground),
        elevation = 0.dp,
        border = BorderStroke(
            dimensionResource(id = R.dimen._1sdp),
            color = getColorAttribute(attrColorResId = R.attr.colorOnBackgroundVariant7)
        )
    ) {
        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen._12sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // An empty validateState counts as valid. Null gives false for both flags, the same as
            // a non-empty message. remember keyed on clickIcon keeps one lambda per field across
            // recompositions until the callback changes. The key strings passed to clickIcon must
            // match exactly what the caller checks for.
            OrderCashTextFlow(
                isDataValid = validateState.value?.isEmpty() == true,
                isNecessityField = validateState.value?.isEmpty() ?: false,
                labelTextId = stringResource(R.string.order_cash_region),
                value = areaState?.value ?: "",
                maxLines = Int.MAX_VALUE,
                contentDescriptionRecordID = stringResource(R.string.talk_back_cash_order_select_region),
                onClick = remember(clickIcon) { { clickIcon("AREA_FIELD") } }
            )

            // The fields form a chain: city is marked valid and required only when an area is set
            // and validateState holds an empty string. A null or non-empty validation value turns
            // off every field's flags at once.
            OrderCashTextFlow(
                isDataValid = (areaState?.value
                    ?: "").isNotEmpty() && validateState.value?.isEmpty() == true,
                isNecessityField = (areaState?.value
                    ?: "").isNotEmpty() && validateState.value?.isEmpty() == true,
                labelTextId = stringResource(R.string.order_cash_city),
                value = cityState?.value ?: "",
                maxLines = Int.MAX_VALUE,
                contentDescriptionRecordID = stringResource(R.string.talk_back_cash_order_select_city),
                onClick = remember(clickIcon) { { clickIcon("CITY_FIELD") } }
            )

            // The branch field depends on a non-empty city, following the same rule as city
            // depends on area.
            OrderCashTextFlow(
                isDataValid = (cityState?.value
                    ?: "").isNotEmpty() && validateState.value?.isEmpty() == true,
                isNecessityField = (cityState?.value
                    ?: "").isNotEmpty() && validateState.value?.isEmpty() == true,
                labelTextId = stringResource(R.string.order_cash_branch_getting),
                value = brancheState.value ?: "",
                maxLines = Int.MAX_VALUE,
                contentDescriptionRecordID = stringResource(R.string.talk_back_cash_order_select_branch),
                onClick = remember(clickIcon) { { clickIcon("BRANCH_FIELD") } }
            )

            // The date field is enabled only once a branch is non-empty under the same validation
            // rule. A null date shows the "--.--.--" placeholder instead of an empty value.
            DateFlowWithStartIcon(
                flag = (brancheState.value ?: "").isNotEmpty() && validateState.value?.isEmpty() == true,
                label = stringResource(id = R.string.order_cash_date_getting),
                value = availableDateState?.value ?: "--.--.--",
                onClick = remember(clickIcon) { { clickIcon("DATE_FIELD") } }
            )
        }
    }
}
