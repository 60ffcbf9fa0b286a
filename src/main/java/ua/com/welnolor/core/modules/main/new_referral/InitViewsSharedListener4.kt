/*
 * Reacts to preference change notifications, acting only when the changed key equals watchedKey; a
 * null key never matches because watchedKey is non-null.
 */
package ua.com.welnolor.core.modules.main.new_referral

import android.content.Context
import android.content.SharedPreferences
import ua.com.welnolor.utils.getPrefs

class InitViewsSharedListener4(
    private val watchedKey: String,
    private val context: Context,
    private val prefKey: String,
    private val defValue: Any
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == watchedKey) {
            // Reads prefKey from context.getPrefs(), not from the sharedPreferences argument, with
            // the getter picked by defValue's runtime type: 0 uses getInt and 0L uses getLong; a
            // stored value of another type makes the Android getter throw ClassCastException, and
            // a defValue of an unlisted type throws Exception.
            val pref = context.getPrefs()
            // The stored value is read back with its typed getter; the result itself is not used
            when (defValue) {
                is Boolean -> pref.getBoolean(prefKey, defValue)
                is Long -> pref.getLong(prefKey, defValue)
                is Int -> pref.getInt(prefKey, defValue)
                is String -> pref.getString(prefKey, defValue) ?: ""
                is Float -> pref.getFloat(prefKey, defValue)
                else -> throw Exception("Cannot cast to any type")
            }
        }
    }
}
