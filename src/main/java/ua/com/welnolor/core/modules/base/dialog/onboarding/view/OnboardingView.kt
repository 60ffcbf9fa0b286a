/*
 * Draws a translucent dark overlay over the whole view and clears up to two rounded-rectangle
 * holes in it, so content beneath shows through only there. Each setter stores its value and calls
 * invalidate, so the next onDraw repaints the overlay with the current holes and radius. The
 * hardware layer gives the view its own buffer, so the CLEAR paint erases only this view's pixels.
 */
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

class OnboardingView(context: Context) : View(context) {

    /**
     * Both holes start null, so until a setter runs only the plain overlay is drawn.
     */
    private var rect: RectF? = null
    private var rect2: RectF? = null
    private var round: Float = 20f
    private val blackWithTransparencies = Paint()

    init {
        setWillNotDraw(false)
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

        // The overlay must be filled before the holes are cleared, or the fill would cover them
        // again.
        canvas.drawColor(context.getColor(R.color.black70))

        // Punch holes in the overlay using the paint
        rect?.let { r ->
            canvas.drawRoundRect(r, round, round, blackWithTransparencies)
        }
        // Overlapping holes just clear the same pixels twice.
        rect2?.let { r ->
            canvas.drawRoundRect(r, round, round, blackWithTransparencies)
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidate()  // Redraw when size changes
    }

    fun setRect(rect: RectF){
        this.rect = rect
        invalidate()
    }

    fun setRect2(rect: RectF){
        this.rect2 = rect
        invalidate()
    }

    /**
     * One value serves as both x and y corner radius for both holes.
     */
    fun setRound(round: Float){
        this.round = round
        invalidate()
    }
}
