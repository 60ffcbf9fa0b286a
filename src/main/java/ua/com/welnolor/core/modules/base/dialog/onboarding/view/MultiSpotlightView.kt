package ua.com.welnolor.core.modules.base.dialog.onboarding.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import ua.com.welnolor.R

class MultiSpotlightView(context: Context) : View(context) {

    private var rectangles: List<RectF> = emptyList()
    /**
     * Corner radius in pixels, shared by every hole.
     */
    private var round: Float = 20f
    private val blackWithTransparencies = Paint()
    init {
        setWillNotDraw(false)
        // CLEAR erases only the pixels of an offscreen layer. Without the layer, holes would cut
        // through the whole window instead of showing what lies behind this view.
        setLayerType(LAYER_TYPE_HARDWARE, null)  // Use hardware layer

        blackWithTransparencies.apply {
            this.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)  // Punch holes
            this.color = Color.TRANSPARENT  // Use transparent color for hole
            this.isAntiAlias = true
            this.style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The overlay must be filled before the holes are cleared, or there would be nothing to
        // erase.
        canvas.drawColor(context.getColor(R.color.black70))

        // Punch holes in the overlay using the paint
        rectangles.forEach { rectangle ->
            canvas.drawRoundRect(rectangle, round, round, blackWithTransparencies)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidate()  // Redraw when size changes
    }

    // Method to set rectangles dynamically
    fun setRectangles(rectangles: List<RectF>) {
        this.rectangles = rectangles
        invalidate()  // Trigger a redraw
    }

    // Adds a single rectangle
    fun addRectangle(rect: RectF) {
        // Makes a new list each time. Repeated or overlapping rectangles just clear the same
        // pixels again.
        rectangles = rectangles + rect
        invalidate()  // Trigger a redraw
    }

    fun setRound(round: Float){
        this.round = round
        invalidate()
    }
}
