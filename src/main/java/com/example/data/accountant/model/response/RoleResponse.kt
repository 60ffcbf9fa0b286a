/*
 * Gson model of a role in a server response, holding its code, description and name, any of which
 * may be null.
 */
package com.example.data.accountant.model.response

import com.google.gson.annotations.SerializedName

data class RoleResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("name")
    val name: String?
)
