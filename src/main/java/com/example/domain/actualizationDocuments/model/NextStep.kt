/*
 * Maps a step string to a constant by comparing it with each lowercased type, case-sensitively;
 * null or unmatched input such as "Photo" yields UNKNOWN.
 */
package com.example.domain.actualizationDocuments.model

enum class NextStep(val type: String) {
    CHOICE(type = "choice"),
    PHOTO(type = "photo"),
    UNKNOWN(type = "unknown");

    operator fun invoke(): String = type.lowercase()

    companion object {
        fun getByName(type: String?) =
            entries.find { it() == type } ?: UNKNOWN
    }
}
