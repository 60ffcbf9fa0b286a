/*
 * Holds a prebuilt composable lambda for a row scope that renders a fixed label in the default
 * primary text color and the regular body style.
 */
package ua.com.welnolor.designsystem.toast

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody

internal val settingsButtonText: @Composable RowScope.() -> Unit = {
    Text(
        color = ColorTokens.Text.Default.primary(),
        text = "Налаштування",
        style = TextBody.regular()
    )
}
