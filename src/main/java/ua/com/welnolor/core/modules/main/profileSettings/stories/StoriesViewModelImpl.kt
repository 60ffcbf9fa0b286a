/*
 * Drives the progress bar of a story viewer: it loads stories into storiesLiveData and, for each
 * media item, runs one of two timers. A video item polls an ExoPlayer every 200 ms, and an image
 * item runs a linear ValueAnimator. Both timers publish 0–100 into progressLiveData and fire
 * endProgressLiveData when they reach the end. startTimer releases any earlier timer before
 * starting a new one, and onCleared releases the timer when the view model goes away.
 */
package ua.com.welnolor.core.modules.main.profileSettings.stories

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

import com.example.core.utils.LogUtils
import com.example.domain.stories.model.MediaDataModel
import com.example.domain.stories.model.MediaDataType
import com.example.domain.stories.model.StoryHistoryModel
import com.example.domain.stories.model.StoryModel
import com.example.domain.stories.useCase.StoriesUseCase
import com.google.android.exoplayer2.ExoPlayer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.applyIoSchedulers

class StoriesViewModelImpl(private val storiesUseCase: StoriesUseCase) : StoriesViewModel() {

    override val storiesLiveData = SingleLiveEvent<List<StoryModel>>()
    override val progressLiveData = SingleLiveEvent<Int>()
    override val endProgressLiveData = SingleLiveEvent<Unit>()
    /**
     * Non-null only while an image timer exists. Its null state also tells the end listener that
     * the animation was cancelled rather than finished.
     */
    private var animator: ValueAnimator? = null
    /**
     * Subscription of the video polling loop, which pause and release dispose and clear.
     */
    private var playbackDisposable: Disposable? = null
    private val disposable = CompositeDisposable()

    override fun getStories() {
        storiesUseCase.getStories().consumeOn(storiesLiveData)
    }

    override fun startTimer(mediaData: MediaDataModel, player: ExoPlayer?) {
        releaseTimer()
        when (mediaData.type) {
            MediaDataType.VIDEO -> {
                startVideoTimer(player)
            }
            MediaDataType.IMAGE -> {
                startImageTimer(mediaData)
            }
        }
    }

    /**
     * A video restarts polling from the player's current position, so progress continues where it
     * was. An image resumes its paused animator, or starts a fresh one from 0 when none exists,
     * for example after a release.
     */
    override fun resumeTimer(mediaData: MediaDataModel, player: ExoPlayer?) {
        when (mediaData.type) {
            MediaDataType.VIDEO -> {
                startVideoTimer(player)
                player?.play()
            }
            MediaDataType.IMAGE -> {
                animator?.resume() ?: startImageTimer(mediaData)
            }
        }
    }

    override fun pauseTimer() {
        animator?.pause()
        playbackDisposable?.dispose()
        playbackDisposable = null
    }

    override fun releaseTimer() {
        // The field is cleared before cancel() because cancel() also calls onAnimationEnd. The
        // listener's null check then skips the end event, so only a natural finish moves the story
        // on.
        animator?.let {
            this.animator = null
            it.cancel()
        }
        playbackDisposable?.dispose()
        playbackDisposable = null
    }

    /**
     * The call is fire-and-forget: both the result and error handlers are empty, so a failed save
     * is silently dropped.
     */
    override fun setStoryHistory(storyId: Long, mediaId: Long, duration: Int, useDeepLink: Boolean) {
        disposable.add(
            storiesUseCase
                .setStoryHistory(StoryHistoryModel(storyId, mediaId, duration, useDeepLink))
                .applyIoSchedulers()
                .subscribe({}, {})
        )
    }

    override fun onCleared() {
        releaseTimer()
        super.onCleared()
    }

    private fun startVideoTimer(player: ExoPlayer?) {
        // Ticks are scheduled on io but handled on the main thread, where the LiveData values are
        // set.
        playbackDisposable = Observable.interval(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Gives the percent of the clip played, in integer math: 4000 ms of 10000 ms
                    // gives 400000 / 10000 = 40. With no player, the value falls back through
                    // orZero.
                    val progress = player
                        ?.let { ((it.currentPosition) * 100) / it.duration }
                        .orZero()
                        .toInt()

                    progressLiveData.value = progress

                    // Only an exact 100 ends the item. Releasing first stops further ticks from
                    // posting again.
                    if (progress == 100) {
                        releaseTimer()
                        endProgressLiveData.value = Unit
                    }
                }, {
                    LogUtils.log(it)
                }
            )
    }

    private fun startImageTimer(mediaData: MediaDataModel){
        val interpolator = LinearInterpolator()
        // Animates 0f to 1f linearly over the item's duration, so an animated value of 0.37
        // becomes progress 37.
        animator = ValueAnimator.ofFloat(0f, 1f)
            .apply {
                addUpdateListener { animator ->
                    val progress = ((animator.animatedValue as Float) * 100).toInt()
                    progressLiveData.value = progress
                }
                duration = mediaData.duration
                this.interpolator = interpolator
            }

        animator?.let { animator ->
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Null here means releaseTimer cancelled the animation, so no end event is
                    // sent.
                    if (this@StoriesViewModelImpl.animator != null) {
                        releaseTimer()
                        endProgressLiveData.value = Unit
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }
        animator?.start()
    }
}
