/*
 * Sealed shape of an MCC entry with a code and a name, implemented by both MCC models.
 */
package com.example.domain.business.acquiring.model

sealed interface AcquiringMccItem {
    val mcc: String
    val name: String
}
