/*
 * Gson body for saving addresses: the registration and actual addresses each reuse
 * ActualizationSaveAddressRequest and are nullable, so one can be built without the other.
 */
package com.example.data.actualizationDocuments.model.request

import com.google.gson.annotations.SerializedName

data class ActualizationSaveAddressesRequest(
    @SerializedName("address_registration") val addressRegistration: ActualizationSaveAddressRequest?,
    @SerializedName("address_fact") val addressFact: ActualizationSaveAddressRequest?,
    @SerializedName("source") val source: String?,
    @SerializedName("action") val action: String = "save_address",
)
