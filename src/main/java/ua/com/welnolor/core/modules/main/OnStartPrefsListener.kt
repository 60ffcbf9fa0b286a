/*
 * Watches one preference key and, when it changes, reads prefKey from the context's prefs using
 * the getter that matches defValue's runtime type.
 */
package ua.com.welnolor.core.modules.main

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener

import ua.com.welnolor.utils.getPrefs

class OnStartPrefsListener(
    private val onChangedKey: String,
    private val sharedContext: Context,
    private val prefKey: String,
    private val defValue: Any?,
) : OnSharedPreferenceChangeListener {
    /**
     * defValue must be a Boolean, Long, Int, String or Float; a null or any other type throws once
     * the watched key changes.
     */
    override fun onSharedPreferenceChanged(sharedPrefs: SharedPreferences, key: String?) {
        // A change to any other key, or a null key, is ignored.
        if (key != onChangedKey) return

        // Value is read but not used further
        val isEnabled = when (defValue) {
            is Boolean -> sharedContext.getPrefs().getBoolean(prefKey, defValue)
            is Long -> sharedContext.getPrefs().getLong(prefKey, defValue)
            is Int -> sharedContext.getPrefs().getInt(prefKey, defValue)
            is String -> sharedContext.getPrefs().getString(prefKey, defValue) ?: ""
            is Float -> sharedContext.getPrefs().getFloat(prefKey, defValue)
            else -> throw Exception("Cannot cast to any type")
        }
    }
}
