/*
 * Wraps measurer.performLayout in a placement lambda, so the measured children are placed later
 * inside whatever PlacementScope Compose supplies to it.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

fun Measurer2.BaseItemButtonPlacementLambda(
    measurer: Measurer2,
    measurables: List<Measurable?>,
    placeableMap: MutableMap<Any, Placeable?>
): Placeable.PlacementScope.() -> Unit =
    {
        measurer.performLayout(this,
            measurables,
            placeableMap
        )
    }
