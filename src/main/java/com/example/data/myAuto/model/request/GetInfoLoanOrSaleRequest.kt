/*
 * Gson request body for the get_info_by_loan_or_sale action, where car_id may be null.
 */
package com.example.data.myAuto.model.request

import com.google.gson.annotations.SerializedName

data class GetInfoLoanOrSaleRequest(
    @SerializedName("car_id")
    val carId: Int?,
    @SerializedName("action")
    val action: String = "get_info_by_loan_or_sale"
)
