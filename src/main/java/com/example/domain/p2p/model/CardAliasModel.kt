/*
 * A Parcelable card record whose four fields are all required, non-null strings.
 */
package com.example.domain.p2p.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardAliasModel(
    val designId: String,
    val hash: String,
    val mask: String,
    val name: String
): Parcelable
