package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Creates a lambda function that will be executed during the placement phase of the layout.
 */
val SearchTextFieldPlacement = { measurer: Measurer2,
                                 measurables: List<Measurable>,
                                 placeableMap: Map<Measurable, Placeable> ->
    { scope: Placeable.PlacementScope -> measurer.performLayout(scope, measurables, placeableMap) }
}
