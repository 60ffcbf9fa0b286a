/*
 * Holds the JSON body requesting a corporate credit statement for chosen accounts between two
 * dates.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

/**
 * Callers normally leave action at its default command value.
 */
data class CorporateCreditStatementRequest(

    @SerializedName("date_begin") val dateBegin: String?,
    @SerializedName("date_end") val dateEnd: String?,
    @SerializedName("accounts") val accounts: List<String?>,
    @SerializedName("language") val language: String?,
    @SerializedName("action") val action: String = "corporate_credit_statement",

)
