/*
 * Watches one preference key and, when that key changes, re-reads a separate preference. The
 * getter is chosen from the default value's runtime type, and the result is cast to Boolean.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import android.content.Context
import android.content.SharedPreferences

import ua.com.welnolor.utils.getPrefs

class KidSurfaceButtonsPrefsListener1(
    private val thisKey: String,
    private val context: Context,
    private val buttonPrefKey: String,
    private val buttonDefValue: Any
) : SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * A null key never equals the non-null thisKey. On a match, the read goes through
     * context.getPrefs() under buttonPrefKey, not through the preferences argument.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (key == thisKey) {
            // Re-reads the stored value; it is expected to be a Boolean
            val res = context.getPrefs().run {
                // The default's runtime type selects the getter: true selects getBoolean. A String
                // default yields the stored string or an empty string, which fails the Boolean
                // cast, and any unlisted type throws in the else branch.
                when (buttonDefValue) {
                    is Boolean -> getBoolean(buttonPrefKey, buttonDefValue)
                    is Long -> getLong(buttonPrefKey, buttonDefValue)
                    is Int -> getInt(buttonPrefKey, buttonDefValue)
                    is String ->
                        getString(buttonPrefKey, buttonDefValue) ?: ""
                    is Float -> getFloat(buttonPrefKey, buttonDefValue)
                    else -> throw Exception("Cannot cast to any type")
                }
            } as Boolean
        }
    }
}
