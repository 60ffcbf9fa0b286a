/*
 * Request body that pairs an integer archive_id with a mail string, serialized by Gson.
 */
package com.example.data.eSim.model.request

import com.google.gson.annotations.SerializedName

data class ESimSendToMailRequest(
    @SerializedName("archive_id")
    val archiveId: Int,
    @SerializedName("mail")
    val mail: String
)
