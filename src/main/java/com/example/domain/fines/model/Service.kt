package com.example.domain.fines.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A service that accepts fine payments; its id selects the regions to pay in.
 */
@Parcelize
data class Service(
    val id: String,
    val name: String
) : Parcelable
