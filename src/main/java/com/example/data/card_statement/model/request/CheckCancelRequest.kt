/*
 * Builds a Gson-serialized request body identifying one transaction by its ids and time.
 */
package com.example.data.card_statement.model.request

import com.google.gson.annotations.SerializedName

/**
 * The action field defaults to "check_cancel", so callers pass only the three nullable
 * identifiers.
 */
data class CheckCancelRequest(
    @SerializedName("action") val action: String = "check_cancel",
    @SerializedName("beatles_id") val beatlesId: String?,
    @SerializedName("time_transaction") val timeTransaction: String?,
    @SerializedName("id_transaction") val idTransaction: String?
)
