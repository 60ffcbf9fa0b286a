/*
 * Carries installment availability, its deep link and a loaded flag, all nullable.
 */
package com.example.domain.walletSettings.model

data class InstallmentModel(
    val isInstallmentAvailable: Boolean?,
    val deepLink: String?,
    val isDataLoaded: Boolean?
)
