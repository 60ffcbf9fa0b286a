/*
 * Gson model of one name and sum pair, both nullable strings.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class ApiThanksServices(
    @SerializedName("name") val name: String?,
    @SerializedName("sum") val sum: String?
)
