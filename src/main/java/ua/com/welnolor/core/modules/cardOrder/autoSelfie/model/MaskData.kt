/*
 * Describes a mask area by float height and width plus Offset coordinates.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.model

import androidx.compose.ui.geometry.Offset

data class MaskData(
    val height: Float,
    val width: Float,
    val coordinates: Offset
)
