/*
 * Parcelable, all-nullable pair of a tokenRef string and canTokenized flag.
 */
package com.example.domain.commonwallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Wallet(
    val tokenRef: String?,
    val canTokenized: Boolean?
) : Parcelable
