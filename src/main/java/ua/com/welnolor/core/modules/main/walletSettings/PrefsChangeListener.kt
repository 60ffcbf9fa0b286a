/*
 * Re-reads one stored preference when a watched SharedPreferences key changes. The key that
 * triggers the read, thisOnChanged, and the key that is read, key, are separate parameters.
 * defValue both supplies the fallback and decides which typed getter is used.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import android.content.Context
import android.content.SharedPreferences
import ua.com.welnolor.utils.getPrefs

class PrefsChangeListener(
    private val thisOnChanged: String,
    private val context: Context,
    private val key: String,
    private val defValue: Any
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, changedKey: String?) {
        // The sharedPreferences argument is ignored; values are read again through
        // context.getPrefs().
        if (changedKey == thisOnChanged) {
            val prefs = context.getPrefs()
            // The runtime type of defValue picks the getter. For example, defValue false calls
            // getBoolean(key, false), and a type outside the five listed throws.
            val result = when (defValue) {
                is Boolean -> prefs.getBoolean(key, defValue)
                is Int -> prefs.getInt(key, defValue)
                is String -> prefs.getString(key, defValue) ?: ""
                is Float -> prefs.getFloat(key, defValue)
                is Long -> prefs.getLong(key, defValue)
                else -> throw Exception("Cannot cast to any type")

            } as Boolean
        }
    }
}
