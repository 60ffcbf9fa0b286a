/*
 * Detaches the player from a PlayerView when a Compose disposable effect ends, by setting its
 * player to null.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.ui.PlayerView

class PlayerViewDisposer(
    private val playerView: PlayerView
) : DisposableEffectResult {
    override fun dispose() {
        playerView.player = null
    }
}
