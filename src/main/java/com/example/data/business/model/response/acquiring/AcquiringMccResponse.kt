/*
 * Root of the MCC payload, where the JSON "mcc" key holds the list of categories.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringMccResponse(

    @SerializedName("mcc")
    val mccCategories: List<AcquiringMccCategoryResponse>?
)
