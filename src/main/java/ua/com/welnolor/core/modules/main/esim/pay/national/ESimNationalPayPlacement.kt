/*
 * Wraps placement as a function object: when the layout's placement block runs, it passes the
 * placement scope, the measurables and their placeables to the Measurer2, which positions them.
 */
package ua.com.welnolor.core.modules.main.esim.pay.national

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ESimNationalPayPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placeScope: Placeable.PlacementScope) {
        measurer.performLayout(placeScope, measurables, placeableMap)
    }
}
