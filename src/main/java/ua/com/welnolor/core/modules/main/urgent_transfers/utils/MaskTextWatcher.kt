/*
 * A TextWatcher that keeps an EditText's digits in a fixed-length mask of slots joined by a
 * separator, and draws a gray "0" in every unfilled slot. beforeTextChanged records the digits and
 * whether the edit shrank the text. afterTextChanged then rebuilds the digit string, reformats it,
 * replaces the whole text and moves the cursor. It uses isFormatting to ignore the change events
 * that its own setText raises. The slot and cursor arithmetic assumes that each separator is one
 * character wide.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ReplacementSpan
import android.widget.EditText

class MaskTextWatcher(
    private val editText: EditText,
    private val maskLength: Int,
    private val maskSeparator: String = " ",
    private val placeholderColor: Int = Color.LTGRAY
) : TextWatcher {

    /**
     * Set while afterTextChanged rewrites the text, so the callbacks fired by its own setText
     * return at once instead of reformatting without end.
     */
    private var isFormatting = false
    private var selectionStart = 0
    private var selectionEnd = 0

    /**
     * True when an edit removed more characters than it inserted, such as a backspace (count 1,
     * after 0).
     */
    private var deletingMode: Boolean = false
    private var previousText = ""
    /**
     * Digits as they stood before the edit; a deletion builds its result from these rather than
     * from the edited text.
     */
    private var previousDigits = ""

    init {
        // For maskLength 4 and a space separator the hint reads "0 0 0 0", shown in the
        // placeholder color while the field is empty.
        editText.hint = buildMaskString(maskLength, "0", maskSeparator)
        editText.setHintTextColor(placeholderColor)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        if (isFormatting) return

        selectionStart = editText.selectionStart
        selectionEnd = editText.selectionEnd
        deletingMode = count > 0 && (after < count)

        previousText = s?.toString() ?: ""
        previousDigits = previousText.replace(Regex("\\D"), "")
    }

    override fun afterTextChanged(s: Editable?) {

        if (isFormatting || s == null) return
        isFormatting = true
        val beforeCursorPos = editText.selectionStart
        val currentText = s.toString()
        var cleanText = currentText.replace(Regex("\\D"), "")

        if (deletingMode) {
            // After a deletion the cursor sits where the removed character was. Counting the digit
            // slots before it picks the digit to drop: backspacing the 3 in "1 2 3 4" leaves the
            // cursor at 4, which gives index 2, so "1234" becomes "124".
            val removedDigitIndex = getDigitPositionFromCursor(beforeCursorPos)
            if (removedDigitIndex in 0 until previousDigits.length) {
                cleanText = previousDigits.substring(0, removedDigitIndex) + (if (removedDigitIndex < previousDigits.length - 1) previousDigits.substring(removedDigitIndex + 1) else "")
            }
        }

        // Digits beyond the slot count, such as from a paste, are cut off.
        if (cleanText.length > maskLength) cleanText = cleanText.substring(0, maskLength)

        val formatted = applyMaskFormat(cleanText)
        val spannable = SpannableString(formatted)
        applySpansToPlaceholders(spannable, cleanText.length)
        editText.setText(spannable)

        val newCursorPos = if (deletingMode) {
            // Each digit takes two characters (digit and separator), so halving the cursor
            // position estimates how many digits precede it, capped at the digit count.
            val approxDigitsBeforeCursor = minOf(beforeCursorPos / 2, cleanText.length)
            calculateCursorPosition(approxDigitsBeforeCursor)
        } else {
            calculateCursorPosition(cleanText.length)
        }
        // Clamped so the selection never passes the end of the formatted text.
        editText.setSelection(minOf(newCursorPos, formatted.length))

        isFormatting = false
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Empty slots hold spaces under their spans, so only typed digits pass the filter.
     */
    fun getCleanText(): String = editText.text.toString().replace(Regex("\\D"), "")

    /**
     * 3 digits give 3 + 2 = 5, just after the third digit in "1 2 3  ".
     */
    private fun calculateCursorPosition(digitCount: Int): Int {

        return if (digitCount <= 0) 0 else {

            digitCount + (digitCount - 1).coerceAtLeast(0)
        }
    }

    //Counts the digit slots (even positions of the masked text) that lie before the cursor.
    private fun getDigitPositionFromCursor(cursorPosition: Int): Int {

        // With cursor 3 the loop visits indexes 0, 1 and 2, counts 0 and 2, and returns 2.
        var digitIndex = 0
        var charIndex = 0

        for (i in 0 until cursorPosition) {

            if (!(charIndex > 0 && charIndex % 2 == 1)) digitIndex++

            charIndex++
        }

        return digitIndex
    }

    //Format digits into a masked string with separators.
    private fun applyMaskFormat(digits: String): String {

        val builder = StringBuilder()

        for (i in 0 until maskLength) {

            if (i > 0) builder.append(maskSeparator)
            // Unfilled slots get a space, so the text keeps its full length and each placeholder
            // span has a character to replace.
            if (i < digits.length) builder.append(digits[i]) else builder.append(" ")
        }

        return builder.toString()
    }

    //Build a repetitive mask string with separators.
    //"0 0 0 0"
    private fun buildMaskString(length: Int, placeholder: String, separator: String): String {

        return (0 until length).joinToString(separator) { placeholder }
    }

    //Draw a "0" in the placeholder color over every empty digit slot.
    private fun applySpansToPlaceholders(spannable: Spannable, digitCount: Int) {

        var spanPos = 0

        for (i in 0 until maskLength) {

            // Steps over the separator by one character only.
            if (i > 0) spanPos++
            if (i >= digitCount) {

                if (spanPos < spannable.length && spanPos + 1 <= spannable.length) {

                    val span = object : ReplacementSpan() {

                        // Reports the width of a "0", so an empty slot takes as much room as a
                        // typed digit.
                        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?) = paint.measureText("0").toInt()

                        override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {

                            // The Paint is shared with the rest of the line, so its color is put
                            // back after drawing.
                            val oldColor = paint.color
                            paint.color = placeholderColor
                            canvas.drawText("0", 0, 1, x, y.toFloat(), paint)
                            paint.color = oldColor
                        }
                    }

                    spannable.setSpan(span, spanPos, spanPos + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            spanPos++
        }
    }
}
