/*
 * Holds one entry's nullable action, alias, index, name and visibility flag.
 */
package com.example.data.insurance.model.entity

data class SklOsagoResponseDB(
    val action: String?,
    val alias: String?,
    val index: Int?,
    val name: String?,
    val visible: Boolean?
)
