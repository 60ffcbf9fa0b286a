/*
 * Holds one car record as an immutable value. Only vinCode, refContract, order, leasing, design
 * and hidden are non-null; every other field accepts null.
 */
package com.example.data.additonalCards.model.entity

import com.example.data.cardList.model.entity.CardDesignDB

/**
 * Equality, hashCode and copy come from all nineteen constructor properties, so records with
 * identical values compare equal.
 */
data class MyCarDB(
    val brand: String?,
    val buttons: List<MyCarButtonDB>?,
    val carId: Int?,
    val carNumber: String?,
    val makeYear: Int?,
    val model: String?,
    val userOwnership: String?,
    val polisOsago: String?,
    val polisEndDate: String?,
    val vinCode: String,
    val login: String?,
    val logo: String?,
    val price: Double?,
    val newPrice: Double?,
    val refContract: String,
    val order: Int,
    val leasing: Boolean,
    val design: CardDesignDB,
    val hidden: Boolean
)
