package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.domain.branches.model.BankPointItem
import com.example.domain.order_cash.models.ListOfPowerBankPointItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody

// Branches section of the screen: a title, the search field and a lazy list of branches.
@Composable
fun BranchesList(
    list: List<Any?>,
    clickIconMap: (ListOfPowerBankPointItemModel) -> Unit,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    searchText: (String) -> Unit,
    onClickItemDialog: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.95f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.order_cash_bank_branch),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextBody.medium()
        )

        val hint = stringResource(id = R.string.nearest_search_hint)
        SearchFieldFlow(
            hint = hint,
            isLoading = false,
            isError = false,
            readOnly = false,
            onSearchChange = remember(searchText) { { searchText(it) } },
            onClickSearch = remember(list, clickIconMap) {
                {
                    // The search icon hands the whole current list to clickIconMap.
                    clickIconMap(ListOfPowerBankPointItemModel(list as List<BankPointItem>))
                }
            }
        )

        LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            itemsIndexed(list) { index, itemNullable ->
                var addressText = (itemNullable as? BankPointItem)?.title ?: ""

                // Items that are null or not BankPointItem get the fallback district text. An
                // empty districts list joins to an empty string.
                val districtList =
                    (itemNullable as? BankPointItem)?.districts ?: listOf("Немає інформації")
                var district =
                    districtList.joinToString(", ")


                // Texts over 18 characters are cut to their first 15 plus "...", so a 20-character
                // title becomes 18 characters; texts of 16 to 18 characters stay whole.
                if (addressText.length > 18) {
                    addressText = "${addressText.take(15)}..."
                }
                if (district.length > 18) {
                    district = "${district.take(15)}..."
                }

                // The item's index in the list is both its code and the value sent to
                // onClickItemDialog. That callback runs before the sheet opens, and show()
                // suspends, so it is launched in the scope.
                BankItem(
                    title = addressText,
                    address = district,
                    onClick = {
                        onClickItemDialog(index)
                        scope.launch { sheetState.show() }
                    },
                    code = index
                )
            }
        }
    }
}
