/*
 * Maps ranking labels to kinds: getByType returns the first constant whose label contains the
 * input, so null or empty input yields PANDA and an unmatched label yields USER.
 */
package com.example.domain.loyaltyPrograms.model

enum class AtbRankingType(private val type: String) {
    PANDA("Панда,panda"),
    LION("Лев,lion"),
    FOX("Лисиця,fox"),
    USER("user_name"),
    INVITE_FRIEND("refferal");

    operator fun invoke() = name

    companion object {
        fun getByType(type: String?) = values().firstOrNull { it.type.contains(type.orEmpty()) } ?: USER
    }
}
