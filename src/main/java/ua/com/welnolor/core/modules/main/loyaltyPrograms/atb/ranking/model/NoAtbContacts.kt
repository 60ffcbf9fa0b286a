/*
 * Carries only a clickable flag, with value equality from the data class.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.model

data class NoAtbContacts(
    val clickable: Boolean
)
