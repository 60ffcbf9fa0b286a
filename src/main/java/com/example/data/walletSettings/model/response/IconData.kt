/*
 * Gson model pairing an icon URL with a color string.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

class IconData(
    @SerializedName("url") val url: String?,
    @SerializedName("color") val color: String?
)
