/*
 * Holds one button entry parsed by Gson from JSON, and every field is null when its key is
 * missing.
 */
package com.example.data.info.model.response

import com.example.data.icons.model.response.IconResponse
import com.google.gson.annotations.SerializedName

/**
 * The order value is only carried through, and nothing in this class sorts by it.
 */
data class ButtonData(
    @SerializedName("order") val order: Int?,
    @SerializedName("available") val available: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("icon") val icon: IconResponse?,
)
