/*
 * Reformats an amount field while the user types. Before each change the watcher stores the old
 * text. After it, spaces are stripped, a leading comma gets a "0", and the amount is split into an
 * integer part and at most two decimals. The integer part is regrouped through AmountFormatter and
 * written back with the cursor moved by the change in length. composeFormat applies the same
 * transformation to plain strings.
 */
package ua.com.welnolor.core.utils.amount

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import ua.com.welnolor.views.listeners.SimpleTextWatcher

class AmountFormatterTextWatcher {

    fun getTextWatcher(etAmount: EditText?, afterTextChanged: (Editable) -> Unit = {}): TextWatcher {
        var beforeTextChange = ""
        return object : SimpleTextWatcher() {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                beforeTextChange = etAmount?.text?.toString() ?: ""
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                val cursorOffset: Int
                val text = charSequence?.toString()
                val amountWithSpaces = charSequence?.toString() ?: ""
                var amount = (text ?: "").replace(" ", "")
                // True when the edit only removed a space, such as "1 234" becoming "1234"; the
                // last character is then dropped too, giving "123".
                if (beforeTextChange != amount
                    && beforeTextChange.replace(" ", "") == amount
                    && beforeTextChange.isNotEmpty()
                )
                    amount = amount.substring(0, amount.length - 1)
                // The listener is detached so that the setText below does not call this watcher
                // again; it is attached again at the end.
                etAmount?.removeTextChangedListener(this)
                var result = amount.replace(".", ",")
                if (result.indexOf(',') == 0) result = String.format(("0%s"), result)
                val suffix = getSuffix(result)
                val preffix = getPreffix(result)
                // The integer part is grouped with zero decimals, and the suffix keeps the comma
                // and up to two decimals.
                var amountWithoutSpaces = AmountFormatter.getSeparatorFormatedAmount(preffix, 0) + suffix
                // The offset is taken before commas become dots, which keeps the length the same.
                cursorOffset = amountWithoutSpaces.length - amountWithSpaces.length
                amountWithoutSpaces = amountWithoutSpaces.replace(",", ".")
                etAmount?.setText(amountWithoutSpaces)
                try {
                    var cursorPosition = start + cursorOffset + count
                    if (cursorPosition < 0) cursorPosition = start
                    etAmount?.setSelection(cursorPosition)
                } catch (e: IndexOutOfBoundsException) {
                    var cursorPosition = start + cursorOffset
                    if (cursorPosition < 0) cursorPosition = start
                    etAmount?.setSelection(cursorPosition)
                }
                etAmount?.addTextChangedListener(this)
            }

            override fun afterTextChanged(editable: Editable) {
                afterTextChanged(editable)
            }
        }
    }

    fun composeFormat(text: String, beforeTextChange: String): String {
        var amount = text.replace(" ", "")
        if (beforeTextChange != amount
            && beforeTextChange.replace(" ", "") == amount
            && beforeTextChange.isNotEmpty()
        )
            amount = amount.substring(0, amount.length - 1)
        var result = amount.replace(".", ",")
        if (result.indexOf(',') == 0) result = String.format(("0%s"), result)
        val suffix = getSuffix(result)
        val preffix = getPreffix(result)
        return (AmountFormatter.getSeparatorFormatedAmount(preffix, 0) + suffix).replace(",", ".")
    }

    /**
     * Keeps the comma and at most two digits after it, so "12,345" gives ",34"; a comma at index 0
     * does not count.
     */
    private fun getSuffix(text: String): String {
        var suffix = ""
        val commaIndex = text.indexOf(',')
        if (commaIndex > 0) suffix = text.substring(commaIndex, text.length)
        if (suffix.length > 3) suffix = suffix.substring(0, 3)
        return suffix
    }

    /**
     * Returns the text before the first comma, or the whole text when there is no comma or it is
     * at index 0.
     */
    private fun getPreffix(text: String): String {
        var preffix = text
        val commaIndex = preffix.indexOf(',')
        if (commaIndex > 0) preffix = text.substring(0, commaIndex)
        return preffix
    }
}
