/*
 * Enumerates two constants, ID_CARD and INTERNATIONAL_PASSPORT, used as deeplink document types.
 */
package com.example.domain.actualizationDocuments.model

enum class DiiaDeeplinkDocType {
    ID_CARD,
    INTERNATIONAL_PASSPORT
}
