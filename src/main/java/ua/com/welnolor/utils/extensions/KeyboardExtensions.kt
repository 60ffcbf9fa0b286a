/*
 * Hides the soft keyboard for a Context, an Activity or a given View, in each case by passing a
 * window token to InputMethodManager. For a Context that is not an Activity, the no-argument
 * version passes a null token. The View version falls back to the Context one when the view or the
 * manager is missing.
 */
package ua.com.welnolor.utils.extensions

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

private const val NO_FLAGS = 0

fun Context.hideKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
        (this as? Activity)?.window?.decorView?.windowToken,
        NO_FLAGS
    )
}

/**
 * On Android O and later the hide runs in a post on the focused view and reads currentFocus again
 * at that time; with no focused view, nothing is hidden on any version.
 */
fun Activity.hideKeyboard() {
    val view: View? = currentFocus
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            view?.post {
                hideSoftInputFromWindow(this@hideKeyboard.currentFocus?.windowToken, NO_FLAGS)
                hideSoftInputFromInputMethod(this@hideKeyboard.currentFocus?.windowToken, NO_FLAGS)
            }
        }
    } else {
        view?.let {
            (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                hideSoftInputFromWindow(it.windowToken, NO_FLAGS)
                hideSoftInputFromInputMethod(it.windowToken, NO_FLAGS)
            }
        }
    }
}

fun Context.hideKeyboard(view: View? = null): Any = view?.let {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
        hideSoftInputFromWindow(
            it.windowToken,
            NO_FLAGS
        )
    }
} ?: hideKeyboard()
