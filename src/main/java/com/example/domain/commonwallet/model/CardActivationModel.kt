/*
 * Holds six non-null strings describing a card activation, without parceling.
 */
package com.example.domain.commonwallet.model

data class CardActivationModel(
    val state: String,
    val activationRef: String,
    val confirmationRequired: String,
    val limit: String,
    val pinRef: String,
    val pinSystemId: String
)
