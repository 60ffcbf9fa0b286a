/*
 * Holds one nullable headerPage string and is compared by value as a data class.
 */
package com.example.data.insurance.model.entity

data class MainHeaderPageResponseDB(
    val headerPage: String?
)
