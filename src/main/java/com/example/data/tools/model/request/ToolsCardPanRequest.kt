/*
 * A regular class rather than a data class, so two instances are equal only if they are the same
 * object; it sends an action and a hash_pan value.
 */
package com.example.data.tools.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ToolsCardPanRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("hash_pan")
    val hashPan: String
)
