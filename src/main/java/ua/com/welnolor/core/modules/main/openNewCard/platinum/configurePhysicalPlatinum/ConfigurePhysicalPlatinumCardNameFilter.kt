/*
 * Android input filter that blocks any edit inserting Cyrillic characters and leaves other input
 * untouched.
 */
package ua.com.welnolor.core.modules.main.openNewCard.platinum.configurePhysicalPlatinum

import android.text.InputFilter
import android.text.Spanned

// Rejects the whole input when it contains Cyrillic characters
class ConfigurePhysicalPlatinumCardNameFilter: InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (index in start until end) {
            Character.UnicodeBlock.of(source!![index])?.let {
                // Returning an empty string drops the whole inserted range, so pasting "AB Ж"
                // inserts nothing, not just the last letter.
                if (it == Character.UnicodeBlock.CYRILLIC) return ""
            }
        }
        // null keeps the inserted text as typed.
        return null
    }
}
