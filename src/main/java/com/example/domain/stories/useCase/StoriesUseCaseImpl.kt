/*
 * Implements the story use case by passing both calls straight to the injected repository, with no
 * scheduling, caching or mapping, so errors and threading come from the repository's streams.
 */
package com.example.domain.stories.useCase

import com.example.domain.stories.model.StoryHistoryModel
import com.example.domain.stories.model.StoryModel
import com.example.domain.stories.repository.StoriesRepository
import io.reactivex.Completable
import io.reactivex.Single

class StoriesUseCaseImpl(private val repository: StoriesRepository) : StoriesUseCase {

    override fun getStories(): Single<List<StoryModel>> {
        return repository.getStories()
    }

    override fun setStoryHistory(storyHistoryModel: StoryHistoryModel): Completable {
        return repository.setStoryHistory(storyHistoryModel)
    }
}
