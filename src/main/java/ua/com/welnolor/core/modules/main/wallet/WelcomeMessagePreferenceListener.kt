/*
 * Preference change listener that, when the watched key changes, rereads a separate preference key
 * from the app's preferences with a getter chosen by the default value's type.
 */
package ua.com.welnolor.core.modules.main.wallet

import android.content.Context
import android.content.SharedPreferences

import ua.com.welnolor.utils.getPrefs

class WelcomeMessagePreferenceListener(
    private val watchedKey: String,
    private val context: Context,
    private val prefKey: String,
    private val defaultValue: Any?
) :
    SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == watchedKey) {
            val prefs = context.getPrefs()
            // The default value's runtime type selects the typed getter, for example a default of
            // false calls getBoolean; a null string becomes empty, and a null or unsupported
            // default throws.
            val result = when (defaultValue) {
                is Boolean -> prefs.getBoolean(prefKey, defaultValue)
                is Long -> prefs.getLong(prefKey, defaultValue)
                is Int -> prefs.getInt(prefKey, defaultValue)
                is String -> prefs.getString(prefKey, defaultValue) ?: ""
                is Float -> prefs.getFloat(prefKey, defaultValue)
                else -> throw Exception("Cannot cast to any type")
            }
            // The stored value is expected to be a Boolean flag
            val value = result as Boolean
        }
    }
}
