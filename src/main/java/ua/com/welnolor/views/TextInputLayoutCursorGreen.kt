package ua.com.welnolor.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import ua.com.welnolor.R

/**
 * A TextInputLayout whose field gets the green text cursor of the app's forms.
 */
class TextInputLayoutCursorGreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is EditText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            child.setTextCursorDrawable(ContextCompat.getDrawable(context, R.drawable.custom_cursor))
        }
    }
}
