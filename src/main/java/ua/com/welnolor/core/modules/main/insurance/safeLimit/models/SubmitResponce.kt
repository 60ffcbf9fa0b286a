/*
 * Response body that Gson reads into a task id, taken from the task_id key, and a status.
 */
package ua.com.welnolor.core.modules.main.insurance.safeLimit.models

import com.google.gson.annotations.SerializedName

data class SubmitResponce(
    @SerializedName("task_id")
    val taskId: String,
    @SerializedName("status")
    val status: String,
)
