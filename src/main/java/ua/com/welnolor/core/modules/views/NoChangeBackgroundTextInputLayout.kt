/*
 * Keeps the edit text's background colour filter unchanged when TextInputLayout updates error or
 * drawable state. Each of the two overrides reads the filter first, lets the superclass run, and
 * then puts the saved filter back on the background.
 */
package ua.com.welnolor.core.modules.views

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.textfield.TextInputLayout

class NoChangeBackgroundTextInputLayout : TextInputLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * setError may retint the edit text background, and restoring the saved filter undoes that.
     */
    override fun setError(errorText: CharSequence?) {
        val backgroundColor = backgroundDefaultColorFilter
        super.setError(errorText)
        updateBackgroundColorFilter(backgroundColor)
    }

    /**
     * This also runs on focus and press state changes, so the filter is restored each time.
     */
    override fun drawableStateChanged() {
        val backgroundColor = backgroundDefaultColorFilter
        super.drawableStateChanged()
        updateBackgroundColorFilter(backgroundColor)
    }

    /**
     * Does nothing when there is no edit text or it has no background.
     */
    private fun updateBackgroundColorFilter(colorFilter: ColorFilter?) {
        val editText = editText
        if (editText != null) {
            val backgroundDrawable = editText.background
            if (backgroundDrawable != null) {
                backgroundDrawable.colorFilter = colorFilter
            }
        }
    }

    /**
     * Gives null before an edit text is attached. Once one is attached, it expects that edit text
     * to have a background, because of the !!.
     */
    private val backgroundDefaultColorFilter: ColorFilter?
        get() {
            val editText = editText
            if (editText != null) {
                val backgroundDrawable = editText.background
                return DrawableCompat.getColorFilter(backgroundDrawable!!)
            }
            return null
        }
}
