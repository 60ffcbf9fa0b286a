/*
 * Holds the optional referral install data (tracker name, click label and deeplink), and its
 * toString prints every field, showing nulls as "null".
 */
package com.example.domain.cardOrder.model.delegate

data class CardOrderReferralInstall (
    val trackerName: String?,
    val clickLabel: String?,
    val deeplink: String?
) {
    override fun toString(): String {
        return "CardOrderReferralInstall(trackerName=$trackerName, clickLabel=$clickLabel, deeplink=$deeplink)"
    }
}
