package ua.com.welnolor.core.modules.main.payments_archive

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.dimensionResource
import com.example.domain.paymentsArchive.model.ArchivePaymentsModel
import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.DataItem
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.DateHeaderItem
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.PaymentsArchiveStates
import ua.com.welnolor.core.modules.main.payments_archive.viewModel.PaymentsArchiveViewModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern

// Builds the payments archive transaction list with its date headers,
// the end-of-page loading and the date tracking.
@Composable
fun ArchiveList(
    archiveData: List<ArchiveTransactionsModel>,
    archiveModel: ArchivePaymentsModel,
    viewModel: PaymentsArchiveViewModel,
    currentFilterFlow: MutableStateFlow<GetPaymentsFiltersModel>,
    screenStates: PaymentsArchiveStates,
    pattern: AppHouseholdPattern?,
    onTransactionSelect: (ArchiveTransactionsModel, Boolean) -> Unit,
    onClick: (ArchiveTransactionsModel) -> Unit,
) {

    viewModel.createListToShow(archiveData)

    val dataToShow =
        viewModel.transactionsToShowData.observeAsState()

    val listState = rememberLazyListState()

    var endReachedValue by remember {
        mutableStateOf(0)
    }

    // Throws on an empty list, so archiveData must hold at least one transaction; its first date
    // decides which date header is hidden.
    val firstDate = archiveData.first().date

    val currentSearchDate by viewModel.currentShowDate.collectAsState("")

    // Keyed on the visible items, so this reruns whenever scrolling changes what is on screen.
    LaunchedEffect(listState.layoutInfo.visibleItemsInfo) {

        // With 20 items, the end is reached when index 19 is visible. With no data the right side
        // is -1, so this is never true.
        val listWasScrolledToEnd =
            (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) ==
                dataToShow.value?.size.orZero() - 1

        if (listWasScrolledToEnd && archiveModel.currentPage != archiveModel.totalPages && archiveModel.nextPage != null) {
            // endReachedValue keeps the last page requested, so repeated layout passes at the
            // bottom ask for each page only once. It starts at 0, so the first next page always
            // loads.
            if (endReachedValue != archiveModel.nextPage) {
                archiveModel.nextPage?.let { endReachedValue = it }

                viewModel.loadMoreData(
                    currentFilterFlow.value,
                    archiveModel.nextPage.toString()
                )
            }
        }

        val firstVisibleItem = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0

        val isItem = dataToShow.value?.get(firstVisibleItem)

        // Date tracking pauses while the filters panel is open, and checkDate runs only when the
        // top row's date changes.
        if (isItem is DataItem && !screenStates.filtersOpenState.filtersOpenState.value) {
            if (isItem.item.date.orEmpty() != currentSearchDate) {
                viewModel.checkDate(isItem.item.date.orEmpty())
            }
        }
    }

    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(
            top = dimensionResource(id = R.dimen._12sdp),
            bottom = dimensionResource(id = R.dimen._70sdp)
        ),
    ) {
        dataToShow.value?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                when (val item = iterator.next()) {
                    is DateHeaderItem -> item {
                        // The header for the first transaction's date is hidden unless filters are
                        // open or a pattern is given.
                        if (item.date != firstDate || screenStates.filtersOpenState.filtersOpenState.value || pattern != null) {
                            DateHeader(date = item.date.orEmpty())
                        }
                    }

                    is DataItem -> item {
                        TransactionItem(
                            item = item.item,
                            onSelect = onTransactionSelect,
                            onClick = onClick,
                            states = screenStates
                        )
                    }
                }
            }
        }
    }
}
