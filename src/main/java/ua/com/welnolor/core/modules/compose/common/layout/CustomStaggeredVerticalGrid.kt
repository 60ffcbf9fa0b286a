/*
 * Lays out children in a fixed number of equal-width columns, putting each child into whichever
 * column is currently shortest. The measure policy first measures every child at column width
 * while adding up each column's height. It then repeats the same shortest-column choice when
 * placing the children. Both passes walk the children in the same order, so each item lands in the
 * column whose height it was counted in.
 */
package ua.com.welnolor.core.modules.compose.common.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

@Composable
fun CustomStaggeredVerticalGrid(
    modifier: Modifier = Modifier,
    numColumns: Int = 2,
    content: @Composable () -> Unit
) {
    // The policy is rebuilt only when numColumns changes. numColumns must be positive, because
    // zero would divide by zero when computing itemWidth.
    val measurePolicy = remember(numColumns) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // Integer division: a maxWidth of 1000 with 3 columns gives 333, so 1 px on the
                // right stays unused.
                val itemWidth = constraints.maxWidth / numColumns
                val itemConstraints = constraints.copy(
                    minWidth = constraints.minWidth.coerceAtMost(itemWidth),
                    maxWidth = itemWidth
                )


                val columnHeights = IntArray(numColumns) { 0 }
                val placeables = measurables.map { measurable ->
                    val columnIndex = columnIndex(columnHeights)
                    val placeable = measurable.measure(itemConstraints)
                    columnHeights[columnIndex] += placeable.height
                    placeable
                }

                // The result is the tallest column, clamped to the incoming height range. With no
                // children every column is 0, so the height becomes minHeight.
                val totalHeight = columnHeights.maxOrNull()?.coerceIn(
                    minimumValue = constraints.minHeight,
                    maximumValue = constraints.maxHeight
                ) ?: constraints.minHeight

                return layout(constraints.maxWidth, totalHeight) {
                    // These heights are recounted from zero, so placement replays the same column
                    // choices the measuring pass made.
                    val heights = IntArray(numColumns) { 0 }
                    placeables.forEach { placeable ->
                        val columnIndex = columnIndex(heights)
                        placeable.place(columnIndex * itemWidth, heights[columnIndex])
                        heights[columnIndex] += placeable.height
                    }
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

// Index of the first column with the smallest height, 0 when none is lower than Int.MAX_VALUE.
private fun columnIndex(columnHeights: IntArray): Int {
    // Starting at Int.MAX_VALUE lets any real height win. The strict comparison keeps the first of
    // equal columns, so heights [5, 3, 3] give index 1.
    var minHeight = Int.MAX_VALUE
    var minIndex = 0
    columnHeights.forEachIndexed { index, height ->
        if (height < minHeight) {
            minIndex = index
            minHeight = height
        }
    }
    return minIndex
}
