/*
 * Gson request body that sends docSeries, docNumber, dataIssued and byIssued as four required
 * strings, each under the JSON key matching its property name.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class PrivilegesRequest(
    @SerializedName("docSeries")
    val docSeries: String,
    @SerializedName("docNumber")
    val docNumber: String,
    @SerializedName("dataIssued")
    val dataIssued: String,
    @SerializedName("byIssued")
    val byIssued: String
)
