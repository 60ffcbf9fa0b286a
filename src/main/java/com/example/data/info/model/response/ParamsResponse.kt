/*
 * Display options with a banner id, parsed by Gson; absent keys leave the Boolean fields null, not
 * false.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

data class ParamsResponse(
    @SerializedName("can_hide_in_current_session")
    val canHideInCurrentSession: Boolean?,

    @SerializedName("banner_id")
    val bannerId: String?,

    @SerializedName("can_closed")
    val canClosed: Boolean?
)
