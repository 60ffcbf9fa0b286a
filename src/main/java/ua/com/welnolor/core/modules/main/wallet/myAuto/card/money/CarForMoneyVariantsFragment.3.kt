package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.dimensionResource
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import com.example.domain.myAuto.model.LoanOrSaleModel
import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.common.views.button.BaseItemButton
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyType
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoSettingButton
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoSettingButtonAction
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.getSettingsButtons

@Composable
private fun CarForMoneyVariantsScreenDetails(
    model: InfoLoansOrSaleModel?,
    myCarModel: MyCarModel?,
    function: (CarForMoneyType, LoanOrSaleModel) -> Unit,
    function1: (MyAutoSettingButton) -> Unit,
    list: SnapshotStateList<LayoutCoordinates>
) {
    // With a null model nothing is drawn and no coordinates are recorded.
    model?.let {
        val buttons = getSettingsButtons(myCarModel)

        // remember has no keys, so this lambda keeps its identity across recompositions and keeps
        // writing to the list passed on first composition, even if a different list is passed
        // later.
        val function2 = remember {
            { layoutCoordinate: LayoutCoordinates, index: Int ->
                list.add(index, layoutCoordinate)
            }
        }

        CarForMoneyVariantsScreenContentDetails(
            model,
            buttons,
            variantClick = function,
            buttonClick = function1,
            addTargetLayoutCoordinates = function2
        )
    }
}

@Composable
fun CarForMoneyVariantsScreenContentDetails(
    info: InfoLoansOrSaleModel,
    buttons: List<ButtonData>,
    variantClick: (CarForMoneyType, LoanOrSaleModel) -> Unit,
    buttonClick: (MyAutoSettingButton) -> Unit,
    addTargetLayoutCoordinates: (LayoutCoordinates, Int) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._12sdp)))

        //cash card
        info.cash?.let {
            // The cash card takes slot 0 because it is always drawn first when present.
            VariantItem(
                it,
                CarForMoneyType.Cash,
                { variantClick(CarForMoneyType.Cash, it) },
                { layoutCoordinates ->
                    addTargetLayoutCoordinates(layoutCoordinates, 0)
                })
        }

        //sale card
        info.sale?.let {
            VariantItem(
                it,
                CarForMoneyType.Sale,
                { variantClick(CarForMoneyType.Sale, it) },
                { layoutCoordinates ->

                    addTargetLayoutCoordinates(
                        layoutCoordinates,
                        if (info.cash != null) 1 else 0
                    )
                })
        }

        CustomStaggeredVerticalGrid(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen._18sdp))
                .padding(horizontal = dimensionResource(id = R.dimen._12sdp))
        ) {
            // Only the Delete setting button is drawn here; the cast holds because the filter
            // checked the type.
            buttons.firstOrNull { it is MyAutoSettingButton && it.action == MyAutoSettingButtonAction.Delete }
                ?.let {
                    BaseItemButton(
                        item = it as MyAutoSettingButton,
                        onClick = buttonClick
                    )
                }
        }
    }
}
