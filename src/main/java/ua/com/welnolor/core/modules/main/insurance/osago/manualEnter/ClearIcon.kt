/*
 * Shows a gray close icon at the end of the number field only while the field holds text; tapping
 * it empties the field and marks it empty.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.TextFieldValue
import ua.com.welnolor.R

@Composable
fun ClearIcon(
    textFieldNumberValueState: MutableState<TextFieldValue>,
    emptyFieldCar: MutableState<Boolean>
) {
    if (textFieldNumberValueState.value.text.isNotEmpty()) {
        EndIcon(
            R.drawable.ic_buttons_close_gray,
            remember(textFieldNumberValueState, emptyFieldCar) {
                clearNumberField(emptyFieldCar, textFieldNumberValueState)
            },
            size = dimensionResource(id = R.dimen._20sdp)
        )
    }
}
