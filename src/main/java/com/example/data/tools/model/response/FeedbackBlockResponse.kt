/*
 * Gson model of a feedback button: its button text and a deeplink, both nullable.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class FeedbackBlockResponse(
   @SerializedName("button_text")           val buttonText: String?,
   @SerializedName("deeplink")              val deeplink: String?
)
