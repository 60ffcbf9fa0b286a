/*
 * Gson model for a reply that gives a next step, a reference string and a list of
 * ActualizationAddress entries, all nullable.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class ActualizationSendPhotosResponse (
    @SerializedName("nextStep")
    val nextStep     : String?,
    @SerializedName("address"  )
    val address      : List<ActualizationAddress>?,
    @SerializedName("reference")
    val reference    : String?

)
