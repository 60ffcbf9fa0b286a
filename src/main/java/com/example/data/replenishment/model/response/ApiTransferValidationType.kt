/*
 * Validation kinds read from JSON, where the text 3DS maps to TDS.
 */
package com.example.data.replenishment.model.response

import com.google.gson.annotations.SerializedName

enum class ApiTransferValidationType {
    @SerializedName("3DS") TDS,
    @SerializedName("LOOKUP") LOOKUP,
}
