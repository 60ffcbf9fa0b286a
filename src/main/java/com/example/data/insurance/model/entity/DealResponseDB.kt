/*
 * Immutable value holder for one deal that nests DetailsResponseDB and StatusBarOsagoResponseDB;
 * every field is nullable, so any part may be absent.
 */
package com.example.data.insurance.model.entity

data class DealResponseDB(
    val stage: String?,
    val amount: Double?,
    val currency: Int?,
    val details: DetailsResponseDB?,
    val logo: String?,
    val name: String?,
    val polisDates: String?,
    val statusBar: StatusBarOsagoResponseDB?,
    val type: String?
)
