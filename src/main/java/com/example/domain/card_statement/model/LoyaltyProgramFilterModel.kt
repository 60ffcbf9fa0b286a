/*
 * Loyalty program filter choices, each mapped to a numeric string code.
 */
package com.example.domain.card_statement.model

enum class LoyaltyProgramFilterModel {
    ATB_CARD_AT_ATB,
    VYGODA_CARD_AT_EPICENTR,
    VYGODA_CARD,
    MADE_UA_CARD;

    /**
     * The when is exhaustive, so a new constant won't compile until it gets a code.
     */
    val filter: String
        get() = when (this) {
            ATB_CARD_AT_ATB -> "1"
            VYGODA_CARD_AT_EPICENTR -> "2"
            VYGODA_CARD -> "3"
            MADE_UA_CARD -> "4"
        }
}
