/*
 * Runs Measurer2's layout step inside the placement scope, placing the given measurables from the
 * placeable map filled by the earlier measure call; it holds the same list and map that
 * ConstraintMeasurePolicy used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class PlacementAction(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override operator fun invoke(scope: Placeable.PlacementScope) = with(measurer) {
        scope.performLayout(
            measurables = measurables,
            placeableMap = placeableMap,
        )
    }
}
