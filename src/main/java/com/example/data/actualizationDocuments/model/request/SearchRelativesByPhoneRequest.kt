/*
 * Holds the search_relatives_by_phone request body: a defaulted action plus nullable phone and
 * relation type strings.
 */
package com.example.data.actualizationDocuments.model.request

import com.google.gson.annotations.SerializedName

data class SearchRelativesByPhoneRequest(
    @SerializedName("action")
    val action: String = "search_relatives_by_phone",
    @SerializedName("phone_relativ")
    val phoneRelativ: String?,
    @SerializedName("type_relatives")
    val typeRelatives: String?,
)
