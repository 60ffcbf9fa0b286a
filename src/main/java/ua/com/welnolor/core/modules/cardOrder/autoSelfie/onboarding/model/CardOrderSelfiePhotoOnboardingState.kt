/*
 * Bundles an optional media player, the slide list and the current slide with callbacks for
 * creating and releasing the player and for the buttons.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.model

import android.content.Context
import androidx.media3.common.Player

data class CardOrderSelfiePhotoOnboardingState(
    val player: Player? = null,
    val slides: List<SelfiePhotoOnboardingSlide>,
    val currentSlide: SelfiePhotoOnboardingSlide,
    val btnClick: () -> Unit,

    val createPlayer: (Context) -> Unit,
    val releasePlayer: () -> Unit,

    val nextBtn: ControlButton,
    val prevBtn: ControlButton,
)
