/*
 * Gson model of a bank's name and logo URL; either is null when its key is missing.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class BankNameResponse(
    @SerializedName("logo_url")                 val logoUrl: String?,
    @SerializedName("bank_name")                val bankName: String?,
)
