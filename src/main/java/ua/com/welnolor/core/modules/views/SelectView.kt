/*
 * Shows a title and the currently selected content as two text fields in a layout inflated when
 * the view is built.
 */
package ua.com.welnolor.core.modules.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ua.com.welnolor.databinding.ViewSelectBinding

class SelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var bindingNullable: ViewSelectBinding? = null
    /**
     * Throws if used before init assigns the binding. After construction it is never null.
     */
    private val binding: ViewSelectBinding
        get() {
            return bindingNullable ?: throw IllegalArgumentException("Required value was null.")
        }

    init {
        bindingNullable = ViewSelectBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setSelectedText(text:String){
        binding.tvSelectedContent.text = text
    }
}
