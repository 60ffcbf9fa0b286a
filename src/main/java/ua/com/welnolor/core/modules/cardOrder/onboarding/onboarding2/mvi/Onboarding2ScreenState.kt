/*
 * Immutable state for the second onboarding screen. referralData may be null, and orientation
 * holds the (roll, tilt) pair in that order.
 */
package ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2.mvi

import com.example.domain.cardOrder.model.CardOrderButton

data class Onboarding2ScreenState(
    val title: String,
    val showBackBtn: Boolean,
    val text: String,
    val parallax: List<String>,
    val buttons: List<CardOrderButton>,
    val referralData: Onboarding2ReferralData?,
    val orientation: Pair<Float, Float>,
)
