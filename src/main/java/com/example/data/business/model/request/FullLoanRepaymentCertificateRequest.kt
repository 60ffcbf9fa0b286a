/*
 * Requests a full loan repayment certificate; only the language varies, and it may be null.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class FullLoanRepaymentCertificateRequest(

    @SerializedName("language") val language: String?,
    @SerializedName("action") val action: String = "full_loan_repayment_certificate",


)
