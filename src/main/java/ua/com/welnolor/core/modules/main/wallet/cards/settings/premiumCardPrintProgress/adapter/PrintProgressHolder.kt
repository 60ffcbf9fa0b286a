/*
 * Binds one print-progress step to its row and draws a connector between rows. The holder colors
 * the circle by `isActive`, shows or hides the subtitle, and sets the circle icon. The nested
 * decoration runs on each draw pass: it rebuilds one anchor point per attached child, then strokes
 * segments between consecutive anchors in child order.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumCardPrintProgress.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemPrintProgressBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible

class PrintProgressHolder : Holder<PrintProgressHolder.PrintProgressItem, ItemPrintProgressBinding>() {
    override fun bind(binding: ItemPrintProgressBinding, item: PrintProgressItem) {
        // Both branches set a color because recycled rows keep the previous item's background.
        if (item.isActive) {
            binding.circle.setCardBackgroundColor(binding.root.context.resolveColorFromAttr(R.attr.color_bg_fixed_master))
        } else {
            binding.circle.setCardBackgroundColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant2))
        }
        binding.tvTitle.setText(item.title)
        // A null subtitle hides the view, and a present one makes it visible again, since a
        // recycled row may still be hidden.
        item.subTitle?.let {
            binding.tvSubTitle.setText(it)
            binding.tvSubTitle.visible()
        } ?: run {
            binding.tvSubTitle.gone()
        }
        binding.circleImg.setImageResource(item.circleImg)
    }

    /**
     * `circleImg` defaults to the check-mark drawable when no icon is given.
     */
    data class PrintProgressItem(
        val title: String?,
        val subTitle: String?,
        val circleImg: Int = R.drawable.ic_check_mark,
        val isActive: Boolean
    )

    /**
     * With a null `color` the paint keeps its default color. `Color.parseColor` throws on an
     * unrecognized string.
     */
    class Decorator(val color: String?, private val context: Context) : RecyclerView.ItemDecoration() {
        private val points = mutableListOf<PointF>()
        private val paint = Paint().apply {
            isAntiAlias = true
            strokeWidth = 4f
            this@Decorator.color?.let {
                this.color = Color.parseColor(it)
            }
        }

        override fun onDraw(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
            // Clearing is needed so anchors from earlier draw passes don't pile up.
            points.clear()

            recyclerView.children.forEach {
                recyclerView.getChildViewHolder(it)
                // This equals top plus 24sdp: a child at top 100 with 24sdp of 48px gives y 148.
                val t = it.bottom - (it.height - context.resources.getDimensionPixelSize(R.dimen._24sdp))
                val l = it.left + context.resources.getDimensionPixelSize(R.dimen._12sdp)
                val point = PointF(l.toFloat(), t.toFloat())
                points.add(point)
            }

            drawLine(canvas)
        }

        // Connects each point to the next one with a straight line.
        private fun drawLine(canvas: Canvas) {
            // An empty list is skipped because `get(0)` would throw.
            points.takeIf { it.isNotEmpty()  }?.run {
                // The fold carries the previous point. One point draws nothing, and three points
                // draw 0→1 and 1→2.
                drop(1).fold(get(0)) { acc, pointF ->
                    canvas.drawLine(acc.x, acc.y, pointF.x, pointF.y, paint)
                    pointF
                }
            }
        }
    }
}
