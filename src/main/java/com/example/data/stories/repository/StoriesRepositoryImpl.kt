/*
 * Implements the domain StoriesRepository by passing each call straight to the injected
 * StoriesDataStore. No mapping, caching or scheduling is added, so the returned Completable and
 * Single behave exactly as the data store's do.
 */
package com.example.data.stories.repository

import com.example.data.facade.StoriesDataStore
import com.example.domain.stories.model.StoryHistoryModel
import com.example.domain.stories.model.StoryModel
import com.example.domain.stories.repository.StoriesRepository
import io.reactivex.Completable
import io.reactivex.Single

class StoriesRepositoryImpl(
    private val dataStore: StoriesDataStore
) : StoriesRepository {

    override fun setStoryHistory(storyHistoryModel: StoryHistoryModel): Completable {
        return dataStore.setStoryHistory(storyHistoryModel)
    }

    override fun getStories(): Single<List<StoryModel>> {
        return dataStore.getStories()
    }
}
