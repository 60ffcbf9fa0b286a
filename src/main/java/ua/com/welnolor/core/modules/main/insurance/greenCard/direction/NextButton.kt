/*
 * Shows the green Next button. It is enabled only when a direction and a validity period with
 * non-blank names are chosen and no name, surname or email error is set. Clicks go through a
 * remembered NextClickAdapter.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.example.domain.insurance.model.DirectionModel
import com.example.domain.insurance.model.PeriodOfValidityModel
import ua.com.welnolor.R
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

@Composable
internal fun NextButton(
    catalogState: State<DirectionModel?>,
    periodState: State<PeriodOfValidityModel?>,
    validateState: ValidateDirectionState,
    nextClick: () -> Unit,
) {
    // apply returns GREEN_BUTTON itself, so the text and enabled flag are written into its own
    // state holders.
    val nextButtonState = ButtonViewConfigurator.GREEN_BUTTON.apply {
        buttonTextRes.value = R.string.trusted_persons_card_legal_btn_next
        // Comparing with true counts a null direction or name as not chosen. Example: a direction
        // named Europe, a period named 15 days and all errors null or empty give true, while a
        // surname error of Required gives false.
        isEnabled.value = true == catalogState.value?.name?.isNotBlank() &&
                periodState.value?.name.isNullOrBlank().not() &&
                validateState.validateNameErrorState.value.orEmpty().isEmpty() &&
                validateState.validateSurnameErrorState.value.orEmpty().isEmpty() &&
                validateState.validateEmailErrorState.value.orEmpty().isEmpty()
    }

    // Keyed on nextClick, so the adapter is rebuilt only when the callback changes.
    val onNextClick = remember(nextClick) { NextClickAdapter(nextClick) }
    BaseButton(nextButtonState, onClick = onNextClick)
}
