/*
 * Chooses between the usual and large app styles from the saved font-size mode. The chosen style
 * is applied to an activity, to a fragment's context theme, or through a LayoutInflater cloned
 * over a themed context. Every entry point fetches the preferences provider through KoinProvider
 * and maps it with getThemeID, so all four stay consistent.
 */
package ua.com.welnolor.core.utils.theme

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.data.facade.SharedPreferencesProvider
import ua.com.welnolor.R
import ua.com.welnolor.utils.common.KoinProvider

object ThemeUtils {

    /**
     * Activity.setTheme affects only views inflated afterwards, so this belongs before the content
     * view is set.
     */
    fun setTheme(activity: AppCompatActivity) {
        activity.setTheme(
            getThemeID(KoinProvider.getSharedPreferencesProvider(activity))
        )
    }

    fun setTheme(fragment: Fragment) {
        val sharedPrefsProvider = KoinProvider.getSharedPreferencesProvider(fragment)
        // With force set to true, the style overrides attributes already in the theme; a detached
        // fragment has no context, and then nothing is applied.
        fragment.context?.theme?.applyStyle(
            getThemeID(sharedPrefsProvider), true
        )
    }

    fun overrideLayoutInflater(
        activity: Activity,
        inflater: LayoutInflater,
    ): LayoutInflater {
        val themeID = getThemeID(KoinProvider.getSharedPreferencesProvider(activity))
        // Only views inflated through the returned clone get the chosen style; the passed inflater
        // is left unchanged.
        return inflater.cloneInContext(ContextThemeWrapper(activity, themeID))
    }

    fun overrideLayoutInflater(
        fragment: Fragment,
        inflater: LayoutInflater
    ): LayoutInflater {
        val themeID = getThemeID(KoinProvider.getSharedPreferencesProvider(fragment))
        return inflater.cloneInContext(ContextThemeWrapper(fragment.activity, themeID))
    }

    private fun getThemeID(sharedPrefsProvider: SharedPreferencesProvider): Int {
        val fontSizeMode = sharedPrefsProvider.getFontSizeMode()
        // The usual and system modes share the usual style, and any other value, including an
        // unknown one, falls through to the large style.
        return if (fontSizeMode == "USUAL_FONT_SIZE"
            || fontSizeMode == "SYSTEM_FONT_SIZE"
        ) {
            R.style.ABank24_Usual
        } else {
            R.style.ABank24_Large
        }
    }
}
