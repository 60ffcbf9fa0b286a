package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import ua.com.welnolor.R

/**
 * Editable form of [CarFieldFlow] used by the direction screen: validateText is the error shown
 * under the field (empty means valid), and iconVisible adds an edit icon that calls onEditClick.
 */
@Composable
fun CarFieldFlow(
    hint: String,
    iconVisible: Boolean,
    onEditClick: () -> Unit,
    validateText: String,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    type: KeyboardType = KeyboardType.Text,
) {
    CarFieldFlow(
        type = type,
        error = validateText,
        hint = hint,
        readOnly = false,
        isFocused = false,
        textFieldValueState = value,
        isValid = validateText.isEmpty(),
        lastItem = if (iconVisible) {
            {
                Image(
                    painter = painterResource(id = R.drawable.ic_edit_item),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen._20sdp))
                        .clickable { onEditClick() }
                )
            }
        } else null,
        validateNumber = onValueChange,
        hasFocus = {}
    )
}

/**
 * Read-only picker row of the direction screen: state is the chosen value, description the title
 * above it.
 */
@Composable
fun CarTextFlow(
    state: String,
    description: String,
    clickIcon: () -> Unit,
) {
    CarTextFlow(
        title = description,
        textContent = state,
        isError = false,
        clickIcon = clickIcon
    )
}

/**
 * Form of [CarFieldFlow] used by the OSAGO privilege documents: errorText is shown under the field
 * and an empty one means the value is valid; a tap on the field calls onClickField. The field is
 * always single-line and editable, so enabled, singleLine and isError only mirror the call.
 */
@Composable
fun CarFieldFlow(
    errorText: String,
    enabled: Boolean,
    singleLine: Boolean,
    isError: Boolean,
    valueState: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onClickField: () -> Unit,
) {
    CarFieldFlow(
        error = errorText,
        readOnly = false,
        isFocused = false,
        textFieldValueState = valueState,
        isValid = errorText.isEmpty(),
        validateNumber = onValueChange,
        hasFocus = onClickField
    )
}
