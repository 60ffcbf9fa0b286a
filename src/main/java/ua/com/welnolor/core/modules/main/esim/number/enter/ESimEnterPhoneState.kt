/*
 * Immutable snapshot of the phone entry screen: the entered digits, the offered numbers, the error
 * flag, and the callbacks the UI invokes.
 */
package ua.com.welnolor.core.modules.main.esim.number.enter

import com.example.domain.eSim.model.ESimNumberModel

data class ESimEnterPhoneState(
    val enteredNumber: String = "",
    val availableNumbersContainer: EnterPhoneAvailableNumbersContainer = EnterPhoneAvailableNumbersContainer(),
    val showError: Boolean? = null,
    val backClick: () -> Unit,
    val enterNumber: (String) -> Unit,
    val numberCLicked: (ESimNumberModel) -> Unit,
)
