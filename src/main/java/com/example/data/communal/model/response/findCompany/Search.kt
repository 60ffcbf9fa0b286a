/*
 * Gson-decoded wrapper for a list of Property entries.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class Search(
    @SerializedName("property") val property: List<Property>
)
