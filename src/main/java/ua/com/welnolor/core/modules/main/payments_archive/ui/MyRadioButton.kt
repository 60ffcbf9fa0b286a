package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * The archive's radio button: accent when checked, muted outline otherwise.
 */
@Composable
fun MyRadioButton(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    RadioButton(
        selected = checked,
        onClick = onClick,
        modifier = modifier,
        colors = RadioButtonDefaults.colors(
            selectedColor = ColorTokens.Background.Fixed.master(),
            unselectedColor = getColorAttribute(R.attr.colorOnSurfaceVariant2)
        )
    )
}
