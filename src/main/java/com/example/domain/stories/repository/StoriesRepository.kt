/*
 * Declares the story data source: a Single that loads the story list and a Completable that
 * records story history.
 */
package com.example.domain.stories.repository

import com.example.domain.stories.model.StoryHistoryModel
import com.example.domain.stories.model.StoryModel
import io.reactivex.Completable
import io.reactivex.Single

interface StoriesRepository {

    fun getStories(): Single<List<StoryModel>>

    fun setStoryHistory(storyHistoryModel: StoryHistoryModel): Completable
}
