/*
 * Retrofit declarations for the stories endpoints. Both are POST calls tagged ApiVersion v1, and
 * both wrap their JSON body in BaseRequest.
 */
package com.example.data.stories.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.stories.model.request.StoryHistoryRequest
import com.example.data.stories.model.response.StoryResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface StoriesApi {

    /**
     * Sends a BaseRequest whose data is null, and decodes the reply as a list of stories.
     */
    @POST("stories/all")
    @ApiVersion("v1")
    fun getStories(
        @Body
        body: BaseRequest<Unit?>
    ): Single<List<StoryResponse>>


    /**
     * Returns only completion or an error, because no response body is read.
     */
    @POST("stories/history")
    @ApiVersion("v1")
    fun setStoryHistory(
        @Body
        body: BaseRequest<StoryHistoryRequest>
    ): Completable
}
