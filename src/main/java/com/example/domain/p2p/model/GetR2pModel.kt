/*
 * Parcelable request data whose fields are all nullable strings. Reference defaults to null, so
 * callers may omit it.
 */
package com.example.domain.p2p.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetR2pModel(
    val reciever: String?,
    val requestAmount: String?,
    val requestComment: String?,
    val panB: String?,
    val reference: String? = null
): Parcelable
