/*
 * Gson maps the JSON "needGetFields" flag to a nullable Boolean.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class TypeObjResp(
    @field:SerializedName("needGetFields")
    val needGetFields :Boolean?
)
