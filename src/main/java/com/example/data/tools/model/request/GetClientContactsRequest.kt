/*
 * A Gson request body with one required flag, sent under the key is_rooted.
 */
package com.example.data.tools.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetClientContactsRequest(
    @SerializedName("is_rooted")
    val isRooted: Boolean,
)
