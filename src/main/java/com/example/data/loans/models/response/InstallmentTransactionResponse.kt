/*
 * Holds one installment transaction as Gson reads it from JSON, matched by the serialized key
 * names.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON becomes null.
 */
data class InstallmentTransactionResponse(
@SerializedName("amount") val amount : String?,
@SerializedName("category_id") val categoryID : String?,
@SerializedName("category_name") val categoryName : String?,
@SerializedName("eventType") val eventType : String?,
@SerializedName("id_trans") val idTrans : String?,
@SerializedName("index") val index : Int?,
@SerializedName("partner_type") val partnerType : String?
)
