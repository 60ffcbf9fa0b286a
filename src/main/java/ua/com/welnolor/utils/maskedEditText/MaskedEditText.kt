package ua.com.welnolor.utils.maskedEditText

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that formats what is typed with a mask: each '#' takes one allowed character and
 * every other mask character is inserted as is, e.g. "#### #### #### ####" for a card number.
 */
open class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var mask: String? = null
    private var allowedChars: String? = null
    private var isFormatting = false

    private val maskWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val currentMask = mask ?: return
            if (isFormatting || s == null) return
            isFormatting = true
            val formatted = applyMask(currentMask, rawText(s.toString(), currentMask))
            if (formatted != s.toString()) {
                s.replace(0, s.length, formatted)
            }
            isFormatting = false
        }
    }

    init {
        addTextChangedListener(maskWatcher)
    }

    fun setMask(mask: String) {
        this.mask = mask
        text?.let { setText(it.toString()) }
    }

    /** Only these characters are kept from the input; null keeps any character. */
    fun setAllowedChars(allowedChars: String) {
        this.allowedChars = allowedChars
    }

    /** The entered characters without the mask's literals. */
    fun getRawText(): String = rawText(text?.toString().orEmpty(), mask.orEmpty())

    private fun rawText(value: String, mask: String): String {
        val result = StringBuilder()
        var maskIndex = 0
        for (c in value) {
            if (maskIndex < mask.length && mask[maskIndex] != MASK_CHAR && mask[maskIndex] == c) {
                maskIndex++
                continue
            }
            while (maskIndex < mask.length && mask[maskIndex] != MASK_CHAR) maskIndex++
            if (allowedChars?.contains(c) ?: true) {
                result.append(c)
                maskIndex++
            }
        }
        return result.toString()
    }

    private fun applyMask(mask: String, raw: String): String {
        val result = StringBuilder()
        var index = 0
        for (maskChar in mask) {
            if (index >= raw.length) break
            if (maskChar == MASK_CHAR) {
                result.append(raw[index++])
            } else {
                result.append(maskChar)
            }
        }
        return result.toString()
    }

    private companion object {
        const val MASK_CHAR = '#'
    }
}
