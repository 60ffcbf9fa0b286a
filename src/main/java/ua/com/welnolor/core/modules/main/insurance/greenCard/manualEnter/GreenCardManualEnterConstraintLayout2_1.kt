/*
 * Places the children that were measured in GreenCardManualEnterConstraintLayout2 by handing the
 * placement scope, the measurables and the shared placeable map to Measurer2.performLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class GreenCardManualEnterConstraintLayout2_1(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {

    /**
     * This relies on the map having already been filled by the preceding measure pass.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }

}
