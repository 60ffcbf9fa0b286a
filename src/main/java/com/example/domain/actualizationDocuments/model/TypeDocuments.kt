/*
 * Converts document-type strings to enum constants. invoke returns the lowercased stored string,
 * and getByName compares the input against it exactly, so the input itself is never lowercased.
 */
package com.example.domain.actualizationDocuments.model

enum class TypeDocuments(val type: String) {
    MARRIAGE_CERTIFICATE("marriage_certificate"),
    CERTIFICATE_OF_DIVORCE("certificate_of_divorce"),
    COURT_DECISION_OF_DIVORCE("court_decision_of_divorce"),
    CERTIFICATE_OF_NAME_CHANGE("certificate_of_name_change"),
    UNKNOWN("unknown")
    ;

    operator fun invoke(): String = type.lowercase()

    companion object {
        // Null or unmatched input falls back to UNKNOWN; for example, "Marriage_Certificate" gives
        // UNKNOWN because only the stored side is lowercased.
        fun getByName(type: String?): TypeDocuments = entries
            .find { documentBy -> documentBy() == type }
            ?: UNKNOWN
    }
}
