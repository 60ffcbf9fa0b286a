/*
 * Provides Context helpers for checking availability, reading the clipboard, finding the locale,
 * resolving colors and resource ids, detecting accessibility settings, and speaking text. tryTTS
 * relies on isScreenReaderOn, so speech is produced only while a spoken-feedback service is
 * active.
 */
package ua.com.welnolor.utils.extensions

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.Locale

/**
 * Null counts as unavailable, and an Application never does. Activities count once they are
 * destroyed or finishing, and any other context is treated as available.
 */
fun Context?.isNotAvailable(): Boolean = when {
    this == null -> true
    this is Application -> false
    this is FragmentActivity -> isDestroyed || isFinishing
    this is Activity -> isDestroyed || isFinishing
    else -> false
}

/**
 * Returns the resolved color int for a color resource id; nothing is set.
 */
fun Context.setColor(color: Int) = ContextCompat.getColor(this, color)

/**
 * Returns the first clip item coerced to text. Every path with no clipboard, no clip, no items or
 * an exception yields an empty string.
 */
fun Context.getClipboardText(): String? {
    try {
        (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let { clipboard ->
            return clipboard.primaryClip?.let clip@{ data ->
                when (clipboard.hasPrimaryClip() && data.itemCount > 0) {
                    true -> {
                        (data.getItemAt(0).coerceToText(this).toString())
                    }
                    false -> ""
                }
            } ?: ""
        }
    } catch (e: Exception) {
        return  ""
    }
    return ""
}

/**
 * On API 24+ it takes the first locale in the configuration's list; older versions use the single
 * deprecated locale field.
 */
fun Context.getCurrentLocale(): Locale {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales.get(0)
    } else {
        @Suppress("DEPRECATION")
        resources.configuration.locale
    }
}

/**
 * True only when touch exploration is on and at least one spoken-feedback accessibility service is
 * enabled.
 */
fun Context.isScreenReaderOn(): Boolean {
    (getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).apply {
        if (isTouchExplorationEnabled)  {
            return getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
        }
    }
    return false
}

fun Context.isKeyboardQwertyOn(): Boolean = resources.configuration.keyboard == Configuration.KEYBOARD_QWERTY


/**
 * Android's getIdentifier returns 0 when no resource matches.
 */
fun Context.getIdByName(resName: String, directory: String = "drawable") =
    resources.getIdentifier(resName, directory, packageName)

/**
 * Creates a new engine on each call and shuts it down after the utterance finishes or fails, or
 * when initialization or speak reports failure.
 */
fun Context.tryTTS(text: String, mode: Int = TextToSpeech.QUEUE_FLUSH) {
    if (!isScreenReaderOn()) return
    // Declared before assignment so the init callback can reach the instance once the constructor
    // has returned.
    var textToSpeech: TextToSpeech? = null
    textToSpeech = TextToSpeech(this) { status ->
        if ((status != TextToSpeech.ERROR) && (status != TextToSpeech.STOPPED)) {
            textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}
                override fun onDone(utteranceId: String?) { textToSpeech?.shutdown() }
                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) { textToSpeech?.shutdown() }
            })
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Below API 24 the engine keeps its default language.
                textToSpeech?.language = resources?.configuration?.locales?.get(0)
            }
            if (textToSpeech?.speak(text, mode, null,"lang") == TextToSpeech.ERROR) textToSpeech?.shutdown()
        } else {
            textToSpeech?.shutdown()
        }
    }
}
