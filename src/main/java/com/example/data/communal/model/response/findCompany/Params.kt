/*
 * Gson-decoded name with a required flag; both are null when absent.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class Params(
    @SerializedName("name") val name: String?,
    @SerializedName("required") val required: Boolean?,
)
