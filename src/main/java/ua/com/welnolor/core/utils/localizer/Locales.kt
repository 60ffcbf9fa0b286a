/*
 * Lists the two supported languages and builds a tag such as "uk-UA" from a language code, or null
 * for codes not listed here.
 */
package ua.com.welnolor.core.utils.localizer

enum class Locales(val raw: String, private val ietfLanguageTag: String) {
    UKRAINIAN("uk", "UA"),
    ENGLISH("en", "US");

    companion object {
        fun getIetfLanguageTag(lang: String): String? {
            val locales = values().firstOrNull { it.raw == lang } ?: return null
            return "${locales.raw}-${locales.ietfLanguageTag}"
        }
    }
}
