/*
 * Builds a TextWatcher that rewrites an EditText as the user types: it drops a second plus sign
 * and cuts the text to 15 characters. While setting the new text, the watcher unregisters itself
 * so setText does not call it again, then hands the text to the callback.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import ua.com.welnolor.views.listeners.SimpleTextWatcher

class KidCardSettingsTextWatcher {
    fun getTextWatcher(
        etAmount: EditText?,
        afterTextChanged: (Editable?) -> Unit = {}
    ): TextWatcher = object : SimpleTextWatcher() {
        // Left empty because the callback runs from onTextChanged instead.
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            var newAmount = s?.toString().orEmpty()
            // Removes only the last plus sign on each change. For example, "+1+2" becomes "+12"
            // and "++1+" becomes "++1".
            newAmount = newAmount.removeDoubleSymbol("+")

            // For example, 17 pasted characters keep only the first 15.
            if (newAmount.length > 15) {
                newAmount = newAmount.substring(0, 15)
            }
            etAmount?.removeTextChangedListener(this)
            etAmount?.setText(newAmount)
            // Puts the cursor after the last character of the rewritten text.
            etAmount?.setSelection(etAmount.text?.length ?: 0)
            afterTextChanged(etAmount?.text)
            etAmount?.addTextChangedListener(this)
        }
    }

    @Suppress("SameParameterValue")
    private fun String.replaceLast(oldValue: String, newValue: String): String {
        val index = lastIndexOf(oldValue)
        if (index != -1) {
            return substring(0, index) + newValue + substring(index + oldValue.length)
        }
        return this
    }

    @Suppress("SameParameterValue")
    private fun String.removeDoubleSymbol(symbol: String): String {
        // When the first and last index are equal, the symbol occurs at most once, so the string
        // is returned unchanged.
        return if (contains(symbol) && indexOf(symbol) != lastIndexOf(symbol)) {
            replaceLast(symbol, "")
        } else this
    }
}
