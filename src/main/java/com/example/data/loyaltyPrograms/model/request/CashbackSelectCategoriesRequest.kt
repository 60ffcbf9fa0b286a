/*
 * Gson request body sending the selected cashback category ids under a fixed default action name.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class CashbackSelectCategoriesRequest(

    @SerializedName("action")
    val action: String = "setClientCashbackCategories",

    @SerializedName("categories")
    val categories: ArrayList<Int>,

    )
