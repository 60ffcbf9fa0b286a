/*
 * Lists the button accent kinds. getByType matches lowercase names such as "dot" and returns NONE
 * for null or unmatched input.
 */
package com.example.domain.loyaltyPrograms.model

enum class LoyaltyProgramButtonAccentType {
    NONE, DOT, NEW, LOGOS;
    operator fun invoke() = this.name.lowercase()

    companion object {
        fun getByType(type: String?) = LoyaltyProgramButtonAccentType
            .values().firstOrNull { it() == type } ?: LoyaltyProgramButtonAccentType.NONE
    }
}
