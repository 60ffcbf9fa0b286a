/*
 * Input filter that accepts an edit only when the resulting text matches a regex, after whitespace
 * is removed and commas are turned into dots. The default pattern allows up to seven integer
 * digits and two decimals; LARGE_AMOUNT allows nine integer digits.
 */
package ua.com.welnolor.core.utils.amount

import android.text.InputFilter
import android.text.Spanned

class NumAfterPoints(private var pattern: String = DEFAULT_AMOUNT) : InputFilter {

    override fun filter(
        source: CharSequence?, start: Int, end: Int,
        dest: Spanned?, dstart: Int, dend: Int
    ): CharSequence? {
        val sb = dest?.let { StringBuilder(it) }
        sb?.replace(dstart, dend, source?.subSequence(start, end).toString())
        val amount = sb?.toString()?.replace("\\s".toRegex(), "")?.replace(",", ".") ?: ""
        val keep = Regex(pattern).matches(amount)

        // A rejected insertion is blocked by returning empty text; a rejected deletion keeps the
        // characters it would have removed.
        if (!keep) {
            if (source?.isNotEmpty() == true)
                return ""
            else if (dest != null)
                return dest.subSequence(dstart, dend)
        }

        return null
    }

    companion object {
        const val DEFAULT_AMOUNT = "[0-9]{0,7}+([.][0-9]{0,2})?$"
        const val LARGE_AMOUNT = "[0-9]{0,9}+([.][0-9]{0,2})?$"
    }
}
