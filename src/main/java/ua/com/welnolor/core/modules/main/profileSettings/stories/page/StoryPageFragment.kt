/*
 * Shows one story as a sequence of image and video items, driving a shared player from
 * PlayerCoordinator and a timer in StoriesViewModel whose progress and end events move through the
 * items. Lifecycle callbacks own the player binding: onResume attaches the view and listener,
 * prepares the current item, then starts or resumes it. onPause pauses, records viewing history,
 * saves the playback position and grabs a video frame as a placeholder. Touches on the click
 * container are split into taps (previous or next by screen half), long presses (pause until
 * release) and vertical drags (scale and collapse through GestureAnimationViewModel). When a tap
 * or the timer runs past the last item, the parent is told through StoryPageListener.
 */
package ua.com.welnolor.core.modules.main.profileSettings.stories.page

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.example.domain.stories.model.MediaDataModel
import com.example.domain.stories.model.MediaDataType
import com.example.domain.stories.model.StoryModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.profileSettings.stories.GestureAnimationViewModel
import ua.com.welnolor.core.modules.main.profileSettings.stories.PlayerCoordinator
import ua.com.welnolor.core.modules.main.profileSettings.stories.StoriesFragment
import ua.com.welnolor.core.modules.main.profileSettings.stories.StoriesNavigator
import ua.com.welnolor.core.modules.main.profileSettings.stories.StoriesViewModel
import ua.com.welnolor.core.modules.main.profileSettings.stories.transformers.animations.Direction
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentStoryPageBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisibleWithAnimation
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGoneAnimated
import ua.com.welnolor.utils.extensions.visibleWithAnimation
import java.util.Timer
import kotlin.concurrent.timerTask
import kotlin.math.abs

class StoryPageFragment :
    BaseViewBindingFragment<FragmentStoryPageBinding>(),
    Player.Listener {
    companion object {
        const val STORY_KEY = "STORY_KEY"
        /**
         * Progress values use a 0 to 100 scale per item; these bounds fill or empty a bar when
         * jumping between items.
         */
        const val MIN_PROGRESS = 0
        const val MAX_PROGRESS = 100
        /**
         * Pixel tolerance within which a moving finger still counts as a tap.
         */
        private const val CLICK_OFFSET = 20
        /**
         * Vertical movement must exceed this many pixels before getDirection reports UP or DOWN
         * instead of NONE.
         */
        const val SWIPE_MIN_DISTANCE = 50
        /**
         * After a vertical drag, a fraction of screen height below this keeps the page expanded;
         * at or above it the page collapses.
         */
        const val SCALE_THRESHOLD = 0.15f
    }

    override val layoutRes: Int = R.layout.fragment_story_page
    override val viewModel: StoriesViewModel by viewModel()
    private val gestureViewModel: GestureAnimationViewModel by activityViewModels()
    override val navigator: StoriesNavigator = getKoinScope().get()

    private var currentMediaData: MediaDataModel? = null
    /**
     * Position to seek to on the next video prepare; saved in releasePlayer and reset to 0 when a
     * different item starts.
     */
    private var playbackPosition: Long = 0L
    private var startX: Float = 0f
    private var startY: Float = 0f
    private var dX = 0f
    private var dY = 0f
    private var percentVertical = 0f
    /**
     * True until the first onPause, so the first onResume starts media from scratch and later ones
     * resume the paused timer.
     */
    private var needStartMediaData = true
    /**
     * Full display height from system resources, used as the denominator of percentVertical.
     */
    private val deviceHeight = Resources.getSystem().displayMetrics.heightPixels
    private var isTopScroll = false
    /**
     * Guards prepareMediaData so an item preloaded at the end of startMediaData is not loaded
     * again when it is started.
     */
    private var isPrepared = false
    private val story: StoryModel
        get() {
            // The story is re-read from the arguments on every access; a failed read becomes null,
            // and the cast below throws on null.
            val storyModel = arguments?.let {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(STORY_KEY, StoryModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable<Parcelable>(STORY_KEY) as? StoryModel
                    }
                } catch (e: Exception) {
                    null
                }
            }
            return storyModel as StoryModel
        }

    private val left = Direction.LEFT()
    private val right = Direction.RIGHT()
    private val up = Direction.UP()
    private val down = Direction.DOWN()
    private val none = Direction.NONE()

    private var isStoryFinished = false
    /**
     * Every assignment is forwarded to the gesture view model, so even setting the same value
     * notifies it again.
     */
    var isExpanded = true
        set(value) {
            field = value
            gestureViewModel.onExpand(field)
        }

    /**
     * Written from the IO dispatcher in getPreviewImage and read on the main thread to show a
     * frame while video loads.
     */
    internal var previewImage: Bitmap? = null
    private var isShimmerStarted = false

    override fun initViews() {
        with(binding) {
            super.initViews()
            initProgressViews()
            initListeners()

            // A frame grabbed earlier by onAttach is shown over the player with a shimmer until
            // onIsPlayingChanged hides it.
            previewImage?.let {
                shimmerView.startShimmer()
                ivStory.visible()
                ivStory.setImageBitmap(previewImage)
            }
        }
    }

    override fun subscribeViewModel() {
        with(viewModel) {
            super.subscribeViewModel()
            // The timer's progress drives the bar of the current item; its end event moves on to
            // the next item or finishes the story.
            bindDataTo(progressLiveData, ::updateProgress)
            bindDataTo(endProgressLiveData) { endProgress() }
            with(gestureViewModel) {
                bindDataTo(dismissLIveData) {
                    navigator.back()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The frame grab runs before the view exists, so initViews can only show it if it finished
        // first.
        CoroutineScope(Dispatchers.Main).launch {
            (currentMediaData ?: story.mediaData.firstOrNull())?.let { mediaDataModel ->
                mediaDataModel.takeIf { it.type == MediaDataType.VIDEO }?.url?.let { getPreviewImage(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // Cleared so the current item is prepared again after the player was used elsewhere
            // while paused.
            isPrepared = false

            // Detaching first forces the view to rebind to the shared player; the listener added
            // here is removed in releasePlayer.
            exoPlayer.setPlayer(null)
            exoPlayer.setPlayer(PlayerCoordinator.Player.getPlayer())
            PlayerCoordinator.Player.getPlayer().addListener(this@StoryPageFragment)

            (currentMediaData ?: story.mediaData.firstOrNull())?.let { prepareMediaData(it) }

            // First resume, or a story that already finished, restarts the item; otherwise the
            // paused timer continues from where it stopped.
            if (!needStartMediaData && !isStoryFinished) {
                resume()
            } else {
                isStoryFinished = false
                (currentMediaData ?: story.mediaData.firstOrNull())?.let { startMediaData(it) }
            }

            previewImage?.let {
                shimmerView.visible()
                shimmerView.startShimmer()
                ivStory.visible()
                ivStory.setImageBitmap(previewImage)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Order matters: history is recorded with the current progress before releasePlayer reads
        // the player position.
        pause()
        needStartMediaData = false
        setStoryHistory(false)
        releasePlayer()

        CoroutineScope(Dispatchers.Main).launch {
            (currentMediaData ?: story.mediaData.firstOrNull())?.let { mediaDataModel ->
                mediaDataModel.takeIf { it.type == MediaDataType.VIDEO }?.url?.let { getPreviewImage(it) }
            }

            // Show the grabbed video frame once it is ready
            lifecycleScope.launch {
                // This runs only after getPreviewImage returns, because it is a suspend call in
                // the same coroutine; the nullable binding covers a view already gone.
                previewImage?.let {
                    bindingNullable?.shimmerView?.visible()
                    bindingNullable?.shimmerView?.startShimmer()
                    bindingNullable?.ivStory?.visible()
                    bindingNullable?.ivStory?.setImageBitmap(previewImage)
                }
            }
        }
    }

    override fun onDestroy() {
        // Restores the expanded state so the shared gesture view model is not left collapsed after
        // this page goes away.
        gestureViewModel.onExpand(true)
        viewModel.releaseTimer()
        super.onDestroy()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Once video actually plays, the placeholder frame and shimmer are no longer needed.
        if (isPlaying) {
            with(binding) {
                ivStory.gone()
                shimmerView.stopShimmer()
                shimmerView.gone()
            }
        }
    }

    private fun startMediaData(mediaData: MediaDataModel) {
        with(binding) {
            // A new item starts from 0; restarting the same item keeps the saved position for the
            // seek in prepareMediaData.
            if (mediaData != currentMediaData) playbackPosition = 0L
            prepareMediaData(mediaData)
            when (mediaData.type) {
                MediaDataType.IMAGE -> {
                    exoPlayer.invisibleWithAnimation(200L)
                    ivStory.visibleWithAnimation(200L)
                    // The shimmer is shown again only while the image is still loading, since the
                    // load callback clears this flag.
                    if (isShimmerStarted) {
                        shimmerView.visibleWithAnimation(200L)
                    }
                }

                MediaDataType.VIDEO -> {
                    // Playback starts here because prepareMediaData sets playWhenReady to false.
                    PlayerCoordinator.Player.getPlayer().play()
                }
            }
            // Reset after the current item is prepared so the preload below can run for the next
            // one.
            isPrepared = false
            currentMediaData = mediaData
            // The timer receives the player as well as the item, so its progress can come from the
            // video.
            viewModel.startTimer(mediaData, PlayerCoordinator.Player.getPlayer())
            llProgressContainer.visibleWithAnimation(200L)
            ivClose.visibleWithAnimation(200L)
            btnAction.text = mediaData.buttonName
            btnAction.visibleIfOrGoneAnimated { mediaData.deepLink.isNotBlank() }
            // Preload the next item when its type differs from the current one
            getMediaData(true)?.takeIf { it.type != currentMediaData?.type }?.let { prepareMediaData(it) }
        }
    }

    /**
     * For video the source is replaced with position reset, then seeked to playbackPosition and
     * prepared without playing; nothing is loaded when the cache data source is null, though the
     * flag is still set.
     */
    private fun prepareMediaData(mediaData: MediaDataModel) {
        if (isPrepared) return
        with(binding) {
            when (mediaData.type) {
                MediaDataType.IMAGE -> {
                    shimmerView.startShimmer()
                    isShimmerStarted = true
                    // The callback uses the nullable binding because the image may finish loading
                    // after the view is destroyed.
                    ivStory.loadImage(mediaData.url, 0) {
                        bindingNullable?.shimmerView?.stopShimmer()
                        isShimmerStarted = false
                        bindingNullable?.shimmerView?.gone()
                    }
                }

                MediaDataType.VIDEO -> {
                    val mediaItem = MediaItem.fromUri(mediaData.url)
                    PlayerCoordinator.Player.cacheDataSource?.let {
                        val mediaSource = ProgressiveMediaSource.Factory(it).createMediaSource(mediaItem)
                        PlayerCoordinator.Player.getPlayer().setMediaSource(mediaSource, true)
                        PlayerCoordinator.Player.getPlayer().seekTo(playbackPosition)
                        PlayerCoordinator.Player.getPlayer().playWhenReady = false
                        PlayerCoordinator.Player.getPlayer().prepare()
                    }
                }
            }
            isPrepared = true
        }
    }

    /**
     * With no current item indexOf gives -1, so next yields the first item and previous yields
     * null; outside the list null is returned too.
     */
    private fun getMediaData(next: Boolean): MediaDataModel? {
        return with(story) {
            mediaData.getOrNull(mediaData.indexOf(currentMediaData) + if (next) 1 else -1)
        }
    }

    private fun releasePlayer() {
        // A finished story resets to 0 so a restart plays from the beginning; otherwise the
        // position is kept for the next onResume.
        playbackPosition = if (isStoryFinished) 0L else PlayerCoordinator.Player.getPlayer().currentPosition
        PlayerCoordinator.Player.getPlayer().removeListener(this)
    }

    private fun initProgressViews() =
        with(binding) {
            // Cleared first so a recreated view does not double the bars; child order matches
            // mediaData order, which updateProgress relies on.
            llProgressContainer.removeAllViews()
            story.mediaData.forEach { _ ->
                LayoutInflater.from(context).inflate(R.layout.item_story_media_data_progress, llProgressContainer, true)
            }
        }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() =
        with(binding) {
            var isScroll = false
            var isClick = false
            var isPause = false
            var startClickX = .0f
            var startClickY = .0f

            // onClick runs on every event and re-enables pager swiping, so each vertical
            // ACTION_MOVE below has to disable it again.
            vClickContainer.setOnTouchListener { view, motionEvent ->
                this@StoryPageFragment.onClick()

                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isClick = true
                        startClickX = motionEvent.x
                        startClickY = motionEvent.y

                        // Holding the finger down pauses the story
                        val pressTimer = Timer()
                        // If the finger is still down without moving past CLICK_OFFSET after 300
                        // ms, the story pauses and the press no longer counts as a tap; the timer
                        // thread hands the work to the UI thread.
                        pressTimer.schedule(
                            timerTask {
                                pressTimer.cancel()
                                activity?.runOnUiThread {
                                    if (isClick) {
                                        pause()
                                        isPause = true
                                        isClick = false
                                    }
                                }
                            },
                            300L
                        )

                        startX = motionEvent.rawX
                        startY = motionEvent.rawY

                        // Offset between the view and the touch point, so rawY plus dY gives where
                        // the view's top would be after the drag.
                        dX = view.x - startX
                        dY = view.y - startY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val xDiff = (startClickX - motionEvent.x)
                        val yDiff = (startClickY - motionEvent.y)
                        if (abs(xDiff) > CLICK_OFFSET || abs(yDiff) > CLICK_OFFSET) {
                            isClick = false
                        }

                        // Example: with a 2000 px screen and the view at y 0, a 400 px drag down
                        // gives 0.2, which later collapses the page.
                        percentVertical = (motionEvent.rawY + dY) / deviceHeight
                        // NONE also counts as a vertical drag, so short moves that are not mainly
                        // horizontal still scale the page.
                        when (getDirection(startX, startY, motionEvent.rawX, motionEvent.rawY)) {
                            is Direction.LEFT, is Direction.RIGHT -> Unit
                            is Direction.UP, is Direction.DOWN, is Direction.NONE -> {
                                isScroll = true
                                isTopScroll = true
                                (parentFragment as StoriesFragment).bindingNullable?.vpStories?.setUserInputEnabled(false)
                                gestureViewModel.onScale(percentVertical)
                            }
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        if (isScroll) {
                            // Dragging up gives a negative fraction and always keeps the page
                            // expanded.
                            isExpanded = percentVertical < SCALE_THRESHOLD
                        }
                        if (isClick) {
                            // Tap on the right half goes forward, on the left half goes back
                            val next = view.width / 2 < motionEvent.x
                            getMediaData(next)?.let {
                                setStoryHistory(false)
                                // The outgoing item's bar is filled when going forward or emptied
                                // when going back, before startMediaData changes the current item.
                                updateProgress(if (next) MAX_PROGRESS else MIN_PROGRESS)
                                startMediaData(it)
                            } ?: (parentFragment as? StoryPageListener)?.setStory(next)
                        } else if (isPause) {
                            resume()
                        }

                        isClick = false
                        isPause = false
                        isScroll = false
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        if (isScroll) {
                            isExpanded = percentVertical < SCALE_THRESHOLD
                        }
                    }
                }
                true
            }
            ivClose.setOnClickListener {
                navigator.back()
            }
            btnAction.setOnClickListener {
                setStoryHistory(true)
                navigator.goToScreenByDeepLink(currentMediaData?.deepLink.orEmpty())
            }
        }

    internal fun updateProgress(progress: Int) {
        val index = story.mediaData.indexOf(currentMediaData)
        // An item not in the list gives index -1, which finds no child, so progress is neither
        // stored nor drawn.
        bindingNullable?.llProgressContainer?.getChildAt(index)?.let { child ->
            currentProgress = progress
            (child as? SeekBar)?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The two-argument form sets the value without animating it.
                    setProgress(progress, false)
                } else {
                    setProgress(progress)
                }
            }
        }
    }

    internal var currentProgress = MIN_PROGRESS

    private fun endProgress() {
        currentProgress = MAX_PROGRESS
        // If another item follows, history is recorded for the item just completed and the next
        // one starts; the early return skips finishing.
        getMediaData(next = true)?.let {
            setStoryHistory(false)
            startMediaData(it)
            return
        }
        // Marks the story so the next onResume restarts it and releasePlayer stores position 0.
        isStoryFinished = true
        (parentFragment as? StoryPageListener)?.storyFinished()
    }

    internal fun pause() {
        viewModel.pauseTimer()
        PlayerCoordinator.Player.getPlayer().pause()
        // Controls are hidden while paused; resume shows them again.
        bindingNullable?.llProgressContainer?.invisibleWithAnimation(200L)
        bindingNullable?.ivClose?.goneWithAnimation(200L)
        bindingNullable?.btnAction?.goneWithAnimation(200L)
    }

    private fun resume() =
        with(binding) {
            currentMediaData?.let {
                viewModel.resumeTimer(it, PlayerCoordinator.Player.getPlayer())
                llProgressContainer.visibleWithAnimation(200L)
                ivClose.visibleWithAnimation(200L)
                // The action button returns only when the item has a deep link.
                btnAction.visibleIfOrGoneAnimated { it.deepLink.isNotBlank() }
            }
        }

    private fun setStoryHistory(useDeepLink: Boolean) {
        // Items with a zero or missing id are not recorded.
        if (currentMediaData?.id.orZero() != 0L) {
            viewModel.setStoryHistory(
                storyId = story.id,
                mediaId = currentMediaData?.id.orZero(),
                duration = (currentProgress * (currentMediaData?.duration.orZero()) / 100 / 1000).toInt(),
                useDeepLink = useDeepLink
            )
        }
    }

    fun onClick() {
        (parentFragment as StoriesFragment).bindingNullable?.vpStories?.setUserInputEnabled(true)
        // Any touch on a collapsed page expands it again and reports the click to the gesture view
        // model.
        if (!isExpanded) {
            isExpanded = true
            gestureViewModel.onCLickGesture(true)
        }
    }

    private fun getDirection(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float
    ): Direction {
        val dx = endX - startX
        val dy = endY - startY
        // Horizontal movement wins whenever it is larger; for example dx 30 and dy 40 goes to the
        // vertical branch, and 40 is under 50, so NONE.
        return if (abs(dx) > abs(dy)) {
            if (dx > 0) right else left
        } else {
            if (abs(dy) > SWIPE_MIN_DISTANCE) {
                if (dy > 0) down else up
            } else none
        }
    }

    // Grabs a video frame at the current progress to show as a placeholder
    private suspend fun getPreviewImage(url: String) {
        withContext(Dispatchers.IO) {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                // An empty header map is passed with the URL, so the frame is read over the
                // network rather than from a local file.
                mediaMetadataRetriever.setDataSource(url, HashMap<String, String>())

                previewImage =
                    if (currentProgress > 0) {
                        // currentProgress is a percent of the duration in ms; getFrameAtTime takes
                        // microseconds.
                        val durationMs = mediaMetadataRetriever
                            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            ?.toLongOrNull() ?: 0L
                        // Example: progress 40 of a 15000 ms video gives 40 × 15000 × 1000 / 100 =
                        // 6,000,000 µs, a frame at 6 s.
                        mediaMetadataRetriever.getFrameAtTime(currentProgress * durationMs * 1000L / 100)
                    } else {
                        // With no progress yet, the retriever's default frame is used.
                        mediaMetadataRetriever.frameAtTime
                    }
            } catch (e: Exception) {
                // The preview stays as it was when the video cannot be read.
            } finally {
                // Released in finally so the retriever is freed whether or not a frame was read.
                mediaMetadataRetriever.release()
            }
        }
    }
}
