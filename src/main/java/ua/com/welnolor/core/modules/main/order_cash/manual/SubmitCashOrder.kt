/*
 * Reads every form state once and builds a cash-order model from them, then passes that model to
 * nextClick.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.example.domain.branches.model.BankPointItem
import com.example.domain.order_cash.models.ListOfPowerBankPointItemModel
import com.example.domain.order_cash.models.PayContentCashOrderModel
import ua.com.welnolor.utils.CardsUtils

internal class SubmitCashOrder(
    private val nextClick: (PayContentCashOrderModel) -> Unit,
    private val currencyAmountState: MutableState<String>,
    private val currencyState: State<String?>,
    private val areaState: State<String?>,
    private val cityState: State<String?>,
    private val addressState: State<String?>,
    private val brancheState: State<String?>,
    private val availableReverseDateState: State<String?>,
    private val availableDateState: State<String?>,
    private val branchFilialState: State<String?>,
    private val branchesState: State<List<BankPointItem>?>
) : () -> Unit {
    override fun invoke() {
        nextClick(
            PayContentCashOrderModel(
                currencyAmountState.value.toInt(),
                currencyState.value ?: "USD",
                CardsUtils.getCcyNameNumber(currencyState.value ?: "USD"),
                areaState.value ?: "",
                cityState.value ?: "",
                addressState.value ?: "",
                brancheState.value ?: "",
                availableReverseDateState.value ?: "",
                availableDateState.value ?: "",
                branchFilialState.value ?: "",
                ListOfPowerBankPointItemModel(branchesState.value ?: emptyList())
            )
        )
    }
}
