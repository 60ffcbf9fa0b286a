/*
 * Gson request body that sends the card hash under hash_pan.
 */
package com.example.data.debit.model.request

import com.google.gson.annotations.SerializedName

data class DebitRequest(
    @SerializedName("hash_pan") val hashPan: String
)
