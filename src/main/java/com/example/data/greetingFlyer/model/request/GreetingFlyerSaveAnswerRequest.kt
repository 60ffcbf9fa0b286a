/*
 * Request body serialized by Gson that names a flyer and carries an optional child-flyer flag.
 */
package com.example.data.greetingFlyer.model.request

import com.google.gson.annotations.SerializedName

/**
 * The action key defaults to save_answer_flyer when a Kotlin caller omits it.
 */
data class GreetingFlyerSaveAnswerRequest(
    @SerializedName("flyer_id") val flyerId: String,
    @SerializedName("child_flyer") val childFlyer: Boolean?,
    @SerializedName("action") val action: String = "save_answer_flyer"
)
