package ua.com.welnolor.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import ua.com.welnolor.R

/**
 * [AutoResizeEditText] -> Text size will be changed, based on available width
 */
class AutoResizeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var minTextSize = resources.getDimension(R.dimen._10ssp)
    /**
     * Both defaults are replaced by the styled attributes read in init.
     */
    private var maxTextSize = resources.getDimension(R.dimen._14sdp)

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AutoResizeEditText,
            defStyleAttr,
            0
        )
        initByAttributes(array)
        array.recycle()

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                resizeText()
            }
        })
    }

    /**
     * Sets the text and fits its size to the available width
     * @param text new text value
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Text changes also trigger the TextWatcher, so resizeText may run twice for one setText.
        // The extra run only repeats the measurement.
        resizeText()
    }

    override fun getText(): Editable? {
        return super.getText()
    }

    /**
     * Reads min and max text sizes
     * @param attributes [TypedArray] of attributes from [attrs.xml]
     *
     */
    private fun initByAttributes(attributes: TypedArray) {
        minTextSize = attributes.getDimension(
            R.styleable.AutoResizeEditText_textMinSize, attributes.resources.getDimension(
                R.dimen._10ssp
            )
        )

        maxTextSize = attributes.getDimension(
            R.styleable.AutoResizeEditText_textMaxSize, attributes.resources.getDimension(
                R.dimen._14sdp
            )
        )
    }

    /**
     * Changes current text size if it doesn't fit the available width
     * * Text size is decreased, when current text size won't fit available width
     */
    private fun resizeText() {
        val availableWidth = width - paddingLeft - paddingRight
        // Before layout the width is 0. Text set then, including during construction, is not
        // resized until a later change.
        if (availableWidth <= 0) return

        val text = getText().toString()
        // Empty text keeps whatever size was last applied.
        if (text.isEmpty()) return

        // A copy is measured so trial sizes never touch the displayed paint.
        val textPaint = Paint().apply { set(paint) }
        var textSize = maxTextSize

        // Steps down 1 px from maxTextSize until the text fits. If it never fits, the loop stops
        // at the first size not above minTextSize.
        while (textSize > minTextSize) {
            textPaint.textSize = textSize
            if (textPaint.measureText(text) > availableWidth) {
                textSize -= 1
            } else {
                break
            }
        }
        // Always applied, so shorter text grows back toward maxTextSize.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

}
