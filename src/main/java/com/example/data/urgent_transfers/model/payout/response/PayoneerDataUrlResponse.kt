/*
 * Holds the frame URL read from the URL_FRAME_PAYONEER JSON key, or null.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class PayoneerDataUrlResponse(
    @SerializedName("URL_FRAME_PAYONEER")
    val urlFramePayoneer: String?
)
