/*
 * Parcelable step kinds that convert to and from lowercase string codes.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ActualizationNextStepType: Parcelable {
    DOCUMENTS,
    QUESTIONNAIRE,
    ADDRESS,
    ITN,
    SIGNATURE,
    FINAL;

    /**
     * For example, ADDRESS() yields "address".
     */
    operator fun invoke() = this.name.lowercase()

    companion object {
        fun findByType(type: String?): ActualizationNextStepType {
            // Null or unmatched codes, such as "ADDRESS", fall back to FINAL rather than null.
            return entries.find { it.invoke() == type } ?: FINAL
        }

    }
}
