/*
 * Re-reads one stored preference whenever a chosen key changes. It picks the typed getter from the
 * default value's runtime type and casts the outcome to Boolean, so the default is expected to be
 * a Boolean.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import android.content.Context
import android.content.SharedPreferences

import ua.com.welnolor.utils.getPrefs

class ClientSurfaceButtonsPrefsListener2(
    private val thisKey: String,
    private val context: Context,
    private val buttonPrefKey: String,
    private val buttonDefValue: Any
) : SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * The thisKey parameter is non-null, so a null key passed in never matches and the callback
     * does nothing. When it does match, the value comes from context.getPrefs() under
     * buttonPrefKey.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (key == thisKey) {
            // Re-reads the stored value; it is expected to be a Boolean
            val res = context.getPrefs().run {
                // The getter is dispatched on the default's type, so getBoolean runs for a false
                // default. Long, Int, String and Float defaults produce values the trailing cast
                // rejects, and any unlisted type throws in the else branch.
                when (buttonDefValue) {
                    is Boolean -> getBoolean(buttonPrefKey, buttonDefValue)
                    is Long -> getLong(buttonPrefKey, buttonDefValue)
                    is Int -> getInt(buttonPrefKey, buttonDefValue)
                    is String -> getString(buttonPrefKey, buttonDefValue) ?: ""
                    is Float -> getFloat(buttonPrefKey, buttonDefValue)
                    else -> throw Exception("Cannot cast to any type")
                }
            } as Boolean
        }
    }
}
