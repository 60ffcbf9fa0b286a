/*
 * Groups three referral strings: a text, a name and a manager name.
 */
package ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2.mvi

data class Onboarding2ReferralData(
    val text: String,
    val name: String,
    val managerName: String
)
