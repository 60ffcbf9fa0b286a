/*
 * Holds one corporate credit's contract reference, numeric currency, start and close dates, name
 * and sum.
 */
package com.example.domain.business.documents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CorporateCreditModel(
    val contractRef: String,
    val currency: Int,
    val dateClosed: String,
    val dateStart: String,
    val name: String,
    val sum: Double
) : Parcelable
