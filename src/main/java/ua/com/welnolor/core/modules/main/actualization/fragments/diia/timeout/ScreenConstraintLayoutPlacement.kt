/*
 * Placement callback that, when invoked with a placement scope, passes the stored measurables and
 * their placeables to the measurer's performLayout, so the map must already hold a placeable for
 * each measurable.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.diia.timeout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ScreenConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
