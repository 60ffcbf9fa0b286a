package ua.com.welnolor.core.modules.main.payments_archive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.CategoryFilter
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.FilterType
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.PaymentsArchiveStates
import ua.com.welnolor.core.modules.main.payments_archive.viewModel.PaymentsArchiveViewModel
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern

@Composable
fun PaymentsArchive(
    viewModel: PaymentsArchiveViewModel?,
    screenStates: PaymentsArchiveStates,
    initialFilter: GetPaymentsFiltersModel?,
    pattern: AppHouseholdPattern?,
    onShareClick: (String) -> Unit
) {

    if (initialFilter == null) {
        // Without a filter the archive is requested only once
        if (!screenStates.isFirstRequest.value) {
            // The flag is set before the request so that recomposition does not request the
            // archive again.
            screenStates.isFirstRequest.value = true
            viewModel?.getArchivePayments(null)
        }
    } else {
        viewModel?.updateFilter(initialFilter)
    }

    // Keyed on the flow instance, so collection restarts only when the view model supplies a
    // different flow.
    LaunchedEffect(viewModel?.filterModelLiveData) {
        viewModel?.filterModelLiveData?.collect { filterModel ->
            filterModel?.isSimpleFiltering.let {
                it?.let { it1 -> screenStates.isSimpleFiltering.value = it1 }
            }
            filterModel?.orderBy.let {
                it?.let { it1 -> screenStates.orderBy.value = it1 }
            }
            filterModel?.orderDirection.let {
                it?.let { it1 -> screenStates.orderDirection.value = it1 }
            }

            // Arrows are synced only outside simple filtering or for the two known sort keys; any
            // other orderBy leaves them as they were.
            if (
                (screenStates.isSimpleFiltering.value == false) ||
                (filterModel?.orderBy == "paymentAmount" || filterModel?.orderBy == "requestDate")
            ) {
                screenStates.switcherState.arrowUpChecked.value = filterModel?.orderBy == "paymentAmount"
                screenStates.switcherState.arrowDownChecked.value = filterModel?.orderBy == "requestDate"
            }
        }
    }

    LaunchedEffect(viewModel?.loadedReceiptData) {
        // Each loaded receipt file is handed to the share callback by its path.
        viewModel?.loadedReceiptData?.collect { file ->
            onShareClick(file.path)
        }
    }

    initialFilter?.run {
        // Categories are requested only when they have not been loaded yet
        if (viewModel?.loadedCategoriesData?.value == null &&
            !initialFilter.categories.isNullOrEmpty()
        ) {
            viewModel?.loadedCategoriesData?.observeAsState()?.value?.let {
                it.categoriesList?.let { categoriesList ->
                    screenStates.categories.categories.value = categoriesList
                }
            }
            viewModel?.getCategories(this)
            viewModel?.updateFilter(this)
            screenStates.buttonCategory.isOnSave.value = true
            screenStates.buttonCategory.isChecked.value = true
            screenStates.filtersOpenState.filtersOpenState.value = true
        }

        if (!addressCode.isNullOrEmpty()) {
            if (viewModel?.loadedHouseholdsData?.value == null) {
                viewModel?.getHouseholds()
            }
            if (viewModel?.loadedCategoriesData?.value == null) {
                viewModel?.getCategories(null)
            }
            viewModel?.loadedHouseholdsData?.observeAsState()?.value?.let { it1 ->
                screenStates.checkedHousehold.value =
                    it1.households?.first { it.addressCode == this.addressCode }
            }
            screenStates.buttonHome.isOnSave.value = true
            screenStates.buttonHome.isChecked.value = true
            screenStates.filtersOpenState.filtersOpenState.value = true
        }
        if (isFromCommunal == CategoryFilter.COMMUNAL.type) {
            viewModel?.setFilterState(FilterType.BY_HOME)
            screenStates.buttonHome.isOnSave.value = true
            screenStates.buttonHome.isChecked.value = true
            screenStates.filtersOpenState.filtersOpenState.value = true

            if (viewModel?.loadedHouseholdsData?.value == null) {
                viewModel?.getHouseholds()
            }

            // Until households arrive, or when the list is empty, the home button is not marked as
            // saved; a later emission selects the first household.
            viewModel?.loadedHouseholdsData?.observeAsState()?.value?.let {
                if (it.households?.isEmpty() == true) {
                    screenStates.buttonHome.isOnSave.value = false
                } else {
                    screenStates.checkedHousehold.value = it.households?.first()
                }
            } ?: kotlin.run {
                screenStates.buttonHome.isOnSave.value = false
            }
        }
        if (templateId != null) {
            viewModel?.getArchivePayments(this)
            viewModel?.updateFilter(this)
        }
    } ?: kotlin.run {
        viewModel?.updateFilter(GetPaymentsFiltersModel())
    }

    PaymentsArchiveMainContent(
        viewModel,
        screenStates,
        pattern
    )
}
