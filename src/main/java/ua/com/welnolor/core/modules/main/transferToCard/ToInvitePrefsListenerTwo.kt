/*
 * Reacts when the preference named by onChanged changes by reading the value stored under key
 * through context.getPrefs(), not the instance passed to the callback, and formatting it as a
 * string. defValue picks both the typed getter and the default returned when the key is absent.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import android.content.Context
import android.content.SharedPreferences
import ua.com.welnolor.utils.getPrefs

class ToInvitePrefsListenerTwo(
    private val onChanged: String,
    private val context: Context,
    private val key: String,
    private val defValue: Any?,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        keyChanged: String?,
    ) {
        // Changes to any key other than onChanged, including a null key, leave the listener idle.
        if (keyChanged == onChanged) {
            // A defValue of false, for instance, selects getBoolean(key, false) and produces
            // "true" or "false"; a null string becomes empty, and a null defValue or unsupported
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
