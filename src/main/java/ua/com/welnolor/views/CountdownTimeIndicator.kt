/*
 * Draws a circular countdown: a stroked arc that sweeps from a full circle down to nothing, with
 * an mm:ss label centred inside it. Layout attributes set the sizes and colours before the lazy
 * paints first read them, so the styling applies at the first draw. start() runs a one-second
 * CountDownTimer that lowers the remaining seconds and, alongside it, a ValueAnimator whose
 * updates set the sweep angle and trigger each redraw. The label and arc turn red once the
 * remaining time falls to a fifth of the maximum.
 */
package ua.com.welnolor.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import ua.com.welnolor.R

class CountdownTimeIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private var indicatorTextSize = 20f
    private var indicatorWidth = 15f
    private var indicatorColor = -0x1000000
    private var indicatorTextColor = -0x1000000
    private var indicatorProgress = 0

    /**
     * Total seconds of the countdown. Setting it also resets the remaining seconds to the same
     * non-negative value, so set it before calling start().
     */
    var indicatorMaxProgress = 60
        set(value) {
            indicatorProgress = abs(value)
            field = abs(value)
            invalidate()
        }

    private val startAngle = 90f
    private val endAngle = 80f

    init {
        init(attrs)
    }

    private var countDownTimer: CountDownTimer? = null
    private var animator: ValueAnimator? = null
    private var animatedStep = 0f

    /**
     * The radius is sized from the width alone. For a 200px width and a 15px stroke it is 100 - 15
     * = 85, which leaves room for the stroke.
     */
    private val radius: Float
        get() = measuredWidth / 2f - progressPaint.strokeWidth
    private val circleCenter: Float
        get() = measuredWidth / 2f

    /**
     * circleCenter serves both axes, so the circle is centred at (width/2, width/2) whatever the
     * view's height.
     */
    private val oval: RectF
        get() = RectF(circleCenter - radius, circleCenter - radius, circleCenter + radius, circleCenter + radius)

    private val progressPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = indicatorColor
            strokeWidth = indicatorWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
    }


    /**
     * Seconds become milliseconds and are formatted as minutes and seconds, so 75 shows as 01:15.
     */
    private val progressToText: String
        get() = SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).format(Date(indicatorProgress * 1_000L))

    private val timePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = indicatorTextColor
            textSize = indicatorTextSize
        }
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            context?.obtainStyledAttributes(it, R.styleable.CountdownTimeIndicator)?.apply {
                indicatorTextSize = getDimension(R.styleable.CountdownTimeIndicator_text_size, indicatorTextSize)
                indicatorWidth = getDimension(R.styleable.CountdownTimeIndicator_arc_width, indicatorWidth)
                indicatorColor = getColor(R.styleable.CountdownTimeIndicator_arc_color, indicatorColor)
                indicatorTextColor = getColor(R.styleable.CountdownTimeIndicator_text_color, indicatorTextColor)
                indicatorProgress = getInt(R.styleable.CountdownTimeIndicator_max_progress_time, indicatorMaxProgress)
            }?.recycle()
        }
    }

    private fun textBounds(): Rect = Rect().apply {
        timePaint.getTextBounds(progressToText, 0, progressToText.length, this)
    }

    /**
     * The time budget comes from indicatorMaxProgress, while onTick counts indicatorProgress down.
     * onTick does not redraw, because the animator's updates already call invalidate.
     */
    fun start(finish: () -> Unit) {
        countDownTimer = object : CountDownTimer(indicatorMaxProgress * 1_000L, 1_000) {

            override fun onTick(millisUntilFinished: Long) {
                indicatorProgress--
            }

            override fun onFinish() {
                finish()
            }
        }.also {
            it.start()
        }
        startAnimation()
    }

    /**
     * Once the timer is cancelled, onFinish does not run, so the finish callback is never called.
     */
    fun stop() {
        countDownTimer?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer percentage of time left. With a maximum of 60, 12 seconds gives 1200 / 60 = 20,
        // which switches both paints to red; nothing here sets them back.
        if (indicatorProgress * 100 / indicatorMaxProgress <= 20) {
            progressPaint.color = Color.RED
            timePaint.color = Color.RED
        }
        // Arc starts at the top and sweeps counter-clockwise by the animated angle
        canvas.drawArc(
            oval, 270f, -animatedStep, false, progressPaint
        )
        // The x offset centres the text bounds horizontally. The baseline is placed so the middle
        // of the bounds lands on the view's vertical centre.
        canvas.drawText(
            progressToText, width / 2f - textBounds().width() / 2 - textBounds().left, height / 2f + textBounds().height() / 2 - textBounds().bottom, timePaint
        )
    }

    private fun startAnimation() {
        // Cancelling any earlier animator keeps two animators from writing animatedStep at once.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(360f, 0f).apply {
            // The duration uses the remaining seconds at call time. Accelerate-decelerate easing
            // makes the sweep move slower near its ends than the steady one-second label ticks.
            duration = (indicatorProgress * 1_000L)
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                animatedStep = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    companion object {
        private const val TIME_FORMAT = "mm:ss"
        /**
         * Linear interpolation: lerp(0, 10, 0.25) = 0.75 * 0 + 0.25 * 10 = 2.5.
         */
        fun lerp(start: Float, stop: Float, amount: Float): Float = (1 - amount) * start + amount * stop
    }

}
