/*
 * Custom view that fills itself with a background colour and erases a rounded window from it. When
 * showCorners is false, it also strokes four corner brackets around the window, and it can draw a
 * vector mask bitmap over the window. init reads the styled attributes and builds the paints and
 * rects. onMeasure sizes the window, layout rasterises the drawable chosen by setDrawable to the
 * window's size, and onDraw paints the layers in that order. None of the setters invalidate, so
 * showCorners and drawableId take effect only at the next measure or layout pass.
 */
package ua.com.welnolor.utils.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.example.core.utils.LogUtils
import ua.com.welnolor.R
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class FlexibleMaskedView: View {

    /**
     * These are created in init, which both constructors call, so they are ready before measure
     * and draw.
     */
    private lateinit var bitmapMaskPaint: Paint
    private lateinit var bkgPaint: Paint
    private lateinit var cornerPaint: Paint
    private lateinit var mainRect: Rect
    private lateinit var maskRect: Rect
    private lateinit var rectF: RectF
    private lateinit var paintAplpa: Paint

    /**
     * Rebuilt on each layout while drawableId is set; it stays null if the drawable cannot be
     * created.
     */
    private var maskBitmap: Bitmap? = null
    private var showCorners = false
    /**
     * The value -1 means no mask drawable, and layout then skips rasterising.
     */
    private var drawableId = -1
    /**
     * This is the radius of the erased window and of the bracket elbows; init replaces it with the
     * attribute value.
     */
    private var rounded: Float = context.resources.getDimension(R.dimen._16sdp)
    /**
     * The brackets sit this far outside the window's edges.
     */
    private val marginMask: Float = context.resources.getDimension(R.dimen._8sdp)
    private var cornerWidth: Float = resources.getDimension(R.dimen._24sdp)
    /**
     * Theme colour used as the fallback when the cornersColor attribute is absent.
     */
    private var cornersColor: Int = context.resolveColorFromAttr(R.attr.color_bg_fixed_master)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    /**
     * These sizes match what super.onMeasure sets, so the rects agree with the measured size. For
     * example, a 300x200 view where _12sdp is 24 px, with showCorners false, gives maskRect
     * (24,24,276,176).
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Int = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height: Int = View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)

        mainRect.set(0, 0, width, height)

        val marginValue = context.resources.getDimension(R.dimen._12sdp).toInt();

        if (!showCorners) {
            maskRect.set(marginValue, marginValue, width - marginValue, height - marginValue);
        } else {
            maskRect.set(0, 0, width, height)
        }

        rectF.set(maskRect)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The background and erased window are drawn only above API 27; on older versions only the
        // brackets and the mask appear.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            canvas.drawRect(mainRect, bkgPaint)
            // The CLEAR xfermode erases whatever was drawn inside the rounded window.
            canvas.drawRoundRect(rectF, rounded, rounded, paintAplpa)
        }

        if (!showCorners) {
            val path = createCornersPath(rectF.left, rectF.top, rectF.right, rectF.bottom, cornerWidth)
            canvas.drawPath(path, cornerPaint)
        }

        // The bitmap is the size of maskRect, so it is placed at the window's top-left corner.
        maskBitmap?.let {
            canvas.drawBitmap(it, maskRect.left.toFloat(), maskRect.top.toFloat(), bitmapMaskPaint)
        }
    }

    /**
     * maskRect comes from the measure that precedes layout. A failure to create the drawable is
     * logged, and maskBitmap then becomes null.
     */
    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        super.layout(l, t, r, b)

        if(drawableId != -1) {
            val vectorDrawable = try{
                VectorDrawableCompat.create(context.resources, drawableId, context.theme)
            } catch (ex: Exception) {
                LogUtils.log(ex)
                null
            }

            maskBitmap = getBitmapFromDrawable(vectorDrawable)
        }
    }

    fun setShowCorners(showCorners: Boolean) {
        this.showCorners = showCorners
    }

    fun setDrawable(drawableId: Int) {
        this.drawableId = drawableId
    }

    /**
     * cornerPaint already exists at this point, so the paint is updated directly.
     */
    fun setCornerColor(cornersColor: Int) {
        this.cornersColor = cornersColor
        cornerPaint.color = cornersColor
    }

    /**
     * initCornerPaint must run after rounded and cornersColor are read, because it copies both
     * values.
     */
    private fun init(attributeSet: AttributeSet? = null) {
        val typed = context.obtainStyledAttributes(attributeSet, R.styleable.FlexibleMaskedView)

        rounded = typed.getDimension(R.styleable.FlexibleMaskedView_makedViewRounded, context.resources.getDimension(R.dimen._16sdp))
        cornerWidth = typed.getDimension(R.styleable.FlexibleMaskedView_cornerWidth, resources.getDimension(R.dimen._24sdp))
        cornersColor = typed.getColor(R.styleable.FlexibleMaskedView_cornersColor, cornersColor)
        val backgroundColor =
            typed.getColor(
                R.styleable.FlexibleMaskedView_bkgColor,
                ContextCompat.getColor(context, R.color.master_history_cards)
            )

        bkgPaint = Paint().apply {
            color = backgroundColor
            style = Paint.Style.FILL
        }
        initCornerPaint()

        bitmapMaskPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        mainRect = Rect()
        maskRect = Rect()
        rectF = RectF()

        paintAplpa = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    /**
     * Builds four separate L-shaped brackets, each with arms cornerWidth long, pushed marginMask
     * outside the rect. For example, with left=top=24, marginMask=16 and cornerWidth=48, the
     * top-left bracket runs (8,56) to (8,8) to (56,8).
     */
    private fun createCornersPath(left: Float, top: Float, right: Float, bottom: Float, cornerWidth: Float): Path {
        val path = Path()
        path.moveTo(left - marginMask, top - marginMask + cornerWidth)
        path.lineTo(left - marginMask, top - marginMask)
        path.lineTo(left - marginMask + cornerWidth, top - marginMask)
        // moveTo starts each bracket as a new contour, so the brackets are not joined to each
        // other.
        path.moveTo(right - cornerWidth + marginMask, top - marginMask)
        path.lineTo(right + marginMask, top - marginMask)
        path.lineTo(right + marginMask, top - marginMask + cornerWidth)

        path.moveTo(left - marginMask, bottom - cornerWidth + marginMask)
        path.lineTo(left - marginMask, bottom + marginMask)
        path.lineTo(left - marginMask + cornerWidth, bottom + marginMask)
        path.moveTo(right - cornerWidth + marginMask, bottom + marginMask)
        path.lineTo(right + marginMask, bottom + marginMask)
        path.lineTo(right + marginMask, bottom - cornerWidth + marginMask)
        return path
    }

    private fun initCornerPaint() {
        cornerPaint = Paint(Paint.DITHER_FLAG)
        cornerPaint.style = Paint.Style.STROKE
        cornerPaint.strokeWidth = resources.getDimension(R.dimen._4sdp)
        cornerPaint.color = cornersColor
        cornerPaint.strokeJoin = Paint.Join.ROUND
        cornerPaint.strokeCap = Paint.Cap.ROUND
        // Rounds each bracket's elbow with the same radius as the window.
        cornerPaint.pathEffect = CornerPathEffect(rounded)
    }

    /**
     * A BitmapDrawable with a bitmap is returned unscaled. Any other drawable is drawn into a
     * window-sized ARGB bitmap, inset by _12sdp horizontally and _6sdp vertically. For example, a
     * 252x152 window with insets of 24 and 12 px gives bounds (24,12,228,140).
     */
    private fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }

        // When the drawable is already BitmapDrawable return that
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }

        // Create Bitmap object from Drawable by drawing onto canvas
        val bitmap: Bitmap = Bitmap.createBitmap(
            maskRect.width(), maskRect.height(), Bitmap.Config.ARGB_8888
        );

        val canvas = Canvas(bitmap)

        val horizontalTranslate = this.resources.getDimensionPixelSize(R.dimen._12sdp)
        val verticalTranslate = this.resources.getDimensionPixelSize(R.dimen._6sdp)

        drawable.setBounds(horizontalTranslate, verticalTranslate, canvas.width - horizontalTranslate, canvas.height - verticalTranslate)
        drawable.draw(canvas)

        return bitmap
    }
}
