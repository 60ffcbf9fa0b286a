/*
 * Draws a gauge-style arc with a progress track, a round knob at the current position and the
 * whole-number value printed inside the knob. Styling comes from ArcProgress XML attributes, which
 * are read once in init. setProgress stores a target and resets the shown value, and startAnim
 * then animates the shown value toward that target, redrawing on each frame. onMeasure sizes the
 * drawing rectangle, and onDraw draws the track, the filled part and the knob from the same shared
 * fields.
 */
package ua.com.welnolor.core.modules.views

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin
import ua.com.welnolor.R
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class ArcProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val defaultMax = 100
    /**
     * Leaves a 72-degree gap in the full circle.
     */
    private val defaultArcAngle = 288f

    private val rectF = RectF()

    private lateinit var paint: Paint

    private var strokeWidth = 0f
    private var arcAngle = 0f

    /**
     * progress is the target value, and currentProgress is the truncated, animated value that
     * onDraw actually draws.
     */
    private var progress = 0f
    private var currentProgress = 0
    private var max = 0

    private var radius = 0f
    private var unfinishedStrokeColor = 0
    private var finishedStrokeColor = 0
    private var textColor = 0
    private var textSize = 0f

    private var circleRadius = 0f
    private var circleColor = 0
    private var showCircleShadow = false
    private var circleShadowColor = 0

    /**
     * Attributes are read before initPainters so that the paint gets the stroke width, and the
     * typed array is recycled once read.
     */
    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ArcProgress,
            defStyleAttr,
            0
        )
        initByAttributes(array)
        array.recycle()
        initPainters()
    }

    /**
     * Rebuilds the paint on each invalidate, so colour or stroke changes held in fields take
     * effect on the next draw.
     */
    override fun invalidate() {
        initPainters()
        super.invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Insets the rectangle by the stroke width so the stroke stays inside the view. As a
        // result, radius minus strokeWidth equals the arc's horizontal radius, e.g. width 300 and
        // stroke 20 give 130 for both.
        rectF[strokeWidth, strokeWidth, width - strokeWidth] =
            MeasureSpec.getSize(heightMeasureSpec) - strokeWidth
        radius = width / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Angles run clockwise from 3 o'clock, so with 288 degrees the arc starts at 126 and
        // sweeps to 414, which centres the gap at the bottom. A value of 50 out of 100 fills 144
        // degrees.
        val startAngle = 270 - arcAngle / 2f
        val finishedSweepAngle = (currentProgress / max.toFloat()) * arcAngle
        val finishedStartAngle = if (progress == 0f) 0.01f else startAngle

        paint.color = unfinishedStrokeColor
        canvas.drawArc(rectF, startAngle, arcAngle, false, paint)
        paint.color = finishedStrokeColor
        canvas.drawArc(rectF, finishedStartAngle, finishedSweepAngle, false, paint)
        drawCircle(canvas, startAngle)
    }

    fun setProgress(progress: Float) {
        // Round to at most two fraction digits
        val formatter = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        // Formatting with US symbols keeps '.' as the separator so that toFloat parses it in any
        // locale, e.g. 42.567 becomes 42.57.
        this.progress = formatter.format(progress).toFloat()
        if (this.progress > max) {
            this.progress %= max
        }
        // Resetting the shown value makes the next startAnim run from 0, and nothing is redrawn
        // until then.
        currentProgress = 0
    }

    fun startAnim(duration: Long) {
        val animator = ValueAnimator.ofFloat(currentProgress.toFloat(), progress)
        animator.addUpdateListener { valueAnimator ->
            val progress = valueAnimator.animatedValue as Float
            // Truncates each frame to an int, so a target of 42.57 ends at 42.
            currentProgress = progress.toInt()
            invalidate()
        }
        animator.duration = duration
        animator.start()
    }

    private fun initByAttributes(attributes: TypedArray) {
        finishedStrokeColor = attributes.getColor(
            R.styleable.ArcProgress_arc_finished_color,
            context.resolveColorFromAttr(R.attr.color_bg_fixed_master)
        )
        unfinishedStrokeColor = attributes.getColor(
            R.styleable.ArcProgress_arc_unfinished_color,
            context.resolveColorFromAttr(R.attr.colorOnBackground)
        )
        textColor = attributes.getColor(
            R.styleable.ArcProgress_arc_text_color,
            context.resolveColorFromAttr(R.attr.colorOnSurface)
        )
        textSize = attributes.getDimension(
            R.styleable.ArcProgress_arc_text_size,
            sp2px(attributes.resources, 10f)
        )
        strokeWidth = attributes.getDimension(
            R.styleable.ArcProgress_arc_stroke_width,
            attributes.resources.getDimension(R.dimen._15sdp)
        )
        circleColor = attributes.getColor(
            R.styleable.ArcProgress_arc_circle_color,
            context.resolveColorFromAttr(R.attr.colorOnBackground)
        )
        // Depends on strokeWidth having been read above, since the default is two thirds of the
        // stroke, e.g. 15 px gives 10 px.
        circleRadius = attributes.getDimension(
            R.styleable.ArcProgress_arc_circle_radius,
            strokeWidth - strokeWidth / 3
        )
        showCircleShadow = attributes.getBoolean(
            R.styleable.ArcProgress_arc_circle_shadow,
            false
        )
        circleShadowColor = attributes.getColor(
            R.styleable.ArcProgress_arc_circle_shadow_color,
            context.resolveColorFromAttr(R.attr.colorOnBackground)
        )
        arcAngle = attributes.getFloat(R.styleable.ArcProgress_arc_angle, defaultArcAngle)
        // max must be set before setProgress, which compares the value against it.
        max = attributes.getInt(R.styleable.ArcProgress_arc_max, defaultMax)

        setProgress(attributes.getFloat(R.styleable.ArcProgress_arc_progress, 0F))
    }

    private fun initPainters() {
        paint = Paint()
        paint.color = unfinishedStrokeColor
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
    }

    private fun sp2px(r: Resources, sp: Float): Float {
        // Converts sp to px using the density that includes the user's font scale.
        return sp * r.displayMetrics.scaledDensity
    }

    private fun drawCircle(canvas: Canvas, startAngle: Float) {
        val finishedSweepAngle = (currentProgress / max.toFloat()) * arcAngle
        val progressAngle = finishedSweepAngle + startAngle

        val point: Pair<Double, Double> = getPoint(radius - strokeWidth, progressAngle.toDouble())
        val x = point.first.toFloat()
        val y = point.second.toFloat()

        if (showCircleShadow) {
            // The shadow is 3 px wider than the knob, and setting alpha after the colour forces it
            // to 10 out of 255.
            val shadowRadius = circleRadius + 3

            val shadowCircle = Paint()
            shadowCircle.color = circleShadowColor
            shadowCircle.alpha = 10

            canvas.drawCircle(x, y, shadowRadius, shadowCircle)
        }

        val innerCircleRadius = circleRadius

        val circle = Paint()
        circle.color = circleColor
        canvas.drawCircle(x, y, innerCircleRadius, circle)
        drawTextInsideCircle(canvas, x, y)
    }

    private fun drawTextInsideCircle(canvas: Canvas, x: Float, y: Float) {
        // Set up a paint for the text
        val text = "$currentProgress%"
        // drawText takes a baseline y, so the text is lowered by a fifth of the stroke width
        // toward the knob's centre.
        val y2 = y + strokeWidth / 5
        // Text Properties
        val textPaint = Paint().apply {
            color = textColor
            textSize = this@ArcProgress.textSize
            textAlign = Paint.Align.CENTER
        }

        // Calculate text position
        val textX = x // Center horizontally
        val textY = y2

        // Draw text on the canvas
        canvas.drawText(text, textX, textY, textPaint)
    }

    /**
     * Returns a point on a circle around the rectangle's centre. Because canvas y grows downward,
     * angles turn clockwise, matching drawArc.
     */
    private fun getPoint(radius: Float, progressAngle: Double): Pair<Double, Double> = Pair(
        rectF.centerX() + cos(Math.toRadians(progressAngle)) * radius,
        rectF.centerY() + radius * sin(Math.toRadians(progressAngle))
    )
}
