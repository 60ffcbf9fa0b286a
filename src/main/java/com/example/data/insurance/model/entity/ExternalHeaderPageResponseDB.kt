/*
 * Holds one nullable headerPage string, with equality and copy supplied by the data class.
 */
package com.example.data.insurance.model.entity

data class ExternalHeaderPageResponseDB(
    val headerPage: String?
)
