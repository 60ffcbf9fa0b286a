/*
 * Wraps a nullable list of FieldOsagoResponseDB, so a null list and an empty list stay distinct.
 */
package com.example.data.insurance.model.entity

data class DetailsResponseDB(
    val fields: List<FieldOsagoResponseDB>?
)
