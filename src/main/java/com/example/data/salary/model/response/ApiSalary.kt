package com.example.data.salary.model.response

import com.google.gson.annotations.SerializedName

/**
 * The link to the salary project contract.
 */
data class ApiSalary(
    @SerializedName("url") val url: String
)
