/*
 * Gson model holding two optional string-to-string maps read from the newInstallmentInfo and
 * installmentInfo keys.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName
import java.util.HashMap

class InstallmentInfoResponse(
    @SerializedName("newInstallmentInfo") val newInstallmentInfo: HashMap<String, String>?,
    @SerializedName("installmentInfo") val installmentInfo: HashMap<String, String>?
)
