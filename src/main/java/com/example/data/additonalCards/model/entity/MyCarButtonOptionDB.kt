/*
 * Immutable option record whose id, type and description may each be null.
 */
package com.example.data.additonalCards.model.entity

data class MyCarButtonOptionDB(
    val id: Int?,
    val type: String?,
    val description: String?
)
