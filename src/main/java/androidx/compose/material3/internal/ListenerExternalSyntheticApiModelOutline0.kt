/*
 * Groups static helpers that each wrap one Android framework call: set an editor's hint locales,
 * build a LocaleList or EditorBoundsInfo builder, or cast an untyped object to a listener or
 * callback type. They share no state and need no call order.
 */
package androidx.compose.material3.internal

import android.os.LocaleList
import android.view.WindowInsetsAnimationControlListener
import android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener
import android.view.autofill.AutofillManager.AutofillCallback
import android.view.inputmethod.EditorBoundsInfo
import android.view.inputmethod.EditorInfo
import java.util.Locale

object ListenerExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun setHintLocales(editorInfo: EditorInfo, localeList: LocaleList?) {
        editorInfo.hintLocales = localeList
    }

    @JvmStatic
    fun asWindowInsetsAnimationControlListener(
        listener: Any?
    ): WindowInsetsAnimationControlListener? {
        // The nullable cast returns null for null, but a non-null object of another type throws
        // ClassCastException.
        return listener as WindowInsetsAnimationControlListener?
    }

    @JvmStatic
    fun asAutofillCallback(listener: Any?): AutofillCallback? {
        return listener as AutofillCallback?
    }

    @JvmStatic
    fun createLocaleList(list: Array<Locale>): LocaleList {
        // Spreading the array into the varargs constructor keeps the locales in array order.
        return LocaleList(*list)
    }

    @JvmStatic
    fun newEditorBoundsInfoBuilder(): EditorBoundsInfo.Builder {
        return EditorBoundsInfo.Builder()
    }

    @JvmStatic
    fun asAccessibilityServicesStateChangeListener(
        listener: Any?
    ): AccessibilityServicesStateChangeListener? {
        return listener as AccessibilityServicesStateChangeListener?
    }
}
