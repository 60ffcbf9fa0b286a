/*
 * Bundles one full set of client settings for saveClientSetting; only font and sound are nullable.
 */
package com.example.domain.clientCabinet.model

class ClientSettingWrapper(
    val sid: String,
    val lang: String,
    val design: String,
    val theme: String,
    val enableBalance: Boolean,
    val enableCoins: Boolean,
    val enableLabels: Boolean,
    val enableBiometrics: Boolean,
    val font: String?,
    val sound: String?,
)
