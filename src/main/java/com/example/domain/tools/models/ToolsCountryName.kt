package com.example.domain.tools.models

data class ToolsCountryName(
    val uk: String?,
    val ru: String?,
    val en: String?
) {

    // Any locale other than "en" or "ru" falls back to the Ukrainian name
    fun getName(locale: String): String? {
        return when (locale) {
            "en" -> en
            "ru" -> ru
            else -> uk
        }
    }

    /**
     * Prints uk, en, ru, not the constructor order; null names print as null.
     */
    override fun toString(): String {
        return "[$uk,$en,$ru]"
    }
}
