/*
 * Gson-mapped wrapper holding the part-payment company list under the companies key.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class PartPaymentCompaniesResponse(
    @SerializedName("companies") val companies: List<PartPaymentCompanyResponse>,
)
