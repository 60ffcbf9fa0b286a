/*
 * Keeps one cached SharedPreferences and offers typed get and set helpers plus change listeners
 * matched by key. Only Boolean, Long, Int, String and Float values are handled, and any other type
 * throws. onChanged reads the sharedPrefs field directly, so it registers nothing until getPrefs
 * has run on some Context.
 */
package ua.com.welnolor.utils

import android.content.Context
import android.content.SharedPreferences

var sharedPrefs: SharedPreferences? = null

/**
 * Strong references to registered listeners, since SharedPreferences holds them only weakly.
 */
@PublishedApi
internal val sharedPrefsListeners = mutableListOf<SharedPreferences.OnSharedPreferenceChangeListener>()

/**
 * The file is opened once, and that instance is returned on every later call, whichever Context
 * makes it.
 */
fun Context.getPrefs(): SharedPreferences {
    return when (sharedPrefs) {
        null -> getSharedPreferences("ABank24", Context.MODE_PRIVATE).also { sharedPrefs = it }
        else -> sharedPrefs!!
    }
}

fun String.onChanged(valueChanged: (String) -> Unit) {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == this@onChanged) valueChanged(key)
    }
    sharedPrefs?.let {
        sharedPrefsListeners.add(listener)
        it.registerOnSharedPreferenceChangeListener(listener)
    }
}

inline fun <reified T : Any> Context.getShared(
    key: String,
    defValue: T,
    noinline observer: ((T) -> Unit)? = null
): T {
    val value = getCurrentValue(key, defValue)

    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, value ->
        if (value == key) {
            // The value is read again here instead of reusing the one from the start, so the
            // observer sees the stored value after the change.
            observer?.invoke(getCurrentValue(key, defValue))
            return@OnSharedPreferenceChangeListener
        }
    }
    // Only a given observer is kept, so a plain read leaves no listener behind.
    if (observer != null) sharedPrefs?.let {
        sharedPrefsListeners.add(listener)
        it.registerOnSharedPreferenceChangeListener(listener)
    }

    // Any observer also gets the current value at once, before any change happens.
    observer?.invoke(value)
    return value
}

inline fun <reified T : Any> Context.getCurrentValue(key: String, defValue: T): T {
    val pref = getPrefs()

    return when (defValue) {
        is Boolean -> pref.getBoolean(key, defValue)
        is Long -> pref.getLong(key, defValue)
        is Int -> pref.getInt(key, defValue)
        is String -> pref.getString(key, defValue).orEmpty()
        is Float -> pref.getFloat(key, defValue)
        else -> throw Exception("Cannot cast to any type")
    } as T
}

fun <T : Any> Context.setShared(key: String, newValue: T) {
    val pref = getPrefs().edit()

    when (newValue) {
        is Long -> pref.putLong(key, newValue)
        is Int -> pref.putInt(key, newValue)
        is String -> pref.putString(key, newValue)
        is Boolean -> pref.putBoolean(key, newValue)
        is Float -> pref.putFloat(key, newValue)
        else -> throw Exception("Cannot cast to any type")
    }

    pref.apply()
}

fun SharedPreferences.edit(action: (SharedPreferences.Editor) -> Unit) {
    val editor = edit()
    action(editor)
    editor.apply()
}
