/*
 * Fetches the list of stories as an RxJava Single and records a story history entry as a
 * Completable that carries no value.
 */
package com.example.data.facade

import com.example.domain.stories.model.StoryHistoryModel
import com.example.domain.stories.model.StoryModel

import io.reactivex.Completable
import io.reactivex.Single

interface StoriesDataStore {
    fun getStories(): Single<List<StoryModel>>
    fun setStoryHistory(storyHistoryModel: StoryHistoryModel): Completable
}
