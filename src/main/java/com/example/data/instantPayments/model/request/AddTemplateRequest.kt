/*
 * Gson request body for adding an instant-payment template. The action and type fields have
 * default values, so a caller passes only the template name and the receiver fields.
 */
package com.example.data.instantPayments.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every receiver field is nullable and has no default, so each one must be named or passed in the
 * constructor call, even when it is null.
 */
class AddTemplateRequest(
    @SerializedName("action")
    val action: String = "add",
    @SerializedName("type")
    val type: String = "instant_payment",
    @SerializedName("name")
    val name:String?,
    @SerializedName("receiver_iban")
    val receiverIban:String?,
    @SerializedName("receiver_itn")
    val receiverItn:String?,
    @SerializedName("receiver_name")
    val receiverName:String?,
    @SerializedName("receiver_purpose")
    val receiverPurpose:String?,
    @SerializedName("receiver_uniq_id")
    val receiverUniqId:String?,
    @SerializedName("receiver_itn_encoded")
    val receiverItnEncoded: String?
)
