/*
 * Wraps the JSON "service" array of a company response.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class ServiceContainer(
    @SerializedName("service")
    val service: List<Service>?
)
