/*
 * Listens for shared preference changes and, when the key named by onChanged changes, reads the
 * separate preference under key from the app's preferences and turns its value into text. The
 * getter used depends on the runtime type of defValue, which also serves as the fallback when
 * nothing is stored.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import android.content.Context
import android.content.SharedPreferences
import ua.com.welnolor.utils.getPrefs

class ToInvitePrefsListenerOne(
    private val onChanged: String,
    private val context: Context,
    private val key: String,
    private val defValue: Any?,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        keyChanged: String?,
    ) {
        // Only a change to onChanged triggers the read; other keys, and a null key, are ignored.
        if (keyChanged == onChanged) {
            // For example, a defValue of 0 selects getInt(key, 0), giving "5" for a stored 5; a
            // null string result becomes an empty string, while a null defValue or any unlisted
            // type throws.
            val text =
                when (defValue) {
                    is Int -> context.getPrefs().getInt(key, defValue)
                    is Long -> context.getPrefs().getLong(key, defValue)
                    is Boolean -> context.getPrefs().getBoolean(key, defValue)
                    is Float -> context.getPrefs().getFloat(key, defValue)
                    is String -> context.getPrefs().getString(key, defValue) ?: ""
                    else -> throw Exception("Cannot cast to any type")
                }.toString()
        }
    }
}
