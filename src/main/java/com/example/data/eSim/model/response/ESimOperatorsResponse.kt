/*
 * Gson wraps the JSON "operators" array as a list of ESimOperatorResponse, which is null when the
 * key is absent.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

data class ESimOperatorsResponse(
    @SerializedName("operators") val operators: List<ESimOperatorResponse>?,
)
