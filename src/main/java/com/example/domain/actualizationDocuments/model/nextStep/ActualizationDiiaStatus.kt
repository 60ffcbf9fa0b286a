/*
 * Parses a status string by exact match against the lowercased constant names. Null, unmatched or
 * uppercase input such as "OK" resolves to ERROR, because invoke is private and the input is not
 * lowercased.
 */
package com.example.domain.actualizationDocuments.model.nextStep

enum class ActualizationDiiaStatus {
    WAITING,
    OK,
    ERROR
    ;

    private operator fun invoke(): String = name.lowercase()

    companion object {
        fun getByStatus(status: String?): ActualizationDiiaStatus = entries
            .find { diiaStatus -> diiaStatus() == status }
            ?: ERROR
    }
}
