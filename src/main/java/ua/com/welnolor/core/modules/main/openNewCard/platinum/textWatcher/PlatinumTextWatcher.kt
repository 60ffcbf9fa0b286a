/*
 * Builds a TextWatcher that rewrites an EditText on every change. It filters the whole text again,
 * keeping upper-case letters and a few spaces, breaks long runs of letters, cuts the result to
 * MAX_NAME_LENGTH characters and writes it back. The changeText callback gets false when the cut
 * happened and true otherwise. The watcher detaches itself from etAmount while it writes, so its
 * own setText does not re-enter onTextChanged.
 */
package ua.com.welnolor.core.modules.main.openNewCard.platinum.textWatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Locale
import ua.com.welnolor.views.listeners.SimpleTextWatcher

class PlatinumTextWatcher {

    fun getTextWatcher(
        etAmount: EditText?,
        afterTextChanged: (Editable?) -> Unit = {},
        changeText: (isClearET: Boolean) -> Unit
    ): TextWatcher {
        return object : SimpleTextWatcher() {

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                charSequence?.let { charSeq ->
                    // Keeps only uppercase letters, allows no more than one space in a row and
                    // two in total, and inserts a space after every MAX_SYMBOLS letters in a row
                    var result = StringBuilder()
                    if (charSequence.length > 1) {
                        // count holds letters since the last kept space, isFatalSpace is 1 right
                        // after a kept space, and spaceCount totals kept spaces; for example "A  B
                        // C D" keeps two single spaces and gives "A B CD".
                        var count = 0
                        var isFatalSpace = 0
                        var spaceCount = 0

                        charSeq.forEach {

                            when {
                                it.isWhitespace() -> {
                                    if (isFatalSpace < SPACES_ALLOW &&
                                        result.isNotEmpty() && spaceCount <= 1) {
                                        result.append(it)
                                        count = 0
                                        isFatalSpace++
                                        spaceCount++
                                    }
                                }

                                it.isUpperCase() -> {

                                    // After 16 letters in a row a space goes in before the next
                                    // one, so "ABCDEFGHIJKLMNOPQ" becomes "ABCDEFGHIJKLMNOP Q";
                                    // the whole text is filtered again on the next change, and
                                    // that space is then read as a typed one that counts toward
                                    // spaceCount.
                                    if (count == MAX_SYMBOLS) {
                                        result.append(SPACE)
                                        count = 0
                                    }
                                    result.append(it)
                                    count += 1
                                    isFatalSpace = 0
                                }
                            }
                        }

                    } else if (charSequence.isNotEmpty() &&
                        charSequence.first().isWhitespace().not()) {
                        // A lone character is kept whatever it is, unless it is whitespace, and is
                        // upper-cased when written back; in longer text, lower-case letters,
                        // digits and other characters are dropped instead.
                        result.append(charSequence.first())
                    }
                    var resultToString = result.toString()

                    // Example: 30 kept characters are cut to the first 25 and changeText(false) is
                    // called.
                    if (resultToString.length>MAX_NAME_LENGTH){
                        resultToString = resultToString.substring(0,MAX_NAME_LENGTH)
                        changeText(false)
                    } else {
                        changeText(true)
                    }

                    etAmount?.removeTextChangedListener(this)

                    etAmount?.setText(resultToString.uppercase(Locale.getDefault()))

                    // The cursor always moves to the end, wherever the edit was made.
                    etAmount?.setSelection(etAmount.text?.length ?: 0)
                    afterTextChanged(etAmount?.text)
                    afterTextChanged(etAmount?.editableText)
                    etAmount?.addTextChangedListener(this)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                afterTextChanged(etAmount?.editableText)
            }
        }
    }

    private companion object {

        const val SPACES_ALLOW = 1
        const val SPACE = ' '
        const val MAX_SYMBOLS = 16
        const val MAX_NAME_LENGTH = 25
    }
}
