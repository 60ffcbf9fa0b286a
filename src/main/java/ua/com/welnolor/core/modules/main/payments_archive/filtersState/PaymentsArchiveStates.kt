/*
 * Groups the mutable Compose state and one StateFlow behind the payments archive filters: search
 * and sum text fields, four filter buttons each with checked and saved flags, the date range,
 * selections, sorting values and the current filter model. Callers read and write these holders
 * directly. clearStates returns the text fields, buttons and dates to their starting values.
 * disableOther unchecks the other buttons that have not been saved when one filter is clicked.
 */
package ua.com.welnolor.core.modules.main.payments_archive.filtersState

import androidx.compose.runtime.mutableStateOf

import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import com.example.domain.paymentsArchive.model.HouseholdModel

import kotlinx.coroutines.flow.MutableStateFlow

class PaymentsArchiveStates {

    val textField = SearchFieldState()
    val textSumFromField = FilterSumFieldState()
    val textSumToField = FilterSumFieldState()

    val buttonCalendar = ButtonFilterViewTransferObject()
    val buttonHome = ButtonFilterViewTransferObject()
    val buttonCategory = ButtonFilterViewTransferObject()
    val buttonSum = ButtonFilterViewTransferObject()
    /**
     * Starts as an empty list, so nothing is selected until a caller replaces the list.
     */
    val selectedTransactions = mutableStateOf(listOf<ArchiveTransactionsModel>())
    /**
     * Null means no household is checked.
     */
    val checkedHousehold = mutableStateOf<HouseholdModel?>(null)

    val dateState = SelectedDataPickerState()

    val categories = ArchiveCategoriesData()
    val households = ArchiveHouseholdsData()

    val isFirstRequest = mutableStateOf(false)
    val filtersOpenState = FiltersOpenState()

    /** Sorting as the last filter from the view model gave it; null until one arrives. */
    val isSimpleFiltering = mutableStateOf<Boolean?>(null)
    val orderBy = mutableStateOf<String?>(null)
    val orderDirection = mutableStateOf<String?>(null)
    val switcherState = SwitcherState()

    /**
     * Starts from the filter model's default constructor, and clearStates never resets it, so the
     * last filter survives a clear.
     */
    val currentFilterFlow = MutableStateFlow(GetPaymentsFiltersModel())

    /**
     * Sets the three text fields to empty strings, both flags of all four buttons to false, and
     * both dates to 0L. Selections, the checked household, sorting, categories, households and the
     * filter flow are left as they are.
     */
    fun clearStates(){
        textField.textValue.value = ""
        textSumFromField.textValue.value = ""
        textSumToField.textValue.value = ""
        buttonCalendar.isChecked.value = false
        buttonCalendar.isOnSave.value = false
        buttonCategory.isChecked.value = false
        buttonCategory.isOnSave.value = false
        buttonHome.isChecked.value = false
        buttonHome.isOnSave.value = false
        buttonSum.isChecked.value = false
        buttonSum.isOnSave.value = false
        dateState.dateEnd.value = 0L
        dateState.dateStart.value = 0L
    }

    // Unchecks every other filter button whose selection has not been saved.
    fun disableOther(clickedType: FilterType?) {
        // Each branch touches only the three buttons other than the clicked one, and the clicked
        // button keeps its own state. For example, on BY_DATE with buttonHome checked but unsaved
        // and buttonSum saved, buttonHome is unchecked and buttonSum stays checked. A null or
        // unlisted type falls to the empty else branch and changes nothing.
        when (clickedType) {
            FilterType.BY_HOME -> {
                if (buttonCalendar.isOnSave.value.not()) {
                    buttonCalendar.isChecked.value = false
                }
                if (buttonCategory.isOnSave.value.not()) {
                    buttonCategory.isChecked.value = false
                }
                if (buttonSum.isOnSave.value.not()) {
                    buttonSum.isChecked.value = false
                }
            }
            FilterType.BY_DATE -> {
                if (buttonHome.isOnSave.value.not()) {
                    buttonHome.isChecked.value = false
                }
                if (buttonCategory.isOnSave.value.not()) {
                    buttonCategory.isChecked.value = false
                }
                if (buttonSum.isOnSave.value.not()) {
                    buttonSum.isChecked.value = false
                }
            }
            FilterType.BY_CATEGORY -> {
                if (buttonHome.isOnSave.value.not()) {
                    buttonHome.isChecked.value = false
                }
                if (buttonCalendar.isOnSave.value.not()) {
                    buttonCalendar.isChecked.value = false
                }
                if (buttonSum.isOnSave.value.not()) {
                    buttonSum.isChecked.value = false
                }
            }
            FilterType.BY_AMOUNT -> {
                if (buttonHome.isOnSave.value.not()) {
                    buttonHome.isChecked.value = false
                }
                if (buttonCalendar.isOnSave.value.not()) {
                    buttonCalendar.isChecked.value = false
                }
                if (buttonCategory.isOnSave.value.not()) {
                    buttonCategory.isChecked.value = false
                }
            }

            else -> {}
        }
    }
}
