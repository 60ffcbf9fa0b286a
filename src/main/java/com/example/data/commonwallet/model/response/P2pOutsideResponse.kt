/*
 * Gson model that pairs two nullable flags, state and switch, with a text message.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class P2pOutsideResponse(
    @SerializedName("state"  ) val state  : Boolean?,
    @SerializedName("switch" ) val switch : Boolean?,
    @SerializedName("text"   ) val text   : String?
)
