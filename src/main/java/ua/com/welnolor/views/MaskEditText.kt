package ua.com.welnolor.views

import android.content.Context
import android.util.AttributeSet
import ua.com.welnolor.utils.maskedEditText.MaskedEditText

/**
 * The masked input of the IBAN search screens; formatting works as in MaskedEditText.
 */
class MaskEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : MaskedEditText(context, attrs, defStyleAttr)
