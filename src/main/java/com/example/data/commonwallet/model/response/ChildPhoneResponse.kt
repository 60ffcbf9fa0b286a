/*
 * Gson model holding child_fin_num, child_ekb_id and the can_be_changed flag; any key missing from
 * the JSON reads as null.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class ChildPhoneResponse(
    @SerializedName("child_fin_num")
    val childFinNum: String?,
    @SerializedName("child_ekb_id")
    val childEkbId: String?,
    @SerializedName("can_be_changed")
    val canBeChanged: Boolean?
)
