/*
 * Gson model for one nullable card code read from key cvc.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class CardCvvResponse(
        @SerializedName("cvc")
    val cvc: String?
)
