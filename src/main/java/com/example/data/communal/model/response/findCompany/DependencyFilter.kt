/*
 * Wraps a single nullable string under the JSON key value.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class DependencyFilter(
    @field:SerializedName("value") val value: String?
)
