/*
 * Combines a title label, a Material text input and an optional trailing chooser icon, inflated
 * through a binding and configured from layout attributes once at construction. The init block
 * applies the title, chooser visibility, gravity, editability, error display, single-line mode and
 * enabled state in a fixed order, because later steps can override earlier ones. On API 26 and
 * above editability works through focusability; below that the input is enabled or disabled
 * instead. The public methods let callers change the enabled state, chooser visibility and
 * focusability later, and they expose the inner views.
 */
package ua.com.welnolor.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ua.com.welnolor.R
import ua.com.welnolor.databinding.ViewEditFieldWithTitleBinding
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class EditFieldWithTitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding inflates with attachToParent set to true, so the layout's views become children
     * of this FrameLayout.
     */
    val binding: ViewEditFieldWithTitleBinding = ViewEditFieldWithTitleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.also {
            val styled = context.obtainStyledAttributes(it, R.styleable.EditFieldWithTitle)
            val titleTextId = styled.getResourceId(R.styleable.EditFieldWithTitle_title_text, 0)
            // A resource id of 0 means the attribute is absent, so the title text from the layout
            // is kept.
            if (titleTextId != 0) {
                binding.tvTitle.text = context.getString(titleTextId)
            }
            showOrGoneChooser(styled.getBoolean(R.styleable.EditFieldWithTitle_show_editable_chooser, false))
            val gravity = styled.getInt(R.styleable.EditFieldWithTitle_text_gravity, Gravity.CENTER_VERTICAL)
            binding.etFiled.gravity = gravity
            val isEditable = styled.getBoolean(R.styleable.EditFieldWithTitle_is_editable_text, true)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.etFiled.isFocusable = isEditable
            } else {
                binding.etFiled.enableIfOrDisable { isEditable }
            }


            val isErrorEnabled = styled.getBoolean(R.styleable.EditFieldWithTitle_error_enable, true)
            binding.tiField.isErrorEnabled = isErrorEnabled
            // With errors turned off, the error icon is cleared as well.
            if (isErrorEnabled.not()) {
                binding.tiField.errorIconDrawable = null
            }

            val isSingleLine = styled.getBoolean(R.styleable.EditFieldWithTitle_is_single_line, true)
            binding.etFiled.isSingleLine = isSingleLine

            val isEnabled = styled.getBoolean(R.styleable.EditFieldWithTitle_is_enabled, true)
            // setEnable turns the input on whenever the field is enabled. On pre-O devices the
            // non-editable case therefore has to disable the input again afterwards; reversing
            // these two steps would leave a read-only field editable.
            setEnable(isEnabled)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && isEditable.not()) {
                binding.etFiled.isEnabled = false
            }
            // Recycled only after every attribute has been read.
            styled.recycle()
        }
    }

    /** The field's text input, as the form holders reach it. */
    val editText: TextInputEditText
        get() = binding.etFiled

    /** The layout around the input that shows the field's error. */
    val inputLayout: TextInputLayout
        get() = binding.tiField

    fun setChooserClickListener(clickListener: () -> Unit) {
        binding.ivChooser.setOnClickListener { clickListener() }
    }

    /**
     * Keeps the chooser, input layout and text field in the same enabled state, and dims the title
     * using a theme colour attribute.
     */
    fun setEnable(enable: Boolean) {
        binding.ivChooser.isEnabled = enable
        binding.tiField.isEnabled = enable
        binding.etFiled.isEnabled = enable
        binding.tvTitle.setTextColor(
            context.resolveColorFromAttr(
                if (enable) R.attr.colorOnSurface else R.attr.colorOnSurfaceVariant2
            )
        )
    }

    fun showOrGoneChooser(show: Boolean) {
        binding.ivChooser.visibleIfOrGone { show }
        // When the chooser is shown, the end padding reserves 36sdp so the text does not run under
        // the icon. When it is hidden, the end padding mirrors the start padding.
        binding.etFiled.setPaddingRelative(
            binding.etFiled.paddingStart,
            binding.etFiled.paddingTop,
            if (show) context.resources.getDimensionPixelSize(R.dimen._36sdp) else binding.etFiled.paddingStart,
            binding.etFiled.paddingBottom
        )
    }

    /**
     * Uses the same API split as the init block: below API 26 the field is enabled or disabled
     * instead of changing its focusability.
     */
    fun isFocusable(focusable: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.etFiled.isFocusable = focusable
        } else {
            binding.etFiled.enableIfOrDisable { focusable }
        }
    }

    val title: AppCompatTextView
        get() = binding.tvTitle
}
