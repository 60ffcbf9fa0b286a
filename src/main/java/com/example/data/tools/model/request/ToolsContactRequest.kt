/*
 * One entry for SaveClientContactsRequest, where fio and phone are required; a null id is left out
 * of the output, since Gson skips nulls by default.
 */
package com.example.data.tools.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ToolsContactRequest(
    @SerializedName("id")
    val id: String?,
    @SerializedName("fio")
    val fio: String,
    @SerializedName("phone")
    val phone: String,
)
