/*
 * Placement step of a ConstraintLayout pass: it hands the placement scope, the children and their
 * measured placeables to Measurer2, which positions them. The file-level suppressions let this
 * code reference Measurer2 from outside its module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.accountantManagement.details.fragment

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class InlinedConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
