/*
 * Maps the JSON link and task_id keys to nullable strings via Gson.
 */
package com.example.data.safeLimit.model

import com.google.gson.annotations.SerializedName

data class SafeLimitContractResponse (
    @SerializedName("link")
    val link: String?,
    @SerializedName("task_id")
    val taskId: String?
)
