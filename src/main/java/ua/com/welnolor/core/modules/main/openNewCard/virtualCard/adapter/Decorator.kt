/*
 * Draws a connecting line through the children of a RecyclerView. On each draw pass it collects
 * one anchor point per attached child, then strokes a segment between each consecutive pair with a
 * shared paint.
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import ua.com.welnolor.R

class Decorator(val color: String?, private val context: Context) : RecyclerView.ItemDecoration() {
    private val points: MutableList<PointF> = mutableListOf()
    private val paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 4f
        // With a null color the paint keeps its default color, and a malformed string makes
        // Color.parseColor throw while the decorator is being built.
        this@Decorator.color?.let { setColor(Color.parseColor(it)) }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Cleared each pass so that points from an earlier layout are not drawn again.
        points.clear()
        parent.children.forEach { view ->
            val y = view.bottom - (view.height / 2)
            // The anchor sits at the child's vertical centre, a fixed dimension in from its left
            // edge; for example, bottom 300 and height 100 give y 250.
            val x = (view.left) + context.resources.getDimensionPixelSize(
                R.dimen._12sdp
            )
            val p = PointF(x.toFloat(), y.toFloat())
            points.add(p)
        }
        drawLine(c)
    }

    private fun drawLine(c: Canvas) {
        // zipWithNext yields n-1 pairs, so zero or one child draws nothing.
        points.zipWithNext { a, b ->
            val (startX, startY) = a.let { it.x to it.y }
            val (endX, endY) = b.let { it.x to it.y }
            c.drawLine(startX, startY, endX, endY, paint)
        }
    }
}
