/*
 * Holds a set of composable lambdas, each calling one part of the cash-order entry screen with
 * fixed literal arguments and empty callbacks. Each lambda creates its own state holders with
 * mutableStateOf inside its body, so no state is shared between entries and they can be invoked in
 * any order. Nothing here reads input or returns data; each value only renders a component with
 * inputs known ahead of time.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.example.domain.branches.model.BankPointItem
import com.example.domain.branches.model.BankPointSchedule2Model
import com.example.domain.branches.model.BankPointScheduleItem
import com.example.domain.branches.model.BankPointScheduleModel
import com.example.domain.branches.model.BankPointType
import com.example.domain.order_cash.models.CashModel
import com.example.domain.order_cash.models.CashesModel
import com.example.domain.order_cash.models.PayContentCashOrderModel
import com.example.domain.replenishment.model.Coordinates

import java.util.Calendar

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * As a Kotlin object, its vals are created once on first access and the same lambda instance is
 * reused wherever it is referenced.
 */
internal object ComposableSingletonsOrderCashEnterScreen {
    //region composables

    internal val zeroTextBox: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
            Text("0", style = TextSmallTitle.regular(color = getColorAttribute(R.attr.color_text_accent_big_master)))
        }
    }
    internal val searchIconButton: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_search_circle_order_cash),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen._28sdp))
                .clickable {
                }
        )
    }

    /**
     * Builds one BankPointItem of type BRANCH at coordinates (0.0, 0.0), with a schedule of seven
     * identical work/pause entries and every boolean flag false, then renders it through
     * ItemBankPointBank with an empty click handler. Every argument after pointAddress is
     * positional, so their order must track the BankPointItem constructor.
     */
    internal val bankPointItem: @Composable () -> Unit = {
        val coordinates = Coordinates(0.0, 0.0)

        val schedule = BankPointScheduleModel(
            BankPointScheduleItem("work", "pause"),
            BankPointScheduleItem("work", "pause"),
            BankPointScheduleItem("work", "pause"),
            BankPointScheduleItem("work", "pause"),
            BankPointScheduleItem("work", "pause"),
            BankPointScheduleItem("work", "pause"),
            BankPointScheduleItem("work", "pause")
        )
        val type = BankPointType.BRANCH
        val extendSchedule = BankPointSchedule2Model("")
        val data = BankPointItem(
            pointAddress = "місто Прикладне, вулиця Тестова, будинок 1",
            coordinates, 0.0,
            false, "Відділення «Тестове №1»",
            schedule, extendSchedule,
            "", type,
            false,
            false, false, false,
            false, false,
            false, "owner",
        )
        ItemBankPointBank(item = data) {}
    }
    /**
     * Passes CashFields a data holder that starts null and a currency holder that starts at "USD",
     * alongside the plain string "USD". Both trailing callbacks do nothing.
     */
    internal val cashFields: @Composable () -> Unit = {
        val data = mutableStateOf(null)
        val currency = mutableStateOf("USD")

        CashFields(data, "USD", currency, {}) {}
    }
    /**
     * Keeps city, region, date and type as separate mutable holders, so PlaceAreaFields receives
     * state it can read or replace. The data holder starts null.
     */
    internal val placeAreaFields: @Composable () -> Unit = {
        val data = mutableStateOf(null)
        val city = mutableStateOf("Aria")
        val region = mutableStateOf("Chercasy")
        val type = mutableStateOf("BRANCHE")
        val date = mutableStateOf("14.02.2024")

        PlaceAreaFields(data, city, region, date, type) {}
    }
    /**
     * Supplies OrderCashEnter with twelve positional state holders and named no-op callbacks.
     * allCashes starts as a CashesModel with all three entries null, and listBanks and
     * branchesState both start empty. Most of the other holders start null.
     */
    internal val orderCashEnter: @Composable () -> Unit = {
        val loading = mutableStateOf(false)
        val allCashes = mutableStateOf(CashesModel(null, null, null))
        val selectedBankPoint = mutableStateOf(null)
        val currency = mutableStateOf(null)
        val moneyForPay = mutableStateOf("USD")
        val dateForPay = mutableStateOf(null)
        val timeForPay = mutableStateOf(null)
        val paySuccessData = mutableStateOf(null)
        val currentDate = mutableStateOf("14.02.2024")
        val dateOfDone = mutableStateOf("14.02.2024")
        val listBanks = mutableStateOf(emptyList<BankPointItem>())
        val addressSearch = mutableStateOf("")
        OrderCashEnter(
            loading, allCashes, currency, selectedBankPoint, moneyForPay,
            dateForPay, timeForPay, paySuccessData, currentDate, dateOfDone, listBanks,
            addressSearch,
            onClickIconMap = { _: BankPointItem -> },
            nextClick = { _: PayContentCashOrderModel -> },
            backClick = {},
            clickIcon = { _: String -> },
            onClickItemDialog = { _: Int -> },
            validateCash = { _: String -> },
            selectedDate = { _: Calendar -> },
            onEndClick = {},
            branchesState = mutableStateOf(emptyList()),
            searchBranch = { _: String -> },
            cashesSelected = {})
    }
    /**
     * Draws the "USD" label with the dollar drawable and a clickIcon callback that does nothing.
     */
    internal val currencyIconField: @Composable () -> Unit = {
        FieldOfIconCash("USD", R.drawable.ic_currency_usd, clickIcon = {})
    }
    /**
     * The simple variant takes only a label and a drawable, with no click callback.
     */
    internal val currencyIconSimpleField: @Composable () -> Unit = {
        FieldOfIconCashSimple("USD", R.drawable.ic_currency_eur)
    }
    /**
     * Reads the hint from string resources at composition time, so it follows the device locale.
     * The field is enabled, editable and not in an error state.
     */
    internal val nearestSearchField: @Composable () -> Unit = {
        val hint = stringResource(R.string.nearest_search_hint)
        SearchFieldFlow(
            text = hint,
            enabled = true,
            isError = false,
            isReadOnly = false,
            validateText = {},
            clickIconMap = {},
        )
    }
    /**
     * Feeds the pager three CashModel values that differ only in their last argument (0, 1, 2),
     * mapped to ua, eur and usd in that order. The expanded holder starts true.
     */
    internal val horizontalCashesPager: @Composable () -> Unit = {
        val first = CashModel("10", "10", "100", 0)
        val second = CashModel("10", "10", "100", 1)
        val third = CashModel("10", "10", "100", 2)
        val allData = mutableStateOf(
            CashesModel(
                ua = first,
                eur = second,
                usd = third
            )
        )
        val isPositive = mutableStateOf(true)
        HorizontalCashesPager(cashes = allData, expanded = isPositive, cashesSelected = {})
    }

    //endregion composables
}
