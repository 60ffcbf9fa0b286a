/*
 * Value holder of six nullable strings, used as the element type of DetailsResponseDB.fields.
 */
package com.example.data.insurance.model.entity

data class FieldOsagoResponseDB(
    val alias: String?,
    val contractRef: String?,
    val logo: String?,
    val name: String?,
    val type: String?,
    val value: String?
)
