package ua.com.welnolor.views

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import ua.com.welnolor.utils.maskedEditText.MaskedEditText

/**
 * The masked input of the IBAN search screens; formatting works as in MaskedEditText.
 */
class MaskEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : MaskedEditText(context, attrs, defStyleAttr) {

    /** Whether the keyboard's enter key performs the field's IME action (search, done, ...). */
    fun setImeActionEnabled(enabled: Boolean) {
        imeOptions = if (enabled) {
            imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION.inv()
        } else {
            imeOptions or EditorInfo.IME_FLAG_NO_ENTER_ACTION
        }
    }
}
