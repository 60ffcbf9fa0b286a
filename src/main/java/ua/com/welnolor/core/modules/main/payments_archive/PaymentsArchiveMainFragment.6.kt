package ua.com.welnolor.core.modules.main.payments_archive

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.PaymentsArchiveStates
import ua.com.welnolor.core.modules.main.payments_archive.viewModel.PaymentsArchiveViewModel

// Filter callbacks of the payments archive screen: each "save" applies a filter, each "reset" clears it.
private fun onCalendarSaveFilter(model: PaymentsArchiveViewModel, states: PaymentsArchiveStates, flow: MutableStateFlow<GetPaymentsFiltersModel>){
    // The current filter model from the flow is passed along with the new dates.
    model.filterByDate(
       dateStart = states.dateState.dateStart.value,
       dateEnd = states.dateState.dateEnd.value,
       flow.value
    )
    states.buttonCalendar.isOnSave.value = true
}

private fun onCalendarReset(states: PaymentsArchiveStates, model: PaymentsArchiveViewModel, flow: MutableStateFlow<GetPaymentsFiltersModel>){
    // The date state is cleared to 0L, but the filter below gets null, so 0L only marks an empty
    // picker and never reaches filterByDate.
    states.dateState.dateStart.value = 0L
    states.dateState.dateEnd.value = 0L
    model.filterByDate(
        dateStart = null,
        dateEnd = null,
        flow.value
    )
    // Reset clears both isChecked and isOnSave, while save only sets isOnSave.
    states.buttonCalendar.isChecked.value = false
    states.buttonCalendar.isOnSave.value = false
}

private fun onSumFromChanged(model: PaymentsArchiveViewModel, states: PaymentsArchiveStates, it: String){
    // Both bounds are read from state, so the check always sees the pair, whichever field changed.
    model.checkAmountFilter(
        amountFrom = states.textSumFromField.textValue.value,
        amountTo = states.textSumToField.textValue.value
    )
}

private fun onSumToChanged(model: PaymentsArchiveViewModel, states: PaymentsArchiveStates, it: String){
    model.checkAmountFilter(
        amountFrom = states.textSumFromField.textValue.value,
        amountTo = states.textSumToField.textValue.value
    )
}

private fun onSumSave(model: PaymentsArchiveViewModel, states: PaymentsArchiveStates, flow: MutableStateFlow<GetPaymentsFiltersModel>){
    model.filterByAmount(
        amountFrom = states.textSumFromField.textValue.value,
        amountTo = states.textSumToField.textValue.value,
        flow.value
    )
    states.buttonSum.isOnSave.value = true
}

/**
 * The text fields are cleared to "", but filterByAmount gets null for both bounds rather than the
 * empty text.
 */
private fun onSumReset(states: PaymentsArchiveStates, model: PaymentsArchiveViewModel, flow: MutableStateFlow<GetPaymentsFiltersModel>){
    states.buttonSum.isChecked.value = false
    states.buttonSum.isOnSave.value = false
    states.textSumFromField.textValue.value = ""
    states.textSumToField.textValue.value = ""
    model.filterByAmount( null,  null, flow.value)
}

private fun onCategorySave(states: PaymentsArchiveStates, model: PaymentsArchiveViewModel, flow: MutableStateFlow<GetPaymentsFiltersModel>){
    states.buttonCategory.isOnSave.value = true
    // Save passes false and reset passes true to filterByCategory. The chosen categories are not
    // passed here.
    model.filterByCategory(false, flow.value)
}

private fun onCategoryReset(model: PaymentsArchiveViewModel, flow: MutableStateFlow<GetPaymentsFiltersModel>, states: PaymentsArchiveStates){
    model.filterByCategory(true, flow.value)
    states.buttonCategory.isOnSave.value = false
    states.buttonCategory.isChecked.value = false
}

private fun onHomeSave(states: PaymentsArchiveStates, model: PaymentsArchiveViewModel, flow: MutableStateFlow<GetPaymentsFiltersModel>){
    states.buttonHome.isOnSave.value = true
    // If no household is checked, addressCode is null, and the filter gets the same null value
    // that the reset passes.
    model.filterByHouseHold( states.checkedHousehold.value?.addressCode, flow.value )
}

private fun onHomeReset(model: PaymentsArchiveViewModel, flow: MutableStateFlow<GetPaymentsFiltersModel>, states: PaymentsArchiveStates){
    model.filterByHouseHold(null, flow.value)
    states.checkedHousehold.value = null
    states.buttonHome.isOnSave.value = false
    states.buttonHome.isChecked.value = false
}

@Composable
fun DateHeader(date: String) {
    Text(
        text = date,

        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen._16sdp))
            .padding(vertical = dimensionResource(id = R.dimen._12sdp)),
        style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
    )
}
