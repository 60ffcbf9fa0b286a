/*
 * Draws a dim full-view overlay with a rounded see-through window at a caller-supplied rectangle,
 * plus a curved arrow and two centered captions around that window. setRect stores the rectangle
 * and invalidates. onDraw fills the whole view with the black70 color. Only when a rectangle is
 * set does it clear the rounded region, then draw the arrow, then the text above and below. onDraw
 * keeps the current canvas in a field that drawMultilineText uses to save, translate and restore,
 * so that helper may run only inside onDraw.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.view.View
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import ua.com.welnolor.R

class BlackWithTransparenciesView(context: Context) : View(context) {
    /**
     * Assigned at the start of every onDraw. Because it is lateinit, reading it before the first
     * draw throws.
     */
    private lateinit var canvas: Canvas
    private var rect: RectF? = null
    private val blackWithTransparencies = Paint()

    init {
        this.setWillNotDraw(false)
        // A layer is required so the CLEAR mode cuts a see-through hole into the dark overlay
        this.setLayerType(LAYER_TYPE_HARDWARE, null)
        this.blackWithTransparencies.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        this.blackWithTransparencies.setColor(Color.TRANSPARENT)
        this.blackWithTransparencies.setAntiAlias(true)
        this.blackWithTransparencies.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        this.canvas = canvas
        canvas.drawColor(context.getColor(R.color.black70))
        rect?.let {
            // The 20 pixel corner radius applies on both axes. This erases the rounded window out
            // of the dim fill drawn just before.
            canvas.drawRoundRect(it, 20f, 20f, blackWithTransparencies)
            drawCurvedImage(canvas, it)
            drawText(canvas, it)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        this.invalidate()
    }

    fun setRect(rect: RectF) {
        this.rect = rect
        this.invalidate()
    }

    private fun drawCurvedImage(canvas: Canvas, rect: RectF) {
        val drawable =
            VectorDrawableCompat.create(context.resources, R.drawable.ic_curve_arrow, null)
        val left = rect.left
        val right = rect.right
        // The integer sum is divided by 3 and then doubled. With left 23.125 and right 1056.875,
        // (23 + 1056) / 3 = 359, and doubling gives 718.
        val centerX = (left.toInt() + right.toInt()) / 3 * 2
        val top = rect.top
        val bottom = rect.bottom
        val centerY = (top.toInt() + bottom.toInt()) / 2
        // The arrow's bottom edge sits at centerY and it extends _82sdp upward. Its left edge is
        // at centerX and it spans _63sdp to the right.
        drawable?.setBounds(
            centerX,
            centerY - context.resources.getDimension(R.dimen._82sdp).toInt(),
            context.resources.getDimension(R.dimen._63sdp).toInt() + centerX,
            centerY
        )
        canvas.translate(0f, 0f)
        drawable?.draw(canvas)
    }

    private fun drawText(canvas: Canvas, rect: RectF) {
        val textPaint = TextPaint()
        val padding = context.resources.getDimension(R.dimen._12sdp).toInt()
        textPaint.color = context.getColor(android.R.color.white)
        textPaint.textSize = context.resources.getDimension(R.dimen._18sdp)
        drawMultilineText(
            canvas = canvas,
            text = context.getString(R.string.onborditg_top_text),
            textPaint = textPaint,
            width = (rect.right - rect.left).toInt(),
            alignment = Layout.Alignment.ALIGN_CENTER,
            dx = rect.left,
            dy = { textHeight -> rect.top - padding - textHeight }
        )
        textPaint.textSize = context.resources.getDimension(R.dimen._16sdp)
        drawMultilineText(
            canvas = canvas,
            text = context.getString(R.string.onborditg_bottom),
            textPaint = textPaint,
            width = (rect.right - rect.left).toInt(),
            alignment = Layout.Alignment.ALIGN_CENTER,
            dx = rect.left,
            dy = { _ -> rect.bottom + padding }
        )
    }

    private fun drawMultilineText(
        canvas: Canvas,
        text: CharSequence,
        textPaint: TextPaint,
        width: Int,
        start: Int = 0,
        end: Int = text.length,
        alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
        textDir: TextDirectionHeuristic = TextDirectionHeuristics.LTR,
        spacingMult: Float = 1f,
        spacingAdd: Float = 0f,
        dx: Float,
        dy: (Int) -> Float
    ) {
        // The text wraps to the given width, so with the center alignment each line is centered
        // across the window's horizontal span.
        val staticLayout = StaticLayout.Builder.obtain(text, start, end, textPaint, width)
            .setAlignment(alignment)
            .setTextDirection(textDir)
            .setLineSpacing(spacingAdd, spacingMult)
            .build()

        // Restoring to the saved count undoes the translation, so the second caption starts from
        // the untranslated origin again.
        val saveCount = this.canvas.save()
        this.canvas.translate(dx, dy(staticLayout.height))
        staticLayout.draw(canvas)
        this.canvas.restoreToCount(saveCount)
    }
}
