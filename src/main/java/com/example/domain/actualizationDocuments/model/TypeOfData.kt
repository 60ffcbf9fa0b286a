/*
 * Parses a data kind by lowercasing both the constant name and the input, so "IMAGES" resolves to
 * Images, while null or unmatched text gives UNKNOWN.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TypeOfData : Parcelable {
    Images,
    File,
    UNKNOWN;

    operator fun invoke(): String = this.name.lowercase()

    companion object {
        fun getByName(name: String?): TypeOfData {
            return entries
                .find { typeOfData -> typeOfData() == name?.lowercase() } ?: UNKNOWN
        }
    }
}
