package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import androidx.compose.runtime.Composable
import com.example.domain.additionalCards.model.myAuto.MyCarButtonModel
import com.example.domain.additionalCards.model.myAuto.MyCarButtonType
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.myAuto.model.ApplyLoanStatus
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import com.example.domain.myAuto.model.LoanOrSaleInfoModel
import com.example.domain.myAuto.model.LoanOrSaleModel
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyType
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.SpotlightStep

/**
 * Renders the details screen with the first spotlight step shown over the Sale option, with
 * controls enabled.
 */
@Composable
private fun SaleOnlySpotlightPreview() {
    val testModel = MyCarModel.testModel
    // Sale stays null. Credit carries a single OK status entry and a long text, so the screen is
    // laid out with only credit data present.
    val model = InfoLoansOrSaleModel(
        sale = null,
        credit = LoanOrSaleModel.textModel.copy(
            infos = listOf(
                LoanOrSaleInfoModel("", ApplyLoanStatus.OK, ""),
            ),
            text = "please wait and very loooooooon text"
        )
    )

    // All callbacks are no-ops because the preview only draws the layout.
    CarForMoneyVariantsScreenDetails(
        model = testModel,
        info = model,
        step = SpotlightStep.First(
            id = 1,
            withControls = true,
            type = CarForMoneyType.Sale
        ),
        backClicked = {},
        openMessengerClicked = {},
        openLoanApply = { type, carLoan -> },
        openGetGasoline = {},
        openOtherCar = {},
        optionSelectedClicked = {},
    )
}

/**
 * Renders the details screen with no spotlight overlay.
 */
@Composable
private fun NoneSpotlightPreview() {
    // The test car's buttons are replaced by just REMOVE_AUTO and DESIGN, each with empty options
    // and a blank price and source.
    val testModel = MyCarModel.testModel.copy(
        buttons = listOf(
            MyCarButtonModel(
                price = "",
                needSource = true,
                source = "",
                type = MyCarButtonType.REMOVE_AUTO,
                options = emptyList()
            ),
            MyCarButtonModel(
                price = "",
                needSource = true,
                source = "",
                type = MyCarButtonType.DESIGN,
                options = emptyList()
            )
        )
    )

    CarForMoneyVariantsScreenDetails(
        model = testModel,
        info = info,
        step = SpotlightStep.None,
        backClicked = {},
        openMessengerClicked = {},
        openLoanApply = { type, carLoan -> },
        openGetGasoline = {},
        openOtherCar = {},
        optionSelectedClicked = {},
    )
}
