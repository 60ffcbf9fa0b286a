/*
 * Decides whether the birthday dialog should show. It does so only when the caller's flag is true
 * and an activity is available, and then reads the answer from a stored preference. The first
 * answer is also kept in a field until clear() resets it.
 */
package ua.com.welnolor.core.modules.main.wallet

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs

object OnboardingHelper {

    private var isShowWingHappyBirthday2024: Boolean? = null

    fun clear() {
        isShowWingHappyBirthday2024 = null
    }

    fun checkBirthday(happyBirthday2024: Boolean): Boolean {
        var isShowBirthday = false
        if (happyBirthday2024) {
            CoreManager.activity?.let { context ->
                isShowBirthday = run {
                    // A missing key counts as true, so the dialog shows until the flag is stored
                    // as false.
                    val localResult = context.getPrefs().getBoolean("NED_TO_SHOW_BIRTHDAY_DIALOG", true)
                    // Re-reads the flag whenever it changes
                    sharedPrefs?.registerOnSharedPreferenceChangeListener { _, key ->
                        if (key == "NED_TO_SHOW_BIRTHDAY_DIALOG") {
                            context.getPrefs().getBoolean("NED_TO_SHOW_BIRTHDAY_DIALOG", true)
                        }
                    }
                    localResult
                }
            }
        }
        // Later calls never replace the first recorded result; only clear() allows a new one.
        if (isShowWingHappyBirthday2024 == null) {
            isShowWingHappyBirthday2024 = isShowBirthday
        }
        return isShowBirthday
    }
}
