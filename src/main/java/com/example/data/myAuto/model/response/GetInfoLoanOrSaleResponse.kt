/*
 * Gson response model holding separate cash and sale InfoLoanOrSaleResponse blocks, either of
 * which may be null.
 */
package com.example.data.myAuto.model.response

import com.google.gson.annotations.SerializedName

class GetInfoLoanOrSaleResponse(
    @SerializedName("cash")
    val cash: InfoLoanOrSaleResponse?,
    @SerializedName("sale")
    val sale: InfoLoanOrSaleResponse?
)
