/*
 * A period whose begin and end dates are each optional ApiPeriodInner values.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

data class ApiPeriodContent(
    @SerializedName("begin")
    val begin: ApiPeriodInner?,
    @SerializedName("end")
    val end: ApiPeriodInner?,
)
