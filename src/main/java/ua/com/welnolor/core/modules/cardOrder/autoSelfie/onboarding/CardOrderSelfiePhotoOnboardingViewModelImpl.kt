/*
 * Drives a selfie onboarding carousel in which each slide is a bundled raw video, all played in
 * order by one ExoPlayer kept inside the state flow. The screen calls createPlayer with a Context
 * to build the player once, and releasePlayer to free it. The next and previous buttons only seek
 * the player. The player's media item transitions then feed updateCurrentSlide, which sets the
 * current slide and enables or disables each button, so the player decides which slide is shown.
 * The main button posts a one-shot goToSelfie event.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding

import android.content.Context
import android.net.Uri

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.model.CardOrderSelfiePhotoOnboardingState
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.model.ControlButton
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.model.SelfiePhotoOnboardingSlide
import ua.com.welnolor.utils.SingleLiveEvent

class CardOrderSelfiePhotoOnboardingViewModelImpl : CardOrderSelfiePhotoOnboardingViewModel() {

    /**
     * Starts on FIRST with previous disabled and next enabled, and with no player until
     * createPlayer runs; slides holds every enum entry in declaration order.
     */
    override val state: MutableStateFlow<CardOrderSelfiePhotoOnboardingState> = MutableStateFlow(
        CardOrderSelfiePhotoOnboardingState(
            slides = SelfiePhotoOnboardingSlide.entries,
            currentSlide = SelfiePhotoOnboardingSlide.FIRST,
            createPlayer = ::createPlayer,
            releasePlayer = ::releasePlayer,
            nextBtn = ControlButton(true, ::nextSlideClick),
            prevBtn = ControlButton(false, ::prevSlideClick),
            btnClick = { goToSelfie.postValue(Unit) }
        )
    )

    override val goToSelfie: SingleLiveEvent<Unit> = SingleLiveEvent()

    private fun nextSlideClick() {
        state.value.player?.let {
            // Bounds check: with three items the last index is 2, so next does nothing there;
            // without a player the click is ignored.
            if (it.currentMediaItemIndex < it.mediaItemCount - 1) {
                it.seekToDefaultPosition(it.currentMediaItemIndex + 1)
            }
        }
    }

    private fun prevSlideClick() {
        state.value.player?.let {
            if (it.currentMediaItemIndex > 0) {
                it.seekToDefaultPosition(it.currentMediaItemIndex - 1)
            }
        }
    }

    /**
     * Button enablement comes from whether the slide has a next or prev neighbour, not from the
     * player's index.
     */
    private fun updateCurrentSlide(newSlide: SelfiePhotoOnboardingSlide) {
        val nextBtn = state.value.nextBtn
        val prevBtn = state.value.prevBtn
        state.update {
            state.value.copy(
                currentSlide = newSlide,
                nextBtn = nextBtn.copy(enable = null != newSlide.next),
                prevBtn = prevBtn.copy(enable = null != newSlide.prev),
            )
        }
    }

    private fun createPlayer(context: Context) {
        state.update { state ->
            if (null == state.player) {
                val player = ExoPlayer.Builder(context).build()
                player.repeatMode = Player.REPEAT_MODE_OFF

                player.playWhenReady = true
                // One MediaItem per slide in the same order, so player index matches slide
                // position; the raw resource id as text becomes the mediaId that the listener maps
                // back.
                val mediaList = state.slides.map { slide ->
                    val uri = Uri.parse(
                        "android.resource://" + context.packageName + "/" + slide.videoRaw
                    )
                    MediaItem.Builder()
                        .setMediaId(slide.videoRaw.toString())
                        .setUri(uri)
                        .build()
                }

                player.setMediaItems(mediaList)
                player.addListener(object : Player.Listener {
                    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                        super.onMediaItemTransition(mediaItem, reason)
                        // A null or unrecognised media item leaves the current slide unchanged.
                        state.slides.firstOrNull { it.videoRaw.toString() == mediaItem?.mediaId }
                            ?.let { slide ->
                                updateCurrentSlide(slide)
                            }

                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // Repeat is off, so the playlist ends after the last video; seeking back
                        // to its start keeps the final slide selected, and with playWhenReady set
                        // it plays again.
                        if (playbackState == Player.STATE_ENDED) {
                            player.seekToDefaultPosition(player.mediaItemCount - 1)
                        }
                    }
                })
                player.prepare()
                return@update state.copy(player = player)
            } else return@update state
        }
    }

    private fun releasePlayer() {
        // Releases and clears in one step so a later createPlayer builds a fresh player; with no
        // player the release is skipped.
        state.update {
            it.player?.release()
            it.copy(player = null)
        }
    }

}
