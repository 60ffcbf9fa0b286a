/*
 * Builds the placement block for a custom layout; when it runs inside a PlacementScope, it hands
 * the measurables and their measured placeables to measurer.performLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.privilege

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal fun OsagoPrivilegeEnterMeasurePlacement(
    measurer: Measurer2,
    measurables: List<Measurable>,
    placeableMap: Map<Measurable, Placeable?>
): Placeable.PlacementScope.() -> Unit {
    return {
        measurer.performLayout(this, measurables, placeableMap)
    }
}
