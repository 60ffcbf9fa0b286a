/*
 * Draws an onboarding overlay. The whole view is filled with translucent black, then a rounded
 * transparent hole is cut at the rect given through setRect. Around the hole it draws an arrow, a
 * centered label and an icon, in that order. Before setRect is called, only the dim fill appears.
 * The hardware layer lets the CLEAR paint erase the overlay's pixels, so the content underneath
 * shows through.
 */
package ua.com.welnolor.core.modules.main.credits.limitsTransfer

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

class OnboardingBlackView(context: Context) : View(context) {
    /**
     * Holds the canvas from the latest onDraw; drawMultilineText reads this field.
     */
    private lateinit var canvas: Canvas
    private val blackWithTransparencies = Paint()
    private var rect: RectF? = null
    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
        // CLEAR ignores the paint color and sets the covered pixels to fully transparent.
        blackWithTransparencies.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        blackWithTransparencies.color = Color.TRANSPARENT
        blackWithTransparencies.isAntiAlias = true
        blackWithTransparencies.style = Paint.Style.FILL

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        this.canvas = canvas
        // The fill must come first so the hole cut afterwards removes part of it.
        this.canvas.drawColor(context.getColor(R.color.black70))
        rect?.let { rect ->
            canvas.drawRoundRect(
                rect,
                20f,
                20f,
                blackWithTransparencies
            )
            // The label is drawn before the icon on purpose: drawMultilineText leaves the canvas
            // translated, and drawImageTop's bounds rely on that shift.
            drawCurvedImage(canvas, rect)
            drawText(canvas, rect)
            drawImageTop(canvas, rect)
        }
    }



    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidate()
    }

    /**
     * The rect uses this view's coordinates; each call triggers a redraw.
     */
    fun setRect(rect: RectF){
        this.rect = rect
        invalidate()
    }

    private fun drawCurvedImage(canvas: Canvas, rect: RectF) {
        val imgDrawable: VectorDrawableCompat? =
            VectorDrawableCompat.create(context.resources, R.drawable.ic_navigation_btn_onboarding_arrow_1, null)
        val leftDestination: Int = rect.left.toInt() + context.resources.getDimension(R.dimen._30sdp).toInt()
        // The arrow hangs from the hole's vertical center. For example, with top 500 and bottom
        // 600 the center is 550, and the arrow spans from 143sdp to 40sdp above that point,
        // starting 30sdp right of the hole's left edge.
        val topDestination: Int = (rect.top.toInt() + rect.bottom.toInt()) / 2

        imgDrawable?.setBounds(
            leftDestination,
            topDestination - context.resources.getDimension(R.dimen._143sdp).toInt(),
            leftDestination + context.resources.getDimension(R.dimen._122sdp).toInt(),
            topDestination - context.resources.getDimension(R.dimen._40sdp).toInt()
        )

        canvas.translate(0f, 0f)
        imgDrawable?.draw(canvas)
    }

    private fun drawImageTop(canvas: Canvas, rect: RectF) {
        val imgDrawable: VectorDrawableCompat? =
            VectorDrawableCompat.create(context.resources, R.drawable.ic_limit_transfer_blue, null)
        val height = context.resources.getDimension(R.dimen._28sdp).toInt()
        val width = context.resources.getDimension(R.dimen._28sdp).toInt()
        // Subtracting the full width, not half, puts the icon's right edge on the hole's center.
        // For left 100, right 300 and width 28, the bounds are 172 to 200.
        val leftDestination: Int = ((rect.left + rect.right) / 2 - width).toInt()

        // The negative top and bottom are measured in the canvas as drawText left it, so the icon
        // sits 32sdp to 4sdp above the label's origin.
        imgDrawable?.setBounds(
            leftDestination,
            0 - context.resources.getDimension(R.dimen._32sdp).toInt(),
            leftDestination + width,
            height - context.resources.getDimension(R.dimen._32sdp).toInt()
        )
        imgDrawable?.draw(canvas)
    }
    private fun drawText(canvas: Canvas, rect: RectF) {
        val textPaint = TextPaint()
        textPaint.color = context.getColor(android.R.color.white)
        textPaint.textSize = context.resources.getDimension(R.dimen._14sdp)
        val label: String = context.getString(R.string.limits_onb_txt)

        // The label wraps to the hole's width and is centered within it. Its top is placed 193sdp
        // above the hole's top.
        canvas.drawMultilineText(
            label, textPaint,
            x = rect.left, y = rect.top,
            alignment = Layout.Alignment.ALIGN_CENTER,
            width = (rect.right - rect.left).toInt(),
            dx = rect.left,
            dy = rect.top - context.resources.getDimension(R.dimen._193sdp).toInt()
        )

    }
    /**
     * Inside this function, canvas means the class field, not the receiver. Translating it moves
     * the same canvas only because onDraw stores the canvas before calling drawText.
     */
    fun Canvas.drawMultilineText(
        text: CharSequence,
        textPaint: TextPaint,
        width: Int,
        x: Float,
        y: Float,
        start: Int = 0,
        end: Int = text.length,
        alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
        textDir: TextDirectionHeuristic = TextDirectionHeuristics.LTR,
        spacingMult: Float = 1.0f,
        spacingAdd: Float = 0.0f,
        dx: Float,
        dy: Float
    ) {
        // StaticLayout wraps the text into lines no wider than width; setLineSpacing takes the
        // additive value first and the multiplier second.
        val staticLayout = StaticLayout.Builder.obtain(text, start, end, textPaint, width)
            .setAlignment(alignment)
            .setTextDirection(textDir)
            .setLineSpacing(spacingAdd, spacingMult)
            .build()

        // Nothing here restores this translation, so later drawing in the same onDraw uses the
        // shifted origin.
        canvas.translate(dx, dy)
        staticLayout.draw(this)
        canvas.translate(0f, 0f)
    }

}
