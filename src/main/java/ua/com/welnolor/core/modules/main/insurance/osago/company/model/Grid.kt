/*
 * Arranges children in equal-width columns, measuring each child at exactly the column width and
 * dealing children to the columns in turn. The measure policy is remembered per column count.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

@Composable
fun VerticalGrid(
    modifier: Modifier = Modifier,
    columns: Int = 2,
    content: @Composable () -> Unit
) {
    val measurePolicy = remember(columns) {
        MeasurePolicy { measurables, constraints ->
            val columnWidth = constraints.maxWidth / columns
            val itemConstraints = constraints.copy(
                minWidth = columnWidth,
                maxWidth = columnWidth
            )

            // Items go round-robin into the columns; each column stacks its items vertically.
            val placeables = measurables.map { it.measure(itemConstraints) }
            val columnHeights = IntArray(columns)
            placeables.forEachIndexed { index, placeable ->
                val columnIndex = index % columns
                columnHeights[columnIndex] += placeable.height
            }

            // The grid's height is its tallest column, capped at maxHeight. For example, heights
            // 100, 50 and 80 in two columns give column totals of 180 and 50, so the height is
            // 180.
            val height = (columnHeights.maxOrNull() ?: constraints.minHeight)
                .coerceAtMost(constraints.maxHeight)

            layout(constraints.maxWidth, height) {
                // Holds a running y offset per column, so each child sits directly below the
                // previous child in its column.
                val currentY = IntArray(columns)
                placeables.forEachIndexed { index, placeable ->
                    val columnIndex = index % columns
                    placeable.placeRelative(columnIndex * columnWidth, currentY[columnIndex])
                    currentY[columnIndex] += placeable.height
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
