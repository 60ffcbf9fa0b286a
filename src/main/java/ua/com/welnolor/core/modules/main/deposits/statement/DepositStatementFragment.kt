/*
 * Shows a deposit's statement as a Compose screen: the fragment gets its view model from Koin with
 * the fragment arguments, renders StatementsScreen from the view model's two State holders, and
 * turns the view model's LiveData events into navigation, link opening and a success dialog.
 * StatementsScreen lays out the email bottom sheet and ScreenContent in a column. ScreenContent
 * draws a toolbar, a lazy list of date groups with a trailing loader, and a bottom button. Paging
 * requests and clicks go back through callbacks held in DepositStatementState.
 */
package ua.com.welnolor.core.modules.main.deposits.statement

import ua.com.welnolor.designsystem.loadersIndicators.ScreenProgressIndicator
import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.dialog.SendToEmailBottomSheet
import ua.com.welnolor.core.modules.compose.common.dialog.SendToEmailBottomSheetState
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.deposits.predictedStatement.DepositDateHeaderItem
import ua.com.welnolor.core.modules.main.deposits.predictedStatement.DepositInfoCard
import ua.com.welnolor.core.modules.main.deposits.predictedStatement.DepositStatementItemUi
import ua.com.welnolor.core.modules.main.deposits.statement.model.DepositStatement
import ua.com.welnolor.core.modules.main.deposits.statement.model.DepositStatementContainer
import ua.com.welnolor.core.modules.main.deposits.statement.model.DepositStatementItem
import ua.com.welnolor.core.modules.main.deposits.statement.model.DepositStatementState
import ua.com.welnolor.core.modules.main.map.compose.isScrolledToTheLast
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

class DepositStatementFragment : BaseComposeFragment() {

    companion object {
        const val ACTIVE_DEPOSIT_EXTRA = "active_deposit"
    }

    /**
     * The view model is created lazily on first access, so arguments must already be set by then;
     * requireArguments throws IllegalStateException when they are missing.
     */
    override val viewModel: DepositStatementViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * The navigator is resolved from the fragment's Koin scope when the fragment object is
     * constructed, not lazily.
     */
    override val navigator: DepositDetailsNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        StatementsScreen(viewModel.screenState, viewModel.bottomSheetState)
    }

    /**
     * Calls super first so the base subscriptions stay active, then binds each view model event
     * stream to its handler.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.backClick) {
            navigator.back()
        }
        bindDataTo(viewModel.urlClick, requireActivity()::openLink)
        bindDataTo(viewModel.goToDetails) {
            navigator.goToDetails(it)
        }
        bindDataTo(viewModel.sendToMail) {
            // The success dialog is shown only for a non-null, non-empty message; otherwise the
            // event is ignored.
            if (it.message.isNullOrEmpty().not()) {
                InAppFragmentDialog.showSuccess(it.message ?: "", "", CoreManager.activity)
            }
        }
    }
}

@Composable
fun StatementsScreen(state: State<DepositStatementState>, sendToEmailState: State<SendToEmailBottomSheetState>) {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(color = getColorAttribute(attr = R.attr.colorOnBackgroundVariant2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        SendToEmailBottomSheet(state = sendToEmailState.value)
        // Passes the Column's scope down so ScreenContent can use Modifier.weight on its list.
        ScreenContent(this, state.value)
    }
}

@Composable
fun ScreenContent(scope: ColumnScope, state: DepositStatementState) {
    with(scope) {
        Toolbar(title = stringResource(id = R.string.depo__title),
            onStartIconClick = state.onBackClick)
        val listState = rememberLazyListState()
        // paginate is true only while the list reports being scrolled to the end, with
        // loadItemsPrev as the argument, and the state still allows more pages.
        val paginate = listState.isScrolledToTheLast(loadItemsPrev) && state.canPaginate
        // Request the next page once the list is scrolled close to its end
        LaunchedEffect(key1 = paginate) {
            if (paginate) {
                state.requestItems()
            }
        }
        // weight(1f) gives the list all the column height left over after the toolbar and the
        // bottom sheet.
        LazyColumn(modifier = Modifier.weight(1f), state = listState, contentPadding = PaddingValues(vertical = dimensionResource(id = R.dimen._6sdp))) {
            item {
                DepositInfoCard(text = stringResource(id = R.string.depo__subtitle), handleUrlClick = state.handleUrlClick)
            }
            // Each DepositStatement adds one sticky date header followed by its own rows, so rows
            // stay grouped under their date while scrolling.
            state.statementContainer.value.forEach { statement ->
                stickyHeader {
                    DepositDateHeaderItem(statement.date)
                }
                items(statement.items) { item ->
                    DepositStatementItemUi(amount = item.amount, title = item.title, amountColorRes = item.amountColorRes, showDivider = true) {
                        state.itemClick(item)
                    }
                }
            }
            // The loader row is added after all groups, so it appears below the last loaded item.
            if (state.showLoader) {
                item {
                    ScreenProgressIndicator()
                }
            }
        }
        BottomSheet {
            BaseButton(
                buttonData = ButtonViewConfigurator.GREEN_BUTTON.apply { buttonTextRes.value = R.string.depo__send_to_email },
                onClick = state.btnClick
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun ScreenPreview() {
    MdcTheme {
    }
}

/**
 * Passed to isScrolledToTheLast in ScreenContent when deciding whether to request the next page.
 */
private const val loadItemsPrev = 3
/**
 * Builds sample data: three date groups holding 2, 3 and 4 items, with canPaginate set to true and
 * every callback a no-op.
 */
private fun getState(): DepositStatementState {
    val items1 = mutableListOf<DepositStatementItem>()
    repeat(2) {
        items1.add(DepositStatementItem("5 000.00 ₴", R.attr.color_text_accent_big_master, "", "", "Поповнення депозитного договору"))
    }
    val items2 = mutableListOf<DepositStatementItem>()
    repeat(3) {
        items2.add(DepositStatementItem("10 000.00 ₴", R.attr.colorOnSurface, "", "", "Переказ суми депозита на карту"))
    }
    val items3 = mutableListOf<DepositStatementItem>()
    repeat(2) {
        items3.add(DepositStatementItem("10 000.00 ₴", R.attr.colorOnSurface, "", "", "Переказ суми депозита на карту"))
    }
    repeat(2) {
        items3.add(DepositStatementItem("5 000.00 ₴", R.attr.color_text_accent_big_master, "", "", "Поповнення депозитного договору"))
    }
    val statements = mutableListOf<DepositStatement>()
    statements.add(DepositStatement(date = "Сьогодні", items = items1))
    statements.add(DepositStatement(date = "12.03.2024", items = items2))
    statements.add(DepositStatement(date = "10.03.2024", items = items3))
    val statementContainer = DepositStatementContainer(statements)
    return DepositStatementState(statementContainer = statementContainer, canPaginate = true, onBackClick = {}, requestItems = {}, handleUrlClick = {}, btnClick = {}, itemClick = {})
}
