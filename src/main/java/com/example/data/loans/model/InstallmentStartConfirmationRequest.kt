/*
 * Here action, shCode and ref are non-null; amountTrans may be null but has no default, so it must
 * be passed.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class InstallmentStartConfirmationRequest(
    @SerializedName("action") val action: String,
    @SerializedName("sh_code") val shCode: String,
    @SerializedName("ref") val ref: String,
    @SerializedName("amount_trans") val amountTrans: String?
)
