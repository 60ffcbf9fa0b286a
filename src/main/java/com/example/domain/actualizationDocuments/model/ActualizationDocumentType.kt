/*
 * Pairs each document kind with a string code and looks constants up by that code.
 */
package com.example.domain.actualizationDocuments.model

enum class ActualizationDocumentType(val type: String) {
    ID_CARD("id_card"),
    PASSPORT("passport"),
    INTERNATIONALE_PASSPORT("international_passport"),
    SIGNATURE("signature"),
    ITN("itn");

    companion object {
        fun getByType(type: String): ActualizationDocumentType? {
            // The match is exact and case-sensitive, and an unknown code yields null.
            return entries.firstOrNull { it.type == type }
        }
    }
}
