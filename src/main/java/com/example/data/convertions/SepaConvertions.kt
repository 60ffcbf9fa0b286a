/*
 * Converts SEPA transfer details from the response into domain SepaData. toData copies the account
 * and bank fields and calls toCards for every card.
 */
package com.example.data.convertions

import com.example.data.sepa.response.SepaCardResponse
import com.example.data.sepa.response.SepaDataResponse
import com.example.domain.sepa.SepaCard
import com.example.domain.sepa.SepaData

/**
 * Cards are mapped one to one in the same order.
 */
internal fun SepaDataResponse.toData(): SepaData {
    return SepaData(
        IBAN = this.IBAN,
        email = this.email,
        BIC = this.BIC,
        name = this.name,
        bank = this.bank,
        message = this.message,
        bankAddress = this.bankAddress,
        cards = this.cards.map { it.toCards() }
    )
}

/**
 * Copies all six card fields unchanged, including the isSelected flag.
 */
internal fun SepaCardResponse.toCards(): SepaCard {
    return SepaCard(
        pan = this.pan,
        name = this.name,
        currency = this.currency,
        balance = this.balance,
        type = this.type,
        isSelected = this.isSelected,
    )
}
