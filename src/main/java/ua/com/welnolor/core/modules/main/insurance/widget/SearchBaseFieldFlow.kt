/*
 * A search text field composable that keeps its own saveable text, hands each edit to a caller
 * callback before storing it, and reports when focus enters it. Each change flows through
 * onValueChange, which calls validateText first and then updates the state that feeds
 * CustomTextField. The error, enabled and read-only flags come only from the caller, and
 * supporting text appears below the field only when it is non-blank. A preview renders it inside
 * MdcTheme with no-op callbacks.
 */
package ua.com.welnolor.core.modules.main.insurance.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.order_cash.manual.view.CustomTextField

@Composable
fun SearchBaseFieldFlow(
    keyboardType: KeyboardType  = KeyboardType.Text,
    supportingText: String = "",
    label: String = "",
    isError: Boolean,
    isEnabled: Boolean,
    isReadOnly: Boolean,
    validateText: (String) -> Unit,
    hasFocus: () -> Unit
) {

    // TextFieldValue.Saver lets the text survive activity recreation. No parameter seeds it, so
    // the field always starts empty.
    var textFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(
            TextFieldValue(
                text = ""
            )
        )
    }

    // The validator sees the new text before the state changes. copy keeps the old selection, but
    // only text reaches CustomTextField.
    val onValueChange: (String) -> Unit = {
        validateText(it)
        textFieldValue = textFieldValue.copy(text = it)
    }


    // hasFocus is true when the column or any child holds focus, so focus landing on the inner
    // text field triggers the callback.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .onFocusChanged { if (it.hasFocus) hasFocus() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Transparent indicators hide the underline in both focus states, leaving the background
        // and rounded shape to outline the field.
        val colors = TextFieldDefaults.textFieldColors(
            backgroundColor = getColorAttribute(R.attr.colorOnBackgroundVariant2),
            cursorColor = ColorTokens.Background.Fixed.master(),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )

        // label is passed as placeholder content rather than as a label slot.
        CustomTextField(
            value = textFieldValue.text,
            keyboardType = keyboardType,
            isError = isError,
            isEnabled = isEnabled,
            isReadOnly = isReadOnly,
            onValueChange = onValueChange,
            placeholder = {
                Text(
                    text = label,
                    style = TextBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
                )
            },
            leadingIcon = {
                Icon(imageVector = Icons.Filled.Search, contentDescription = null)
            },
            style = TextBody.regular(),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._26sdp)),
            singleLine = true,
            colors = colors,
        )

        // isNotBlank skips both empty and whitespace-only text, so the default "" adds no extra
        // row.
        if (supportingText.isNotBlank()) {
            Text(
                text = supportingText,
                style = TextDescription.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant4)))
        }
    }
}

@Preview
@Composable
private fun SearchFieldFlowPreview() {
    MdcTheme {
        // Only the required parameters are given, so the preview shows empty label and supporting
        // text.
        SearchBaseFieldFlow(
            isError = false,
            isEnabled = true,
            isReadOnly = false,
            validateText = {},
            hasFocus = {}
        )
    }
}
