/*
 * Top-level payments request that wraps the optional filter block under the key filters.
 */
package com.example.data.payments_archive.model.request

import com.google.gson.annotations.SerializedName

data class GetPaymentsRequest(
    @SerializedName("filters")
    val filters: GetPaymentsFiltersRequest?,
)
