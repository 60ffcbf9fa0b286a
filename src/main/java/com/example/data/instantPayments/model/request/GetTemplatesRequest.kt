/*
 * Gson request body for listing templates, wrapping a required pagination object.
 */
package com.example.data.instantPayments.model.request

import com.google.gson.annotations.SerializedName

class GetTemplatesRequest(
    @SerializedName("pagination")
    val pagination: InstantPaginationRequest
)
