/*
 * Holds one personal fund card record as a data value. Design is its only var, so it alone can be
 * reassigned after construction.
 */
package com.example.data.additonalCards.model.entity

import com.example.data.cardList.model.entity.CardDesignDB
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCardButtons

/**
 * Only clientName, ownership and login accept null. Reassigning design changes equals and
 * hashCode, so a stored instance can stop matching its set or map entry.
 */
data class PersonalFundCardDB(
    val hashPan: String,
    val hashPanAcc: String,
    val order: Int,
    var design: CardDesignDB,
    val balance: Double,
    val buttons: PersonalFundCardButtons,
    val clientName: String?,
    val dateStart: String,
    val hidden: Boolean,
    val link: String,
    val name: String,
    val ownership: Boolean?,
    val pan: String,
    val purpose: Double,
    val reference: String,
    val remainingPurpose: Double,
    val refContract: String,
    val login: String?
)
