/*
 * Renders the green Next button for the privilege document form. It is enabled only when series,
 * document number and issuer are non-empty with empty error texts, and a date is set.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.privilege

import androidx.compose.runtime.Composable
import ua.com.welnolor.R
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

@Composable
internal fun OsagoPrivilegeEnterNextButton(
    privilegeState: PrivilegesState,
    onNextClick: () -> Unit,
) {
    val buttonConfig = ButtonViewConfigurator.GREEN_BUTTON
    // apply writes the text and enabled flag into the configurator's state holders, which
    // BaseButton then reads.
    buttonConfig.apply {
        buttonTextRes.value = R.string.trusted_persons_card_legal_btn_next
        // A date still equal to "--.--.--" keeps the button disabled.
        isEnabled.value = privilegeState.showSeriesErrorText.value.isEmpty() &&
                privilegeState.seriesValueState.value.text.isNotEmpty() &&
                privilegeState.showDocNumErrorText.value.isEmpty() &&
                privilegeState.showByIssuedErrorText.value.isEmpty() &&
                privilegeState.docNumValueState.value.text.isNotEmpty() &&
                privilegeState.byIssuedValueState.value.text.isNotEmpty() &&
                privilegeState.dateFromState.value != "--.--.--"
    }
    BaseButton(
        buttonData = buttonConfig,
        onClick = { onNextClick() }
    )
}
