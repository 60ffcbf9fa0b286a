/*
 * Copies a layout's position relative to the root and its size into three Compose states the
 * caller owns, so anything reading those states picks up the latest measurement each time this
 * runs.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

internal class MaskMeasureListener(
    private val maskCoordinates: MutableState<Offset>,
    private val maskHeight: MutableFloatState,
    private val maskWidth: MutableFloatState
) : (LayoutCoordinates) -> Unit {

    override fun invoke(it: LayoutCoordinates) {
        maskCoordinates.value = it.positionInRoot()
        // Layout sizes are whole pixels, converted to Float for the float states.
        maskHeight.floatValue = it.size.height.toFloat()
        maskWidth.floatValue = it.size.width.toFloat()
    }

}
