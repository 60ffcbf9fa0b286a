/*
 * Declares the stories screen's view model: observable stories, progress and end-of-progress
 * streams, plus loading, history reporting, and a progress timer.
 */
package ua.com.welnolor.core.modules.main.profileSettings.stories

import androidx.lifecycle.LiveData
import com.example.domain.stories.model.MediaDataModel
import com.example.domain.stories.model.StoryModel
import com.google.android.exoplayer2.ExoPlayer
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class StoriesViewModel : BaseViewModel() {

    abstract val storiesLiveData: LiveData<List<StoryModel>>
    abstract val progressLiveData: LiveData<Int>
    abstract val endProgressLiveData: LiveData<Unit>
    /**
     * Records viewing of one media item of a story, with its duration and whether its deep link
     * was used.
     */
    abstract fun setStoryHistory(
        storyId: Long,
        mediaId: Long,
        duration: Int,
        useDeepLink: Boolean
    )

    abstract fun getStories()

    /**
     * The timer methods take the player as nullable, so callers may pass none.
     */
    abstract fun startTimer(mediaData: MediaDataModel, player: ExoPlayer?)

    abstract fun pauseTimer()

    abstract fun resumeTimer(mediaData: MediaDataModel, player: ExoPlayer?)
    abstract fun releaseTimer()
}
