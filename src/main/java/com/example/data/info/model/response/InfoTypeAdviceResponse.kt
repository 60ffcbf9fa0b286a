/*
 * Holds one advice type's active flag and numeric priority, both nullable.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

data class InfoTypeAdviceResponse(
    @SerializedName("active") val active: Boolean?,
    @SerializedName("priority") val priority: Int?
)
