@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.acceptPayments.merchant

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Placement block for the ConstraintLayout content.
 *
 * Delegates placement to the [Measurer2] using the pre-measured [placeableMap]
 * and current [measurables]. Called during the layout phase of the ConstraintLayout.
 *
 * @param measurer The internal measurer managing child measurement and layout
 * @param measurables List of measurables from the composition
 * @param placeableMap Map of measured placeables accumulated during measurement
 */
internal class ShareLinkPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placeScope: Placeable.PlacementScope) {
        // Must follow performMeasure for the same measurables; placeableMap is created fresh in
        // each measure pass, so placement uses only that pass's placeables.
        with(measurer) { placeScope.performLayout(measurables, placeableMap) }
    }

}
