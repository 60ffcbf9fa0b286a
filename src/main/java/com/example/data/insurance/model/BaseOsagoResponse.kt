/*
 * Generic Gson envelope that wraps a typed payload with stage, progress, promotion and error
 * fields.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * data is read from the mainOsago key or its alternate selectType, so T must fit whichever one the
 * reply carries.
 */
open class BaseOsagoResponse<T>(
    @SerializedName("stage") val stage: String,
    @SerializedName("percent") val percent: String?,
    @SerializedName("contract_ref") val contractRef: String?,
    @SerializedName("mainOsago", alternate = ["selectType"]) val data: T?,
    @SerializedName("error_task") val errorTask: ErrorTaskResponse?,
    @SerializedName("promotion") val promotion: OsagoPromotionResponse?,
    @SerializedName("error") val error: ErrorOsago?
)
