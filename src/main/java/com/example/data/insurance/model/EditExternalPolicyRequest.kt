/*
 * Request body with four non-nullable strings; the govNum and dateEnd keys are camelCase, while
 * polis_number is snake_case.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class EditExternalPolicyRequest(
    @SerializedName("action") val action: String,
    @SerializedName("govNum") val govNum: String,
    @SerializedName("dateEnd") val dateEnd: String,
    @SerializedName("polis_number") val polisNumber: String
)
