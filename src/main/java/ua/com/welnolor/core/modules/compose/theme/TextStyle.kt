package ua.com.welnolor.core.modules.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Sp size that ignores the system font scale
val Int.nonScaledSp: TextUnit
    /**
     * This must run inside composition because the font scale comes from LocalDensity.
     */
    @Composable
    get() {
        // Dividing by fontScale cancels the system scaling: 20 at scale 2.0 gives 10.sp, which is
        // shown at the size 20.sp would have at scale 1.0.
        val nonScaledSize: Float = (this / LocalDensity.current.fontScale)
        return nonScaledSize.sp
    }
