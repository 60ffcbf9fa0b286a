/*
 * Gson request body holding only a nullable card hash_pan field.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

class CardCvvRequest(
    @SerializedName("hash_pan") val hashPan: String?
)
