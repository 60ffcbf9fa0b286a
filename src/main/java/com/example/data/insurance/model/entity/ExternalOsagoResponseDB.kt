/*
 * Has the same fields as GreenCardResponseDB, except that visible here is a non-null Boolean that
 * must always be given.
 */
package com.example.data.insurance.model.entity

data class ExternalOsagoResponseDB(
    val action: String?,
    val alias: String?,
    val index: Int?,
    val name: String?,
    val visible: Boolean
)
