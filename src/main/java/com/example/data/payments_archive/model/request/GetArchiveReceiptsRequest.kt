/*
 * Gson request body carrying a list of ids under the JSON key id_list.
 */
package com.example.data.payments_archive.model.request

import com.google.gson.annotations.SerializedName

data class GetArchiveReceiptsRequest(
    @SerializedName("id_list")
    val idList: List<String>,
)
