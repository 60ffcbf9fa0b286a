/*
 * The list form of ToolsCardPanRequest: an action plus strings sent under hash_pans, also compared
 * by identity.
 */
package com.example.data.tools.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ToolsCardPansRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("hash_pans")
    val hashPans: List<String>
)
