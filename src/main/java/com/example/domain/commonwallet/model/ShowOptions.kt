/*
 * Groups eight nullable boolean flags in a plain data class that has no Parcel support.
 */
package com.example.domain.commonwallet.model

data class ShowOptions (
    val canShare: Boolean?,
    val canTokenized: Boolean?,
    val deposit: Boolean?,
    val exchange: Boolean?,
    val freshcredit: Boolean?,
    val loanspay: Boolean?,
    val mobipay: Boolean?,
    val refferal: Boolean?
)
