/*
 * Gson request body that holds an optional page number for the archive.
 */
package com.example.data.eSim.model.request

import com.google.gson.annotations.SerializedName

data class ESimArchiveRequest(
    @SerializedName("page")
    val page: Int?
)
