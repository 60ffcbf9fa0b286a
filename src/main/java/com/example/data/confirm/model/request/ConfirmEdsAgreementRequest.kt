/*
 * Request body of four strings; as a plain class, not a data class, it gets no generated equals,
 * copy or toString.
 */
package com.example.data.confirm.model.request

import com.google.gson.annotations.SerializedName

class ConfirmEdsAgreementRequest(
    @SerializedName("action")  val action: String?,
    @SerializedName("confirmRef")  val confirmRef: String?,
    @SerializedName("jws_device_data")  val jwsDeviceData: String?,
    @SerializedName("value") val value: String?
)
