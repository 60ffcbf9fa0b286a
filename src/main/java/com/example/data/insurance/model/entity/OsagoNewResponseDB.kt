/*
 * Carries an entry's action, alias, index, name and visibility, any of which may be null.
 */
package com.example.data.insurance.model.entity

data class OsagoNewResponseDB(
    val action: String?,
    val alias: String?,
    val index: Int?,
    val name: String?,
    val visible: Boolean?,
)
