/*
 * Runs a request with posted progress signals and, on an API error, decodes the response's error
 * body into a BaseMessageModel for onFailure. onSuccess runs inside runCatching, so an exception
 * it throws also takes the failure path. For failures that are not RegularApiResponseException,
 * the failure path only ends progress and runs the network check; onFailure is not called.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import com.example.data.base.BaseMessageResponse
import com.example.data.convertions.toModel
import com.example.data.network.RegularApiResponseException
import com.example.domain.base.BaseMessageModel
import com.google.gson.Gson

internal suspend fun BaseViewModel.executeRequestWithErrorBody(
    showProgress: Boolean,
    request: suspend () -> Any,
    forceEndProgress: Boolean,
    onSuccess: (Any) -> Unit,
    onFailure: (BaseMessageModel) -> Unit
) {
    if (showProgress) {
        onStartProgress.postValue(Unit)
    }
    runCatching {
        request().also {
            if (showProgress || forceEndProgress) {
                onEndProgress.postValue(Unit)
            }
            onSuccess(it)
        }
    }.onFailure {
        if (showProgress || forceEndProgress) {
            onEndProgress.postValue(Unit)
        }
        checkNetworkError()
        if (it is RegularApiResponseException) {
            val errorBody = it.response?.errorBody()?.string()
            // If the body is missing, or Gson maps it to null, onFailure is not called.
            if (errorBody != null) {
                // Fall back to the raw body when it cannot be parsed as a message
                try {
                    val errorModel = Gson().fromJson(
                        errorBody,
                        BaseMessageResponse::class.java
                    )?.toModel()
                    if (errorModel != null) {
                        onFailure(errorModel)
                    }
                } catch (e: Exception) {
                    // Body text that cannot be parsed is passed as the first field, with the other
                    // three left empty.
                    onFailure(
                        BaseMessageModel(
                            errorBody,
                            "",
                            "",
                            ""
                        )
                    )
                }
            }
        }
    }
}
