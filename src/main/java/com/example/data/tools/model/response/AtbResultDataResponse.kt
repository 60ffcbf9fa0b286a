/*
 * Gson wrapper whose atb_result key holds an AtbResultResponse, null when absent.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class AtbResultDataResponse(
    @SerializedName("atb_result") val atbResult: AtbResultResponse?
)
