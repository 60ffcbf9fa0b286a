/*
 * Gson target for a reply with reference and file_id keys; either may be missing, hence nullable.
 */
package com.example.data.feedback.model

import com.google.gson.annotations.SerializedName

data class SendFileResponse(

    @SerializedName("reference")
    val reference: String?,

    @SerializedName("file_id")
    val fileId: String?


)
