/*
 * Performs the placement step of a constraint layout: when invoked with a placement scope, it
 * hands the measurables and their measured placeables to the measurer, which positions them.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda

class OpenBankingEnterConstraintLayout2(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any, Placeable>
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
