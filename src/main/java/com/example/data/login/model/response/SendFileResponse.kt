/*
 * Maps a file-send response as a result string and a ticket_id, either of which may be null.
 */
package com.example.data.login.model.response

import com.google.gson.annotations.SerializedName

data class SendFileResponse(
    @SerializedName("result")
    val result: String?,
    @SerializedName("ticket_id")
    val ticketId: String?
)
