/*
 * Describes the partner behind a pending operation: id, category id and logo are plain strings,
 * while category and name use the bilingual text type with separate en and uk values.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class SmartCashbackPendingOperationPartnerResponse(
    @SerializedName("category") val category: SmartCashbackPendingOperationTextResponse?,
    @SerializedName("categoryId") val categoryId: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("name") val name: SmartCashbackPendingOperationTextResponse?
)
