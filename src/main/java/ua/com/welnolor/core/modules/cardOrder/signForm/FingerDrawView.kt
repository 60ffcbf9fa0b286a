/*
 * Lets the user draw strokes with a finger, such as a signature. DOWN starts a Path, MOVE extends
 * it with smoothed curves, and UP burns the Path onto an offscreen bitmap. onDraw shows that
 * bitmap with the unfinished path on top. A move counter shared across gestures drives the
 * callback, and getBitmap exports the drawing recoloured black.
 */
package ua.com.welnolor.core.modules.cardOrder.signForm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.abs
import ua.com.welnolor.R

class FingerDrawView(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {

    private var canvas: Canvas? = null
    private var path: Path? = null
    private val bitmapPaint: Paint
    private val paint: Paint
    private var callBack: DrawPath? = null
    private var countPath: Long = 0
    private var mX = 0f
    private var mY = 0f
    private var bitmap: Bitmap? = null
        private set

    init {
        val typedArray = context?.obtainStyledAttributes(
            attrs,
            R.styleable.FingerDrawView
        )
        // Index 0 is the first attribute of the FingerDrawView styleable, and the colour is black
        // when it is absent or no context is given.
        val color = typedArray?.getColor(0, Color.BLACK) ?: Color.BLACK
        path = Path()
        bitmapPaint = Paint(Paint.DITHER_FLAG)
        paint = Paint().apply {
            isAntiAlias = true
            isDither = true
            this.color = color
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 9f
        }
        typedArray?.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A fresh bitmap is made on every resize, so earlier strokes are lost. createBitmap
        // rejects zero sizes, hence the clamp to 1.
        bitmap = Bitmap.createBitmap(if (w > 0) w else 1, if (h > 0) h else 1, Bitmap.Config.ARGB_8888)
        bitmap?.apply {
            canvas = Canvas(this)
        }
    }

    override fun onDraw(canvas: Canvas) {
        bitmap?.apply {
            canvas.drawBitmap(this, 0f, 0f, this@FingerDrawView.bitmapPaint)
            // The stroke still under the finger is drawn over the committed ones, and touchUp
            // resets it so it is not drawn twice.
            this@FingerDrawView.path?.let { canvas.drawPath(it, paint) }
        }
    }

    private fun touchStart(x: Float, y: Float) {
        path?.reset()
        path?.moveTo(x, y)
        mX = x
        mY = y
    }

    private fun touchMove(x: Float, y: Float) {
        val dx = abs(x - mX)
        val dy = abs(y - mY)
        // Small jitters are skipped. From mX 10, x 13 gives dx 3 and is ignored, while x 15 gives
        // dx 5 and adds a curve with control point (10, mY) ending at the midpoint 12.5.
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            path?.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2)
            mX = x
            mY = y
        }
    }

    fun setCallBack(callBack: DrawPath) {
        this.callBack = callBack
    }

    private fun touchUp() {
        // Closes the gap from the last curve midpoint to the last accepted point, then commits the
        // stroke to the bitmap.
        path?.lineTo(mX, mY)
        path?.apply { canvas?.drawPath(this, paint) }
        path?.reset()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStart(x, y)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                touchMove(x, y)
                invalidate()
                countPath++
            }
            MotionEvent.ACTION_UP -> {
                touchUp()
                invalidate()
                // The count covers MOVE events, not distance, and it sums across gestures until
                // reset. A lift after 21 or more triggers cancelDraw and restarts the count.
                if (countPath > COUNT_LIMIT) {
                    callBack?.cancelDraw()
                    countPath = 0
                }
            }
        }
        return true
    }

    fun getBitmap(): Bitmap {
        setDrawingCacheEnabled(true)
        buildDrawingCache()
        val bitmap = Bitmap.createBitmap(getDrawingCache())
        setDrawingCacheEnabled(false)
        // SRC_IN keeps each pixel's alpha and replaces its colour, so strokes in any path colour
        // come out black while transparent areas stay transparent.
        return tintImage(bitmap, Color.BLACK)
    }

    private fun tintImage(bitmap: Bitmap, color: Int): Bitmap {
        val paint = Paint().apply {
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        val bitmapResult = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmapResult).apply {
            drawBitmap(bitmap, 0f, 0f, paint)
        }
        return bitmapResult
    }

    fun clear() {
        bitmap?.eraseColor(Color.TRANSPARENT)
        invalidate()
        countPath = 0
    }

    fun setPathColor(@ColorInt color: Int) {
        paint.color = color
    }

    companion object {
        private const val TOUCH_TOLERANCE = 4f
        private const val COUNT_LIMIT = 20
    }
}
