/*
 * Parcelable description of a communal company; only id is required, while kindName, companyName
 * and iconUrl default to null.
 */
package com.example.domain.communal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunalCompanyContent(
    val kindName: String? = null,
    val companyName: String? = null,
    val id: String,
    val subordinateId: String?,
    val iconUrl: String? = null,
    val companyOwner: String?
) : Parcelable
