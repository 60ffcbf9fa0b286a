/*
 * Gson model of a confirmation task reply, holding its id and status plus optional confirm data,
 * result and texts.
 */
package com.example.data.business.model.response

import com.example.data.confirm.model.response.BaseConfirmResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson can leave taskId or status null, despite their non-null types, when those keys are missing.
 */
data class ApiConfirmationResponse(
    @SerializedName("task_id")
    val taskId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("confirm_data")
    val data: BaseConfirmResponse?,
    @SerializedName("result")
    val result: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("description_uzp")
    val descriptionUzp: String?
)
