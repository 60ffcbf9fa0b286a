/*
 * Holds the nullable buttons and page parts of a catalog as entity types.
 */
package com.example.data.insurance.model.entity

data class CatalogResponseDB(
    val buttons: ButtonsOsagoResponseDB?,
    val page: PageResponseDB?,
)
