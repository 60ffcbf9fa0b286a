/*
 * Confirmation data from the server, where id and confirm_type are declared non-null while the
 * alternative type, its open delay and the repeat interval are optional.
 */
package com.example.data.authorization.model.response

import com.google.gson.annotations.SerializedName

data class AuthorizationConfirmDataResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("confirm_type")
    val confirmType: String,
    @SerializedName("alternative_type")
    val alternativeType: String?,
    @SerializedName("alternative_type_open_sec")
    val alternativeTypeOpenSec: Long?,
    @SerializedName("repeat_ms")
    val repeatMs: Long?
)
