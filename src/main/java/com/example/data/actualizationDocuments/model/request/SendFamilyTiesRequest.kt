/*
 * Holds the send_family_ties_data request body; it shares the deeplink request's relative id,
 * phone and relation type keys but has no documents field.
 */
package com.example.data.actualizationDocuments.model.request

import com.google.gson.annotations.SerializedName

data class SendFamilyTiesRequest(
    @SerializedName("action")
    val action: String = "send_family_ties_data",
    @SerializedName("ekbId_relativ")
    val ekbIdRelativ: String?,
    @SerializedName("phone_relativ")
    val phoneRelativ: String?,
    @SerializedName("type_relatives")
    val typeRelatives: String?
)
