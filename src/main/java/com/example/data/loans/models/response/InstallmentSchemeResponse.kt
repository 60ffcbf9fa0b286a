/*
 * Holds one installment scheme read from JSON by Gson, which binds each property to the key in its
 * @SerializedName annotation.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a JSON key that is missing or null leaves that property null.
 */
data class InstallmentSchemeResponse(
    @SerializedName("amount" ) val amount : Double?,
    @SerializedName("min_pay"          ) val minPay    : Double?,
    @SerializedName("sh_code"          ) val shCode    : String?,
    @SerializedName("srok"             ) val srok      : String?,
    @SerializedName("komis"            ) val komis     : String?,
    @SerializedName("overpayment"      ) val overpayment    : String?
)
