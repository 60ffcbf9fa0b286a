/*
 * Draws a circular progress ring made of a full background circle, a progress arc whose sweep is
 * the progress value taken as a percentage of 360°, and optional radial divider ticks. The
 * CircularProgressView attributes read in init set the styling and the initial progress. onMeasure
 * fits a square drawing rect and builds the gradient shader, and onDraw draws nothing until that
 * rect exists. Progress changes go through the progress property, setProgressView or the animating
 * setProgress, and each one ends in invalidate so the ring repaints with the current
 * progressCount.
 */
package ua.com.welnolor.views

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.google.maps.android.geometry.Point
import java.lang.Math.toRadians
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import ua.com.welnolor.R
import ua.com.welnolor.utils.Tool

class GreenProgressView
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
        private val backPaint: Paint
        private val progPaint: Paint
        private val linePaint: Paint
        // Holds the start and end gradient colors, or null when either color is white; when it is
        // null, progPaint gets no shader.
        private var colorArray: IntArray? = null
        private var progressCount: Int = 0
        private var isDrawDividers: Boolean = false
        // Holds the square bounds of the ring, set in onMeasure; it stays null until the first
        // measure, so onDraw draws nothing before that.
        private var rectF: RectF? = null
        private var dividersCount = 0
        // Lists divider indices that drawDividers skips; for example, [0] hides the tick at the
        // top.
        private val invisibleDividers: MutableList<Int> = mutableListOf()
        private var progressAnimator: ValueAnimator? = null

        init {
            // Every attribute read, including the assignments to colorArray, progressCount and
            // isDrawDividers inside progPaint's apply block, has to happen before array.recycle
            // below.
            val array = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView)
            backPaint =
                Paint().apply {
                    this.style = Paint.Style.STROKE
                    strokeCap = Paint.Cap.ROUND
                    isAntiAlias = true
                    isDither = true
                    strokeWidth = array.getDimension(R.styleable.CircularProgressView_backWidth, 5f)
                    color = array.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY)
                }

            progPaint =
                Paint().apply {
                    this.style = Paint.Style.STROKE
                    strokeCap = Paint.Cap.ROUND
                    isAntiAlias = true
                    isDither = true
                    strokeWidth = array.getDimension(R.styleable.CircularProgressView_progressStrokeWidth, 10f)
                    val colorStart =
                        array.getColor(R.styleable.CircularProgressView_gradientStartColor, ContextCompat.getColor(context, R.color.token_bg_fixed_master))
                    val colorEnd =
                        array.getColor(R.styleable.CircularProgressView_gradientEndColor, ContextCompat.getColor(context, R.color.token_bg_fixed_master))
                    colorArray = if (colorStart != Color.WHITE && colorEnd != Color.WHITE) intArrayOf(colorStart, colorEnd) else null
                    // The starting progress value comes from the segmentsCount attribute.
                    progressCount = array.getInteger(R.styleable.CircularProgressView_segmentsCount, 0)
                    isDrawDividers = array.getBoolean(R.styleable.CircularProgressView_segmentsDivided, false)
                }

            array.recycle()

            linePaint =
                Paint().apply {
                    color = ContextCompat.getColor(context, R.color.baseGray)
                    strokeWidth = Tool.convertToPx(context, 2).toFloat()
                }
        }

        var progress: Int
            get() = progressCount
            set(progress) {
                progressCount = progress
                invalidate()
            }

        @SuppressLint("DrawAllocation")
        override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int,
        ) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            val width = measuredWidth - paddingLeft - paddingRight
            val height = measuredHeight - paddingTop - paddingBottom
            val min = min(width, height)

            // Insets the square by the wider of the two strokes so that half a stroke on each side
            // stays inside the view. Example: content of 200 by 150 px with strokes of 5 and 10
            // gives min 150, widthSize 140, left = paddingLeft + 30 and top = paddingTop + 5.
            val pw = if (backPaint.strokeWidth > progPaint.strokeWidth) backPaint.strokeWidth else progPaint.strokeWidth

            val widthSize = (min - pw).toInt()

            val left = paddingLeft + (width - widthSize) / 2
            val top = paddingTop + (height - widthSize) / 2

            rectF = RectF(left.toFloat(), top.toFloat(), (left + widthSize).toFloat(), (top + widthSize).toFloat())
            // The gradient spans measuredWidth, so the shader is rebuilt on every measure.
            colorArray?.let { if (it.isNotEmpty()) invalidateProg() }
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            rectF?.let { rect ->
                progressCount.let {
                    // Integer math turns the percentage into degrees and truncates, so 25 gives 90
                    // and 33 gives 118.
                    val count = 360 * progressCount / 100

                    canvas.drawArc(rect, 0f, 360f, false, backPaint)
                    // Canvas angles run clockwise from 3 o'clock, so a start of 275° places the
                    // arc just past 12 o'clock.
                    canvas.drawArc(rect, 275f, count.toFloat(), false, progPaint)
                    if (isDrawDividers) {
                        // Subtracting 90 moves the arc's end angle into the same frame as the
                        // divider angles, which put divider 0 at -90.
                        drawDividers(canvas, rect, dividersCount, count - 90f)
                    }
                }
            }
        }

        // Does not call invalidate, so the new count only appears on the next draw, and only when
        // segmentsDivided was set in XML.
        fun setDividers(values: Int) {
            dividersCount = values
        }

        fun setInvisibleDividers(values: List<Int>) {
            invisibleDividers.clear()
            invisibleDividers.addAll(values)
        }

        // When animTime is zero or less, the value is applied at once. Otherwise any running
        // animation is cancelled and a linear one runs from the current progressCount to new,
        // redrawing on every frame.
        fun setProgress(
            new: Int,
            animTime: Long,
        ) {
            if (animTime <= 0) {
                setProgressView(new)
                return
            }

            progressAnimator?.cancel()
            val animator =
                ValueAnimator.ofInt(progressCount, new).apply {
                    addUpdateListener { valueAnimator ->
                        progressCount = valueAnimator.animatedValue as Int
                        invalidate()
                    }
                    interpolator = LinearInterpolator()
                    duration = animTime
                }
            progressAnimator = animator
            animator.start()
        }

        fun setProgressView(new: Int) {
            progressCount = new
            invalidate()
        }

        private fun invalidateProg() {
            // Builds a vertical gradient (x fixed at 0) from y 0 to measuredWidth, mirrored past
            // that range. colorArray is non-null here because onMeasure only calls this inside
            // colorArray?.let.
            progPaint.shader =
                LinearGradient(0f, 0f, 0f, measuredWidth.toFloat(), colorArray!!, null, Shader.TileMode.MIRROR)
        }

        private fun drawDividers(
            canvas: Canvas,
            rect: RectF,
            dividersCount: Int,
            progressAngle: Float,
        ) {
            fun getPoint(
                rect: RectF,
                radius: Float,
                angle: Double,
            ): Point {
                val x = rect.centerX() + radius * cos(toRadians(angle))
                val y = rect.centerY() + radius * sin(toRadians(angle))
                return Point(x, y)
            }

            // Dividers already passed by the progress arc are highlighted
            fun setColor(
                angle: Double,
                progressAngle: Float,
            ) {
                linePaint.color =
                    ContextCompat.getColor(
                        context,
                        if (progressAngle > angle) R.color.white_40 else R.color.baseGray,
                    )
            }

            // Each tick reaches a third of the progress stroke width to either side of the ring's
            // center line; with a stroke of 10 and a radius of 70, it runs from radius 73.33 to
            // 66.67.
            val startRadius = progPaint.strokeWidth / 3
            val r: Float = (rect.bottom - rect.top) / 2
            val startR = r + startRadius
            val endR = r - startRadius
            for (i in 0 until dividersCount) {
                if (invisibleDividers.contains(i)) continue
                // Spaces the ticks evenly starting from the top. Example: 4 dividers sit at -90,
                // 0, 90 and 180; at progress 50 the progress angle is 90, so the ticks at -90 and
                // 0 are highlighted and the one at 90 is not, because the comparison is strict.
                val angle = 360.0 / dividersCount * i - 90
                setColor(angle, progressAngle)
                val startPoint: Point = getPoint(rect, startR, angle)
                val theEndPoint: Point = getPoint(rect, endR, angle)
                canvas.drawLine(startPoint.x.toFloat(), startPoint.y.toFloat(), theEndPoint.x.toFloat(), theEndPoint.y.toFloat(), linePaint)
            }
        }
    }
