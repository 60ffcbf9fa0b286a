/*
 * Gson model with a nullable state flag beside a texts object that is parsed as
 * ReopenPhysicalTextsResponse.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class ReopenPhysicalResponse(
    @SerializedName("state" ) val state : Boolean?,
    @SerializedName("texts" ) val texts : ReopenPhysicalTextsResponse?
)
