/*
 * A Gson request body that sends a list of contact entries under phones, together with the
 * is_rooted flag.
 */
package com.example.data.tools.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SaveClientContactsRequest(
    @SerializedName("phones")
    val phones: List<ToolsContactRequest>,
    @SerializedName("is_rooted")
    val isRooted: Boolean,
)
