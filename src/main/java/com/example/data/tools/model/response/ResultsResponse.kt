/*
 * Gson wrapper for a results array of Result24Response, null when the key is absent.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class ResultsResponse(
    @SerializedName("results")                   val results: List<Result24Response>?
)
