/*
 * Gson model stating whether installments are available, with a deep link and a loaded flag.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

class InstallmentData(
    @SerializedName("is_installment_available") val isInstallmentAvailable: Boolean?,
    @SerializedName("deep_link") val deepLink: String?,
    @SerializedName("is_data_loaded") val isDataLoaded: Boolean?,
)
