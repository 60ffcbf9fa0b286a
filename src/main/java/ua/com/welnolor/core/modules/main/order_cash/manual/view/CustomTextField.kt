package ua.com.welnolor.core.modules.main.order_cash.manual.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

/**
 * Controlled single text field shared by the order-cash and insurance forms: it shows [value] and
 * hands every edit to [onValueChange]. [isEnabled], [style] and [placeholderView] default to
 * [enabled], [textStyle] and [placeholder], so callers may pass either name. [isActive] is drawn
 * by the callers (their own border), not by the field. [height] is applied only when given.
 */
@Composable
fun CustomTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    isPassword: Boolean = false,
    isError: Boolean = false,
    enabled: Boolean = true,
    isEnabled: Boolean = enabled,
    isReadOnly: Boolean = false,
    isActive: Boolean = true,
    focusable: Boolean = true,
    placeholder: (@Composable () -> Unit)? = null,
    placeholderView: (@Composable () -> Unit)? = placeholder,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    textStyle: TextStyle = TextStyle.Default,
    style: TextStyle = textStyle,
    height: Dp = Dp.Unspecified,
    shape: Shape = TextFieldDefaults.TextFieldShape,
    singleLine: Boolean = false,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors()
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .then(if (height != Dp.Unspecified) Modifier.height(height) else Modifier)
            .focusProperties { canFocus = focusable },
        enabled = isEnabled,
        readOnly = isReadOnly,
        textStyle = style,
        placeholder = placeholderView,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = singleLine,
        shape = shape,
        colors = colors
    )
}
