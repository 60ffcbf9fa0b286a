/*
 * Mirrors ExternalOsagoResponseDB, but visible is nullable, so callers must handle a missing flag.
 */
package com.example.data.insurance.model.entity

data class GreenCardResponseDB(
    val action: String?,
    val alias: String?,
    val index: Int?,
    val name: String?,
    val visible: Boolean?
)
