/*
 * One MCC category: its label and the list of code and name entries inside it.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringMccCategoryResponse(

    @SerializedName("category")
    val category: String?,

    @SerializedName("mcc")
    val mcc: List<AcquiringMccContainerResponse>?
)
