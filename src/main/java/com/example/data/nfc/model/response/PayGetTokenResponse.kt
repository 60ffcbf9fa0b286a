/*
 * Response holding token_ref and pan_ref_id, both declared as non-null strings.
 */
package com.example.data.nfc.model.response

import com.google.gson.annotations.SerializedName

class PayGetTokenResponse(
    @SerializedName("token_ref")
    val tokenRef: String,
    @SerializedName("pan_ref_id")
    val panRefId: String
)
