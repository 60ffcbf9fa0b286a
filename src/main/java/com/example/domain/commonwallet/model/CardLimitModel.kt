/*
 * Holds one wallet card's details, limit figures and display settings as a plain data class, with
 * equality, copy and toString generated from every field.
 */
package com.example.domain.commonwallet.model

/**
 * Only limit and debt are non-nullable, so both must be supplied, while every other field may be
 * null.
 */
data class CardLimitModel(

    val id: String?,
    val name: String?,
    val number: String?,
    val currency: String?,
    val currencyCode: String?,
    val expd: String?,
    val state: String?,
    val product: String?,
    val type: String?,
    val account: String?,
    val balance: Double?,
    val cashbackAvailable: Boolean?,
    val group: Int?,
    val imageType: String?,
    val isThirdPersonCard: Boolean?,
    val isThirdPersonContract: Boolean?,
    val limit: Double,
    val debt: Double,
    val updated: String?,
    val payAvailable: Boolean?,
    val receiveAvailable: Boolean?,
    val refcontract: String?,
    val order: Int?,
    val showOptions: ShowOptions?,
    val orderDebit: Int?,
    val orderCredit: Int?,
    val maxLimGran: String?,
    val saldo: Double?
)
