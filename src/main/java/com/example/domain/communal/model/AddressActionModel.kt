/*
 * Immutable pair of a type string and an alias, without parcel support.
 */
package com.example.domain.communal.model

data class AddressActionModel(
    val type: String,
    val alias: String
)
