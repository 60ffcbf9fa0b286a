/*
 * Request body built by UniversalDataStoreImpl.setResult; action defaults to setResult and
 * button_value may be null.
 */
package com.example.data.universalScreen.model.request

import com.google.gson.annotations.SerializedName

data class UniversalResultRequest(
    @SerializedName("action")
    val action: String = "setResult",
    @SerializedName("ref")
    val ref: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("button_value")
    val buttonValue: String?,
)
