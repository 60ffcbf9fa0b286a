/*
 * Lists the six onboarding slides in order, each pairing a raw video resource with a text string.
 * next and prev step through that order and return null past either end, and lastVideoRaw reads
 * the final entry's video.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.model

import androidx.annotation.StringRes
import ua.com.welnolor.R

enum class SelfiePhotoOnboardingSlide(
    val videoRaw: Int,
    @param:StringRes val textRes: Int,
) {
    FIRST(
        videoRaw = R.raw.autoselfie_onboarding_video_1,
        textRes = R.string.co_selfie_onboarding_slide_1
    ),
    SECOND(
        videoRaw = R.raw.autoselfie_onboarding_video_2,
        textRes = R.string.co_selfie_onboarding_slide_2
    ),
    THIRD(
        videoRaw = R.raw.autoselfie_onboarding_video_3,
        textRes = R.string.co_selfie_onboarding_slide_3
    ),
    FOURTH(
        videoRaw = R.raw.autoselfie_onboarding_video_4,
        textRes = R.string.co_selfie_onboarding_slide_4
    ),
    FIFTH(
        videoRaw = R.raw.autoselfie_onboarding_video_5,
        textRes = R.string.co_selfie_onboarding_slide_5
    ),
    SIXTH(
        videoRaw = R.raw.autoselfie_onboarding_video_6,
        textRes = R.string.co_selfie_onboarding_slide_6
    );

    /**
     * The when is exhaustive, so a new entry forces a branch here, but its place in the sequence
     * is set by hand, not by declaration order; SIXTH gives null.
     */
    val next: SelfiePhotoOnboardingSlide?
        get(): SelfiePhotoOnboardingSlide? {
            return when (this) {
                FIRST -> SECOND
                SECOND -> THIRD
                THIRD -> FOURTH
                FOURTH -> FIFTH
                FIFTH -> SIXTH
                SIXTH -> null
            }
        }

    val prev: SelfiePhotoOnboardingSlide?
        get(): SelfiePhotoOnboardingSlide? {
            return when (this) {
                FIRST -> null
                SECOND -> FIRST
                THIRD -> SECOND
                FOURTH -> THIRD
                FIFTH -> FOURTH
                SIXTH -> FIFTH
            }
        }

    companion object {
        /**
         * Follows declaration order through entries, so it is SIXTH's video now and changes if an
         * entry is appended after it.
         */
        val lastVideoRaw: Int
            get() = SelfiePhotoOnboardingSlide.entries.last().videoRaw
    }
}
