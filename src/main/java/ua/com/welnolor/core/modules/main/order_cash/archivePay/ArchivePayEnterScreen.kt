/*
 * Shows an archive of cash orders as one scrolling list that mixes date headers and order rows,
 * with a centred message when there is nothing to show. ArchivePayEnterScreen reads the orders
 * from OrderCashViewModel, has the view model turn them into that flat list, and passes it with
 * the saved scroll index to the stateless ArchivePayEnter. ArchivePayEnter restores the scroll
 * index, reports it back through a debounced callback, and drives the toolbar shadow from
 * nested-scroll events on the list. The two previews feed it sample CashOrderInfoModel data.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.ListOfArchiveModel
import com.example.domain.order_cash.models.OrderCashEnum
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.core.modules.main.order_cash.OrderCashNavigator
import ua.com.welnolor.core.modules.main.order_cash.OrderCashViewModel
import ua.com.welnolor.core.modules.main.order_cash.models.OrderCashObject
import ua.com.welnolor.R
import kotlin.math.abs

@Composable
fun ArchivePayEnterScreen(viewModel: OrderCashViewModel, navigator: OrderCashNavigator, onItemClick : (CashOrderInfoModel) -> Unit) {

    // When getCashOrders holds no value the list falls back to empty, so the empty-state text is
    // shown rather than the list.
    val list = viewModel.getCashOrders.value?.let { viewModel.getArchivesOrderList(ListOfArchiveModel(it)) } ?: emptyList()
    // This value only matters the first time ArchivePayEnter composes, because
    // rememberLazyListState ignores later initial indexes.
    val position = viewModel.firstVisibleElementPosition

    // Back sets OrderCashObject.isNeedUpdateLimits before calling navigator.back(); the other two
    // callbacks pass straight through to the view model and the caller.
    ArchivePayEnter(
        list = list,
        position = position,
        onBackClick = {
            OrderCashObject.isNeedUpdateLimits = true
            navigator.back()
        },
        saveFirstVisiblePosition = { viewModel.saveFirstVisibleElementPosition(it) },
        onItemClick = { onItemClick(it) }
    )
}

/**
 * The list holds Any, but only String and CashOrderInfoModel entries draw something; an entry of
 * any other type produces an empty row.
 */
@Composable
fun ArchivePayEnter(
    list: List<Any>,
    position: Int,
    onBackClick: () -> Unit,
    saveFirstVisiblePosition: (position: Int) -> Unit,
    onItemClick: (CashOrderInfoModel) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(color = getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        // Holds only 0f or 1f, so the shadow is either fully shown or hidden, never faded.
        var toolbarAlpha by remember { mutableStateOf(0f) }
        // Shows the toolbar shadow while the list is being scrolled vertically
        val nestedScrollConnection = remember {
            object : NestedScrollConnection {

                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    val delta = available.y
                    // Any non-zero vertical delta shows the shadow; it is hidden again only by a
                    // pre-scroll event whose vertical delta is exactly zero.
                    toolbarAlpha = if (abs(delta) > 0) 1f else 0f
                    // Returning Offset.Zero consumes nothing, so the LazyColumn still receives the
                    // whole scroll.
                    return Offset.Zero
                }
            }
        }
        // The saved index is applied only when this state is first created, which restores the
        // place the user left after returning to the screen.
        val listState = rememberLazyListState(position)

        // Keyed on the remembered listState, so a single collector starts and runs for as long as
        // this composable stays in composition.
        LaunchedEffect(listState) {
            snapshotFlow { listState.firstVisibleItemIndex }
                .debounce(200L)
                .collectLatest {
                    saveFirstVisiblePosition.invoke(it)
                }
        }

        ShadowToolBar(
            title = stringResource(id = R.string.order_cash_archve),
            alpha = toolbarAlpha,
            onNavigationClick = onBackClick
        )

        // Empty state: the message replaces the LazyColumn entirely, so the nested-scroll
        // connection is never attached and the shadow stays hidden.
        if (list.isEmpty()) Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier
            .fillMaxSize()) {
            Text(text = stringResource(id = R.string.order_cash_are_not), style = TextBody.regular(), textAlign = TextAlign.Center, modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen._70sdp), start = dimensionResource(id = R.dimen._52sdp), end = dimensionResource(id = R.dimen._52sdp)))
        }
        else{

            // Vertical content padding leaves 12sdp above the first row and below the last row,
            // while horizontal spacing comes from the modifier instead.
            val padding = PaddingValues(horizontal = 0.dp, vertical = dimensionResource(id = R.dimen._12sdp))

            LazyColumn(
                modifier = Modifier
                    .nestedScroll(nestedScrollConnection)
                    .padding(horizontal = dimensionResource(id = R.dimen._12sdp)),
                contentPadding = padding,
                state = listState
            ) {
                // Strings become date headers and models become clickable order rows, in list
                // order.
                items(list) { currentItem ->
                    when(currentItem) {
                        is String -> CashOrderDateItem(currentItem)
                        is CashOrderInfoModel -> CashOrderInfoItem(archiveItem = currentItem, onItemClick)
                    }
                }
            }
        }

    }
}

/**
 * A full-width date header that draws the string exactly as the view model produced it.
 */
@Composable
fun CashOrderDateItem(item: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Text(
            text = item,
            style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnBackgroundVariant5))
        )
    }
}

@Composable
fun CashOrderInfoItem(archiveItem: CashOrderInfoModel, onItemClick: (CashOrderInfoModel) -> Unit) {
    // Overrides the ripple configuration for this row only, so the click feedback uses
    // greenRippleTheme.
    CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
        // Padding comes before clickable, so the 10sdp above and below the row sits outside the
        // touch and ripple area.
        Column(modifier = Modifier
            .padding(vertical = dimensionResource(id = R.dimen._10sdp))
            .clickable {
                onItemClick.invoke(archiveItem)
            }){
            ConstraintLayout(modifier = Modifier
                .fillMaxWidth(1f)){
                // CashOrderInfoConstraints lays out the order's fields inside this
                // ConstraintLayout scope.
                CashOrderInfoConstraints(archiveItem)
            }
        }
    }
}

@Preview
@Composable
private fun ArchivePayEnterPreview() {
    MdcTheme {
        var getOrderCashList = remember {
            // Sample data: one date header followed by six default models, enough to preview a
            // header and a scrolling list.
            mutableListOf<Any>().apply {
                add("22.07.21")
                add(CashOrderInfoModel())
                add(CashOrderInfoModel())
                add(CashOrderInfoModel())
                add(CashOrderInfoModel())
                add(CashOrderInfoModel())
                add(CashOrderInfoModel())
            }
        }

        ArchivePayEnter(getOrderCashList, position = 0, onBackClick = { }, saveFirstVisiblePosition = {  }, onItemClick = { })
    }
}

@Preview
@Composable
private fun DetailedItemPreview() {
    MdcTheme {
        // SUCCESS_PAID is set so the preview renders a row in the paid state.
        var model = CashOrderInfoModel(status = OrderCashEnum.SUCCESS_PAID)
        CashOrderInfoItem(archiveItem = model, onItemClick = {})
    }
}
