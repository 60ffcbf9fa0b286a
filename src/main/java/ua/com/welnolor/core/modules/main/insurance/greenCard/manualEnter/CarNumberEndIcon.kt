/*
 * Draws a clear button at the end of the car number field only while that field holds text, and
 * tapping it runs ClearCarNumberAction on the same two state holders.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.TextFieldValue
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.EndIcon

// Shows a clear button while the car number field has text
@Composable
private fun CarNumberEndIcon(
    textFieldNumberValueState: MutableState<TextFieldValue>,
    emptyFieldCar: MutableState<Boolean>
) {
    // Reading the state value here makes the icon appear or vanish on recomposition as the text
    // changes.
    if (textFieldNumberValueState.value.text.isNotEmpty()) {
        // Keyed on both holders, so one action instance is reused across recompositions until
        // either holder is replaced.
        val clearField = remember(textFieldNumberValueState, emptyFieldCar) {
            ClearCarNumberAction(emptyFieldCar = emptyFieldCar,
                textFieldNumberValueState = textFieldNumberValueState)
        }
        EndIcon(
            R.drawable.ic_buttons_close_gray,
            onClick = clearField,
            padding = dimensionResource(id = R.dimen._20sdp)
        )
    }
}
