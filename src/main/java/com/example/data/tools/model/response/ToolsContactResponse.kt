/*
 * Gson model of a contact: fio, phone, green_card, a client flag, phone_o mapped to phoneOrigin,
 * and a phone_transfer_permit flag. Unlike most models here, its fields are declared non-null.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class ToolsContactResponse(
    @SerializedName("fio")                      val fio: String,
    @SerializedName("phone")                    val phone: String,
    @SerializedName("green_card")               val greenCard: String,
    @SerializedName("is_client")                val isClient: Boolean,
    @SerializedName("phone_o")                  val phoneOrigin: String,
    @SerializedName("phone_transfer_permit")    val phoneTransferPermit: Boolean

)
