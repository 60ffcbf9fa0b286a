package com.example.data.convertions

import com.example.data.sepa.response.SepaCardResponse
import com.example.data.sepa.response.SepaDataResponse
import com.example.domain.sepa.SepaCard
import com.example.domain.sepa.SepaData

/**
 * Uppercase response fields are renamed, and email becomes emailPrompt. Cards are mapped one to
 * one in the same order.
 */
internal fun SepaDataResponse.toData(): SepaData {
    return SepaData(
        iban = this.IBAN,
        emailPrompt = this.email,
        bic = this.BIC,
        name = this.name,
        bank = this.bank,
        message = this.message,
        bankAddress = this.bankAddress,
        cards = this.cards.map { it.toCards() }
    )
}

/**
 * The card number comes from pan, and the selection flag comes from isSelected.
 */
internal fun SepaCardResponse.toCards(): SepaCard {
    return SepaCard(
        number = this.pan,
        name = this.name,
        currency = this.currency,
        balance = this.balance,
        type = this.type,
        selected = this.isSelected,
    )
}
