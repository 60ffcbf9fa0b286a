/*
 * Request payload whose one nullable field is serialized under hash_pan.
 */
package com.example.data.salary.model.request

import com.google.gson.annotations.SerializedName

data class ApiSalaryContract(
    @SerializedName("hash_pan") val hashPan: String?
)
