/*
 * Gson root of the archive reply. archive is null when the key is missing, which differs from an
 * empty list.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

data class ESimArchiveResponse(
    @SerializedName("archive")
    val archive: List<ESimArchiveItemResponse>?
)
