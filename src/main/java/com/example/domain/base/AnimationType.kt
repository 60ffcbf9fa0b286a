/*
 * Ties each named animation to a raw resource id and looks one up by its lowercase name.
 */
package com.example.domain.base

import com.example.domain.R

enum class AnimationType(val animID: Int) {
    APPLE_FUNDRAISING(R.raw.apple_fundraising),
    APPLE_WAIT(R.raw.apple_wait),
    APPLE_OKAY(R.raw.apple_okay),
    APPLE_CASH(R.raw.apple_cash),
    APPLE_CALL(R.raw.apple_call),
    APPLE_SAD(R.raw.apple_sad),
    SWIPE_ONBOARDING(R.raw.swipe_onboarding),
    SWIPE_ONBOARDING_EN(R.raw.swipe_onboarding_en);
    operator fun invoke() = name.lowercase()

    companion object {
        // Matching is case-sensitive against the lowercased name, so "apple_wait" finds
        // APPLE_WAIT, while "APPLE_WAIT" or null returns null.
        fun getByName(name: String?): AnimationType? {
            return values().firstOrNull { name == it() }
        }
    }
}
