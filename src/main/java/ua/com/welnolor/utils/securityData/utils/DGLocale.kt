/*
 * Derives language, time zone, currency, unit system, decimal separator and coordinates from the
 * default locale and an injected location provider. Values that depend on the country come from a
 * built locale whose country is the upper-cased language code, so they follow the language, not
 * the region setting.
 */
package ua.com.welnolor.utils.securityData.utils

import com.example.core.location.LocationProvider
import java.util.Currency
import java.util.TimeZone
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ua.com.welnolor.core.utils.localizer.Locales

class DGLocale : KoinComponent {
    private val locationProvider: LocationProvider by inject()

    val currentLanguage: String get() = java.util.Locale.getDefault().language

    val currentTimeZone: TimeZone get() = TimeZone.getDefault()

    val currentTimeZoneName: String get() = TimeZone.getDefault().displayName

    val currentCountry: String get() = locale.country

    /**
     * A language of "en" yields country "EN", which names no currency, so the US is used instead.
     */
    val currentCurrency: String
        get() =
            if (locale.country == "EN") Currency.getInstance(java.util.Locale(locale.language, "US")).displayName
            else Currency.getInstance(locale).displayName

    val currentCurrencySymbol: String
        get() =
            if (locale.country == "EN") Currency.getInstance(java.util.Locale(locale.language, "US")).symbol
            else Currency.getInstance(locale).symbol

    val userMetricSystem: String get() = locale.userMetricSystem()

    val decimalSeparator: String get() = locale.decimalSeparator()

    /**
     * A missing coordinate is reported as -180.0.
     */
    val latitude: Double get() = locationProvider.getCoords().first ?: -180.0

    val longitude: Double get() = locationProvider.getCoords().second ?: -180.0

    private val locale: java.util.Locale get() {
        // When the language equals Locales.UKRAINIAN.raw it is replaced by "ua", so the country
        // becomes "UA".
        val lang = if (currentLanguage == Locales.UKRAINIAN.raw) "ua" else currentLanguage

        return java.util.Locale(lang, lang.uppercase())
    }
}
