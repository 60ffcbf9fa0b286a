/*
 * Gson maps a relative's name, ekbId and phone from the *_relativ keys. Any key missing from the
 * JSON becomes null.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class SearchRelativesByPhoneResponse(
    @SerializedName("name_relativ") val nameRelativ: String?,
    @SerializedName("ekbId_relativ") val ekbIdRelativ: String?,
    @SerializedName("phone_relativ") val phoneRelativ: String?
)
