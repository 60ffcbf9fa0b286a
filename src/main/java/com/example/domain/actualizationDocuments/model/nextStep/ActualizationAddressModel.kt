/*
 * Parcelable address entry holding an optional AddressType plus non-null value, id and type
 * strings.
 */
package com.example.domain.actualizationDocuments.model.nextStep

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActualizationAddressModel(
    val name: AddressType?,
    val value: String,
    val id: String,
    val type: String
) : Parcelable
