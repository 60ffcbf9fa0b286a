/*
 * Builds a TextWatcher that rewrites its EditText on every change and then hands the new text to a
 * callback. Only onTextChanged does any work, and it detaches itself while writing so that setText
 * does not call it again.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import ua.com.welnolor.views.listeners.SimpleTextWatcher

class KidCardTextWatcher {

    fun getTextWatcher(
        etAmount: EditText?,
        afterTextChanged: (Editable?) -> Unit = { },
    ): TextWatcher {
        return object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            // Normalizes phone input: drops a doubled zero, repeated "+" / "380" and caps length at 12
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var text = s?.toString() ?: ""
                // This guards text[index + 1] when the first '0' is the last character. With no
                // '0', indexOf is -1, so text[0] is read harmlessly; empty text gives -1 == -1 and
                // is skipped. For example, "0050" becomes "050".
                if (text.indexOf('0') != text.lastIndex) {
                    if (text[text.indexOf('0') + 1] == '0') {
                        text = text.replaceFirst("0", "")
                    }
                }

                text = removeDoubleSymbol(text, "+")
                text = removeDoubleSymbol(text, "380")

                if (text.length > 12) {
                    text = text.substring(0, 12)
                }

                // Without the detach, setText would call onTextChanged again. The watcher is
                // re-added only after the callback has run.
                etAmount?.removeTextChangedListener(this)
                etAmount?.setText(text)
                etAmount?.setSelection(etAmount.text?.length ?: 0)
                afterTextChanged(etAmount?.text)
                etAmount?.addTextChangedListener(this)
            }
        }
    }

    private fun String.replaceLast(text: String, newText: String): String {
        val index = this.lastIndexOf(text)
        if (index != -1) {
            val front = this.substring(0, index)
            val back = this.substring(index + text.length)
            return "$front$newText$back"
        }
        return this
    }

    /**
     * This keeps the first occurrence and drops just the last one per call, so "+380380" becomes
     * "+380", but "380380380" only becomes "380380".
     */
    private fun removeDoubleSymbol(inputString: String, symbol: String): String {
        if (inputString.contains(symbol) && inputString.indexOf(symbol) != inputString.lastIndexOf(
                symbol
            )
        ) {
            return inputString.replaceLast(symbol, "")
        }
        return inputString
    }
}
