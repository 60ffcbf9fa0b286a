/*
 * Same entry shape, but visible and new are non-null Booleans that must always be supplied.
 */
package com.example.data.insurance.model.entity

data class NewMainOsagoResponseDB(
    val action: String?,
    val alias: String?,
    val index: Int?,
    val name: String?,
    val visible: Boolean,
    val new: Boolean,
)
