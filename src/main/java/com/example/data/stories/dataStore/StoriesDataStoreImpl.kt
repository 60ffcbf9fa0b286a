/*
 * Adapts StoriesApi to the StoriesDataStore facade. It builds each BaseRequest, converts replies
 * into domain models, and converts domain models into request data.
 */
package com.example.data.stories.dataStore

import com.example.data.base.BaseDataStore
import com.example.data.base.BaseRequest
import com.example.data.convertions.toData
import com.example.data.convertions.toDomain
import com.example.data.facade.StoriesDataStore
import com.example.data.stories.api.StoriesApi
import com.example.domain.stories.model.StoryHistoryModel
import com.example.domain.stories.model.StoryModel
import io.reactivex.Completable
import io.reactivex.Single

class StoriesDataStoreImpl(
    private val api: StoriesApi
) : BaseDataStore(), StoriesDataStore {


    override fun getStories(): Single<List<StoryModel>> = api
        .getStories(BaseRequest(data = null))
        .map { it.map { item -> item.toDomain() } }


    /**
     * The history model becomes the request payload through toData.
     */
    override fun setStoryHistory(storyHistoryModel: StoryHistoryModel): Completable =
        api.setStoryHistory(
            BaseRequest(
                data = storyHistoryModel.toData()
            )
        )
}
