/*
 * Splits corporate credits into closed and open lists that can be passed as a Parcelable.
 */
package com.example.domain.business.documents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CorporateCreditsModel(
    val closed: List<CorporateCreditModel>,
    val open: List<CorporateCreditModel>
) : Parcelable
