/*
 * Carries a feedback message, theme and image reference; Gson maps imageRef to the image_ref JSON
 * key.
 */
package com.example.data.feedback.model

import com.google.gson.annotations.SerializedName

data class FeedbackRequestData(

    @SerializedName("message")
    val message: String,

    @SerializedName("theme")
    val theme: String,

    @SerializedName("image_ref")
    val imageRef: String


)
