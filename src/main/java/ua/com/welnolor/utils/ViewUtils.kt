package ua.com.welnolor.utils

import android.view.View
import android.widget.EditText

object ViewUtils {

    /** Puts the cursor after the last character. */
    @JvmStatic
    fun setSelectionInEnd(editText: EditText) {
        editText.setSelection(editText.text?.length ?: 0)
    }

    object ViewIdGenerator {
        /** A view id unused by aapt-generated ids. */
        @JvmStatic
        fun generateViewId(): Int = View.generateViewId()
    }
}
