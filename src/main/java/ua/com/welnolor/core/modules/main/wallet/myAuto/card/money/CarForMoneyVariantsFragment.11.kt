package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import com.example.domain.myAuto.model.LoanOrSaleModel
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyType
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.SpotlightStep

/**
 * Preview only: it is private and its callbacks do nothing. It renders the first spotlight step
 * for Cash with focus on index 2 and the first container hidden, using the shared `info`.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun CashSpotlightPreview() {
    CarForMoneyVariantsScreenDetails(
        car = MyCarModel.testModel,
        info = info,
        spotlightStep = SpotlightStep.First(
            focusedIndex = 2,
            isFirstContainerVisible = false,
            type = CarForMoneyType.Cash
        ),
        onCashClick = {},
        onSaleClick = {},
        onSettingButtonClick = { _, _ -> },
        onHistoryOrdersClick = {},
        onBackClick = {},
        onAnyButtonFromSpotlightClick = {}
    )
}

/**
 * Passes null as the second argument of InfoLoansOrSaleModel and a fractional amount (10000.4),
 * and shows the first container, unlike the other previews.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun CashOnlySpotlightPreview() {
    CarForMoneyVariantsScreenDetails(
        car = MyCarModel.testModel,
        info = InfoLoansOrSaleModel(
            LoanOrSaleModel.textModel.copy(amount = 10000.4, cash = 2345.0),
            null
        ),
        spotlightStep = SpotlightStep.First(
            focusedIndex = 1,
            isFirstContainerVisible = true,
            type = CarForMoneyType.Cash
        ),
        onCashClick = {},
        onSaleClick = {},
        onSettingButtonClick = { _, _ -> },
        onHistoryOrdersClick = {},
        onBackClick = {},
        onAnyButtonFromSpotlightClick = {}
    )
}

/**
 * Covers SpotlightStep.Second with the Sale type, focused on index 1.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun SaleSpotlightPreview() {
    CarForMoneyVariantsScreenDetails(
        car = MyCarModel.testModel,
        info = info,
        spotlightStep = SpotlightStep.Second(
            focusedIndex = 1,
            isFirstContainerVisible = false,
            type = CarForMoneyType.Sale
        ),
        onCashClick = {},
        onSaleClick = {},
        onSettingButtonClick = { _, _ -> },
        onHistoryOrdersClick = {},
        onBackClick = {},
        onAnyButtonFromSpotlightClick = {}
    )
}
