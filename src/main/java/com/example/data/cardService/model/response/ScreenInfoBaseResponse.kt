/*
 * Outer wrapper whose nullable "response" key holds the screen info payload.
 */
package com.example.data.cardService.model.response

import com.google.gson.annotations.SerializedName

class ScreenInfoBaseResponse(
    @SerializedName("response")
    val response: ScreenInfoResponse?
)
