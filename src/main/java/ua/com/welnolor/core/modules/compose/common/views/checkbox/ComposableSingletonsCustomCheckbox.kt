/*
 * Provides one shared composable that draws a rounded check icon, tinted with the general
 * background color token, with a null content description so accessibility services treat it as
 * decorative.
 */
package ua.com.welnolor.core.modules.compose.common.views.checkbox

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import ua.com.welnolor.core.modules.compose.theme.ColorTokens

/**
 * As a Kotlin object, it holds a single lambda instance that every reader of the field shares.
 */
internal object `ComposableSingletons$CustomCheckboxKt` {
    // Check mark shown inside the checkbox while it is animated into view
    internal val `lambda$130078790`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(imageVector = Icons.Rounded.Check, contentDescription = null, tint = ColorTokens.Background.General.based())
    }
}
