/*
 * Declares the story operations offered to callers: fetching the story list and saving story
 * history, both returned as Rx streams.
 */
package com.example.domain.stories.useCase

import com.example.domain.stories.model.StoryHistoryModel
import com.example.domain.stories.model.StoryModel
import io.reactivex.Completable
import io.reactivex.Single

interface StoriesUseCase {

    fun getStories(): Single<List<StoryModel>>

    fun setStoryHistory(storyHistoryModel: StoryHistoryModel): Completable
}
