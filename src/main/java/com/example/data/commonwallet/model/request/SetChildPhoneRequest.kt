/*
 * Gson body for the change_fin_phone action; its keys mix camelCase and snake_case, so each must
 * match the server exactly.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

data class SetChildPhoneRequest(
    @SerializedName("action") val action: String = "change_fin_phone",
    @SerializedName("oldPhone") val oldPhone: String?,
    @SerializedName("newLogin") val newLogin: String?,
    @SerializedName("child_ekb_id") val childEkbId: String?,
    @SerializedName("confirm_ref") val confirmRef: String?
)
