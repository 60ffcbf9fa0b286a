/*
 * Lists tariff kinds by lowercase names, several equal to TariffKey strings.
 */
package com.example.domain.more.model

enum class TariffType {
    deposit,
    fastCash,
    payPart,
    instantly,
    cardsTarifs,
    cardYellow,
    cardPlatinum,
    cardGreen,
    rasrerPrePaid,
    businessService
}
