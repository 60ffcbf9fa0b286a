/*
 * Keeps a nullable token reference alongside a nullable canTokenized flag.
 */
package com.example.data.commonwallet.model.entity

data class WalletDB(
    val tokenRef: String?,
    val canTokenized: Boolean?
)
