/*
 * Logs settings-menu choices for coins, language and theme by mapping each EventType to its string
 * and calling the String-based logEvent of BaseAnalytics. Unlike the client-event classes, it
 * makes no session check.
 */
package ua.com.welnolor.core.utils.analytics.models

import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker

class SettingsAnalytics(trackers: List<AnalyticsTracker>) : BaseAnalytics(trackers) {
    fun logEvent(eventType: EventType) {
        logEvent(eventType())
    }

    enum class EventType(private val event: String) {
        SHOW_COINS("menu_settings_coins_aos"),
        UKR_LANG("menu_settings_ukr_lang_aos"),
        ENG_LANG("menu_settings_eng_lang_aos"),
        LANG_CLOSE("menu_settings_lang_change_close_aos"),
        LANG_CHANGE("menu_settings_lang_change_aos"),
        THEME_CLOSE("menu_settings_dark_theme_close_aos"),
        THEME_CHANGE("menu_settings_dark_theme_change_aos"),
        /**
         * The two auto-theme names lack the menu_settings_ prefix that the other constants use.
         */
        THEME_DARCK_AUTO("dark_theme_auto_aos"),
        THEME_LIGHT_AUTO("light_theme_auto_aos");

        operator fun invoke(): String {
            return event
        }
    }
}
