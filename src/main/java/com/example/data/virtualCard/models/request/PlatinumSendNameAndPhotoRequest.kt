/*
 * Gson body sending a name and a photo reference, where property ref is serialized as photo_ref.
 */
package com.example.data.virtualCard.models.request

import com.google.gson.annotations.SerializedName

data class PlatinumSendNameAndPhotoRequest(
    @SerializedName("action") val action: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("photo_ref") val ref: String?
)
