package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody

/**
 * Click without the ripple: the row or field itself shows no press feedback.
 */
fun Modifier.noRippleClick(onClick: () -> Unit): Modifier = composed {
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() },
        onClick = onClick
    )
}

/**
 * Horizontal gap of the given width.
 */
@Composable
fun SpacerWidth(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}

/**
 * Icon that can be tapped; without iconTint the drawable keeps its own colours.
 */
@Composable
fun ThemeIconButton(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier.size(dimensionResource(id = R.dimen._24sdp)),
    iconTint: Color? = null,
    onClick: () -> Unit = {},
) {
    Image(
        painter = painterResource(id = icon),
        contentDescription = null,
        colorFilter = iconTint?.let { ColorFilter.tint(it) },
        modifier = modifier.noRippleClick(onClick)
    )
}

/**
 * Editable field of the manual car form. isValid marks a value that passed validation; isError
 * draws the field in its error state, and helperText is shown under it.
 */
@Composable
fun FieldFlow(
    modifier: Modifier = Modifier,
    hint: String,
    value: TextFieldValue,
    isValid: Boolean,
    isError: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    helperText: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    Box(modifier = modifier) {
        FieldFlowWithDate(
            keyboardType = keyboardType,
            helperText = helperText,
            hint = hint,
            readOnly = false,
            isActive = isValid,
            textFieldValueState = value,
            isError = isError,
            validateNumber = onValueChange,
            hasFocus = {}
        )
    }
}

/**
 * Main action button of the form: a filled button with a centred label, dimmed while disabled.
 */
@Composable
fun Button(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    androidx.compose.material.Button(
        onClick = onClick,
        modifier = modifier.height(dimensionResource(id = R.dimen._40sdp)),
        enabled = enabled,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ColorTokens.Background.Btn.master(),
            disabledBackgroundColor = ColorTokens.Background.Btn.disable()
        )
    ) {
        Text(text = text, style = TextBody.medium())
    }
}
