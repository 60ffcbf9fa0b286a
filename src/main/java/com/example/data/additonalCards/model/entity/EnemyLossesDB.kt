/*
 * Immutable record pairing personnel units with a CardDesignDB; being a data class, it gets value
 * equality and copy.
 */
package com.example.data.additonalCards.model.entity

import com.example.data.cardList.model.entity.CardDesignDB

/**
 * Only hashPan, order, design and hidden must be non-null.
 */
data class EnemyLossesDB(
    val personnelUnits: PersonnelUnitsDB?,
    val hashPan: String,
    val message: String?,
    val name: String?,
    val number: String?,
    val order: Int,
    val other: List<PersonnelUnitsDB>?,
    val payAvailable: Boolean?,
    val price: Int?,
    val receiveAvailable: Boolean?,
    val login: String?,
    val design: CardDesignDB,
    val hidden: Boolean,
)
