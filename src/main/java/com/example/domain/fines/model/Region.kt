package com.example.domain.fines.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A region of a fine service; its id is sent as the division of the payment.
 */
@Parcelize
data class Region(
    val servicesRef: String,
    val name: String,
    val id: String,
    val okpo: String
) : Parcelable
