/*
 * Gson response holding a single nullable link under the key link.
 */
package com.example.data.payments_archive.model.response

import com.google.gson.annotations.SerializedName

data class ArchiveReceiptsResponse(
    @SerializedName("link")
    val link: String?,
)
