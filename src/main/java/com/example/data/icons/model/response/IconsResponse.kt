/*
 * Gson wrapper for the icons array, which is null if the JSON omits it.
 */
package com.example.data.icons.model.response

import com.google.gson.annotations.SerializedName

class IconsResponse(
    @SerializedName("icons")
    val icons: List<IconResponse>?
)
