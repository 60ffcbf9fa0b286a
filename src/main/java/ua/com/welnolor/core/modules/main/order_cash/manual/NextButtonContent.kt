/*
 * Renders the Next button of the manual cash order screen. Its enabled flag is recomputed from the
 * date, validation and amount states on each composition. Its click action is a SubmitCashOrder
 * built from the callback and the form states, and it is remembered across recompositions.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.example.domain.branches.model.BankPointItem
import com.example.domain.order_cash.models.PayContentCashOrderModel

import ua.com.welnolor.R
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * validateState only gates enablement and is not passed to SubmitCashOrder.
 */
internal class NextButtonContent(
    private val availableDateState: State<String?>,
    private val validateState: State<String?>,
    private val currencyAmountState: MutableState<String>,
    private val nextClick: (PayContentCashOrderModel) -> Unit,
    private val currencyState: State<String?>,
    private val areaState: State<String?>,
    private val cityState: State<String?>,
    private val addressState: State<String?>,
    private val brancheState: State<String?>,
    private val availableReverseDateState: State<String?>,
    private val branchFilialState: State<String?>,
    private val branchesState: State<List<BankPointItem>?>
) {
    @Composable
    operator fun invoke() {
        // The configurator's text and enabled fields are overwritten on every composition before
        // BaseButton receives it.
        val buttonNext = ButtonViewConfigurator.GREEN_BUTTON
        buttonNext.buttonTextRes.value = R.string.trusted_persons_card_legal_btn_next
        // Enabled needs a non-empty date other than the literal --.--.--, no validation message
        // and a non-empty amount. For example, a set date, a null validation and amount 100 enable
        // the button, while amount "" disables it.
        buttonNext.isEnabled.value = (availableDateState.value.orEmpty().isNotEmpty()
                && availableDateState.value != "--.--.--" &&
                validateState.value.orEmpty().isEmpty() &&
                currencyAmountState.value.isNotEmpty())

        // Keys are the state holders, not their values, so typing into a field keeps the same
        // action. It is rebuilt only when nextClick or a holder object is replaced.
        val nextClickAction = remember(
            nextClick,
            currencyAmountState,
            currencyState,
            areaState,
            cityState,
            addressState,
            brancheState,
            availableReverseDateState,
            availableDateState,
            branchFilialState,
            branchesState
        ) {
            SubmitCashOrder(
                nextClick = nextClick,
                currencyAmountState = currencyAmountState,
                currencyState = currencyState,
                areaState = areaState,
                cityState = cityState,
                addressState = addressState,
                brancheState = brancheState,
                availableReverseDateState = availableReverseDateState,
                availableDateState = availableDateState,
                branchFilialState = branchFilialState,
                branchesState = branchesState
            )
        }

        BaseButton(buttonNext, onClick = nextClickAction)
    }
}
