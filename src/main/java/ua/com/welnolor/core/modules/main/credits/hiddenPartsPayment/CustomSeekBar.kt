/*
 * Draws a seek bar by hand: a track split at a threshold into two colours, a divider at each
 * progress step, a thumb drawable at the current progress and text labels under chosen progress
 * values. Style attributes supply the drawables and divider colour at construction, and each
 * setter replaces one of them and requests a redraw. The threshold is given in progress units and
 * converted to pixels during the first onDraw after it is set, with isCalculated marking that
 * step. onDraw needs a thumb drawable, since it reads it with !!.
 */
package ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

import ua.com.welnolor.R

class CustomSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    var curWid = 0F
    /**
     * Set once thresholdValue holds pixels, and cleared by setThresholdValue so a new value gets
     * converted.
     */
    private var isCalculated = false
    private var thresholdValue = 0
    private var dividerColor = Color.BLACK
    private var startPadding = 30F
    /**
     * Insets the track from the top and bottom of the thumb's height, so the track is thinner than
     * the thumb.
     */
    private var linePadding = resources.getDimension(R.dimen._12sdp)
    private var endPadding = 30F
    private var progressLineHeight = 10F
    private var scaleValues = listOf<Pair<Int, String>>()
    private val scaleTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var scaleTextY = 10F

    private val selectedRect = Rect()
    private val unselectedRect = Rect()
    private val dividerPaint = Paint()
    private val selectedPaint = Paint()
    private val unselectedPaint = Paint()
    private var selectedDrawable: Drawable? = null
    private var unselectedDrawable: Drawable? = null
    private var thumbDrawable: Drawable? = null

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomSeekBar)

        selectedDrawable = typedArray.getDrawable(R.styleable.CustomSeekBar_selectedDrawable)
        unselectedDrawable = typedArray.getDrawable(R.styleable.CustomSeekBar_unselectedDrawable)
        thumbDrawable = typedArray.getDrawable(R.styleable.CustomSeekBar_thumbDrawable)
        dividerColor = typedArray.getColor(R.styleable.CustomSeekBar_dividerColor, Color.BLACK)

        typedArray.recycle()

        dividerPaint.color = dividerColor
        dividerPaint.strokeWidth = 5f
        scaleTextPaint.textSize = resources.getDimension(R.dimen._12ssp)
        scaleTextPaint.color = context.getColor(R.color.color_on_surface)
        scaleTextPaint.textAlign = Paint.Align.CENTER
        selectedPaint.color = context.getColor(R.color.token_bg_fixed_master)
        unselectedPaint.color = context.getColor(R.color.color_base_variant18)
    }

    override fun onDraw(canvas: Canvas) {
        // For example, a width of 330 with both paddings at 30 leaves 270 px of track.
        val availableWidth = width - startPadding - endPadding
        // This is the top of the thumb band, not its centre: with a height of 100 and a thumb 40
        // high it is 50 - 20 = 30.
        val centerY = height / 2f - thumbDrawable!!.intrinsicHeight / 2
        // The threshold is given in progress units and converted to pixels once
        if (thresholdValue > 0 && !isCalculated) {
            // Here max is still the Int property, so a threshold of 3 with max 10 and 270 px
            // becomes 3 * 27 = 81 px. Without isCalculated, every redraw would multiply it again.
            thresholdValue = (thresholdValue * (availableWidth / max)).toInt()
            isCalculated = true
        }

        val progress = progress.toFloat()
        val max = max.toFloat()
        // With progress 5 of 10 this gives 135 px from the track start.
        val progressScaledWidth = (availableWidth * progress / max)
        // Spans from the thumb position to the track end. It bounds unselectedDrawable, and its
        // top and bottom are reused for selectedRect.
        unselectedRect.set(
            (progressScaledWidth + startPadding).toInt(),
            (centerY.toInt() + linePadding).toInt(),
            (availableWidth + startPadding).toInt(),
            ((centerY + thumbDrawable!!.intrinsicHeight).toInt() - linePadding).toInt()
        )

        // The selected colour runs from the start to the smaller of progress and threshold, so 30
        // to 111 with the numbers above.
        canvas.drawRect(
            startPadding.toInt().toFloat(),
            centerY.toInt() + linePadding,
            startPadding + progressScaledWidth.coerceAtMost(thresholdValue.toFloat()),
            (centerY + thumbDrawable!!.intrinsicHeight).toInt() - linePadding,
            selectedPaint
        )

        // The unselected colour runs from the threshold to the larger of the two, so 111 to 165.
        // When progress is below the threshold, both ends meet and nothing is drawn.
        canvas.drawRect(
            startPadding + thresholdValue.toFloat(),
            centerY.toInt() + linePadding,
            startPadding + progressScaledWidth.coerceAtLeast(thresholdValue.toFloat()),
            (centerY + thumbDrawable!!.intrinsicHeight).toInt() - linePadding,
            unselectedPaint
        )

        unselectedDrawable?.bounds = unselectedRect
        unselectedDrawable?.draw(canvas)

        // selectedDrawable covers the start up to the progress point only while that point is left
        // of the threshold.
        if (progressScaledWidth < thresholdValue) {
            selectedRect.set(startPadding.toInt(), unselectedRect.top, (progressScaledWidth + startPadding).toInt(), unselectedRect.bottom)
            selectedDrawable?.bounds = selectedRect
            selectedDrawable?.draw(canvas)
        }

        val value = (availableWidth / max)
        for (i in 1 until max.toInt()) {
            canvas.drawLine(
                startPadding + (i * value).toInt().toFloat(),
                centerY + linePadding,
                startPadding + (i * value).toInt().toFloat(),
                centerY + thumbDrawable!!.intrinsicHeight - linePadding,
                dividerPaint
            )
        }

        // Centres the thumb on the progress point: 30 + 135 - 20 = 145 for a thumb 40 wide.
        val thumbStart = startPadding + progressScaledWidth - (thumbDrawable!!.intrinsicWidth / 2)
        thumbDrawable?.bounds = Rect(
            thumbStart.toInt(),
            centerY.toInt(),
            (thumbStart + thumbDrawable!!.intrinsicWidth).toInt(),
            (centerY + thumbDrawable!!.intrinsicHeight).toInt()
        )
        thumbDrawable?.draw(canvas)

        val textSize = scaleTextPaint.textSize
        for ((value, label) in scaleValues) {
            // Labels sit at their progress value's x, so value 5 lands at 165, centred by the
            // paint's alignment just below the thumb band.
            val x = startPadding + value.toFloat() * availableWidth / max
            canvas.drawText(
                label,
                x,
                centerY + thumbDrawable!!.intrinsicHeight + linePadding,
                scaleTextPaint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // onDraw replaces these bounds with unselectedRect before each draw.
        unselectedDrawable?.setBounds(0, 0, w, h)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        scaleTextY = (measuredHeight + scaleTextPaint.textSize)
    }

    fun setThumbDrawable(drawable: Drawable?) {
        thumbDrawable = drawable
        invalidate()
    }

    /**
     * Takes progress units. With 0, no conversion happens, the selected-colour part has zero width
     * and the whole filled part gets the unselected colour.
     */
    fun setThresholdValue(value: Int) {
        thresholdValue = value
        isCalculated = false
        invalidate()
    }

    fun setDividerColor(color: Int) {
        dividerColor = color
        dividerPaint.color = color
        invalidate()
    }

    fun setSelectedDrawable(drawable: Drawable?) {
        selectedDrawable = drawable
        invalidate()
    }

    fun setUnselectedDrawable(drawable: Drawable?) {
        unselectedDrawable = drawable
        invalidate()
    }

    /**
     * Each pair is a progress value and its label, placed on the same scale as progress.
     */
    fun setScaleValues(values: List<Pair<Int, String>>) {
        scaleValues = values
        invalidate()
    }
}
