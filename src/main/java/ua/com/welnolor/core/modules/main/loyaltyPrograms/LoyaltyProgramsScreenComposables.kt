/*
 * Supplies a composable lambda for an AnimatedVisibility content block that draws the shared
 * progress indicator at a size read from theme attributes.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getDimenAttribute
import ua.com.welnolor.designsystem.loadersIndicators.BaseProgressIndicator

/**
 * Scaling by 1.6f only enlarges the drawing, not the laid-out size, so the indicator can spill
 * past its small_loader bounds.
 */
val smallLoaderLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    BaseProgressIndicator(
        modifier = Modifier
            .size(
                width = getDimenAttribute(R.attr.small_loader_width),
                height = getDimenAttribute(R.attr.small_loader_height)
            )
            .scale(1.6f)
    )
}
