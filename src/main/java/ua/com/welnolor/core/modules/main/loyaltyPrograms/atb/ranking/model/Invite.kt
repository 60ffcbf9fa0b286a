/*
 * Holds an avatar URL, amount, text and clickable flag for one invite entry.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.model

data class Invite(
    val avatarUrl: String,
    val clickable: Boolean,
    val amount: String,
    val text: String
)
