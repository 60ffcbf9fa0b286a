package ua.com.welnolor.core.modules.main.payments_archive

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign

import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel

import kotlinx.coroutines.flow.MutableStateFlow

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.FilterType
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.PaymentsArchiveStates
import ua.com.welnolor.core.modules.main.payments_archive.ui.CategoriesFilter
import ua.com.welnolor.core.modules.main.payments_archive.ui.DatePickerView
import ua.com.welnolor.core.modules.main.payments_archive.ui.FilterByAmount
import ua.com.welnolor.core.modules.main.payments_archive.ui.FilterComposeLayout
import ua.com.welnolor.core.modules.main.payments_archive.ui.HouseholdFilter
import ua.com.welnolor.core.modules.main.payments_archive.viewModel.PaymentsArchiveViewModel
import ua.com.welnolor.core.utils.analytics.models.ArchivePaymentsAnalytics
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern

// Payments archive screen body: reads the archive data, keeps the show-date state,
// and lays out the filter row, the filter panels, and the transaction list or the
// empty-state text.
@Composable
fun PaymentArchiveMain(
    viewModel: PaymentsArchiveViewModel?,
    currentFilterFlow: MutableStateFlow<GetPaymentsFiltersModel?>,
    screenStates: PaymentsArchiveStates,
    householdPattern: AppHouseholdPattern?,
    onClick: (ArchiveTransactionsModel) -> Unit,
) {
    // observeAsState yields null until the LiveData holds a value, so the empty-state text shows
    // while data is still loading.
    val archivePayments = viewModel?.loadedArchiveData?.observeAsState()?.value
    val archiveCategories = viewModel?.loadedCategoriesData?.observeAsState()?.value?.categoriesList
    val archiveHouseholds = viewModel?.loadedHouseholdsData?.observeAsState()?.value?.households

    // collectAsState(false) reports false until the flow emits, so the apply button in the amount
    // panel starts disabled. With no view model the value is null.
    val acceptAmountFilterState = viewModel?.acceptAmountFilterBtnEnabled?.collectAsState(false)?.value
    val filterState = viewModel?.filterState?.collectAsState(FilterType.DEFAULT)?.value

    val headerShowDate = remember {
        mutableStateOf(archivePayments?.archiveTransactions?.firstOrNull()?.date ?: "")
    }
    // Keyed on the flow instance, so collection restarts only if the view model exposes a
    // different flow. With a null view model the block does nothing and the header keeps its
    // initial value.
    LaunchedEffect(key1 = viewModel?.currentShowDate, block = {
        viewModel?.currentShowDate?.collect {
            headerShowDate.value = it
        }
    })

    // This assignment runs on every recomposition once categories have loaded, so the panel always
    // mirrors the latest LiveData value.
    if (archiveCategories != null) {
        screenStates.categories.categories.value = archiveCategories
    }

    if (archiveHouseholds != null) {
        screenStates.households.categories.value = archiveHouseholds
        // The first household is picked only while nothing is checked, so a user's choice survives
        // reloads. An empty list leaves the selection null.
        if (screenStates.checkedHousehold.value == null && archiveHouseholds.isNotEmpty()){
            screenStates.checkedHousehold.value = archiveHouseholds.first()
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        // With a household pattern, the filter header is hidden, but the when block below still
        // renders whatever filterState holds.
        if (householdPattern == null) {
            if (screenStates.filtersOpenState.filtersOpenState.value) {
                // Every filter toggle first clears the transaction selection, so selected rows
                // never carry over into a different filter view. Unchecking a button returns to
                // DEFAULT, which shows the list again.
                FilterComposeLayout(
                    textField = screenStates.textField,
                    buttonHome = screenStates.buttonHome,
                    buttonCalendar = screenStates.buttonCalendar,
                    buttonCategory = screenStates.buttonCategory,
                    buttonSum = screenStates.buttonSum,
                    onHomeFilterClick = {
                        viewModel?.selectTransaction(listOf())
                        if (screenStates.buttonHome.isChecked.value) {
                            // The view model state is set before disableOther, so the panel chosen
                            // below matches the button that was just checked.
                            viewModel?.setFilterState(FilterType.BY_HOME)
                            // Households are requested only on the first switch to the home
                            // filter. Once the LiveData holds a value, later toggles reuse it.
                            if (viewModel?.loadedHouseholdsData?.value == null) {
                                viewModel?.getHouseholds()
                            }
                            screenStates.disableOther(FilterType.BY_HOME)
                        } else {
                            viewModel?.setFilterState(FilterType.DEFAULT)
                        }
                    },
                    onCalendarFilterClick = {
                        viewModel?.selectTransaction(listOf())
                        if (screenStates.buttonCalendar.isChecked.value) {
                            viewModel?.setFilterState(FilterType.BY_DATE)
                            screenStates.disableOther(FilterType.BY_DATE)
                        } else {
                            viewModel?.setFilterState(FilterType.DEFAULT)
                        }
                    },
                    onCategoryFilterClick = {
                        viewModel?.selectTransaction(listOf())
                        if (screenStates.buttonCategory.isChecked.value) {
                            viewModel?.setFilterState(FilterType.BY_CATEGORY)
                            screenStates.disableOther(FilterType.BY_CATEGORY)
                        } else {
                            viewModel?.setFilterState(FilterType.DEFAULT)
                        }
                    },
                    onSumFilterClick = {
                        viewModel?.selectTransaction(listOf())
                        if (screenStates.buttonSum.isChecked.value) {
                            viewModel?.setFilterState(FilterType.BY_AMOUNT)
                            screenStates.disableOther(FilterType.BY_AMOUNT)
                        } else {
                            viewModel?.setFilterState(FilterType.DEFAULT)
                        }
                    },
                    onSearchChanged = {
                        if (it.isNotEmpty()) {
                            // Only non-empty input triggers a search. Clearing the field rewrites
                            // the current filter without the search text and does nothing while
                            // currentFilterFlow is null.
                            viewModel?.searchByInput(it)
                        } else {
                            // An empty input drops the search text from the current filter
                            currentFilterFlow.value?.copy(search = null)?.let { it1 -> viewModel?.updateFilter(it1) }
                        }
                    },
                    onFilterClear = {
                        viewModel?.setFilterState(FilterType.DEFAULT)
                        screenStates.filtersOpenState.filtersOpenState.value = false
                        screenStates.clearStates()
                        viewModel?.updateFilter(GetPaymentsFiltersModel())
                    }
                )
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Until currentShowDate emits a non-empty value, the date of the first loaded
                    // transaction is shown. With no transactions loaded, the header text stays
                    // empty.
                    val text =
                       readShowDate(headerShowDate).ifEmpty { archivePayments?.archiveTransactions?.firstOrNull()?.date ?: "" }
                    Text(
                        text = text,
                        modifier = Modifier
                            .padding(start = dimensionResource(id = R.dimen._16sdp))
                            .padding(top = dimensionResource(id = R.dimen._16sdp)),
                        style = TextSubBody.regular(
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                        )
                    )

                    Image(
                        painter = painterResource(id = R.drawable.ic_filter),
                        modifier = Modifier
                            .padding(top = dimensionResource(id = R.dimen._16sdp))
                            .padding(end = dimensionResource(id = R.dimen._16sdp))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(false, color = ColorTokens.Background.Fixed.master),
                                enabled = true,
                                onClickLabel = null,
                                role = Role.Image,
                                onClick = {
                                    screenStates.filtersOpenState.filtersOpenState.value = true
                                    viewModel?.putAnalitycs(ArchivePaymentsAnalytics.EventType.ARCHIVE_PAYMENTS_FILTER)
                                    viewModel?.selectTransaction(listOf())
                                    viewModel?.getCategories(null)
                                })
                            .size(dimensionResource(id = R.dimen._32sdp)),
                        contentDescription = null, alignment = Alignment.CenterEnd
                    )
                }
            }
        }

        // filterState is null when there is no view model, which falls through to the list branch.
        when (filterState) {
            FilterType.BY_DATE -> {
                DatePickerView(
                    dateState = screenStates.dateState,
                    draggable = true,
                    startDateCallbackFun = {
                        dateFilterStartSelected(viewModel, screenStates, currentFilterFlow)
                    },
                    endDateCallbackFun = {
                        dateFilterEndSelected(screenStates, viewModel, currentFilterFlow)
                    }
                )
            }

            FilterType.BY_AMOUNT -> {
                FilterByAmount(
                    isFilterEnabled = acceptAmountFilterState,
                    amountFieldStateFrom = screenStates.textSumFromField,
                    amountFieldStateTo = screenStates.textSumToField,
                    amountFromChanged = {
                        amountFromChanged(viewModel, screenStates, it)
                    },
                    amountToChanged = {
                        amountToChanged(viewModel, screenStates, it)
                    },
                    onFilterApply = {
                        amountFilterApply(viewModel, screenStates, currentFilterFlow)
                    },
                    onClear = {
                        amountFilterClear(screenStates, viewModel, currentFilterFlow)
                    }
                )
            }

            FilterType.BY_CATEGORY -> {
                // The panel is always passed as open here, because it is composed only while the
                // category filter state is active.
                CategoriesFilter(
                    openState = true,
                    categoriesState = screenStates.categories,
                    onClear = {
                        categoryFilterClear(screenStates, viewModel, currentFilterFlow)
                    },
                    filterApply = {
                        categoryFilterApply(viewModel, currentFilterFlow, screenStates)
                    }
                )
            }

            FilterType.BY_HOME -> {
                HouseholdFilter(
                    openState = true,
                    housholdsCategories = screenStates.households,
                    checkedHousehold = screenStates.checkedHousehold.value,
                    selectHousehold ={
                        screenStates.checkedHousehold.value = it
                    },
                    onClear = {
                        householdFilterClear(screenStates, viewModel, currentFilterFlow)
                    },
                    filterApply = {
                        householdFilterApply(viewModel, currentFilterFlow, screenStates)
                    }
                )
            }

            else -> {

                // isNullOrEmpty also covers a null archivePayments, so the !! on the next line is
                // reached only when the model and its list are both present.
                if (!archivePayments?.archiveTransactions.isNullOrEmpty()) {
                    ArchiveList(
                        archiveTransactions = archivePayments!!.archiveTransactions ?: emptyList(),
                        archivePayments = archivePayments,
                        model = viewModel,
                        filtersState = currentFilterFlow,
                        filtersStates = screenStates,
                        householdPattern = householdPattern,
                        onSelectionChange = { transaction, isSelected ->
                            val tempList = if (screenStates.selectedTransactions.value.isNullOrEmpty()) {
                                // A new list is built only when nothing is selected. Otherwise the
                                // current selection list object is edited in place and passed back
                                // to selectTransaction.
                                arrayListOf()
                            } else {
                                screenStates.selectedTransactions.value
                            } as ArrayList<ArchiveTransactionsModel>
                            if (isSelected) {
                                tempList.add(transaction)
                            } else {
                                // remove drops only the first element equal to the transaction, so
                                // equality of ArchiveTransactionsModel decides which row is
                                // deselected.
                                tempList.remove(transaction)
                            }
                            viewModel?.selectTransaction(tempList)
                        },
                        onTransactionClick = { transaction ->
                            onClick.invoke(transaction)

                        }
                    )
                } else {
                    Text(
                        text = stringResource(id = R.string.no_archive_transactions_txt),
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .padding(top = dimensionResource(id = R.dimen._36sdp))
                            .padding(bottom = dimensionResource(id = R.dimen._16sdp))
                            .padding(horizontal = dimensionResource(R.dimen._16sdp)),
                        textAlign = TextAlign.Center,
                        style = TextBody.regular(
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                        )
                    )
                }
            }
        }
    }
}

private fun readShowDate(showDateMutableState: MutableState<String>): String {
    return showDateMutableState.value
}
