/*
 * Splits the available categories into two lists, read from the bank and partner keys, that share
 * one item type.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class AvailableCategoriesBeanResponse(
    @SerializedName("bank")
    val bank: List<AvailableCategorySubBeanResponse>?,
    @SerializedName("partner")
    val partner: List<AvailableCategorySubBeanResponse>?
)
